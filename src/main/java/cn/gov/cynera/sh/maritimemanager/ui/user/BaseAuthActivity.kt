/*
 * Drives a shared identity-verification screen whose layout, AuthBinding, is supplied through
 * authBinding; it switches between an individual path (ID number, both ID card photos and a
 * hand-held ID video, or face recognition instead) and a unit path (an application form, or legal
 * representative details with ID card photos). A tap on an upload slot goes through
 * handleImageClick to a permission request, then to the image/video picker or the system document
 * picker, and the chosen local path is kept in one private field per slot. authBinding must be
 * assigned before any method here dereferences it, and initData must run during creation because
 * registerForActivityResult has to be called before the activity starts; renderUI follows.
 * checkData then gates submitAuthFile, which runs inside a caller's coroutine, uploads each stored
 * path and writes the returned URLs into authInfo, while sendSMS and the form download are
 * independent helpers on the same screen.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import binding.AuthBinding
import app.binding.ImageItemBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AuthInfo
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.entity.UploadFileResult
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.login.face.CameraActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfViewActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.entity.FaceRecognizeResult
import cn.gov.cynera.sh.maritimemanager.util.FileUtil
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showLongToast
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.FileTypeDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.DateUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The type codes 1 to 4 used throughout select the ID card front slot (headPortraitPath), the back
 * slot (nationalEmblemPath), the hand-held video (videoPath) and the application form
 * (applicationPath); the else branches of the per-type switches fall to the application slot. The
 * activity is itself the click listener that initData attaches to the two auth-type radio buttons
 * and the download button.
 */
open class BaseAuthActivity(checkLogin: Boolean = true) : BaseActivity(checkLogin), View.OnClickListener {
    /**
     * 认证信息
     */
    var authInfo = AuthInfo()

    /**
     * 布局对象
     */
    var authBinding: AuthBinding? = null

    /**
     * 头像路径
     */
    private var headPortraitPath: String? = null

    /**
     * 国徽路径
     */
    private var nationalEmblemPath: String? = null

    /**
     * 手持身份证视频路径
     */
    private var videoPath: String? = null

    /**
     * 单位申请书路径
     */
    private var applicationPath: String? = null

    /**
     * 是否成功人脸识别
     */
    var isFaceRecognize: Boolean = false

    /**
     * 是否是单位用户
     */
    var isUnit: Boolean = false

    /**
     * 是否船员
     */
    var isCrew: Boolean = false

    /**
     * 用户身份证号
     */
    var idNo: String? = null

    /**
     * Launches the system document picker from openFileManager; the callback assigned in initData
     * validates the picked file and fills the application slot. It must be assigned by initData
     * before any tap reaches openFileManager, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileLauncher: ActivityResultLauncher<Intent>

    /**
     * 人脸识别页面的启动器
     */
    lateinit var faceLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 防止截屏
        if ("MSA_PROD" == "MSA_PROD") {
            // FLAG_SECURE keeps this window's content out of screenshots and out of non-secure
            // displays such as screen recordings, as the screen shows ID documents and faces.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // The downloader is set up once here so downloadFile can register listeners and enqueue
        // later without further setup.
        AwesomeDownloader.initWithDefaultMode(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Application-form mode: authType 0 is stored for the request, the tip text changes,
            // and renderAuthUI reads rbApplication's checked state to show only the application
            // slot.
            R.id.rb_application -> {
                authInfo.authType = 0
                authBinding!!.tvAuthTip.setText(R.string.auth_tip_1)
                renderAuthUI()
            }

            // Legal representative mode: authType 1 is stored, and renderAuthUI then shows the ID
            // card photos and the representative's name and ID fields instead of the form.
            R.id.rb_legal_representative -> {
                authInfo.authType = 1
                authBinding!!.tvAuthTip.setText(R.string.auth_tip_2)
                renderAuthUI()
            }

            R.id.iv_face_recognize -> {
                goFaceRecognize()
            }

            R.id.btn_download -> {
                downloadFile()
            }
        }
    }

