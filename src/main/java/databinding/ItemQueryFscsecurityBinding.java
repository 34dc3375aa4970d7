/*
 * Inflates item_query_fscsecurity and binds the five text views of one inspection record into a
 * holder: ship name, date, port, defect count and defect mark. inflate creates the row and passes
 * it to bind. bind looks the ids up in field order and returns the holder only when every one is
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_query_fscsecurity: one FSC inspection record.
 */
public final class ItemQueryFscsecurityBinding {
    /**
     * The layout's top view, the same object bind received, after the cast to LinearLayout.
     */
    public final LinearLayout root;
    public final TextView shipNameTxt;
    public final TextView inspectDateTxt;
    public final TextView inspectPortTxt;
    public final TextView numberOfDefectsTxt;
    public final TextView defectMarkTxt;

    /**
     * Makes no null checks; only holders built by bind are guaranteed to have all five views.
     */
    public ItemQueryFscsecurityBinding(LinearLayout root, TextView shipNameTxt, TextView inspectDateTxt, TextView inspectPortTxt, TextView numberOfDefectsTxt, TextView defectMarkTxt) {
        this.root = root;
        this.shipNameTxt = shipNameTxt;
        this.inspectDateTxt = inspectDateTxt;
        this.inspectPortTxt = inspectPortTxt;
        this.numberOfDefectsTxt = numberOfDefectsTxt;
        this.defectMarkTxt = defectMarkTxt;
    }

    /**
     * Inflation never attaches by itself. With attachToParent true, the row is added via
     * parent.addView, so parent must be non-null. The row then stays attached even if bind throws.
     */
    public static ItemQueryFscsecurityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_query_fscsecurity, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemQueryFscsecurityBinding bind(View rootView) {
        // id holds the lookup in progress, so a break reports the first absent view. For example,
        // if ship_name_txt, inspect_date_txt and inspect_port_txt are found but
        // number_of_defects_txt is not, the message names number_of_defects_txt and
        // defect_mark_txt is skipped.
        int id;
        missingId: {
            id = R.id.ship_name_txt;
            TextView shipNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (shipNameTxt == null) {
                break missingId;
            }
            id = R.id.inspect_date_txt;
            TextView inspectDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (inspectDateTxt == null) {
                break missingId;
            }
            id = R.id.inspect_port_txt;
            TextView inspectPortTxt = ViewBindings.findChildViewById(rootView, id);
            if (inspectPortTxt == null) {
                break missingId;
            }
            id = R.id.number_of_defects_txt;
            TextView numberOfDefectsTxt = ViewBindings.findChildViewById(rootView, id);
            if (numberOfDefectsTxt == null) {
                break missingId;
            }
            id = R.id.defect_mark_txt;
            // findChildViewById is generic, so a view with this id but a non-TextView type throws
            // ClassCastException here instead of taking the missing-view path.
            TextView defectMarkTxt = ViewBindings.findChildViewById(rootView, id);
            if (defectMarkTxt == null) {
                break missingId;
            }
            // Throws ClassCastException if the top view is not a LinearLayout.
            return new ItemQueryFscsecurityBinding((LinearLayout) rootView, shipNameTxt, inspectDateTxt, inspectPortTxt, numberOfDefectsTxt, defectMarkTxt);
        }
        // Reached only after a break. getResourceName turns the id into its full resource name,
        // and throws Resources.NotFoundException if the id cannot be resolved.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
