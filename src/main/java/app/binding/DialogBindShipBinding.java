/*
 * Gives typed access to the four text rows of dialog_bind_ship: binding one's own ship, the two
 * ways of binding another ship, and cancel. Besides the constructor, inflate is the only public
 * way in. It hands the parentless root to the private bind, which checks the four ids in order and
 * throws at the first absent one. The public constructor does no such check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of dialog_bind_ship, the bottom sheet that picks how to bind a ship.
 */
public final class DialogBindShipBinding {
    /**
     * The inflated root, cast in bind and returned by getRoot.
     */
    public final LinearLayout rootView;
    public final TextView bindMyShip;
    public final TextView bindOtherShipLocation;
    public final TextView bindOtherShipMsg;
    public final TextView cancel;

    public DialogBindShipBinding(
            LinearLayout rootView,
            TextView bindMyShip,
            TextView bindOtherShipLocation,
            TextView bindOtherShipMsg,
            TextView cancel
    ) {
        this.rootView = rootView;
        this.bindMyShip = bindMyShip;
        this.bindOtherShipLocation = bindOtherShipLocation;
        this.bindOtherShipMsg = bindOtherShipMsg;
        this.cancel = cancel;
    }

    /**
     * Inflates dialog_bind_ship without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static DialogBindShipBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_bind_ship, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static DialogBindShipBinding bind(View rootView) {
        int id;
        // A break skips the return, leaving in id the first lookup that returned null.
        missingId: {
            id = R.id.bind_my_ship;
            TextView bindMyShip = ViewBindings.findChildViewById(rootView, id);
            if (bindMyShip == null) {
                break missingId;
            }
            id = R.id.bind_other_ship_location;
            TextView bindOtherShipLocation = ViewBindings.findChildViewById(rootView, id);
            if (bindOtherShipLocation == null) {
                break missingId;
            }
            id = R.id.bind_other_ship_msg;
            TextView bindOtherShipMsg = ViewBindings.findChildViewById(rootView, id);
            if (bindOtherShipMsg == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            // Reached only when all four views are found. The cast throws ClassCastException if
            // the layout's root element is not a LinearLayout.
            return new DialogBindShipBinding((LinearLayout) rootView, bindMyShip,
                    bindOtherShipLocation, bindOtherShipMsg, cancel);
        }
        // Example: with bind_my_ship and bind_other_ship_location found but bind_other_ship_msg
        // missing, the message names package:id/bind_other_ship_msg.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
