/*
 * Shows the pollution-type entries passed under the "data" argument as a vertical list in a
 * RecyclerView. onCreate reads the list from the arguments before onCreateView uses it to build
 * the adapter, so the list is in place when the view is made. refreshSelfData lets the hosting
 * screen replace the list later: it updates the field, writes the list back into the arguments and
 * pushes it into the adapter when one exists.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PollutantAddFragmentBinding
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportData
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.PollutantContAdapter

class PollutantContInfoFragment: BasePollutantFragment() {
    private var binding: PollutantAddFragmentBinding? = null
    private var dataList: List<WorkReportData.WorkReportPollutionType>? = null
    private var pollutantContAdapter: PollutantContAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PollutantAddFragmentBinding.inflate(inflater, container, false)
        // The layout manager and adapter are set up only when the list is non-empty and a context
        // exists; otherwise pollutantContAdapter stays null and refreshSelfData can only update
        // the field and arguments.
        if (!dataList.isNullOrEmpty() && context != null) {
            val layoutManager = LinearLayoutManager(context)
            binding!!.recycler.layoutManager = layoutManager
            pollutantContAdapter =
                PollutantContAdapter(requireContext(), dataList!!.toMutableList())
            binding!!.recycler.adapter = pollutantContAdapter
        }
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataList =
            arguments?.getSerializable("data") as ArrayList<WorkReportData.WorkReportPollutionType>?
    }

    fun refreshSelfData(dataList: ArrayList<WorkReportData.WorkReportPollutionType>) {
        this.dataList = dataList
        // Writing the new list back into the arguments means a recreated fragment reads the latest
        // list in onCreate rather than the first one.
        arguments?.putSerializable("data", dataList)
        pollutantContAdapter?.setDataList(this.dataList!!)
    }
}
