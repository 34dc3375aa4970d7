/*
 * Process-wide singleton holding one result string, so one part of the app can store it and
 * another read it later; getWXResult returns null until setWXResult has run.
 */
package renvevex.ccb.llbt.ccbpaylibrary.utils;

public class LaunchMiniProgramManager {
    private static LaunchMiniProgramManager launchMiniProgramManager;

    public static LaunchMiniProgramManager getInstance() {
        if (launchMiniProgramManager == null) {
            synchronized (LaunchMiniProgramManager.class) {
                // Re-checking under the lock keeps two threads that both saw null from creating
                // separate instances.
                if (launchMiniProgramManager == null) {
                    launchMiniProgramManager = new LaunchMiniProgramManager();
                }
            }
        }
        return launchMiniProgramManager;
    }

    public String getWXResult() {
        return WXResult;
    }

    public void setWXResult(String WXResult) {
        this.WXResult = WXResult;
    }

    private String WXResult;
}
