// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout), not served here: a RelativeLayout
// around one scrolling child; pulling down at its top starts a refresh, pulling up at its end starts a
// load-more, and the header/footer show until finishRefreshing/finishLoadmore.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Unlike TwinklingRefreshLayout, the header and footer do not follow the finger or animate; they
 * are simply shown or hidden. The over-scroll and auto-load-more settings are only stored, so
 * nothing bounces and reaching the end loads nothing without a pull.
 */
public class TwinklingRefreshLayout extends RelativeLayout {
    private View mHeaderView;
    private View mBottomView;
    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableOverScroll = true;
    private boolean mAutoLoadMore = false;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mTouchY;
    private final int mTouchSlop;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(IHeaderView headerView) {
        if (mHeaderView != null) removeView(mHeaderView);
        mHeaderView = headerView.getView();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_TOP);
        mHeaderView.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(mHeaderView, lp);
    }

    public void setBottomView(IBottomView bottomView) {
        if (mBottomView != null) removeView(mBottomView);
        mBottomView = bottomView.getView();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        mBottomView.setVisibility(mLoadingMore ? VISIBLE : GONE);
        addView(mBottomView, lp);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mListener = refreshListener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
        mEnableOverScroll = enableOverScroll;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public void startRefresh() {
        if (!mEnableRefresh || mRefreshing || mListener == null) return;
        mRefreshing = true;
        if (mHeaderView != null) mHeaderView.setVisibility(VISIBLE);
        mListener.onRefresh(this);
    }

    public void startLoadMore() {
        if (!mEnableLoadmore || mLoadingMore || mListener == null) return;
        mLoadingMore = true;
        if (mBottomView != null) mBottomView.setVisibility(VISIBLE);
        mListener.onLoadMore(this);
    }

    public void finishRefreshing() {
        mRefreshing = false;
        if (mHeaderView != null) mHeaderView.setVisibility(GONE);
    }

    public void finishLoadmore() {
        mLoadingMore = false;
        if (mBottomView != null) mBottomView.setVisibility(GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mBottomView) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            float dy = ev.getY() - mTouchY;
            if (dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) return true;
            if (dy < -mTouchSlop && mEnableLoadmore && (content == null || !content.canScrollVertically(1))) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mTouchY;
            if (dy > mTouchSlop) {
                startRefresh();
            } else if (dy < -mTouchSlop) {
                startLoadMore();
            }
        }
        return true;
    }
}
