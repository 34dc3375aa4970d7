/*
 * One CompoundButton.OnCheckedChangeListener whose kind, fixed by the constructor overload,
 * chooses between forwarding to a MapLabel handler and writing the new checked state into a
 * picture activity's config.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map;

import android.widget.CompoundButton;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;

/**
 * 按 kind 分发的选中状态监听：地图标注开关、图片预览页与图片选择页的原图选项。
 */
public final class MapCheckedListener extends Object implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                MapLabel.handleSwitchChecked((MapLabel) this.target, button, isChecked);
                return;
            case 1: {
                PicturePreviewActivity preview = (PicturePreviewActivity) this.target;
                int code = PicturePreviewActivity.F;
                // Stores the state in config.H0 first. Then, only when the box was turned on and q
                // is empty, it calls h(); unchecking never triggers h().
                preview.config.H0 = isChecked;
                if (preview.q.size() == 0 && isChecked) {
                    preview.h();
                }
                return;
            }
            // Reached by kind 2 from the PictureSelectorActivity constructor. It only records the
            // state in config.H0, with no follow-up call.
            default: {
                PictureBaseActivity base = (PictureSelectorActivity) this.target;
                int code = PictureSelectorActivity.K;
                base.config.H0 = isChecked;
            }
        }
    }

    public MapCheckedListener(MapLabel label) {
        super();
        this.kind = 0;
        this.target = label;
    }

    public MapCheckedListener(PicturePreviewActivity preview) {
        super();
        this.kind = 1;
        this.target = preview;
    }

    public MapCheckedListener(PictureSelectorActivity selector) {
        super();
        this.kind = 2;
        this.target = selector;
    }
}
