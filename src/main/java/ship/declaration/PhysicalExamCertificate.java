/*
 * Stores one medical examination certificate as private fields reached only through direct getters
 * and setters. Apart from the boolean validity flag, every value is a String passed through
 * untouched, so date formats and day counts follow whatever the caller stores.
 */
package ship.declaration;

/**
 * 体检证
 */
public class PhysicalExamCertificate extends BaseEntity {
    // 证书号
    private String CERT_NO;

    // 到期日期
    private String EXPIRY_DATE;

    // 剩余多少天到期
    private String EXPIRY_DAY;

    // 无效原因
    private String INVAREASON;

    //  发证(签发)日期
    private String ISSU_DATE;

    // 主检医生
    private String MAIN_PHYS_NAME;

    // 体检机构名称（签证医院）
    private String PHYSEXAM_ORG_NAME;

    // 是否有效（true有效，false无效）
    private boolean IsValid;

    public String getCERT_NO() {
        return CERT_NO;
    }

    public String getEXPIRY_DATE() {
        return EXPIRY_DATE;
    }

    public String getEXPIRY_DAY() {
        return EXPIRY_DAY;
    }

    /**
     * Returns the invalid-reason text as stored; nothing here requires it to be set when the flag
     * is false or cleared when the flag is true.
     */
    public String getINVAREASON() {
        return INVAREASON;
    }

    public String getISSU_DATE() {
        return ISSU_DATE;
    }

    public String getMAIN_PHYS_NAME() {
        return MAIN_PHYS_NAME;
    }

    public String getPHYSEXAM_ORG_NAME() {
        return PHYSEXAM_ORG_NAME;
    }

    /**
     * A certificate never passed to setValid reports false, the Java default for a boolean field.
     */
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

    public void setMAIN_PHYS_NAME(String MAIN_PHYS_NAME) {
        this.MAIN_PHYS_NAME = MAIN_PHYS_NAME;
    }

    public void setPHYSEXAM_ORG_NAME(String PHYSEXAM_ORG_NAME) {
        this.PHYSEXAM_ORG_NAME = PHYSEXAM_ORG_NAME;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }
}
