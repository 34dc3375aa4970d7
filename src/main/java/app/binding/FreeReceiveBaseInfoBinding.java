/*
 * Wraps the views of the free_receive_base_info layout, which shows a free-receive report's
 * details with edit, release and revoke buttons. Callers get an instance either from inflate,
 * which creates the layout and then binds it, or from bind, which works on a view tree that
 * already exists. bind looks up each child view by id in a fixed order and stops at the first
 * missing one with a NullPointerException. Only a fully resolved set of views is passed to the
 * constructor, so the public fields of an instance built that way are never null.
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
 * Holds the views of free_receive_base_info, the base information of a free-receive report.
 */
public final class FreeReceiveBaseInfoBinding {
    /**
     * The top-level LinearLayout of the layout; bind casts the root view to this type, and it is
     * the view a caller places into a screen or container.
     */
    public final LinearLayout root;
    public final TextView firstNoView;
    public final TextView statusView;
    public final TextView typeView;
    public final TextView shipNameCnView;
    public final TextView shipNameEnView;
    public final TextView isNewView;
    public final TextView orgView;
    public final TextView companyNameView;
    public final TextView companyTelView;
    public final TextView creatorView;
    public final TextView telView;
    public final TextView placeView;
    public final TextView workStartView;
    public final TextView workEndView;
    public final TextView createTimeView;
    /**
     * reserveUserView and reserveInfoView are LinearLayout containers that bind looks up under
     * their own ids, separately from the TextViews reserveUserText and reserveInfoText.
     */
    public final LinearLayout reserveUserView;
    public final TextView reserveUserText;
    public final LinearLayout reserveInfoView;
    public final TextView reserveInfoText;
    /**
     * The three buttons are only located here; any click handling is attached by the code that
     * holds the binding.
     */
    public final Button btnEdit;
    public final Button btnRelease;
    public final Button btnRevoke;

    /**
     * Stores the references exactly as given, with no null checks; the guarantee that every field
     * is set comes from bind, not from this constructor.
     */
    public FreeReceiveBaseInfoBinding(LinearLayout root, TextView firstNoView, TextView statusView, TextView typeView, TextView shipNameCnView, TextView shipNameEnView, TextView isNewView, TextView orgView, TextView companyNameView, TextView companyTelView, TextView creatorView, TextView telView, TextView placeView, TextView workStartView, TextView workEndView, TextView createTimeView, LinearLayout reserveUserView, TextView reserveUserText, LinearLayout reserveInfoView, TextView reserveInfoText, Button btnEdit, Button btnRelease, Button btnRevoke) {
        this.root = root;
        this.firstNoView = firstNoView;
        this.statusView = statusView;
        this.typeView = typeView;
        this.shipNameCnView = shipNameCnView;
        this.shipNameEnView = shipNameEnView;
        this.isNewView = isNewView;
        this.orgView = orgView;
        this.companyNameView = companyNameView;
        this.companyTelView = companyTelView;
        this.creatorView = creatorView;
        this.telView = telView;
        this.placeView = placeView;
        this.workStartView = workStartView;
        this.workEndView = workEndView;
        this.createTimeView = createTimeView;
        this.reserveUserView = reserveUserView;
        this.reserveUserText = reserveUserText;
        this.reserveInfoView = reserveInfoView;
        this.reserveInfoText = reserveInfoText;
        this.btnEdit = btnEdit;
        this.btnRelease = btnRelease;
        this.btnRevoke = btnRevoke;
    }

    /**
     * Uses no parent and does not attach, so the inflated root gets no layout params from a
     * container and is returned detached.
     */
    public static FreeReceiveBaseInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly and a null parent would throw a NullPointerException.
     */
    public static FreeReceiveBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with parent but attachToRoot false, so LayoutInflater can build the root's
        // layout params from parent. Attaching is done separately just below, which keeps the
        // returned root the inflated layout itself and not the parent.
        View rootView = inflater.inflate(R.layout.free_receive_base_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding happens after any attach, so the views are resolved from the same tree whether
        // or not it was added to parent.
        return bind(rootView);
    }

