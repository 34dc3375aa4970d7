package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of a layout with a web view and texts.
 */
public final class WebViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from the last text parameter.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Filled from the webArea parameter.
   */
  @NonNull
  public final WebView webView;

  /**
   * The title text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The label text is accepted but not stored.
   */
  public WebViewBinding(@NonNull final ConstraintLayout root, @NonNull final WebView webArea,
      @NonNull final TextView titleText, @NonNull final TextView labelText,
      @NonNull final TextView contentText) {
    this.root = root;
    this.webView = webArea;
    this.titleText = titleText;
    this.contentText = contentText;
  }

    /**
     * Inflates activity_news_detail without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_news_detail, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static WebViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.web_view;
            WebView webArea = ViewBindings.findChildViewById(rootView, id);
            if (webArea == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            return new WebViewBinding((ConstraintLayout) rootView, webArea, titleText, labelText,
                    contentText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
