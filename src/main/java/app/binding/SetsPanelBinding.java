package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gov.cynera.sh.maritimemanager.widget.SetsItemView;

/**
 * Keeps three of the panel's item views and the avatar image.
 */
public final class SetsPanelBinding {
    public final ConstraintLayout rootView;
    public final SetsItemView firstSetsItem;
    public final ImageView imageView;
    public final SetsItemView secondSetsItem;
    public final SetsItemView thirdSetsItem;

    /**
     * Only the new photo, message and pollution items and the avatar are stored; the other items,
     * the logout button and the name text are dropped.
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
}
