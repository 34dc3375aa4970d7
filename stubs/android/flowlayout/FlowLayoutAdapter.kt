// Stand-in for the flow-layout library behind the obfuscated package `flowlayout` (adapter with
// convert(holder, position, item), setNewData, item clicks; the FlowLayout2 view shows it). The
// library could not be identified on Maven Central.
package flowlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Binds a list of items to item views inflated from layoutId inside a FlowLayout2.
 */
abstract class FlowLayoutAdapter<T, VH : FlowViewHolder>(private val layoutId: Int) {

    fun interface OnItemClickListener<T, VH : FlowViewHolder> {
        fun onItemClick(adapter: FlowLayoutAdapter<T, VH>, view: View, position: Int)
    }

    private val data = mutableListOf<T>()
    private var layout: FlowLayout2? = null
    private var listener: OnItemClickListener<T, VH>? = null

    abstract fun convert(holder: VH?, position: Int, item: T?)

    fun setNewData(data: List<T>?) {
        this.data.clear()
        data?.let { this.data.addAll(it) }
        layout?.refresh()
    }

    fun getData(): List<T> = data

    fun getItemCount(): Int = data.size

    fun setOnItemClickListener(listener: OnItemClickListener<T, VH>) {
        this.listener = listener
    }

    internal fun attach(layout: FlowLayout2?) {
        this.layout = layout
    }

    @Suppress("UNCHECKED_CAST")
    internal fun createView(parent: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        convert(FlowViewHolder(view) as VH, position, data[position])
        view.setOnClickListener { listener?.onItemClick(this, it, position) }
        return view
    }
}
