/*
 * Binds a view tree the caller has already inflated, whose root is a ConstraintLayout holding key,
 * value, attachment and remark views. bind checks seven ids in order and, if all exist, calls the
 * constructor. The constructor keeps the value text, the attachment content text and the remark
 * title text as firstText, secondText and thirdText. There is no inflate here, so the caller owns
 * inflating and attaching rootView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of a layout with texts and an attachment section.
 */
public final class ConstraintTextBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Only valueText, attachContentText and remarkTitleText are stored, in that order, under the
   * generic names. keyText, attachmentLayout, attachTitleText and remarkText are required but not
   * kept.
   */
  public ConstraintTextBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView keyText, @NonNull final TextView valueText,
      @NonNull final ConstraintLayout attachmentLayout,
      @NonNull final TextView attachTitleText, @NonNull final TextView attachContentText,
      @NonNull final TextView remarkText, @NonNull final TextView remarkTitleText) {
    this.root = root;
    this.firstText = valueText;
    this.secondText = attachContentText;
    this.thirdText = remarkTitleText;
  }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    public static ConstraintTextBinding bind(View rootView) {
        // id follows the lookup order key_text, value_text, attachment_layout, attach_title_text,
        // attach_content_text, remark_text, remark_title_text, and whichever comes back null first
        // is the one reported.
        int id;
        missingId: {
            id = R.id.key_text;
            TextView keyText = ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.attachment_layout;
            ConstraintLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentLayout == null) {
                break missingId;
            }
            id = R.id.attach_title_text;
            TextView attachTitleText = ViewBindings.findChildViewById(rootView, id);
            if (attachTitleText == null) {
                break missingId;
            }
            id = R.id.attach_content_text;
            TextView attachContentText = ViewBindings.findChildViewById(rootView, id);
            if (attachContentText == null) {
                break missingId;
            }
            id = R.id.remark_text;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }
            id = R.id.remark_title_text;
            TextView remarkTitleText = ViewBindings.findChildViewById(rootView, id);
            if (remarkTitleText == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; rootView must itself be a
            // ConstraintLayout for the cast.
            return new ConstraintTextBinding((ConstraintLayout) rootView, keyText, valueText,
                    attachmentLayout, attachTitleText, attachContentText, remarkText, remarkTitleText);
        }
        // The resources come from rootView, so the name is resolved against the resources of that
        // view's context.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
