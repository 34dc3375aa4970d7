/*
 * Shows DocumentCertificate entries in a vertical RecyclerView through CySeamanCertAdapter.
 * Records pushed through setData are cached in the list field, so calls made before onCreateView
 * reach the adapter when it is created, and onResume hands the cached list over again.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.CySeamanCertAdapter
import ship.declaration.DocumentCertificate

class CySeamanCertFragment: Fragment() {
    private lateinit var binding: RecyclerBinding
    private var adapter: CySeamanCertAdapter? = null
    private var list: List<DocumentCertificate> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(activity)
        binding.recycler.layoutManager = layoutManager
        adapter = activity?.let { CySeamanCertAdapter(list) }
        binding.recycler.adapter = adapter
        return binding.root
    }

    /**
     * Re-sends the stored list on each resume, which covers any setData call made while the
     * adapter was still null.
     */
    override fun onResume() {
        super.onResume()
        adapter?.setData(list)
    }

    fun setData(list: List<DocumentCertificate>) {
        this.list = list
        adapter?.setData(list)
    }
}
