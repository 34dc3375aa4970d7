/*
 * Lists CySeaTrainQuli records in a vertical RecyclerView. setData may run before the view exists,
 * so the latest list is kept in a field and handed to the adapter when it is built and again on
 * each resume.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.CySeaTrainQuliAdapter
import cn.gov.cynera.sh.maritimemanager.ui.query.model.CySeaTrainQuli

class CySeaTrainQuliFragment: Fragment() {
    private lateinit var binding: RecyclerBinding
    private var adapter: CySeaTrainQuliAdapter? = null
    private var list: List<CySeaTrainQuli> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(activity)
        binding.recycler.layoutManager = layoutManager
        // The adapter stays null if the fragment has no activity yet, and every later adapter call
        // is then skipped.
        adapter = activity?.let { CySeaTrainQuliAdapter(it, list) }
        binding.recycler.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        adapter?.setData(list)
    }

    fun setData(list: List<CySeaTrainQuli>) {
        // Stored first so that a later onCreateView or onResume picks up this list.
        this.list = list
        adapter?.setData(list)
    }
}
