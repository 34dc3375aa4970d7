/*
 * Captures a BoatSearch and five values describing one boat position in final fields. This lets
 * the call to BoatSearch$hstMove$1.moveToHst be deferred and run later with exactly those values.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map;

/**
 * 携带船舶参数的 Runnable，执行时转调 BoatSearch$hstMove$1.moveToHst。
 */
public final class BoatMoveRunnable implements Runnable {
    public final BoatSearch search;
    public final String boatName;
    public final int boatType;
    public final double latitude;
    public final double longitude;
    public final String timestamp;

    public BoatMoveRunnable(BoatSearch search, String boatName, int boatType, double latitude, double longitude, String timestamp) {
        this.search = search;
        this.boatName = boatName;
        this.boatType = boatType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Arguments keep constructor order, with latitude before longitude, both as doubles.
        BoatSearch$hstMove$1.moveToHst(this.search, this.boatName, this.boatType, this.latitude, this.longitude, this.timestamp);
    }
}
