/*
 * Inflates activity_qrcode_login and binds its two required buttons under a ConstraintLayout root.
 * inflate checks btn_login and then btn_cancel, and throws through missing for the first one that
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_qrcode_login (QrCodeLoginActivity): confirm and cancel buttons.
 */
public final class ActivityQrcodeLoginBinding {
    public final ConstraintLayout root;
    public final Button btnLogin;
    public final Button btnCancel;

    public ActivityQrcodeLoginBinding(ConstraintLayout root, Button btnLogin, Button btnCancel) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.btnCancel = btnCancel;
    }

    public static ActivityQrcodeLoginBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so nothing is attached.
        View rootView = inflater.inflate(R.layout.activity_qrcode_login, null, false);
        Button btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
        if (btnLogin == null) {
            throw missing(rootView, R.id.btn_login);
        }
        Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel == null) {
            throw missing(rootView, R.id.btn_cancel);
        }
        // Both are Buttons, so swapped arguments would compile; the root must be a
        // ConstraintLayout.
        return new ActivityQrcodeLoginBinding((ConstraintLayout) rootView, btnLogin, btnCancel);
    }

    /**
     * Returns the exception so callers can throw it; getResourceName throws if the id is unknown.
     */
    private static NullPointerException missing(View rootView, int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
