/*
 * Shows a list of crew on/off items, taken from the fragment arguments, in a RecyclerView through
 * CrewOnOffExecAdapter. Items with no actual on/off time get the current time when the view is
 * built. The two listeners are handed to the adapter only in onCreateView, so they must be set
 * before the view is created. changedData forwards a new list to the adapter that already exists.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftExecData.OnOffItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.CrewOnOffExecAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemBtnListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemChangedListener
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import java.util.Date
import app.binding.PaddedRecyclerBinding

class CrewShiftExecFragment : Fragment() {
    private lateinit var binding: PaddedRecyclerBinding
    private var dataList: MutableList<OnOffItem>? = null
    private var isCrewOn : Boolean = false
    private var crewOnOffExecAdapter: CrewOnOffExecAdapter? = null
    private var changedListener : OnItemChangedListener? = null
    private var btnListener : OnItemBtnListener? = null

    /**
     * Read-only view of the "on" argument; it stays false when the fragment has no arguments.
     */
    val crewOn : Boolean get() = isCrewOn


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the "data" key is absent, dataList stays null, no adapter is created and the list
            // shows empty.
            dataList = it.getSerializable(ARG_PARAM1) as MutableList<OnOffItem>?
            isCrewOn = it.getBoolean(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaddedRecyclerBinding.inflate(inflater, container, false)
        binding.recycler.layoutManager = LinearLayoutManager(context)

        if (dataList != null) {
            // One timestamp is taken for the whole pass, so every filled item gets the same
            // 24-hour "yyyy-MM-dd HH:mm:ss" value.
            val time = TimeUtil.formatDate2String(Date(), "yyyy-MM-dd HH:mm:ss")
            dataList?.forEach {
                // Items are changed in place, and a time that is already set is kept.
                if (it.actualOnOffCrewTime.isNullOrEmpty()) {
                    it.actualOnOffCrewTime = time
                }
            }
            crewOnOffExecAdapter = CrewOnOffExecAdapter(context!!, dataList!!, isCrewOn = isCrewOn)
            // A listener set after this point never reaches the adapter.
            btnListener?.let { crewOnOffExecAdapter?.setOnItemBtnListener(it) }
            changedListener?.let { crewOnOffExecAdapter?.setOnItemChangedListener(it) }
            binding.recycler.adapter = crewOnOffExecAdapter
        }
        return binding.root
    }

    fun changedData(list: MutableList<OnOffItem>){
        // Does nothing before onCreateView has made the adapter, and it does not fill empty times.
        crewOnOffExecAdapter?.setDataList(list)
    }

    fun setOnItemChangedListener(listener: OnItemChangedListener){
        changedListener = listener
    }

    fun setOnBtnClickListener(onBtnClick: OnItemBtnListener){
        btnListener = onBtnClick
    }

    companion object {
        private const val ARG_PARAM1 = "data"
        private const val ARG_PARAM2 = "on"
    }
}
