/*
 * Shows a case's decision document as a PDF and lets the user either acknowledge receipt with a
 * checkbox (type 1) or sign it (other types) and then submit. onCreate reads the intent extras
 * and, when a case number is present, calls loadData. loadData fetches the decision, writes its
 * base64 PDF into the cache directory, renders it and shapes the layout by case status and type. A
 * submit tap is checked in onClick and passed to trySubmit, which either submits at once or shows
 * a confirmation dialog whose choice becomes the payType for requestSubmit. A signature saved in
 * the full-screen dialog is kept in signImg, scaled to the in-page pad size recorded in
 * onWindowFocusChanged, and is uploaded only when type is 2.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.IllegalDecisionInfo
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.util.minLength
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.github.gcacace.signaturepad.views.SignaturePad
import databinding.ActivityIllegalDecisionBinding
import androidx.appcompat.app.ActionBar
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IllegalDecisionActivity : BaseActivity(), View.OnClickListener {

    private val TAG: String = IllegalDecisionActivity::class.java.simpleName

    /**
     * Null until loadData succeeds; trySubmit dereferences it with !!, so the submit button is
     * kept disabled until it is set.
     */
    private var info: IllegalDecisionInfo? = null
    /**
     * Falls back to an empty string when the extra is missing, so the custom action bar with the
     * download link is built only for a non-empty url.
     */
    private var url: String? = null

    /**
     * Cache file of the rendered decision; while it is null, tapping the PDF viewer does nothing.
     */
    private var pdfPath:String? = null

    private lateinit var caseNo : String
    /**
     * Defaults to 2 and is sent as a string to both the load and the submit request; 1 switches
     * the screen to checkbox acknowledgement, and 2 is the only value that uploads a signature
     * image.
     */
    var type: Int = 2
    /**
     * When true, the sign and delete buttons are hidden here, and loadData later hides the submit
     * button and the checkbox too.
     */
    private var isSign = false

    private lateinit var binding: ActivityIllegalDecisionBinding
    /**
     * Measured size of the in-page signature pad, used as the target size when the saved signature
     * is zoomed; both stay 0 until the window first gains focus.
     */
    private var signPadWidth: Int = 0
    private var signPadHeight: Int = 0
    private var signImg: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIllegalDecisionBinding.inflate(layoutInflater)
        setContentView(binding.root);
        setTitle(R.string.title_illegal)

        url = intent.getStringExtra("url") ?: ""
        val actionBar: ActionBar? = supportActionBar
        if (!url.isNullOrEmpty() && actionBar != null) {
            actionBar.setDisplayOptions(16)
            val params = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            val actionBarView: View = layoutInflater.inflate(R.layout.actionbar_center_title, null)
            actionBar.setCustomView(actionBarView, params)

            val ibBack: ImageButton = actionBarView.findViewById(R.id.ib_back) as ImageButton
            ibBack.setOnClickListener({
                onBackButtonClick(this, it)
            })

            val tvTitle: TextView = actionBarView.findViewById(R.id.tv_title) as TextView
            tvTitle.setText(R.string.title_illegal);

            val tvRight: TextView = actionBarView.findViewById(R.id.tv_close) as TextView
            tvRight.setVisibility(View.VISIBLE)
            tvRight.setText("下载")
            tvRight.setOnClickListener({
                onDownloadClick(this, it)
            })
        }

        // Must be read before loadData runs, because the request and the layout choices both
        // depend on it.
        type = intent.getIntExtra("type", 2)
        isSign = intent.getBooleanExtra("isSign", false)
        if(isSign) {
            binding.btnSign.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }

        caseNo = intent.getStringExtra("case_no") ?: ""
        // With an empty case number nothing is loaded and no click listeners are attached, so the
        // buttons and the viewer do nothing.
        if(caseNo.isNotEmpty()) {

            loadData(caseNo)

            binding.pdfView.setOnClickListener(this)
            binding.btnSign.setOnClickListener(this)
            binding.btnDelete.setOnClickListener(this)
            binding.btnSubmit.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.pdf_view -> {
                pdfPath?.let {
                    Tools.showPdfDialog(this, it)
                }
            }
            R.id.btn_sign -> {
                createDialog(binding.signaturePad)
            }
            R.id.btn_delete -> {
                binding.signaturePad.clear()
            }
            R.id.btn_submit -> {
                // Type 1 needs only the agree checkbox; every other type needs the in-page pad to
                // be non-empty, and that pad is filled only by saving in the signature dialog.
                if(type == 1){
                    if(!binding.cbAgree.isChecked){
                        showToast(R.string.msg_decision_sign_for, 3)
                        return
                    }
                }else{
                    if(binding.signaturePad.isEmpty ){
                        val tip = getString(R.string.is_required, getString(R.string.sign))
                        showToast(tip, 3)
                        return
                    }
                }
                trySubmit()
            }
        }
    }

    /**
     * Builds a full-screen, non-cancellable signing dialog whose save button copies the drawn
     * signature back into originPad.
     */
    private fun createDialog(originPad: SignaturePad){
        //使用自定义样式的Dialog
        val dialog:Dialog = Dialog(this, R.style.FullScreen)
        dialog.setContentView(R.layout.dialog_sign_evidence)
        dialog.setCanceledOnTouchOutside(false)

        // The tip shows the real name only when usertype is 0, otherwise the generic sign label;
        // with no stored token the tip keeps its layout text.
        getUserToken(AppDatabase)?.let {
            dialog.findViewById<AppCompatTextView>(R.id.tv_name_tip).setText(
                if (it.usertype == 0) it.realName else getString(R.string.sign))
        }

        val signPad = dialog.findViewById<SignaturePad>(R.id.signaturePadBig)
        // Stroke width ranges from 10 to 15 for the large pad.
        signPad.setMinWidth(10f)
        signPad.setMaxWidth(15f)

        dialog.show()
        dialog.findViewById<Button>(R.id.clear).setOnClickListener({
            onSignClearClick(signPad, it)
        })
        dialog.findViewById<Button>(R.id.save).setOnClickListener({
            onSignSaveClick(signPad, originPad, this, dialog, it)
        })
    }

    /**
     * Submit stays disabled from before the request until the decision has loaded, or until the
     * exception handler runs with info already set, so a submit cannot go out without info.
     */
    private fun loadData(caseNo: String) {
        try {
            val btnSubmit = binding.btnSubmit
            val context = Job()
            val loadingDialog = LoadingDialog(this)
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                btnSubmit.isEnabled = info != null
                val dialog = AlertDialog(this)
                dialog.show("错误", exception.localizedMessage)
                exception.stackTraceToString() }
            btnSubmit.isEnabled = false
            CoroutineScope(context + Dispatchers.Main).launch(handler) {
                loadingDialog.show()

                // The type is sent as its decimal string, for example "1" or "2".
                val resource = RepositoryRetriever.getInstance().getIllegalDecision(caseNo, type.toString())
                if (resource.isSuccess()) {
                    info = resource.data as IllegalDecisionInfo
                    info?.let { info ->
                        if(info.case_status_hst > 3){
                            binding.llSign.visibility = View.GONE
                            binding.llBottom.visibility = View.GONE
                            binding.pdfView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)
                        }else{
                            binding.llSign.visibility = View.VISIBLE
                            binding.llBottom.visibility = View.VISIBLE

                            val decisionDate = info.punish_decision_sign_date
                            // With at least 10 characters, the characters at indexes 0–3, 5–6 and
                            // 8–9 are taken, assuming separators at 4 and 7, so a "yyyy-MM-dd..."
                            // value becomes "yyyy年MM月dd日"; a shorter value falls back to today's
                            // date in the same format.
                            val date = if (decisionDate.minLength(10)) {
                                (decisionDate.substring(0, 4) + "年" + decisionDate.substring(5, 7) + "月" + decisionDate.substring(8, 10) + "日")
                            } else {
                                TimeUtil.formatDateString(Date(), "yyyy年MM月dd日")
                            }
                            binding.tvCurrentDate.text = date
                        }

                        //pdf
                        val pdf = info.pdf
                        // The current time in milliseconds names the file, so each load writes a
                        // new file instead of overwriting an earlier one.
                        pdfPath = cacheDir.toString() + File.separator + System.currentTimeMillis()
                        Tools.base64ToPdf(pdf, pdfPath!!)
                        // configure the viewer, then load the file
                        val configurator = binding.pdfView.fromFile(File(pdfPath!!))
                        configurator.defaultPage(0)
                        configurator.enableAntialiasing(true)
                        configurator.spacing(10)
                        configurator.load()

                        // Enabled only after the PDF has been written and handed to the viewer.
                        btnSubmit.isEnabled = true;

                        // Type 1 hides the signing area even when the status would otherwise show
                        // it.
                        if(type == 1) {
                            binding.btnSubmit.text = getString(R.string.receive)
                            binding.llSign.visibility = View.GONE
                            binding.tvAgree.visibility = View.VISIBLE
                            binding.cbAgree.visibility = View.VISIBLE
                        }else{
                            binding.btnSubmit.text = getString(R.string.submit)
                            binding.tvAgree.visibility = View.GONE
                            binding.cbAgree.visibility = View.GONE
                            // The in-page pad is made non-interactive here; its content comes only
                            // from the dialog's save.
                            binding.signaturePad.isEnabled = false
                        }

                        if(isSign) {//已经签名
                            binding.btnSubmit.visibility = View.GONE
                            binding.cbAgree.visibility = View.GONE
                        }else{
                            binding.btnSubmit.visibility = View.VISIBLE
                        }

                        // A non-empty msg_id marks the related message as read and updates the
                        // read state when the callback reports 1.
                        val msgId = intent.getStringExtra("msg_id")?:""
                        if(msgId.length >0 ) {
                            MyMessage.read(msgId, {
                                setRead(it ==1)
                            })
                        }
                    }

                } else {
                    val message =  resource.message ?:  getString(R.string.unknown_network_error)
                    this@IllegalDecisionActivity.showToast(message)

                    // On failure the whole layout is replaced by the error page, so the binding's
                    // views are no longer shown; the loading dialog is still hidden afterwards.
                    setContentView(R.layout.error_page)
                }
                loadingDialog.hide()
            }
        }catch (e: Exception){
            Tools.logInfo(TAG, e.message.toString())
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * payType is 1 after confirming, 2 after cancelling the confirmation, and 3 when the fine is
     * zero; it decides only where the screen navigates after a successful submit.
     */
    private fun requestSubmit(payType: Int){
        try {
            val btnSubmit = binding.btnSubmit
            var images: String? = null
            if(type == 2){
                // For type 2 a missing bitmap stops the submit before any request, even if the
                // in-page pad shows a signature.
                if (signImg == null) {
                    val dialog = AlertDialog(this)
                    dialog.show("错误", "请重新签名")
                    return
                }
                images = Tools.bitmapToBase64(signImg!!)
            }

            val context = Job()
            val loadingDialog = LoadingDialog(this)
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                btnSubmit.isEnabled = true
                val dialog = AlertDialog(this)
                dialog.show("错误", exception.localizedMessage)
                exception.stackTraceToString() }
            btnSubmit.isEnabled = false
            CoroutineScope(context + Dispatchers.Main).launch(handler) {
                loadingDialog.showSave()
                val resource = RepositoryRetriever.getInstance().applyIllegalDecision(
                    caseNo, type.toString(), "0", images ?:"")
                loadingDialog.hide()

                // A status of 1 counts as success; the stored signature is dropped so a later
                // submit needs a fresh one.
                if (resource.status == 1) {
                    signImg = null
                    images = null
                    val message = resource.message ?: "提交成功"
                    this@IllegalDecisionActivity.showToast(message, 1)
                    when(payType){
                        2 ->{
                            // Cancelling returns to the list screen with FLAG_ACTIVITY_CLEAR_TOP,
                            // so any activities above an existing instance of it in the task are
                            // finished.
                            val intent = Intent(this@IllegalDecisionActivity, IllegalsActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.putExtra("type", type)
                            startActivity(intent)
                        }
                        // Confirming, or having no fine, opens the fine screen for this case and
                        // closes this one.
                        1, 3 -> {
                            val intent = Intent(this@IllegalDecisionActivity, IllegalFineActivity::class.java)
                            intent.putExtra("case_no", info?.case_no)
                            intent.putExtra("type", type)
                            intent.putExtra("back_type", 1)
                            startActivity(intent)
                            finish()
                        }
                    }
                } else {
                    val message = resource.message ?: getString(R.string.unknown_network_error)
                    this@IllegalDecisionActivity.showToast(message)
                }
                // Reached on both success and failure, so the button is usable again after every
                // completed request.
                btnSubmit.isEnabled = true;
            }
        }catch (e: Exception){
            Tools.logInfo(TAG, e.message.toString())
            showToast(e.message.toString(), 2)
        }
    }

    private fun trySubmit(){
        // no confirmation dialog when there is no fine
        val type = info?.punish_amount?.toDoubleOrNull()
        if(type == 0.0){
            requestSubmit(3)
        }else{
            val dialog = DecisionConfirmDialog(this)
            dialog.setClickListener(object : DecisionConfirmDialog.ClickListenerInterface{
                override fun doConfirm() {
                    requestSubmit(1)
                }

                override fun doCancel() {
                    requestSubmit(2)
                }

            })
            val title = getString(R.string.cd_prompt_title)
            val punishObjectName = info!!.punish_obj_name
            val punishName = getUserToken(AppDatabase)?.username ?: ""
            val caseNo = info!!.case_no_for_show
            val punishAmount = getString(R.string.format_cd_punish_amount, info!!.punish_amount)

            val holdMonth = info!!.hold_month
            // The holding warning appears only when hold_month is non-empty, and it is filled with
            // the organisation's name, address and phone number.
            val warningStr = if (!holdMonth.isNullOrEmpty()) String.format(getString(R.string.hold_tip), info!!.org_name,
                info!!.org_address, info!!.org_tel) else ""

            dialog.show(title, punishObjectName, punishName, caseNo, punishAmount, warningStr)
        }
    }

    /**
     * Records the pad's measured size on every focus change, so signatures saved later are zoomed
     * to the latest layout size.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        signPadWidth = binding.signaturePad.getMeasuredWidth()
        signPadHeight = binding.signaturePad.getMeasuredHeight()
    }

    private companion object {
        fun onBackButtonClick (context: IllegalDecisionActivity, view: View?){
            context.actionBarClickBack()
        }

        /**
         * An empty dialog pad clears the in-page pad but leaves signImg as it was; otherwise the
         * signature is rotated by -90 degrees, shown in the in-page pad and stored as a copy
         * zoomed to the recorded pad size.
         */
        fun onSignSaveClick (signPad: SignaturePad, originPad: SignaturePad, context: IllegalDecisionActivity,
                             dialog: Dialog, view: View? ){
            if (signPad.isEmpty ) {

                originPad.clear()


            } else {
                originPad.setSignatureBitmap(Tools.rotateBitmap(signPad.signatureBitmap, -90))

                // The bitmap is rotated again here instead of reusing the one above, so the
                // in-page pad and signImg hold separate bitmaps.
                context.signImg = Tools.zoomImg(Tools.rotateBitmap(signPad.signatureBitmap, -90), context.signPadWidth, context.signPadHeight)

            }
            dialog.dismiss()
        }
        fun onSignClearClick (signPad: SignaturePad, view: View? ) = signPad.clear()
        /**
         * Opens the url in a browser and closes this screen; if starting the browser throws, a
         * toast reports that no browser is installed and the screen stays open.
         */
        fun onDownloadClick (context: IllegalDecisionActivity, view: View?) {
            if(context.url.isNullOrEmpty()){
                return;
            }

            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.setData(Uri.parse(context.url))
                context.startActivity(intent)

                context.finish()
            } catch (e: Exception) {
                context.showToast("未安装浏览器", 2)
            }
        }
    }

}
