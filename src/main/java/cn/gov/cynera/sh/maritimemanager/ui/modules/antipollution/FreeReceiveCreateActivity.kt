/*
 * Runs a form that creates a new free-receive report or edits an existing one, depending on the
 * inherited `type`. In edit mode, onCreate reads the record id from the intent and calls loadData,
 * whose callback fills the form. In create mode it calls the inherited requestData, and initData
 * fills the ship name and phone. Picker dialogs fill the read-only time, receive-mode and place
 * fields and set the shared fields isFixedPlace, receivePoint and placeId. create or update then
 * sends those fields, with the time and phone text, through dataShareApi on the Volley queue.
 * Every network callback hides the loading dialog and records the outcome with addAccessResult; a
 * successful save closes the screen.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.binding.FreeReceiveBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveResult
import cn.gov.cynera.sh.maritimemanager.entity.KeyValueItem
import cn.gov.cynera.sh.maritimemanager.entity.RegisterShipResult
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.android.volley.VolleyError
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar
import java.util.Date

/**
 * One onClick serves every clickable field and the save button, so the activity registers itself
 * as the listener for all of them.
 */
class FreeReceiveCreateActivity : BaseAntipollutionActivity(), View.OnClickListener {

    private lateinit var binding: FreeReceiveBinding

    /**
     * Set from the "id" extra in edit mode only; it falls back to -1 when the extra is absent.
     * loadData dereferences it with !!, so it must be assigned before loadData runs. It stays null
     * in create mode, where update is never called.
     */
    private var id: Int? = null
    /**
     * Stays -1 until a receive mode is picked or a record loads. Choosing mode 0 sets it to 100
     * and mode 1 sets it to 0. In fixed mode, picking a place sets it to that place's index. It is
     * sent unchanged by create and update.
     */
    private var receivePoint = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FreeReceiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both the queue and the API object must exist before loadData below, which builds a
        // request from dataShareApi and adds it to queue.
        queue = Tools.newRequestQueue(this)!!
        dataShareApi = DataShareApi.newInstance(this)

        // Only edit mode hides tvCompany and needs a record id; the title chosen here is also the
        // label passed to every addAccessResult call.
        if (type == AntipollutionType.EDIT) {
            mTitle = "黄浦江内河船免费接收编辑报告"
            binding.tvCompany.visibility = View.GONE
            id = intent.getIntExtra("id", -1)
            loadData()
        } else {
            mTitle = "黄浦江内河船免费接收创建报告"
            binding.tvCompany.visibility = View.VISIBLE
            requestData()
        }
        title = mTitle

