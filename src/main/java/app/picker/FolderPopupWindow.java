/*
 * Drop-down popup listing media folders for the picture selector. The constructor inflates the
 * layout, picks arrow drawables from the shared PictureSelectionConfig, and wires a FolderAdapter
 * into a vertical RecyclerView. setFolders feeds the adapter and sizes the list. showAsDropDown
 * and dismiss swap and rotate the arrow icon and fade the dim background. The caller must assign
 * arrowImage before the popup is shown or dismissed, since both paths use it directly.
 */
package app.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;

import contentcompat.ContextColors;

import java.util.List;

import pictureadapter.FolderAdapter;
import pictureconfig.PictureSelectionConfig;
import picturemodel.LocalMediaFolder;
import pictureutil.AttrsUtils;
import pictureutil.MediaPreviewLauncher;
import screenutil.ScreenUtils;

public class FolderPopupWindow extends PopupWindow {
    public final Context context;
    public FolderAdapter adapter;
    public final PictureSelectionConfig config;
    public final View contentView;
    public final int maxHeight;
    public final int selectedIndex;
    public Drawable arrowUpDrawable;
    public Drawable arrowDownDrawable;
    public boolean dismissing;
    public View dimBackground;
    public ImageView arrowImage;
    public RecyclerView folderList;

    public FolderPopupWindow(Context context) {
        this.dismissing = false;
        this.context = context;
        // chooseMode is read once here, so later changes to the shared config do not reach
        // setFolders.
        this.config = PictureSelectionConfig.InstanceHolder.INSTANCE;
        this.selectedIndex = config.chooseMode;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null);
        this.setContentView(this.contentView);
        // -1 and -2 are LayoutParams MATCH_PARENT and WRAP_CONTENT: full width, and a height
        // fitted to the content.
        this.setWidth(-1);
        this.setHeight(-2);
        this.setAnimationStyle(R.style.PictureThemeWindowStyle);
        // Being focusable and outside-touchable lets a touch outside the popup close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        Drawable up;
        Drawable down;
        // WeChat style always uses the fixed WeChat arrows. Otherwise each arrow comes from its
        // config resource id when that id is nonzero, or else from a theme attribute lookup given
        // the bundled arrow as its default.
        if(config.isWeChatStyle){
            up = ContextColors.Api21Impl.getDrawable(context, R.drawable.picture_icon_wechat_up);
            down = ContextColors.Api21Impl.getDrawable(context, R.drawable.picture_icon_wechat_down);
        } else {
            if (config.upResId != 0) {
                up = ContextColors.Api21Impl.getDrawable(context, config.upResId);
            } else {
                up = AttrsUtils.getTypeValueDrawable(context, R.attr.picture_arrow_up_icon, R.drawable.picture_icon_arrow_up);
            }
            if (config.downResId == 0) {
                down = AttrsUtils.getTypeValueDrawable(context, R.attr.picture_arrow_down_icon, R.drawable.picture_icon_arrow_down);
            } else {
                down = ContextColors.Api21Impl.getDrawable(context, config.downResId);
            }
        }
        this.arrowUpDrawable = up;
        this.arrowDownDrawable = down;
        // Cap for the list height: 60% of screen height, truncated. For example, 2000 px gives
        // 1200.
        this.maxHeight = (int) (ScreenUtils.getScreenHeight(context) * 0.6);
        this.dimBackground = this.contentView.findViewById(R.id.rootViewBg);
        this.adapter = new FolderAdapter(config);
        this.folderList = this.contentView.findViewById(R.id.folder_list);
        this.folderList.setLayoutManager(new LinearLayoutManager(context));
        this.folderList.setAdapter(this.adapter);
        this.contentView.findViewById(R.id.rootView);
        // Tapping the dimmed area around the list closes the popup.
        this.dimBackground.setOnClickListener(new DismissClickListener(this, 0));
    }

    public void setFolders(List<LocalMediaFolder> folders){
        this.adapter.chooseMode = this.selectedIndex;
        this.adapter.folders = folders;
        this.adapter.notifyDataSetChanged();
        // More than 8 folders pins the list at maxHeight so it scrolls, while 8 or fewer wrap
        // their content. The new height applies on the next layout pass.
        this.folderList.getLayoutParams().height = folders.size() > 8 ? this.maxHeight : -2;
    }

    public LocalMediaFolder getFolder(int position){
        // Returns null for an empty list or for a position at or past the end.
        return this.adapter.folders.size() > 0 && position < this.adapter.folders.size() ? this.adapter.folders.get(position) : null;
    }

    @Override
    public void dismiss() {
        // The flag makes calls that arrive while super.dismiss() is running return early instead
        // of repeating the fade and arrow rotation; it is cleared once dismissal finishes.
        if(this.dismissing){
            return;
        }
        // The background fades out over 50 ms as the arrow switches to its down icon.
        this.dimBackground.animate().alpha(0).setDuration(50).start();
        this.arrowImage.setImageDrawable(this.arrowDownDrawable);
        MediaPreviewLauncher.rotateArrow(this.arrowImage, false);
        this.dismissing = true;
        super.dismiss();
        this.dismissing = false;
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On API level 24 only, the popup is placed with showAtLocation at x 0 and at the
            // anchor's window y plus its height, just below the anchor. Other levels use the
            // standard drop-down.
            if (Build.VERSION.SDK_INT == 24) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                this.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            // Clears the dismissing flag, switches the arrow to its up icon, and fades the
            // background in over 250 ms after a 250 ms delay.
            this.dismissing = false;
            this.arrowImage.setImageDrawable(this.arrowUpDrawable);
            MediaPreviewLauncher.rotateArrow(this.arrowImage, true);
            this.dimBackground.animate().alpha(1).setDuration(250).setStartDelay(250).start();
        } catch (Exception e) {
        }
    }
}
