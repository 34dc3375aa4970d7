// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here: the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public String textContentTitle;
    public String textContentCancel;
    public String textContentConfirm;

    /**
     * This stub ignores buildType, while the library uses it to choose the picker's layout.
     */
    public PickerOptions(int buildType) {
    }
}
