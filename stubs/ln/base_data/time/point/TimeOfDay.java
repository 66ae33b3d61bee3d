// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data.time.point;

import ln.base_data.Data;

/**
 * A time of day in hours, minutes and seconds; its parts are held as given.
 */
public class TimeOfDay extends Data {

    private int hours;
    private int minutes;
    private int seconds;

    public TimeOfDay() {
        super(null);
    }

    public TimeOfDay(int hours, int minutes, int seconds) {
        super(String.format("%02d:%02d:%02d", hours, minutes, seconds));
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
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
