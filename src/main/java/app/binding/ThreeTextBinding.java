/*
 * Inflates activity_hai_shi_qi_xiang_detail with no parent and hands the root to bind, which looks
 * up nine child views in a fixed order inside a labeled block. A null lookup breaks out of the
 * block, so the code after it throws a NullPointerException naming that id. After all nine
 * succeed, the root is cast to ConstraintLayout. The constructor then stores the root together
 * with text_first, text_second and text_third.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_hai_shi_qi_xiang_detail. Of the ten constructor arguments only the
 * root and three text views are kept.
 */
public final class ThreeTextBinding {
    public final ConstraintLayout root;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;

    /**
     * Parameter order follows bind's lookup order, so extraText sits between textSecond and
     * textThird. Those and the other text parameters are all TextView, so a misordered call still
     * compiles and stores the wrong view.
     */
    public ThreeTextBinding(ConstraintLayout root, ImageView imageView, LinearLayout linearLayout, TextView titleText, ConstraintLayout contentLayout, TextView textFirst, TextView textSecond, TextView extraText, TextView textThird, TextView trailingText) {
        this.root = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    /**
     * Inflates activity_hai_shi_qi_xiang_detail without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static ThreeTextBinding inflate(LayoutInflater inflater) {
        // With a null parent, a failed lookup in bind leaves no view attached anywhere.
        return bind(inflater.inflate(R.layout.activity_hai_shi_qi_xiang_detail, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ThreeTextBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so the exception after the block can name it.
        int id;
        // The return at the end of this labeled block is its only normal exit, so falling past the
        // block always means a lookup returned null.
        missingId: {
            id = R.id.image_view;
            // The view type comes from this variable through the library's generic return, so a
            // view of another class under image_view fails with ClassCastException rather than
            // null.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }
            id = R.id.text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }
            // extra_text is required like every other view here, even though only the texts around
            // it are stored.
            id = R.id.extra_text;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }
            id = R.id.text_third;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }
            id = R.id.trailing_text;
            TextView trailingText = ViewBindings.findChildViewById(rootView, id);
            if (trailingText == null) {
                break missingId;
            }
            // Reached only after all nine lookups pass; the cast requires the layout root to be a
            // ConstraintLayout.
            return new ThreeTextBinding((ConstraintLayout) rootView, imageView, linearLayout, titleText,
                    contentLayout, textFirst, textSecond, extraText, textThird, trailingText);
        }
        // Example: if text_second is missing, image_view through text_first passed, id equals
        // R.id.text_second, and the message ends with id/text_second.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
