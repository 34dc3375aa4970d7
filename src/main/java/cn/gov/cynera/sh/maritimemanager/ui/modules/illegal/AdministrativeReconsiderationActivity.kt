/*
 * Shows the administrative reconsideration request for the case number passed in the intent, and
 * lets the user fill it in and send it. onCreate starts loadData, which fetches the case record
 * and writes each base64 image in it to a file under filesDir, wrapped as a LocalMedia. loadData
 * then calls initData, which binds those images to four single-image slots and two grids. Integer
 * image types 1 to 6 link upload, openAlbum, clickImage and the picker callback to the same slot.
 * A record status of 1 makes the screen read-only. Otherwise Save sends everything with flag "0",
 * while Submit first checks the required images and asks for confirmation before sending "1".
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.IllegalReconsider
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FullyGridLayoutManager
import cn.gov.cynera.sh.maritimemanager.ui.query.GridSpacingItemDecoration
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.GridImageAdapter
import cn.gov.cynera.sh.maritimemanager.util.FileUtil
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import app.binding.ActivityBinding
import app.binding.ImageItemBinding
import com.luck.picture.lib.entity.LocalMedia
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.PictureSelectionModel
/**
 * Handles clicks on the download, save and submit buttons through onClick; initData only registers
 * them when the record is editable.
 */
