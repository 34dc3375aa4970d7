/*
 * Rewinds a Canvas save stack to a recorded save count.
 */
package app.graphics

import android.graphics.Canvas

fun restoreCanvasTo(startId: Int, canvas: Canvas, saveCount: Int, endId: Int) {
    canvas.restoreToCount(saveCount)
}
