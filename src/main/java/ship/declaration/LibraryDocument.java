/*
 * Holds one document's metadata as a flat bean extending the base entity: organization, maritime
 * and department codes with names, category, title, status, version, authorship, dates, audit
 * flags and a view count. Every date and time is a String, so comparing or ordering them falls to
 * the caller. Five properties are booleans that start false, VIEW_TIMES is an int that starts at
 * 0, and the rest are Strings that start null. Each code and its name are stored separately and
 * never derived from each other. Attachments and content appear only as the strings
 * HSFG_LIB_ATTACHMENTs and HSFG_LIB_CONTENTs, not as LibraryAttachment or LibraryContent objects.
 */
package ship.declaration;

/**
 * 文档信息实体
 */
public class LibraryDocument extends BaseEntity {

    /// <summary>
    /// 组织编号
    /// </summary>
    private String ORG_CODE;
    /// <summary>
    /// 组织名称
    /// </summary>
    private String ORG_NAME;
    /// <summary>
    /// 海事局ID
    /// </summary>
    private String MARITIME_CODE;
    /// <summary>
    /// 海事局名称
    /// </summary>
    private String MARITIME_NAME;
    /// <summary>
    /// 部门ID
    /// </summary>
    private String DEPT_CODE;
    /// <summary>
    /// 部门名称
    /// </summary>
    private String DEPT_NAME;
    /// <summary>
    /// 发布部门ID
    /// </summary>
    private String PUBLISH_DEPT_ID;
    /// <summary>
    /// 发布部门名称
    /// </summary>
    private String Publish_Dept_Name;
    /// <summary>
    /// 版本ID
    /// </summary>
    private String VERSION_ID;
    /// <summary>
    /// 业务分类ID
    /// </summary>
    private String BUSINESS_CATAGORY_ID;
    /// <summary>
    /// 业务分类名称
    /// </summary>
    private String Business_Catagory_Name;
    /// <summary>
    /// 文档ID
    /// </summary>
    private String LIB_ID;
    /// <summary>
    /// 类型表ID
    /// </summary>
    private String LIB_CATEGORY_ID;
    /// <summary>
    /// 类别名称
    /// </summary>
    private String Category_Name;
    /// <summary>
    /// 文件标题
    /// </summary>
    private String LIB_TITLE;
    /// <summary>
    /// 状态
    /// </summary>
    private String STATUS;
    /// <summary>
    /// 状态名
    /// </summary>
    private String Status_Name;
    /// <summary>
    /// 文件编号
    /// </summary>
    private String FILE_NUMBER;
    /// <summary>
    /// 版本号
    /// </summary>
    private String VERSION;
    /// <summary>
    /// 是否为最新版本
    /// </summary>
    private boolean IsLast;
    /// <summary>
    /// 提交人的ID
    /// </summary>
    private String CREATE_ID;
    /// <summary>
    /// 提交人名称
    /// </summary>
    private String CREATE_NAME;
    /// <summary>
    /// 提交时间
    /// </summary>
    private String CREATE_TIME;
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
    /// <summary>
    /// 是否有附件
    /// </summary>
    private String HasAttachment;
    /// <summary>
    /// 生效日期
    /// </summary>
    private String EXECUTE_DATE;
    /// <summary>
    /// 关键字
    /// </summary>
    private String KEYWORD;
    /// <summary>
    /// 公布日期
    /// </summary>
    private String PUBLISH_DATE;
    /// <summary>
    /// 是否公开
    /// </summary>
    private boolean ToPublic;
    /// <summary>
    /// 有效期限
    /// </summary>
    private String EXPIRE_DATE;
    /// <summary>
    /// 有效期备注
    /// </summary>
    private String EXPIRE_REMARK;
    /// <summary>
    /// 修改日志
    /// </summary>
    private String MODIFY_LOG;
    /// <summary>
    /// 分页内容
    /// </summary>
    private String SPLITS;
    /// <summary>
    /// 访问量
    /// </summary>
    private int VIEW_TIMES;
    /// <summary>
    /// 附件
    /// </summary>
    private String HSFG_LIB_ATTACHMENTs;
    /// <summary>
    /// 内容纪录
    /// </summary>
    private String HSFG_LIB_CONTENTs;
    /// <summary>
    /// 删除标志位
    /// </summary>
    private boolean DeleteFlg;
    /// <summary>
    /// 是否提交
    /// </summary>
    private boolean IsSubmit;
    /// <summary>
    /// 是否通过审核
    /// </summary>
    private boolean IsAuditPass;
    /// <summary>
    /// 不通过原因
    /// </summary>
    private String NOPASS_REASON;
    /// <summary>
    /// 每次提交的时间
    /// </summary>
    private String CDCDATE;

    public String getBUSINESS_CATAGORY_ID() {
        return BUSINESS_CATAGORY_ID;
    }

