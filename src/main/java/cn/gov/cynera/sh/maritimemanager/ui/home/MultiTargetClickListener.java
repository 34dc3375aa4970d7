/*
 * Gives thirty screens, adapters and widgets one View.OnClickListener class. Each constructor
 * accepts exactly one target type and assigns kind a fixed number from 0 to 29, so kind always
 * identifies what target holds. onClick casts target back by kind and, for kinds 0 to 27, calls a
 * static method with the target and the clicked view. Kinds 28 and 29 instead act directly on
 * fields of the target.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home;

import android.view.View;
import android.widget.CheckedTextView;

import cn.gov.cynera.sh.maritimemanager.ui.login.PhoneCodeActivity;
import cn.gov.cynera.sh.maritimemanager.ui.login.RegCrewFaceActivity;
import cn.gov.cynera.sh.maritimemanager.ui.map.NavigationWarningLabel;
import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.AgentUploadActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.DangerSupplyOilFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.PollutantBaseInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.GridImageAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.CrewShiftConfirmationActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.EvidenceTbcPreviewActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.EvidenceTypeActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyBaseInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.workreport.ForeignVesselAddCargoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.workreport.ForeignVesselBaseInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.query.BridgeListActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.CertsActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.ChaoXiChaXunActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.FSCSecurityActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.FocusOnTrackingShipsActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.BridgeAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.user.MyMessageActivity;
import cn.gov.cynera.sh.maritimemanager.ui.user.MyShipActivity;
import cn.gov.cynera.sh.maritimemanager.ui.user.RealNameAuthActivity;
import cn.gov.cynera.sh.maritimemanager.ui.user.UserAvatarActivity;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import e8.a_2;

// Click listener shared by many screens; kind selects the target's click handler.
public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * Fixed per constructor and never reassigned; it is the only thing that tells onClick how to
     * cast target.
     */
    public final int kind;
    /**
     * Typed Object so one field can hold any of the thirty target types: activities, fragments,
     * adapters, a view holder and a CheckedTextView.
     */
    public final Object target;
    public MultiTargetClickListener(MoreAppModuleActivity target) {
        this.kind = 0;
        this.target = target;
    }
    public MultiTargetClickListener(PhoneCodeActivity target) {
        this.kind = 1;
        this.target = target;
    }
    public MultiTargetClickListener(RegCrewFaceActivity target) {
        this.kind = 2;
        this.target = target;
    }
    public MultiTargetClickListener(NavigationWarningLabel target) {
        this.kind = 3;
        this.target = target;
    }
    public MultiTargetClickListener(AgentUploadActivity target) {
        this.kind = 4;
        this.target = target;
    }
    /**
     * Two AgentUploadActivity classes exist, in the agent and agentnew packages. The fully
     * qualified name here selects the agentnew one, which gets kind 5 rather than 4.
     */
    public MultiTargetClickListener(cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity target) {
        this.kind = 5;
        this.target = target;
    }
    public MultiTargetClickListener(DangerSupplyOilFragment target) {
        this.kind = 6;
        this.target = target;
    }
    public MultiTargetClickListener(PollutantBaseInfoFragment target) {
        this.kind = 7;
        this.target = target;
    }
    /**
     * GridImageAdapter is overloaded three times: the imported antipollution one gets kind 8, the
     * resurvey one kind 13 and the query one kind 22. The static type at the call site decides
     * which constructor, and so which handler, is used.
     */
    public MultiTargetClickListener(GridImageAdapter target) {
        this.kind = 8;
        this.target = target;
    }
    public MultiTargetClickListener(CrewShiftConfirmationActivity target) {
        this.kind = 9;
        this.target = target;
    }
    public MultiTargetClickListener(EvidenceTbcPreviewActivity target) {
        this.kind = 10;
        this.target = target;
    }
    public MultiTargetClickListener(EvidenceTypeActivity target) {
        this.kind = 11;
        this.target = target;
    }
    public MultiTargetClickListener(ResurveyBaseInfoFragment target) {
        this.kind = 12;
        this.target = target;
    }
    public MultiTargetClickListener(cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.GridImageAdapter target) {
        this.kind = 13;
        this.target = target;
    }
    public MultiTargetClickListener(ForeignVesselAddCargoFragment target) {
        this.kind = 14;
        this.target = target;
    }
    public MultiTargetClickListener(ForeignVesselBaseInfoFragment target) {
        this.kind = 15;
        this.target = target;
    }
    public MultiTargetClickListener(BridgeListActivity target) {
        this.kind = 16;
        this.target = target;
    }
    public MultiTargetClickListener(CertsActivity target) {
        this.kind = 17;
        this.target = target;
    }
    public MultiTargetClickListener(ChaoXiChaXunActivity target) {
        this.kind = 18;
        this.target = target;
    }
    public MultiTargetClickListener(FSCSecurityActivity target) {
        this.kind = 19;
        this.target = target;
    }
    public MultiTargetClickListener(FocusOnTrackingShipsActivity target) {
        this.kind = 20;
        this.target = target;
    }
    /**
     * Holds a row's view holder rather than a screen; its click is handled by a static method on
     * the enclosing BridgeAdapter.
     */
    public MultiTargetClickListener(BridgeAdapter.ViewHolder target) {
        this.kind = 21;
        this.target = target;
    }
    public MultiTargetClickListener(cn.gov.cynera.sh.maritimemanager.ui.query.adpter.GridImageAdapter target) {
        this.kind = 22;
        this.target = target;
    }
    public MultiTargetClickListener(MyMessageActivity target) {
        this.kind = 23;
        this.target = target;
    }
    public MultiTargetClickListener(MyShipActivity target) {
        this.kind = 24;
        this.target = target;
    }
    public MultiTargetClickListener(RealNameAuthActivity target) {
        this.kind = 25;
        this.target = target;
    }
    public MultiTargetClickListener(UserAvatarActivity target) {
        this.kind = 26;
        this.target = target;
    }
    /**
     * A plain CheckedTextView target, dispatched to a method in the ArcGIS runtime package rather
     * than to a screen of this app.
     */
    public MultiTargetClickListener(CheckedTextView target) {
        this.kind = 27;
        this.target = target;
    }
    /**
     * Holds a PictureExternalPreviewActivity.a_2 instance; onClick reaches the outer activity
     * through its this$0 field.
     */
    public MultiTargetClickListener(PictureExternalPreviewActivity.a_2 target) {
        this.kind = 28;
        this.target = target;
    }
    /**
     * Holds an s7.c_2 instance. onClick reads its c field at click time, not at construction, so a
     * value set later is still seen.
     */
    public MultiTargetClickListener(s7.c_2 target) {
        this.kind = 29;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        // Example: new MultiTargetClickListener(myShipActivity) has kind 24, so a click becomes
        // MyShipActivity.onBindButtonClick(myShipActivity, v).
        switch (kind) {
            case 0:
                MoreAppModuleActivity.onSearchClick((MoreAppModuleActivity) target, v);
                return;
            case 1:
                // Kinds 1, 2, 15, 17, 23 and 26 all call a method named handleViewClick, each on
                // its own class. Each handler receives v, so one listener can be set on several
                // views of that screen.
                PhoneCodeActivity.handleViewClick((PhoneCodeActivity) target, v);
                return;
            case 2:
                RegCrewFaceActivity.handleViewClick((RegCrewFaceActivity) target, v);
                return;
            case 3:
                NavigationWarningLabel.onWarningButtonClick((NavigationWarningLabel) target, v);
                return;
            case 4:
                // The imported agent AgentUploadActivity maps to openAgentProcess, while kind 5
                // calls onTelephoneClick on the agentnew class.
                AgentUploadActivity.openAgentProcess((AgentUploadActivity) target, v);
                return;
            case 5:
                cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity.onTelephoneClick((cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity) target, v);
                return;
            case 6:
                DangerSupplyOilFragment.onConfirmClick((DangerSupplyOilFragment) target, v);
                return;
            case 7:
                PollutantBaseInfoFragment.onReasonConfirmClick((PollutantBaseInfoFragment) target, v);
                return;
            case 8:
                // Kind 8 uses the imported antipollution GridImageAdapter; kinds 13 and 22 below
                // name the resurvey and query adapters in full.
                GridImageAdapter.dispatchAddPicture((GridImageAdapter) target, v);
                return;
            case 9:
                CrewShiftConfirmationActivity.onConfirmClick((CrewShiftConfirmationActivity) target, v);
                return;
            case 10:
                EvidenceTbcPreviewActivity.onReasonConfirmClick((EvidenceTbcPreviewActivity) target, v);
                return;
            case 11:
                EvidenceTypeActivity.onConfirmClick((EvidenceTypeActivity) target, v);
                return;
            case 12:
                ResurveyBaseInfoFragment.onDeleteTapped((ResurveyBaseInfoFragment) target, v);
                return;
            case 13:
                cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.GridImageAdapter.onAddClick((cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.GridImageAdapter) target, v);
                return;
            case 14:
                ForeignVesselAddCargoFragment.onAddCargoClick((ForeignVesselAddCargoFragment) target, v);
                return;
            case 15:
                ForeignVesselBaseInfoFragment.handleViewClick((ForeignVesselBaseInfoFragment) target, v);
                return;
            case 16:
                BridgeListActivity.onSearchClicked((BridgeListActivity) target, v);
                return;
            case 17:
                CertsActivity.handleViewClick((CertsActivity) target, v);
                return;
            case 18:
                // Kinds 16, 18, 19 and 20 call search handlers with slightly different names on
                // four query activities; the cast fixes which class runs.
                ChaoXiChaXunActivity.onSearchClicked((ChaoXiChaXunActivity) target, v);
                return;
            case 19:
                FSCSecurityActivity.onSearchClick((FSCSecurityActivity) target, v);
                return;
            case 20:
                FocusOnTrackingShipsActivity.handleSearchClick((FocusOnTrackingShipsActivity) target, v);
                return;
            case 21:
                // The view holder, not the adapter, is passed as the first argument.
                BridgeAdapter.onDescriptionClick((BridgeAdapter.ViewHolder) target, v);
                return;
            case 22:
                cn.gov.cynera.sh.maritimemanager.ui.query.adpter.GridImageAdapter.bindPictureClick((cn.gov.cynera.sh.maritimemanager.ui.query.adpter.GridImageAdapter) target, v);
                return;
            case 23:
                MyMessageActivity.handleViewClick((MyMessageActivity) target, v);
                return;
            case 24:
                MyShipActivity.onBindButtonClick((MyShipActivity) target, v);
                return;
            case 25:
                RealNameAuthActivity.finishWithOkResult((RealNameAuthActivity) target, v);
                return;
            case 26:
                UserAvatarActivity.handleViewClick((UserAvatarActivity) target, v);
                return;
            case 27:
                // Passes the checked text view and the clicked view to static method b of an
                // ArcGIS runtime class; no class of this app is called.
                com.esri.arcgisruntime.internal.m.d_2.b((CheckedTextView) target, v);
                return;
            // Calls finish() on the outer activity first and exitAnimation() second, both on the
            // same instance reached through this$0.
            case 28:
                ((PictureExternalPreviewActivity.a_2) target).this$0.finish();
                ((PictureExternalPreviewActivity.a_2) target).this$0.exitAnimation();
                return;
            default:
                // Reached only by kind 29, the highest value any constructor sets. c may be null,
                // and then the click does nothing; when set it must be a PictureSelectorActivity,
                // or the cast throws ClassCastException.
                h8.d_2<a_2> callback = ((s7.c_2) target).c;
                if (callback != null) {
                    ((PictureSelectorActivity) callback).k();
                }
                return;
        }
    }

}
