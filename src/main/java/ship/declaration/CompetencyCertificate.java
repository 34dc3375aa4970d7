/*
 * Holds one competency certificate's details as private fields with getter and setter pairs and no
 * other logic. Every value except the validity flag is a String, so dates and day counts are kept
 * in whatever text form the caller supplies, and nothing here parses, checks or links them.
 */
package ship.declaration;

/**
 * 适任证书
 */
public class CompetencyCertificate extends BaseEntity {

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

    // 发证机关
    private String ISSU_ORG_NAME;

    //  发证(签发)日期
    private String ISSU_DATE;

    // 签发机关代码
    private String ISSU_ORG_CODE;

    // 是否有效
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
     * Returns the remaining-days text exactly as last set; it is never computed from EXPIRY_DATE
     * here, so the two can disagree if only one of them is updated.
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

    /**
     * Reads IsValid, which stays false until setValid is called, so a certificate whose flag was
     * never set reads as invalid.
     */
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

    public void setValid(boolean valid) {
        IsValid = valid;
    }
}
