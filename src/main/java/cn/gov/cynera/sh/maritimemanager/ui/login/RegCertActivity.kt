/*
 * Certificate step of registration. The user picks or shoots a photo, the server recognizes it,
 * and the flow moves on to RegisterActivity. onCreate attaches RegCertClickListener to the image
 * with code 0 and to the confirm button with code 1. The companion holds JvmStatic handlers for
 * the image tap, the confirm tap and the permission outcomes. Tapping the image requests camera
 * and storage permissions; if they are granted, the picker opens and the chosen file path is kept
 * in certPath. Confirm sends that image with a fresh UUID and shows the recognized name and ID
 * number. Accepting the dialog opens RegisterActivity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.RecognizeInfo
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

/**
 * 证件注册：拍摄或选择证件照片（"isUnit" 为 true 时是营业执照，否则是身份证），识别后进入注册页面。
 */
class RegCertActivity : BaseActivity(false) {

    /**
     * Chooses the title, the placeholder image and the recognition request that recognize sends.
     */
    private var isUnit = false
    /**
     * Null until a picture is chosen; onConfirmClick stops while it is null or empty.
     */
    private var certPath: String? = null
    private lateinit var certImage: ImageView
    private lateinit var confirmButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reg_cert)
        isUnit = intent.getBooleanExtra("isUnit", false)
        setTitle(if (isUnit) R.string.title_company_register else R.string.title_individual_register)

        certImage = findViewById(R.id.iv_cert)
        confirmButton = findViewById(R.id.btn_ok)
        certImage.setImageResource(if (isUnit) R.drawable.ic_application else R.drawable.ic_id_card_front)
        certImage.setOnClickListener(RegCertClickListener(this, 0))
        confirmButton.setOnClickListener(RegCertClickListener(this, 1))
    }

    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(PictureConfig.TYPE_IMAGE)
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result leaves the previous picture and path unchanged.
                    if (result.isEmpty()) return
                    val media = result[0]
                    // The compressed copy is used when the picker produced one; otherwise the
                    // original file path is used.
                    certPath = if (media.isCompressed) media.compressPath else media.realPath
                    certImage.setImageBitmap(BitmapFactory.decodeFile(certPath))
                }

                // Cancelling keeps whatever was chosen before.
                override fun onCancel() {
                }
            })
    }

    private fun recognize(path: String) {
        val loadingDialog = LoadingDialog(this)
        val handler = CoroutineExceptionHandler { _, exception ->
            loadingDialog.hide()
            confirmButton.isEnabled = true
            AlertDialog(this).show("错误", exception.localizedMessage)
            Tools.logInfo("error", exception.stackTraceToString())
        }
        // Confirm is disabled during recognition and re-enabled on both the result path and the
        // error path.
        confirmButton.isEnabled = false
        CoroutineScope(Job() + Dispatchers.Main).launch(handler) {
            loadingDialog.show()
            // NO_WRAP keeps the Base64 text free of line breaks.
            val image = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
            val uuid = UUID.randomUUID().toString()
            val repository = RepositoryRetriever.getInstance()
            val resource = if (isUnit) repository.recognizeLicense(image, uuid) else repository.recognizeIdCard(image, uuid)
            loadingDialog.hide()
            confirmButton.isEnabled = true
            if (resource.isSuccess()) {
                // The data is cast, so a success without a RecognizeInfo throws and goes to the
                // handler.
                val info = resource.data as RecognizeInfo
                val dialog = AlertDialog(this@RegCertActivity)
                dialog.setClickListener(object : AlertDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        // Only isUnit is put in the intent; the recognized name and number are
                        // shown but not passed on.
                        startActivity(Intent(this@RegCertActivity, RegisterActivity::class.java).apply {
                            putExtra("isUnit", isUnit)
                        })
                        finish()
                    }
                })
                dialog.show("识别结果", "${info.name}\n${info.idnumber}")
            } else {
                // On failure the screen stays, and the user can confirm again with the same
                // picture.
                this@RegCertActivity.showToast(resource.message ?: getString(R.string.unknown_network_error), 2)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onCertImageClick(activity: RegCertActivity, view: View) {
            // A single RegCertPermissionCallback serves as the result, explain-reason and
            // forward-to-settings listener.
            val callback = RegCertPermissionCallback(activity, 0)
            PermissionMediator(activity)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(callback)
                .onForwardToSettings(callback)
                .request(callback)
        }

        @JvmStatic
        fun onConfirmClick(activity: RegCertActivity, view: View) {
            val path = activity.certPath
            // A missing picture is reported with a toast, and no request is made.
            if (path.isNullOrEmpty()) {
                activity.showToast(activity.getString(R.string.upload_required, activity.getString(R.string.certificate)), 3)
                return
            }
            activity.recognize(path)
        }

        @JvmStatic
        fun handlePermissionResult(activity: RegCertActivity, result: Boolean, grantedList: List<String>, deniedList: List<String>) {
            // A true result opens the picker; otherwise only a denial toast is shown. The granted
            // and denied lists are not used.
            if (result) {
                activity.openAlbum()
            } else {
                activity.showToast(activity.getString(R.string.msg_permission_denied))
            }
        }

        @JvmStatic
        fun handleExplainReason(activity: RegCertActivity, scope: ExplainScope, deniedList: List<String>) {
            // Explains why the denied permissions are needed and lets the user request them again
            // or cancel.
            scope.showRequestReasonDialog(deniedList, activity.getString(R.string.msg_permission_1), activity.getString(R.string.ok), activity.getString(R.string.cancel))
        }

        @JvmStatic
        fun handleForwardToSettings(activity: RegCertActivity, scope: ForwardScope, deniedList: List<String>) {
            // Covers permissions that can no longer be requested in the app; the dialog offers to
            // open the app's settings page.
            scope.showForwardToSettingsDialog(deniedList, activity.getString(R.string.msg_permission_2), activity.getString(R.string.ok), activity.getString(R.string.cancel))
        }
    }
}
