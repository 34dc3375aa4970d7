/*
 * Wraps an already inflated nationality-info layout without inflating anything itself, so the
 * caller inflates and passes the root in. bind looks up six required TextViews under that root in
 * a fixed order and hands them, with the root cast to LinearLayout, to the constructor. The public
 * final fields and getRoot then expose them to the screen that fills them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_ship_national_info, the nationality facts of a ship; the date labels
 * are kept so that they can be hidden with their values.
 */
public final class ShipNationalInfoBinding {
    /**
     * The same reference that getRoot returns. bind casts the given view to LinearLayout, so a
     * root of another type fails with ClassCastException rather than the missing-view exception.
     */
    public final LinearLayout rootView;
    public final TextView tvTempNationFlagValue;
    public final TextView tvOwnerValue;
    public final TextView tvEffectiveDate;
    public final TextView tvEffectiveDateValue;
    public final TextView tvExpireDate;
    public final TextView tvExpireDateValue;

    public ShipNationalInfoBinding(
            LinearLayout rootView,
            TextView tvTempNationFlagValue,
            TextView tvOwnerValue,
            TextView tvEffectiveDate,
            TextView tvEffectiveDateValue,
            TextView tvExpireDate,
            TextView tvExpireDateValue
    ) {
        this.rootView = rootView;
        this.tvTempNationFlagValue = tvTempNationFlagValue;
        this.tvOwnerValue = tvOwnerValue;
        this.tvEffectiveDate = tvEffectiveDate;
        this.tvEffectiveDateValue = tvEffectiveDateValue;
        this.tvExpireDate = tvExpireDate;
        this.tvExpireDateValue = tvExpireDateValue;
    }

    /**
     * Binds a view inflated from fragment_ship_national_info. Every view below is required: the
     * first one missing is named in the NullPointerException.
     */
    public static ShipNationalInfoBinding bind(View rootView) {
        // Set before each lookup so that, when a break leaves the labeled block, it names the view
        // that was not found. For example, if tv_owner_value is absent, the first lookup succeeds,
        // the second returns null, and id is R.id.tv_owner_value when the throw runs.
        int id;
        missingId: {
            id = R.id.tv_temp_nation_flag_value;
            TextView tvTempNationFlagValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTempNationFlagValue == null) {
                break missingId;
            }
            id = R.id.tv_owner_value;
            TextView tvOwnerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerValue == null) {
                break missingId;
            }
            id = R.id.tv_effective_date;
            TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectiveDate == null) {
                break missingId;
            }
            id = R.id.tv_effective_date_value;
            TextView tvEffectiveDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectiveDateValue == null) {
                break missingId;
            }
            id = R.id.tv_expire_date;
            TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDate == null) {
                break missingId;
            }
            id = R.id.tv_expire_date_value;
            TextView tvExpireDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDateValue == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null views. The cast comes after
            // them, so a missing child is reported before a wrong root type.
            return new ShipNationalInfoBinding((LinearLayout) rootView, tvTempNationFlagValue,
                    tvOwnerValue, tvEffectiveDate, tvEffectiveDateValue, tvExpireDate,
                    tvExpireDateValue);
        }
        // getResourceName gives the package:type/entry form, so the message ends in id/ followed
        // by the missing entry, such as id/tv_owner_value.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
