/*
 * Inflates activity_agent_notice with no parent and checks, in nested order, that the confirm
 * button, the agree check box and two LinearLayout containers exist under a RelativeLayout root.
 * Only the root, the button and the check box are stored. A missing view raises a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class AgentNoticeActivityBinding {
    public final RelativeLayout root;
    public final CheckBox agreeCheckBox;
    public final Button btnComfirm;

    /**
     * agreementContainer and noticeContainer must be found by inflate but are not stored.
     */
    public AgentNoticeActivityBinding(RelativeLayout root, Button btnComfirm, CheckBox agreeCheckBox, LinearLayout agreementContainer, LinearLayout noticeContainer) {
        this.root = root;
        this.btnComfirm = btnComfirm;
        this.agreeCheckBox = agreeCheckBox;
    }

    public static AgentNoticeActivityBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_agent_notice, null, false);
        // id is updated before each lookup, so when a nested check fails control falls out of
        // every enclosing if with id still naming the missing view.
        int id = R.id.btn_comfirm;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.cb_agree;
            CheckBox agreeCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckBox != null) {
                id = R.id.ll_agreement;
                LinearLayout agreementContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (agreementContainer != null) {
                    id = R.id.ll_notice;
                    LinearLayout noticeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (noticeContainer != null) {
                        // Reached only when all four lookups succeed; the cast requires the layout
                        // root to be a RelativeLayout.
                        return new AgentNoticeActivityBinding((RelativeLayout) rootView, button, agreeCheckBox, agreementContainer, noticeContainer);
                    }
                }
            }
        }
        // Example: with ll_notice absent, id equals R.id.ll_notice and the message ends with
        // id/ll_notice.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
