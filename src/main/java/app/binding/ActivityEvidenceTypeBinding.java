/*
 * Inflates the activity_evidence_type layout and holds its save button, radio group and image
 * radio button as final fields. Instances are built only through bind, which checks the three
 * views in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_evidence_type: the choice between a photo and a document.
 */
public final class ActivityEvidenceTypeBinding {
    public final LinearLayout root;
    public final Button btnSave;
    public final RadioGroup radioGroup;
    /**
     * rbImage is the only RadioButton kept; the group itself is held in radioGroup.
     */
    public final RadioButton rbImage;

    /**
     * Private, so every instance comes from bind with all three views present.
     */
    private ActivityEvidenceTypeBinding(LinearLayout root, Button btnSave, RadioGroup radioGroup, RadioButton rbImage) {
        this.root = root;
        this.btnSave = btnSave;
        this.radioGroup = radioGroup;
        this.rbImage = rbImage;
    }

    public static ActivityEvidenceTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEvidenceTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does, and fails with NullPointerException if
        // attachToParent is true and parent is null.
        View rootView = inflater.inflate(R.layout.activity_evidence_type, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static ActivityEvidenceTypeBinding bind(View rootView) {
        // Outside the labeled block, so after a break it holds the id of the view not found: if
        // btn_save exists but radio_group does not, the message names radio_group.
        int id;
        missingId: {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.rb_image;
            RadioButton rbImage = ViewBindings.findChildViewById(rootView, id);
            if (rbImage == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ActivityEvidenceTypeBinding((LinearLayout) rootView, btnSave, radioGroup, rbImage);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
