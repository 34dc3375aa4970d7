package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gov.cynera.sh.maritimemanager.widget.PhoneEditText;

/**
 * Keeps two buttons and the phone and code inputs of a login layout.
 */
public final class PhoneLoginBinding {
    public final ConstraintLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final PhoneEditText phoneInput;
    public final EditText codeInput;

    /**
     * The containers, images, title, description and code button texts are accepted but not kept
     * as fields.
     */
    public PhoneLoginBinding(
            ConstraintLayout rootView,
            Button firstButton,
            Button secondButton,
            ConstraintLayout container,
            ConstraintLayout container1,
            PhoneEditText phoneEdit,
            EditText codeEdit,
            ImageView imageView,
            ImageView imageView1,
            TextView titleView,
            TextView descView,
            TextView codeButton
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.phoneInput = phoneEdit;
        this.codeInput = codeEdit;
    }
}
