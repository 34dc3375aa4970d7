/*
 * Binds the item_rv_image layout, a LinearLayout with count, note, reason and title TextViews and
 * a nested RecyclerView. inflate takes a parent and an attach flag and adds the new view to that
 * parent when asked. It then checks seven required children in turn and throws, naming the first
 * one that is missing. The ll_header layout and tv_show_back text must be present but are not
 * stored in fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class ItemRvImageBinding {
    public final LinearLayout rootView;
    public final TextView countText;
    public final TextView noteText;
    public final TextView reasonText;
    public final RecyclerView imageRecycler;
    public final TextView titleText;

    public ItemRvImageBinding(
            LinearLayout rootView,
            TextView countText,
            LinearLayout headerLayout,
            TextView noteText,
            TextView reasonText,
            RecyclerView imageRecycler,
            TextView titleText,
            TextView showBackText
    ) {
        this.rootView = rootView;
        this.countText = countText;
        this.noteText = noteText;
        this.reasonText = reasonText;
        this.imageRecycler = imageRecycler;
        this.titleText = titleText;
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     * Passing false with a parent still lets the parent supply layout params without attaching.
     */
    public static ItemRvImageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.item_rv_image, parent, false);
        // The view joins the parent before verification, so a missing child throws after the
        // attachment has already happened.
        if (attachToParent) {
            parent.addView(view);
        }
        // id tracks the current lookup; with count and ll_header present but note missing, the
        // throw reports R.id.note.
        int id = R.id.count;
        TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
        if (countText != null) {
            id = R.id.ll_header;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout != null) {
                id = R.id.note;
                TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
                if (noteText != null) {
                    id = R.id.reason;
                    TextView reasonText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (reasonText != null) {
                        id = R.id.recycler;
                        // The inner RecyclerView comes from id recycler and is exposed as
                        // imageRecycler.
                        RecyclerView imageRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (imageRecycler != null) {
                            id = R.id.title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = R.id.tv_show_back;
                                TextView showBackText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (showBackText != null) {
                                    // Reached only after all seven lookups succeed; the root must
                                    // be a LinearLayout, or the cast throws ClassCastException.
                                    return new ItemRvImageBinding(
                                            (LinearLayout) view,
                                            countText,
                                            headerLayout,
                                            noteText,
                                            reasonText,
                                            imageRecycler,
                                            titleText,
                                            showBackText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
