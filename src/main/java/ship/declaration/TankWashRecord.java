/*
 * Holds one tank-washing entry as nine properties with getters and setters over the base class.
 * The fields are public, so code can read or write them directly and skip the accessors. Since
 * neither path has logic, both give the same result. Numeric fields default to 0 and strings to
 * null until set.
 */
package ship.declaration;

public class TankWashRecord extends BaseEntity {
    /// <summary>
    /// 申请编号
    /// </summary>
    public String APLID;

    /// <summary>
    /// 舱内介质
    /// </summary>
    public String MEDIUM;

    /// <summary>
    /// 接收单位
    /// </summary>
    public String RECEIVECOMPANYCODE;

    /// <summary>
    /// 货舱容积
    /// </summary>
    public float TANKCAPACITY;

    /// <summary>
    /// 舱位信息
    /// </summary>
    public String TANKID;

    /// <summary>
    /// 处理单位
    /// </summary>
    public String TREATCOMPANYCODE;

    /// <summary>
    /// 洗舱水舱编号
    /// </summary>
    public float WASHINGTANKID;

    /// <summary>
    /// 洗舱废水量
    /// </summary>
    public float WASTELIQUIDE;

    /// <summary>
    /// 洗舱方式
    /// </summary>
    public int WashingMode;

    public String getAPLID() {
        return APLID;
    }

    public String getMEDIUM() {
        return MEDIUM;
    }

    public String getRECEIVECOMPANYCODE() {
        return RECEIVECOMPANYCODE;
    }

    public float getTANKCAPACITY() {
        return TANKCAPACITY;
    }

    public String getTANKID() {
        return TANKID;
    }

    public String getTREATCOMPANYCODE() {
        return TREATCOMPANYCODE;
    }

    /**
     * WASHINGTANKID is a float, so a value set as 3 reads back as 3.0f. Whole numbers above 2^24
     * lose precision; for example, 16777217 is stored as 16777216.
     */
    public float getWASHINGTANKID() {
        return WASHINGTANKID;
    }

    public float getWASTELIQUIDE() {
        return WASTELIQUIDE;
    }

    /**
     * WashingMode is a bare int with no range check; any value, including a negative, is stored,
     * and an unset record reads 0.
     */
    public int getWashingMode() {
        return WashingMode;
    }

    public void setAPLID(String APLID) {
        this.APLID = APLID;
    }

    public void setMEDIUM(String MEDIUM) {
        this.MEDIUM = MEDIUM;
    }

    public void setRECEIVECOMPANYCODE(String RECEIVECOMPANYCODE) {
        this.RECEIVECOMPANYCODE = RECEIVECOMPANYCODE;
    }

    public void setTANKCAPACITY(float TANKCAPACITY) {
        this.TANKCAPACITY = TANKCAPACITY;
    }

    public void setTANKID(String TANKID) {
        this.TANKID = TANKID;
    }

    public void setTREATCOMPANYCODE(String TREATCOMPANYCODE) {
        this.TREATCOMPANYCODE = TREATCOMPANYCODE;
    }

    public void setWASHINGTANKID(float WASHINGTANKID) {
        this.WASHINGTANKID = WASHINGTANKID;
    }

    public void setWASTELIQUIDE(float WASTELIQUIDE) {
        this.WASTELIQUIDE = WASTELIQUIDE;
    }

    /**
     * Assigns without this because the parameter washingMode differs in case from the field
     * WashingMode; using the same name would assign the parameter to itself.
     */
    public void setWashingMode(int washingMode) {
        WashingMode = washingMode;
    }
}
