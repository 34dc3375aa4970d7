// Stand-in for SwitchMultiButton (com.nanchen.ncswitchmultibutton), not served here: a row of tabs
// drawn as one view, their words from the layout's android:entries (two tabs without them); touching
// a tab's share of the width selects it, drawn filled; a click without a touch (accessibility, a
// host's tap) moves to the next tab. Starts on tab 0.
package com.nanchen.ncswitchmultibutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SwitchMultiButton extends View {
    private static final int COLOUR = Color.rgb(0x1F, 0x6F, 0xD1);
    private CharSequence[] mTabTexts = {"", ""};
    private int mTabNum = 2;
    private int mSelectedTab = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        if (a.getTextArray(0) != null) mTabTexts = a.getTextArray(0);
        a.recycle();
        mTabNum = mTabTexts.length;
        setClickable(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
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
    protected void onDraw(Canvas canvas) {
        float width = (float) getWidth() / mTabNum, stroke = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTabNum; i++) {
            mPaint.setColor(COLOUR);
            mPaint.setStyle(i == mSelectedTab ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            canvas.drawRect(i * width + stroke, stroke, (i + 1) * width - stroke, getHeight() - stroke, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(i == mSelectedTab ? Color.WHITE : COLOUR);
            canvas.drawText(mTabTexts[i].toString(), (i + 0.5f) * width, getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean performClick() {
        setSelectedTab((mSelectedTab + 1) % mTabNum);
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setSelectedTab(Math.min(mTabNum - 1, (int) (event.getX() * mTabNum / getWidth())));
        }
        return true;
    }
}
