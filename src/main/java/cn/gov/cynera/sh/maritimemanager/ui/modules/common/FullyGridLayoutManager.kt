/*
 * A GridLayoutManager for picture grids that never scrolls vertically, leaving scrolling to the
 * enclosing container. An index error during layout is logged instead of being thrown.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.common

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 图片选择网格用的 GridLayoutManager：列表放在 ScrollView 中时由外层滚动，自身不滚动，
 * wrap_content 时测量出全部行的高度
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Returning false passes every vertical drag to the parent scroll container.
     */
    override fun canScrollVertically(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // 图片增删后立即刷新时，旧的位置可能已越界
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The failed layout pass is logged and skipped, so the error does not reach the app.
            e.printStackTrace()
        }
    }
}
