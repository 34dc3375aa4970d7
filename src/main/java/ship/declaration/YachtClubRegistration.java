/*
 * Holds one yacht club's registration record as a numeric id and a set of text fields, reached
 * only through getters and setters that read or write one field directly with no checks. Dates and
 * phone numbers therefore keep whatever text the caller supplies, and no method ties one field to
 * another.
 */
package ship.declaration;

/**
 * 俱乐部注册信息表
 */
public class YachtClubRegistration extends BaseEntity{

    /**
     * An int, so it starts at 0, and a record whose id was never set cannot be told apart from one
     * whose id is 0.
     */
    private int YachtClubId;

    /**
     * 俱乐部名称
     */
    private String YachtClubName;

    /**
     * 备案号
     */
    private String FilingNumber;

    /**
     * 注册码
     */
    private String BusinessRegNumber;

    /**
     * 法人代表
     */
    private String LegalPerson;

    /**
     * 停泊地
     */
    private String AnchoragePlace;

    /**
     * 联系人
     */
    private String ContactPerson;

    /**
     * 联系电话
     */
    private String ContactPhone;

    /**
     * 备案日期
     */
    private String FilingDate;

    /**
     * 复核日期
     */
    private String ReviewDate;

    /**
     * 说明
     */
    private String Note;

    public int getYachtClubId() {
        return YachtClubId;
    }

    public String getYachtClubName() {
        return YachtClubName;
    }

    public String getFilingNumber() {
        return FilingNumber;
    }

    public String getBusinessRegNumber() {
        return BusinessRegNumber;
    }

    public String getLegalPerson() {
        return LegalPerson;
    }

    public String getAnchoragePlace() {
        return AnchoragePlace;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    /**
     * Filing and review dates are plain Strings; nothing here compares them or requires the review
     * date to come after the filing date.
     */
    public String getFilingDate() {
        return FilingDate;
    }

    public String getReviewDate() {
        return ReviewDate;
    }

    public String getNote() {
        return Note;
    }

    /**
     * Sets the id without checking its sign or whether another record already uses it.
     */
    public void setYachtClubId(int yachtClubId) {
        YachtClubId = yachtClubId;
    }

    public void setYachtClubName(String yachtClubName) {
        YachtClubName = yachtClubName;
    }

    public void setFilingNumber(String filingNumber) {
        FilingNumber = filingNumber;
    }

    public void setBusinessRegNumber(String businessRegNumber) {
        BusinessRegNumber = businessRegNumber;
    }

    public void setLegalPerson(String legalPerson) {
        LegalPerson = legalPerson;
    }

    public void setAnchoragePlace(String anchoragePlace) {
        AnchoragePlace = anchoragePlace;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    /**
     * Stores the phone number as free text with no format check.
     */
    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public void setFilingDate(String filingDate) {
        FilingDate = filingDate;
    }

    public void setReviewDate(String reviewDate) {
        ReviewDate = reviewDate;
    }

    /**
     * Replaces the note text as given; null is stored as null.
     */
    public void setNote(String note) {
        Note = note;
    }
}
