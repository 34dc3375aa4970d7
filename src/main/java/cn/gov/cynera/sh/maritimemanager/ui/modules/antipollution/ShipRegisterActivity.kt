/*
 * Lets a user register a ship for the anti-pollution module. initData fills the form from a
 * RegisterShipResult.Data, sendCode requests an SMS code for the entered phone, and register
 * checks the required fields before posting everything through dataShareApi. Both requests go onto
 * the shared queue, and their callbacks hide loadingDialog, show a toast and record the outcome
 * with addAccessResult. A successful registration saves the returned user data as JSON in
 * HSTDBHelper. The queue and dataShareApi are assigned in onCreate before the click handlers that
 * use them can fire.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.entity.RegisterShipResult
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import com.google.gson.Gson
import databinding.ActivityShipRegisterBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * 社会船舶防污染 - 注册
 */
class ShipRegisterActivity : BaseAntipollutionActivity() {

    // 绑定
    private lateinit var binding: ActivityShipRegisterBinding

    /**
     * 创建时机
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 生产环境不允许截屏
        if ("MSA_PROD" == "MSA_PROD") {
            // FLAG_SECURE stops this window's content from appearing in screenshots or on
            // non-secure displays.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        // View绑定
        binding = ActivityShipRegisterBinding.inflate(layoutInflater)
        // The binding must be inflated and set as content before the click listeners below can
        // reach its views.
        setContentView(binding.root)

        // 标题
        mTitle = "社会船舶注册"
        // mTitle is kept because every addAccessResult call in this class reuses it as the record
        // name.
        title = mTitle

        // 获取请求队列
        queue = Tools.newRequestQueue(this)!!

        // 实例化DataShareApi
        dataShareApi = DataShareApi.newInstance(this)

        // 设置禁止输入
        binding.etNewShip.keyListener = null
        // 设置点击事件
        binding.etNewShip.setOnClickListener { initNewShipType() }
        // Sending a code only needs the phone field, so it skips the full checkData pass.
        binding.btnCode.setOnClickListener { sendCode() }
        binding.btnSave.setOnClickListener { register() }

        // 请求数据
        requestData()

    }

    /**
     * 给控件赋值
     */
    override fun initData(data: RegisterShipResult.Data?) {
        // A null data clears every text field, since each setText then receives null.
        binding.etUserName.setText(data?.realName) // 上报人
        binding.etPhone.setText(data?.mobile) // 上报人手机号
        binding.etName.setText(data?.shipName) // 船名
        binding.etId.setText(data?.shipNO) // 船舶证书号
        binding.etMmsi.setText(data?.mmsi) // MMSI
        // A null data or a null isNewShip both show "否", so this field is never left empty by this
        // method.
        binding.etNewShip.setText(if (data?.isNewShip == true) "是" else "否") // 是否新纳入
    }

    /**
     * 检查必填输入
     */
    private fun checkData(): Boolean {

        // 对所有必填项进行合法检查
        val errorView = listOf(
            binding.etName, binding.etId, binding.etMmsi, // 代码处理用必填
            binding.etNewShip, binding.etUserName, binding.etPhone, binding.etVerificationCode
        ).find {
            // find stops at the first blank view in list order, so only one missing field is
            // reported per attempt.
            val text = it.text
            text == null || text.isBlank()
        }

        // 判断通过与否
        if (errorView != null) {
            // 没通过，弹出提示信息，即：字段名称+必填
            showToast(getString(R.string.is_required, errorView.hint), 3)
            // True means a field failed. For example, if the name field is blank, its hint is
            // shown in the toast and register returns without sending anything.
            return true
        }

        return false
    }


