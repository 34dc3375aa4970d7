/*
 * Shows the activity's loading dialog, uploads a local file to the given crew-shift URL through
 * the repository, and checks the result status. On success the activity reloads its data, either
 * at once or after the user clicks a dialog showing the server's HTML message. On failure a toast
 * shows the server message. If the upload throws, the closing hide never runs.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.text.Html
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.UploadCSFileResult
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.ContentDialog

internal object ImportExcelUpload {

    suspend fun execute(
        activity: BaseCrewShiftActivity,
        requestUrl: String,
        filePath: String
    ) {
        activity.loadingDialog.show()
        val resource =
            RepositoryRetriever.getInstance().uploadCrewShiftFile(requestUrl, null, filePath)
        // status 1 marks a successful response
        if (resource.status == 1) {
            // Non-null data carries a message to show first. Its click listener runs the reload,
            // so the user must acknowledge it before reloading. Null data reloads directly.
            val attachmentAbnormal = resource.data as UploadCSFileResult?
            if (attachmentAbnormal != null) {
                ContentDialog(activity).apply {
                    setClickListener { reloadData(activity) }
                }.show(Html.fromHtml(attachmentAbnormal.message))
            } else {
                reloadData(activity)
            }
        } else {
            // A null server message falls back to a string resource.
            val msg = resource.message ?: activity.getString(R.string.unknown_network_error)
            showToast(activity, msg, 4)
        }
        activity.loadingDialog.hide()
    }

    private fun reloadData(activity: BaseCrewShiftActivity) {
        activity.reloadData()
    }
}
