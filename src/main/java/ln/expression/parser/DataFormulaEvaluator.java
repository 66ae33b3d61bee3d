package ln.expression.parser;

import java.math.BigDecimal;

import ln.base_data.Data;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.NumericData;
import ln.base_data.other.Bool;
import ln.base_data.text.TextBlock;
import ln.base_data.time.period.Time;
import ln.base_data.time.point.Date;
import ln.base_data.time.point.DateTime;
import ln.base_data.time.point.TimeOfDay;
import ln.base_data.uri.URIPath;

import org.jetbrains.annotations.NotNull;

/**
 * Helpers for evaluating formulas over {@link Data} values.
 */
public class DataFormulaEvaluator {

    /**
     * Converts a {@link Data} value into a plain Java object. Nil values become {@link NilMarker#INSTANCE},
     * time and date values become {@code java.time} objects, numbers become {@link BigDecimal}, and anything
     * else not handled explicitly is formatted as a string.
     *
     * @param data    the value to convert
     * @param context the format context used for the string fallback
     * @return the converted Java object
     */
    public static Object convertDataToJavaObject(@NotNull Data data, DataFormatContext context) {
        // Nil is checked before any type test, so a nil value of any type becomes the marker
        // rather than being unpacked.
        if (data.isNIL())
            return NilMarker.INSTANCE;
        if (data instanceof TextBlock) {
            return ((TextBlock) data).stringValue();
        }
        if (data instanceof TimeOfDay) {
            TimeOfDay t = (TimeOfDay) data;
            // Only hours, minutes and seconds are passed, so any finer part of the time is
            // dropped.
            return java.time.LocalTime.of(t.getHours(), t.getMinutes(), t.getSeconds());
        }
        // A period is a duration, not a clock time, so it may span 24 hours or more.
        if (data instanceof Time) {
            Time t = (Time) data;
            return java.time.Duration.ofHours(t.getHours()).plusMinutes(t.getMinutes()).plusSeconds(t.getSeconds());
        }
        if (data instanceof Date) {
            Date d = (Date) data;
            // LocalDate.of throws DateTimeException for an impossible date, such as month 13 or
            // February 30.
            return java.time.LocalDate.of(d.getYear(), d.getMonth(), d.getDay());
        }
        if (data instanceof DateTime) {
            DateTime dt = (DateTime) data;
            return java.time.LocalDateTime.of(dt.getYear(), dt.getMonth(), dt.getDay(), dt.getHours(), dt.getMinutes(),
                    dt.getSeconds());
        }
        if (data instanceof Bool) {
            return ((Bool) data).isTrue();
        }
        if (data instanceof URIPath) {
            return ((URIPath) data).stringValue();
        }
        if (data instanceof NumericData) {
            // The encoded form is parsed directly, so it must be a plain decimal string such as
            // "12.50", which keeps its scale of 2.
            return new BigDecimal(data.encode());
        }
        // Types not handled above fall back to their formatted text, which depends on the context.
        return data.format(context).stringValue();
    }
}
