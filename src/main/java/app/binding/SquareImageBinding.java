package app.binding;

import android.widget.EditText;
import android.widget.ImageView;

import com.luck.picture.lib.widget.SquareRelativeLayout;

/**
 * Plain holder with no inflate method. The editText argument is accepted but not stored.
 */
public final class SquareImageBinding {
    public final SquareRelativeLayout root;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;

    public SquareImageBinding(SquareRelativeLayout root, EditText editText, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
        this.root = root;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }
}
