/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. Both touch hooks pass
 * each event to one GestureDetectorCompat, whose listener finds the child under the touch point
 * and hands its ViewHolder to onItemClick or onItemLongClick. Subclasses supply only those two
 * methods, and the instance must be added with addOnItemTouchListener to receive any events.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.event

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

abstract class OnRecyclerItemClickListener(recyclerView: RecyclerView) : RecyclerView.OnItemTouchListener {
    inner class ItemTouchHelperGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            child?.also {
                onItemClick(
                    recyclerView.getChildViewHolder(it)
                )
            }
            // A tap on empty space finds no child and fires nothing, yet the tap is still reported
            // as handled.
            return true
        }


        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            child?.also {
                onItemLongClick(
                    recyclerView.getChildViewHolder(it)
                )
            }
        }

    }



    private val recyclerView: RecyclerView = recyclerView
    private val mGestureDetector: GestureDetectorCompat =
        GestureDetectorCompat(recyclerView.context, ItemTouchHelperGestureListener())

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(e)
        // Never intercepting leaves scrolling and child clicks untouched; the detector only
        // observes the stream.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        mGestureDetector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    abstract fun onItemClick(vh: RecyclerView.ViewHolder)
    abstract fun onItemLongClick(vh: RecyclerView.ViewHolder)

}
