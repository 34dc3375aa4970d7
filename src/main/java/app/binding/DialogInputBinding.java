package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps the button and two inputs of an input dialog.
 */
public final class DialogInputBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final EditText firstInput;
    public final EditText secondInput;

    /**
     * The two label texts are accepted but not kept.
     */
    public DialogInputBinding(
            LinearLayout rootView,
            Button button,
            EditText firstEdit,
            EditText secondEdit,
            TextView firstText,
            TextView secondText
    ) {
        this.rootView = rootView;
        this.button = button;
        this.firstInput = firstEdit;
        this.secondInput = secondEdit;
    }
}
