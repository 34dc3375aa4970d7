package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of a layout with an input field and a button.
 */
public final class EditButtonBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The button next to the input field.
   */
  @NonNull
  public final Button actionButton;

  /**
   * The input field.
   */
  @NonNull
  public final EditText inputEdit;

  /**
   * The key text is accepted but not stored.
   */
  public EditButtonBinding(@NonNull final LinearLayout root, @NonNull final Button actionButton,
      @NonNull final EditText inputEdit, @NonNull final TextView keyText) {
    this.root = root;
    this.actionButton = actionButton;
    this.inputEdit = inputEdit;
  }

    /**
     * Inflates dialog_edit_button without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static EditButtonBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_edit_button, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static EditButtonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.input_edit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }
            id = R.id.key_text;
            TextView keyText = ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }
            return new EditButtonBinding((LinearLayout) rootView, actionButton, inputEdit, keyText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
