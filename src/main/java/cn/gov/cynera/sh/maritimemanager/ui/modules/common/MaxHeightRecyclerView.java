/*
 * A RecyclerView that caps its measured height at a limit read from a layout attribute, so it
 * grows with its content only up to that limit.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.AttrIdGroups;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Limit in pixels, 0 by default; zero or negative values leave measuring unchanged, including
     * the negative constants getLayoutDimension returns for match_parent and wrap_content.
     */
    public int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, AttrIdGroups.soloAttrIds);
        // Reads index 0 of the attribute group and keeps the current value (0) when the attribute
        // is absent.
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // For example, maxHeight 600 turns any incoming spec into AT_MOST 600, replacing the
            // parent's constraint.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