    /**
     * Asks for external storage read and write, explaining the reason or pointing to settings on
     * denial, and only when all are granted downloads the blank application form into the public
     * Downloads folder; the finished listener shows the saved path in a dialog, and the error
     * listener reports the throwable and toasts.
     */
    private fun downloadFile() {
        try {
            PermissionMediator(this).permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.msg_permission_1)
                val okText = getString(R.string.ok)
                val cancelText = getString(R.string.cancel)
                scope.showRequestReasonDialog(deniedList, message, okText, cancelText)
            }.onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.msg_permission_2)
                val okText = getString(R.string.ok)
                val cancelText = getString(R.string.cancel)
                scope.showForwardToSettingsDialog(deniedList, message, okText, cancelText)
            }.request { allGranted, _, deniedList ->
                if (allGranted) {
                    AwesomeDownloader.setOnFinishedListener { filePath: String, fileName: String ->
                        val path = filePath + File.separator + fileName
                        Tools.logInfo("海上通系统实名注册申请书:$path")
                        AlertDialog(this@BaseAuthActivity).show(
                            message = "$path\n(请在文件管理中我的手机Download中查看)"
                        )
                    }.setOnErrorListener {
                        ErrorReporter.report(it, Tools)
                        showToast("下载失败")
                    }
                    // The URL pattern is the base URL property followed by the user_download
                    // property from the HST config; String.format puts the form's relative path
                    // into its first %s, e.g. a pattern ending in "file/%s" yields
                    // "…file/certification/申请书.pdf".
                    val baseUrl = ProperTies.loadHSTConfig(this).getProperty("hst_base_url") +
                            ProperTies.loadHSTConfig(this).getProperty("user_download")
                    val fileUrl = String.format(baseUrl, "certification/申请书.pdf")
                    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                    // The millisecond timestamp in the name gives repeated downloads distinct file
                    // names in Downloads.
                    AwesomeDownloader.enqueue(fileUrl, path, "注册申请书_${System.currentTimeMillis()}.pdf", -1)
                } else {
                    val message = getString(R.string.msg_permission_denied)
                    showToast(message)
                }
            }
        } catch (e: ActivityNotFoundException) {
            Tools.logInfo(e.message.toString())
            showToast("下载失败")
        }
    }

    /**
     * 跳转到人脸识别页面
     */
    private fun goFaceRecognize() {
        // The flag is cleared before launching, so an earlier success does not carry over into a
        // new attempt; faceLauncher's callback sets it again only on a matching result.
        isFaceRecognize = false
        val intent = Intent(this, CameraActivity::class.java).apply {
            putExtra("action", "common")
        }
        faceLauncher.launch(intent)
    }

    /**
     * 根据用户选择展示对应的布局
     */
    private fun renderAuthUI() {
        // Unit layouts depend on the auth-type radio, and individual layouts depend only on
        // isFaceRecognize. The unit branch does not touch layoutVideo, so it keeps the GONE that
        // renderUI set.
        if (isUnit) {
            if (authBinding!!.rbApplication.isChecked) {
                authBinding!!.layoutUploadTitle.visibility = View.VISIBLE
                authBinding!!.tvUploadTitle.text = "请上传海上通实名注册申请书"
                authBinding!!.layoutMyIdCode.visibility = View.GONE
                authBinding!!.layoutIdCard.visibility = View.GONE
                authBinding!!.layoutLegalRepName.visibility = View.GONE
                authBinding!!.layoutLegalRepIdCode.visibility = View.GONE
                authBinding!!.layoutApplication.visibility = View.VISIBLE
            } else {
                authBinding!!.layoutUploadTitle.visibility = View.GONE
                authBinding!!.layoutMyIdCode.visibility = View.GONE
                authBinding!!.layoutIdCard.visibility = View.VISIBLE
                authBinding!!.layoutLegalRepName.visibility = View.VISIBLE
                authBinding!!.layoutLegalRepIdCode.visibility = View.VISIBLE
                authBinding!!.layoutApplication.visibility = View.GONE
            }
        } else {
            // After a successful face match the manual evidence (ID number, card photos, video) is
            // hidden, and checkData skips the same checks for the same flag, so the two must stay
            // in step.
            if (isFaceRecognize) {
                authBinding!!.layoutUploadTitle.visibility = View.GONE
                authBinding!!.layoutMyIdCode.visibility = View.GONE
                authBinding!!.layoutIdCard.visibility = View.GONE
                authBinding!!.layoutVideo.visibility = View.GONE
            } else {
                authBinding!!.layoutUploadTitle.visibility = View.VISIBLE
                authBinding!!.layoutMyIdCode.visibility = View.VISIBLE
                authBinding!!.layoutIdCard.visibility = View.VISIBLE
                authBinding!!.layoutVideo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 为上传项设置查看/选择和删除的点击事件
     */
    private fun clickImage(imageBinding: ImageItemBinding, type: Int) {
        // Tapping the image goes through handleImageClick, which opens a picker for an empty slot
        // or previews the stored file.
        imageBinding.ivImage.setOnClickListener { handleImageClick(type, this, it) }
        // Delete clears only the slot's local path; a URL that submitAuthFile already wrote into
        // authInfo stays. The reset also hides the duration badge used by the video slot and shows
        // the add icon again.
        imageBinding.ivDelete.setOnClickListener {
            when (type) {
                1 -> {
                    headPortraitPath = null
                }

                2 -> {
                    nationalEmblemPath = null
                }

                3 -> {
                    videoPath = null
                }

                else -> {
                    applicationPath = null
                }
            }
            imageBinding.tvDuration.visibility = View.GONE
            imageBinding.ivDelete.visibility = View.GONE
            imageBinding.ivAdd.visibility = View.VISIBLE
            imageBinding.ivImage.setImageDrawable(null)
        }
    }

    /**
     * 请求存储和相机权限，通过后打开选择器
     */
    private fun requestPermission(type: Int) {
        // Camera is requested together with storage because the pickers allow capturing a new
        // photo or recording a video.
        val permissions = arrayListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        PermissionMediator(this)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.msg_permission_1)
                val okText = getString(R.string.ok)
                val cancelText = getString(R.string.cancel)
                scope.showRequestReasonDialog(deniedList, message, okText, cancelText)
            }
            .onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.msg_permission_2)
                val okText = getString(R.string.ok)
                val cancelText = getString(R.string.cancel)

                scope.showForwardToSettingsDialog(deniedList, message, okText, cancelText)
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    // Types 1 to 3 go straight to the picker; type 4 first asks whether to pick a
                    // document or a photo, since the application form may be a PDF or an image.
                    if (type != 4) {
                        openAlbum(type)
                    } else {
                        openFile(type)
                    }
                } else {
                    val message = getString(R.string.msg_permission_denied)
                    showToast(message)
                }
            }
    }

    /**
     * 打开选择器
     */
    private fun openFile(type: Int) {
        // The document choice goes through the system file manager and fileLauncher; the photo
        // choice reuses openAlbum with the same type, so the form ends up in applicationPath
        // either way.
        val dialog = FileTypeDialog(this)
        dialog.setClickListener(object : FileTypeDialog.ClickListenerInterface {
            override fun doDocument() {
                openFileManager()
            }

            override fun doPhoto() {
                openAlbum(type)
            }
        })
        dialog.show()
    }

    /**
     * 点击已上传图片查看详情
     */
    private fun viewFile(path: String) {
        // Preview is chosen by extension. The suffix runs from the last dot and is compared to PDF
        // case-insensitively, e.g. "/sdcard/form.PDF" gives ".PDF" and opens PdfViewActivity.
        // Image files go to the picker library's external preview, and paths with no dot or other
        // types fall through to the toast.
        if (path.lastIndexOf(".") > -1) {
            val suffix = path.substring(path.lastIndexOf("."))
            when {
                suffix.equals(".pdf", true) -> {
                    val intent = Intent(this, PdfViewActivity::class.java).apply {
                        putExtra("path", path)
                    }
                    startActivity(intent)
                    return
                }

                Tools.isImageFile(path) -> {
                    // The single path is wrapped as LocalMedia so the external preview can show it
                    // at index 0, with download from the preview turned off.
                    val localFile = LocalMedia.parseLocalMedia(path, 0, 1)
                    val selectionBuilder = PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                    selectionBuilder.isNotPreviewDownload(true)
                    selectionBuilder.imageEngine(GlideEngine.createGlideEngine())
                    selectionBuilder.openExternalPreview(0, arrayListOf(localFile))
                    return
                }
            }
        }
        showToast("不支持预览的文件", 3)
    }

    /**
     * 从系统相册选取文件
     */
    private fun openAlbum(type: Int) {
        // Types other than 3 pick one image, with camera capture and compression on; type 3 picks
        // or records one video.
        if (type != 3) {
            val builder = PictureSelectionModel(PictureSelector.create(this), PictureConfig.TYPE_IMAGE)
            builder.selectionMode(PictureConfig.SINGLE)
            // 申请书不裁剪
            if (type != 4) {
                builder.isEnableCrop(true)
                builder.withAspectRatio(16, 9)
                builder.freeStyleCropEnabled(true)
                builder.scaleEnabled(true)
            }
            builder.isPreviewImage(true)
            builder.isCompress(true)
            builder.isCamera(true)
            builder.imageEngine(GlideEngine.createGlideEngine())
            builder.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    try {
                        if (result.isNotEmpty()) {
                            val selectMedia = result[0]!!
                            // The most processed output wins: the cropped path first, then the
                            // compressed path, then the original, so the stored path matches what
                            // the picker actually produced.
                            val realPath = if (selectMedia.isCut()) {
                                selectMedia.cutPath
                            } else if (selectMedia.isCompressed()) {
                                selectMedia.compressPath
                            } else {
                                selectMedia.path
                            }
                            var imageBinding: ImageItemBinding? = null
                            // Any type other than 1 or 2 lands in the application slot, which is
                            // how a photo picked through FileTypeDialog becomes the form.
                            when (type) {
                                1 -> {
                                    headPortraitPath = realPath
                                    authBinding!!.ivHeadPortrait.ivAdd.visibility = View.GONE
                                    authBinding!!.ivHeadPortrait.ivDelete.visibility = View.VISIBLE
                                    imageBinding = authBinding!!.ivHeadPortrait
                                }

                                2 -> {
                                    nationalEmblemPath = realPath
                                    authBinding!!.ivNationalEmblem.ivAdd.visibility = View.GONE
                                    authBinding!!.ivNationalEmblem.ivDelete.visibility = View.VISIBLE
                                    imageBinding = authBinding!!.ivNationalEmblem
                                }

                                else -> {
                                    applicationPath = realPath
                                    authBinding!!.ivApplication.ivAdd.visibility = View.GONE
                                    authBinding!!.ivApplication.ivDelete.visibility = View.VISIBLE
                                    imageBinding = authBinding!!.ivApplication
                                }
                            }
                            imageBinding!!.ivImage.let {
                                val imagePath: Any? = if (PictureMimeType.isContent(realPath)
                                    && !selectMedia.isCompressed() && !selectMedia.isCut()
                                ) Uri.parse(realPath)
                                else realPath
                                Glide.with(this@BaseAuthActivity)
                                    .load(imagePath)
                                    .centerCrop()
                                    .placeholder(R.color.app_color_f6)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(it)
                            }
                        }
                    } catch (e: IOException) {
                    }
                }

                override fun onCancel() {
                }
            })
        } else {
            val builder = PictureSelector.create(this).openGallery(PictureConfig.TYPE_VIDEO)
            builder.selectionMode(PictureConfig.SINGLE)
            builder.isPreviewImage(true)
            builder.isPreviewVideo(true)
            // Recording is both capped and floored at 3 seconds, while videos picked from the
            // gallery are checked by the range test below.
            builder.recordVideoSecond(3)
            builder.recordVideoMinSecond(3)
            builder.isSingleDirectReturn(true)
            builder.isCamera(true)
            builder.imageEngine(GlideEngine.createGlideEngine())
            builder.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    try {
                        if (result.isNotEmpty()) {
                            // The duration in milliseconds is truncated to whole seconds and
                            // accepted from 3 to 5 inclusive. For example, 5900 ms gives 5 s and
                            // passes, while 2900 ms (2 s) and 6000 ms (6 s) are rejected with a
                            // toast and the slot stays empty.
                            val minute = TimeUnit.MILLISECONDS.toSeconds(result[0]!!.duration)
                            if (minute >= 3L && minute <= 5L) {
                                videoPath = result[0]!!.realPath
                                authBinding!!.ivVideo.ivAdd.visibility = View.GONE
                                authBinding!!.ivVideo.ivDelete.visibility = View.VISIBLE
                                authBinding!!.ivVideo.tvDuration.visibility = View.VISIBLE
                                // The duration badge gets the video icon and the formatted length;
                                // the delete handler from clickImage hides it again.
                                authBinding!!.ivVideo.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.drawable.picture_icon_video, 0, 0, 0
                                )
                                authBinding!!.ivVideo.tvDuration.text =
                                    DateUtils.formatDurationTime(result[0]!!.duration)
                                Glide.with(this@BaseAuthActivity)
                                    .load(result[0]!!.realPath)
                                    .centerCrop()
                                    .placeholder(R.color.app_color_f6)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(authBinding!!.ivVideo.ivImage)
                            } else {
                                showToast("录制时间少于或大于3秒", 3)
                            }
                        }
                    } catch (e: IOException) {
                    }
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * 打开系统中的文件管理应用
     */
    private fun openFileManager() {
        try {
            // Only PDF is offered by MIME type; fileLauncher's check still accepts image
            // extensions if the picker returns one.
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "application/pdf"
            }
            fileLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("未找到文件管理应用，请安装文件管理应用后再试")
        }
    }

    /**
     * 渲染身份认证页面
     */
    open fun renderUI() {
        // Sets the fixed part of the layout for the current user kind, then the placeholder
        // artwork for the four slots, and calls renderAuthUI last because it overrides
        // visibilities set here according to the radio choice or face result.
        if (isUnit) {
            authBinding!!.tvAuthType.visibility = View.VISIBLE
            authBinding!!.rgAuthType.visibility = View.VISIBLE
            authBinding!!.layoutUploadTitle.visibility = View.VISIBLE
            authBinding!!.tvUploadTitle.text = "请上传申请书"
            authBinding!!.btnDownload.visibility = View.VISIBLE
            authBinding!!.layoutMyIdCode.visibility = View.GONE
            authBinding!!.layoutIdCard.visibility = View.GONE
            authBinding!!.layoutVideo.visibility = View.GONE
            authBinding!!.layoutLegalRepName.visibility = View.GONE
            authBinding!!.layoutLegalRepIdCode.visibility = View.GONE
            authBinding!!.layoutApplication.visibility = View.VISIBLE
            authBinding!!.tvAuthTip.visibility = View.VISIBLE
            authBinding!!.layoutFaceRecognize.visibility = View.GONE
        } else {
            // The individual branch leaves layoutUploadTitle and layoutVideo alone; renderAuthUI
            // sets both from isFaceRecognize.
            authBinding!!.tvAuthType.visibility = View.GONE
            authBinding!!.rgAuthType.visibility = View.GONE
            authBinding!!.tvUploadTitle.text = "身份证认证"
            authBinding!!.btnDownload.visibility = View.GONE
            authBinding!!.layoutMyIdCode.visibility = View.VISIBLE
            authBinding!!.layoutIdCard.visibility = View.VISIBLE
            authBinding!!.layoutLegalRepName.visibility = View.GONE
            authBinding!!.layoutLegalRepIdCode.visibility = View.GONE
            authBinding!!.layoutApplication.visibility = View.GONE
            authBinding!!.tvAuthTip.visibility = View.GONE
            authBinding!!.layoutFaceRecognize.visibility = View.VISIBLE
        }
        authBinding!!.ivHeadPortrait.ivImage.setBackgroundResource(R.drawable.ic_id_card_front)
        authBinding!!.ivNationalEmblem.ivImage.setBackgroundResource(R.drawable.ic_id_card_back)
        authBinding!!.ivVideo.ivImage.setBackgroundResource(R.drawable.ic_hold_id_card)
        authBinding!!.ivVideo.ivAdd.setImageResource(R.drawable.ic_recording)
        authBinding!!.ivApplication.ivImage.setBackgroundResource(R.drawable.ic_application)
        authBinding!!.ivApplication.ivAdd.setImageResource(R.drawable.ic_upload)
        renderAuthUI()
    }

    /**
     * 初始化点击事件和页面结果回调
     */
    open fun initData() {
        // Wires the listeners and registers both result launchers. Because
        // registerForActivityResult must run before the activity reaches STARTED, this method has
        // to be called during creation.
        authBinding!!.rbApplication.setOnClickListener(this)
        authBinding!!.rbLegalRepresentative.setOnClickListener(this)
        authBinding!!.btnDownload.setOnClickListener(this)
        //头像
        clickImage(authBinding!!.ivHeadPortrait, 1)
        //国徽
        clickImage(authBinding!!.ivNationalEmblem, 2)
        //手持身份证视频
        clickImage(authBinding!!.ivVideo, 3)
        //申请书
        clickImage(authBinding!!.ivApplication, 4)
        // A picked document is accepted only if its resolved path exists, its lower-cased
        // extension is one of the five listed (so "Scan.JPG" passes), and it is at most 15 × 1024
        // × 1024 = 15728640 bytes. An accepted file goes through Tools.copyFile, and
        // applicationPath takes the path that call returns.
        fileLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // An OK result that carries no Uri is ignored.
                    val uri = activityResult.data?.data ?: return@registerForActivityResult
                    try {
                        val path = FileUtil.getFileAbsolutePath(this@BaseAuthActivity, uri)
                        // A Uri that can't be mapped to a local path, or a path whose file doesn't
                        // exist, is dropped without a message.
                        if (path != null) {
                            val file = File(path)
                            if (file.exists()) {
                                val fileTypeList = arrayOf("pdf", "bmp", "jpeg", "jpg", "png")
                                if (!fileTypeList.contains(file.extension.lowercase())) {
                                    val toast = "请上传PDF或图片(bmp、jpeg、jpg、png)"
                                    showToast(toast)
                                    return@registerForActivityResult
                                }
                                val fileSize = Tools.getFileSize(path)
                                // 文件大小上限15M
                                val maxSize = 15 * 1024 * 1024L
                                if (fileSize > maxSize) {
                                    showToast("文件不能大于15M")
                                    val size = "${fileSize}"
                                    Tools.logInfo("文件不能大于15M:$size")
                                } else {
                                    applicationPath = Tools.copyFile(this@BaseAuthActivity, path)
                                    authBinding!!.ivApplication.ivAdd.visibility = View.GONE
                                    // The slot shows the PDF icon for every accepted type, since
                                    // no thumbnail is decoded here.
                                    authBinding!!.ivApplication.ivImage.setImageResource(R.drawable.ic_pdf)
                                    authBinding!!.ivApplication.ivDelete.visibility = View.VISIBLE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        val log = e.message.toString()
                        Tools.logInfo("add file info", log)
                    }
                }
            }
        // Any result other than RESULT_OK finishes the activity, so backing out of the camera
        // leaves the whole verification screen. On OK, the "res" extra holds JSON that is parsed
        // into FaceRecognizeResult.
        faceLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // An OK result without data also finishes the activity.
                    if (activityResult.data == null) {
                        finish()
                    }
                    activityResult.data?.let { data ->
                        val jsonString = data.getStringExtra("res")
                        Tools.logInfo(TAG, "onActivityResult: face recognize=$jsonString")
                        val gson = Gson()
                        val resultBean: FaceRecognizeResult =
                            gson.fromJson(jsonString, FaceRecognizeResult::class.java)
                        val errorCode = resultBean.error_code
                        // Success needs error_code to be null or "0", at least one entry in
                        // user_list, a non-empty idNo, and the first entry's user_id equal to
                        // idNo. For example, idNo "X1" with user_list[0].user_id "X1" sets
                        // isFaceRecognize; any other combination leaves it false after a toast.
                        if (errorCode != null && errorCode != "0") {
                            showToast("人脸识别失败")
                        } else {
                            val size = resultBean.result?.user_list?.size ?: 0
                            if (size == 0) {
                                showToast("人脸识别失败")
                            } else {
                                if (idNo.isNullOrEmpty()) {
                                    showLongToast("身份证号与被识别人不一致")
                                } else {
                                    val userId = resultBean.result?.user_list?.get(0)?.user_id
                                    if (userId == idNo) {
                                        showToast("人脸识别认证成功")
                                        isFaceRecognize = true
                                    } else {
                                        showLongToast("身份证号与被识别人不一致")
                                    }
                                }
                            }
                        }
                    }
                    // Re-rendering hides the manual ID fields after a successful match and shows
                    // them again after a failed one.
                    renderAuthUI()
                } else {
                    finish()
                }
            }
    }

    /**
     * 检验身份认证信息
     */
    open fun checkData(): Boolean {
        // Returns true when something required is missing, after toasting the first missing item,
        // and false when the input is complete. The checks stop at the first failure, in the order
        // written.
        if (isUnit) {
            // A unit in application mode needs only the form. Legal representative mode needs both
            // ID card sides and both text fields, and each field's tag supplies its name in the
            // message.
            if (authBinding!!.rbApplication.isChecked) {
                if (applicationPath.isNullOrEmpty()) {
                    showToast(authBinding!!.tvUploadTitle.text.toString(), 3)
                    return true
                }
            } else {
                if (headPortraitPath.isNullOrEmpty()) {
                    showToast(
                        getString(R.string.upload_required, authBinding!!.tvHeadPortrait.text),
                        3
                    )
                    return true
                }
                if (nationalEmblemPath.isNullOrEmpty()) {
                    showToast(
                        getString(R.string.upload_required, authBinding!!.tvNationalEmblem.text),
                        3
                    )
                    return true
                }
                val inputList =
                    mutableListOf(authBinding!!.etLegalRepName, authBinding!!.etLegalRepIdCode)
                for (v in inputList) {
                    if (v.text.isNullOrBlank()) {
                        showToast(getString(R.string.is_required, v.tag), 3)
                        return true
                    }
                }
            }
        } else {
            // A face-verified individual needs nothing more here; otherwise the ID number, both
            // card sides and the video are all required.
            if (!isFaceRecognize) {
                if (authBinding!!.etMyIdCode.text.isNullOrBlank()) {
                    showToast(getString(R.string.is_required, authBinding!!.etMyIdCode.tag))
                    return true
                }
                // The ID number must be one or more ASCII letters or digits, e.g. "12345X" passes
                // and "123 45X" fails on the space.
                val idRegex = "^[a-zA-Z0-9]+$"
                if (!authBinding!!.etMyIdCode.text.toString().matches(idRegex.toRegex())) {
                    var error = getString(R.string.id_error, authBinding!!.etMyIdCode.tag)
                    showToast(error)
                    return true
                }
                if (headPortraitPath.isNullOrEmpty()) {
                    showToast(
                        getString(R.string.upload_required, authBinding!!.tvHeadPortrait.text),
                        3
                    )
                    return true
                }
                if (nationalEmblemPath.isNullOrEmpty()) {
                    showToast(
                        getString(R.string.upload_required, authBinding!!.tvNationalEmblem.text),
                        3
                    )
                    return true
                }
                if (videoPath.isNullOrEmpty()) {
                    showToast(authBinding!!.tvVideo.text.toString(), 3)
                    return true
                }
            }
        }
        return false
    }

    /**
     * 发送验证码
     */
    fun sendSMS(phone: String, sendBtn: Button) {
        // A blank number only shows a toast. Spaces inside a non-blank number are stripped, e.g.
        // "123 456 789" is sent as "123456789".
        if (phone.isBlank()) {
            showToast(
                getString(R.string.is_required, getString(R.string.phone)),
                3
            )
            return
        }
        val phoneStr = phone.replace(" ".toRegex(), "")
        // The button countdown runs for 60000 ms (one minute), and the button is also disabled
        // until the request finishes.
        Tools.countDownBtn(sendBtn, 1000 * 60)
        val loadingDialog = LoadingDialog(this)
        // Any exception from the request is handled here, hiding the loading dialog, re-enabling
        // the button and showing an alert, which the success path would otherwise do.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            // 请求失败打印错误信息，并弹框提示
            loadingDialog.hide()
            sendBtn.isEnabled = true
            AlertDialog(this@BaseAuthActivity).show(
                "错误", throwable.localizedMessage ?: throwable.toString()
            )
            Tools.logInfo("error", throwable.stackTraceToString())
        }
        sendBtn.isEnabled = false
        // The request runs in a fresh Job-backed scope on Main, which is not tied to the
        // activity's lifecycle.
        CoroutineScope(Job() + Dispatchers.Main).launch(errorHandler) {
            loadingDialog.show()
            val result = RepositoryRetriever.getInstance().register(phoneStr)
            loadingDialog.hide()
            // Status 1 means the code was sent; otherwise the server's message is shown, or a
            // default text when that message is null.
            if (result.status == 1) {
                showToast(R.string.sms_code_send_success, 1)
            } else {
                showToast(
                    result.message ?: getString(R.string.send_sms_error),
                    4
                )
            }
            sendBtn.isEnabled = true
        }
    }

    /**
     * 上传文件
     */
    private suspend fun CoroutineScope.uploadFile(path: String): String {
        // The async is awaited at once, so uploads run one after another. The result data is cast
        // to UploadFileResult and its first URL is returned; a null data or an empty url list
        // throws, and the exception reaches the caller of submitAuthFile.
        val result: Deferred<Resource<UploadFileResult>> = async {
            RepositoryRetriever.getInstance().uploadUserAuthFile(path)
        }
        val resource = result.await()
        return (resource.data as UploadFileResult).url[0]
    }

    /**
     * 上传身份认证文件到服务器
     */
    suspend fun CoroutineScope.submitAuthFile() {
        // Each non-null slot is uploaded in the fixed order front, back, video, application, and
        // its URL is stored in the matching authInfo field. Null slots are skipped and that field
        // keeps its previous value; an exception from one upload stops the rest.
        headPortraitPath?.let {
            authInfo.headPortrait = uploadFile(it)
        }
        nationalEmblemPath?.let {
            authInfo.nationalEmblem = uploadFile(it)
        }
        videoPath?.let {
            authInfo.video = uploadFile(it)
        }
        applicationPath?.let {
            authInfo.application = uploadFile(it)
        }
    }

    companion object {
        private const val TAG = "BaseAuthAcy"

        /** Shows the item's file, or asks for one while it has none; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun handleImageClick(type: Int, activity: BaseAuthActivity, view: View) {
            // Living in the companion, this function can read the activity's private paths and
            // call its private methods. The video slot plays through the picker library's external
            // video player rather than viewFile, because viewFile previews only PDFs and images.
            when (type) {
                1 -> {
                    if (activity.headPortraitPath.isNullOrEmpty()) {
                        activity.requestPermission(type)
                    } else {
                        activity.viewFile(activity.headPortraitPath.toString())
                    }
                }

                2 -> {
                    if (activity.nationalEmblemPath.isNullOrEmpty()) {
                        activity.requestPermission(type)
                    } else {
                        activity.viewFile(activity.nationalEmblemPath.toString())
                    }
                }

                3 -> {
                    if (activity.videoPath.isNullOrEmpty()) {
                        activity.requestPermission(type)
                    } else {
                        PictureSelector.create(activity)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(activity.videoPath)
                    }
                }

                else -> {
                    if (activity.applicationPath.isNullOrEmpty()) {
                        activity.requestPermission(type)
                    } else {
                        activity.viewFile(activity.applicationPath.toString())
                    }
                }
            }
        }
    }
}