    /**
     * 注册
     */
    private fun register() {
        // 隐藏软键盘
        hideKeyboard()
        // 检查数据
        val isError = checkData()
        // Nothing is sent and no loading dialog is shown while a required field is empty.
        if (isError) {
            return
        }
        // 显示进度条
        loadingDialog.show()
        // 注册
        dataShareApi.registerShip(
            shOpenId = AntipollutionUtil.getOpenId(), // shOpenId
            realName = binding.etUserName.text.toString(), // 上报人
            mobile = binding.etPhone.text.toString(), // 上报人手机号
            shipName = binding.etName.text.toString(),  // 船名
            shipNO = binding.etId.text.toString(), // 船舶证书号
            mmsi = binding.etMmsi.text.toString(),  // MMSi
            isNewShip = if (binding.etNewShip.text.toString() == "是") "true" else "false", // 是否新纳入
            verificationCode = binding.etVerificationCode.text.toString(), // 验证码
            listener = { result: RegisterShipResult -> // 成功回调
                loadingDialog.hide()
                val content = "condition[openId=${AntipollutionUtil.getOpenId()} mobile=${binding.etPhone.text}] message[${
                    when(result.status){
                        0 -> {
                            ""
                        }
                        else -> {
                            "请求失败:"
                        }
                    }}${result.message}]"
                when(result.status){
                    // Status 0 is the server's success code. Any other status falls through to the
                    // message toast.
                    0 -> {
                        showToast("注册成功")
                        // 保存用户数据到本地数据库
                        result.data?.run {
                            // Inside run, this refers to the data object, so the activity has to
                            // be named explicitly to get a Context.
                            HSTDBHelper.getInstance(this@ShipRegisterActivity).also {
                                // The whole result.data is stored as JSON under the key
                                // "anti_pollution_user". Nothing is written when data is null,
                                // even on success.
                                it.setValue("anti_pollution_user", Gson().toJson(result.data))
                            }
                        }
                    }
                    else -> {
                        // A nonzero status still means the server answered, so the access record
                        // below logs status 1. Only the errorListener path logs status 0.
                        showToast(result.message ?: "请求失败")
                    }
                }
                addAccessResult(
                    name = mTitle,
                    status = 1,
                    detail = content,
                    type = "社会船舶的用户注册"
                )
            },
            errorListener = { error -> // 失败回调
                loadingDialog.hide()
                val content = "condition[openId=${AntipollutionUtil.getOpenId()} mobile=${binding.etPhone.text}] error[${error?.message}]"
                showToast(error?.cause?.message ?: getString(R.string.convenience_get_data_error))
                addAccessResult(
                    name = mTitle,
                    status = 0,
                    detail = content,
                    type = "社会船舶的用户注册"
                )
            }
        ).also { queue.add(it) }
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        // 隐藏软键盘
        hideKeyboard()
        // 检查必填输入
        if (binding.etPhone.text.isNullOrBlank()) { // 如果未输入
            // 弹出提示
            showToast(getString(R.string.is_required, binding.etPhone.hint), 3)
            // 退出
            return
        }
        // 显示进度条
        loadingDialog.show()
        // 发送验证码
        dataShareApi.sendVerfiyCode(
            shOpenId = AntipollutionUtil.getOpenId(), // shOpenId
            mobile = binding.etPhone.text.toString(), // 手机号
            listener = { result: HSTApiResult -> // 成功回调
                loadingDialog.hide()
                val content = "condition[openId=${AntipollutionUtil.getOpenId()} mobile=${binding.etPhone.text}] message[${
                    when(result.status){
                        0 -> {
                            ""
                        }
                        else -> {
                            "请求失败:"
                        }
                    }}${result.message}]"
                when(result.status){
                    0 -> {
                        // Even with status 0 the message check can fail, in which case the
                        // server's message, or "发送失败", is shown instead of "发送成功".
                        showToast(if (result.isMsgOK()) "发送成功" else result.message ?: "发送失败")
                    }
                    else -> {
                        showToast(result.message ?: "发送失败")
                    }
                }
                addAccessResult(
                    name = mTitle,
                    status = 1,
                    detail = content,
                    type = "发送验证短信"
                )
            },
            errorListener = { error -> // 失败回调
                loadingDialog.hide()
                val content = "condition[openId=${AntipollutionUtil.getOpenId()} mobile=${binding.etPhone.text}] error[${error?.message}]"
                showToast(error?.cause?.message ?: getString(R.string.convenience_get_data_error))
                addAccessResult(
                    name = mTitle,
                    status = 0,
                    detail = content,
                    type = "发送验证短信"
                )
            }
        ).also { queue.add(it) }
    }

    /**
     * 手机左上角后退键点击
     */
    override fun actionBarClickBack() {
        super.actionBarClickBack()
        // The back press is logged and flagged after the base class has handled it.
        Tools.logInfo("HijackingPrevent：actionBarClickBack")
        jumpFlg = true
    }

    private var jumpFlg = false

    override fun onPause() {
        super.onPause()
        // Pausing is only logged here, and nothing else is done.
        Tools.logInfo("HijackingPrevent：onPause")
    }

    /**
     * 初始化是否新纳入选择下拉框
     */
    private fun initNewShipType() {

        // 隐藏键盘
        hideKeyboard()

        // The picker shows the entries of yesNoArray, and the chosen index is written back as text
        // into etNewShip. register sends "true" only when that text is exactly "是".
        val optionsItems = resources.getStringArray(R.array.yesNoArray).toList()
        //返回的分别是三个级别的选中位置
        // 参数说明：1、拉取选用的内容，2、选中使用的item 3、选中进行显示到部件用
        val pvOptions =
            OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, v: View? ->
                binding.etNewShip.setText(optionsItems[options1])
            }
                .build<String>()

        //三级选择器
        pvOptions.setPicker(optionsItems, null, null)
        // Only one level is filled, so the second and third option indexes that the picker passes
        // back are ignored.
        pvOptions.show()
    }
}
