package ship.declaration;

/**
 * One label and value row of the dangerous goods query result.
 */
public class WeiXianPinItem {
    private final String title;
    private final String txt;

    /**
     * Both values are stored as given, null included, and never change.
     */
    public WeiXianPinItem(String title, String txt) {
        this.title = title;
        this.txt = txt;
    }

    public String getTitle() {
        return title;
    }

    public String getTxt() {
        return txt;
    }
}
