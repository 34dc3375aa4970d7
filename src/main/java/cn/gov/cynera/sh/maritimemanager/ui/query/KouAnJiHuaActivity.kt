/*
 * Queries a ship's planned port movement by date, direction and Chinese or English ship name, and
 * shows the first record returned. onCreate sets the defaults: the first direction label, and
 * today's date in GMT+08. onClick either opens a date picker, opens a direction picker, or calls
 * requestData. requestData checks the input and queues a DataShareApi request. Its success and
 * error callbacks hide the loading dialog, switch between the detail view and the no-data view,
 * and log the query through addAccessResult. The direction is sent as the label's position in
 * queryOptions, so the displayed text must always be one of those labels.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import android.view.View
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.binding.ActivityKouAnJiHuaBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The suppression covers the local queryOptions in onCreate, which shadows the field of the same
 * name.
 */
@Suppress("NAME_SHADOWING")
class KouAnJiHuaActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityKouAnJiHuaBinding
    /**
     * Holds the direction labels. A label's position in this list is its code, both in the request
     * and when mapping the dynamic type of the result.
     */
    private var queryOptions: List<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = intent.getStringExtra("ModuleName")

        binding = ActivityKouAnJiHuaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //方向选项
        val queryOptions = resources.getStringArray(R.array.directionArray).toList()
        // Copied into the field so initPlace and requestData can read the same list later.
        this.queryOptions = queryOptions
        // Defaults to the first label, which is sent as index 0; an empty array would throw here.
        binding.selectCondition.text = queryOptions[0]
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Fixes the default date to GMT+08 whatever the device zone, so late evening UTC already
        // shows the next day.
        format.timeZone = TimeZone.getTimeZone("GMT+08")
        val time = format.format(Date(System.currentTimeMillis()))//当前时间
        binding.selectTime.text = time

        binding.selectConditionBtn.setOnClickListener(this)
        binding.selectCondition.setOnClickListener(this)
        binding.selectTimeBtn.setOnClickListener(this)
        binding.selectTime.setOnClickListener(this)
        binding.search.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        hideKeyboard()
        when (v.id) {
            R.id.select_time_btn, R.id.select_time//时间选择
            ->{
                // The picker callback formats with a new SimpleDateFormat that has no zone set, so
                // it uses the device default zone.
                val pvTime = TimePickerBuilder(this) { date, _ ->
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    binding.selectTime.text = format.format(date)
                } //录入信息时间
                    .setTitleText("发布日期")//标题文字
                    .setType(booleanArrayOf(true, true, true, false, false, false))//显示的类型
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .build()
                pvTime.show()
            }
            R.id.select_condition, R.id.select_condition_btn//方向选择
            -> {
                initPlace()
            }
            R.id.search//查询
            -> {
                requestData()
            }
        }
    }

    private fun initPlace() {
        hideKeyboard()

        // options1 is the chosen row. Only the label is written back, and requestData recovers the
        // code with indexOf.
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            binding.selectCondition.text = queryOptions[options1]
        }
            .build<String>()
        pvOptions.setPicker(queryOptions, null, null)//添加数据源
        pvOptions.show()
    }

    /**
     * 查询国际船舶进出口岸计划
     */
    private fun requestData() {
        val nameCN = binding.selectNameCN.text.toString().trim()
        val nameEN = binding.selectNameEN.text.toString().trim()
        // Both names are already trimmed, so whitespace-only input counts as empty and no request
        // is sent.
        if (nameCN.isNullOrBlank() && nameEN.isNullOrBlank()) {
            binding.tvErrorInfo.text = "中文船名和英文船名至少输入一个"
            binding.tvErrorInfo.visibility = View.VISIBLE
            return
        }

        // Clears the messages left by a previous query before the new one starts.
        binding.tvErrorInfo.visibility = View.GONE
        binding.rlNoData.visibility = View.GONE
        val loadingDialog = LoadingDialog(this)
        val requestQueue = Tools.newRequestQueue(this)
        val reason = mutableMapOf<String, String>()
        reason["1"] = "进港"
        reason["2"] = "出港"
        reason["3"] = "移驳"
        reason["4"] = "过境"
        val shipGroupApi = DataShareApi
            .newInstance(this)
        requestQueue.add(
            shipGroupApi.getKouAnJiHuaList(binding.selectTime.text.toString(),
                queryOptions.indexOf(binding.selectCondition.text.toString()).toString(), nameCN,
                nameEN, { result ->
                    loadingDialog.hide()
                    val message: String
                    // Only the first record is displayed, even when several come back.
                    if (result.data != null && result.data.size >= 1) {
                        binding.mainDetail.visibility = View.VISIBLE
                        // A dynamic type outside 0 until queryOptions.size gives null, so the
                        // vessel field is cleared rather than throwing.
                        val direction = if (result.data[0].getDynamicType() >= 0 && result.data[0].getDynamicType() < queryOptions.size) {
                            queryOptions[result.data[0].getDynamicType()]
                        } else null
                        // Removes every dot from the direction label before showing it.
                        binding.vessel.text = direction?.replace(".", "")
                        binding.imo.text = result.data[0].getIMO_NO()
                        binding.nameCN.text = result.data[0].getSHIP_NAME_CN()
                        binding.nameEN.text = result.data[0].getSHIP_NAME_EN()
                        // Route types 0, 1 and 2 get fixed labels; any other value shows the
                        // unknown label.
                        binding.style.text = when (result.data[0].getShipRouteType()) {
                            0 -> "国内"
                            1 -> "国际"
                            2 -> "港澳"
                            else -> "未知"
                        }
                        // Strips a ".000" millisecond suffix wherever it appears in the expected
                        // date.
                        binding.time.text = result.data[0].getEXPECTED_DATE()?.replace(".000", "")
                        binding.place.text = result.data[0].getEXPECTED_ARRIVAL_BERTH()
                        binding.port.text = result.data[0].getPORT_NAME()
                        // The result text is fixed for every record found.
                        binding.result.text = "同意"
                        message = "condition[" +
                                "time=" + binding.selectTime.text +
                                " vesselDirection=" + queryOptions.indexOf(binding.selectCondition.text.toString()) +
                                " nameCN=" + nameCN +
                                " nameEN=" + nameEN +
                                "] message[" + result.message + "]"
                    } else {
                        binding.tvErrorInfo.text = getString(R.string.convenience_input_error)

                        binding.tvErrorInfo.visibility = View.VISIBLE
                        binding.rlNoData.visibility = View.VISIBLE
                        binding.mainDetail.visibility = View.GONE
                        message  = "condition[" +
                                "time=" + binding.selectTime.text +
                                " vesselDirection=" + queryOptions.indexOf(binding.selectCondition.text.toString()) +
                                " nameCN=" + nameCN +
                                " nameEN=" + nameEN +
                                "] message[" + "暂未查到数据" + "]"
                    }
                    // Found and empty results are both logged with status 1; only the error
                    // callback logs 0.
                    addAccessResult("国际船舶进出口岸计划", 1, message)
                }, { error ->
                    loadingDialog.hide()

                    binding.tvErrorInfo.text = getString(R.string.convenience_get_data_error)
                    binding.tvErrorInfo.visibility = View.VISIBLE
                    binding.rlNoData.visibility = View.VISIBLE
                    binding.mainDetail.visibility = View.GONE

                    // The error message is included as-is, so a null error or message appears as
                    // "null" in the log text.
                    addAccessResult("国际船舶进出口岸计划", 0, "condition[" +
                        "time=" + binding.selectTime.text +
                        " vesselDirection=" + queryOptions.indexOf(binding.selectCondition.text.toString()) +
                        " nameCN=" + nameCN +
                        " nameEN=" + nameEN +
                        "] error[" + (error?.message) + "]"
                    )
                })
        )
        // Shown after the request is queued; each callback hides it.
        loadingDialog.show()
    }
}
