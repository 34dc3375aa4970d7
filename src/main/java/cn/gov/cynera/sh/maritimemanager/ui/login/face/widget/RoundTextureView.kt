/*
 * A TextureView that clips its content to a circle through a view outline once turnRound() is
 * called.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login.face.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 人脸识别的相机预览，turnRound() 后裁剪成圆形。
 */
class RoundTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs) {

    fun turnRound() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The circle spans the shorter side from the top-left corner, so a view that is
                // not square shows its circle against the left or top edge.
                val size = minOf(view.width, view.height)
                outline.setOval(0, 0, size, size)
            }
        }
        clipToOutline = true
        invalidateOutline()
    }
}
