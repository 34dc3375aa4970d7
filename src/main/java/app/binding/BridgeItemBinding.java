/*
 * Binds the bridge_item layout, exposing its LinearLayout root and seven child views as final
 * fields. inflate inflates the layout and passes it to bind. bind resolves the children inside one
 * labeled block: a failed lookup breaks out with id still holding the id just tried, and the code
 * after the block turns that id into the exception message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of bridge_item: one bridge: name, height requirement, update time and the foldable description.
 */
public final class BridgeItemBinding {
    /**
     * Named rootView here, unlike root in the other bindings; it is the view bind received, cast
     * to LinearLayout.
     */
    public final LinearLayout rootView;
    public final TextView bridgeName;
    public final TextView navHeightRequire;
    public final TextView updateTime;
    public final LinearLayout llDescription;
    /**
     * descriptionTxt and description are two separate TextViews with distinct ids, and bind checks
     * descriptionTxt first.
     */
    public final TextView descriptionTxt;
    public final TextView description;
    public final ImageView ivMore;

    /**
     * Assigns the references with no checks; five parameters are TextViews, so a misordered call
     * still compiles.
     */
    public BridgeItemBinding(LinearLayout rootView, TextView bridgeName, TextView navHeightRequire, TextView updateTime, LinearLayout llDescription, TextView descriptionTxt, TextView description, ImageView ivMore) {
        this.rootView = rootView;
        this.bridgeName = bridgeName;
        this.navHeightRequire = navHeightRequire;
        this.updateTime = updateTime;
        this.llDescription = llDescription;
        this.descriptionTxt = descriptionTxt;
        this.description = description;
        this.ivMore = ivMore;
    }

    public static BridgeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BridgeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout's root; when
        // attachToParent is true, parent must be non-null for the addView below.
        View rootView = inflater.inflate(R.layout.bridge_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static BridgeItemBinding bind(View rootView) {
        // Declared outside the block so that its last value survives the break and identifies the
        // view that was not found.
        int id;
        // The block cannot finish normally, because its last statement returns. Reaching the code
        // after it therefore always means one lookup returned null.
        missingId: {
            id = R.id.bridge_name;
            TextView bridgeName = ViewBindings.findChildViewById(rootView, id);
            if (bridgeName == null) {
                break missingId;
            }
            id = R.id.nav_height_require;
            TextView navHeightRequire = ViewBindings.findChildViewById(rootView, id);
            if (navHeightRequire == null) {
                break missingId;
            }
            id = R.id.update_time;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
                break missingId;
            }
            id = R.id.ll_description;
            LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
            if (llDescription == null) {
                break missingId;
            }
            id = R.id.description_txt;
            TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTxt == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            // The cast runs only after all seven children are found, so a missing child is
            // reported ahead of a wrong root type.
            return new BridgeItemBinding((LinearLayout) rootView, bridgeName, navHeightRequire, updateTime, llDescription, descriptionTxt, description, ivMore);
        }
        // For example, a layout lacking update_time breaks out with id equal to R.id.update_time.
        // The message then ends with that id's resource name, and ll_description and the later ids
        // are never checked.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
