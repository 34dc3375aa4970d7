/*
 * Reports the vertical scroll position to a listener, both during touch events and while the view
 * keeps scrolling after the finger lifts. On ACTION_UP it queues a handler message that keeps
 * polling scrollY until two readings match.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class MyScrollView : ScrollView {
    private var onScrollListener: OnScrollListener? = null
    private var lastScrollY: Int = 0

    constructor(context: Context?) : super(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * Each message reports scrollY and, if it moved since the last reading, reschedules itself 5
     * ms later; readings of 100, 180, 240 and 240 stop at the repeat.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val scrollY = scrollY

            if (lastScrollY != scrollY) {
                lastScrollY = scrollY
                sendMessageDelayed(this.obtainMessage(), 5)
            }

            if (onScrollListener != null) {
                onScrollListener!!.onScroll(scrollY)
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (onScrollListener != null) {
            // Every touch event reports the position and resets the baseline that the handler
            // compares against.
            lastScrollY = scrollY
            onScrollListener!!.onScroll(lastScrollY)
        }

        if (ev.action == MotionEvent.ACTION_UP) {
            handler.sendMessageDelayed(handler.obtainMessage(), 20) // 将延迟时间设为20ms
        }


        return super.onTouchEvent(ev)
    }

    fun setOnScrollListener(onScrollListener: OnScrollListener?) {
        this.onScrollListener = onScrollListener
    }

    interface OnScrollListener {
        fun onScroll(scrollY: Int)
    }
}
