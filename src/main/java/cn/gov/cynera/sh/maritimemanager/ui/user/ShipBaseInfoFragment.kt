/*
 * Shows one ship's registration details in a screen of label and value rows. onCreate reads a
 * serialized ShipData from the fragment arguments and keeps only the first shipDetail entry.
 * onCreateView then inflates the layout and fills it through setData when that entry exists. Blank
 * or missing MMSI, route and build date hide their whole row. Flag fields become "是" or "否", and
 * the bareboat charterer shows "--" when there is no name.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ShipBaseInfoBinding
import cn.gov.cynera.sh.maritimemanager.entity.ShipBaseInfo
import cn.gov.cynera.sh.maritimemanager.entity.ShipData
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import droidninja.filepicker.fragments.BaseFragment

class ShipBaseInfoFragment : BaseFragment() {
    /**
     * Stays null when arguments are absent or shipDetail is null or empty; the layout then shows
     * its own defaults.
     */
    private var data : ShipBaseInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key gives null, so the safe-call chain below yields a size of 0.
            val shipData = requireArguments().getSerializable("data") as ShipData?
            val size = shipData?.shipDetail?.size ?: 0
            if (size > 0) {
                // Only the first detail record is shown; any later entries are ignored.
                data = shipData?.shipDetail?.get(0)
            }
        }
    }

    /**
     * Assigned in onCreateView, so setData can only run after inflation.
     */
    private lateinit var binding : ShipBaseInfoBinding
//获得基础信息界面的binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShipBaseInfoBinding.inflate(layoutInflater, container, false)
        // This null check is what lets setData use data!! without throwing.
        if(data != null)
            setData()
        return binding.root
    }

    private fun setData(){
        data!!.let {
            binding.shipNameCnValue.text = it.shipNameCn                            //中文名
            binding.shipNameEnValue.text = it.shipNameEn                            //英文名
            binding.shipRegNoValue.text = it.shipRegNo                              //船舶登记号
            binding.shipIdValue.text = it.shipId                                    //船舶ID
            binding.imoValue.text = it.shipImo                                      //IMO

            // A whitespace-only value such as "  " counts as blank and hides the MMSI row.
            if(it.mmsi.isNullOrBlank()) {//MMSI
                binding.mmsiLabel.visibility = View.GONE           //如果空，直接隐藏标签和输入框
                binding.mmsiValue.visibility = View.GONE
            }
            else
                binding.mmsiValue.text = it.mmsi

            binding.regportValue.text = it.regportName                  //登记港名称

            if(it.shipRouteName.isNullOrBlank()) {                          //航区
                binding.routeLabel.visibility = View.GONE                   //如果空，直接隐藏标签和输入框
                binding.routeValue.visibility = View.GONE
            }
            else
                binding.routeValue.text = it.shipRouteName

            binding.shipTypeValue.text = it.shipTypeName                //船型

            //对shipbuild时间进行处理
            val shipBuiltDate = TimeUtil.formatDateString(it.shipBuiltDate)
            // The row is hidden whenever TimeUtil.formatDateString returns an empty string.
            if(shipBuiltDate.isEmpty()){                                     //建造日期
                binding.builtDateLabel.visibility = View.GONE          //如果空，直接隐藏标签和输入框
                binding.builtDateValue.visibility = View.GONE
            }else{
                binding.builtDateValue.text = shipBuiltDate
            }

            binding.builtAddrCnValue.text = it.shipBuiltAddrCn    //建造地点

            // A null isInner is treated the same as false and shows "否".
            binding.innerValue.text = if (it.isInner == true)        //内河船和沿海船
                "是" else "否"

            // A null measurement passes null as the text, so the value view shows nothing.
            binding.shipLengthValue.text = it.shipLength?.toString()       //船长
            binding.shipBreadthValue.text = it.shipBreadth?.toString()     //船宽
            binding.shipDepthValue.text = it.shipDepth?.toString()         //船深
            binding.shipGrosstonValue.text = it.shipGrosston?.toString()   //总登记吨
            binding.shipNettonValue.text = it.shipNetton?.toString()       //净重吨
            binding.shipEnginePowerValue.text = it.shipEnginePower?.toString()  //主机功率

            // Only the exact string "1" means yes; null or any other value shows "否".
            binding.mortgageFlagValue.text = if (it.mortgageFlag == "1")        //抵押标志
                "是" else "否"
            binding.bareboatFlagValue.text = if (it.bareboatFlag == "1")       //光船租赁标志
                "是" else "否"

            //光船承租人，无记录或为空时显示"--"
            var CHarterer: String? = "--"
            // Elvis binds tighter than the comparison, so a null list counts as size 0 and "--" is
            // kept.
            if(it.cCbBareSpRentReg?.size ?: 0 > 0 ){
                CHarterer = it.cCbBareSpRentReg!![0].sHIPCHARTERERCN
                // A null or blank charterer name on the first record also falls back to "--".
                if(CHarterer == null || CHarterer.isBlank())
                    CHarterer = "--"
                else
                    CHarterer = it.cCbBareSpRentReg!![0].sHIPCHARTERERCN
            }
            binding.bareboatValue.text = CHarterer

        }
    }
}
