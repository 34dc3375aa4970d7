package cn.gov.cynera.sh.maritimemanager.ui.common

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.ui.dashboard.DashboardModel
import cn.gov.cynera.sh.maritimemanager.ui.home.AppModule
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.BasePollutantFragment
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryModel
import cn.gov.cynera.sh.maritimemanager.util.Tools
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Description：记录移动端app业务模块访问数据
 */

// 模块访问统计
fun DashboardModel.addAccessClick(clazzName: String) {
    access(clazzName)
}

// 模块访问统计
fun AppModule.ModuleModel.addAccessClick(clazzName: String) {
    access(clazzName)
}

// 模块访问统计
fun QueryModel.addAccessClick(clazzName: String) {
    access(clazzName)
}

// 模块访问统计
fun BaseActivity.addAccessResult(name: String, status: Int, detail: String? = null, type: String = "查看") {
    access(name, status, detail, type)
}
fun BasePollutantFragment.addAccessResult(
    name: String,
    status: Int,
    detail: String? = null,
    type: String = "查看"
) {
    access(name, status, detail, type)
}

private fun access(
    name: String,
    status: Int,
    detail: String? = null,
    type: String
) {
    try {
        // Any status other than 1, including 0 or negative values, is recorded as a failure.
        val result = if (status == 1) "成功" else "失败"
        // 企业用户取统一社会信用代码，其他用户取身份证号
        var idNo: String? = null
        val userToken = AppDatabase.getInstance().userTokenDao().get()
        if (userToken != null) {
            // A usertype of 1 sends the company credit code; every other type sends the personal
            // ID number. With no stored token, idNo stays null.
            idNo = if (userToken.usertype == 1) userToken.socialnumber_company else userToken.idnumber_person
        }
        // Each call creates its own scope on a fresh Job, so a failed upload cannot cancel other
        // uploads; nothing cancels it when the screen closes.
        CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            throwable.stackTraceToString()
        }) {
            val resource = RepositoryRetriever.instance.success2log(name, type, result, detail, idNo)
            if (resource.isSuccess()) {
                Tools.logInfo("${name}模块访问记录提交成功")
            } else {
                Tools.logInfo("${name}模块访问记录提交失败")
            }
        }
    } catch (ex: Exception) {
        Tools.logInfo("模块访问:${ex.message}")
    }
}

/**
 * Public entry used by the click extensions; it sends only the module name, with no user ID or
 * result.
 */
fun access(name: String) {
    try {
        CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            throwable.stackTraceToString()
        }) {
            val resource = RepositoryRetriever.instance.accessModule(name)
            if (resource.isSuccess()) {
                Tools.logInfo("${name}模块访问记录提交成功")
            } else {
                Tools.logInfo("${name}模块访问记录提交失败")
            }
        }
    } catch (ex: Exception) {
        Tools.logInfo("模块访问:${ex.message}")
    }
}
