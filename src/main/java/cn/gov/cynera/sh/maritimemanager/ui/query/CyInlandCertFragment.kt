/*
 * Shows a list of CyInlandCert in a RecyclerView. The list field keeps the latest data given to
 * setData, so data supplied before the view exists is shown when the adapter is created, and again
 * on each onResume.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.CyInlandCertAdapter
import cn.gov.cynera.sh.maritimemanager.ui.query.model.CyInlandCert
import app.binding.RecyclerBinding

class CyInlandCertFragment : Fragment() {
    private lateinit var binding: RecyclerBinding
    private var adapter: CyInlandCertAdapter? = null

    private var list: List<CyInlandCert> = ArrayList()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerBinding.inflate(inflater,container,false)
        val manager = LinearLayoutManager(activity)
        binding.recycler.layoutManager = manager
        // The adapter is created only while the fragment is attached to an activity. Otherwise it
        // stays null and setData only stores the list.
        adapter = if (activity == null) null else CyInlandCertAdapter(list)
        binding.recycler.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The cast changes only the static type; the adapter receives the same list object.
        adapter?.setData(list as MutableList<CyInlandCert>)
    }
    fun setData(list: List<CyInlandCert>){
        this.list = list
        adapter?.setData(list as MutableList<CyInlandCert>)
    }
}
