/*
 * Holds one hourly tide reading, a height for an hour plus its own id, in private int fields that
 * start at 0 and are stored unchecked.
 */
package ship.declaration;

public class TideHour extends BaseEntity {

    private int Height;
    private int Hour;
    private int TideHourId;

    public int getHeight() {
        return Height;
    }

    public int getHour() {
        return Hour;
    }

    public int getTideHourId() {
        return TideHourId;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public void setHour(int hour) {
        Hour = hour;
    }

    public void setTideHourId(int tideHourId) {
        TideHourId = tideHourId;
    }

}
