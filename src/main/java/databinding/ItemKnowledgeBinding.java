/*
 * Inflates item_knowledge and binds its single title text into a small holder. inflate creates the
 * row and delegates to bind, which either returns the holder or throws naming the missing id.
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
 * Holds the views of item_knowledge: one title row.
 */
public final class ItemKnowledgeBinding {
    public final LinearLayout root;
    public final TextView tvTitle;

    public ItemKnowledgeBinding(LinearLayout root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    /**
     * The view is inflated unattached and added to parent only when attachToParent is true, which
     * then requires a non-null parent.
     */
    public static ItemKnowledgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_knowledge, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemKnowledgeBinding bind(View rootView) {
        // With one child, a break can only come from tv_title being absent, so the message always
        // names tv_title.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the top view is not a LinearLayout.
            return new ItemKnowledgeBinding((LinearLayout) rootView, tvTitle);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
