/*
 * Shows an illegal-case notice PDF fetched by case number and lets the party choose plead and
 * inquiry options, sign or acknowledge receipt, attach files and submit. onCreate reads the intent
 * extras, sets up an optional download button in the action bar, and, only when a case number is
 * present, calls loadData and routes every click through onClick. loadData lays out the sections
 * from the fetched notice, writes its PDF into the cache and loads it. onClick opens confirm
 * dialogs, the full-screen signature dialog or the file picker, and on submit runs checkInfo
 * before saveData. Shared state links these steps: signImg comes from createDialog, attachments
 * from the picker callback, pdfPath from loadData, and padWidth/padHeight from
 * onWindowFocusChanged.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import databinding.IllegalAdviceNoteBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.IllegalNoticeInfo
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.util.FileUtil
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.minLength
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.github.gcacace.signaturepad.views.SignaturePad
import com.permissionx.guolindev.PermissionMediator
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as its own click listener, so every clickable view registered in onCreate is dispatched by
 * id in onClick.
 */
class IllegalAdviceNoteActivity : BaseActivity(),View.OnClickListener {
    lateinit var binding: IllegalAdviceNoteBinding
    lateinit var caseNo:String
    /**
     * Set from the "url" extra, or "" when the extra is missing; only a non-empty value turns on
     * the custom action bar and its download button.
     */
    private var url:String?=null
    /**
     * Measured size of the inline signature pad, used as the target size when the big signature is
     * scaled down; both stay 0 until the first window focus change.
     */
    private var padWidth:Int=0
    private var padHeight:Int=0
    private val TAG = "IllegalNoticeActivity"
    /**
     * Cache file holding the decoded notice PDF; stays null until loadData succeeds, and a tap on
     * the PDF view does nothing while it is null.
     */
    var pdfPath:String?=null
    /**
     * Read from the "type" extra with default 2 and sent as a string to both repository calls; 1
     * selects the receipt-checkbox flow, any other value selects the signature flow.
     */
    var type:Int=2
    /**
     * When true, the screen is read-only: option buttons are disabled and the sign, delete and
     * submit controls are hidden.
     */
    var isSign = false
    /**
     * Rotated and scaled signature produced by createDialog; saveData encodes it to base64 when
     * type is 2 and clears it after a successful submit.
     */
    var signImg:Bitmap?=null
    /**
     * Absolute paths of picked files, appended one per pick; picking the same file twice adds it
     * twice.
     */
    var attachments:MutableList<String> = arrayListOf()
    /**
     * Must be registered in onCreate, because the AndroidX result API requires registration before
     * the activity is started.
     */
    private lateinit var attachLauncher:ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IllegalAdviceNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 选中的文件作为附件随告知书提交
        attachLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { uri -> FileUtil.getFileAbsolutePath(this, uri)?.let { attachments.add(it) } }
        }

        this.setTitle(R.string.title_illegal)
        url = intent.getStringExtra("url")?:""
        // The non-null assertion holds because the line above replaces a missing extra with "".
        if(url!!.isNotEmpty()) {
            // The custom view replaces the default title; its back button calls
            // actionBarClickBack, and tv_close becomes the download button.
            supportActionBar?.let {
                it.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
                val layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
                val view = layoutInflater.inflate(R.layout.actionbar_center_title, null)
                it.setCustomView(view, layoutParams)
                view.findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
                    actionBarClickBack()
                }
                view.findViewById<TextView>(R.id.tv_title).setText(R.string.title_illegal)
                val tvClose = view.findViewById<TextView>(R.id.tv_close)
                tvClose.visibility = View.VISIBLE
                // 用外部浏览器打开url
                tvClose.text = "下载"
                // The activity finishes only if startActivity returns normally; if no app can
                // handle the VIEW intent, the exception is caught, a toast is shown and the screen
                // stays open.
                tvClose.setOnClickListener {
                    if (url.isNullOrEmpty()) return@setOnClickListener
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        finish()
                    } catch (e: Exception) {
                        this.showToast("未安装浏览器", 2)
                    }
                }
            }
        }
        type = intent.getIntExtra("type", 2)
        isSign = intent.getBooleanExtra("isSign",false)
        // Already-signed mode: the option radios are locked here, and loadData later also hides
        // submit and the agreement checkbox.
        if(isSign){
            binding.rbPleadNeed.isEnabled = false
            binding.rbPleadAbandon.isEnabled = false
            binding.rbInquiryNeed.isEnabled = false
            binding.rbInquiryAbandon.isEnabled = false
            binding.btnSign.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }
        caseNo = intent.getStringExtra("case_no") ?: ""
        // With an empty case number, nothing is loaded and no click handlers are attached, so the
        // screen stays inert.
        if(caseNo.isNotEmpty()){
            loadData()
            binding.pdfView.setOnClickListener(this)
            binding.rbPleadAbandon.setOnClickListener(this)
            binding.rbPleadNeed.setOnClickListener(this)
            binding.rbInquiryAbandon.setOnClickListener(this)
            binding.rbInquiryNeed.setOnClickListener(this)
            binding.tvUpload.setOnClickListener(this)
            binding.btnSign.setOnClickListener(this)
            binding.btnDelete.setOnClickListener(this)
            binding.btnSubmit.setOnClickListener(this)
        }
    }

    /**
     * Runs on a fresh Job with the Main dispatcher, not tied to the lifecycle. Submit is disabled
     * while loading and re-enabled either on success or in the exception handler, which also hides
     * the loading dialog and shows the error text in an alert.
     */
    private fun loadData(){
        try{
            val job = Job()
            val dialog = LoadingDialog(this)
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                dialog.hide()
                binding.btnSubmit.isEnabled = true
                val dialog = AlertDialog(this)
                dialog.show("错误",throwable.localizedMessage ?: throwable.toString())
                throwable.stackTraceToString()
            }
            binding.btnSubmit.isEnabled = false
            // Exceptions from the repository call reach exceptionHandler, not the surrounding
            // try/catch, which only covers the setup code before launch.
            CoroutineScope(job+Dispatchers.Main).launch (exceptionHandler){
                dialog.show()
                val resource = RepositoryRetriever.getInstance().getIllegalNotice(caseNo,type.toString())
                if (resource.isSuccess()){
                    val info = resource.data as IllegalNoticeInfo
                    // A status above 1 (for example 2) gives a read-only layout with the choice,
                    // signature, date and submit areas hidden; a status of 1 or less gives the
                    // editable layout.
                    if(info.case_status_hst>1){
                        binding.tvWriteNote.visibility = View.GONE
                        binding.viewLine.visibility = View.GONE
                        binding.llInquiry.visibility = View.GONE
                        binding.llPlead.visibility = View.GONE
                        binding.llSign.visibility = View.GONE //手写签名区域隐藏
                        binding.tvCurrentDate.visibility = View.GONE //签名日期隐藏
                        binding.btnSubmit.visibility = View.GONE //提交按钮隐藏
                        // The hearing-reason block is shown only when the appeal flag is 1 and at
                        // least one of tel or reason is non-empty, and then it is read-only with
                        // upload hidden; otherwise the PDF view is stretched to fill its parent.
                        if(info.punish_notice_appeal_flag == 1 &&(info.punish_notice_apply_tel.isNotEmpty() ||info.punish_notice_appeal_reason.isNotEmpty())){
                            binding.llReason.visibility = View.VISIBLE //申请听证原因显示
                            binding.etApplyTel.isEnabled = false
                            binding.etReason.isEnabled = false
                            binding.etApplyTel.setText(info.punish_notice_apply_tel)
                            binding.etReason.setText(info.punish_notice_appeal_reason)
                            binding.tvUpload.visibility = View.GONE
                        }else{
                            binding.llReason.visibility = View.GONE
                            binding.pdfView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT)
                        }
                    }else{
                        binding.viewLine.visibility = View.VISIBLE
                        binding.llSign.visibility = View.VISIBLE
                        binding.tvCurrentDate.visibility = View.VISIBLE
                        binding.btnSubmit.visibility = View.VISIBLE
                        // Assumes a "yyyy-MM-dd…" layout: characters 0–3 are the year, 5–6 the
                        // month and 8–9 the day, and the separators at indexes 4 and 7 are
                        // skipped. A shorter value falls back to today's date.
                        val date = if(info.punish_notice_sign_date.minLength(10)){
                            val year = info.punish_notice_sign_date.substring(0,4)
                            val month = info.punish_notice_sign_date.substring(5,7)
                            val day = info.punish_notice_sign_date.substring(8,10)
                            year + "年" + month + "月" + day + "日"
                        }else{
                            TimeUtil.formatDateString(Date(),"yyyy年MM月dd日")
                        }
                        binding.tvCurrentDate.text = date
                        //申请听证权限
                        if(info.parties_require?.contains("1") == true && info.parties_require?.contains("2") == true){
                            binding.tvWriteNote.visibility = View.VISIBLE
                            binding.llPlead.visibility = View.VISIBLE
                            binding.llInquiry.visibility = View.VISIBLE
                            binding.rbPleadAbandon.isEnabled = true
                            binding.rbPleadNeed.isEnabled = true
                            binding.llPlead.isClickable = true
                            binding.rbInquiryAbandon.isEnabled = true
                            binding.rbInquiryNeed.isEnabled = true
                            binding.llInquiry.isClickable = true
                        }else if(info.parties_require == "1"){
                            binding.tvWriteNote.visibility = View.VISIBLE
                            binding.llPlead.visibility = View.VISIBLE
                            binding.rbPleadAbandon.isEnabled = true
                            binding.rbPleadNeed.isEnabled = true
                            binding.llPlead.isClickable = true
                            binding.llInquiry.isClickable = false
                        }else if(info.parties_require == "2"){
                            binding.tvWriteNote.visibility = View.VISIBLE
                            binding.llInquiry.visibility = View.VISIBLE
                            binding.rbInquiryAbandon.isEnabled = true
                            binding.rbInquiryNeed.isEnabled = true
                            binding.llInquiry.isClickable = true
                            binding.llPlead.isClickable = false
                        }
                    }
                    // 显示PDF内容
                    val dir = cacheDir
                    // The file name is the current time in milliseconds, so each load writes a new
                    // cache file; pdfPath keeps it for the full-screen preview.
                    val path = dir.toString() + File.separator + System.currentTimeMillis()
                    pdfPath = path
                    Tools.base64ToPdf(info.pdf, path)
                    binding.pdfView.fromFile(File(path))
                        .defaultPage(0)
                        .enableSwipe(true)
                        .spacing(10) // in dp
                        .load()
                    binding.btnSubmit.isEnabled = true
                    // Type 1 swaps the signature area for the agreement checkbox and a receive
                    // label. Other types keep the signature area but disable the inline pad, so a
                    // signature can only arrive through createDialog.
                    if(type == 1){
                        binding.btnSubmit.text = getString(R.string.receive)
                        binding.llSign.visibility =View.GONE
                        binding.cbAgree.visibility = View.VISIBLE
                    }else{
                        binding.btnSubmit.text = getString(R.string.submit)
                        binding.signaturePad.isEnabled = false
                        binding.cbAgree.visibility = View.GONE
                    }
                    // This runs after the type branch, so already-signed mode hides submit and the
                    // checkbox whatever the type.
                    if(isSign){
                        binding.btnSubmit.visibility = View.GONE
                        binding.cbAgree.visibility = View.GONE
                    }else{
                        binding.btnSubmit.visibility = View.VISIBLE
                    }
                }else{
                    this@IllegalAdviceNoteActivity.showToast(resource.message?:this@IllegalAdviceNoteActivity.getString(R.string.unknown_network_error))
                    // Replaces the whole content with the error page; binding views are still
                    // referenced but are no longer on screen.
                    setContentView(R.layout.error_page)
                }
                // Reached on both branches, but not when the request throws; the exception handler
                // hides the dialog in that case.
                dialog.hide()
            }

        }catch(e:Exception){
            e.message
            this.showToast(e.message.toString(),2)
        }
    }

    /**
     * Builds the submission from the current choices. For type 2 it base64-encodes signImg; other
     * types send an empty image. It follows the same Main-dispatcher and exception-handler pattern
     * as loadData, and submit is re-enabled after either outcome.
     */
    private fun saveData(){
        try{
            var image:String?=null
            if(type == 2){
                //如果是包告书才有签名
                if(signImg == null){
                    AlertDialog(this).show("错误","请重新签名")
                }
                val base = Tools.bitmapToBase64(signImg!!)
                image = base
            }
            val job = Job()
            val dialog = LoadingDialog(this)
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                dialog.hide()
                binding.btnSubmit.isEnabled = true
                val dialog = AlertDialog(this)
                dialog.show("错误",throwable.localizedMessage ?: throwable.toString())
                throwable.stackTraceToString()
            }
            binding.btnSubmit.isEnabled = false
            CoroutineScope(job+Dispatchers.Main).launch (exceptionHandler){
                dialog.showSave()
                // The arguments are positional, so their order must follow applyIllegalNotice's
                // parameter list. The two radio groups are sent as "1" or "0" depending only on
                // the need button.
                val resource = RepositoryRetriever.getInstance().applyIllegalNotice(caseNo,type.toString(),
                if(binding.rbPleadNeed.isChecked) "1" else "0",
                binding.etReason.text.toString(),attachments,
                    if(binding.rbInquiryNeed.isChecked) "1" else "0",
                "申请听证",null,
                    "",binding.etApplyTel.text.toString(),image?:"")
                dialog.hide()
                // Only status 1 counts as success; any other status just shows the server message
                // or the generic network error.
                if (resource.status==1){
                    signImg = null
                    image = null
                    val msg = resource.message?:"提交成功"
                    this@IllegalAdviceNoteActivity.showToast(msg!!,1)
                    val intent = Intent(this@IllegalAdviceNoteActivity,IllegalsActivity::class.java)
                    // CLEAR_TOP removes the activities above an existing IllegalsActivity in the
                    // task, including this one, and passes the same type back.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("type",type)
                    startActivity(intent)
                }else{
                    this@IllegalAdviceNoteActivity.showToast(resource.message?:this@IllegalAdviceNoteActivity.getString(R.string.unknown_network_error))
                }
                binding.btnSubmit.isEnabled = true
            }

        }catch(e:Exception){
            e.message
            this.showToast(e.message.toString(),2)
        }

    }

    /**
     * The clicked radio is already checked when the dialog opens, so cancel undoes that check, and
     * for need it also hides the reason block. Confirm makes the two plead buttons mutually
     * exclusive and shows the reason block only for need.
     */
    private fun showPleadDialog(id:Int){
        val dialog = ConfirmDialog(this)
        dialog.setClickListener(object :ConfirmDialog.ClickListenerInterface{
            override fun doCancel() {
                if(id == R.id.rb_plead_need) {
                    binding.rbPleadNeed.isChecked = false
                    binding.llReason.visibility = View.GONE
                }else{
                    binding.rbPleadAbandon.isChecked = false
                }
            }

            override fun doConfirm() {
                if(id == R.id.rb_plead_need) {
                    binding.rbPleadNeed.isChecked = true
                    binding.rbPleadAbandon.isChecked = false
                    binding.llReason.visibility = View.VISIBLE
                }else{
                    binding.rbPleadNeed.isChecked = false
                    binding.rbPleadAbandon.isChecked = true
                    binding.llReason.visibility = View.GONE
                }
            }
        })
        // The need button uses content1_1 with the need label; the abandon button uses content1_0
        // with the abandon label.
        dialog.show(getString(R.string.cd_comfirm_title),if(id == R.id.rb_plead_need) R.string.cd_comfirm_content1_1 else R.string.cd_comfirm_content1_0,
            if(id == R.id.rb_plead_need) getString(R.string.cd_comfirm_need) else getString(R.string.cd_comfirm_abandon),getString(R.string.cd_comfirm_think),false)
    }

    /**
     * Same confirm-and-undo pattern as showPleadDialog, for the inquiry pair and without a reason
     * block.
     */
    private fun showInquiryDialog(id:Int){
        val dialog = ConfirmDialog(this)
        dialog.setClickListener(object :ConfirmDialog.ClickListenerInterface{
            override fun doCancel() {
                if(id == R.id.rb_inquiry_need) {
                    binding.rbInquiryNeed.isChecked = false
                }else{
                    binding.rbInquiryAbandon.isChecked = false
                }
            }

            override fun doConfirm() {
                if(id == R.id.rb_inquiry_need) {
                    binding.rbInquiryNeed.isChecked = true
                    binding.rbInquiryAbandon.isChecked = false
                }else{
                    binding.rbInquiryNeed.isChecked = false
                    binding.rbInquiryAbandon.isChecked = true
                }
            }
        })
        dialog.show(getString(R.string.cd_comfirm_title),if(id == R.id.rb_inquiry_need) R.string.cd_comfirm_content2_1 else R.string.cd_comfirm_content2_0,
            if(id == R.id.rb_inquiry_need) getString(R.string.cd_comfirm_need) else getString(R.string.cd_comfirm_abandon),getString(R.string.cd_comfirm_think),false)

    }

    /**
     * Returns true when validation fails, after showing a toast for the first failing rule. Rules
     * are checked in this order: plead choice, inquiry choice, tel and reason when plead need is
     * chosen, then the agreement checkbox for type 1 or a non-empty signature pad otherwise.
     * Hidden groups are skipped.
     */
    private fun checkInfo():Boolean{
        if(binding.llPlead.visibility == View.VISIBLE) {
            if (!binding.rbPleadNeed.isChecked && !binding.rbPleadAbandon.isChecked) {
                this.showToast(R.string.msg_plead, 3)
                return true
            }
        }
        if(binding.llInquiry.visibility == View.VISIBLE) {
            if (!binding.rbInquiryNeed.isChecked && !binding.rbInquiryAbandon.isChecked) {
                this.showToast(R.string.msg_inquiry, 3)
                return true
            }
        }
        if(binding.rbPleadNeed.isChecked){
            if(binding.etApplyTel.text.toString().isBlank()){
                this.showToast(getString(R.string.is_required,getString(R.string.apply_tel)),3)
                return true
            }
            if(binding.etReason.text.toString().isBlank()){
                this.showToast(getString(R.string.is_required,getString(R.string.reason)),3)
                return true
            }
        }
        if(type == 1){
            if(!binding.cbAgree.isChecked){
                this.showToast(R.string.msg_notice_sign_for,3)
                return true
            }
        }else{
            // The inline pad is filled only by createDialog's save button, so this checks that the
            // user saved a non-empty signature there.
            if(binding.signaturePad.isEmpty){
                this.showToast(getString(R.string.is_required,getString(R.string.sign)),3)
                return true
            }
        }
      return false
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.pdf_view ->{
                pdfPath?.let {
                    //查看本地pdf
                    Tools.showPdfDialog(this,it)
                }
            }
            R.id.rb_plead_need, R.id.rb_plead_abandon ->{
                showPleadDialog(v.id)
            }
            R.id.rb_inquiry_need, R.id.rb_inquiry_abandon ->{
                showInquiryDialog(v.id)
            }
            R.id.btn_sign -> {
                this.createDialog(binding.signaturePad)
            }
            R.id.btn_delete -> {
                binding.signaturePad.clear()
            }
            R.id.tv_upload ->{
                //添加附件
                upload()
            }
            R.id.btn_submit ->{
                    // true means checkInfo has already shown the reason, so nothing is submitted.
                    if(checkInfo())return
                saveData()
            }
        }
    }

    /**
     * Measured sizes are only valid after layout; re-reading them on every focus change keeps them
     * in step with the latest layout.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        padWidth = binding.signaturePad.measuredWidth//获取宽
        padHeight = binding.signaturePad.measuredHeight
    }

    /**
     * Opens a full-screen dialog with a larger pad. The name tip shows the user's real name when
     * usertype is 0 and the sign label otherwise. Saving an empty pad clears the inline pad but
     * leaves signImg unchanged; saving a drawing fills the inline pad and sets signImg.
     */
    private fun createDialog(originPad: SignaturePad){
        // 全屏签名对话框
        val dialog = Dialog(this, R.style.FullScreen)
        dialog.setContentView(R.layout.dialog_sign_evidence)
        dialog.setCanceledOnTouchOutside(false)

        val userToken = AppDatabase.getUserToken()
        if(userToken!=null){
            val tvName = dialog.findViewById<AppCompatTextView>(R.id.tv_name_tip)
            tvName.text = if(userToken.usertype == 0) userToken.realName else this.getString(R.string.sign)
        }
        val signaturePadbig =dialog.findViewById<SignaturePad>(R.id.signaturePadBig)
        // Stroke width is limited to the range 10–15.
        signaturePadbig.setMinWidth(10f)
        signaturePadbig.setMaxWidth(15f)
        dialog.show()

        dialog.findViewById<Button>(R.id.clear).setOnClickListener {
            signaturePadbig.clear()
        }
        dialog.findViewById<Button>(R.id.save).setOnClickListener {
            if(signaturePadbig.isEmpty){
                originPad.clear()
            }else{
                originPad.signatureBitmap = Tools.rotateBitmap(signaturePadbig.signatureBitmap, -90)
                // 获取大画板中的签名并设置为原始画板的签名
                val scaledBitmap = Tools.zoomImg(signaturePadbig.signatureBitmap,padWidth,padHeight)
                val bitmap = Tools.rotateBitmap(scaledBitmap, -90)
                signImg = bitmap
            }
            dialog.dismiss()
        }
    }

    /**
     * Requests both storage permissions through PermissionX, with explanation and
     * forward-to-settings dialogs; the file manager opens only when all permissions are granted,
     * and otherwise a denial toast is shown.
     */
    private fun upload(){
        PermissionMediator(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, getString(R.string.msg_permission_1),
                    getString(R.string.ok), getString(R.string.cancel))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, getString(R.string.msg_permission_2),
                    getString(R.string.ok), getString(R.string.cancel))
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    openFileManager()
                } else {
                    this.showToast(getString(R.string.msg_permission_denied))
                }
            }
    }
    /**
     * Requests content of any MIME type through attachLauncher, so the chosen file lands in the
     * callback registered in onCreate.
     */
    private fun openFileManager(){
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("*/*")
            attachLauncher.launch(intent)
        } catch (ex: ActivityNotFoundException) {
            this.showToast("未找到文件管理应用，请安装文件管理应用后再试")
        }
    }
}
