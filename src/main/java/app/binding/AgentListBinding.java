/*
 * Inflates the activity_agent_upload layout and gathers the views callers use into final fields.
 * inflate passes the detached root to bind, which looks up each required child by id in a fixed
 * order, wraps the two panel views with ImageItemBinding.bind, and builds the binding through the
 * constructor. The first missing view ends bind with a NullPointerException naming its id. Once
 * every view is found, the root must be a ConstraintLayout for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_agent_upload. The nested panels are image_item bindings.
 */
public final class AgentListBinding {
    /**
     * The top view of the inflated layout, cast from the View that the inflater returned.
     */
    public final ConstraintLayout root;
    public final Button leftButton;
    public final Button rightButton;
    public final ImageItemBinding firstPanel;
    public final ImageItemBinding secondPanel;
    /**
     * Found under recycler_view, while the sibling bindings in this package name their recycler id
     * recycler.
     */
    public final RecyclerView recycler;

    /**
     * Stores only six of its eighteen arguments. The three layouts, two rows and seven text views
     * are passed in by bind but kept in no field, so a new field needs its assignment added here
     * as well as a declaration.
     */
    public AgentListBinding(ConstraintLayout root, Button leftButton, Button rightButton, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ImageItemBinding firstPanel, ImageItemBinding secondPanel, LinearLayout firstRow, LinearLayout secondRow, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.recycler = recyclerView;
    }

    /**
     * Inflates activity_agent_upload without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static AgentListBinding inflate(LayoutInflater inflater) {
        // bind receives the root before anything else holds it, so a failed lookup leaves no view
        // attached to any parent.
        return bind(inflater.inflate(R.layout.activity_agent_upload, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static AgentListBinding bind(View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Every null check breaks out of this labeled block, and its only normal exit is the
        // return at its end, so the code after the block runs only for a missing view.
        missingId: {
            id = R.id.btn_download;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id; its generic return type makes the assignment an implicit cast, so a view
            // of another class here throws ClassCastException instead.
            Button leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            id = R.id.first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.third_layout;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }
            id = R.id.first_panel;
            View firstPanelView = ViewBindings.findChildViewById(rootView, id);
            if (firstPanelView == null) {
                break missingId;
            }
            // The panel view is wrapped right after its null check and before the next lookup, so
            // the ImageItemBinding given to the constructor wraps the view found under
            // first_panel.
            ImageItemBinding firstPanel = ImageItemBinding.bind(firstPanelView);
            id = R.id.second_panel;
            View secondPanelView = ViewBindings.findChildViewById(rootView, id);
            if (secondPanelView == null) {
                break missingId;
            }
            ImageItemBinding secondPanel = ImageItemBinding.bind(secondPanelView);
            id = R.id.first_row;
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }
            id = R.id.second_row;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            id = R.id.fifth_text;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }
            id = R.id.sixth_text;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }
            id = R.id.seventh_text;
            TextView seventhText = ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }
            // Runs only after all seventeen lookups have passed. The cast requires the layout root
            // to be a ConstraintLayout, or it throws ClassCastException.
            return new AgentListBinding((ConstraintLayout) rootView, leftButton, rightButton,
                    firstLayout, secondLayout, thirdLayout, firstPanel, secondPanel, firstRow,
                    secondRow, recyclerView, firstText, secondText, thirdText, fourthText, fifthText,
                    sixthText, seventhText);
        }
        // Example: if btn_submit is the first absent view, btn_download was found, id equals
        // R.id.btn_submit, and getResourceName gives a package:type/entry name ending in
        // id/btn_submit, which the message carries.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
