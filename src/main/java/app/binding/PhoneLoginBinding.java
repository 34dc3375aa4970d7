/*
 * Binds the activity_change_mobile layout under a ConstraintLayout root, exposing two buttons, a
 * PhoneEditText for the number and an EditText for the code. inflate creates the tree without a
 * parent, and bind looks up eleven required children in order. It builds the binding only if all
 * of them are found and otherwise throws with the first missing id. Containers, images and the
 * three TextViews are checked but not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.widget.PhoneEditText;

public final class PhoneLoginBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the view with id btn_ok; secondButton holds btn_send_msg.
     */
    public final Button firstButton;
    public final Button secondButton;
    public final PhoneEditText phoneInput;
    public final EditText codeInput;

    /**
     * Arguments arrive in bind's lookup order, and only the root, both buttons, phoneEdit and
     * codeEdit are kept, phoneEdit as phoneInput and codeEdit as codeInput.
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

    /**
     * Inflates activity_change_mobile without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static PhoneLoginBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_change_mobile, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static PhoneLoginBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block past the return, leaving id on the failed lookup;
        // if only desc_view is missing, nine checks pass and the message names desc_view.
        missingId: {
            id = R.id.btn_ok;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.btn_send_msg;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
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
            id = R.id.phone_edit;
            // The phone input must be a PhoneEditText; a plain EditText at phone_edit would fail
            // this assignment with ClassCastException, not the missing-view exception.
            PhoneEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }
            id = R.id.code_edit;
            EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.image_view1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.desc_view;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }
            id = R.id.code_button;
            // code_button is bound as a TextView, not a Button, and is required even though it is
            // not stored.
            TextView codeButton = ViewBindings.findChildViewById(rootView, id);
            if (codeButton == null) {
                break missingId;
            }
            // The root cast requires a ConstraintLayout at the top of activity_change_mobile.
            return new PhoneLoginBinding((ConstraintLayout) rootView, firstButton, secondButton,
                    container, container1, phoneEdit, codeEdit, imageView, imageView1, titleView,
                    descView, codeButton);
        }
        // The message is the fixed prefix followed by the package:type/entry name from
        // getResourceName.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
