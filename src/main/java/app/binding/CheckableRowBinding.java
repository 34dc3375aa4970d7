/*
 * Wraps the inflated activity_illegal_notice layout and holds direct references to its confirm
 * button and check box. inflate builds the view tree with no parent and hands it to bind. bind
 * looks up four required children by id and either constructs the binding or throws, naming the
 * first id it could not find. The two LinearLayout lookups are checked, but only the root, button
 * and check box are kept in fields.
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

public final class CheckableRowBinding {
    public final RelativeLayout rootView;
    public final Button btnComfirm;
    public final CheckBox checkBox;

    public CheckableRowBinding(
            RelativeLayout rootView,
            Button btnComfirm,
            CheckBox checkBox,
            LinearLayout container,
            LinearLayout container1
    ) {
        this.rootView = rootView;
        this.btnComfirm = btnComfirm;
        this.checkBox = checkBox;
    }

    /**
     * Inflates activity_illegal_notice without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static CheckableRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_illegal_notice, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static CheckableRowBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below with id
        // still holding the id being searched for, so only a complete set of views reaches the
        // return.
        missingId: {
            id = R.id.btn_comfirm;
            Button btnComfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnComfirm == null) {
                break missingId;
            }
            id = R.id.cb_agree;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.ll_agreement;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.ll_notice;
            LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new CheckableRowBinding((RelativeLayout) rootView, btnComfirm, checkBox, container,
                    container1);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
