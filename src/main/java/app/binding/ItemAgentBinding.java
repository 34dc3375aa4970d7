/*
 * Inflates one item_agent row, optionally adds it to a parent, and binds its overdue-fine section
 * and its texts for case number, creation date, organisation name, reject reason, status and id.
 * inflate performs thirteen nested lookups, where each non-null result opens the next level and
 * only the innermost level constructs the binding. The constructor receives every found view but
 * keeps only the root, the overdue-fine linear layout and seven texts. Any missing view drops out
 * of the nesting to a single throw that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gov.cynera.sh.maritimemanager.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the <code>layout/item_agent.xml</code> layout.
 */
public final class ItemAgentBinding {
  /**
   * <p>A LinearLayout.</p>
   * <p class="note">layout resource:</p> <code>@layout/item_agent</code><br>
   */
  @NonNull
  public final LinearLayout overdueFineLayout;

  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/item_agent</code><br>
   */
  @NonNull
  public final TextView caseNoValue;

  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/item_agent</code><br>
   */
  @NonNull
  public final TextView createDateValue;

  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/item_agent</code><br>
   */
  @NonNull
  public final TextView idText;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/item_agent</code><br>
   */
  @NonNull
  public final TextView orgNameValue;

  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/item_agent</code><br>
   */
  @NonNull
  public final TextView rejectReasonLabel;

  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/item_agent</code><br>
   */
  @NonNull
  public final TextView rejectReasonValue;

  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/item_agent</code><br>
   */
  @NonNull
  public final TextView statusText;

  /**
   * The overdueFineLayout field is set from linearLayout, not from the ConstraintLayout parameter
   * of the same name, and inflate passes the root for that ConstraintLayout parameter. The stored
   * texts are the case number, creation date and organisation name values, the id and status
   * texts, and both reject-reason views. overdueFineIcon, overdueFineText and the other labels are
   * not kept.
   */
  public ItemAgentBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView overdueFineIcon,
      @NonNull final ConstraintLayout overdueFineLayout,
      @NonNull final LinearLayout linearLayout, @NonNull final TextView overdueFineText,
      @NonNull final TextView caseNoLabel, @NonNull final TextView caseNoValue,
      @NonNull final TextView createDateLabel, @NonNull final TextView createDateValue,
      @NonNull final TextView idText, @NonNull final TextView orgNameLabel,
      @NonNull final TextView orgNameValue, @NonNull final TextView rejectReasonLabel,
      @NonNull final TextView rejectReasonValue, @NonNull final TextView statusText) {
    this.root = root;
    this.overdueFineLayout = linearLayout;
    this.caseNoValue = caseNoValue;
    this.createDateValue = createDateValue;
    this.idText = idText;
    this.orgNameValue = orgNameValue;
    this.rejectReasonLabel = rejectReasonLabel;
    this.rejectReasonValue = rejectReasonValue;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // parent is passed so the inflater can create layout params matching it, while attachToRoot
    // stays false so the view is not added twice. The explicit addView below does the attaching
    // when asked, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before every lookup. When a check fails, control falls out of all the nested ifs
    // to the throw with id still on that view, for example id/view_status if every other view was
    // found.
    int id = R.id.iv_overdue_fine;
    final ImageView overdueFineIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_overdue_fine);
    if (overdueFineIcon != null) {
      // This cast runs only after the first lookup succeeds, so a missing iv_overdue_fine is
      // reported before the root type is checked.
      final ConstraintLayout rootView = (ConstraintLayout) root;
      id = R.id.ll_overdue_fine;
      final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_overdue_fine);
      if (linearLayout != null) {
        id = R.id.tv_overdue_fine;
        final TextView overdueFineText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_overdue_fine);
        if (overdueFineText != null) {
          id = R.id.view_agent_case_no;
          final TextView caseNoLabel = (TextView) ViewBindings.findChildViewById(root, R.id.view_agent_case_no);
          if (caseNoLabel != null) {
            id = R.id.view_agent_case_no_value;
            final TextView caseNoValue = (TextView) ViewBindings.findChildViewById(root, R.id.view_agent_case_no_value);
            if (caseNoValue != null) {
              id = R.id.view_create_date;
              final TextView createDateLabel = (TextView) ViewBindings.findChildViewById(root, R.id.view_create_date);
              if (createDateLabel != null) {
                id = R.id.view_create_date_value;
                final TextView createDateValue = (TextView) ViewBindings.findChildViewById(root, R.id.view_create_date_value);
                if (createDateValue != null) {
                  id = R.id.view_id;
                  final TextView idText = (TextView) ViewBindings.findChildViewById(root, R.id.view_id);
                  if (idText != null) {
                    id = R.id.view_org_name;
                    final TextView orgNameLabel = (TextView) ViewBindings.findChildViewById(root, R.id.view_org_name);
                    if (orgNameLabel != null) {
                      id = R.id.view_org_name_value;
                      final TextView orgNameValue = (TextView) ViewBindings.findChildViewById(root, R.id.view_org_name_value);
                      if (orgNameValue != null) {
                        id = R.id.view_reject_reason;
                        final TextView rejectReasonLabel = (TextView) ViewBindings.findChildViewById(root, R.id.view_reject_reason);
                        if (rejectReasonLabel != null) {
                          id = R.id.view_reject_reason_value;
                          final TextView rejectReasonValue = (TextView) ViewBindings.findChildViewById(root, R.id.view_reject_reason_value);
                          if (rejectReasonValue != null) {
                            id = R.id.view_status;
                            final TextView statusText = (TextView) ViewBindings.findChildViewById(root, R.id.view_status);
                            if (statusText != null) {
                              // rootView appears twice: once as the binding root and once as the
                              // overdueFineLayout constructor parameter.
                              return new ItemAgentBinding(rootView, overdueFineIcon, rootView, linearLayout, overdueFineText, caseNoLabel, caseNoValue, createDateLabel, createDateValue, idText, orgNameLabel, orgNameValue, rejectReasonLabel, rejectReasonValue, statusText);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // root is the uncast View, so this line works whichever lookup failed, including the first one
    // before rootView exists.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
