/*
 * Binds the activity_change_password layout under a ConstraintLayout root and exposes its OK
 * button, three password EditTexts and three ImageButtons. inflate creates the tree with no
 * parent, and bind looks up eighteen required children in a fixed order, returning the binding
 * only when every one is found. The first lookup that returns null ends the search, and the
 * NullPointerException names its resource id. Containers, images and text labels take part in that
 * check but are not stored in fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class FormEditBinding {
    public final ConstraintLayout rootView;
    public final Button btnOk;
    /**
     * The three inputs come from et_login_password, et_login_password_again and et_old_password.
     * The ImageButton fields follow the same ids with the ib_ prefix.
     */
    public final EditText etLoginPassword;
    public final EditText etLoginPasswordAgain;
    public final EditText etOldPassword;
    public final ImageButton ibLoginPassword;
    public final ImageButton ibLoginPasswordAgain;
    public final ImageButton ibOldPassword;

    /**
     * Nineteen arguments arrive in bind's lookup order. Only the root, btnOk, the three EditTexts
     * and the three ImageButtons are kept, so any reordering of the call must be matched here.
     */
    public FormEditBinding(
            ConstraintLayout rootView,
            Button btnOk,
            ConstraintLayout container,
            ConstraintLayout container1,
            ConstraintLayout container2,
            EditText etLoginPassword,
            EditText etLoginPasswordAgain,
            EditText etOldPassword,
            ImageButton ibLoginPassword,
            ImageButton ibLoginPasswordAgain,
            ImageButton ibOldPassword,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            TextView firstText,
            TextView firstUnitText,
            TextView secondText,
            TextView secondUnitText,
            TextView thirdText
    ) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPasswordAgain = etLoginPasswordAgain;
        this.etOldPassword = etOldPassword;
        this.ibLoginPassword = ibLoginPassword;
        this.ibLoginPasswordAgain = ibLoginPasswordAgain;
        this.ibOldPassword = ibOldPassword;
    }

    /**
     * Inflates activity_change_password without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static FormEditBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent means layout_* attributes on the root are not applied until
        // the caller attaches the view.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static FormEditBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block before the return, leaving id at the failing
        // id; for example, if ib_old_password is absent, the nine earlier lookups succeed and the
        // message names ib_old_password.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.container1;
            ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }
            id = R.id.container2;
            ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }
            id = R.id.et_login_password;
            // ViewBindings.findChildViewById searches the root's descendants, so this id may sit
            // inside any of the three containers.
            EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPassword == null) {
                break missingId;
            }
            id = R.id.et_login_password_again;
            EditText etLoginPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPasswordAgain == null) {
                break missingId;
            }
            id = R.id.et_old_password;
            EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (etOldPassword == null) {
                break missingId;
            }
            id = R.id.ib_login_password;
            ImageButton ibLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (ibLoginPassword == null) {
                break missingId;
            }
            id = R.id.ib_login_password_again;
            ImageButton ibLoginPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (ibLoginPasswordAgain == null) {
                break missingId;
            }
            id = R.id.ib_old_password;
            ImageButton ibOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (ibOldPassword == null) {
                break missingId;
            }
            // The image and text views from here on are required even though no field keeps them,
            // so removing any of them from the layout makes bind throw.
            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.third_image;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.first_unit_text;
            TextView firstUnitText = ViewBindings.findChildViewById(rootView, id);
            if (firstUnitText == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.second_unit_text;
            TextView secondUnitText = ViewBindings.findChildViewById(rootView, id);
            if (secondUnitText == null) {
                break missingId;
            }
            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FormEditBinding((ConstraintLayout) rootView, btnOk, container, container1,
                    container2, etLoginPassword, etLoginPasswordAgain, etOldPassword, ibLoginPassword,
                    ibLoginPasswordAgain, ibOldPassword, firstImage, secondImage, thirdImage, firstText,
                    firstUnitText, secondText, secondUnitText, thirdText);
        }
        // getResourceName gives the full package:type/entry name for the failing id, which is
        // appended to the fixed message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the root that callers set as content or attach elsewhere.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
