/*
 * Packs four click behaviours into one listener: a reason-dialog confirm for
 * FreeReceiveBaseInfoFragment, signature confirms for IllegalAdviceNoteActivity and
 * IllegalDecisionActivity, and a click checked against an s7.c_2 instance. Each constructor fixes
 * the action code and fills the four Object fields with its own argument types, and onClick
 * switches on the code and casts the fields back. Only action 3 holds logic here: a count-limit
 * check, then a file-existence check.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalAdviceNoteActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalDecisionActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;

import app.binding.DialogReasonBinding;

public final class SignatureDialogClickListener implements View.OnClickListener {
  public final int action;
  /**
   * The four fields hold different types per action; for example, primary is a Dialog for actions
   * 0 to 2 but the s7.c_2 for action 3. Each cast must match what the matching constructor stored.
   */
  public final Object primary;
  public final Object secondary;
  public final Object tertiary;
  public final Object quaternary;

  @Override
  public final void onClick(final View view) {
    switch (this.action) {
      case 0: {
        FreeReceiveBaseInfoFragment.onReasonConfirmClick((Dialog) this.primary, (DialogReasonBinding) this.secondary, (FreeReceiveBaseInfoFragment) this.tertiary, (Integer) this.quaternary, view);
        return;
      }
      case 1: {
        // Actions 1 and 2 pass secondary, tertiary, quaternary, primary in that order, so the
        // Dialog comes last.
        IllegalAdviceNoteActivity.onSignConfirmClick(
            (SignaturePad) this.secondary,
            (SignaturePad) this.tertiary,
            (IllegalAdviceNoteActivity) this.quaternary,
            (Dialog) this.primary,
            view);
        return;
      }
      case 2: {
        IllegalDecisionActivity.onSignConfirmClick(
            (SignaturePad) this.secondary,
            (SignaturePad) this.tertiary,
            (IllegalDecisionActivity) this.quaternary,
            (Dialog) this.primary,
            view);
        return;
      }
      default: {
        final s7.c_2 adapter = (s7.c_2) this.primary;
        final e8.a_2 media = (e8.a_2) this.secondary;
        final s7.c_2.c_3 holder = (s7.c_2.c_3) this.tertiary;
        final String tag = (String) this.quaternary;
        final a8.b_2 config = adapter.f;
        // When config.a1 is set, a count limit may stop the click; config.E0 chooses between
        // separate limits by kind (B for entries passing a8.a_2.l, z for the rest) and a single
        // shared limit z.
        if (config.a1) {
          if (config.E0) {
            final int count = adapter.e();
            boolean limitReached = false;
            int matchCount = 0;
            // Counts how many of the adapter.e() entries in adapter.e satisfy a8.a_2.l; with 5
            // entries of which 2 pass, count is 5 and matchCount is 2.
            for (int k = 0; k < count; ++k) {
              if (a8.a_2.l(adapter.e.get(k).d())) {
                ++matchCount;
              }
            }
            Context context;
            String type;
            int max;
            if (a8.a_2.l(media.d())) {
              // A holder whose c view is already selected never hits the limit; with matchCount 2
              // and B of 2, an unselected item passing l sets limitReached.
              if (!holder.c.isSelected() && matchCount >= adapter.f.B) {
                limitReached = true;
              }
              context = adapter.a;
              type = media.d();
              max = adapter.f.B;
            } else {
              // Other items are checked against the total count, so with count 9 and z of 9 an
              // unselected one is refused.
              if (!holder.c.isSelected() && count >= adapter.f.z) {
                limitReached = true;
              }
              context = adapter.a;
              type = media.d();
              max = adapter.f.z;
            }
            // The tip is built before the limit outcome is known, even when it will not be shown.
            final String tip = o8.j_2.d(context, type, max);
            if (limitReached) {
              adapter.i(tip);
              return;
            }
          } else if (!holder.c.isSelected() && adapter.e() >= adapter.f.z) {
            adapter.i(o8.j_2.d(adapter.a, media.d(), adapter.f.z));
            return;
          }
        }
        final String path = media.c;
        // a path that is set but no longer on disk only gets a toast
        if (!TextUtils.isEmpty(path) && !new File(path).exists()) {
          final Context context = adapter.a;
          s4.a_2.n(context, a8.a_2.o(context, tag));
        } else {
          // Reached when the file exists and also when path is empty or null.
          adapter.c(holder, media);
        }
        return;
      }
    }
  }

  public SignatureDialogClickListener(final Dialog primary, final DialogReasonBinding dialogReasonBinding, final FreeReceiveBaseInfoFragment fragment, final Integer quaternary) {
    this.action = 0;
    this.primary = primary;
    this.secondary = dialogReasonBinding;
    this.tertiary = fragment;
    this.quaternary = quaternary;
  }

  public SignatureDialogClickListener(final SignaturePad secondary, final SignaturePad tertiary, final IllegalAdviceNoteActivity quaternary, final Dialog primary) {
    this.action = 1;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.primary = primary;
  }

  public SignatureDialogClickListener(final SignaturePad secondary, final SignaturePad tertiary, final IllegalDecisionActivity quaternary, final Dialog primary) {
    this.action = 2;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.primary = primary;
  }

  public SignatureDialogClickListener(final s7.c_2 primary, final e8.a_2 secondary, final s7.c_2.c_3 tertiary, final String quaternary) {
    this.action = 3;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
  }
}
