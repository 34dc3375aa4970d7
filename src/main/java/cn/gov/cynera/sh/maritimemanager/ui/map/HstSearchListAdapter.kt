/*
 * Backs a search dropdown whose rows come from a remote search, not from filtering a local list.
 * The filter's performFiltering runs the repository query with runBlocking on the Filter's worker
 * thread. publishResults then replaces mList with the returned list, or with null, and notifies
 * the adapter. getView reuses row views through a ViewHolder kept in the view's tag, and fills the
 * three text fields according to the item's type.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.HstSearchItem
import kotlinx.coroutines.runBlocking

class HstSearchListAdapter(private var mList: ArrayList<HstSearchItem>?, private val context: Context) : BaseAdapter(), android.widget.Filterable {

    private val TAG = "HstSearchListAdapter"
    private var mFilter: ArrayFilter = ArrayFilter()

    override fun getCount(): Int {
        // A null list, for example after a failed search, counts as zero rows.
        return mList?.size?:0
    }

    override fun getFilter(): android.widget.Filter {
        return mFilter
    }

    override fun getItem(position: Int): Any {
        // When the list is null this returns the Int 0 instead of an item, so callers must not
        // assume a HstSearchItem.
        return mList?.get(position)?:0
    }

    override fun getItemId(position: Int): Long {
        // The position is used as the id, so ids change whenever a new search replaces the list.
        return position.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val sv: View
        val vh: ViewHolder

        if (convertView == null) {
            sv = View.inflate(context, R.layout.ais_ship_item, null)
            vh = ViewHolder()
            vh.mmsiView = sv.findViewById(R.id.mmis_value) as TextView?
            vh.nameZHView = sv.findViewById(R.id.ship_name_zh) as TextView?
            vh.nameENView = sv.findViewById(R.id.ship_name_en) as TextView?
            sv.tag = vh
        } else {
            sv = convertView
            vh = convertView.tag as ViewHolder
        }

        // getView is only called for positions below getCount, which is 0 when mList is null.
        val item = mList!![position]
        vh.nameZHView?.text = item.name_zh
        // Each branch sets both nameENView and mmsiView, so a recycled row never shows text left
        // over from a previous item. A boat shows its name and MMSI, and a berth3 shows its name
        // in the MMSI slot.
        if (item.type == "boat"){
            vh.nameENView?.text = item.name
            vh.mmsiView?.text = "MMSI:${item.mmsi}"
        }else if (item.type == "berth3"){//泊位
            vh.mmsiView?.text = "    ${item.name}"
            vh.nameENView?.text = ""
        }else {
            vh.nameENView?.text = ""
            vh.mmsiView?.text = ""
        }

        return sv
    }

    inner class ViewHolder {
        var nameZHView: TextView? = null
        var nameENView: TextView? = null
        var mmsiView: TextView? = null
    }

    inner class ArrayFilter : android.widget.Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            // A null or empty query publishes an empty list, which clears the dropdown.
            if (constraint == null || constraint.isEmpty()){
                val emptyList = ArrayList<HstSearchItem>()

                results.values = emptyList
                results.count = emptyList.size
            }else{
                // This blocks the filter's background thread until the repository call returns.
                runBlocking {
                    val res = RepositoryRetriever.instance.aisHstSearchList(constraint.toString())
                    if (res.isSuccess()){
                        val filteredList = res.data

                        results.values = filteredList
                        results.count = filteredList!!.size
                    } else {
                        Log.e(TAG, "船只列表搜索失败")
                    }
                }
            }

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            mList = results.values as ArrayList<HstSearchItem>?
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
