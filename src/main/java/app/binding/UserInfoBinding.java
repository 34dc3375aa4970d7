/*
 * Inflates user_info and binds its thirteen required children, an ImageView and twelve
 * SetsItemView rows, to public final fields under a ScrollView root. inflate is the only public
 * entry, and it always passes a fresh parentless view to the private bind. bind looks each id up
 * in a fixed order and either builds the binding or throws naming the first id it could not find.
 * Callers reach the views only through the fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.widget.SetsItemView;

/**
 * Holds the views of user_info: the eye icon that shows or masks the data, the rows of a person or
 * of a company (the screen hides the other kind), and the rows that open certification, address,
 * ships, certificates and account removal.
 */
public final class UserInfoBinding {
    /**
     * The inflated root, cast to ScrollView in bind. getRoot returns this same reference.
     */
    public final ScrollView rootView;
    public final ImageView ivView;
    /**
     * The person rows and the company rows are all required by bind. The layout must therefore
     * contain both sets, even when one of them is hidden.
     */
    public final SetsItemView name;
    public final SetsItemView idCode;
    public final SetsItemView phone;
    public final SetsItemView companyName;
    public final SetsItemView unifiedCode;
    public final SetsItemView transactorName;
    public final SetsItemView transactorPhone;
    public final SetsItemView realNameAuth;
    public final SetsItemView myDeliveryAddress;
    public final SetsItemView myShips;
    public final SetsItemView myCerts;
    public final SetsItemView logOff;

    /**
     * Stores the views as given, with no null checks. bind calls it only once every lookup has
     * succeeded, but a direct caller gets no such check.
     */
    public UserInfoBinding(
            ScrollView rootView,
            ImageView ivView,
            SetsItemView name,
            SetsItemView idCode,
            SetsItemView phone,
            SetsItemView companyName,
            SetsItemView unifiedCode,
            SetsItemView transactorName,
            SetsItemView transactorPhone,
            SetsItemView realNameAuth,
            SetsItemView myDeliveryAddress,
            SetsItemView myShips,
            SetsItemView myCerts,
            SetsItemView logOff
    ) {
        this.rootView = rootView;
        this.ivView = ivView;
        this.name = name;
        this.idCode = idCode;
        this.phone = phone;
        this.companyName = companyName;
        this.unifiedCode = unifiedCode;
        this.transactorName = transactorName;
        this.transactorPhone = transactorPhone;
        this.realNameAuth = realNameAuth;
        this.myDeliveryAddress = myDeliveryAddress;
        this.myShips = myShips;
        this.myCerts = myCerts;
        this.logOff = logOff;
    }

    /**
     * Inflates user_info without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static UserInfoBinding inflate(LayoutInflater inflater) {
        // bind is private, so this is its only caller, and it always receives a freshly inflated
        // view of user_info.
        return bind(inflater.inflate(R.layout.user_info, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static UserInfoBinding bind(View rootView) {
        // Holds the id of the current lookup. After a break it names the first view in the
        // sequence that was not found. For example, if iv_view, name and id_code were found but
        // phone was not, it holds R.id.phone.
        int id;
        missingId: {
            id = R.id.iv_view;
            ImageView ivView = ViewBindings.findChildViewById(rootView, id);
            if (ivView == null) {
                break missingId;
            }
            id = R.id.name;
            SetsItemView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.id_code;
            SetsItemView idCode = ViewBindings.findChildViewById(rootView, id);
            if (idCode == null) {
                break missingId;
            }
            id = R.id.phone;
            SetsItemView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.company_name;
            SetsItemView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }
            id = R.id.unified_code;
            SetsItemView unifiedCode = ViewBindings.findChildViewById(rootView, id);
            if (unifiedCode == null) {
                break missingId;
            }
            id = R.id.transactor_name;
            SetsItemView transactorName = ViewBindings.findChildViewById(rootView, id);
            if (transactorName == null) {
                break missingId;
            }
            id = R.id.transactor_phone;
            SetsItemView transactorPhone = ViewBindings.findChildViewById(rootView, id);
            if (transactorPhone == null) {
                break missingId;
            }
            id = R.id.real_name_auth;
            SetsItemView realNameAuth = ViewBindings.findChildViewById(rootView, id);
            if (realNameAuth == null) {
                break missingId;
            }
            id = R.id.my_delivery_address;
            SetsItemView myDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (myDeliveryAddress == null) {
                break missingId;
            }
            id = R.id.my_ships;
            SetsItemView myShips = ViewBindings.findChildViewById(rootView, id);
            if (myShips == null) {
                break missingId;
            }
            id = R.id.my_certs;
            SetsItemView myCerts = ViewBindings.findChildViewById(rootView, id);
            if (myCerts == null) {
                break missingId;
            }
            id = R.id.log_off;
            SetsItemView logOff = ViewBindings.findChildViewById(rootView, id);
            if (logOff == null) {
                break missingId;
            }
            // All thirteen lookups succeeded at this point. A root that is not a ScrollView fails
            // here with ClassCastException instead of the missing-view exception.
            return new UserInfoBinding((ScrollView) rootView, ivView, name, idCode, phone,
                    companyName, unifiedCode, transactorName, transactorPhone, realNameAuth,
                    myDeliveryAddress, myShips, myCerts, logOff);
        }
        // The resource name, not the raw int, goes into the message, so the failing entry reads as
        // id/ plus its name, for example id/phone.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
