/*
 * Gives typed access to the message text and confirm button of dialog_agent_telephone. Both
 * inflate overloads end in bind, which builds the binding only after both views are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of dialog_agent_telephone.
 */
public final class DialogAgentTelephoneBinding {
    public final LinearLayout root;
    public final TextView tvMsg;
    public final Button btnConfirm;

    /**
     * Stores the views as given, without the lookups bind performs.
     */
    public DialogAgentTelephoneBinding(LinearLayout root, TextView tvMsg, Button btnConfirm) {
        this.root = root;
        this.tvMsg = tvMsg;
        this.btnConfirm = btnConfirm;
    }

    public static DialogAgentTelephoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for the root's LayoutParams only. The attach is done here so the inflated
     * root is what bind gets, and attachToParent true needs a non-null parent.
     */
    public static DialogAgentTelephoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.dialog_agent_telephone, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static DialogAgentTelephoneBinding bind(View rootView) {
        int id;
        // A break skips the return, so the throw runs with id on the lookup that failed.
        missingId: {
            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            return new DialogAgentTelephoneBinding((LinearLayout) rootView, tvMsg, btnConfirm);
        }
        // If tv_msg is found but btn_confirm is not, id is R.id.btn_confirm and its
        // package:id/btn_confirm name ends the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