    public String getBusiness_Catagory_Name() {
        return Business_Catagory_Name;
    }

    /**
     * CDCDATE, like every date and time here, is plain text set by the caller; this class never
     * fills it in or checks its format.
     */
    public String getCDCDATE() {
        return CDCDATE;
    }

    public String getCREATE_ID() {
        return CREATE_ID;
    }

    public String getCREATE_NAME() {
        return CREATE_NAME;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public String getCategory_Name() {
        return Category_Name;
    }

    public String getDEPT_CODE() {
        return DEPT_CODE;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getEXECUTE_DATE() {
        return EXECUTE_DATE;
    }

    public String getEXPIRE_DATE() {
        return EXPIRE_DATE;
    }

    public String getEXPIRE_REMARK() {
        return EXPIRE_REMARK;
    }

    public String getFILE_NUMBER() {
        return FILE_NUMBER;
    }

    /**
     * Returns the attachments as one string, not a list; turning it into LibraryAttachment records
     * happens outside this class.
     */
    public String getHSFG_LIB_ATTACHMENTs() {
        return HSFG_LIB_ATTACHMENTs;
    }

    public String getHSFG_LIB_CONTENTs() {
        return HSFG_LIB_CONTENTs;
    }

    /**
     * HasAttachment is a String rather than a boolean, so it holds whatever text was set and is
     * not derived from HSFG_LIB_ATTACHMENTs.
     */
    public String getHasAttachment() {
        return HasAttachment;
    }

    public String getKEYWORD() {
        return KEYWORD;
    }

    public String getLIB_CATEGORY_ID() {
        return LIB_CATEGORY_ID;
    }

    public String getLIB_ID() {
        return LIB_ID;
    }

    public String getLIB_TITLE() {
        return LIB_TITLE;
    }

    /**
     * Each code and its name, such as MARITIME_CODE and MARITIME_NAME, are separate fields;
     * setting the code leaves the name unchanged.
     */
    public String getMARITIME_CODE() {
        return MARITIME_CODE;
    }

    public String getMARITIME_NAME() {
        return MARITIME_NAME;
    }

    public String getMODIFY_LOG() {
        return MODIFY_LOG;
    }

    public String getNOPASS_REASON() {
        return NOPASS_REASON;
    }

    public String getORG_CODE() {
        return ORG_CODE;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public String getPUBLISH_DATE() {
        return PUBLISH_DATE;
    }

    public String getPUBLISH_DEPT_ID() {
        return PUBLISH_DEPT_ID;
    }

    public String getPublish_Dept_Name() {
        return Publish_Dept_Name;
    }

    public String getSPLITS() {
        return SPLITS;
    }

    /**
     * STATUS and Status_Name are stored independently, so after setSTATUS the old Status_Name is
     * still returned until setStatus_Name is called too.
     */
    public String getSTATUS() {
        return STATUS;
    }

    public String getStatus_Name() {
        return Status_Name;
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

    public String getVERSION() {
        return VERSION;
    }

    public String getVERSION_ID() {
        return VERSION_ID;
    }

    /**
     * Returns the stored count as given; no method here increments it, so a caller adding a view
     * must read it, add one and call setVIEW_TIMES.
     */
    public int getVIEW_TIMES() {
        return VIEW_TIMES;
    }

    /**
     * By JavaBeans naming, this getter and setAuditPass form a property called auditPass, not
     * IsAuditPass; tools that bind by that convention use the shorter name.
     */
    public boolean isAuditPass() {
        return IsAuditPass;
    }

    public boolean isDeleteFlg() {
        return DeleteFlg;
    }

    /**
     * Returns IsLast under the bean property name last; nothing in this class clears the flag on
     * other versions when one is marked latest.
     */
    public boolean isLast() {
        return IsLast;
    }

    public boolean isSubmit() {
        return IsSubmit;
    }

    public boolean isToPublic() {
        return ToPublic;
    }

    public void setAuditPass(boolean auditPass) {
        IsAuditPass = auditPass;
    }

    public void setBUSINESS_CATAGORY_ID(String BUSINESS_CATAGORY_ID) {
        this.BUSINESS_CATAGORY_ID = BUSINESS_CATAGORY_ID;
    }

    /**
     * The assignment omits this because the parameter differs in case from the field. A parameter
     * named Business_Catagory_Name would shadow the field, and the line would assign it to itself;
     * the same holds for the other setters written this way.
     */
    public void setBusiness_Catagory_Name(String business_Catagory_Name) {
        Business_Catagory_Name = business_Catagory_Name;
    }

    public void setCDCDATE(String CDCDATE) {
        this.CDCDATE = CDCDATE;
    }

    public void setCREATE_ID(String CREATE_ID) {
        this.CREATE_ID = CREATE_ID;
    }

    public void setCREATE_NAME(String CREATE_NAME) {
        this.CREATE_NAME = CREATE_NAME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setCategory_Name(String category_Name) {
        Category_Name = category_Name;
    }

    public void setDEPT_CODE(String DEPT_CODE) {
        this.DEPT_CODE = DEPT_CODE;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    /**
     * Changes only the flag; no other field, such as UPDATE_TIME, is touched, so callers set those
     * separately.
     */
    public void setDeleteFlg(boolean deleteFlg) {
        DeleteFlg = deleteFlg;
    }

    public void setEXECUTE_DATE(String EXECUTE_DATE) {
        this.EXECUTE_DATE = EXECUTE_DATE;
    }

    /**
     * EXPIRE_DATE is not checked against EXECUTE_DATE or PUBLISH_DATE; any text, including an
     * earlier date, is accepted.
     */
    public void setEXPIRE_DATE(String EXPIRE_DATE) {
        this.EXPIRE_DATE = EXPIRE_DATE;
    }

    public void setEXPIRE_REMARK(String EXPIRE_REMARK) {
        this.EXPIRE_REMARK = EXPIRE_REMARK;
    }

    public void setFILE_NUMBER(String FILE_NUMBER) {
        this.FILE_NUMBER = FILE_NUMBER;
    }

    public void setHSFG_LIB_ATTACHMENTs(String HSFG_LIB_ATTACHMENTs) {
        this.HSFG_LIB_ATTACHMENTs = HSFG_LIB_ATTACHMENTs;
    }

    public void setHSFG_LIB_CONTENTs(String HSFG_LIB_CONTENTs) {
        this.HSFG_LIB_CONTENTs = HSFG_LIB_CONTENTs;
    }

    public void setHasAttachment(String hasAttachment) {
        HasAttachment = hasAttachment;
    }

    public void setKEYWORD(String KEYWORD) {
        this.KEYWORD = KEYWORD;
    }

    public void setLIB_CATEGORY_ID(String LIB_CATEGORY_ID) {
        this.LIB_CATEGORY_ID = LIB_CATEGORY_ID;
    }

    public void setLIB_ID(String LIB_ID) {
        this.LIB_ID = LIB_ID;
    }

    public void setLIB_TITLE(String LIB_TITLE) {
        this.LIB_TITLE = LIB_TITLE;
    }

    public void setLast(boolean last) {
        IsLast = last;
    }

    public void setMARITIME_CODE(String MARITIME_CODE) {
        this.MARITIME_CODE = MARITIME_CODE;
    }

    public void setMARITIME_NAME(String MARITIME_NAME) {
        this.MARITIME_NAME = MARITIME_NAME;
    }

    /**
     * Replaces the whole log text; to add an entry, a caller reads the current value, appends to
     * it and sets the result.
     */
    public void setMODIFY_LOG(String MODIFY_LOG) {
        this.MODIFY_LOG = MODIFY_LOG;
    }

    /**
     * The reason is independent of IsAuditPass: setting it does not mark the document failed, and
     * passing an audit does not clear it.
     */
    public void setNOPASS_REASON(String NOPASS_REASON) {
        this.NOPASS_REASON = NOPASS_REASON;
    }

    public void setORG_CODE(String ORG_CODE) {
        this.ORG_CODE = ORG_CODE;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setPUBLISH_DATE(String PUBLISH_DATE) {
        this.PUBLISH_DATE = PUBLISH_DATE;
    }

    public void setPUBLISH_DEPT_ID(String PUBLISH_DEPT_ID) {
        this.PUBLISH_DEPT_ID = PUBLISH_DEPT_ID;
    }

    public void setPublish_Dept_Name(String publish_Dept_Name) {
        Publish_Dept_Name = publish_Dept_Name;
    }

    public void setSPLITS(String SPLITS) {
        this.SPLITS = SPLITS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setStatus_Name(String status_Name) {
        Status_Name = status_Name;
    }

    /**
     * IsSubmit and IsAuditPass are separate flags with no order enforced, so a document can read
     * as audit-passed while not submitted.
     */
    public void setSubmit(boolean submit) {
        IsSubmit = submit;
    }

    public void setToPublic(boolean toPublic) {
        ToPublic = toPublic;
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

    /**
     * VERSION and VERSION_ID are separate strings; setting either does not touch IsLast.
     */
    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public void setVERSION_ID(String VERSION_ID) {
        this.VERSION_ID = VERSION_ID;
    }

    /**
     * Accepts any int, including negatives; a caller incrementing past Integer.MAX_VALUE
     * (2147483647) gets a wrap to -2147483648 before this setter sees the value.
     */
    public void setVIEW_TIMES(int VIEW_TIMES) {
        this.VIEW_TIMES = VIEW_TIMES;
    }
}
