/*
 * Keeps one training certificate, which has a training item name and no certificate number field,
 * as private fields with direct accessors. All values except the validity flag are Strings stored
 * without parsing or checks.
 */
package ship.declaration;

/**
 * 培训证件
 */
public class TrainingCertificate extends BaseEntity {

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

    // 发证日期
    private String ISSU_DATE;

    // 是否有效（true有效，false无效）
    private boolean IsValid;

    // 培训项目名称
    private String TRAIN_ITEM_NAME;

    public String getEXPIRY_DATE() {
        return EXPIRY_DATE;
    }

    /**
     * Returned as stored text; this class does not derive it from EXPIRY_DATE or update it as time
     * passes.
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

    public String getTRAIN_ITEM_NAME() {
        return TRAIN_ITEM_NAME;
    }

    /**
     * False until setValid(true) is called, because boolean fields start as false.
     */
    public boolean isValid() {
        return IsValid;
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
     * Assigns the training item name as given, including null or an empty string.
     */
    public void setTRAIN_ITEM_NAME(String TRAIN_ITEM_NAME) {
        this.TRAIN_ITEM_NAME = TRAIN_ITEM_NAME;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }
}
