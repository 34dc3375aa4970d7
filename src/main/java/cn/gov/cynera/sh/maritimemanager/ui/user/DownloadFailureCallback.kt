/*
 * Failure callback for a download started from DeliveryAddressActivity: it hides the loading
 * dialog, passes the exception with Tools to ErrorReporter and shows a fixed toast.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

class DownloadFailureCallback(val loadingDialog: LoadingDialog, val activity: DeliveryAddressActivity) : Function1<Exception,Unit> {
    override fun invoke(e: Exception) {
        loadingDialog.hide()
        ErrorReporter.report(e, Tools)
        activity.showToast("下载失败")
    }
}
