/*
 * Edits a resurvey item's delivery-address record, which is kept as JSON in
 * evidenceFileType.jsonData and written through evidenceFileTypeDao. The record's type selects one
 * of three forms: typed text fields (0 or any other value), a PDF picked through a file manager
 * (1), or a photo picked from the album (2). A bottom dialog switches the type and starts the
 * matching picker. initData loads the record from stored JSON, or else from the user's account
 * delivery address, or else builds a new default, then draws it with resetUI. Picker results write
 * only localPath and store the JSON at once, while saveData copies the text fields from the views
 * into the record before storing it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.luck.picture.lib.PictureSelector
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.DeliveryAddressData
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveyDetailTabActivity
import cn.gov.cynera.sh.maritimemanager.util.FileUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import com.google.gson.Gson
import com.luck.pictureselector.GlideEngineCacheNone
import app.binding.DialogResurveyDelAddrTypeBinding
import app.binding.FragmentResurveyDeliveryAddrBinding
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.PictureSelectionModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Evidence page for the delivery address; the base class supplies evidenceFileType, status,
 * lastFlg, canEdit and download used below.
 */
class ResurveyDelAddrFragment : BaseEvidenceFragment() {
    private lateinit var binding: FragmentResurveyDeliveryAddrBinding
    private lateinit var bottomDialog: Dialog
    private lateinit var fileLauncher: ActivityResultLauncher<Intent>
    /**
     * The record being edited; null until initData, which always leaves it non-null, so resetUI's
     * data!! relies on initData having run.
     */
    private var data: DeliveryAddressData? = null

    // 初始化底部选择类型弹窗
    private fun initTypeDialog(){
        // With no context no dialog is built and bottomDialog stays unset.
        if (this.context == null){
            return
        }
        this.bottomDialog = Dialog(requireContext(), R.style.BottomDialog)
        val dialogBinding = DialogResurveyDelAddrTypeBinding.inflate(this.layoutInflater)

        this.bottomDialog.setContentView(dialogBinding.root)
        val layoutParams = dialogBinding.root.layoutParams
        // Stretches the dialog content to the full screen width.
        layoutParams.width = resources.displayMetrics.widthPixels
        dialogBinding.root.layoutParams = layoutParams

        // Gravity BOTTOM anchors the dialog's window to the bottom edge of the screen.
        this.bottomDialog.window!!.setGravity(Gravity.BOTTOM)
        this.bottomDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)

