/*
 * Callback that receives a search result as a JSON string.
 */
package renvevex.ccb.llbt.ccbpaylibrary.linstener;

public interface GovSearchChangeListener {
    void searchResult(String jsonStr);
}
