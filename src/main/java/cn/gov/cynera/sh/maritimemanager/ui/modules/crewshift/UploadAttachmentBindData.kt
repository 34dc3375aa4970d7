/*
 * Posts attachment data to the given URL through the repository. Success moves the activity to
 * review when it holds submitInfo, and closes it otherwise. Failure toasts the server message.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.UploadAttachmentData
import cn.gov.cynera.sh.maritimemanager.util.showToast

internal object UploadAttachmentBindData {

    suspend fun execute(
        activity: BaseCrewShiftActivity,
        requestUrl: String,
        uploadAttachmentData: UploadAttachmentData
    ) {

        val resource =
            RepositoryRetriever.getInstance().uploadAttachmentData(requestUrl, uploadAttachmentData)
        // status 1 marks a successful response
        if (resource.status == 1) {
            // A non-null submitInfo means there is still a submission to review. Without one, the
            // screen's work ends with finish().
            if (activity.submitInfo != null) {
                activity.review()
            } else {
                activity.finish()
            }
        } else {
            // A null message falls back to a string resource.
            val msg = resource.message ?: activity.getString(R.string.unknown_network_error)
            showToast(activity, msg, 4)
        }
    }
}
