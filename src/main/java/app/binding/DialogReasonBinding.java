/*
 * Inflates the dialog_reason layout and binds its confirm button, reason input and reason text.
 * inflate looks up btn_ok, et_reason and tv_reason in that order and builds the binding only when
 * all three are present. Otherwise it throws a NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gov.cynera.sh.maritimemanager.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the <code>layout/dialog_reason.xml</code> layout.
 */
public final class DialogReasonBinding {
  /**
   * <p>A Button.</p>
   * <p class="note">layout resource:</p> <code>@layout/dialog_reason</code><br>
   */
  @NonNull
  public final Button confirmButton;

  /**
   * <p>A EditText.</p>
   * <p class="note">layout resource:</p> <code>@layout/dialog_reason</code><br>
   */
  @NonNull
  public final EditText reasonEdit;

  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/dialog_reason</code><br>
   */
  @NonNull
  public final TextView reasonText;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  public DialogReasonBinding(@NonNull final LinearLayout root,
      @NonNull final Button confirmButton, @NonNull final EditText reasonEdit,
      @NonNull final TextView reasonText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.reasonEdit = reasonEdit;
    this.reasonText = reasonText;
  }

  @NonNull
  public static DialogReasonBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must set it as content
    // or add it.
    final View rootView = inflater.inflate(R.layout.dialog_reason, null, false);
    // id tracks the lookup in progress. If btn_ok and et_reason exist but tv_reason does not, the
    // message ends with id/tv_reason.
    int id = R.id.btn_ok;
    final Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
    if (confirmButton != null) {
      id = R.id.et_reason;
      final EditText reasonEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_reason);
      if (reasonEdit != null) {
        id = R.id.tv_reason;
        final TextView reasonText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reason);
        if (reasonText != null) {
          // The layout root is cast to LinearLayout, which throws ClassCastException for any other
          // root type.
          return new DialogReasonBinding((LinearLayout) rootView, confirmButton, reasonEdit, reasonText);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
