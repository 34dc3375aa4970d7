/*
 * Floating action button the user can drag around inside its parent and that snaps to the nearer
 * side edge when released. onTouchEvent records the raw screen position of each event in lastX and
 * lastY, moves the view by each delta while keeping it within the parent's width, and on release
 * animates it to the left or right edge depending on which half the finger lifted in. isDrag and
 * the parent size captured on ACTION_DOWN carry state between the touch cases.
 */
package renvevex.ccb.llbt.ccbpaylibrary.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DragFloatActionButton extends FloatingActionButton {
    private int lastX;
    private int lastY;
    private int parentHeight;
    private int parentWidth;
    private boolean isDrag;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True when no drag happened in this gesture and the button sits flush against the left or
     * right edge; such touches are left to the normal click handling.
     */
    private boolean isNotDrag() {
        return !isDrag && (getX() == 0 || getX() == parentWidth - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);// 设置按下状态
                isDrag = false;
                // Stops the parent from claiming the move events, so dragging inside a scrolling
                // container keeps working.
                getParent().requestDisallowInterceptTouchEvent(true);// 禁止父控件截断事件
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    ViewGroup vg = (ViewGroup) getParent();
                    // Parent size is read at each press so the bounds follow any layout change
                    // between gestures.
                    parentHeight = vg.getHeight();
                    parentWidth = vg.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Parent size is zero before layout, and clamping against a zero-sized bound would
                // misplace the button, so the move is ignored.
                if (parentHeight <= 0 || parentWidth == 0) {// 父控件宽高未测量，则不拖动
                    isDrag = false;
                    break;
                }
                // 开始移动
                isDrag = true;
                int dx = x - lastX;
                int dy = y - lastY;
                // dx and dy are whole pixels, so distance is 0 only when both are 0, meaning the
                // finger did not move since the last event.
                int distance = (int) Math.sqrt(dx * dx + dy * dy);// 位移长度
                if (distance == 0) {// 无效移动
                    isDrag = false;
                    break;
                }
                float xx = getX() + dx;
                float yy = getY() + dy;

                // 不能移出边界
                xx = xx < 0 ? 0 : xx > parentWidth - getWidth() ? parentWidth - getWidth() : xx;
                yy = getY() < 0 ? 0 : getY() + getHeight() > parentHeight ? parentHeight - getHeight() : yy;
                setX(xx);
                setY(yy);

                // Updated only after an applied move, so the next delta is measured from the
                // position just used.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A release without dragging while at an edge skips the snap animation and falls
                // through to the click handling.
                if (isNotDrag()) {
                    break;
                }
                setPressed(false);
                // x is a raw screen coordinate compared with half the parent width; with a parent
                // 1080 wide, a release at x 600 snaps right and one at x 400 snaps left.
                if (x >= parentWidth / 2) {
                    // 靠右吸附
                    this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX()).start();
                } else {
                    // 靠左吸附
                    ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                    oa.setInterpolator(new DecelerateInterpolator());
                    oa.setDuration(500);
                    oa.start();
                }
                break;
        }
        // Consumes the event when a drag happened or the button is away from the edges; otherwise
        // the FloatingActionButton handling runs so a click can fire.
        return !isNotDrag() || super.onTouchEvent(event);
    }
}
