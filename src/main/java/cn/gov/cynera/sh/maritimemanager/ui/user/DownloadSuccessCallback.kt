/*
 * Success callback for the same download: it hides the loading dialog, stores the joined directory
 * and file name as the activity's localPath, which uploadDeliveryAddress later uploads, opens it
 * with viewFile and logs it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import java.io.File

class DownloadSuccessCallback(val loadingDialog: LoadingDialog, val activity: DeliveryAddressActivity) : Function2<String,String,Unit> {
    override fun invoke(filePath: String, fileName: String) {
        loadingDialog.hide()
        activity.localPath = filePath + File.separator + fileName
        activity.viewFile(activity.localPath!!)
        Tools.logInfo("送达地址确认书:${activity.localPath}")
    }
}
