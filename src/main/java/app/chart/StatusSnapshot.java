/*
 * Mutable record of a title, an hour/minute/second time and an integer state, all public; the
 * numbers default to 0 and title starts null.
 */
package app.chart;

public class StatusSnapshot {
    public String title;
    /**
     * hour has a setter but no getter, so it is read through the field.
     */
    public int hour = 0, minute = 0, second = 0;
    public int state = 0;

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

}
