/*
 * Sets each grid item's offsets from its column, taken as adapter position modulo spanCount. With
 * includeEdge, the outer edges also get spacing; without it, only the gaps between items do. A
 * positive marginMiddle then adds half its value to one side of every item and extends the bottom
 * offset.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

//自定义的margin
class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean,private val marginMiddle: Int = 0) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // Example with spanCount 3, spacing 30: columns 0, 1, 2 get left 30, 20, 10 and right
            // 10, 20, 30. Each neighbouring right plus left sums to 30, and both outer edges get
            // 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row gets top spacing; since every row gets bottom spacing, rows end
            // up separated by spacing exactly once.
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
            if (marginMiddle > 0) {
                // Every column except column 0 gets half of marginMiddle on its left, and column 0
                // gets it on its right. The bottom offset is then replaced by spacing plus
                // marginMiddle.
                val mInflowLayout = column in 1..(spanCount - 1)
                if (mInflowLayout) {
                    outRect.left += (marginMiddle / 2)
                } else {
                    outRect.right += (marginMiddle / 2)
                }
                outRect.bottom = spacing + marginMiddle
            }
        } else {
            // Example with spanCount 3, spacing 30: left is 0, 10, 20 and right is 20, 10, 0.
            // Inner gaps sum to 30 and the outer edges stay 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
            if (marginMiddle > 0) {
                val mInflowLayout = column in 1..(spanCount - 1)
                if (mInflowLayout) {
                    outRect.left += (marginMiddle / 2)
                } else {
                    outRect.right += (marginMiddle / 2)
                }
                // This branch sets no bottom of its own, so marginMiddle is added to whatever
                // bottom outRect already holds.
                outRect.bottom += marginMiddle
            }
        }
    }

}
