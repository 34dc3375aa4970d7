/*
 * Inflates a layout resource with the inflater taken from the parent's context.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {

    public static View inflate(ViewGroup parent, int resource, ViewGroup root, boolean attachToRoot) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The parent only supplies the context; root and attachToRoot are passed through unchanged
        // to decide attachment.
        return layoutInflater.inflate(resource, root, attachToRoot);
    }
}
