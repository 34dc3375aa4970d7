/*
 * LinearLayout that paints one flat fill over its whole area beneath its children and turns
 * touches into calls to an optional callback.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class MongolianView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    override fun dispatchDraw(canvas: Canvas) {
        val paint = Paint().apply {
            color = Color.parseColor("#330C0B1C")
        }
        // Drawn before super.dispatchDraw, so the children render on top of the fill.
        canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        super.dispatchDraw(canvas)
    }

    var clickListener: (() -> Unit)? = null
    /**
     * Runs for every touch event delivered here, and returning true consumes each one.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        clickListener?.invoke()
        return true
    }
}
