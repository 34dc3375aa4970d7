// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout), not served here: the progress header.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * Only a centred ProgressBar; unlike the library's progress header, it gets no pulling or
 * refreshing callbacks, since IHeaderView here has only getView.
 */
public class ProgressLayout extends FrameLayout implements IHeaderView {
    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }
}
