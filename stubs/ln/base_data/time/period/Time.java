// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data.time.period;

import ln.base_data.Data;

/**
 * A period of time in hours, minutes and seconds; its parts are held as given.
 */
public class Time extends Data {

    private int hours;
    private int minutes;
    private int seconds;

    public Time() {
        super(null);
    }

    public Time(int hours, int minutes, int seconds) {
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
