package ship.declaration;

/**
 * One offline setting: its message and whether it is switched on.
 */
public class EmptyRecord {
    private String emptyMsg;
    private boolean emptyFlag;

    public String getEmptyMsg() {
        return emptyMsg;
    }

    public boolean isEmptyFlag() {
        return emptyFlag;
    }
}
