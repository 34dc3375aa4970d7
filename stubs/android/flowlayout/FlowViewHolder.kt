// Stand-in for the flow-layout library's item holder (see FlowLayoutAdapter).
package flowlayout

import android.view.View

open class FlowViewHolder(val itemView: View) {
    fun getView(id: Int): View? = itemView.findViewById(id)
}
