package cn.gov.cynera.sh.maritimemanager.ui.query

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ship.declaration.WeiXianPinItem

/**
 * Small steps that WeiXianPinActivity repeats for each row and each result section.
 */
object ListRequestCallback {
    // Adds one row; a value looked up in a code map may be null and is shown as such.
    fun addItem(title: String, txt: String?, list: MutableList<WeiXianPinItem>) {
        list.add(WeiXianPinItem(title, txt))
    }
}

object ListHelper {
    // Adds the last row of a section and starts the list of the next section.
    fun append(list: MutableList<WeiXianPinItem>, item: WeiXianPinItem): MutableList<WeiXianPinItem> {
        list.add(item)
        // The passed list is not cleared, so the caller must switch to the returned list for the
        // next section's rows.
        return ArrayList()
    }
}

object RecyclerViewHelper {
    // The lists sit inside the screen's scroll view, so they do not scroll by themselves.
    fun createDivider(recycler: RecyclerView, nestedScrolling: Boolean, context: Context, orientation: Int): DividerItemDecoration {
        // Passing false makes the outer scroll view handle the drag instead of this list.
        recycler.isNestedScrollingEnabled = nestedScrolling
        return DividerItemDecoration(context, orientation)
    }
}

object DividerHelper {
    fun setDivider(context: Context, drawableRes: Int, decoration: DividerItemDecoration) {
        // Throws if the drawable resource cannot be loaded, because of the non-null assertion.
        decoration.setDrawable(ContextCompat.getDrawable(context, drawableRes)!!)
    }
}

object AdapterHelper {
    // Sets the section's adapter and hands out the layout manager for the next section.
    fun bind(recycler: RecyclerView, adapter: RecyclerView.Adapter<*>, context: Context): LinearLayoutManager {
        recycler.adapter = adapter
        // A new manager on each call, because one layout manager can be attached to only one
        // RecyclerView.
        return LinearLayoutManager(context)
    }
}
