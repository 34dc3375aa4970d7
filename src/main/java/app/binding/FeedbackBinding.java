/*
 * Gives typed access to the form inflated from the feedback layout: four EditText fields with
 * their counter and error texts, a RecyclerView and the submit button. Both inflate overloads lead
 * to bind, which looks up twelve ids in form order and builds the binding only when all are found.
 * The public constructor stores its arguments unchecked, so only bindings from bind are sure to
 * hold no null view.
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
 * Holds the views of feedback: the feedback form (title, content, name, phone with counters and error texts), the picture grid and submit.
 */
public final class FeedbackBinding {
    /**
     * The inflated root, cast in bind. A root element of another class fails there with
     * ClassCastException.
     */
    public final LinearLayout root;
    public final EditText etTitle;
    public final TextView tvTitleCount;
    public final TextView tvTitleError;
    public final EditText etContent;
    public final TextView tvContentCount;
    public final TextView tvContentError;
    public final EditText etName;
    public final TextView tvNameError;
    public final EditText etPhone;
    public final TextView tvPhoneError;
    public final RecyclerView recycler;
    public final Button submit;

    public FeedbackBinding(LinearLayout root, EditText etTitle, TextView tvTitleCount, TextView tvTitleError, EditText etContent, TextView tvContentCount, TextView tvContentError, EditText etName, TextView tvNameError, EditText etPhone, TextView tvPhoneError, RecyclerView recycler, Button submit) {
        this.root = root;
        this.etTitle = etTitle;
        this.tvTitleCount = tvTitleCount;
        this.tvTitleError = tvTitleError;
        this.etContent = etContent;
        this.tvContentCount = tvContentCount;
        this.tvContentError = tvContentError;
        this.etName = etName;
        this.tvNameError = tvNameError;
        this.etPhone = etPhone;
        this.tvPhoneError = tvPhoneError;
        this.recycler = recycler;
        this.submit = submit;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from its layout attributes until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's LayoutParams. The attach
        // happens below so bind receives the inflated root, and attachToParent true with a null
        // parent fails at addView.
        View rootView = inflater.inflate(R.layout.feedback, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static FeedbackBinding bind(View rootView) {
        int id;
        // Any break lands past the return, so the throw runs with id set to the first lookup that
        // returned null.
        missingId: {
            id = R.id.et_title;
            // The lookup casts to EditText. If et_title names a view of another class, this line
            // throws ClassCastException rather than reaching the null check.
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }
            id = R.id.tv_title_count;
            TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCount == null) {
                break missingId;
            }
            id = R.id.tv_title_error;
            TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleError == null) {
                break missingId;
            }
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.tv_content_count;
            TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCount == null) {
                break missingId;
            }
            id = R.id.tv_content_error;
            TextView tvContentError = ViewBindings.findChildViewById(rootView, id);
            if (tvContentError == null) {
                break missingId;
            }
            // Name and phone have an error text but no counter, so each takes one lookup fewer
            // than title and content.
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.tv_name_error;
            TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
            if (tvNameError == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.tv_phone_error;
            TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneError == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            return new FeedbackBinding((LinearLayout) rootView, etTitle, tvTitleCount, tvTitleError, etContent, tvContentCount, tvContentError, etName, tvNameError, etPhone, tvPhoneError, recycler, submit);
        }
        // For example, with all views through et_phone present but tv_phone_error missing, id is
        // R.id.tv_phone_error and the message ends with package:id/tv_phone_error.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