class AdministrativeReconsiderationActivity : BaseActivity(), View.OnClickListener {
    private val TAG = "ReconsiderationAcy"
    lateinit var binding: ActivityBinding
    /**
     * Filled by loadData and then handed to mApplicationAdapter in initData; submit and the
     * previews read the adapter's data, not this field.
     */
    var applications = ArrayList<LocalMedia>()
    var attachments = ArrayList<LocalMedia>()
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var caseNo: String
    lateinit var mApplicationAdapter: GridImageAdapter
    lateinit var mAttachmentAdapter: GridImageAdapter
    /**
     * Single-image slots; null means the slot is empty and shows its placeholder drawable, and
     * clickImage then opens the picker instead of a preview.
     */
    var deliveryAddress: LocalMedia? = null
    var headPortrait: LocalMedia? = null
    var nationalEmblem: LocalMedia? = null
    var businessLicense: LocalMedia? = null
    /**
     * Null until loadData succeeds; status 1 switches the screen to read-only and isCompany 1
     * makes the business licence required.
     */
    private var info: IllegalReconsider? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.administrative_reconsideration)
        loadingDialog = LoadingDialog(this)

        // A missing extra becomes an empty string, which skips loading, so initData never runs and
        // the views stay unbound.
        caseNo = intent.getStringExtra("case_no").orEmpty()

        if (caseNo.isNotEmpty()) {
            loadData(caseNo)
        }
    }

    /**
     * Runs once, after loadData has filled the slots and lists, so the adapters are created with
     * the loaded images already in them.
     */
    private fun initData() {
        if (deliveryAddress == null) {
            binding.ivDeliveryAddress.ivImage.setBackgroundResource(R.drawable.ic_add_image)
        } else {
            showImage(deliveryAddress!!, binding.ivDeliveryAddress)
        }
        // Both grids use three columns with 8 dp spacing converted to pixels for this screen's
        // density.
        val spacing = Tools.dpToPX(this@AdministrativeReconsiderationActivity, 8)
        val decoration = GridSpacingItemDecoration(3, spacing, false)
        binding.rvApplication.layoutManager = FullyGridLayoutManager(
            this,
            3,
            GridLayoutManager.VERTICAL,
            false
        )
        (binding.rvApplication.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // initData is reached only once per load, so the decoration is added a single time and
        // spacing does not stack.
        binding.rvApplication.addItemDecoration(decoration)
        // The third argument is false exactly when status is 1, the same condition that hides the
        // delete and bottom controls below.
        mApplicationAdapter =
            GridImageAdapter(this@AdministrativeReconsiderationActivity, applications, !(info?.status == 1))
        binding.rvApplication.adapter = mApplicationAdapter
        mApplicationAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                // Type 2 routes the picker result to the application grid and allows up to nine
                // images.
                upload(2)
            }

            override fun onItemClick(v: View, position: Int) {
                onImageClick(position, this@AdministrativeReconsiderationActivity, v)
            }
        })
        if (headPortrait == null) {
            binding.ivHeadPortrait.ivImage.setBackgroundResource(R.drawable.ic_id_card_front)
        } else {
            showImage(headPortrait!!, binding.ivHeadPortrait)
        }
        if (nationalEmblem == null) {
            binding.ivNationalEmblem.ivImage.setBackgroundResource(R.drawable.ic_id_card_back)
        } else {
            showImage(nationalEmblem!!, binding.ivNationalEmblem)
        }
        if (businessLicense == null) {
            binding.ivBusinessLicense.ivImage.setBackgroundResource(R.drawable.ic_add_image)
        } else {
            showImage(businessLicense!!, binding.ivBusinessLicense)
        }
        val spacing2 = Tools.dpToPX(this, 8)
        val decoration2 = GridSpacingItemDecoration(3, spacing2, false)
        binding.rvAttachment.layoutManager = FullyGridLayoutManager(
            this,
            3,
            GridLayoutManager.VERTICAL,
            false
        )
        (binding.rvAttachment.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.rvAttachment.addItemDecoration(decoration2)
        mAttachmentAdapter =
            GridImageAdapter(this@AdministrativeReconsiderationActivity, attachments, !(info?.status == 1))
        binding.rvAttachment.adapter = mAttachmentAdapter
        mAttachmentAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                upload(6)
            }

            override fun onItemClick(v: View, position: Int) {
                // Attachment taps preview the whole attachment grid starting at the tapped index,
                // mirroring onImageClick for the application grid.
                PictureSelector.create(this@AdministrativeReconsiderationActivity)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isGif(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, mAttachmentAdapter.data)
            }
        })
        // Any value other than 1, including a null record, uses the individual wording and keeps
        // the licence section at its layout default.
        if (info?.isCompany == 1) {
            binding.tvIdTitle.setText(R.string.msg_agent_id_card_1)
            binding.clBusinessLicense.visibility = View.VISIBLE
        } else {
            binding.tvIdTitle.setText(R.string.msg_agent_id_card_2)
        }
        // Codes 1, 3, 4 and 5 tie each slot view to its field in clickImage and to the picker
        // callback.
        clickImage(binding.ivDeliveryAddress, 1)
        clickImage(binding.ivHeadPortrait, 3)
        clickImage(binding.ivNationalEmblem, 4)
        clickImage(binding.ivBusinessLicense, 5)
        binding.ivDeliveryAddress.hint.visibility = View.GONE
        binding.ivBusinessLicense.hint.visibility = View.GONE

        // In read-only mode the attachment section appears only if the record carried attachments;
        // the bottom buttons and download stay hidden.
        if (info?.status == 1) {
            binding.clAttachment.visibility = if (attachments.isEmpty()) View.GONE else View.VISIBLE
            binding.btnDownload.visibility = View.GONE
            binding.llBottom.visibility = View.GONE
        } else {
            binding.btnDownload.visibility = View.VISIBLE
            binding.llBottom.visibility = View.VISIBLE
            binding.btnDownload.setOnClickListener(this)
            binding.btnSave.setOnClickListener(this)
            binding.btnSubmit.setOnClickListener(this)
        }
    }

    /**
     * 图片类型: 1 送达地址确认书, 2 复议申请书, 3 身份证正面, 4 身份证反面, 5 营业执照, 6 附件
     */
    private fun upload(imageType: Int) {
        // The picker opens only when storage and camera permissions are all granted; a partial
        // grant shows the denied toast and stops.
        PermissionMediator(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.msg_permission_1),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.msg_permission_2),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    openAlbum(imageType)
                } else {
                    showToast(getString(R.string.msg_permission_denied))
                }
            }
    }

    private fun openAlbum(imageType: Int) {
        // Grid types 2 and 6 allow nine images and pass the grid's current data as the
        // preselection; single slots allow one image and pass no preselection.
        PictureSelectionModel(PictureSelector.create(this@AdministrativeReconsiderationActivity), PictureConfig.TYPE_IMAGE)
            .maxSelectNum(
                if (imageType == 2 || imageType == 6) {
                    9
                } else {
                    1
                }
            )
            .minSelectNum(1)
            .isCamera(true)
            .selectionData(
                when (imageType) {
                    2 -> mApplicationAdapter.data
                    6 -> mAttachmentAdapter.data
                    else -> null
                }
            )
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(OpenAlbumCallback(imageType, this))
    }

    private fun showImage(media: LocalMedia, imageBinding: ImageItemBinding) {
        // Chooses the file to display: cut only gives cutPath, untouched gives path, and any
        // compressed image, cut or not, gives compressPath.
        val path = if (media.isCut && !media.isCompressed) {
            // 裁剪过
            media.cutPath
        } else if (!media.isCut && !media.isCompressed) {
            // 原图
            media.path
        } else {
            // 压缩过,或者裁剪并压缩过
            media.compressPath
        }
        imageBinding.hint.visibility = View.GONE
        imageBinding.ivDelete.visibility = if (info?.status == 1) View.GONE else View.VISIBLE
        // Only an untouched image can still be a content URI string, so only that case is parsed
        // into a Uri before Glide loads it.
        Glide.with(this)
            .load(if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) Uri.parse(path) else path)
            .centerCrop()
            .placeholder(R.color.app_color_f6)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageBinding.ivImage)
    }

    private fun clickImage(imageBinding: ImageItemBinding, imageType: Int) {
        imageBinding.ivImage.setOnClickListener {
            // Type 5 and any unmapped code fall through to the business licence slot.
            val media = when (imageType) {
                1 -> deliveryAddress
                3 -> headPortrait
                4 -> nationalEmblem
                else -> businessLicense
            }
            // An empty slot opens the picker for that type; a filled slot opens a one-item preview
            // of its image.
            if (media == null) {
                upload(imageType)
            } else {
                PictureSelector.create(this@AdministrativeReconsiderationActivity)
                    .themeStyle(R.style.picture_default_style)
                    .isGif(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, arrayListOf(media))
            }
        }
        imageBinding.ivDelete.setOnClickListener {
            imageBinding.overlay.visibility = View.GONE
            imageBinding.ivDelete.visibility = View.GONE
            // Only the two ID card slots show their hint again after removal, matching initData,
            // which hides the other two hints.
            imageBinding.hint.visibility =
                if (imageType == 3 || imageType == 4)
                    View.VISIBLE
                else
                    View.GONE
            imageBinding.ivImage.setImageDrawable(null)
            // Restores the slot's placeholder and clears its field, so trySubmit treats it as
            // missing and submit sends null for it.
            when (imageType) {
                1 -> {
                    binding.ivDeliveryAddress.ivImage.setBackgroundResource(R.drawable.ic_add_image)
                    deliveryAddress = null
                }
                3 -> {
                    binding.ivHeadPortrait.ivImage.setBackgroundResource(R.drawable.ic_id_card_front)
                    headPortrait = null
                }
                4 -> {
                    binding.ivNationalEmblem.ivImage.setBackgroundResource(R.drawable.ic_id_card_back)
                    nationalEmblem = null
                }
                else -> {
                    binding.ivBusinessLicense.ivImage.setBackgroundResource(R.drawable.ic_add_image)
                    businessLicense = null
                }
            }
        }
    }

    /**
     * 加载案件信息
     */
    private fun loadData(caseNo: String) {
        try {
            // Failures inside the coroutine reach this handler, which hides the dialog and shows
            // the message. The surrounding catch only sees errors raised while launching.
            CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
                loadingDialog.hide()
                showToast(throwable.message.toString(), 2)
            }) {
                loadingDialog.show()
                val resource = RepositoryRetriever.getInstance().getIllegalReconsider(caseNo)
                // On failure info stays null, so initData below builds an editable, non-company
                // layout with empty slots.
                if (resource.isSuccess()) {
                    info = resource.data as IllegalReconsider
                    info?.run {
                        binding.tvCaseNoValue.text = this.caseNo
                        binding.tvNameValue.text = this.punishObjName
                        binding.tvIdNoValue.text = this.citizenCertificateId
                        binding.tvIllegalValue.text = this.caseReasonName
                        binding.tvPunishResultValue.text = this.punishDesc
                        binding.tvSignDateValue.text = this.punishDecisionSignDate
                        // Each base64 string becomes a new file; a null string leaves the slot
                        // null.
                        deliveryAddress = showImage(this.attConfirm)
                        this.attReconsider?.forEach {
                            // List entries whose base64 is null are skipped by returning from this
                            // lambda only, so the loop continues.
                            val image = showImage(it) ?: return@forEach
                            applications.add(image)
                        }
                        headPortrait = showImage(this.attIdCardFront)
                        nationalEmblem = showImage(this.attIdCardBack)
                        businessLicense = showImage(this.attBusinessLicense)
                        // Inside run, plain attachments means the record's list, so the activity's
                        // list needs the qualified this.
                        this.attachments?.forEach {
                            val image = showImage(it) ?: return@forEach
                            this@AdministrativeReconsiderationActivity.attachments.add(image)
                        }
                    }
                } else {
                    showToast(resource.message ?: getString(R.string.unknown_network_error))
                }
                // Runs after both success and failure so the screen is bound either way, before
                // the loading dialog is hidden.
                initData()
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * Decodes one base64 image to reconsider/<uuid>_<millis>.jpg under filesDir and wraps that
     * path as a LocalMedia; null input gives null and writes nothing. Every call creates a new
     * file, so loading the same record twice writes duplicate copies.
     */
    private fun showImage(base64: String?): LocalMedia? {
        base64?.let { data ->
            val path = "${filesDir}${File.separator}reconsider"
            FileUtil.mkDir(path)
            val filePath =
                "${path}${File.separator}${UUID.randomUUID()}_${System.currentTimeMillis()}.jpg"
            Tools.logInfo(TAG, filePath)
            Tools.base64ToFile(data, filePath)
            return LocalMedia.parseLocalMedia(filePath, 0, 1)
        }
        return null
    }

    /**
     * 保存/提交
     */
    private fun submit(isSubmit: String) {
        try {
            // Each call builds its own dialog, separate from the activity's loadingDialog used by
            // loadData.
            val dialog = LoadingDialog(this)
            CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
                dialog.hide()
                showToast(throwable.message.toString(), 2)
            }) {
                dialog.show()
                val resource = RepositoryRetriever.getInstance().applyIllegalReconsider(
                    caseNo,
                    isSubmit,
                    imageToBase64(deliveryAddress),
                    mApplicationAdapter.data.mapNotNull { imageToBase64(it) },
                    imageToBase64(headPortrait),
                    imageToBase64(nationalEmblem),
                    imageToBase64(businessLicense),
                    mAttachmentAdapter.data.mapNotNull { imageToBase64(it) }
                )
                dialog.hide()
                if (resource.isSuccess()) {
                    finish()
                } else {
                    showToast(resource.message ?: getString(R.string.unknown_network_error))
                }
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * 预提交
     */
    private fun trySubmit(isSubmit: String) {
        // Checks run in order: delivery confirmation, at least one application image, both ID
        // sides, and the licence for companies. The first gap shows its toast and stops. Save
        // calls submit directly and skips all of these checks.
        if (deliveryAddress == null) {
            showToast("请上传送达地址确认书", 3)
            return
        }
        if (mApplicationAdapter.data.isEmpty()) {
            showToast("请上传复议申请书", 3)
            return
        }
        if (headPortrait == null || nationalEmblem == null) {
            showToast("请上传身份证正反面", 3)
            return
        }
        if (info?.isCompany == 1 && businessLicense == null) {
            showToast("请上传营业执照", 3)
            return
        }
        val confirmDialog = ConfirmDialog(this@AdministrativeReconsiderationActivity)
        confirmDialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
            override fun doCancel() {}

            override fun doConfirm() {
                submit(isSubmit)
            }
        })
        confirmDialog.show(message = getString(R.string.msg_submit))
    }

    /**
     * Copies the stream in 1024-byte reads until read returns -1; for example, 2500 bytes arrive
     * as 1024, 1024 and 452.
     */
    @Throws(IOException::class)
    private fun toByteArray(input: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var n: Int
        while (-1 != input.read(buffer).also { n = it }) {
            output.write(buffer, 0, n)
        }
        return output.toByteArray()
    }

    /**
     * Picks the same file as showImage, reads it fully and encodes it without line breaks; any
     * exception is logged and the image becomes null.
     */
    fun imageToBase64(media: LocalMedia?): String? {
        media ?: return null
        try {
            val path = if (media.isCut && !media.isCompressed) {
                // 裁剪过
                media.cutPath
            } else if (!media.isCut && !media.isCompressed) {
                // 原图
                media.path
            } else {
                // 压缩过
                media.compressPath
            }
            val inputStream: InputStream = FileUtil.openInputStream(this, path)
            val data = toByteArray(inputStream)
            inputStream.close()
            return Base64.encodeToString(data, Base64.NO_WRAP)
        } catch (e: Exception) {
            Tools.logInfo(TAG, e.message.toString())
        }
        return null
    }

    /**
     * Save sends without validation or confirmation, while Submit goes through trySubmit first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                submit("0")
            }
            R.id.btn_submit -> {
                trySubmit("1")
            }
            R.id.btn_download -> {
                try {
                    // The form's address comes from the hst_admin_recon_url property; any
                    // exception while loading it or starting the view intent shows the no-browser
                    // toast.
                    val url = ProperTies.loadHSTConfig(App.getContext())
                        .getProperty("hst_admin_recon_url")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (e: Exception) {
                    showToast("未安装浏览器", 2)
                }
            }
        }
    }

    companion object {
        /** Previews the application images from the tapped one; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun onImageClick(position: Int, activity: AdministrativeReconsiderationActivity, v: View) {
            // Reads the adapter's data at tap time, so images added or removed since initData are
            // included in the preview.
            PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isGif(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, activity.mApplicationAdapter.data)
        }
    }
}
