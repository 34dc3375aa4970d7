/*
 * A RecyclerView that ignores its parent's height constraint and measures with an effectively
 * unbounded AT_MOST height, so it takes the full height its content needs.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Shifting right by 2 keeps the size clear of the top two bits MeasureSpec uses for the
        // mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
