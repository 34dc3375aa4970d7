/*
 * Shows one tab of the crew shift list as a paged, refreshable list. `loadData` fetches the next
 * page of 15 items from a URL built from the app config and appends the results to the shared
 * `data` list. It then calls `setDataList`, which rebuilds the adapter from everything loaded so
 * far. `pageNo`, `tabNo`, `data`, `refreshLauncher` and the refresh wiring come from
 * `BaseCrewShiftFragment`. `onViewCreated` hands the refresh layout to that base class once the
 * view exists.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.BaseCrewShift
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.BaseCrewShiftAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CrewShiftFragment : BaseCrewShiftFragment() {
    private lateinit var binding: RefreshRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after every load, whether it succeeded or failed. It builds a new adapter over a copy
     * of all accumulated items and always shows the list, never the empty view.
     */
    fun setDataList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyData.visibility = View.GONE
        val epidemicAdapter = BaseCrewShiftAdapter(data.toList(), EpidemicType.CREW_SHIFT)
        epidemicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The click can refer to a position that `data` no longer holds, so it is ignored.
                if (data.size <= position) return
                val intent =
                    if (data[position].status.isNullOrEmpty() || listOf("5", "6", "7", "8").contains(data[position].status)) {
                        Intent(context, CrewShiftExecuteActivity::class.java)
                    } else {
                        Intent(context, CrewShiftDetailActivity::class.java)
                    }
                intent.putExtra("id", data[position].id)
                intent.putExtra("listType", tabNo)
                // Going through `refreshLauncher` lets the base class react when the opened screen
                // returns.
                refreshLauncher.launch(intent)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = epidemicAdapter
    }

    override fun loadData() {
        try {
            // The page counter advances before the request. An empty load still consumes the page
            // number, a failed one gives it back; the first call after a reset asks for page
            // counter + 1.
            pageNo++
            val path: String = if (context != null) {
                // The base URL and the list path come from the same config and are joined
                // directly; with no context the path stays empty.
                val urlBase = ProperTies.loadHSTConfig(requireContext()).getProperty("ywtg_base_url")
                val ls1 = ProperTies.loadHSTConfig(requireContext()).getProperty("cyhb_crewshift_list")
                "${urlBase}${ls1}" ?: ""
            } else ""
            // Tab "1" lists the active states, every other tab the closed ones
            val fwzt = if (tabNo == "1") "1,2,3,4,5,6,7,8" else "-1,9"
            // A fresh Job per call means each load runs in its own scope, so earlier loads are not
            // cancelled.
            val job = Job()
            val dialog = activity?.let { LoadingDialog(it) }
            // Failures thrown inside the coroutine land here, give back the page number and report
            // the message in a dialog.
            CoroutineScope(job + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
                pageNo--
                dialog?.hide()
                context?.also {
                    AlertDialog(it).show("错误", throwable.localizedMessage)
                }
                throwable.stackTraceToString()
            }) {
                dialog?.show()
                val repository = RepositoryRetriever.getInstance()
                var dataList = ArrayList<BaseCrewShift>()
                val res =
                    repository.getCrewShiftFwList(
                        path,
                        fwzt,
                        "15",
                        pageNo.toString()
                    )
                if (res.isSuccess()) {
                    res.data?.also {
                        // An empty or null result adds nothing to `data`, but `pageNo` stays
                        // advanced.
                        if (it.isNotEmpty()) dataList = it
                        data.addAll(dataList)
                    }
                } else {
                    // A server-side failure rolls the page back so the same page is asked for next
                    // time.
                    pageNo--
                    res.message.also { m ->
                        showToast(this@CrewShiftFragment, m ?: getString(R.string.unknown_network_error), 4)
                    }
                }
                setDataList()
                dialog?.hide()
            }
        } catch (e: Exception) {
            // Only failures while setting up the request, such as reading the config, reach this
            // catch.
            showToast(this, "${e.message}", 2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before `setRefreshLayout`, which works on this field.
        refreshLayout = binding.refreshLayout
        setRefreshLayout()
    }

    companion object {
        private const val TAG = "CSFragment"

        @JvmStatic
        fun newInstance(tabNo: String) =
            CrewShiftFragment().apply {
                arguments = Bundle().apply {
                    // The tab number is stored in the arguments under the key "tabNo".
                    putSerializable("tabNo", tabNo)
                }
            }
    }
}
