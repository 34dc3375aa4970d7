/*
 * Carries the fields of one personnel document certificate, each with a plain getter and setter.
 * All values but the validity flag are Strings taken as given, with no date parsing or range
 * check, and no method reads one field to change another.
 */
package ship.declaration;

/**
 * 人员资料证书
 */
public class DocumentCertificate extends BaseEntity{

    // 证书号
    private String CERT_NO;

    // 到期日期
    private String EXPIRY_DATE;

    // 剩余多少天到期
    private String EXPIRY_DAY;

    // 无效原因
    private String INVAREASON;

    // 发证机关代码
    private String ISSU_ORG_CODE;

    //  发证机关名称
    private String ISSU_ORG_NAME;

    // 发证(签发)日期
    private String ISSU_DATE;

    // 是否有效，true有效，false无效
    private boolean IsValid;

    public String getCERT_NO() {
        return CERT_NO;
    }

    public String getEXPIRY_DATE() {
        return EXPIRY_DATE;
    }

    /**
     * Gives back the remaining-day count as stored text; it is not recalculated from the expiry
     * date or as time passes.
     */
    public String getEXPIRY_DAY() {
        return EXPIRY_DAY;
    }

    public String getINVAREASON() {
        return INVAREASON;
    }

    public String getISSU_DATE() {
        return ISSU_DATE;
    }

    public String getISSU_ORG_CODE() {
        return ISSU_ORG_CODE;
    }

    public String getISSU_ORG_NAME() {
        return ISSU_ORG_NAME;
    }

    public boolean isValid() {
        return IsValid;
    }

    public void setCERT_NO(String CERT_NO) {
        this.CERT_NO = CERT_NO;
    }

    public void setEXPIRY_DATE(String EXPIRY_DATE) {
        this.EXPIRY_DATE = EXPIRY_DATE;
    }

    public void setEXPIRY_DAY(String EXPIRY_DAY) {
        this.EXPIRY_DAY = EXPIRY_DAY;
    }

    public void setINVAREASON(String INVAREASON) {
        this.INVAREASON = INVAREASON;
    }

    public void setISSU_DATE(String ISSU_DATE) {
        this.ISSU_DATE = ISSU_DATE;
    }

    public void setISSU_ORG_CODE(String ISSU_ORG_CODE) {
        this.ISSU_ORG_CODE = ISSU_ORG_CODE;
    }

    public void setISSU_ORG_NAME(String ISSU_ORG_NAME) {
        this.ISSU_ORG_NAME = ISSU_ORG_NAME;
    }

    /**
     * Sets IsValid; because the getter is isValid, bean-style tools see the property as valid
     * rather than IsValid.
     */
    public void setValid(boolean valid) {
        IsValid = valid;
    }
}
