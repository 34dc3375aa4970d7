/*
 * Inflates pdf_view, or accepts an already inflated tree, and binds its PDFView and ProgressBar
 * below a FrameLayout root. bind returns an instance only when both lookups succeed. Otherwise it
 * throws a NullPointerException that names whichever id was searched last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.gov.cynera.sh.maritimemanager.R;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of pdf_view: the PDFView with id pdf_view and the ProgressBar with id
 * progress_bar.
 */
public final class PdfViewBinding {
    public final FrameLayout root;
    public final PDFView pdfView;
    public final ProgressBar progressBar;

    public PdfViewBinding(FrameLayout root, PDFView pdfView, ProgressBar progressBar) {
        this.root = root;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
    }

    /**
     * Returns the same FrameLayout as the public root field.
     */
    public FrameLayout getRoot() {
        return root;
    }

    public static PdfViewBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params are created for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static PdfViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind casts to
        // FrameLayout.
        View rootView = inflater.inflate(R.layout.pdf_view, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static PdfViewBinding bind(View rootView) {
        int id = R.id.pdf_view;
        PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
        // The progress bar is searched only after the PDFView is found. If the PDFView is absent,
        // id still holds pdf_view when control falls through to the throw.
        if (pdfView != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The cast throws ClassCastException if the layout's top element is not a
                // FrameLayout.
                return new PdfViewBinding((FrameLayout) rootView, pdfView, progressBar);
            }
        }
        // This line is reached only after a null lookup. id is progress_bar when the PDFView was
        // found and pdf_view otherwise.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
