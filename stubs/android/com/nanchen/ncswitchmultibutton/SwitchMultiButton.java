// Stand-in for SwitchMultiButton (com.nanchen.ncswitchmultibutton), not served here: a row of tabs
// drawn as one view; touching a tab's share of the width selects it. Starts on tab 0.
package com.nanchen.ncswitchmultibutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SwitchMultiButton extends View {
    private int mTabNum = 2;
    private int mSelectedTab = 0;

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSelectedTab() {
        return mSelectedTab;
    }

    public SwitchMultiButton setSelectedTab(int selectedTab) {
        mSelectedTab = selectedTab;
        invalidate();
        return this;
    }

    /** A row of tabs: 40dp high unless the layout fixes the height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (40 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setSelectedTab(Math.min(mTabNum - 1, (int) (event.getX() * mTabNum / getWidth())));
        }
        return true;
    }
}
