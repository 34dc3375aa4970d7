/*
 * Binds the activity_agent_upload_new layout, whose root is a NestedScrollView, and exposes two
 * buttons, a content container, two nested image item bindings, two RecyclerViews and a title
 * TextView. inflate creates the tree with no parent, and bind resolves twenty-one required
 * children in a fixed order, stopping at the first one that is missing. The two image item
 * children are looked up as plain views and then wrapped with ImageItemBinding.bind, so the
 * binding holds those nested bindings rather than the raw views. Rows, labels and the other
 * containers must exist but are not kept in fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class DetailScrollBinding {
    /**
     * The layout root, taken from the rootView constructor argument; this class has no getRoot, so
     * callers read this field directly.
     */
    public final NestedScrollView scrollView;
    /**
     * Assigned from the view with id btn_download; secondButton below comes from btn_submit.
     */
    public final Button firstButton;
    public final Button secondButton;
    /**
     * Holds the view with id container, the second of the three ConstraintLayout arguments, not
     * position_container or image_container.
     */
    public final ConstraintLayout container;
    public final ImageItemBinding firstItem;
    public final ImageItemBinding secondItem;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final TextView titleView;

    /**
     * Arguments follow the order in which bind looks the views up, and only nine of the twenty-two
     * are stored. Passing views in a different order binds the wrong ones to the fields without
     * any error.
     */
    public DetailScrollBinding(
            NestedScrollView rootView,
            Button firstButton,
            Button secondButton,
            ConstraintLayout positionContainer,
            ConstraintLayout container,
            ConstraintLayout imageContainer,
            ImageItemBinding firstItem,
            ImageItemBinding secondItem,
            LinearLayout locationRow,
            LinearLayout addressRow,
            LinearLayout buttonRow,
            RecyclerView firstRecycler,
            RecyclerView secondRecycler,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5,
            TextView label6,
            TextView titleView,
            TextView valueView,
            TextView buttonTitleView
    ) {
        this.scrollView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.titleView = titleView;
    }

    /**
     * Inflates activity_agent_upload_new without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static DetailScrollBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout_* attributes on the root are not turned into layout params
        // until the caller attaches the view.
        return bind(inflater.inflate(R.layout.activity_agent_upload_new, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static DetailScrollBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, leaving id at the id being
        // searched for, so the message after the block names exactly the first missing view.
        missingId: {
            id = R.id.btn_download;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.position_container;
            ConstraintLayout positionContainer = ViewBindings.findChildViewById(rootView, id);
            if (positionContainer == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.image_container;
            ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }
            id = R.id.first_item;
            // Looked up as a plain View because ImageItemBinding.bind takes that child's root and
            // resolves its own children.
            View firstItemView = ViewBindings.findChildViewById(rootView, id);
            if (firstItemView == null) {
                break missingId;
            }
            // Runs only after the null check, so ImageItemBinding.bind never receives null from
            // this method.
            ImageItemBinding firstItem = ImageItemBinding.bind(firstItemView);
            id = R.id.second_item;
            View secondItemView = ViewBindings.findChildViewById(rootView, id);
            if (secondItemView == null) {
                break missingId;
            }
            ImageItemBinding secondItem = ImageItemBinding.bind(secondItemView);
            id = R.id.location_row;
            LinearLayout locationRow = ViewBindings.findChildViewById(rootView, id);
            if (locationRow == null) {
                break missingId;
            }
            id = R.id.address_row;
            LinearLayout addressRow = ViewBindings.findChildViewById(rootView, id);
            if (addressRow == null) {
                break missingId;
            }
            id = R.id.button_row;
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }
            id = R.id.first_recycler;
            RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
            if (firstRecycler == null) {
                break missingId;
            }
            id = R.id.second_recycler;
            RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
            if (secondRecycler == null) {
                break missingId;
            }
            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }
            id = R.id.label5;
            TextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }
            id = R.id.label6;
            TextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.value_view;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }
            id = R.id.button_title_view;
            TextView buttonTitleView = ViewBindings.findChildViewById(rootView, id);
            if (buttonTitleView == null) {
                break missingId;
            }
            // The root cast requires the layout's top-level view to be a NestedScrollView;
            // otherwise ClassCastException is thrown instead of the NullPointerException below.
            return new DetailScrollBinding((NestedScrollView) rootView, firstButton, secondButton,
                    positionContainer, container, imageContainer, firstItem, secondItem, locationRow,
                    addressRow, buttonRow, firstRecycler, secondRecycler, label1, label2, label3,
                    label4, label5, label6, titleView, valueView, buttonTitleView);
        }
        // getResourceName turns the numeric id into its package:type/entry name; for example, a
        // missing btn_submit yields a message ending in id/btn_submit.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
