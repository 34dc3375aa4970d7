/*
 * Presents PhysicalExamCertificate records in a vertical RecyclerView through
 * CySeamanFitCertAdapter, keeping the most recent list in a field so it is kept until the view and
 * adapter exist.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.CySeamanFitCertAdapter
import ship.declaration.PhysicalExamCertificate

class CySeamanFitCertFragment: Fragment() {
    /**
     * Assigned in onCreateView. setData reads only list and adapter, so it can be called before
     * the view is created.
     */
    private lateinit var binding: RecyclerBinding
    private var adapter: CySeamanFitCertAdapter? = null
    private var list: List<PhysicalExamCertificate> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(activity)
        binding.recycler.layoutManager = layoutManager
        adapter = activity?.let { CySeamanFitCertAdapter(list) }
        binding.recycler.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Passes the stored list again on every resume. If there was no activity when the view was
        // created, there is no adapter and nothing happens.
        adapter?.setData(list)
    }

    fun setData(list: List<PhysicalExamCertificate>) {
        this.list = list
        adapter?.setData(list)
    }
}
