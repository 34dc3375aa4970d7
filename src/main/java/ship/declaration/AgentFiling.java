/*
 * A plain holder for one agent company's filing record: an int id, the company name, a filing
 * number, a filing place, a registration place and a note. Every field is private and is read or
 * written only through its getter and setter pair. The setters store their argument as given, so a
 * null or empty string is kept unchanged.
 */
package ship.declaration;

public class AgentFiling extends BaseEntity {
    /**
     * This is a primitive int, so an instance that was never set reports 0 rather than null.
     */
    private int AgentCompanyFilingId;
    private String AgentCompanyName;
    private String FilingNumber;
    private String FilingPlace;
    private String Note;
    private String RegistPlace;

    public int getAgentCompanyFilingId() {
        return AgentCompanyFilingId;
    }

    public String getAgentCompanyName() {
        return AgentCompanyName;
    }

    public String getFilingNumber() {
        return FilingNumber;
    }

    public String getFilingPlace() {
        return FilingPlace;
    }

    public String getNote() {
        return Note;
    }

    public String getRegistPlace() {
        return RegistPlace;
    }

    public void setAgentCompanyFilingId(int agentCompanyFilingId) {
        AgentCompanyFilingId = agentCompanyFilingId;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        AgentCompanyName = agentCompanyName;
    }

    public void setFilingNumber(String filingNumber) {
        FilingNumber = filingNumber;
    }

    public void setFilingPlace(String filingPlace) {
        FilingPlace = filingPlace;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setRegistPlace(String registPlace) {
        RegistPlace = registPlace;
    }
}
