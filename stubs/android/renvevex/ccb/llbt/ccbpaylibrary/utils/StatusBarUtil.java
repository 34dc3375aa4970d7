// Stand-in for the missing parts of the CCB pay library module (renvevex.ccb.llbt.ccbpaylibrary, vendor code) whose other classes the project carries: status bar colour and icon mode.
package renvevex.ccb.llbt.ccbpaylibrary.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {
    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ResUtils.getColor(activity, colorRes));
    }

    /** Dark icons, for a light status bar. */
    public static void setStatusBarLightMode(Window window, int colorRes) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light icons, for a dark status bar. */
    public static void setStatusBarDarkMode(Window window, int colorRes) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
