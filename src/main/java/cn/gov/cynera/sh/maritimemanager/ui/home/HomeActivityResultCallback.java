/*
 * Lets one ActivityResultCallback class serve eighteen screens that launch activities for a
 * result. Each constructor takes one screen type and pins kind to a fixed number from 0 to 17, so
 * kind always names the type stored in target. When a result arrives, onActivityResult casts
 * target back to that type and passes it, with the result, to that screen's static handler. The
 * handler, not this class, decides what the result means.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import b7.o_2;

import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.AgentSubmissionActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentSubmissionNewActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.DangerBaseInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.DangerConsignInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.FreeReceiveBaseInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.PollutantBaseInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.PollutantConsignInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.PollutantConsignedInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.BaseCrewShiftActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.BaseCrewShiftFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.CrewShiftAttachmentFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.CrewShiftDetailActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyDelAddrFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyEvidenceSupFragment;
import cn.gov.cynera.sh.maritimemanager.ui.query.FaceRecognizeActivity;
import cn.gov.cynera.sh.maritimemanager.ui.user.DeliveryAddressActivity;

// Activity result callback shared by several screens; kind selects the target's handler.
public final class HomeActivityResultCallback implements ActivityResultCallback {
    /**
     * Fixed by whichever constructor was used and never changed, so the cast in onActivityResult
     * always matches target.
     */
    public final int kind;
    /**
     * Typed Object so one field can hold any of the eighteen screen types; kind is what recovers
     * the concrete type.
     */
    public final Object target;
    /**
     * This is the only constructor whose result is not an ActivityResult: kind 0 results are cast
     * to o_2 in onActivityResult, so this callback must be registered with a launcher whose
     * contract delivers that type.
     */
    public HomeActivityResultCallback(HomeFragment target) {
        this.kind = 0;
        this.target = target;
    }
    /**
     * Every constructor from here on expects its launcher to deliver an ActivityResult, which
     * reaches the handler unchanged.
     */
    public HomeActivityResultCallback(AgentSubmissionActivity target) {
        this.kind = 1;
        this.target = target;
    }
    public HomeActivityResultCallback(AgentSubmissionNewActivity target) {
        this.kind = 2;
        this.target = target;
    }
    public HomeActivityResultCallback(DangerBaseInfoFragment target) {
        this.kind = 3;
        this.target = target;
    }
    public HomeActivityResultCallback(DangerConsignInfoFragment target) {
        this.kind = 4;
        this.target = target;
    }
    public HomeActivityResultCallback(FreeReceiveBaseInfoFragment target) {
        this.kind = 5;
        this.target = target;
    }
    public HomeActivityResultCallback(PollutantBaseInfoFragment target) {
        this.kind = 6;
        this.target = target;
    }
    public HomeActivityResultCallback(PollutantConsignInfoFragment target) {
        this.kind = 7;
        this.target = target;
    }
    public HomeActivityResultCallback(PollutantConsignedInfoFragment target) {
        this.kind = 8;
        this.target = target;
    }
    public HomeActivityResultCallback(BaseCrewShiftActivity target) {
        this.kind = 9;
        this.target = target;
    }
    public HomeActivityResultCallback(BaseCrewShiftFragment target) {
        this.kind = 10;
        this.target = target;
    }
    public HomeActivityResultCallback(CrewShiftAttachmentFragment target) {
        this.kind = 11;
        this.target = target;
    }
    public HomeActivityResultCallback(CrewShiftDetailActivity target) {
        this.kind = 12;
        this.target = target;
    }
    public HomeActivityResultCallback(IllegalFragment target) {
        this.kind = 13;
        this.target = target;
    }
    public HomeActivityResultCallback(ResurveyDelAddrFragment target) {
        this.kind = 14;
        this.target = target;
    }
    public HomeActivityResultCallback(ResurveyEvidenceSupFragment target) {
        this.kind = 15;
        this.target = target;
    }
    public HomeActivityResultCallback(FaceRecognizeActivity target) {
        this.kind = 16;
        this.target = target;
    }
    public HomeActivityResultCallback(DeliveryAddressActivity target) {
        this.kind = 17;
        this.target = target;
    }
    @Override
    public final void onActivityResult(Object result) {
        // Dispatch depends on kind alone; the result object is not inspected. Example: a callback
        // built from IllegalFragment has kind 13, so its result becomes
        // IllegalFragment.handleRefreshResult(fragment, result).
        switch (kind) {
            case 0:
                // Casts to o_2 instead of ActivityResult; a launcher that yields ActivityResult
                // for this callback would throw ClassCastException here.
                HomeFragment.onBarcodeScanResult((HomeFragment) target, (o_2) result);
                return;
            // Kinds 1 and 2 call a handler of the same name on two separate activity classes, from
            // the agent and agentnew packages; the cast keeps them apart.
            case 1:
                // From here on every branch casts to ActivityResult, whose result code and data
                // intent the handler can read.
                AgentSubmissionActivity.onUploadResult((AgentSubmissionActivity) target, (ActivityResult) result);
                return;
            case 2:
                AgentSubmissionNewActivity.onUploadResult((AgentSubmissionNewActivity) target, (ActivityResult) result);
                return;
            case 3:
                // Kinds 3 to 8 route to six fragments from the antipollution package, each with
                // its own handler name.
                DangerBaseInfoFragment.onRefreshResult((DangerBaseInfoFragment) target, (ActivityResult) result);
                return;
            case 4:
                DangerConsignInfoFragment.onRefreshActivityResult((DangerConsignInfoFragment) target, (ActivityResult) result);
                return;
            case 5:
                FreeReceiveBaseInfoFragment.onRefreshResultBridge((FreeReceiveBaseInfoFragment) target, (ActivityResult) result);
                return;
            case 6:
                PollutantBaseInfoFragment.onRefreshResult((PollutantBaseInfoFragment) target, (ActivityResult) result);
                return;
            case 7:
                PollutantConsignInfoFragment.onActivityResultForward((PollutantConsignInfoFragment) target, (ActivityResult) result);
                return;
            case 8:
                PollutantConsignedInfoFragment.onActivityResultReceived((PollutantConsignedInfoFragment) target, (ActivityResult) result);
                return;
            case 9:
                BaseCrewShiftActivity.onFileImportResult((BaseCrewShiftActivity) target, (ActivityResult) result);
                return;
            case 10:
                // Kinds 10 to 12 all call a method named handleActivityResult, but on different
                // classes; the cast chosen by kind decides which one runs.
                BaseCrewShiftFragment.handleActivityResult((BaseCrewShiftFragment) target, (ActivityResult) result);
                return;
            case 11:
                CrewShiftAttachmentFragment.handleActivityResult((CrewShiftAttachmentFragment) target, (ActivityResult) result);
                return;
            case 12:
                CrewShiftDetailActivity.handleActivityResult((CrewShiftDetailActivity) target, (ActivityResult) result);
                return;
            case 13:
                IllegalFragment.handleRefreshResult((IllegalFragment) target, (ActivityResult) result);
                return;
            case 14:
                ResurveyDelAddrFragment.onFilePicked((ResurveyDelAddrFragment) target, (ActivityResult) result);
                return;
            case 15:
                ResurveyEvidenceSupFragment.onFileResult((ResurveyEvidenceSupFragment) target, (ActivityResult) result);
                return;
            case 16:
                FaceRecognizeActivity.handleFaceResult((FaceRecognizeActivity) target, (ActivityResult) result);
                return;
            default:
                // Only kind 17 reaches default, since no constructor sets a value above 17.
                DeliveryAddressActivity.handleActivityResult((DeliveryAddressActivity) target, (ActivityResult) result);
                return;
        }
    }
}
