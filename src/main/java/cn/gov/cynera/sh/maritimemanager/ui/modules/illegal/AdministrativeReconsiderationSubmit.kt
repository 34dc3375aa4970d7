/*
 * Gathers the picked images from AdministrativeReconsiderationActivity and converts them with
 * imageToBase64. It sends them with caseNo through applyIllegalReconsider and reports the outcome
 * by toast, with a loading dialog shown for the duration of the call.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

/**
 * isSubmit is sent to the server as given; only the value "1" closes the screen on success, and
 * any other value is treated as a save.
 */
suspend fun AdministrativeReconsiderationActivity.submitReconsideration(
    loadingDialog: LoadingDialog,
    isSubmit: String
) {

    loadingDialog.showSave()

    // Images for which imageToBase64 returns null are dropped, so the sent list can be shorter
    // than the adapter's data.
    val applications1 = ArrayList<String>()
    for (application in mApplicationAdapter.data) {
        // 处理当前的 application 对象
        val base64Image = imageToBase64(application)
        if (base64Image != null) {
            applications1.add(base64Image)
        }
    }

    val attachments1 = ArrayList<String>()
    for (attachment in mAttachmentAdapter.data) {
        // 处理当前的 attachment 对象
        val base64Image = imageToBase64(attachment)
        if (base64Image != null) {
            attachments1.add(base64Image)
        }
    }

    // Single-image slots are passed without filtering, so a null conversion reaches the request as
    // null.
    val response = RepositoryRetriever.getInstance().applyIllegalReconsider(
        caseNo,
        isSubmit,
        imageToBase64(deliveryAddress),
        applications1.toList(),
        imageToBase64(headPortrait),
        imageToBase64(nationalEmblem),
        imageToBase64(businessLicense),
        attachments1.toList()
    )
    // This line is reached only when the request returns; if it throws, the dialog stays open
    // here.
    loadingDialog.hide()
    // Only status 1 counts as success; otherwise the server message is shown, or a generic network
    // error string if there is none.
    if (response.status==1) {
        if (isSubmit == "1") {
            // 提交
            this.showToast(response.message ?: "提交成功", 1)
            finish()
        } else {
            // 保存
            this.showToast(response.message ?: "保存成功", 1)
        }
    } else {
        this.showToast(response.message ?: this.getString(
                R.string.unknown_network_error
            )
        )
    }
}
