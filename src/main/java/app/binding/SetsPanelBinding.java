/*
 * Binds the fragment_user layout, a ConstraintLayout of SetsItemView rows with an avatar, a name
 * and a logout button, and exposes three of the rows and the avatar image. inflate optionally
 * attaches the new view to a parent. bind then requires ten children in a fixed order and throws
 * with the first missing id. Which view lands in which field is set by the lookup ids in bind,
 * noted on the fields below.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.widget.SetsItemView;

public final class SetsPanelBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the view found at id clear_data, the third lookup.
     */
    public final SetsItemView firstSetsItem;
    /**
     * Holds the ImageView at id iv_user_avatar.
     */
    public final ImageView imageView;
    /**
     * Holds the view at id my_message.
     */
    public final SetsItemView secondSetsItem;
    /**
     * Holds the view at id update_version.
     */
    public final SetsItemView thirdSetsItem;

    /**
     * Arguments follow bind's lookup order; the about, change_password, logout, tv_user_name,
     * user_information and version_info views are required but not stored.
     */
    public SetsPanelBinding(
            ConstraintLayout rootView,
            SetsItemView closeSectionItem,
            SetsItemView transportData,
            SetsItemView newPhotoItem,
            ImageView avatarImage,
            Button logoutButton,
            SetsItemView messageItem,
            TextView nameView,
            SetsItemView pollutionItem,
            SetsItemView dataCollectItem,
            SetsItemView transportDataItem
    ) {
        this.rootView = rootView;
        this.firstSetsItem = newPhotoItem;
        this.imageView = avatarImage;
        this.secondSetsItem = messageItem;
        this.thirdSetsItem = pollutionItem;
    }

    public static SetsPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent. Because attachment happens before bind,
            // a missing child throws after the view is already in parent.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static SetsPanelBinding bind(View rootView) {
        int id;
        // A failed lookup leaves id at that lookup and breaks to the throw; for example, with
        // about present but change_password missing, the message names change_password.
        missingId: {
            id = R.id.about;
            SetsItemView closeSectionItem = ViewBindings.findChildViewById(rootView, id);
            if (closeSectionItem == null) {
                break missingId;
            }
            id = R.id.change_password;
            SetsItemView transportData = ViewBindings.findChildViewById(rootView, id);
            if (transportData == null) {
                break missingId;
            }
            id = R.id.clear_data;
            SetsItemView newPhotoItem = ViewBindings.findChildViewById(rootView, id);
            if (newPhotoItem == null) {
                break missingId;
            }
            id = R.id.iv_user_avatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.logout;
            Button logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }
            id = R.id.my_message;
            SetsItemView messageItem = ViewBindings.findChildViewById(rootView, id);
            if (messageItem == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.update_version;
            SetsItemView pollutionItem = ViewBindings.findChildViewById(rootView, id);
            if (pollutionItem == null) {
                break missingId;
            }
            id = R.id.user_information;
            SetsItemView dataCollectItem = ViewBindings.findChildViewById(rootView, id);
            if (dataCollectItem == null) {
                break missingId;
            }
            id = R.id.version_info;
            SetsItemView transportDataItem = ViewBindings.findChildViewById(rootView, id);
            if (transportDataItem == null) {
                break missingId;
            }
            // The root cast requires fragment_user's top-level view to be a ConstraintLayout.
            return new SetsPanelBinding((ConstraintLayout) rootView, closeSectionItem, transportData,
                    newPhotoItem, avatarImage, logoutButton, messageItem, nameView, pollutionItem,
                    dataCollectItem, transportDataItem);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
