/*
 * Manages the user's delivery address in two modes chosen by a radio group: a form with a
 * signature that saveData sends (type 0), or a confirmation document that is downloaded, signed
 * and uploaded (type 1). initData fills the form from the JSON stored with the user token and
 * picks the mode from its type. Download and file selection first ask for storage permission and
 * continue in onPermissionResult. Any picked PDF or photo goes through showFile, which sets
 * localPath for uploadData.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.DeliveryAddressData
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfViewActivity
import cn.gov.cynera.sh.maritimemanager.util.FileUtil
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.FileTypeDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import databinding.ActivityDeliveryAddressBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * 我的送达地址：填写送达地址并签名（type 0），或下载送达地址确认书、签署后上传（type 1）。
 */
class DeliveryAddressActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityDeliveryAddressBinding

    /**
     * 已下载的确认书或选择的待上传文件
     */
    var localPath: String? = null

    /**
     * Registered in onCreate before the activity starts, as registerForActivityResult requires;
     * openFileManager launches it.
     */
    private lateinit var fileLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.my_delivery_address)

        fileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an RESULT_OK result with a resolvable file path reaches showFile;
            // handleActivityResult does the filtering.
            handleActivityResult(this, it)
        }

        // Switching the radio button only changes which layout is visible. Form text, signature
        // and the chosen file are kept.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            showType(if (checkedId == R.id.rb_file) 1 else 0)
        }
        binding.btnClear.setOnClickListener { onClearSignatureClick(binding.signaturePad, it) }
        binding.saveButton.setOnClickListener(this)
        binding.btnDownload.setOnClickListener(this)
        binding.btnSelect.setOnClickListener(this)
        binding.uploadButton.setOnClickListener(this)

        // Set up here so the downloader is ready before downloadFile enqueues anything.
        AwesomeDownloader.initWithDefaultMode(this)
        initData()
    }

    /**
     * 用已保存的送达地址填充表单
     */
    private fun initData() {
        // No token, no stored address or a JSON parse failure all lead to data being null, so the
        // form stays empty and text mode is chosen.
        val json = getUserToken(AppDatabase)?.deliveryAddress
        val data = if (json.isNullOrEmpty()) null else try {
            Gson().fromJson(json, DeliveryAddressData::class.java)
        } catch (e: Exception) {
            null
        }
        if (data != null) {
            binding.etName.setText(data.name)
            binding.etMobile.setText(data.mobile)
            binding.etAddress.setText(data.address)
            binding.etPostcode.setText(data.postcode)
            binding.etEmail.setText(data.email)
            binding.etWechat.setText(data.wechat)
            binding.etFax.setText(data.fax)
            binding.etPayee.setText(data.payee)
            binding.etOther.setText(data.other)
        }
        // Checking the button may fire the radio listener. The direct showType call below still
        // sets the layouts when the button was already checked and no change event fires.
        if (data?.type == 1) binding.rbFile.isChecked = true else binding.rbText.isChecked = true
        showType(data?.type ?: 0)
    }

    private fun showType(type: Int) {
        // Any type other than 1 shows the text form.
        binding.layoutText.visibility = if (type == 1) View.GONE else View.VISIBLE
        binding.layoutFile.visibility = if (type == 1) View.VISIBLE else View.GONE
    }

    private fun saveData() {
        // Only name, mobile and address are required. The first blank one is named in the toast
        // and the rest are not checked.
        val required = listOf(binding.etName, binding.etMobile, binding.etAddress)
        for (v in required) {
            if (v.text.isNullOrBlank()) {
                showToast(getString(R.string.is_required, v.hint), 3)
                return
            }
        }
        // The signature is checked after the text fields, so its message appears only once those
        // are filled.
        if (binding.signaturePad.isEmpty) {
            showToast(getString(R.string.is_required, getString(R.string.signature)), 3)
            return
        }
        val vo = DeliveryAddressData()
        // Saving from the form always sends type 0.
        vo.type = 0
        vo.name = binding.etName.text.toString().trim()
        vo.mobile = binding.etMobile.text.toString().trim()
        vo.address = binding.etAddress.text.toString().trim()
        vo.postcode = binding.etPostcode.text.toString().trim()
        vo.email = binding.etEmail.text.toString().trim()
        vo.wechat = binding.etWechat.text.toString().trim()
        vo.fax = binding.etFax.text.toString().trim()
        vo.payee = binding.etPayee.text.toString().trim()
        vo.other = binding.etOther.text.toString().trim()
        // The pad's bitmap is sent as Base64 text in the sign field.
        vo.sign = Tools.bitmapToBase64(binding.signaturePad.signatureBitmap)

        val loadingDialog = LoadingDialog(this)
        // Disabled before launching so repeated taps do not start parallel saves.
        binding.saveButton.isEnabled = false
        CoroutineScope(Job() + Dispatchers.Main).launch(SaveDataExceptionHandler(CoroutineExceptionHandler, loadingDialog, this)) {
            saveDeliveryAddress(loadingDialog, vo, this@DeliveryAddressActivity)
        }
    }

    private fun uploadData() {
        // Nothing can be uploaded until a file has been shown. In this class, localPath is set
        // only by showFile.
        if (localPath.isNullOrEmpty()) {
            showToast(getString(R.string.upload_required, getString(R.string.delivery_address_confirmation)), 3)
            return
        }
        val loadingDialog = LoadingDialog(this)
        // Disabled before launching so repeated taps do not start parallel uploads.
        binding.uploadButton.isEnabled = false
        CoroutineScope(Job() + Dispatchers.Main).launch(UploadExceptionHandler(CoroutineExceptionHandler, loadingDialog, this)) {
            uploadDeliveryAddress(loadingDialog, this@DeliveryAddressActivity)
        }
    }

    /**
     * 申请存储权限，flag 为 true 时下载确认书，否则选择待上传的文件
     */
    private fun requestPermission(flag: Boolean) {
        // Read and write storage are asked for together. The dialogs explain a denial, or send the
        // user to settings when the denial is permanent.
        PermissionMediator(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, getString(R.string.msg_permission_1), getString(R.string.ok), getString(R.string.cancel))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, getString(R.string.msg_permission_2), getString(R.string.ok), getString(R.string.cancel))
            }
            .request { allGranted, grantedList, deniedList ->
                onPermissionResult(flag, this, allGranted, grantedList, deniedList)
            }
    }

    private fun downloadFile() {
        val loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        // Listeners are added on every download; onDestroy removes all of them.
        AwesomeDownloader.setOnFinishedListener(DownloadSuccessCallback(loadingDialog, this))
            .setOnErrorListener(DownloadFailureCallback(loadingDialog, this))
        val baseUrl = ProperTies.loadHSTConfig(this).getProperty("hst_base_url") +
                ProperTies.loadHSTConfig(this).getProperty("user_download")
        // The configured download path is a format string, and its placeholder receives the
        // document's relative path.
        val fileUrl = String.format(baseUrl, "certification/送达地址确认书.pdf")
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        // The timestamp in the name keeps each download from overwriting an earlier one in the
        // public Downloads folder.
        AwesomeDownloader.enqueue(fileUrl, path, "送达地址确认书_${System.currentTimeMillis()}.pdf", -1)
    }

    /**
     * 打开系统中的文件管理应用选择PDF
     */
    fun openFileManager() {
        // The catch turns a missing file manager into a toast instead of a crash.
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                // Only PDFs are offered for selection.
                type = "application/pdf"
            }
            fileLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("未找到文件管理应用，请安装文件管理应用后再试")
        }
    }

    /**
     * 从相册选择签署后的确认书照片
     */
    fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(PictureConfig.TYPE_IMAGE)
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result leaves the current file unchanged.
                    if (result.isEmpty()) return
                    val media = result[0]
                    // The compressed copy is used when the selector made one; otherwise the
                    // original path is used.
                    showFile(if (media.isCompressed) media.compressPath else media.realPath)
                }

                // Cancelling keeps the previously chosen file.
                override fun onCancel() {
                }
            })
    }

    private fun showFile(path: String) {
        // localPath always follows the last file shown, so the upload sends what is on screen.
        localPath = path
        binding.tvFile.text = File(path).name
        // Images are decoded at full size for the preview; any other file shows the PDF icon.
        if (Tools.isImageFile(path)) {
            binding.ivFile.setImageBitmap(BitmapFactory.decodeFile(path))
        } else {
            binding.ivFile.setImageResource(R.drawable.ic_pdf)
        }
    }

    /**
     * 查看文件：PDF用PDF页面打开，图片显示在页面上
     */
    fun viewFile(path: String) {
        // Only a ".pdf" ending, in any letter case, opens PdfViewActivity. Every other path,
        // images included, goes to showFile and so also becomes the file to upload.
        if (path.endsWith(".pdf", true)) {
            startActivity(Intent(this, PdfViewActivity::class.java).apply {
                putExtra("path", path)
            })
        } else {
            showFile(path)
        }
    }

    override fun onClick(v: View?) {
        // Clicks from views not listed here are ignored. Download and select both go through the
        // permission request first.
        when (v?.id) {
            R.id.save_button -> saveData()
            R.id.btn_download -> requestPermission(true)
            R.id.btn_select -> requestPermission(false)
            R.id.upload_button -> uploadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The downloader is used through static calls, so its listeners, which hold this activity
        // and a dialog, are cleared when the screen goes away.
        AwesomeDownloader.removeAllOnFinishedListener()
        AwesomeDownloader.removeAllOnErrorListener()
    }

    companion object {
        @JvmStatic
        fun onPermissionResult(flag: Boolean, activity: DeliveryAddressActivity, allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            // If any permission is denied, both actions stop with the same toast.
            if (!allGranted) {
                activity.showToast(activity.getString(R.string.msg_permission_denied))
                return
            }
            if (flag) {
                activity.downloadFile()
            } else {
                // Selection first asks for the kind of file. The dialog's choice goes to
                // FileTypeClickListener along with this activity.
                val dialog = FileTypeDialog(activity)
                dialog.setClickListener(FileTypeClickListener(activity))
                dialog.show()
            }
        }

        @JvmStatic
        fun handleActivityResult(activity: DeliveryAddressActivity, result: ActivityResult) {
            // Results that were cancelled, that lack a URI, or whose URI cannot be turned into a
            // file path are all ignored.
            if (result.resultCode != Activity.RESULT_OK) return
            val uri = result.data?.data ?: return
            val path = FileUtil.getFileAbsolutePath(activity, uri) ?: return
            // The picked file is copied first; the path returned by the copy is the one shown and
            // stored for upload.
            activity.showFile(Tools.copyFile(activity, path))
        }

        @JvmStatic
        fun onClearSignatureClick(signaturePad: SignaturePad, view: View) {
            // Clearing empties the pad, so saveData will ask for a signature again.
            signaturePad.clear()
        }
    }
}
