/*
 * Uploads a review item's local file through the activity and returns uploadFile's nullable result
 * unchanged.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import cn.gov.cynera.sh.maritimemanager.entity.ReviewInfo

suspend fun uploadItemFile(activity: RemoteSurveyDetailTabActivity, uploadPath:String, item: ReviewInfo): String? {
  return activity.uploadFile(uploadPath, item.localPath)
}
