/*
 * Holds one day of tide data for one place: up to four high or low water entries as numbered
 * height and time pairs, plus a list of hourly readings held as TideHour objects. Unlike the
 * declaration records beside it, the fields are private, so the accessors are the only way in, yet
 * they still store and return values exactly as given. The hourly list is shared by reference with
 * the caller.
 */
package ship.declaration;

import java.util.List;

public class TideDay extends BaseEntity {

    /**
     * Heights 1 to 4 pair by number with HighLowTime1 to HighLowTime4; an unset int slot reads as
     * 0, the same as a real height of 0, so only the matching time field shows whether a slot is
     * filled.
     */
    private int HighLowHeight1;
    private int HighLowHeight2;
    private int HighLowHeight3;
    private int HighLowHeight4;
    private String HighLowTime1;
    private String HighLowTime2;
    private String HighLowTime3;
    private String HighLowTime4;
    private String Lat;
    private String Lng;
    private String PlaceName;
    /**
     * Both date fields are unparsed Strings set by separate calls, so nothing keeps TideNLDate
     * consistent with TideDate.
     */
    private String TideDate;
    private int TideDayId;
    /**
     * Null until setTideHours is called, so code that loops over getTideHours must handle a null
     * result.
     */
    private List<TideHour> TideHours;
    private String TideNLDate;

    public int getHighLowHeight1() {
        return HighLowHeight1;
    }

    public int getHighLowHeight2() {
        return HighLowHeight2;
    }

    public int getHighLowHeight3() {
        return HighLowHeight3;
    }

    public int getHighLowHeight4() {
        return HighLowHeight4;
    }

    public String getHighLowTime1() {
        return HighLowTime1;
    }

    public String getHighLowTime2() {
        return HighLowTime2;
    }

    public String getHighLowTime3() {
        return HighLowTime3;
    }

    public String getHighLowTime4() {
        return HighLowTime4;
    }

    public String getLat() {
        return Lat;
    }

    public String getLng() {
        return Lng;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getTideDate() {
        return TideDate;
    }

    public int getTideDayId() {
        return TideDayId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<TideHour> getTideHours() {
        return TideHours;
    }

    public String getTideNLDate() {
        return TideNLDate;
    }

    public void setHighLowHeight1(int highLowHeight1) {
        HighLowHeight1 = highLowHeight1;
    }

    public void setHighLowHeight2(int highLowHeight2) {
        HighLowHeight2 = highLowHeight2;
    }

    public void setHighLowHeight3(int highLowHeight3) {
        HighLowHeight3 = highLowHeight3;
    }

    public void setHighLowHeight4(int highLowHeight4) {
        HighLowHeight4 = highLowHeight4;
    }

    public void setHighLowTime1(String highLowTime1) {
        HighLowTime1 = highLowTime1;
    }

    public void setHighLowTime2(String highLowTime2) {
        HighLowTime2 = highLowTime2;
    }

    public void setHighLowTime3(String highLowTime3) {
        HighLowTime3 = highLowTime3;
    }

    public void setHighLowTime4(String highLowTime4) {
        HighLowTime4 = highLowTime4;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public void setTideDate(String tideDate) {
        TideDate = tideDate;
    }

    public void setTideDayId(int tideDayId) {
        TideDayId = tideDayId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getTideHours.
     */
    public void setTideHours(List<TideHour> tideHours) {
        TideHours = tideHours;
    }

    public void setTideNLDate(String tideNLDate) {
        TideNLDate = tideNLDate;
    }
}
