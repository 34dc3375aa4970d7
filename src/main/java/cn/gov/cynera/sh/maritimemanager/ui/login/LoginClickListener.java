/*
 * Routes clicks for several unrelated screens through one View.OnClickListener. Each constructor
 * stores a fixed kind code plus two objects, and onClick switches on kind, casts the objects back
 * to the types that constructor accepted and calls the matching handler. Every constructor sets a
 * consistent kind, target and argument, and the fields are final, so the casts in onClick match
 * the stored objects.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.gov.cynera.sh.maritimemanager.entity.OffCrewItem;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.PollutantConsignInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.CrewShiftOffDetailActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.AccountAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveyDetailTabActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.SingleSignAdapter;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.luck.picture.lib.PictureSelectorActivity;
import com.permissionx.guolindev.request.PermissionBuilder;

import permissiondialog.PermissionDialog;
import permissiondialog.PermissionDialogFragment;
import picturedialog.SettingsPromptDialog;
import pictureutil.PermissionSettings;

/**
 * 按 kind 分发的点击监听：每个 kind 对应一个目标及其参数。
 */
public final class LoginClickListener extends Object implements View.OnClickListener {

    /**
     * Kind codes by constructor: 0 PhoneCodeActivity, 1 Dialog with PollutantConsignInfoFragment,
     * 2 CrewShiftOffDetailActivity, 3 AccountAdapter, 4 RemoteSurveyDetailTabActivity, 5
     * SingleSignAdapter.ViewHolder, 6 PictureSelectorActivity, 7 PermissionDialogFragment, 8
     * PermissionDialog.
     */
    public final int kind;

    /**
     * Declared as Object so one class can hold any of the paired types; the branch for kind
     * recovers the concrete type with a cast.
     */
    public final Object target;

    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhoneCodeActivity.onGetCodeClick((PhoneCodeActivity) this.target, (EditText) this.argument, view);
                return;
            case 1:
                PollutantConsignInfoFragment.onFinishDialogConfirm((Dialog) this.target, (PollutantConsignInfoFragment) this.argument, view);
                return;
            case 2:
                CrewShiftOffDetailActivity.onOffCrewItemClick((CrewShiftOffDetailActivity) this.target, (OffCrewItem) this.argument, view);
                return;
            case 3:
                AccountAdapter.handleItemClick((AccountAdapter) this.target, (AccountAdapter.ViewHolder) this.argument, view);
                return;
            case 4:
                RemoteSurveyDetailTabActivity.clearSignature((RemoteSurveyDetailTabActivity) this.target, (SignaturePad) this.argument, view);
                return;
            case 5:
                // For kind 5 the roles are reversed compared with kind 3: target holds the
                // ViewHolder and argument holds the adapter, matching the parameter order of
                // SingleSignAdapter.handleItemClick.
                SingleSignAdapter.handleItemClick((SingleSignAdapter.ViewHolder) this.target, (SingleSignAdapter) this.argument, view);
                return;
            case 6:
                PictureSelectorActivity selector = (PictureSelectorActivity) this.target;
                SettingsPromptDialog dialog = (SettingsPromptDialog) this.argument;
                int code = PictureSelectorActivity.K;
                // The dialog is dismissed only while the activity is not finishing. The settings
                // page is opened and F is set to true in either case.
                if (!selector.isFinishing()) {
                    dialog.dismiss();
                }
                PermissionSettings.openAppSettings(selector.getContext());
                selector.F = true;
                return;
            case 7:
                PermissionBuilder.c((PermissionDialogFragment) this.target, (com.permissionx.guolindev.request.a_2) this.argument, view);
                return;
            // Of the constructors, only the PermissionDialog one sets kind 8, which lands here.
            // Kinds 7 and 8 both carry an a_2 argument but call different PermissionBuilder
            // methods.
            default:
                PermissionBuilder.a((PermissionDialog) this.target, (com.permissionx.guolindev.request.a_2) this.argument, view);
                return;
        }
    }

    public LoginClickListener(Dialog dialog, PollutantConsignInfoFragment fragment) {
        super();
        this.kind = 1;
        this.target = dialog;
        this.argument = fragment;
    }

    public LoginClickListener(PhoneCodeActivity activity, EditText editText) {
        super();
        this.kind = 0;
        this.target = activity;
        this.argument = editText;
    }

    public LoginClickListener(CrewShiftOffDetailActivity activity, OffCrewItem offCrewItem) {
        super();
        this.kind = 2;
        this.target = activity;
        this.argument = offCrewItem;
    }

    public LoginClickListener(AccountAdapter adapter, AccountAdapter.ViewHolder holder) {
        super();
        this.kind = 3;
        this.target = adapter;
        this.argument = holder;
    }

    public LoginClickListener(RemoteSurveyDetailTabActivity activity, SignaturePad pad) {
        super();
        this.kind = 4;
        this.target = activity;
        this.argument = pad;
    }

    public LoginClickListener(SingleSignAdapter.ViewHolder holder, SingleSignAdapter adapter) {
        super();
        this.kind = 5;
        this.target = holder;
        this.argument = adapter;
    }

    public LoginClickListener(PictureSelectorActivity activity, SettingsPromptDialog dialog) {
        super();
        this.kind = 6;
        this.target = activity;
        this.argument = dialog;
    }

    /**
     * The kind is 8 here and 7 in the fragment constructor below, so the declaration order does
     * not follow kind order.
     */
    public LoginClickListener(PermissionDialog dialog, com.permissionx.guolindev.request.a_2 builder) {
        super();
        this.kind = 8;
        this.target = dialog;
        this.argument = builder;
    }

    public LoginClickListener(PermissionDialogFragment dialog, com.permissionx.guolindev.request.a_2 builder) {
        super();
        this.kind = 7;
        this.target = dialog;
        this.argument = builder;
    }
}
