/*
 * Home screen for LNG anti-pollution work: it clears the stored anti-pollution user, requests data
 * only when a user token exists, and then offers entry points by user type. initData shows the
 * unfinished and history report entries for company user types or an unknown (null) type, and it
 * always wires company registration. onClick checks the user type again on each tap, so only
 * ship-bound or car-bound company users reach DangerListActivity. Other users get a no-permission
 * toast.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.LngHomeBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.RegisterShipResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.util.showToast

class LNGHomeActivity :  BaseAntipollutionActivity(), View.OnClickListener {

    private lateinit var binding: LngHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LngHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mTitle = getString(R.string.title_lng)
        title = mTitle

        //清除历史登录账户
        HSTDBHelper.getInstance(this).setValue("anti_pollution_user", "")

        // 判断登录状态
        if (getUserToken(AppDatabase) != null) {
            // Without a token, nothing more is requested here.
            requestData()
        }


    }

    /**
     * Unbound-company and null types see the report entries and can click them, but onClick then
     * refuses them. llCompanyReg gets a listener whatever the type.
     */
    override fun initData(data: RegisterShipResult.Data?) {
        val type = AntipollutionUtil.getUserType(this)
        if (type == AntipollutionUtil.UserType.COMPANY_SHIP_BINDING ||
            type == AntipollutionUtil.UserType.COMPANY_CAR_BINDING ||
            type == AntipollutionUtil.UserType.COMPANY_UNBOUND ||
            type == null
        ) {
            binding.llTest.visibility = View.VISIBLE
            binding.llDangerHistory.setOnClickListener(this)
            binding.llDangerUnfinished.setOnClickListener(this)
        }
        binding.llCompanyReg.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // The type is read again on every click rather than kept from initData.
        val type = AntipollutionUtil.getUserType(this)
        when (v?.id) {
            R.id.ll_danger_unfinished -> {
                if (type == AntipollutionUtil.UserType.COMPANY_SHIP_BINDING || type == AntipollutionUtil.UserType.COMPANY_CAR_BINDING) {

                    val intent = Intent(this, DangerListActivity::class.java)
                    // Both report entries open DangerListActivity tagged LNG and differ only in
                    // the type extra: INCOMPLETE here and HISTORY below.
                    intent.putExtra("work_report_type", WorkReportType.LNG)
                    intent.putExtra("type", AntipollutionType.INCOMPLETE)
                    startActivity(intent)
                } else {
                    showToast("账号无此权限")
                }
            }
            R.id.ll_danger_history -> {
                if (type == AntipollutionUtil.UserType.COMPANY_SHIP_BINDING || type == AntipollutionUtil.UserType.COMPANY_CAR_BINDING) {

                    val intent = Intent(this, DangerListActivity::class.java)
                    intent.putExtra("work_report_type", WorkReportType.LNG)
                    intent.putExtra("type", AntipollutionType.HISTORY)
                    startActivity(intent)
                } else {
                    showToast("账号无此权限")
                }
            }
            // Registration has no type check and passes only the LNG report type.
            R.id.ll_company_reg -> {
                val intent = Intent(this, AntiCompanyRegisterActivity::class.java)
                intent.putExtra("work_report_type", WorkReportType.LNG)
                startActivity(intent)
            }
        }
    }
}
