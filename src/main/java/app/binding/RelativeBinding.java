package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the root view of a layout with an image and a text.
 */
public final class RelativeBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Only the root is kept; the image and the key text are accepted but dropped.
   */
  public RelativeBinding(@NonNull final RelativeLayout root, @NonNull final ImageView image,
      @NonNull final TextView keyText) {
    this.root = root;
  }

    /**
     * Inflates activity_reminder without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static RelativeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_reminder, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static RelativeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.key_text;
            TextView keyText = ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }
            return new RelativeBinding((RelativeLayout) rootView, image, keyText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
