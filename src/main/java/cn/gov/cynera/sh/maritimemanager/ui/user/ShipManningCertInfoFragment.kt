/*
 * Shows the first entry of a ship's shipMinimumSafe list as label/value rows in a RecyclerView.
 * onCreate reads the ShipData from the "data" argument and keeps element 0 of that list.
 * onCreateView, which the fragment lifecycle calls afterwards, fills the list only if that entry
 * exists. Missing text fields are shown as "--", and date fields are formatted with
 * TimeUtil.formatDateString.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import cn.gov.cynera.sh.maritimemanager.components.LabelValueAdapter
import cn.gov.cynera.sh.maritimemanager.entity.InfoItemModel
import cn.gov.cynera.sh.maritimemanager.entity.ShipData
import cn.gov.cynera.sh.maritimemanager.entity.ShipManningCertInfo
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import droidninja.filepicker.fragments.BaseFragment

class ShipManningCertInfoFragment: BaseFragment() {

    /**
     * Stays null when there are no arguments or shipMinimumSafe is null or empty; in that case
     * setData is never called and no adapter is attached.
     */
    private var data: ShipManningCertInfo?=null
    private lateinit var binding : RecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding.inflate(layoutInflater, container, false)
        // Depends on onCreate having already set data, which the fragment lifecycle guarantees.
        if (data != null && context != null){
            setData()
        }
        return binding.root
    }

    private fun setData(){
        val dataList = ArrayList<InfoItemModel>()
        // If building a row throws, the error is reported and the rows added before it are still
        // shown, because the adapter is built afterwards from whatever dataList holds.
        try {
            dataList.add(InfoItemModel("证书起始有效期", TimeUtil.formatDateString(data?.expdateStart)))
            dataList.add(InfoItemModel("证书截止有效期", TimeUtil.formatDateString(data?.expdateEnd)))
            // Falls back to "--" when the power is null, and toString turns either value into
            // display text.
            dataList.add(InfoItemModel("主机功率", (data?.shipEnginePower ?: "--").toString()))
            dataList.add(InfoItemModel("状态标志名称", data?.statusFlagName ?: "--"))
            dataList.add(InfoItemModel("签发地点", data?.issuePlace ?: "--"))
            dataList.add(InfoItemModel("签发日期", TimeUtil.formatDateString(data?.issuDate)))
            dataList.add(InfoItemModel("证书打印日期", TimeUtil.formatDateString(data?.certPrintDate)))
            dataList.add(InfoItemModel("备注", data?.remark ?: "--"))
        }catch (t: Exception){
            ErrorReporter.report(t, Tools)
        }
        val adapter = LabelValueAdapter(dataList)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null){
            val data = requireArguments().getSerializable("data") as ShipData?
            if ((data?.shipMinimumSafe?.size ?: 0) > 0){
                this.data = data?.shipMinimumSafe?.get(0)
            }
        }
    }
}
