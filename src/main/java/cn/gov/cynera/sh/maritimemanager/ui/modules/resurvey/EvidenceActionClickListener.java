/*
 * Handles four click actions around evidence media and signing, selected by type. Case 0 hands
 * video playback to the preview adapter, cases 1 and 2 open a video preview through JumpUtils.i
 * with the path carried in a Bundle, and any other type passes the signature pad and dialog to the
 * detail activity. The three Object fields hold different things depending on which constructor
 * ran, so the casts in onClick only hold when type matches that constructor.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.github.gcacace.signaturepad.views.SignaturePad;

import com.luck.picture.lib.tools.JumpUtils;
public final class EvidenceActionClickListener implements View.OnClickListener {
    // 0..2: media preview actions, 3: signature dialog action
    public final int type;

    /**
     * Holds the e8.a_2 media object, or the SignaturePad in the signature case.
     */
    public final Object target;
    /**
     * Holds the video path as a String, or the Dialog in the signature case.
     */
    public final Object argument;
    /**
     * Holds the container ViewGroup, whose context starts the preview, or the
     * RemoteSurveyDetailTabActivity.
     */
    public final Object host;

    /**
     * Media constructor: type is meant to be 0, 1 or 2, because any other value takes the
     * signature branch, whose casts expect the fields set by the other constructor.
     */
    public EvidenceActionClickListener(e8.a_2 media, String videoPath, ViewGroup container, int type) {
        this.type = type;
        this.target = media;
        this.argument = videoPath;
        this.host = container;
    }

    /**
     * Signature constructor: type is fixed at 3, so onClick always takes the default branch.
     */
    public EvidenceActionClickListener(SignaturePad view, Dialog dialog, RemoteSurveyDetailTabActivity remoteSurveyDetailTabActivity) {
        this.type = 3;
        this.target = view;
        this.argument = dialog;
        this.host = remoteSurveyDetailTabActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EvidenceTbcPreviewActivity.SimpleFragmentAdapter.onPlayVideoClick((e8.a_2) this.target, (String) this.argument, (ViewGroup) this.host, view);
                return;
            case 1:
                // Here the intent is filled but never used. Only the bundle reaches JumpUtils.i, so the
                // extras travel through the bundle alone.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("videoPath", (String) this.argument);
                intent.putExtras(bundle);
                JumpUtils.i(((ViewGroup) this.host).getContext(), bundle, 166);
                return;
            case 2:
                // Differs from case 1 only by the isExternalPreviewVideo flag set to true in the
                // bundle; the same 166 argument is passed.
                Intent intent2 = new Intent();
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isExternalPreviewVideo", true);
                bundle2.putString("videoPath", (String) this.argument);
                intent2.putExtras(bundle2);
                JumpUtils.i(((ViewGroup) this.host).getContext(), bundle2, 166);
                return;
            default:
                RemoteSurveyDetailTabActivity.onChoiceModeConfigured((SignaturePad) this.target, (Dialog) this.argument,
                        (RemoteSurveyDetailTabActivity) this.host, view);
        }

    }
}
