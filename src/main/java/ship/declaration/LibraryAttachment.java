/*
 * Holds one attachment record as nine text properties behind plain getters and setters, adding no
 * behavior beyond the base class it extends. Every field is a String, including the three time
 * values, so no date parsing or format check happens here. Any text, including empty or null, is
 * stored as given, and each property reads null until its setter runs.
 */
package ship.declaration;

/**
 * 文档附件
 */
public class LibraryAttachment extends BaseEntity {

    /// <summary>
    /// 附件ID
    /// </summary>
    private String ATTACHMENT_ID;

    /// <summary>
    /// 附件名字
    /// </summary>
    private String ATTACHMENT_NAME;

    /// <summary>
    /// 每次提交的时间
    /// </summary>
    private String CDCDATE;

    /// <summary>
    /// 附件所在的url
    /// </summary>
    private String ContentUrl;

    /// <summary>
    /// 扩展名
    /// </summary>
    private String EXTENTION;

    /// <summary>
    /// 文档ID
    /// </summary>
    private String LIB_ID;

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

    public String getATTACHMENT_ID() {
        return ATTACHMENT_ID;
    }

    public String getATTACHMENT_NAME() {
        return ATTACHMENT_NAME;
    }

    public String getCDCDATE() {
        return CDCDATE;
    }

    public String getContentUrl() {
        return ContentUrl;
    }

    public String getEXTENTION() {
        return EXTENTION;
    }

    public String getLIB_ID() {
        return LIB_ID;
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

    public void setATTACHMENT_ID(String ATTACHMENT_ID) {
        this.ATTACHMENT_ID = ATTACHMENT_ID;
    }

    public void setATTACHMENT_NAME(String ATTACHMENT_NAME) {
        this.ATTACHMENT_NAME = ATTACHMENT_NAME;
    }

    public void setCDCDATE(String CDCDATE) {
        this.CDCDATE = CDCDATE;
    }

    /**
     * The assignment works without this only because the parameter is contentUrl while the field
     * is ContentUrl. Java is case-sensitive, so a parameter with the field's exact name would
     * shadow it, and the line would assign the parameter to itself, leaving the field unchanged.
     */
    public void setContentUrl(String contentUrl) {
        ContentUrl = contentUrl;
    }

    /**
     * The extension is kept apart from ATTACHMENT_NAME; setting one never updates the other.
     */
    public void setEXTENTION(String EXTENTION) {
        this.EXTENTION = EXTENTION;
    }

    public void setLIB_ID(String LIB_ID) {
        this.LIB_ID = LIB_ID;
    }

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
