/*
 * Binds the activity_hsfgdetail layout under a ConstraintLayout root, exposing six value TextViews
 * and a WebView. inflate creates the tree without a parent, and bind resolves fifteen required
 * children: labels and values alternately, with the WebView after the second pair, then a
 * container and a row. The first missing child stops the lookups and is named in a
 * NullPointerException. Labels, container and row are required but not kept in fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class WebDetailBinding {
    public final ConstraintLayout rootView;
    /**
     * firstText through sixthText hold ids first_text through sixth_text in order, and webView
     * holds web_view.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final WebView webView;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    /**
     * Sixteen arguments arrive in bind's lookup order, each label before its value, so a swapped
     * pair in the call would store a label in a value field.
     */
    public WebDetailBinding(
            ConstraintLayout rootView,
            TextView label1,
            TextView firstText,
            TextView label2,
            TextView secondText,
            WebView webView,
            TextView label3,
            TextView thirdText,
            TextView label4,
            TextView fourthText,
            TextView label5,
            TextView fifthText,
            TextView label6,
            TextView sixthText,
            ConstraintLayout container,
            LinearLayout row
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.webView = webView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    /**
     * Inflates activity_hsfgdetail without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static WebDetailBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout_* attributes on the root stay unapplied until the caller
        // attaches the view.
        return bind(inflater.inflate(R.layout.activity_hsfgdetail, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static WebDetailBinding bind(View rootView) {
        int id;
        // Every failed check breaks out with id on the current lookup; for example, if only
        // web_view is missing, four checks pass and the message names web_view.
        missingId: {
            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.web_view;
            // web_view sits between the second and third label pairs in the lookup order, and the
            // constructor's argument order mirrors this.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }
            id = R.id.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            id = R.id.label5;
            TextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }
            id = R.id.fifth_text;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }
            id = R.id.label6;
            TextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }
            id = R.id.sixth_text;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }
            id = R.id.container;
            // container and row are checked last, so a missing container is reported only when all
            // thirteen earlier views exist.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.row;
            LinearLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }
            // The root cast requires a ConstraintLayout at the top of activity_hsfgdetail.
            return new WebDetailBinding((ConstraintLayout) rootView, label1, firstText, label2,
                    secondText, webView, label3, thirdText, label4, fourthText, label5, fifthText,
                    label6, sixthText, container, row);
        }
        // getResourceName yields the package:type/entry name that ends the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
