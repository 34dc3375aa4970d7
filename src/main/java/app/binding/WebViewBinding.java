package app.binding;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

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
}
