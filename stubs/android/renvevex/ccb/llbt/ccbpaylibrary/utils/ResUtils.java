// Stand-in for the missing parts of the CCB pay library module (renvevex.ccb.llbt.ccbpaylibrary, vendor code) whose other classes the project carries: resource helpers.
package renvevex.ccb.llbt.ccbpaylibrary.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResUtils {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