    /**
     * Resolves every required child of rootView in declaration order. The first id whose view is
     * not found aborts binding with a NullPointerException, and rootView must itself be a
     * LinearLayout or the final cast throws a ClassCastException.
     */
    public static FreeReceiveBaseInfoBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a view is missing, the message is
        // built from the id that actually failed.
        int id;
        id = R.id.first_no_view;
        // ViewBindings.findChildViewById searches the views under rootView for the id, and its
        // generic return is assigned to the declared type, here TextView.
        TextView firstNoView = ViewBindings.findChildViewById(rootView, id);
        if (firstNoView == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // reads "Missing required view with ID: " followed by a name ending in
            // id/first_no_view rather than a bare integer.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.status_view;
        TextView statusView = ViewBindings.findChildViewById(rootView, id);
        if (statusView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.type_view;
        TextView typeView = ViewBindings.findChildViewById(rootView, id);
        if (typeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ship_name_cn_view;
        TextView shipNameCnView = ViewBindings.findChildViewById(rootView, id);
        if (shipNameCnView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ship_name_en_view;
        TextView shipNameEnView = ViewBindings.findChildViewById(rootView, id);
        if (shipNameEnView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.is_new_view;
        TextView isNewView = ViewBindings.findChildViewById(rootView, id);
        if (isNewView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.org_view;
        TextView orgView = ViewBindings.findChildViewById(rootView, id);
        if (orgView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.company_name_view;
        TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
        if (companyNameView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.company_tel_view;
        TextView companyTelView = ViewBindings.findChildViewById(rootView, id);
        if (companyTelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.creator_view;
        TextView creatorView = ViewBindings.findChildViewById(rootView, id);
        if (creatorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tel_view;
        TextView telView = ViewBindings.findChildViewById(rootView, id);
        if (telView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.place_view;
        TextView placeView = ViewBindings.findChildViewById(rootView, id);
        if (placeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.work_start_view;
        TextView workStartView = ViewBindings.findChildViewById(rootView, id);
        if (workStartView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.work_end_view;
        TextView workEndView = ViewBindings.findChildViewById(rootView, id);
        if (workEndView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.create_time_view;
        TextView createTimeView = ViewBindings.findChildViewById(rootView, id);
        if (createTimeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.reserve_user_view;
        // This lookup is typed as LinearLayout, so a view with this id of another class would fail
        // with a ClassCastException, not with the missing-view NullPointerException.
        LinearLayout reserveUserView = ViewBindings.findChildViewById(rootView, id);
        if (reserveUserView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.reserve_user_text;
        TextView reserveUserText = ViewBindings.findChildViewById(rootView, id);
        if (reserveUserText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.reserve_info_view;
        LinearLayout reserveInfoView = ViewBindings.findChildViewById(rootView, id);
        if (reserveInfoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.reserve_info_text;
        TextView reserveInfoText = ViewBindings.findChildViewById(rootView, id);
        if (reserveInfoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_edit;
        // Buttons follow the same pattern as the text views, and the three button lookups come
        // last in the sequence.
        Button btnEdit = ViewBindings.findChildViewById(rootView, id);
        if (btnEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_release;
        Button btnRelease = ViewBindings.findChildViewById(rootView, id);
        if (btnRelease == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_revoke;
        Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
        if (btnRevoke == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all 22 child lookups succeeded; the root itself is not looked up, only
        // cast, because rootView is the layout's top-level view.
        return new FreeReceiveBaseInfoBinding((LinearLayout) rootView, firstNoView, statusView, typeView, shipNameCnView, shipNameEnView, isNewView, orgView, companyNameView, companyTelView, creatorView, telView, placeView, workStartView, workEndView, createTimeView, reserveUserView, reserveUserText, reserveInfoView, reserveInfoText, btnEdit, btnRelease, btnRevoke);
    }
}
