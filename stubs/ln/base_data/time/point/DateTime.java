// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data.time.point;

import ln.base_data.Data;

/**
 * A date with a time of day; its parts are held as given.
 */
public class DateTime extends Data {

    private int year;
    private int month;
    private int day;
    private int hours;
    private int minutes;
    private int seconds;

    public DateTime() {
        super(null);
    }

    public DateTime(int year, int month, int day, int hours, int minutes, int seconds) {
        super(String.format("%04d-%02d-%02dT%02d:%02d:%02d", year, month, day, hours, minutes, seconds));
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }
}
