/*
 * Holds one special-operation qualification certificate with the same getter and setter shape as
 * the other certificate classes, plus a type-name field. The fields are private and change only
 * through setters that assign without checks, so null, empty or oddly formatted date strings are
 * kept as given.
 */
package ship.declaration;

/**
 * 特种作业资质证书
 */
public class QualificationCertificate extends BaseEntity {

    // 证书号
    private String CERT_NO;

    // 证书类型名称
    private String COMP_TYPE_NAME;

    // 到期日期
    private String EXPIRY_DATE;

    // 剩余多少天到期
    private String EXPIRY_DAY;

    // 无效原因
    private String INVAREASON;

    // 发证机关代码
    private String ISSU_ORG_CODE;

    // 发证机关名称
    private String ISSU_ORG_NAME;

    // 发证(签发)日期
    private String ISSU_DATE;

    // 是否有效（true有效，false无效）
    private boolean IsValid;

    public String getCERT_NO() {
        return CERT_NO;
    }

    public String getCOMP_TYPE_NAME() {
        return COMP_TYPE_NAME;
    }

    public String getEXPIRY_DATE() {
        return EXPIRY_DATE;
    }

    /**
     * The remaining-day value is text, not a number; a caller wanting arithmetic must parse it and
     * handle null or non-numeric content itself.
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

    public void setCOMP_TYPE_NAME(String COMP_TYPE_NAME) {
        this.COMP_TYPE_NAME = COMP_TYPE_NAME;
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
     * Stores the validity flag; since the field starts as false, a record built field by field
     * without this call counts as invalid.
     */
    public void setValid(boolean valid) {
        IsValid = valid;
    }
}
