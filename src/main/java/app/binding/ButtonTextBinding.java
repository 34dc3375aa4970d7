/*
 * Inflates the item_pollutant layout and binds its action button and three texts to final fields.
 * inflate creates the view and may add it to a parent, then bind runs nine ordered lookups. The
 * constructor receives all nine views but keeps only the root, the button and the title, subtitle
 * and footer texts. A failed lookup ends in a NullPointerException rather than a half-filled
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of a layout with a button and several texts.
 */
public final class ButtonTextBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerText;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * rightButton is stored as actionButton. editText, attachmentsLayout, attachmentsContainer,
   * attachmentsTitle and timeText are required by bind but no field keeps them.
   */
  public ButtonTextBinding(@NonNull final ConstraintLayout root,
      @NonNull final Button rightButton, @NonNull final TextView titleText,
      @NonNull final TextView editText, @NonNull final ConstraintLayout attachmentsLayout,
      @NonNull final LinearLayout attachmentsContainer, @NonNull final TextView subtitleText,
      @NonNull final TextView attachmentsTitle, @NonNull final TextView footerText,
      @NonNull final TextView timeText) {
    this.root = root;
    this.actionButton = rightButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

    /**
     * Passing parent to inflate lets the inflater build layout params for it while attachToRoot
     * stays false. The view is added by hand only when attachToParent is true, so parent must be
     * non-null in that case or addView throws.
     */
    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_pollutant, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ButtonTextBinding bind(View rootView) {
        // id is assigned before each lookup, so any break leaves it on the view that was missing.
        // With action_button and title_text present but edit_text absent, the message ends with
        // id/edit_text.
        int id;
        // Each failed check breaks out of this labeled block to the throw below, and the return
        // inside runs only when all nine views are found.
        missingId: {
            id = R.id.action_button;
            Button rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.edit_text;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.attachments_layout;
            ConstraintLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsLayout == null) {
                break missingId;
            }
            id = R.id.attachments_container;
            LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsContainer == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.attachments_title;
            TextView attachmentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsTitle == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // The cast assumes the item_pollutant root is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ButtonTextBinding((ConstraintLayout) rootView, rightButton, titleText, editText,
                    attachmentsLayout, attachmentsContainer, subtitleText, attachmentsTitle, footerText,
                    timeText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
