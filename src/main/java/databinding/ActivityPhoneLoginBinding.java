/*
 * Inflates activity_phone_login and resolves eight required children, three ImageViews, four
 * TextViews and a Button, into final fields under a ConstraintLayout root. inflate is the only
 * factory: it looks each id up in order, and missing builds the exception for the first one that
 * is absent. There is neither a bind for an existing root nor an overload that takes a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_phone_login (PhoneLoginActivity). The phone field et_phone is
 * looked up by the activity itself.
 */
public final class ActivityPhoneLoginBinding {
    /**
     * inflate casts the inflated root to ConstraintLayout, so the layout's top element must be
     * one.
     */
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final TextView tvPerson;
    public final TextView tvCompany;
    public final Button btnLogin;
    public final TextView tvNewUserReg;
    public final TextView tvForgotPassword;
    public final ImageView ivPwdLogin;
    public final ImageView ivFaceLogin;

    /**
     * Performs no null checks; only instances created by inflate are known to hold every view.
     */
    public ActivityPhoneLoginBinding(ConstraintLayout root, ImageView ivBack, TextView tvPerson, TextView tvCompany, Button btnLogin, TextView tvNewUserReg, TextView tvForgotPassword, ImageView ivPwdLogin, ImageView ivFaceLogin) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvPerson = tvPerson;
        this.tvCompany = tvCompany;
        this.btnLogin = btnLogin;
        this.tvNewUserReg = tvNewUserReg;
        this.tvForgotPassword = tvForgotPassword;
        this.ivPwdLogin = ivPwdLogin;
        this.ivFaceLogin = ivFaceLogin;
    }

    public static ActivityPhoneLoginBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is not attached and its layout attributes are not resolved
        // against a container.
        View rootView = inflater.inflate(R.layout.activity_phone_login, null, false);
        // findChildViewById searches below rootView and returns a generic type, so a view with
        // this id of another type than ImageView throws ClassCastException here.
        ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack == null) {
            throw missing(rootView, R.id.iv_back);
        }
        TextView tvPerson = ViewBindings.findChildViewById(rootView, R.id.tv_person);
        if (tvPerson == null) {
            throw missing(rootView, R.id.tv_person);
        }
        TextView tvCompany = ViewBindings.findChildViewById(rootView, R.id.tv_company);
        if (tvCompany == null) {
            throw missing(rootView, R.id.tv_company);
        }
        Button btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
        if (btnLogin == null) {
            throw missing(rootView, R.id.btn_login);
        }
        TextView tvNewUserReg = ViewBindings.findChildViewById(rootView, R.id.tv_new_user_reg);
        if (tvNewUserReg == null) {
            throw missing(rootView, R.id.tv_new_user_reg);
        }
        TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, R.id.tv_forgot_password);
        if (tvForgotPassword == null) {
            throw missing(rootView, R.id.tv_forgot_password);
        }
        ImageView ivPwdLogin = ViewBindings.findChildViewById(rootView, R.id.iv_pwd_login);
        if (ivPwdLogin == null) {
            throw missing(rootView, R.id.iv_pwd_login);
        }
        ImageView ivFaceLogin = ViewBindings.findChildViewById(rootView, R.id.iv_face_login);
        if (ivFaceLogin == null) {
            throw missing(rootView, R.id.iv_face_login);
        }
        // Three ImageViews and four TextViews share types, so arguments swapped among them would
        // compile but bind the wrong views; the order must match the constructor.
        return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, ivBack, tvPerson, tvCompany, btnLogin, tvNewUserReg, tvForgotPassword, ivPwdLogin, ivFaceLogin);
    }

    /**
     * Returned rather than thrown, so each call site reads throw missing(...) and the compiler
     * knows execution stops there.
     */
    private static NullPointerException missing(View rootView, int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
