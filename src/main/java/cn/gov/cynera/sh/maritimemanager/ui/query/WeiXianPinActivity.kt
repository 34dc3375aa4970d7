package cn.gov.cynera.sh.maritimemanager.ui.query

import android.view.View
import app.binding.WeiXianPinBinding
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

class WeiXianPinActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: WeiXianPinBinding
    private val dangerStatusMap: MutableMap<Int, String> = LinkedHashMap()
    private val isForeignTradeMap: MutableMap<Int, String> = LinkedHashMap()
    private val dangerCargoDirectMap: MutableMap<Int, String> = LinkedHashMap()
    private val dangerCargoTypeMap: MutableMap<Int, String> = LinkedHashMap()
    private val dangerLiquidCargoTypeMap: MutableMap<Int, String> = LinkedHashMap()
    private val washingModeMap: MutableMap<Int, String> = LinkedHashMap()
    private val vesselDirectionMap: MutableMap<Int, String> = LinkedHashMap()
    private val dangerVesselTypeMap: MutableMap<Int, String> = LinkedHashMap()
    private val dangerVesselKindMap: MutableMap<Int, String> = LinkedHashMap()
    private val trade_FlagMap: MutableMap<Int, String> = LinkedHashMap()
    private val bilgeWaterTypeMap: MutableMap<Int, String> = LinkedHashMap()
    private val water_CategoryMap: MutableMap<Int, String> = LinkedHashMap()
    private val drainageDestMap: MutableMap<Int, String> = LinkedHashMap()
    private val cargoDirectionTypeMap: MutableMap<Int, String> = LinkedHashMap()
    private val openedMap: MutableMap<String, String> = LinkedHashMap()

    // Fills the label tables for the codes shown in the query results
    private fun initMap() {
        dangerStatusMap.put(1, "待受理")
        dangerStatusMap.put(2, "受理通过")
        dangerStatusMap.put(3, "受理未通过")
        dangerStatusMap.put(4, "审核通过")
        dangerStatusMap.put(5, "审核未通过")
        dangerStatusMap.put(6, "三级审批同意")
        dangerStatusMap.put(7, "三级审批不同意")
        isForeignTradeMap.put(0, "内贸")
        isForeignTradeMap.put(1, "外贸")
        dangerCargoDirectMap.put(10, "出口")
        dangerCargoDirectMap.put(11, "进口")
        dangerCargoDirectMap.put(12, "过境")
        dangerCargoDirectMap.put(13, "内转外")
        dangerCargoDirectMap.put(14, "外转内")
        dangerCargoDirectMap.put(15, "内转内")
        dangerCargoDirectMap.put(16, "国际中转")
        dangerCargoDirectMap.put(17, "港内驳运")
        dangerCargoTypeMap.put(1, "杂货")
        dangerCargoTypeMap.put(2, "成组件")
        dangerCargoTypeMap.put(3, "散货包装")
        dangerCargoTypeMap.put(4, "散货固体")
        dangerCargoTypeMap.put(5, "散货液体")
        dangerLiquidCargoTypeMap.put(1, "散装化学品")
        dangerLiquidCargoTypeMap.put(2, "液化气")
        dangerLiquidCargoTypeMap.put(3, "散装油类")
        washingModeMap.put(1, "通风")
        washingModeMap.put(2, "机洗")
        washingModeMap.put(3, "其它")
        vesselDirectionMap.put(1, "进港")
        vesselDirectionMap.put(2, "出港")
        vesselDirectionMap.put(3, "移驳")
        vesselDirectionMap.put(4, "过境")
        dangerVesselTypeMap.put(1, "杂货船")
        dangerVesselTypeMap.put(2, "集装箱船")
        dangerVesselTypeMap.put(3, "化学品船")
        dangerVesselTypeMap.put(4, "液化气船")
        dangerVesselTypeMap.put(5, "油轮")
        dangerVesselTypeMap.put(6, "油/化船")
        dangerVesselTypeMap.put(7, "滚装船")
        dangerVesselTypeMap.put(8, "车客渡船")
        dangerVesselKindMap.put(1, "海船")
        dangerVesselKindMap.put(2, "内河船")
        trade_FlagMap.put(0, "内贸")
        trade_FlagMap.put(1, "外贸")
        bilgeWaterTypeMap.put(0, "专用压载舱")
        bilgeWaterTypeMap.put(1, "清洁压载舱")
        bilgeWaterTypeMap.put(2, "液货舱")
        bilgeWaterTypeMap.put(3, "首尖舱")
        bilgeWaterTypeMap.put(4, "淡水舱")
        bilgeWaterTypeMap.put(5, "其他")
        water_CategoryMap.put(11, "清洁压载水")
        water_CategoryMap.put(12, "含油压载水")
        water_CategoryMap.put(13, "含化学品压载水")
        water_CategoryMap.put(21, "含油洗舱污水")
        water_CategoryMap.put(22, "含化学品污水")
        water_CategoryMap.put(23, "舱底水")
        drainageDestMap.put(1, "港口接收设施")
        drainageDestMap.put(2, "直接排放")
        drainageDestMap.put(3, "水上船舶接收")
        drainageDestMap.put(4, "留存船上")
        cargoDirectionTypeMap.put(10, "出口")
        cargoDirectionTypeMap.put(11, "进口")
        cargoDirectionTypeMap.put(12, "港内驳运")
        cargoDirectionTypeMap.put(13, "过驳")
        cargoDirectionTypeMap.put(14, "进口中转")
        cargoDirectionTypeMap.put(15, "出口中转")
        cargoDirectionTypeMap.put(16, "港内过境")
        cargoDirectionTypeMap.put(17, "码头过境")
        cargoDirectionTypeMap.put(18, "整船货物过境")
        openedMap.put("2.1.1", "分开敞式")
        openedMap.put("2.1.2", "封闭式")
    }

    private fun requestData() {
        val limitStartDate = binding.dangerousCargoCodeInput.text.toString().trim()
        val limitEndDate = binding.transactionIdInput.text.toString().trim()
        if (limitStartDate.isNullOrBlank() || limitEndDate.isNullOrBlank()) {
            binding.errorText.text = "审核回执号和申报员代码不能为空"
            binding.errorText.visibility = View.VISIBLE
            return
        }
        binding.errorText.visibility = View.GONE
        binding.resultLayout.visibility = View.GONE
        hideKeyboard(this)
        val dialog = LoadingDialog(this)
        val rq = Tools.newRequestQueueWithFakeCert(this)
        val api = DataShareApi.newInstance(this)
        val opendTypeSelected = binding.openedTypeTab.selectedTab == 1
        val hasADCNoSelected = binding.adcNoTab.selectedTab == 1
        val verifyStateSelected = binding.verifyStateTab.selectedTab == 1
        val transactionIdString = binding.transactionIdInput.getText().toString()
        val dangerousCargoCodeString = binding.dangerousCargoCodeInput.getText().toString()
        rq.add(
            api.getWeiXianPinOne(
                opendTypeSelected,
                hasADCNoSelected,
                verifyStateSelected,
                transactionIdString,
                dangerousCargoCodeString,
                WeiXianPinResponseListener(dialog, this, 0),
                WeiXianPinResponseListener(dialog, this, 1)
            )
        )
        dialog.show()
    }
}
