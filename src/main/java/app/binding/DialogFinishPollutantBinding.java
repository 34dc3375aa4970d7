/*
 * Binds the dialog_finish_pollutant layout, exposing its OK button and the EditText for the fact
 * count under a LinearLayout root. inflate checks three required children in order and throws with
 * the resource name of the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class DialogFinishPollutantBinding {
    public final LinearLayout rootView;
    public final Button okButton;
    public final EditText factCountInput;

    public DialogFinishPollutantBinding(
            LinearLayout rootView,
            Button okButton,
            EditText factCountInput,
            TextView tvFactCount
    ) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.factCountInput = factCountInput;
    }

    public static DialogFinishPollutantBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_finish_pollutant, null, false);
        // Each step reassigns id before searching, so the exception message always matches the
        // lookup that returned null; for example, it names R.id.et_fact_count when only the input
        // is missing.
        int id = R.id.btn_ok;
        Button okButton = (Button) ViewBindings.findChildViewById(view, id);
        if (okButton != null) {
            id = R.id.et_fact_count;
            EditText factCountInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (factCountInput != null) {
                id = R.id.tv_fact_count;
                // tv_fact_count must exist for the binding to be built, even though it is not kept
                // in a field.
                TextView tvFactCount = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvFactCount != null) {
                    return new DialogFinishPollutantBinding(
                            (LinearLayout) view,
                            okButton,
                            factCountInput,
                            tvFactCount
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
