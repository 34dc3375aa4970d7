/*
 * Runs the anti-pollution home screen: it sets the title, resets the stored "anti_pollution_user"
 * value to empty, and calls requestData only when AppDatabase holds a user token. initData, an
 * override from the base activity, gets the user type from AntipollutionUtil and uses it to decide
 * whether to show and wire the free-receive and hazardous-waste sections. The pollutant-transfer,
 * ship and company entries are wired for every user type. On each tap, onClick reads the user type
 * again and then either starts the matching list, create or registration activity, passing an
 * AntipollutionType under "type", or shows a no-permission toast.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.AntipollutionHomeBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.RegisterShipResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.util.showToast

class AntipollutionHomeActivity : BaseAntipollutionActivity(), View.OnClickListener {

    private lateinit var binding: AntipollutionHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AntipollutionHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mTitle = getString(R.string.title_antipollution)
        title = mTitle
        // Overwrites the stored value with an empty string every time this screen is created.
        HSTDBHelper.getInstance(this).setValue("anti_pollution_user", "")
        // Without a token, requestData is not called from here.
        if (AppDatabase.getUserToken() != null) {
            requestData()
        }
    }

    override fun initData(data: RegisterShipResult.Data?) {
        // A null user type matches both checks below, so both sections are shown when the type is
        // unknown.
        val userType = AntipollutionUtil.getUserType(this)
        // 免费接收按类别赋值（免费接收流程只有船可以提交）
        if (userType == AntipollutionUtil.UserType.SOCIAL_SHIP
                || userType == AntipollutionUtil.UserType.COMPANY_UNBOUND
                || userType == null) {
            // This section is visible for social ships, unbound companies and an unknown type, but
            // onClick opens these entries only for SOCIAL_SHIP; the other types get the toast.
            binding.freeReceiveInfo.visibility = View.VISIBLE
            binding.llFreeReceiveNew.setOnClickListener(this)
            binding.llFreeReceiveUnfinished.setOnClickListener(this)
            binding.llFreeReceiveHistory.setOnClickListener(this)
        }

        // 危废按类别赋值（危废流程只有绑定公司的船和车能提交）
        if (userType == AntipollutionUtil.UserType.COMPANY_SHIP_BINDING
                || userType == AntipollutionUtil.UserType.COMPANY_CAR_BINDING
                || userType == AntipollutionUtil.UserType.COMPANY_UNBOUND
                || userType == null) {
            // Likewise shown for unbound companies and an unknown type, while onClick opens these
            // lists only for company-bound ships and cars.
            binding.dangerInfo.visibility = View.VISIBLE
            binding.llDangerUnfinished.setOnClickListener(this)
            binding.llDangerHistory.setOnClickListener(this)
        }

        // Wired for every user type; onClick then accepts any non-null type.
        binding.llContaminantsUnfinished.setOnClickListener(this)
        binding.llContaminantsHistory.setOnClickListener(this)

        // 船舶信息编辑
        binding.llShipReg.setOnClickListener(this)
        // 公司信息编辑
        binding.llCompanyReg.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // Read again on each tap instead of being taken from initData.
        val userType = AntipollutionUtil.getUserType(this)

        when(v?.id) {
            // 免费接收-新建
            R.id.ll_free_receive_new -> {
                if (userType == AntipollutionUtil.UserType.SOCIAL_SHIP) {
                    Intent(this, FreeReceiveCreateActivity::class.java).let{
                        // The enum goes into the Intent as a Serializable extra under "type".
                        it.putExtra("type", AntipollutionType.CREATE)
                        startActivity(it)
                    }
                } else {
                    showToast("账号无此权限")
                }
            }
            // 免费接收-未完成
            R.id.ll_free_receive_unfinished -> {
                if (userType == AntipollutionUtil.UserType.SOCIAL_SHIP) {
                    Intent(this, FreeReceiveListActivity::class.java).let {
                        it.putExtra("type", AntipollutionType.INCOMPLETE)
                        startActivity(it)
                    }
                } else {
                    showToast("账号无此权限")
                }
            }
            // 免费接收-已完成
            R.id.ll_free_receive_history-> {
                if (userType == AntipollutionUtil.UserType.SOCIAL_SHIP) {
                    Intent(this, FreeReceiveListActivity::class.java).let {
                        it.putExtra("type", AntipollutionType.HISTORY)
                        startActivity(it)
                    }
                } else {
                    showToast("账号无此权限")
                }
            }

            // 污染物转移（联单）-未完成
            R.id.ll_contaminants_unfinished -> {
                // Any known user type may open the pollutant-transfer lists; only a null type gets
                // the toast.
                if (userType != null) {
                    Intent(this, PollutantListActivity::class.java).run {
                        putExtra("type", AntipollutionType.INCOMPLETE)
                        startActivity(this)
                    }
                } else {
                    showToast("账号无此权限")
                }
            }
            // 污染物转移（联单）-已完成
            R.id.ll_contaminants_history -> {
                if (userType != null) {
                    Intent(this, PollutantListActivity::class.java).run {
                        putExtra("type", AntipollutionType.HISTORY)
                        startActivity(this)
                    }
                } else {
                    showToast("账号无此权限")
                }
            }

            // 危废-未完成
            R.id.ll_danger_unfinished -> {
                if (userType == AntipollutionUtil.UserType.COMPANY_SHIP_BINDING || userType == AntipollutionUtil.UserType.COMPANY_CAR_BINDING) {
                    Intent(this, DangerListActivity::class.java).let{
                        // Hazardous-waste lists also receive WorkReportType.ANTIPOLLUTION under
                        // "work_report_type", alongside the list type.
                        it.putExtra("work_report_type", WorkReportType.ANTIPOLLUTION)
                        it.putExtra("type", AntipollutionType.INCOMPLETE)
                        startActivity(it)
                    }
                } else {
                    showToast("账号无此权限")
                }
            }
            // 危废-已完成
            R.id.ll_danger_history -> {
                if (userType == AntipollutionUtil.UserType.COMPANY_SHIP_BINDING || userType == AntipollutionUtil.UserType.COMPANY_CAR_BINDING) {
                    Intent(this, DangerListActivity::class.java).let{
                        it.putExtra("work_report_type", WorkReportType.ANTIPOLLUTION)
                        it.putExtra("type", AntipollutionType.HISTORY)
                        startActivity(it)
                    }
                } else {
                    showToast("账号无此权限")
                }
            }

            // 船舶编辑
            R.id.ll_ship_reg -> {
                // Ship and company registration open without any user-type check.
                Intent(this, ShipRegisterActivity::class.java).apply {
                    startActivity(this)
                }
            }
            // 公司登记
            R.id.ll_company_reg -> {
                Intent(this, AntiCompanyRegisterActivity::class.java).apply {
                    startActivity(this)
                }
            }
        }
    }


}
