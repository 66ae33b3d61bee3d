// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data.time.point;

import ln.base_data.Data;

/**
 * A calendar date; its parts are held as given, without checking that the date exists.
 */
public class Date extends Data {

    private int year;
    private int month;
    private int day;

    public Date() {
        super(null);
    }

    public Date(int year, int month, int day) {
        super(String.format("%04d-%02d-%02d", year, month, day));
        this.year = year;
        this.month = month;
        this.day = day;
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
}
