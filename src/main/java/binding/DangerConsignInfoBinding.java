/*
 * Gives a screen direct references to the nine value TextViews it fills in, plus their root. There
 * are two ways to get one. inflate builds the layout and passes its root on, while bind works on a
 * root inflated elsewhere. bind looks up each id below the root in field order and stops at the
 * first absent one with a NullPointerException naming it. It casts the root to LinearLayout only
 * after every lookup succeeds.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of danger_consign_info, the consigning company and ship of a dangerous-goods work.
 */
public final class DangerConsignInfoBinding {
    public final LinearLayout root;
    public final TextView consignCompanyValue;
    public final TextView nationalityValue;
    public final TextView shipNameCnValue;
    public final TextView shipNameEnValue;
    public final TextView initNumberValue;
    public final TextView shipCheckNumValue;
    public final TextView imoValue;
    public final TextView shipKindValue;
    public final TextView bussinessNameValue;

    public DangerConsignInfoBinding(LinearLayout root, TextView consignCompanyValue, TextView nationalityValue, TextView shipNameCnValue, TextView shipNameEnValue, TextView initNumberValue, TextView shipCheckNumValue, TextView imoValue, TextView shipKindValue, TextView bussinessNameValue) {
        this.root = root;
        this.consignCompanyValue = consignCompanyValue;
        this.nationalityValue = nationalityValue;
        this.shipNameCnValue = shipNameCnValue;
        this.shipNameEnValue = shipNameEnValue;
        this.initNumberValue = initNumberValue;
        this.shipCheckNumValue = shipCheckNumValue;
        this.imoValue = imoValue;
        this.shipKindValue = shipKindValue;
        this.bussinessNameValue = bussinessNameValue;
    }

    /**
     * This overload inflates with no parent. The root's layout_ attributes in the XML therefore
     * get no LayoutParams until the view is added to some container.
     */
    public static DangerConsignInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent even when not attaching, so parent turns the root's XML layout
     * attributes into LayoutParams; attaching is done by hand afterwards with addView. parent may
     * be null only when attachToParent is false, or addView throws.
     */
    public static DangerConsignInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.danger_consign_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static DangerConsignInfoBinding bind(View rootView) {
        // One id variable is reused for every lookup. The throw just below each lookup therefore
        // always names the id tried last, which is the one that is absent.
        int id;
        id = R.id.consign_company_value;
        TextView consignCompanyValue = ViewBindings.findChildViewById(rootView, id);
        if (consignCompanyValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.nationality_value;
        TextView nationalityValue = ViewBindings.findChildViewById(rootView, id);
        if (nationalityValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ship_name_cn_value;
        TextView shipNameCnValue = ViewBindings.findChildViewById(rootView, id);
        if (shipNameCnValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ship_name_en_value;
        TextView shipNameEnValue = ViewBindings.findChildViewById(rootView, id);
        if (shipNameEnValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.init_number_value;
        TextView initNumberValue = ViewBindings.findChildViewById(rootView, id);
        if (initNumberValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ship_check_num_value;
        TextView shipCheckNumValue = ViewBindings.findChildViewById(rootView, id);
        if (shipCheckNumValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imo_value;
        TextView imoValue = ViewBindings.findChildViewById(rootView, id);
        if (imoValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ship_kind_value;
        TextView shipKindValue = ViewBindings.findChildViewById(rootView, id);
        if (shipKindValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.bussiness_name_value;
        TextView bussinessNameValue = ViewBindings.findChildViewById(rootView, id);
        if (bussinessNameValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // This cast happens after all nine lookups. A root that is a ViewGroup but not a
        // LinearLayout fails with ClassCastException instead of the missing-view message.
        return new DangerConsignInfoBinding((LinearLayout) rootView, consignCompanyValue, nationalityValue, shipNameCnValue, shipNameEnValue, initNumberValue, shipCheckNumValue, imoValue, shipKindValue, bussinessNameValue);
    }
}
