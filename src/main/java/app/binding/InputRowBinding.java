package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps the button and input of one row; the label text is accepted but not kept.
 */
public final class InputRowBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final EditText input;

    public InputRowBinding(
            LinearLayout rootView,
            Button button,
            EditText input,
            TextView label
    ) {
        this.rootView = rootView;
        this.button = button;
        this.input = input;
    }
}
