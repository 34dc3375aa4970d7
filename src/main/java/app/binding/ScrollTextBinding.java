/*
 * Holds only the root ConstraintLayout of a layout built from many texts and one scroll view.
 * There is no inflate or bind here, so the caller passes every view to the constructor, which
 * keeps just the root.
 */
package app.binding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root view of a scrolling layout made of texts.
 */
public final class ScrollTextBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  public ScrollTextBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView titleText, @NonNull final TextView arrivalText,
      @NonNull final TextView shipNameText, @NonNull final TextView shipNoText,
      @NonNull final TextView contactText, @NonNull final TextView contactPhoneText,
      @NonNull final TextView reportDateText, @NonNull final TextView approveDateText,
      @NonNull final TextView approverText, @NonNull final TextView approveInfo1Text,
      @NonNull final TextView approveRadio1Text, @NonNull final TextView approveInfo2Text,
      @NonNull final TextView approveRadio2Text, @NonNull final TextView checkApproveLayout,
      @NonNull final TextView issueNameText, @NonNull final TextView licenseNoContent,
      @NonNull final TextView proofNumberContent, @NonNull final TextView statusContent,
      @NonNull final TextView statusText, @NonNull final TextView validDateContent,
      @NonNull final TextView validDateText, @NonNull final TextView authorizeContent,
      @NonNull final TextView authorizeText, @NonNull final TextView loginNameText,
      @NonNull final TextView checkPointLayout, @NonNull final TextView checkOperationContent,
      @NonNull final TextView checkOperationLayout, @NonNull final TextView checkDateLayout,
      @NonNull final TextView checkPointText, @NonNull final TextView checkOperationText,
      @NonNull final TextView checkDateText, @NonNull final TextView licenseNameText,
      @NonNull final TextView portNameText, @NonNull final TextView jobDetailsText,
      @NonNull final TextView sourceContent, @NonNull final TextView sourceText,
      @NonNull final TextView shipNameContent, @NonNull final TextView shipNoContent,
      final ScrollView textScrollView, @NonNull final TextView contactContent,
      @NonNull final TextView contactPhoneContent, @NonNull final TextView reportDateContent,
      @NonNull final TextView approveDateContent, @NonNull final TextView approveInfo1Content,
      @NonNull final TextView approveInfo2Content, @NonNull final TextView approveContent,
      @NonNull final TextView checkOperationContent1) {
    // The root is the only state kept, and it is final, so one instance always refers to the same
    // view tree.
    this.root = root;
  }
}
