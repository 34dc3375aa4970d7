/*
 * Uploads the resurvey's evidence list to the given URL and applies the reply to the detail
 * activity. On success, the returned Resurvey is stored locally. If isSave is false, the activity
 * sends SMS and closes with RESULT_OK. Otherwise it shows a toast, reloads its data from the
 * database and refreshes the current tab's fragment. On failure it hides the loading dialog and
 * shows the server message or a generic network error.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import android.app.Activity
import android.content.Intent

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.entity.UploadEvidence
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.BaseEvidenceFragment
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

suspend fun sendUploadEvidenceData(
        activity: RemoteSurveyDetailTabActivity,
        requestUrl:String,
        uploadEvidences: List<UploadEvidence>) {


    // activity.data must be non-null here; a missing userSign or signTime is sent as an empty
    // string.
    val result = RepositoryRetriever.getInstance().uploadResurveyEvidence(
            requestUrl,
            activity.data!!.id,
            activity.data!!.objectNo,
            activity.data!!.userSign ?: "",
            activity.data!!.signTime ?: "",
        uploadEvidences)
    if (result.isSuccess()) {
        val dbh = HSTDBHelper.getInstance(activity)
        dbh.saveResurvey(result.data as Resurvey)
        activity.loadingDialog?.hide()

        if(!activity.isSave) {
            activity.sendSMS()
            val retIntent = Intent()
            activity.setResult(Activity.RESULT_OK, retIntent)
            activity.finish()
        }else{
            activity.showToast(result.message?:"保存成功")

            val dbh = HSTDBHelper.getInstance(activity)
            activity.data = dbh.getResurveyById(activity.resurveyId!!)
            // 刷新当前页面

            Tools.logInfo("刷新本页面数据:" + activity.tabPosition)
            // If the tab position lies outside the fragment list, no fragment is refreshed.
            if (activity.fragments.size > activity.tabPosition) {
                val fg = activity.fragments[activity.tabPosition]
                (fg as BaseEvidenceFragment).refreshData()
            }

        }
    } else {
        activity.loadingDialog?.hide()
        val message = result.message ?: activity.getString(R.string.unknown_network_error)
        activity.showToast(message)
    }
}
