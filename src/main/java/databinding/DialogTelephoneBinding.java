/*
 * Inflates dialog_telephone with no parent and wraps its message text and OK button in a binding.
 * Each of the two lookups stops inflate at the first missing view, throwing the
 * NullPointerException that the missing helper builds with the view's id name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of dialog_telephone: the message whose span opens the service-window page
 * (tv_msg) and the button that closes the screen.
 */
public final class DialogTelephoneBinding {
    public final LinearLayout root;
    public final TextView tvMsg;
    public final Button btnOk;

    public DialogTelephoneBinding(LinearLayout root, TextView tvMsg, Button btnOk) {
        this.root = root;
        this.tvMsg = tvMsg;
        this.btnOk = btnOk;
    }

    /**
     * Passing null as the parent means the root's layout_* attributes are not applied against any
     * container, so sizing is left to whoever shows the root.
     */
    public static DialogTelephoneBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_telephone, null, false);
        TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
        if (tvMsg == null) {
            throw missing(rootView, R.id.tv_msg);
        }
        Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
        if (btnOk == null) {
            throw missing(rootView, R.id.btn_ok);
        }
        // The cast requires the layout's top element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new DialogTelephoneBinding((LinearLayout) rootView, tvMsg, btnOk);
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads as a throw and the
     * stop in control flow stays visible in inflate.
     */
    private static NullPointerException missing(View rootView, int id) {
        // getResourceName yields the full "package:id/entry" form, so a missing button gives a
        // message ending in ":id/btn_ok".
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
