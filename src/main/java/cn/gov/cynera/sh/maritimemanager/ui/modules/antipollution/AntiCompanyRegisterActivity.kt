/*
 * Lets an anti-pollution company user register or, for the LNG report type, bind an account,
 * optionally linking it to a ship (name and MMSI) or a car licence. initData fills the form and
 * maps the stored user type to bindType, while the picker in initBindType and showBindView keep
 * bindType, the bind-type text and the visible fields in step. register checks the form with
 * checkData, then posts every field through the Volley queue, stores the returned user data in
 * HSTDBHelper on success, and records an access result on every outcome.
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
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil.UserType
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.google.gson.Gson
import app.binding.AntiCompanyRegisterBinding
import com.android.volley.Response
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView

class AntiCompanyRegisterActivity : BaseAntipollutionActivity() {
    private lateinit var binding: AntiCompanyRegisterBinding
    /**
     * Labels loaded from R.array.bindTypeArray in onCreate; the picker uses a label's index
     * directly as bindType (0 ship, 1 car, anything else shows no bind fields), and initData reads
     * index 2, so the array needs at least three entries.
     */
    private lateinit var bindArray: List<String>
    // 绑定类型； 0：ship ；1：car
    private var bindType = 0
    /**
     * Set to true when the action-bar back button is pressed.
     */
    private var jumpFlg = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if ("MSA_PROD" == "MSA_PROD") {
            // 防止截屏和录屏
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        binding = AntiCompanyRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The LNG report type shows a binding title, every other type a registration title; mTitle
        // is also the name passed to addAccessResult.
        mTitle = if (workReportType == WorkReportType.LNG) {
            "LNG加注用户绑定"
        } else {
            "防污染公司用户注册"
        }
        title = mTitle


        // With no key listener the field can't be typed into, so the bind type only changes
        // through the picker opened on click, keeping bindType and the text consistent.
        binding.etBindType.keyListener = null
        binding.etBindType.setOnClickListener {
            initBindType()
        }

        binding.btnSave.setOnClickListener {
            register()
        }

        // 绑定类型列表
        bindArray = resources.getStringArray(R.array.bindTypeArray).toList()

        // bindArray is loaded before this call, so anything that reaches initData from here finds
        // the lateinit list already set.
        requestData()
    }

    /**
     * Returns true when validation fails. The first listed field with blank text shows a toast
     * built from its hint and ends the scan. Ship name and MMSI are required only for bindType 0
     * and the car only for 1, so bindType 2 needs just the five common fields. Example: bindType 1
     * with etCar empty and the others filled shows the car hint and returns true.
     */
    private fun checkData(): Boolean {
        for (view in mutableListOf(
            binding.etUserName,
            binding.etPhone,
            binding.etCompany,
            binding.etVerificationCode,
            binding.etBindType,
            if (bindType == 0) binding.etShipName else null,
            if (bindType == 0) binding.etMmsi else null,
            if (bindType == 1) binding.etCar else null
        )) {
            if (view != null && view.text.isNullOrBlank()) {
                showToast(getString(R.string.is_required, view.hint), 3)
                return true
            }
        }
        return false
    }

    private fun register() {
        hideKeyboard()

        if (checkData()) {
            return
        }

        loadingDialog.show()

        // All three bind-specific fields are sent whatever bindType is, and bindType goes as its
        // decimal string.
        queue.add(dataShareApi.registerCompanyShip(
            AntipollutionUtil.openId,
            binding.etUserName.text.toString(),
            binding.etPhone.text.toString(),
            binding.etCompany.text.toString(),
            binding.etVerificationCode.text.toString(),
            bindType.toString(),
            binding.etShipName.text.toString(),
            binding.etMmsi.text.toString(),
            binding.etCar.text.toString(),
            Response.Listener {
                loadingDialog.hide()
                // Status 0 means success. Any other status shows the server message, or a fallback
                // when it is null, and is still logged with result 1, so only the error listener
                // logs 0.
                if (it.status == 0) {
                    if (workReportType == WorkReportType.LNG) {
                        showToast("绑定成功")
                    } else {
                        showToast("注册成功")
                    }

                    // The user data is saved as JSON under the anti_pollution_user key only when
                    // the response carries it.
                    if (it.data != null) {
                        HSTDBHelper.getInstance(this@AntiCompanyRegisterActivity)
                            .setValue(
                                "anti_pollution_user",
                                Gson().toJson(it.data)
                            )
                    }
                    addAccessResult(mTitle, 1,
                        "condition[openId=${AntipollutionUtil.openId}" +
                                " realName=${binding.etUserName.text.toString()}" +
                                " mobile=${binding.etPhone.text.toString()}" +
                                " companyName=${binding.etCompany.text.toString()}" +
                                " verfiyCode=${binding.etVerificationCode.text.toString()}" +
                                " bindType=$bindType" +
                                " nameCn=${binding.etShipName.text.toString()}" +
                                " mmsi=${binding.etMmsi.text.toString()}" +
                                " carLicense=${binding.etCar.text}" +
                                " message[${it.message}]"
                        , "注册"
                    )
                } else {
                    showToast(it.message ?: "请求失败")

                    addAccessResult(mTitle, 1,
                        "condition[openId=${AntipollutionUtil.openId}" +
                                " realName=${binding.etUserName.text.toString()}" +
                                " mobile=${binding.etPhone.text.toString()}" +
                                " companyName=${binding.etCompany.text.toString()}" +
                                " verfiyCode=${binding.etVerificationCode.text.toString()}" +
                                " bindType=$bindType" +
                                " nameCn=${binding.etShipName.text.toString()}" +
                                " mmsi=${binding.etMmsi.text.toString()}" +
                                " carLicense=${binding.etCar.text}" +
                                " message[请求失败:${it.message}]"
                        , "注册"
                    )
                }
            },
            Response.ErrorListener {
                // Network or parse errors show the cause's message when there is one, otherwise a
                // generic string, and are logged with result 0.
                loadingDialog.hide()
                showToast(
                    it?.cause?.message ?: getString(R.string.convenience_get_data_error)
                )
                addAccessResult(mTitle, 0,
                    "condition[openId=${AntipollutionUtil.openId}" +
                            " realName=${binding.etUserName.text.toString()}" +
                            " mobile=${binding.etPhone.text.toString()}" +
                            " companyName=${binding.etCompany.text.toString()}" +
                            " verfiyCode=${binding.etVerificationCode.text.toString()}" +
                            " bindType=$bindType" +
                            " nameCn=${binding.etShipName.text.toString()}" +
                            " mmsi=${binding.etMmsi.text.toString()}" +
                            " carLicense=${binding.etCar.text}" +
                            " error[${it?.message}]"
                    , "注册"
                )
            }
        ))
    }

    override fun actionBarClickBack() {
        super.actionBarClickBack()
        Tools.logInfo("HijackingPrevent：" + "actionBarClickBack")

        // 点击硬件标题栏上返回按钮的flg
        jumpFlg = true
    }

    /**
     * Prefills the common fields, then takes bindType from AntipollutionUtil.getUserType rather
     * than from data. The ship or car fields are filled only for the matching type, and
     * showBindView then reveals the group that fits.
     */
    override fun initData(data: RegisterShipResult.Data?) {
        binding.etUserName.setText(data?.realName)
        binding.etPhone.setText(data?.mobile)
        binding.etCompany.setText(data?.thirdCompanyName)
        binding.etCar.setText(data?.companyCarLicense)
        when (AntipollutionUtil.getUserType(this)) {
            UserType.COMPANY_CAR_BINDING -> {
                binding.etBindType.setText(bindArray[1])
                binding.etCar.setText(data?.companyCarLicense)
                bindType = 1
            }

            UserType.COMPANY_SHIP_BINDING -> {
                binding.etBindType.setText(bindArray[0])
                binding.etShipName.setText(data?.companyShipName)
                binding.etMmsi.setText(data?.mmsi)
                bindType = 0
            }

            UserType.COMPANY_UNBOUND -> {
                binding.etBindType.setText(bindArray[2])
                bindType = 2
            }
            else -> {
                bindType = 0
            }
        }
        showBindView()
    }

    private fun initBindType() {
        hideKeyboard()

        val optionsPickerView = OptionsPickerView<String>(
            PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS).apply {
                context = this@AntiCompanyRegisterActivity
                // Only the first option level is used; its index becomes both the displayed label
                // and bindType, so choosing index 1 switches to car fields.
                optionsSelectListener = OnOptionsSelectListener { options1, _, _, _ ->
                    binding.etBindType.setText(bindArray[options1])
                    bindType = options1
                    showBindView()
                }
            })

        optionsPickerView.setPicker(bindArray, null, null)
        optionsPickerView.show()
    }

    /**
     * Shows the label and input pairs for the chosen target only. bindType 2 or any other value
     * hides both groups. checkData decides which fields are required from bindType, not from
     * visibility.
     */
    private fun showBindView() {
        when (bindType) {
            // bind ship
            0 -> {
                binding.tvShipName.visibility = View.VISIBLE
                binding.etShipName.visibility = View.VISIBLE
                binding.tvMmsi.visibility = View.VISIBLE
                binding.etMmsi.visibility = View.VISIBLE
                binding.tvCar.visibility = View.GONE
                binding.etCar.visibility = View.GONE
            }

            // bind car
            1 -> {
                binding.tvShipName.visibility = View.GONE
                binding.etShipName.visibility = View.GONE
                binding.tvMmsi.visibility = View.GONE
                binding.etMmsi.visibility = View.GONE
                binding.tvCar.visibility = View.VISIBLE
                binding.etCar.visibility = View.VISIBLE
            }

            // 暂不绑定
            else -> {
                binding.tvShipName.visibility = View.GONE
                binding.etShipName.visibility = View.GONE
                binding.tvMmsi.visibility = View.GONE
                binding.etMmsi.visibility = View.GONE
                binding.tvCar.visibility = View.GONE
                binding.etCar.visibility = View.GONE
            }
        }
    }


    /**
     * Only adds a log line after the normal pause handling.
     */
    override fun onPause() {
        super.onPause()
        Tools.logInfo("HijackingPrevent：" + "onPause")
    }
}
