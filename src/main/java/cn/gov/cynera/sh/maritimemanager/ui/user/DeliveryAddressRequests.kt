/*
 * Sends a delivery-address change to the repository as Gson JSON, built either from the caller's
 * DeliveryAddressData or from a path got by first uploading the activity's localPath. Both
 * functions show the loading dialog, hide it when the server answers, and on status 1 merge the
 * returned address into the stored UserToken and go back. Any other status toasts the server
 * message or a fallback string. Each re-enables its own button last, so after a thrown exception
 * that step falls to the matching exception handler.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.DeliveryAddressData
import cn.gov.cynera.sh.maritimemanager.entity.UploadFileResult
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun saveDeliveryAddress(loadingDialog: LoadingDialog, vo: DeliveryAddressData, activity: DeliveryAddressActivity) {
    loadingDialog.show()
    val repo = RepositoryRetriever.getInstance()
    val jsonData = Gson().toJson(vo)
    val result = repo.changeDeliveryAddress(jsonData)
    loadingDialog.hide()
    if (result.status == 1) {
        activity.showToast(result.message ?: "修改送达地址成功", 1)
        val token = result.data as UserToken
        // Only deliveryAddress is copied onto the stored token, so its other fields are kept; when
        // no token is stored, nothing is saved.
        val old = getUserToken(AppDatabase)
        old?.let {
            it.deliveryAddress = token.deliveryAddress
            AppDatabase.getInstance().userTokenDao().save(it)
        }
        activity.actionBarClickBack()
    } else {
        val errorMsg = result.message ?: activity.getString(R.string.unknown_network_error)
        activity.showToast(errorMsg, 4)
    }
    activity.binding.saveButton.isEnabled = true
}

suspend fun CoroutineScope.uploadDeliveryAddress(loadingDialog: LoadingDialog, activity: DeliveryAddressActivity) {
    loadingDialog.show()
    val data = DeliveryAddressData()
    val call = async {
        RepositoryRetriever.getInstance().uploadUserAuthFile(activity.localPath ?: "")
    }
    // Awaiting right after async means the upload finishes before the address request is built.
    val r = call.await().data as UploadFileResult
    data.type = 1
    // The first returned URL becomes the path sent as the new address.
    data.path = r.url[0]
    val json = Gson().toJson(data)
    val result = RepositoryRetriever.getInstance().changeDeliveryAddress(json)
    loadingDialog.hide()
    if (result.status == 1) {
        activity.showToast(result.message ?: "修改送达地址成功", 1)
        val token = result.data as UserToken
        val old = getUserToken(AppDatabase)
        old?.let {
            it.deliveryAddress = token.deliveryAddress
            AppDatabase.getInstance().userTokenDao().save(it)
        }
        activity.actionBarClickBack()
    } else {
        val errorMsg = result.message ?: activity.getString(R.string.unknown_network_error)
        activity.showToast(errorMsg, 4)
    }
    activity.binding.uploadButton.isEnabled = true
    loadingDialog.hide()
}
