/*
 * Inflates the item_query_cy_seaman_cc row layout, optionally adds it to a parent, and binds its
 * certificate text views and two LinearLayout rows under a LinearLayout root. inflate runs
 * fourteen lookups nested in a fixed order. When all succeed, it builds the binding through the
 * constructor, which keeps eleven of the fourteen children. A null lookup ends in a
 * NullPointerException naming that id, and getRootView returns the same root that the field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class SeamanCertItemBinding {
    public final LinearLayout root;
    public final TextView certNo;
    public final TextView compTypeName;
    public final TextView expiryDay;
    public final TextView expiryDayLabel;
    public final TextView invareason;
    public final LinearLayout llExpiryDay;
    public final LinearLayout llInvareason;
    public final TextView orgName;
    public final TextView orgNameValue;
    public final TextView status;
    public final TextView validDate;

    /**
     * Of the label parameters, only expiryDayLabel is stored; compTypeNameLabel, invareasonLabel
     * and validDateLabel are taken but dropped. A new field needs both its parameter and an
     * assignment here.
     */
    public SeamanCertItemBinding(LinearLayout root, TextView certNo, TextView compTypeName, TextView compTypeNameLabel, TextView expiryDay, TextView expiryDayLabel, TextView invareason, TextView invareasonLabel, LinearLayout llExpiryDay, LinearLayout llInvareason, TextView orgName, TextView orgNameValue, TextView status, TextView validDate, TextView validDateLabel) {
        this.root = root;
        this.certNo = certNo;
        this.compTypeName = compTypeName;
        this.expiryDay = expiryDay;
        this.expiryDayLabel = expiryDayLabel;
        this.invareason = invareason;
        this.llExpiryDay = llExpiryDay;
        this.llInvareason = llInvareason;
        this.orgName = orgName;
        this.orgNameValue = orgNameValue;
        this.status = status;
        this.validDate = validDate;
    }

    public static SeamanCertItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets that parent supply the root's layout
        // parameters; adding the root is left to the check below.
        View rootView = inflater.inflate(R.layout.item_query_cy_seaman_cc, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException
            // before any lookup.
            parent.addView(rootView);
        }
        // Each lookup runs only if the one before it succeeded, and id is updated first. The first
        // null stops the chain with id naming that view.
        int id = R.id.cert_no;
        TextView certNo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (certNo != null) {
            id = R.id.comp_type_name;
            TextView compTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (compTypeName != null) {
                id = R.id.comp_type_name_label;
                TextView compTypeNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (compTypeNameLabel != null) {
                    id = R.id.expiry_day;
                    TextView expiryDay = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (expiryDay != null) {
                        id = R.id.expiry_day_label;
                        TextView expiryDayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (expiryDayLabel != null) {
                            // invareason is used as it stands for both the id and the field, so
                            // the constant and the layout must use exactly that spelling.
                            id = R.id.invareason;
                            TextView invareason = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (invareason != null) {
                                id = R.id.invareason_label;
                                TextView invareasonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (invareasonLabel != null) {
                                    id = R.id.ll_expiry_day;
                                    LinearLayout llExpiryDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llExpiryDay != null) {
                                        id = R.id.ll_invareason;
                                        LinearLayout llInvareason = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llInvareason != null) {
                                            id = R.id.org_name;
                                            TextView orgName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (orgName != null) {
                                                id = R.id.org_name_value;
                                                TextView orgNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (orgNameValue != null) {
                                                    id = R.id.status;
                                                    TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (status != null) {
                                                        id = R.id.valid_date;
                                                        TextView validDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (validDate != null) {
                                                            id = R.id.valid_date_label;
                                                            // This is the last of the fourteen lookups; reaching
                                                            // it means the thirteen before it all found their
                                                            // views.
                                                            TextView validDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (validDateLabel != null) {
                                                                // The cast requires the layout root to be a
                                                                // LinearLayout and runs only after every lookup has
                                                                // passed.
                                                                return new SeamanCertItemBinding((LinearLayout) rootView, certNo, compTypeName, compTypeNameLabel, expiryDay, expiryDayLabel, invareason, invareasonLabel, llExpiryDay, llInvareason, orgName, orgNameValue, status, validDate, validDateLabel);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup. The resource name of id is put into the message.
        String resName = rootView.getResources().getResourceName(id);
        // Example: with ll_invareason absent, id equals R.id.ll_invareason and the message ends in
        // id/ll_invareason.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns root with its concrete LinearLayout type; it is the same object as the public field.
     */
    public LinearLayout getRootView() {
        return root;
    }
}
