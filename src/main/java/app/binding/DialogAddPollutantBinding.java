/*
 * Binds the dialog_add_pollutant layout and exposes its add button and two EditTexts for the plan
 * count and pollutant type. inflate resolves five required children through nested null checks and
 * returns the binding only when all of them are present; otherwise it throws, naming the id that
 * failed. The two TextViews are checked for presence but not kept in fields.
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

public final class DialogAddPollutantBinding {
    public final LinearLayout rootView;
    public final Button addButton;
    public final EditText planCountInput;
    public final EditText pollutantTypeInput;

    public DialogAddPollutantBinding(
            LinearLayout rootView,
            Button addButton,
            EditText planCountInput,
            EditText pollutantTypeInput,
            TextView tvPlanCount,
            TextView tvPollutantType
    ) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.planCountInput = planCountInput;
        this.pollutantTypeInput = pollutantTypeInput;
    }

    public static DialogAddPollutantBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the dialog root gets no layout params from a container, and
        // the caller decides where it is shown.
        View view = inflater.inflate(R.layout.dialog_add_pollutant, null, false);
        // id always holds the id of the lookup in progress, so on the first null the throw at the
        // end reports that id; for example, a missing tv_plan_count leaves id as
        // R.id.tv_plan_count.
        int id = R.id.btn_add;
        Button addButton = (Button) ViewBindings.findChildViewById(view, id);
        if (addButton != null) {
            id = R.id.et_plan_count;
            EditText planCountInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (planCountInput != null) {
                id = R.id.et_pollutant_type;
                EditText pollutantTypeInput = (EditText) ViewBindings.findChildViewById(view, id);
                if (pollutantTypeInput != null) {
                    id = R.id.tv_plan_count;
                    TextView tvPlanCount = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvPlanCount != null) {
                        id = R.id.tv_pollutant_type;
                        TextView tvPollutantType = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvPollutantType != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // LinearLayout.
                            return new DialogAddPollutantBinding(
                                    (LinearLayout) view,
                                    addButton,
                                    planCountInput,
                                    pollutantTypeInput,
                                    tvPlanCount,
                                    tvPollutantType
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
