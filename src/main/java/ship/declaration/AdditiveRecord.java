/*
 * Holds one additive entry as nine public String fields, each readable and writable both directly
 * and through a matching getter and setter pair, with no parsing, checking or derived values in
 * between.
 */
package ship.declaration;

/**
 * 化学添加剂记录
 */
public class AdditiveRecord extends BaseEntity {
    /**
     * 舶货记录ID
     */
    public String APLID;
    /**
     * 化学添加剂编号
     */
    public String ADDITIVENUM;
    /**
     * 化学添加剂名称
     */
    public String ADDITIVENAME;
    /**
     * 生产日期
     */
    public String PRODUCEDATE;
    /**
     * 制造商
     */
    public String MANUFACTURER;
    /**
     * 保质期至
     */
    public String ADDITIVEEXPIREDATE;
    /**
     * 添加剂日期
     */
    public String ADDITIVEDATE;
    /**
     * 有效期步长
     */
    public String EXPIRESTEP;
    /**
     * 温度范围
     */
    public String TEMPERATURERANGE;


    /**
     * Getters hand back the stored reference as is, so an unset field returns null and a date
     * field returns whatever text was last set, with no format enforced.
     */
    public String getADDITIVEDATE() {
        return ADDITIVEDATE;
    }

    public String getADDITIVEEXPIREDATE() {
        return ADDITIVEEXPIREDATE;
    }

    public String getADDITIVENAME() {
        return ADDITIVENAME;
    }

    public String getADDITIVENUM() {
        return ADDITIVENUM;
    }

    public String getAPLID() {
        return APLID;
    }

    public String getEXPIRESTEP() {
        return EXPIRESTEP;
    }

    public String getMANUFACTURER() {
        return MANUFACTURER;
    }

    public String getPRODUCEDATE() {
        return PRODUCEDATE;
    }

    public String getTEMPERATURERANGE() {
        return TEMPERATURERANGE;
    }

    /**
     * Setters assign without validation; null, empty or duplicate values are kept unchanged, and
     * setting the same field twice keeps only the last value.
     */
    public void setADDITIVEDATE(String ADDITIVEDATE) {
        this.ADDITIVEDATE = ADDITIVEDATE;
    }

    public void setADDITIVEEXPIREDATE(String ADDITIVEEXPIREDATE) {
        this.ADDITIVEEXPIREDATE = ADDITIVEEXPIREDATE;
    }

    public void setADDITIVENAME(String ADDITIVENAME) {
        this.ADDITIVENAME = ADDITIVENAME;
    }

    public void setADDITIVENUM(String ADDITIVENUM) {
        this.ADDITIVENUM = ADDITIVENUM;
    }

    /**
     * This setter and a direct write to the public APLID field change the same storage, so either
     * path replaces what the other set.
     */
    public void setAPLID(String APLID) {
        this.APLID = APLID;
    }

    public void setEXPIRESTEP(String EXPIRESTEP) {
        this.EXPIRESTEP = EXPIRESTEP;
    }

    public void setMANUFACTURER(String MANUFACTURER) {
        this.MANUFACTURER = MANUFACTURER;
    }

    public void setPRODUCEDATE(String PRODUCEDATE) {
        this.PRODUCEDATE = PRODUCEDATE;
    }

    public void setTEMPERATURERANGE(String TEMPERATURERANGE) {
        this.TEMPERATURERANGE = TEMPERATURERANGE;
    }
}