        dialogBinding.tvContent.setOnClickListener {
            // hide rather than dismiss keeps the same dialog for the next tap on tvType.
            this.bottomDialog.hide()
            // Type 0 needs no file, so the form is redrawn right away.
            this.data?.type = 0
            resetUI()
        }
        dialogBinding.tvDocument.setOnClickListener {
            this.bottomDialog.hide()
            // The type is set before the picker opens, so the JSON stored by onFilePicked already
            // records a PDF; the views are not redrawn here.
            this.data?.type = 1
            openFileManager()
        }
        dialogBinding.tvPhoto.setOnClickListener {
            this.bottomDialog.hide()
            this.data?.type = 2
            openAlbum()
        }
    }

    // 打开相册选择图片
    private fun openAlbum() {
        // The builder is set up for single picking: selection mode 1, at most one item, and direct
        // return after one pick.
        val selectionBuilder = PictureSelectionModel(PictureSelector.create(this), 1)
        // getInstance returns a shared config object, so these settings are changed on that shared
        // object rather than on a private copy.
        val config = PictureSelectionConfig.getInstance()
        config.selectionMode = 1
        config.maxSelectNum = 1
        config.isSingleDirectReturn = true
        selectionBuilder.imageEngine(GlideEngineCacheNone.createGlideEngine())
        selectionBuilder.forResult(object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: List<LocalMedia>) {
                    try {
                        // With maxSelectNum 1 there is at most one item; if there were more, each
                        // would overwrite localPath and the last would win.
                        result.forEach { media ->
                            // 图片缺少宽高时从文件读取
                            if ((media.width == 0 || media.height == 0)
                                && PictureMimeType.isHasImage(media.mimeType)) {
                                // Reads the real dimensions from the file when the picker reported
                                // 0 for width or height of an image.
                                val size = MediaUtils.getImageSize(media.path)
                                media.width = size.width
                                media.height = size.height
                            }
                            // Picks the file to keep: compressed and not cut gives compressPath;
                            // neither compressed nor cut gives the original path; any cut item
                            // gives cutPath, even if it was also compressed.
                            val source = if (media.isCompressed && !media.isCut) {
                                media.compressPath
                            } else if (!media.isCompressed && !media.isCut) {
                                media.path
                            } else {
                                media.cutPath
                            }
                            // Stores only when data is non-null; the whole record, including the
                            // new localPath, is written into evidenceFileType and saved.
                            this@ResurveyDelAddrFragment.data?.let {
                                it.localPath = source
                                this@ResurveyDelAddrFragment.evidenceFileType!!.jsonData = Gson().toJson(this@ResurveyDelAddrFragment.data)
                                AppDatabase.getInstance().evidenceFileTypeDao().save(this@ResurveyDelAddrFragment.evidenceFileType!!)
                            }
                        }
                    } catch (e: IOException) {
                        // An IOException is logged and a toast is shown; nothing is stored.
                        Tools.logInfo("OnResultCallbackListener", e.message.toString())
                        showToast("上传图片失败", 2)
                    }
                }

                // On cancel nothing changes, and the type chosen in the dialog stays set on data.
                override fun onCancel() {

                }

            })
    }

    /**
     * Shows exactly one of the three content views according to data.type, then fills it from
     * data; it requires data to be non-null.
     */
    private fun resetUI(){
        when (this.data!!.type) {
            1 -> {
                binding.tvType.text = "文件"
                binding.contentView.isVisible = false
                binding.pdfView.isVisible = true
                binding.imgView.isVisible = false

                // The PDF loads only when localPath is non-blank; otherwise the empty pdfView is
                // shown.
                if (!this.data?.localPath.isNullOrBlank()) {
                    // Vertical scrolling with double tap, first page shown first, no password, and
                    // 4 units of spacing between pages.
                    binding.pdfView.fromFile(File(this.data!!.localPath!!))
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .enableAnnotationRendering(true)
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true)
                        .spacing(4)
                        .load()
                }

            }
            2 -> {
                binding.tvType.text = "照片"
                binding.contentView.isVisible = false
                binding.pdfView.isVisible = false
                binding.imgView.isVisible = true

                if (!this.data?.localPath.isNullOrBlank()) {
                    // BitmapFactory.decodeFile returns null for a file it cannot decode, which
                    // leaves the image view empty.
                    binding.imgView.setImageBitmap(BitmapFactory.decodeFile(this.data!!.localPath))
                }

            }
            else -> {
                binding.tvType.text = "文本填写"
                binding.contentView.isVisible = true
                binding.pdfView.isVisible = false
                binding.imgView.isVisible = false

                // Only non-null fields are written, so a null field leaves whatever text the view
                // already holds.
                if (this.data!!.name != null) {
                    binding.etLitigant.setText(this.data!!.name)
                }
                if (this.data!!.payee != null) {
                    binding.etPayee.setText(this.data!!.payee)
                }
                if (this.data!!.mobile != null) {
                    binding.etPhone.setText(this.data!!.mobile)
                }
                if (this.data!!.address != null) {
                    binding.etAddress.setText(this.data!!.address)
                }
                if (this.data!!.postcode != null) {
                    binding.etPostcode.setText(this.data!!.postcode)
                }
                if (this.data!!.fax != null) {
                    binding.etFax.setText(this.data!!.fax)
                }
                if (this.data!!.email != null) {
                    binding.etEmail.setText(this.data!!.email)
                }
                if (this.data!!.wechat != null) {
                    binding.etWechat.setText(this.data!!.wechat)
                }
                if (this.data!!.other != null) {
                    binding.etOther.setText(this.data!!.other)
                }
                if (this.data!!.isChecked != null) {
                    binding.cbAgree.isChecked = this.data!!.isChecked!!
                }
            }
        }
    }

    /**
     * Needs binding, so it must run after onCreateView; it loads data, fills the form, then sets
     * which controls are usable.
     */
    override fun initData() {
        // 判断是否添加
        if (!isAdded) return
        this.initFlg = false
        // 判断是否退回 如果退回并且有退回原因
        if (!evidenceFileType?.backReason.isNullOrEmpty()) {
            binding.tvReason.isVisible = true
            binding.tvReason.setOnClickListener(this)
        }
        // 如果有服务端pdf就显示
        if (!evidenceFileType?.serverPath.isNullOrEmpty()){
            binding.tvShowPdf.setOnClickListener(this)
            binding.tvShowPdf.isVisible = true
            // Status 3 labels the link as the PDF; any other status labels it as the previous PDF.
            when(status){
                3 -> {
                    binding.tvShowPdf.setText(R.string.resurvey_to_show_pdf)
                }
                else->{
                    binding.tvShowPdf.setText(R.string.resurvey_to_show_previous_pdf)
                }
            }
        }

        // evidenceFileType must be non-null here.
        if (!evidenceFileType!!.jsonData.isNullOrEmpty()){
            this.data = Gson().fromJson(evidenceFileType!!.jsonData, DeliveryAddressData::class.java)
        }else {
            this.data = null
        }

        // Enables or disables the whole form by canEdit; the lines further down re-enable specific
        // controls, so those stay usable even in read-only mode.
        Tools.setViewEnabled(binding.root,canEdit())
        val userData= getUserToken(AppDatabase)
        // Fallback used only when the item has no stored record and the account has a delivery
        // address.
        if (this.data == null && userData != null && !userData.deliveryAddress.isNullOrEmpty()){
            // 如果该复勘事项没有送达地址，将个人用户主账号的送达地址填充进去
            this.data = Gson().fromJson(userData.deliveryAddress, DeliveryAddressData::class.java)
            AlertDialog(requireContext()).show(message="已自动加载默认送达地址信息")
            // sign is cleared before the copy is stored, and the store happens at once, so the
            // next initData finds jsonData and skips this branch and its alert.
            this.data?.sign = ""
            this.evidenceFileType?.jsonData = Gson().toJson(this.data)
            AppDatabase.getInstance().evidenceFileTypeDao().save(this.evidenceFileType!!)
        }

        if (this.data == null){
            // A new record starts as the text form with the agreement checked.
            this.data = DeliveryAddressData()
            this.data!!.type = 0
            this.data!!.isChecked = true
        }

        // 个人用户：默认使用自己的实名
        if (userData != null && userData.usertype == 0){
            // 1、如果没有姓名，则默认为实名
            if (this.data!!.name.isNullOrBlank()){
                // A blank name takes the account's real name; with realName "A", the name becomes
                // "A" and is then locked below.
                this.data!!.name = userData.realName
            }

            // 2、姓名与实名一致时不可编辑姓名
            if (!this.data!!.name.isNullOrBlank()){
                // The name field is locked only when it matches the real name; a different stored
                // name stays editable.
                if (this.data!!.name.equals(userData.realName)){
                    binding.etLitigant.isEnabled = false
                }
            }
        }

        // Draws the form only after data has reached its final value.
        resetUI()

        // A null isChecked counts as false and hides the optional contact fields.
        this.isAgree(this.data!!.isChecked ?: false)

        // 通都开放
        binding.tvShowPdf.isEnabled = true
        // Re-enabled after setViewEnabled so these work whatever canEdit returned.
        binding.tvReason.isEnabled = true
        binding.cbAgree.setOnClickListener(this)
        binding.tvType.setOnClickListener(this)
        binding.btnSave.isEnabled = true
        binding.btnNextPage.isEnabled = true
        binding.btnSave.setOnClickListener(this)
        // 状态不是5时隐藏审查信息和人脸识别按钮
        if (status != 5){
            binding.llReviewInfo.isVisible = false
            binding.btnFaceRecognize.isVisible = false
        }else {
            binding.btnFaceRecognize.isVisible = true
            binding.btnFaceRecognize.setOnClickListener(this)
        }
        // 如果是最后一页则隐藏下一页按钮
        if (this.lastFlg){
            binding.btnNextPage.isVisible = false
        }else {
            binding.btnNextPage.isVisible = true
            binding.btnNextPage.setOnClickListener(this)
        }

        // 仅在QZ_DEV环境下可点击当事人标签填充测试数据
        if ("MSA_PROD" == "QZ_DEV"){
            binding.tvLitigant.isClickable = true
            binding.tvLitigant.setOnClickListener(this)
        }


    }

    /**
     * Inflates the binding before initTypeDialog, which uses layoutInflater and resources.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResurveyDeliveryAddrBinding.inflate(this.layoutInflater, container, false)

        // 初始化底部弹窗
        initTypeDialog()
        // Registers the file picker callback during view creation; the Activity Result API allows
        // registration only before the fragment is started.
        this.fileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this::onFilePicked
        )

        return binding.root
    }

    /**
     * Formats today as year, month and day with Chinese unit characters, in GMT+08 whatever the
     * device's time zone.
     */
    private fun getDeliveryAddressDate(): String{
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+08")
        return dateFormat.format(Date(System.currentTimeMillis()))
    }

    /**
     * Checked shows the fax, email, WeChat and other fields with their labels and sets the hint;
     * unchecked hides them with GONE and clears the hint. Hidden fields keep their text, and
     * saveData still writes it.
     */
    private fun isAgree(checked: Boolean) {
        if (checked){
            binding.tvEAddressHint.text = getString(R.string.email_address)
            binding.tvEmailLabel.visibility = View.VISIBLE
            binding.etFax.visibility = View.VISIBLE
            binding.tvFaxLabel.visibility = View.VISIBLE
            binding.etEmail.visibility = View.VISIBLE
            binding.tvWechatLabel.visibility = View.VISIBLE
            binding.etWechat.visibility = View.VISIBLE
            binding.tvOtherLabel.visibility = View.VISIBLE
            binding.etOther.visibility = View.VISIBLE
        }else{
            binding.tvEAddressHint.text = ""
            binding.tvEmailLabel.visibility = View.GONE
            binding.etFax.visibility = View.GONE
            binding.tvFaxLabel.visibility = View.GONE
            binding.etEmail.visibility = View.GONE
            binding.tvWechatLabel.visibility = View.GONE
            binding.etWechat.visibility = View.GONE
            binding.tvOtherLabel.visibility = View.GONE
            binding.etOther.visibility = View.GONE
        }
    }
    // 文件管理器添加文件
    private fun openFileManager() {
        try {
            // Asks any content provider app for a PDF; launch throws ActivityNotFoundException
            // when no app handles the intent.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            fileLauncher.launch(intent)

        }catch (e: ActivityNotFoundException){
            showToast("未找到文件管理应用，请安装文件管理应用后再试")
        }
    }
    // 文件添加返回
    private fun onFilePicked(result: ActivityResult) {
        // A cancelled pick or a detached fragment is ignored.
        if (result.resultCode != Activity.RESULT_OK || this.context == null) {
            return
        }

        result.data?.let { intent ->
            intent.data?.let {
                try {
                    // FileUtil turns the returned Uri into an absolute path; a null path ends the
                    // handling.
                    val filePath = FileUtil. getFileAbsolutePath(requireContext(),it)
                    if (filePath == null){
                        return
                    }
                    if (File(filePath).exists()){
                        // Without a record there is nothing to attach the file to.
                        if (this.data == null) return

                        // 判断文件大小是否大于15M
                        val size = Tools.getFileSize(filePath)
                        // The limit is 15 * (1 shl 20) = 15 * 1,048,576 = 15,728,640, compared
                        // with the value from Tools.getFileSize; a larger file is refused with a
                        // toast and a log line.
                        if (size > 15 * (1 shl 20)) {
                            showToast("文件不能大于15M")
                            Tools.logInfo("文件不能大于15M:${size}")
                        }else {
                            // The path returned by Tools.copyFile, not the picked path, becomes
                            // localPath.
                            val filePathAfter = Tools.copyFile(requireContext(),filePath)
                            this.data!!.localPath = filePathAfter
                            // 本地存储一份
                            this.evidenceFileType?.jsonData = Gson().toJson(this.data)
                            AppDatabase.getInstance().evidenceFileTypeDao().save(this.evidenceFileType!!)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is logged and nothing is stored.
                    Tools.logInfo("add file info", e.message.toString())
                }
            }
        }

    }

    // 仅在QZ_DEV环境下自动填充测试数据
    private fun testDefaultData(){
        if ("MSA_PROD" == "QZ_DEV"){
            binding.etPayee.setText("测试用户")
            binding.etPhone.setText("13000000000")
            binding.etAddress.setText("示例地址")
            binding.etPostcode.setText("213334")
            binding.etFax.setText("1234567890")
            binding.etEmail.setText("test@mail.example")
            binding.etWechat.setText("13000000000")
            binding.etOther.setText("测试自动填充")
        }
    }

    /**
     * The base class handles the click first; then the agreement checkbox toggles the optional
     * fields and tvType opens the type dialog.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.delivery_address_agree_checkbox->{
                this.isAgree(binding.cbAgree.isChecked)
            }
            R.id.delivery_address_litigant->{
                testDefaultData()
            }
            binding.tvType.id->{
                this.bottomDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // download runs on every resume.
        this.download()
    }

    // 不能提交数据，只保存数据即可
    override fun saveData() {
        Tools.logInfo("saveData")
        try {
            // 页面刷新中时不保存
            if ((this.activity as RemoteSurveyDetailTabActivity).isRefresh){
                return
            }

            if (this.evidenceFileType == null) return

            // Reloads the row by id, so the write starts from the stored row rather than the copy
            // held since initData; only jsonData is replaced.
            this.evidenceFileType = AppDatabase.getInstance().evidenceFileTypeDao().getDataById(this.evidenceFileType!!.id)
            // With no record a new one is used; otherwise type, localPath and sign keep their
            // current values and only the fields below change.
            val resurveyData = this.data?: DeliveryAddressData()
            resurveyData.name = binding.etLitigant.text.toString()
            resurveyData.payee = binding.etPayee.text.toString()
            resurveyData.mobile = binding.etPhone.text.toString()
            resurveyData.address = binding.etAddress.text.toString()
            resurveyData.postcode = binding.etPostcode.text.toString()
            // The optional fields are saved even while isAgree has them hidden.
            resurveyData.isChecked = binding.cbAgree.isChecked
            resurveyData.fax = binding.etFax.text.toString()
            resurveyData.email = binding.etEmail.text.toString()
            resurveyData.wechat = binding.etWechat.text.toString()
            resurveyData.other = binding.etOther.text.toString()
            // time is restamped on every save.
            resurveyData.time = this.getDeliveryAddressDate()
            this.evidenceFileType!!.jsonData = Gson().toJson(resurveyData)
            AppDatabase.getInstance().evidenceFileTypeDao().save(this.evidenceFileType!!)
        }catch (e: Exception){
            // Any exception is reported through ErrorReporter and not rethrown, so callers cannot
            // tell that the save failed.
            ErrorReporter.report(e,Tools)
        }
    }
}