        // With no key listener these fields cannot be typed into, so their values come only from
        // the pickers opened in onClick.
        binding.etWorkTimeStart.keyListener = null
        binding.etWorkTimeEnd.keyListener = null
        binding.etFixedPlace.keyListener = null
        binding.etPlace.keyListener = null
        binding.etWorkTimeStart.setOnClickListener(this)
        binding.etWorkTimeEnd.setOnClickListener(this)
        binding.etFixedPlace.setOnClickListener(this)
        binding.etPlace.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
    }

    /**
     * Fills the ship's Chinese name label and the contact phone from the registered ship data; the
     * company, time and place fields are left for the user.
     */
    override fun initData(data: RegisterShipResult.Data?) {
        binding.tvCreateNotice.text = String.format("中文名:%s", data?.shipName)
        binding.etPhone.setText(data?.mobile)
    }

    /**
     * Shows the loading dialog; onLoadDataResult or onLoadDataError hides it again when the
     * request completes.
     */
    override fun loadData() {
        loadingDialog.show()
        val request = dataShareApi.getFreeReceiveData(
            AntipollutionUtil.openId,
            this.id!!,
            { onLoadDataResult(this, it) },
            { onLoadDataError(this, it) }
        )
        queue.add(request)
    }

    /**
     * 检查必填表单项是否填写完整
     * @return true 表单不完整；false 表单完整
     */
    private fun checkData(): Boolean {
        // The order of this list is the order of checking. Only the first blank field is reported,
        // using its hint in the toast. For example, if both start time and phone are empty, only
        // start time is named.
        val list = listOf(
            binding.etWorkTimeStart,
            binding.etWorkTimeEnd,
            binding.etFixedPlace,
            binding.etPlace,
            binding.etCompany,
            binding.etPhone,
        )

        // forEach is inline, so `return true` inside the lambda leaves checkData itself and stops
        // checking at the first blank field.
        list.forEach { et ->
            if (et.text.isNullOrBlank()) {
                showToast(getString(R.string.is_required, et.hint), 3)
                return true
            }
        }
        return false
    }

    private fun create() {
        hideKeyboard()
        if (checkData()) {
            return
        }
        loadingDialog.show()
        // The company and place fields are checked by checkData but their text is not sent. The
        // place travels only as isFixedPlace, receivePoint and placeId, with a null placeId sent
        // as an empty string.
        val request = dataShareApi.createFreeReceive(
            AntipollutionUtil.openId,
            binding.etWorkTimeStart.text.toString(),
            binding.etWorkTimeEnd.text.toString(),
            isFixedPlace,
            receivePoint,
            placeId ?: "",
            binding.etPhone.text.toString(),
            { onCreateResult(this, it) },
            { onCreateError(this, it) }
        )
        queue.add(request)
    }

    private fun update() {
        hideKeyboard()
        if (checkData()) {
            return
        }
        loadingDialog.show()
        // Same payload as create plus the record id as a string. A null id becomes an empty
        // string, though in edit mode id is always set in onCreate.
        val request = dataShareApi.updateFreeReceive(
            AntipollutionUtil.openId,
            id?.toString() ?: "",
            binding.etWorkTimeStart.text.toString(),
            binding.etWorkTimeEnd.text.toString(),
            isFixedPlace,
            receivePoint,
            placeId ?: "",
            binding.etPhone.text.toString(),
            { onUpdateResult(this, it) },
            { onUpdateError(this, it) }
        )
        queue.add(request)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_work_time_start, R.id.et_work_time_end -> setTime(v as EditText)
            R.id.et_fixed_place -> initFixedPlace()
            R.id.et_place -> {
                // In fixed mode the picker uses fixedPlaces. Otherwise it opens directly only when
                // places already holds entries, and else calls the inherited searchWFPlaceIndex
                // with true; mode selection calls it with false.
                if (isFixedPlace == 1 || places.isNotEmpty()) {
                    initPlace()
                } else {
                    searchWFPlaceIndex(true)
                }
            }
            R.id.btn_save -> {
                // The same save button runs update in edit mode and create otherwise; both
                // validate first and stop on any blank field.
                if (type == AntipollutionType.EDIT) {
                    update()
                } else {
                    create()
                }
            }
        }
    }

    private fun initFixedPlace() {
        hideKeyboard()
        // The picked index is stored directly as isFixedPlace in onFixedPlaceSelected. The order
        // of fixedPlaceArray therefore defines the codes: index 0 is the mobile mode and index 1
        // the fixed mode.
        val timeList = resources.getStringArray(R.array.fixedPlaceArray).toList()

        // The list is passed to the handler so it can bounds-check the index and show the chosen
        // label.
        val listener = OnOptionsSelectListener { options1, options2, options3, v ->
            onFixedPlaceSelected(timeList, this, options1, options2, options3, v)
        }
        val timePickerView = OptionsPickerBuilder(this, listener)
            .build<String?>()

        timePickerView.setPicker(timeList)
        timePickerView.show()
    }

    override fun initPlace() {
        hideKeyboard()
        // The same list is handed to onPlaceSelected, so the picked index always maps back into
        // the list the user actually saw.
        val placeList = if (isFixedPlace == 1) {
            fixedPlaces
        } else {
            places
        }

        val listener = OnOptionsSelectListener { options1, options2, options3, v ->
            onPlaceSelected(placeList, this, options1, options2, options3, v)
        }
        val timePickerView = OptionsPickerBuilder(this, listener)
            .build<KeyValueItem?>()

        timePickerView.setPicker(placeList)
        timePickerView.show()

    }

    private fun setTime(etTime: EditText) {
        val listener = OnTimeSelectListener { date, v ->
            onTimeSelected(etTime, date, v)
        }
        // All six fields, from year to second, are shown, and the picker starts at the current
        // time. The result is written by onTimeSelected.
        val timePickerView = TimePickerBuilder(this, listener)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .build()
        timePickerView.setDate(Calendar.getInstance())
        timePickerView.show()
    }

    /**
     * 创建申请接口返回结果。
     *
     * @param response 响应数据
     */
    private fun onCreateResult(
        activity: FreeReceiveCreateActivity,
        response: HSTApiResult
    ) {
        // The dialog is hidden before anything else, so it closes on both success and
        // server-reported failure.
        activity.loadingDialog.hide()
        // Only a non-null status of 0 counts as success. Any other status, including null, shows
        // the server message, or "请求失败" when there is none.
        if (response.status != null && response.status == 0) {
            activity.showToast("创建成功")
            // The second argument is 1 whenever the server answered, and 0 in the error callbacks.
            // The condition string records every field that create sent, followed by the server
            // message.
            activity.addAccessResult(
                activity.mTitle,
                1,
                StringBuilder("condition[openId=")
                    .append(AntipollutionUtil.openId)
                    .append(" workTimeStart=")
                    .append(activity.binding.etWorkTimeStart.text)
                    .append("] workTimeEnd=")
                    .append(activity.binding.etWorkTimeEnd.text)
                    .append("] isFixedPlace=")
                    .append(activity.isFixedPlace)
                    .append("] receivePoint=")
                    .append(activity.receivePoint)
                    .append("] tempPlaceId=")
                    .append(activity.placeId)
                    .append("] contactPhone=")
                    .append(activity.binding.etPhone.text)
                    .append("] message[")
                    .append(response.message)
                    .append(']').toString(),
                "创建"
            )
            // Create closes without setting a result, unlike update, which returns RESULT_OK
            // first.
            activity.finish()
        } else {
            // The screen stays open on failure so the user can correct the form and press save
            // again.
            activity.showToast(if (response.message != null) response.message!! else "请求失败")
            activity.addAccessResult(
                activity.mTitle,
                1,
                StringBuilder("condition[openId=")
                    .append(AntipollutionUtil.openId)
                    .append(" workTimeStart=")
                    .append(activity.binding.etWorkTimeStart.text)
                    .append("] workTimeEnd=")
                    .append(activity.binding.etWorkTimeEnd.text)
                    .append("] isFixedPlace=")
                    .append(activity.isFixedPlace)
                    .append("] receivePoint=")
                    .append(activity.receivePoint)
                    .append("] tempPlaceId=")
                    .append(activity.placeId)
                    .append("] contactPhone=")
                    .append(activity.binding.etPhone.text)
                    .append("] message[请求失败:")
                    .append(response.message)
                    .append(']').toString(),
                "创建"
            )
        }
    }

    /**
     * 创建申请接口出错回调。
     *
     * @param error 错误信息
     */
    private fun onCreateError(
        activity: FreeReceiveCreateActivity,
        error: VolleyError?
    ) {
        activity.loadingDialog.hide()
        // The toast uses the message of the error's cause when both exist. It falls back to the
        // convenience_get_data_error string when the cause is missing or has no message.
        activity.showToast(
            if (error?.cause != null) {
                error.cause!!.message ?: activity.getString(R.string.convenience_get_data_error)
            } else {
                activity.getString(R.string.convenience_get_data_error)
            }
        )
        // The 0 marks a request that got no usable server answer. The log carries Volley's own
        // error message rather than the cause's message shown in the toast.
        activity.addAccessResult(
            activity.mTitle,
            0,
            StringBuilder("condition[openId=")
                .append(AntipollutionUtil.openId)
                .append(" workTimeStart=")
                .append(activity.binding.etWorkTimeStart.text)
                .append("] workTimeEnd=")
                .append(activity.binding.etWorkTimeEnd.text)
                .append("] isFixedPlace=")
                .append(activity.isFixedPlace)
                .append("] receivePoint=")
                .append(activity.receivePoint)
                .append("] tempPlaceId=")
                .append(activity.placeId)
                .append("] contactPhone=")
                .append(activity.binding.etPhone.text)
                .append("] error[")
                .append(error?.message)
                .append(']')
                .toString(),
            "创建"
        )
    }

    private fun onUpdateResult(
        activity: FreeReceiveCreateActivity,
        response: HSTApiResult
    ) {
        activity.loadingDialog.hide()
        // Success is decided by the same rule as create, with status non-null and equal to 0.
        if (response.status != null && response.status == 0) {
            activity.showToast("更新成功")
            activity.addAccessResult(
                activity.mTitle,
                1,
                StringBuilder("condition[openId=")
                    .append(AntipollutionUtil.openId)
                    .append(" workTimeStart=")
                    .append(activity.binding.etWorkTimeStart.text)
                    .append("] workTimeEnd=")
                    .append(activity.binding.etWorkTimeEnd.text)
                    .append("] isFixedPlace=")
                    .append(activity.isFixedPlace)
                    .append("] receivePoint=")
                    .append(activity.receivePoint)
                    .append("] tempPlaceId=")
                    .append(activity.placeId)
                    .append("] contactPhone=")
                    .append(activity.binding.etPhone.text)
                    .append("] message[")
                    .append(response.message)
                    .append(']').toString(),
                "更新"
            )
            // An empty RESULT_OK intent tells an activity that started this one for a result that
            // the record changed.
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        } else {
            activity.showToast(if (response.message != null) response.message!! else "请求失败")
            activity.addAccessResult(
                activity.mTitle,
                1,
                StringBuilder("condition[openId=")
                    .append(AntipollutionUtil.openId)
                    .append(" workTimeStart=")
                    .append(activity.binding.etWorkTimeStart.text)
                    .append("] workTimeEnd=")
                    .append(activity.binding.etWorkTimeEnd.text)
                    .append("] isFixedPlace=")
                    .append(activity.isFixedPlace)
                    .append("] receivePoint=")
                    .append(activity.receivePoint)
                    .append("] tempPlaceId=")
                    .append(activity.placeId)
                    .append("] contactPhone=")
                    .append(activity.binding.etPhone.text)
                    .append("] message[请求失败:")
                    .append(response.message)
                    .append(']').toString(),
                "更新"
            )
        }
    }

    /**
     * 更新申请接口出错回调。
     *
     * @param error 错误信息
     */
    private fun onUpdateError(
        activity: FreeReceiveCreateActivity,
        error: VolleyError?
    ) {
        activity.loadingDialog.hide()
        activity.showToast(
            if (error?.cause != null) {
                error.cause!!.message ?: activity.getString(R.string.convenience_get_data_error)
            } else {
                activity.getString(R.string.convenience_get_data_error)
            }
        )
        activity.addAccessResult(
            activity.mTitle,
            0,
            StringBuilder("condition[openId=")
                .append(AntipollutionUtil.openId)
                .append(" workTimeStart=")
                .append(activity.binding.etWorkTimeStart.text)
                .append("] workTimeEnd=")
                .append(activity.binding.etWorkTimeEnd.text)
                .append("] isFixedPlace=")
                .append(activity.isFixedPlace)
                .append("] receivePoint=")
                .append(activity.receivePoint)
                .append("] tempPlaceId=")
                .append(activity.placeId)
                .append("] contactPhone=")
                .append(activity.binding.etPhone.text)
                .append("] error[")
                .append(error?.message)
                .append(']')
                .toString(),
            "更新"
        )
    }

    /**
     * 查询数据接口返回结果。
     *
     * @param response 响应数据
     */
    private fun onLoadDataResult(
        activity: FreeReceiveCreateActivity,
        response: FreeReceiveResult
    ) {
        // On success the form is filled from the saved record, and the shared fields are rebuilt
        // so that pressing save sends the same values back.
        if (response.status != null && response.status == 0) {
            val data = response.data
            // When data is null the form stays empty, but the query is still logged as answered.
            if (data != null) {
                activity.binding.tvCreateNotice.text = String.format("中文名:%s", data.nameCN)
                activity.binding.etWorkTimeStart.setText(data.workTimeStart)
                activity.binding.etWorkTimeEnd.setText(data.workTimeEnd)
                // The Boolean mode is shown using display labels; a null or false value counts as
                // the mobile mode.
                activity.binding.etFixedPlace.setText(
                    if (data.isFixedPlace == true) "定点接受" else "流动接收"
                )
                activity.binding.etCompany.setText(data.consignedCompanyName)
                activity.binding.etPlace.setText(data.jobPlaceName)
                activity.binding.etPhone.setText(data.contactPhone)
                // Converts the Boolean back to the picker index codes used by
                // onFixedPlaceSelected: 1 for fixed and 0 otherwise.
                activity.isFixedPlace = if (data.isFixedPlace == true) 1 else 0
                // The stored numeric place id is rebuilt with the "berth_" prefix used by place
                // items. For example, jobPlaceId 42 gives "berth_42".
                activity.placeId = String.format("berth_%s", data.jobPlaceId?.toString())
                activity.receivePoint = if (data.isFixedPlace == true) {
                    // In fixed mode receivePoint becomes the position of the matching entry in
                    // fixedPlaces. If "berth_42" is at index 3 it becomes 3. If there is no match,
                    // -1 is raised to 0, which also happens when fixedPlaces is empty.
                    activity.fixedPlaces.indexOfFirst { it.id == activity.placeId }.coerceAtLeast(0)
                } else {
                    100
                }
            }
            activity.addAccessResult(
                activity.mTitle,
                1,
                StringBuilder("condition[openId=")
                    .append(AntipollutionUtil.openId)
                    .append(" id=")
                    .append(activity.id)
                    .append("] message[")
                    .append(response.message)
                    .append(']').toString(),
                "查询"
            )
            // Here the dialog is hidden only after the form is filled and the query logged.
            activity.loadingDialog.hide()
        } else {
            activity.loadingDialog.hide()
            activity.showToast(if (response.message != null) response.message!! else "请求失败")
            activity.addAccessResult(
                activity.mTitle,
                1,
                StringBuilder("condition[openId=")
                    .append(AntipollutionUtil.openId)
                    .append(" id=")
                    .append(activity.id)
                    .append("] message[请求失败:")
                    .append(response.message)
                    .append(']').toString(),
                "查询"
            )
        }
    }

    /**
     * 查询数据接口出错回调。
     *
     * @param error 错误信息
     */
    private fun onLoadDataError(
        activity: FreeReceiveCreateActivity,
        error: VolleyError?
    ) {
        // The form is left as it was, and the toast text follows the same cause-message rule as
        // the save errors.
        activity.loadingDialog.hide()
        activity.showToast(
            if (error?.cause != null) {
                error.cause!!.message ?: activity.getString(R.string.convenience_get_data_error)
            } else {
                activity.getString(R.string.convenience_get_data_error)
            }
        )
        activity.addAccessResult(
            activity.mTitle,
            0,
            StringBuilder("condition[openId=")
                .append(AntipollutionUtil.openId)
                .append(" id=")
                .append(activity.id)
                .append("] error[")
                .append(error?.message)
                .append(']')
                .toString(),
            "查询"
        )
    }

    companion object {

        /**
         * A null date clears the field; otherwise the field gets a "yyyy-MM-dd HH:mm:ss" string.
         */
        fun onTimeSelected(etTime: EditText, date: Date?, v: View?) {
            etTime.setText(
                if (date == null) {
                    null
                } else {
                    TimeUtil.formatDate2String(
                        date,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
            )
        }

        /**
         * @param items 接收方式选项
         * @param options1 所选接收方式的索引
         */
        fun onFixedPlaceSelected(
            items: List<String>,
            activity: FreeReceiveCreateActivity,
            options1: Int, options2: Int, options3: Int,
            v: View?
        ) {
            // Ignores an index that does not fit the list, leaving the form and fields unchanged.
            if (items.size <= options1) {
                return
            }
            val binding = activity.binding
            binding.etFixedPlace.setText(items[options1])
            // The index itself becomes isFixedPlace, so the branches below and initPlace's choice
            // of list both depend on the order of the resource array.
            activity.isFixedPlace = options1
            if (options1 == 0) {
                // Mobile mode sets receivePoint to 100, fills the company with a preset name and
                // clears the place. The user must then pick a place before checkData passes.
                activity.receivePoint = 100
                binding.etCompany.setText("上海东安水上污染防治中心有限公司")
                binding.etPlace.setText(null)
                activity.searchWFPlaceIndex(false)
            } else {
                // Fixed mode presets the company, place text and placeId, so the form can be saved
                // without opening the place picker.
                activity.receivePoint = 0
                binding.etCompany.setText("闵行水上绿色综合服务区")
                binding.etPlace.setText("上海闵行波洋油趸2号泊位")
                activity.placeId = "berth_2219"
            }
        }

        /**
         * @param showPlaces 可选的接收地点
         */
        fun onPlaceSelected(
            showPlaces: List<KeyValueItem>,
            activity: FreeReceiveCreateActivity,
            options1: Int, options2: Int, options3: Int,
            v: View?
        ) {
            // Ignores an index that does not fit the list shown, leaving the place fields
            // unchanged.
            if (showPlaces.size <= options1) {
                return
            }
            activity.binding.etPlace.setText(showPlaces[options1].name)
            // placeId takes the item's id in either mode. In mobile mode receivePoint is left at
            // the 100 set by mode selection.
            activity.placeId = showPlaces[options1].id
            if (activity.isFixedPlace == 1) {
                // 定点接受时接收点实际为定义接收列表里的索引值
                activity.receivePoint = options1
            }
        }
    }
}
