/*
 * Binds the views of the inflated activity_idea tree to final fields for the suggestion form. Both
 * inflate overloads end in bind, which fetches the thirteen required views by id in the order they
 * are declared. It builds the binding only when all of them are present; the first absent id stops
 * it with a NullPointerException. The binding holds references only and never reads or changes the
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_idea: the suggestion form (content, name, phone with their counters and warnings), the picture grid and submit.
 */
public final class ActivityIdeaBinding {
    /**
     * The inflated root, kept as a LinearLayout by the cast in bind.
     */
    public final LinearLayout root;
    public final EditText suggestContent;
    public final TextView suggestCount;
    public final TextView suggestCountWarning;
    public final EditText peoContent;
    public final TextView peoCount;
    public final TextView peoCountWarning;
    public final EditText peoName;
    public final TextView peoNameWarning;
    public final EditText peoPhone;
    public final TextView peoPhoneWarning;
    public final TextView tvUpload;
    public final RecyclerView mRecyScreen;
    /**
     * Bound from R.id.submit, so this field's name does not follow its id the way the others do.
     */
    public final Button mSubmit;

    /**
     * The thirteen views after root must come in this exact order, since bind passes them by
     * position and several neighbours share a type.
     */
    public ActivityIdeaBinding(LinearLayout root, EditText suggestContent, TextView suggestCount, TextView suggestCountWarning, EditText peoContent, TextView peoCount, TextView peoCountWarning, EditText peoName, TextView peoNameWarning, EditText peoPhone, TextView peoPhoneWarning, TextView tvUpload, RecyclerView mRecyScreen, Button mSubmit) {
        this.root = root;
        this.suggestContent = suggestContent;
        this.suggestCount = suggestCount;
        this.suggestCountWarning = suggestCountWarning;
        this.peoContent = peoContent;
        this.peoCount = peoCount;
        this.peoCountWarning = peoCountWarning;
        this.peoName = peoName;
        this.peoNameWarning = peoNameWarning;
        this.peoPhone = peoPhone;
        this.peoPhoneWarning = peoPhoneWarning;
        this.tvUpload = tvUpload;
        this.mRecyScreen = mRecyScreen;
        this.mSubmit = mSubmit;
    }

    public static ActivityIdeaBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityIdeaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false here is fixed: attaching is done only by the addView below, and only when
        // attachToParent is set, which then requires a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_idea, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after any attach, so a lookup failure throws with the view already added to
        // parent.
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityIdeaBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id it searched, and
        // every later lookup is skipped.
        missingId: {
            id = R.id.suggest_content;
            // A view with this id but another class throws ClassCastException at this assignment
            // rather than reaching the null check.
            EditText suggestContent = ViewBindings.findChildViewById(rootView, id);
            if (suggestContent == null) {
                break missingId;
            }
            id = R.id.suggest_count;
            TextView suggestCount = ViewBindings.findChildViewById(rootView, id);
            if (suggestCount == null) {
                break missingId;
            }
            id = R.id.suggest_count_warning;
            TextView suggestCountWarning = ViewBindings.findChildViewById(rootView, id);
            if (suggestCountWarning == null) {
                break missingId;
            }
            id = R.id.peo_content;
            EditText peoContent = ViewBindings.findChildViewById(rootView, id);
            if (peoContent == null) {
                break missingId;
            }
            id = R.id.peo_count;
            TextView peoCount = ViewBindings.findChildViewById(rootView, id);
            if (peoCount == null) {
                break missingId;
            }
            id = R.id.peo_count_warning;
            TextView peoCountWarning = ViewBindings.findChildViewById(rootView, id);
            if (peoCountWarning == null) {
                break missingId;
            }
            id = R.id.peo_name;
            EditText peoName = ViewBindings.findChildViewById(rootView, id);
            if (peoName == null) {
                break missingId;
            }
            id = R.id.peo_name_warning;
            TextView peoNameWarning = ViewBindings.findChildViewById(rootView, id);
            if (peoNameWarning == null) {
                break missingId;
            }
            id = R.id.peo_phone;
            EditText peoPhone = ViewBindings.findChildViewById(rootView, id);
            if (peoPhone == null) {
                break missingId;
            }
            id = R.id.peo_phone_warning;
            TextView peoPhoneWarning = ViewBindings.findChildViewById(rootView, id);
            if (peoPhoneWarning == null) {
                break missingId;
            }
            id = R.id.tv_upload;
            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }
            id = R.id.m_recy_screen;
            RecyclerView mRecyScreen = ViewBindings.findChildViewById(rootView, id);
            if (mRecyScreen == null) {
                break missingId;
            }
            id = R.id.submit;
            Button mSubmit = ViewBindings.findChildViewById(rootView, id);
            // Reached last, so a missing submit button is reported only when all twelve views
            // before it were found.
            if (mSubmit == null) {
                break missingId;
            }
            return new ActivityIdeaBinding((LinearLayout) rootView, suggestContent, suggestCount, suggestCountWarning, peoContent, peoCount, peoCountWarning, peoName, peoNameWarning, peoPhone, peoPhoneWarning, tvUpload, mRecyScreen, mSubmit);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // an id with no such name makes this call throw instead.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
