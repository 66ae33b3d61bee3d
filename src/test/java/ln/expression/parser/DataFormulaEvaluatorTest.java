/*
 * Checks DataFormulaEvaluator.convertDataToJavaObject on each kind of base data. Text and URI
 * paths become strings, times and dates become java.time values, Bool becomes a Boolean and
 * NumericData a BigDecimal. Nil data becomes NilMarker.INSTANCE, and any other Data its text
 * formatted under the given context. An impossible date is expected to fail with the java.time
 * exception.
 */
package ln.expression.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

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

import org.junit.jupiter.api.Test;

class DataFormulaEvaluatorTest {

    /**
     * One shared instance, so the anonymous Data below can tell by identity whether the converter
     * passed this context on.
     */
    private final DataFormatContext context = new DataFormatContext();

    @Test
    void convertsEachKindOfDataToAPlainJavaObject() {
        Data other = new Data("raw") {
            @Override
            public TextBlock format(DataFormatContext formatContext) {
                // Returns a different text for any other context, so the assertion on "formatted"
                // fails if the context is not passed through.
                return new TextBlock(formatContext == context ? "formatted" : "wrong context");
            }
        };

        // A nil date would otherwise make LocalDate.of(0, 0, 0) throw.
        assertSame(NilMarker.INSTANCE, convert(new Date()));
        assertEquals("text", convert(new TextBlock("text")));
        assertEquals(LocalTime.of(13, 5, 7), convert(new TimeOfDay(13, 5, 7)));
        // A period of 25 hours converts to a Duration, which, unlike LocalTime, can exceed a day.
        assertEquals(Duration.ofHours(25).plusMinutes(2).plusSeconds(3), convert(new Time(25, 2, 3)));
        assertEquals(LocalDate.of(2026, 12, 12), convert(new Date(2026, 12, 12)));
        assertEquals(LocalDateTime.of(2026, 12, 12, 13, 5, 7), convert(new DateTime(2026, 12, 12, 13, 5, 7)));
        assertEquals(true, convert(new Bool(true)));
        assertEquals("/a/b", convert(new URIPath("/a/b")));
        // BigDecimal.equals compares the scale too.
        assertEquals(new BigDecimal("12.50"), convert(new NumericData(new BigDecimal("12.50"))));
        assertEquals("formatted", convert(other));
    }

    @Test
    void impossibleDateThrows() {
        // Date stores month 2, day 30 without checking, so the failure only appears in the
        // conversion to java.time.
        assertThrows(DateTimeException.class, () -> convert(new Date(2026, 2, 30)));
    }

    private Object convert(Data data) {
        return DataFormulaEvaluator.convertDataToJavaObject(data, context);
    }
}
