/*
 * Gives typed, final references to the views of the activity_about layout, so screen code reads
 * fields instead of looking views up itself. inflate builds the view tree without a parent and
 * hands it to bind. bind looks up each of the seven children once, in a fixed order, and either
 * builds the binding or throws, naming the first id it could not find. getRoot then returns the
 * tree for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.widget.SetsItemView;

/**
 * Holds the views of activity_about: the app name, the rows that open help, feedback, the service
 * agreement, the test page and the HST app, and the hotline.
 */
public final class ActivityAboutBinding {
    /**
     * Holds the inflated layout root itself, cast in bind, so the layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final TextView textViewAppname;
    public final SetsItemView authHelp;
    public final SetsItemView feedback;
    public final SetsItemView serviceAgreement;
    public final SetsItemView forTest;
    public final SetsItemView hst;
    public final TextView textViewHotline;

    /**
     * Parameters follow the field order. A new view needs a field, a parameter here and a lookup
     * in bind, all in matching positions.
     */
    public ActivityAboutBinding(
            LinearLayout rootView,
            TextView textViewAppname,
            SetsItemView authHelp,
            SetsItemView feedback,
            SetsItemView serviceAgreement,
            SetsItemView forTest,
            SetsItemView hst,
            TextView textViewHotline
    ) {
        this.rootView = rootView;
        this.textViewAppname = textViewAppname;
        this.authHelp = authHelp;
        this.feedback = feedback;
        this.serviceAgreement = serviceAgreement;
        this.forTest = forTest;
        this.hst = hst;
        this.textViewHotline = textViewHotline;
    }

    /**
     * Inflates activity_about without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_about, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ActivityAboutBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so when the block breaks it still names the view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block past the return and reaches the throw
        // below.
        missingId: {
            id = R.id.textView_appname;
            // findChildViewById searches the root's descendants, not the root itself, and casts
            // the result to the declared type. A view of another class under this id therefore
            // throws ClassCastException here instead of taking the missing-view path.
            TextView textViewAppname = ViewBindings.findChildViewById(rootView, id);
            if (textViewAppname == null) {
                break missingId;
            }
            id = R.id.auth_help;
            SetsItemView authHelp = ViewBindings.findChildViewById(rootView, id);
            if (authHelp == null) {
                break missingId;
            }
            id = R.id.feedback;
            SetsItemView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }
            id = R.id.service_agreement;
            SetsItemView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
            if (serviceAgreement == null) {
                break missingId;
            }
            id = R.id.for_test;
            SetsItemView forTest = ViewBindings.findChildViewById(rootView, id);
            if (forTest == null) {
                break missingId;
            }
            id = R.id.hst;
            SetsItemView hst = ViewBindings.findChildViewById(rootView, id);
            if (hst == null) {
                break missingId;
            }
            id = R.id.textView_hotline;
            TextView textViewHotline = ViewBindings.findChildViewById(rootView, id);
            if (textViewHotline == null) {
                break missingId;
            }
            return new ActivityAboutBinding((LinearLayout) rootView, textViewAppname, authHelp,
                    feedback, serviceAgreement, forTest, hst, textViewHotline);
        }
        // getResourceName gives the full package:type/entry name. For example, if the hotline view
        // is missing, the message ends in id/textView_hotline.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the same LinearLayout that rootView holds.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
