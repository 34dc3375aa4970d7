/*
 * Binds fragment_resurvey_base_info: a ScrollView root holding three Buttons, one RecyclerView and
 * ten TextViews. inflate creates the tree and passes it to bind. bind checks the fourteen ids in
 * alphabetical order inside a labelled block. It either returns a complete binding or falls out to
 * one throw that names the id which failed. Because the constructor is private, no instance can
 * exist with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_resurvey_base_info: the case subject, its contacts and the illegal acts.
 */
public final class ResurveyBaseInfoBinding {
    /**
     * The cast in bind makes a top element other than ScrollView fail with ClassCastException.
     */
    public final ScrollView root;
    public final Button btnNextPage;
    public final Button btnPreviousPage;
    public final Button btnSave;
    /**
     * This class holds only the RecyclerView reference. Nothing here configures it.
     */
    public final RecyclerView rvIllegalAct;
    public final TextView tvAddress;
    public final TextView tvIllegalSubject;
    public final TextView tvIllegalSubjectNameValue;
    public final TextView tvIllegalSubjectValue;
    public final TextView tvObjectName;
    public final TextView tvObjectNameValue;
    /**
     * tv_phone, tv_phone_value and tv_telephone_value are three distinct ids, and bind requires
     * all of them.
     */
    public final TextView tvPhone;
    public final TextView tvPhoneValue;
    public final TextView tvTelephoneValue;
    public final TextView tvTip;

    /**
     * bind is the only caller of this private constructor.
     */
    private ResurveyBaseInfoBinding(ScrollView root, Button btnNextPage, Button btnPreviousPage, Button btnSave, RecyclerView rvIllegalAct, TextView tvAddress, TextView tvIllegalSubject, TextView tvIllegalSubjectNameValue, TextView tvIllegalSubjectValue, TextView tvObjectName, TextView tvObjectNameValue, TextView tvPhone, TextView tvPhoneValue, TextView tvTelephoneValue, TextView tvTip) {
        this.root = root;
        this.btnNextPage = btnNextPage;
        this.btnPreviousPage = btnPreviousPage;
        this.btnSave = btnSave;
        this.rvIllegalAct = rvIllegalAct;
        this.tvAddress = tvAddress;
        this.tvIllegalSubject = tvIllegalSubject;
        this.tvIllegalSubjectNameValue = tvIllegalSubjectNameValue;
        this.tvIllegalSubjectValue = tvIllegalSubjectValue;
        this.tvObjectName = tvObjectName;
        this.tvObjectNameValue = tvObjectNameValue;
        this.tvPhone = tvPhone;
        this.tvPhoneValue = tvPhoneValue;
        this.tvTelephoneValue = tvTelephoneValue;
        this.tvTip = tvTip;
    }

    /**
     * A null parent means the root is inflated without container layout params and stays
     * unattached.
     */
    public static ResurveyBaseInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResurveyBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the ScrollView root rather than parent.
        View rootView = inflater.inflate(R.layout.fragment_resurvey_base_info, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static ResurveyBaseInfoBinding bind(View rootView) {
        // id keeps the most recent lookup's id after the break, which is the value the throw
        // reports.
        int id;
        // A break from any check jumps past the return to the throw below the block.
        missingId: {
            id = R.id.btn_next_page;
            // findChildViewById searches only below rootView. The assignment fixes the expected
            // class, so a mismatched view raises ClassCastException instead.
            Button btnNextPage = ViewBindings.findChildViewById(rootView, id);
            if (btnNextPage == null) {
                break missingId;
            }
            id = R.id.btn_previous_page;
            Button btnPreviousPage = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousPage == null) {
                break missingId;
            }
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.rv_illegal_act;
            RecyclerView rvIllegalAct = ViewBindings.findChildViewById(rootView, id);
            if (rvIllegalAct == null) {
                break missingId;
            }
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tv_illegal_subject;
            TextView tvIllegalSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvIllegalSubject == null) {
                break missingId;
            }
            // tv_illegal_subject_name_value is checked before tv_illegal_subject_value, so when
            // both are absent the message names the former.
            id = R.id.tv_illegal_subject_name_value;
            TextView tvIllegalSubjectNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIllegalSubjectNameValue == null) {
                break missingId;
            }
            id = R.id.tv_illegal_subject_value;
            TextView tvIllegalSubjectValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIllegalSubjectValue == null) {
                break missingId;
            }
            id = R.id.tv_object_name;
            TextView tvObjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvObjectName == null) {
                break missingId;
            }
            id = R.id.tv_object_name_value;
            TextView tvObjectNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvObjectNameValue == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_phone_value;
            TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneValue == null) {
                break missingId;
            }
            id = R.id.tv_telephone_value;
            TextView tvTelephoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTelephoneValue == null) {
                break missingId;
            }
            // tv_tip is the last id checked. Reaching the return means all fourteen lookups
            // succeeded.
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }
            // Ten TextViews are passed in an unbroken run, so the argument order must match the
            // constructor exactly. A swap would still compile.
            return new ResurveyBaseInfoBinding((ScrollView) rootView, btnNextPage, btnPreviousPage, btnSave, rvIllegalAct, tvAddress, tvIllegalSubject, tvIllegalSubjectNameValue, tvIllegalSubjectValue, tvObjectName, tvObjectNameValue, tvPhone, tvPhoneValue, tvTelephoneValue, tvTip);
        }
        // This line is reached only through a break. For example, a tree lacking only
        // rv_illegal_act yields "<package>:id/rv_illegal_act".
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
