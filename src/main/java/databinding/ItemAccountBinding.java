/*
 * Inflates the item_account layout and collects its name, phone and status text views and its
 * button into one holder, so callers reach them through final fields instead of repeated lookups.
 * inflate builds the view tree and passes it to bind. bind finds each child by id in a fixed order
 * and either builds the holder or throws. The fields are set once by the constructor and never
 * change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_account.
 */
public final class ItemAccountBinding {
    public final LinearLayout root;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvStatus;
    public final Button btnStatus;

    /**
     * Does no null checks, so the fields are all non-null only when the holder comes from bind.
     */
    public ItemAccountBinding(LinearLayout root, TextView tvName, TextView tvPhone, TextView tvStatus, Button btnStatus) {
        this.root = root;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.btnStatus = btnStatus;
    }

    /**
     * The layout is always inflated unattached and then added by hand. When attachToParent is
     * true, parent must be non-null. When it is false, a non-null parent is still used by
     * LayoutInflater to build the row's layout params.
     */
    public static ItemAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_account, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemAccountBinding bind(View rootView) {
        // id always holds the id being searched for. A break out of the labeled block therefore
        // reports the first missing view. For example, if tv_name is found but tv_phone is not,
        // the message names tv_phone and tv_status is never searched.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.btn_status;
            Button btnStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
            return new ItemAccountBinding((LinearLayout) rootView, tvName, tvPhone, tvStatus, btnStatus);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
