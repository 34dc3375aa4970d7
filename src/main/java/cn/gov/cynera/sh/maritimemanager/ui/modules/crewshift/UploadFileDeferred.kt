/*
 * Uploads one detail's local file via the activity's uploadFile and returns its String? result. A
 * null localPath throws NullPointerException before any upload.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import cn.gov.cynera.sh.maritimemanager.entity.AttachmentItem

internal object UploadFileDeferred {

    suspend fun execute(
        activity: BaseCrewShiftActivity,
        requestUrl: String,
        name: String,
        detail: AttachmentItem.DetailItem
    ): String? {
        return activity.uploadFile(requestUrl, name, detail.localPath!!)
    }
}
