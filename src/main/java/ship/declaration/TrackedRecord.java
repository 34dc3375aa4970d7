/*
 * Holds one record with creator and updater ids, names and times, plus the BT, FBNR, FBRI and _ID
 * strings, as a getter/setter bean over the base class. Every time value is kept as a string
 * without parsing. The two user ids are ints, so an unset id reads 0 rather than null and cannot
 * be told apart from a real id of 0.
 */
package ship.declaration;

public class TrackedRecord extends BaseEntity {

    /// <summary>
    /// 标题
    /// </summary>
    private String BT;

    /// <summary>
    /// 创建时间
    /// </summary>
    private String CreateTime;

    /// <summary>
    /// 创建人id
    /// </summary>
    private int CreateUserId;

    /// <summary>
    /// 创建人name
    /// </summary>
    private String CreateUserName;

    /// <summary>
    /// 发布内容
    /// </summary>
    private String FBNR;

    /// <summary>
    /// 发布日期
    /// </summary>
    private String FBRI;

    /// <summary>
    /// 更新时间
    /// </summary>
    private String UpdateTime;

    /// <summary>
    /// 更新人id
    /// </summary>
    private int UpdateUserId;

    /// <summary>
    /// 更新人name
    /// </summary>
    private String UpdateUserName;

    /// <summary>
    /// 记录id
    /// </summary>
    private String _ID;

    public String getBT() {
        return BT;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public String getFBNR() {
        return FBNR;
    }

    public String getFBRI() {
        return FBRI;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getUpdateUserId() {
        return UpdateUserId;
    }

    public String getUpdateUserName() {
        return UpdateUserName;
    }

    /**
     * Under JavaBeans introspection, get_ID and set_ID form a property named _ID, keeping the
     * leading underscore.
     */
    public String get_ID() {
        return _ID;
    }

    public void setBT(String BT) {
        this.BT = BT;
    }

    /**
     * The assignment works without this only because the parameter createTime differs in case from
     * the field CreateTime. The other setters written this way rely on the same rule, so renaming
     * the parameter to match the field would make the line assign the parameter to itself.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public void setFBNR(String FBNR) {
        this.FBNR = FBNR;
    }

    public void setFBRI(String FBRI) {
        this.FBRI = FBRI;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Any int is accepted, including 0 and negatives; nothing here checks it against CreateUserId
     * or validates it.
     */
    public void setUpdateUserId(int updateUserId) {
        UpdateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        UpdateUserName = updateUserName;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }
}
