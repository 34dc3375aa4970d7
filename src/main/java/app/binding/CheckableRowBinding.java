package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Keeps the relative root, the button and the check box; the two linear containers are accepted
 * but not kept.
 */
public final class CheckableRowBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final CheckBox checkBox;

    public CheckableRowBinding(
            RelativeLayout rootView,
            Button button,
            CheckBox checkBox,
            LinearLayout container,
            LinearLayout container1
    ) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
    }
}
