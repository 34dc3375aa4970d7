/*
 * Draws the frame around the round face preview: a grey ring, an optional blue 90-degree arc that
 * spins while scanning is enabled, and a line of tip text below the ring. The ring follows the
 * width set through setCircleTextureWidth, or three quarters of the view's shorter side until one
 * is set. Every setter only changes state and calls invalidate, while onDraw both paints and moves
 * the animation forward.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login.face.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 人脸取景框：在圆形预览外画边框和转动的扫描弧，并在下方显示提示文字。
 */
class BorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.LTGRAY
    }
    private val scanPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.rgb(0x1E, 0x88, 0xE5)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 48f
        textAlign = Paint.Align.CENTER
    }

    private var circleTextureWidth = 0
    private var scanEnabled = false
    private var scanAngle = 0f
    private var tipsText: String? = null

    fun setScanEnabled(enabled: Boolean) {
        scanEnabled = enabled
        invalidate()
    }

    fun setCircleTextureWidth(width: Int) {
        circleTextureWidth = width
        invalidate()
    }

    /**
     * stopAnim 为 true 时同时停止扫描动画。
     */
    fun setTipsText(text: String, stopAnim: Boolean) {
        tipsText = text
        if (stopAnim) {
            scanEnabled = false
        }
        invalidate()
    }

    fun stop() {
        scanEnabled = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: with no width set in an 800x1200 view, the diameter is 600 and the radius is
        // 300 + 6 = 306, so the ring sits just outside the circle.
        val diameter = if (circleTextureWidth > 0) circleTextureWidth else minOf(width, height) * 3 / 4
        val cx = width / 2f
        val cy = height / 2f
        val radius = diameter / 2f + borderPaint.strokeWidth
        val oval = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawOval(oval, borderPaint)
        if (scanEnabled) {
            canvas.drawArc(oval, scanAngle, 90f, false, scanPaint)
            // Each draw advances the arc 6 degrees and schedules the next one 30 ms later, so a
            // full turn takes 60 draws. The animation stops as soon as scanEnabled is false.
            scanAngle = (scanAngle + 6f) % 360f
            postInvalidateDelayed(30)
        }
        tipsText?.let {
            // The text is placed 1.5 text sizes below the ring, but never lower than one text size
            // above the view's bottom edge.
            canvas.drawText(it, cx, minOf(height.toFloat() - textPaint.textSize, cy + radius + textPaint.textSize * 1.5f), textPaint)
        }
    }
}
