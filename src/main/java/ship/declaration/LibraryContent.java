/*
 * Holds one content record as eight text properties with pass-through getters and setters, on top
 * of the base class it extends. Values go in and out unchanged, with no trimming, no null check
 * and no date parsing, so CDCDATE and UPDATE_TIME are whatever strings the caller sets. Every
 * property reads null until set.
 */
package ship.declaration;

/**
 * 文档内容
 */
public class LibraryContent extends BaseEntity {

    /// <summary>
    /// 每次提交的时间
    /// </summary>
    private String CDCDATE;

    /// <summary>
    /// 内容
    /// </summary>
    private String CONTENT;

    /// <summary>
    /// 内容ID
    /// </summary>
    private String CONTENT_ID;

    /// <summary>
    /// 文档ID
    /// </summary>
    private String LIB_ID;

    /// <summary>
    /// 备注
    /// </summary>
    private String REMARK;

    /// <summary>
    /// 更新人的ID
    /// </summary>
    private String UPDATE_ID;

    /// <summary>
    /// 更新人的NAME
    /// </summary>
    private String UPDATE_NAME;

    /// <summary>
    /// 更新的时间
    /// </summary>
    private String UPDATE_TIME;

    public String getCDCDATE() {
        return CDCDATE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getCONTENT_ID() {
        return CONTENT_ID;
    }

    /**
     * LIB_ID is a plain string; nothing in these classes ties it to the same-named property on
     * LibraryDocument or LibraryAttachment, so keeping them consistent is up to the caller.
     */
    public String getLIB_ID() {
        return LIB_ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getUPDATE_ID() {
        return UPDATE_ID;
    }

    public String getUPDATE_NAME() {
        return UPDATE_NAME;
    }

    public String getUPDATE_TIME() {
        return UPDATE_TIME;
    }

    public void setCDCDATE(String CDCDATE) {
        this.CDCDATE = CDCDATE;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setCONTENT_ID(String CONTENT_ID) {
        this.CONTENT_ID = CONTENT_ID;
    }

    public void setLIB_ID(String LIB_ID) {
        this.LIB_ID = LIB_ID;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * UPDATE_ID, UPDATE_NAME and UPDATE_TIME are set independently; changing one leaves the others
     * as they were.
     */
    public void setUPDATE_ID(String UPDATE_ID) {
        this.UPDATE_ID = UPDATE_ID;
    }

    public void setUPDATE_NAME(String UPDATE_NAME) {
        this.UPDATE_NAME = UPDATE_NAME;
    }

    public void setUPDATE_TIME(String UPDATE_TIME) {
        this.UPDATE_TIME = UPDATE_TIME;
    }
}
