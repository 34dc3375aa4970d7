/*
 * Binds the views of the inflated activity_password_login tree to final fields. inflate is the one
 * factory: it inflates without a parent and passes the tree to the private bind, and callers then
 * take the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_password_login: account and password inputs, the login button, the
 * links to registration and password recovery, and the icons that switch to the other login ways.
 */
public final class ActivityPasswordLoginBinding {
    /**
     * Named rootView rather than root, and also returned by getRoot.
     */
    public final LinearLayout rootView;
    public final EditText etBuilding;
    public final EditText etPassword;
    public final Button btnLogin;
    public final TextView tvNewUserReg;
    public final TextView tvForgotPassword;
    public final ImageView ivPwdLogin;
    public final ImageView ivFaceLogin;

    /**
     * Public, so a binding can be built from views found elsewhere; it stores them without checks.
     */
    public ActivityPasswordLoginBinding(
            LinearLayout rootView,
            EditText etBuilding,
            EditText etPassword,
            Button btnLogin,
            TextView tvNewUserReg,
            TextView tvForgotPassword,
            ImageView ivPwdLogin,
            ImageView ivFaceLogin
    ) {
        this.rootView = rootView;
        this.etBuilding = etBuilding;
        this.etPassword = etPassword;
        this.btnLogin = btnLogin;
        this.tvNewUserReg = tvNewUserReg;
        this.tvForgotPassword = tvForgotPassword;
        this.ivPwdLogin = ivPwdLogin;
        this.ivFaceLogin = ivFaceLogin;
    }

    /**
     * Inflates activity_password_login without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static ActivityPasswordLoginBinding inflate(LayoutInflater inflater) {
        // There is no overload taking a parent, so a caller that needs one must attach getRoot
        // itself, and inflation applies none of the root's XML layout parameters.
        return bind(inflater.inflate(R.layout.activity_password_login, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ActivityPasswordLoginBinding bind(View rootView) {
        // After a break, id is the one searched last, which is the missing one.
        int id;
        missingId: {
            id = R.id.et_building;
            // The result of findChildViewById is cast to EditText, so a view of another class
            // under et_building throws ClassCastException here.
            EditText etBuilding = ViewBindings.findChildViewById(rootView, id);
            if (etBuilding == null) {
                break missingId;
            }
            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }
            id = R.id.tv_new_user_reg;
            TextView tvNewUserReg = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserReg == null) {
                break missingId;
            }
            id = R.id.tv_forgot_password;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }
            id = R.id.iv_pwd_login;
            ImageView ivPwdLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivPwdLogin == null) {
                break missingId;
            }
            id = R.id.iv_face_login;
            // Example: if all six earlier views are present and iv_face_login is absent, id is
            // left at R.id.iv_face_login when the block is left.
            ImageView ivFaceLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceLogin == null) {
                break missingId;
            }
            // Requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException only here, after all lookups.
            return new ActivityPasswordLoginBinding((LinearLayout) rootView, etBuilding, etPassword,
                    btnLogin, tvNewUserReg, tvForgotPassword, ivPwdLogin, ivFaceLogin);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the same root on every call.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
