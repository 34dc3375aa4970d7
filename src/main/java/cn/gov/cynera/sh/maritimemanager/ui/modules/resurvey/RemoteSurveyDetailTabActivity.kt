/*
 * Shows one remote survey as a row of tabs and submits its evidence. When the device is online,
 * the record is first fetched from the server and written to the local database only if its update
 * time changed. initData then always builds the tabs from that local copy: base information,
 * inquiry, statement and delivery-address forms, pending-upload, pending-confirmation and
 * supplement pages. A returned-items preview page is put in front when any file type has status 1.
 * Page fragments drive navigation and saving through shared listeners. Submitting runs checkData,
 * an optional signature dialog and a confirmation; then uploadData uploads local files one at a
 * time, rewrites the evidence JSON and hands the package to uploadEvidenceData.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.Evidence
import cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.DeliveryAddressData
import cn.gov.cynera.sh.maritimemanager.entity.EvidenceRelate
import cn.gov.cynera.sh.maritimemanager.entity.InquiringData
import cn.gov.cynera.sh.maritimemanager.entity.InvestigationData
import cn.gov.cynera.sh.maritimemanager.entity.ReviewBackInfo
import cn.gov.cynera.sh.maritimemanager.entity.ReviewInfo
import cn.gov.cynera.sh.maritimemanager.entity.StateData
import cn.gov.cynera.sh.maritimemanager.entity.UploadEvidence
import cn.gov.cynera.sh.maritimemanager.entity.UploadFileResult
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.common.ResurveyHelper
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.BaseEvidenceFragment
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyAnswerFragment
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyBackFragment
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyBaseInfoFragment
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyDelAddrFragment
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyEvidenceFragment
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyEvidenceSupFragment
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyEvidenceTbcFragment
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.ResurveyStateFragment
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.alnora.awesomedownloader.core.AwesomeDownloader

import databinding.ActionbarResurveyTitleBinding
import databinding.ItemTabBinding
import app.binding.PagerLayoutBinding

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RemoteSurveyDetailTabActivity : BaseActivity() {

    /**
     * View binding for the pager layout, set in onCreate before anything else touches it, since
     * tab navigation and pager setup all go through it.
     */
    private lateinit var binding: PagerLayoutBinding
    /**
     * Tab index recorded when a page fragment asks to save, so it reflects the page the save
     * started from.
     */
    var tabPosition = 0

    /**
     * Survey key from the "id" extra; onCreate stores an empty string rather than null when the
     * extra is absent, and the database and server lookups here use it.
     */
    var resurveyId: String? = null
    /**
     * In-memory copy of the survey; checkData and uploadData both reload it from the database
     * first, so fragment edits already saved there are seen before validation or upload.
     */
    var data: Resurvey? = null
    /**
     * Replaced by a new dialog at the start of each loadData and uploadData call; the coroutine
     * handlers hide whichever dialog is current at that moment.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * True when a page's save button started the upload, cleared by the submit confirmation;
     * uploadData picks the "resurvey_save" endpoint when true and "resurvey_answer" otherwise.
     */
    var isSave = false

    //最后一次签字时间
    private var signTime: String? = null
    /**
     * Copied from the "refresh" intent extra in onCreate.
     */
    private var refreshFlg = false

    /**
     * Filled by the signature dialog's save button and cleared by its clear button;
     * uploadEvidenceData copies it into the survey before sending.
     */
    private var userSign: String? = null    //签名图片(Base64)

    /**
     * Set by the refresh confirmation. While true, saveData overwrites the local record even when
     * the update time is unchanged, and initData leaves the action bar as it is; initData clears
     * it when done.
     */
    var isRefresh = false                   //刷新标志

    /**
     * Back from a later tab returns to the first tab instead of leaving; from tab 0 the screen
     * closes with RESULT_OK.
     */
    override fun actionBarClickBack() {
        if (binding.tabLayout.selectedTabPosition == 0)
        {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        else
        {
            val tab = binding.tabLayout.getTabAt(0)
            binding.tabLayout.selectTab(tab)
        }
    }

    /**
     * Pages in tab order, rebuilt by initData; checkData uses the selected tab position as an
     * index into this list, which matches because the pager adapter is built from the same list.
     */
    var fragments = arrayListOf<BaseEvidenceFragment>()

    /**
     * Shared by every page fragment, so their previous, next and save buttons move the tab strip
     * rather than each fragment handling navigation itself.
     */
    private val mPreNextListener  = object : BaseEvidenceFragment.OnPreNextClickListener {
        override fun onPreClick()
        {
            val pos = binding.tabLayout.selectedTabPosition
            // Stops at the first tab, since position 0 has no previous page.
            if(pos > 0)
            {
                val tab = binding.tabLayout.getTabAt(pos - 1)
                binding.tabLayout.selectTab(tab, true)
            }
        }

        override fun onNxtClick() {
            val pos = binding.tabLayout.selectedTabPosition
            // pos is -1 only when no tab is selected; otherwise the tab after the selected one is
            // chosen.
            if(pos > -1)
            {
                val tab = binding.tabLayout.getTabAt(pos + 1)
                binding.tabLayout.selectTab(tab, true)
            }
        }

        // Saving from a page skips checkData and the confirmation dialog and goes straight to
        // uploadData with the save endpoint.
        override fun onSaveClick() {
            isSave = true
            tabPosition = binding.tabLayout.selectedTabPosition
            uploadData()
        }
    }

    /**
     * Used by the returned-items preview to open a page by tab index. The index matches the link
     * values stored in reviewList, and the jump is made without smooth scrolling.
     */
    private val mJumpListener = object : BaseEvidenceFragment.OnJumpListener
    {
        override fun onJump(tabIndex : Int)
        {
            binding.pager.setCurrentItem(tabIndex, false)
            Tools.logInfo(TAG,tabIndex.toString())
        }
    }


    /**
     * Replaces the action bar with a custom title layout holding back, submit and refresh
     * controls. It reads data to decide whether submit is shown, so it must run after the survey
     * has been loaded.
     */
    private fun changedActionBar() {
        supportActionBar?.run {
            displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            val param = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            val layout = layoutInflater.inflate(R.layout.actionbar_resurvey_title, null, false)
            val binding = ActionbarResurveyTitleBinding.bind(layout)
            setCustomView(binding.root, param)
            binding.tvTitle.setText(R.string.title_remote_survey)
            binding.ibBack.setOnClickListener {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }

            //仅状态为5或7时显示提交按钮
            if(data?.status == 5 || data?.status == 7)
            {
                binding.tvEnd.visibility = View.VISIBLE
                // Submit flow: validation first, then a signature if the survey has none stored,
                // then the confirmation that starts the upload.
                binding.tvEnd.setOnClickListener {
                    // checkData returns true when something is incomplete and has already shown
                    // the reason, so the click just ends.
                    if (checkData()) return@setOnClickListener

                    // Without a stored signature, the dialog collects one and then asks for
                    // confirmation itself; otherwise confirmation is asked directly.
                    if (data?.userSign.isNullOrBlank()) {
                        createSignDialog()
                    } else {
                        confirm { uploadData() }
                    }
                }
            }
            else
            {
                binding.tvEnd.visibility = View.GONE
            }

            //监听刷新按钮
            binding.ivRefresh.setOnClickListener {
                // Confirming sets isRefresh before loadData, so saveData overwrites the local
                // record even if updatedAt matches and initData keeps this action bar.
                val builder = ConfirmDialog(this@RemoteSurveyDetailTabActivity)
                builder.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        isRefresh = true
                        loadData()
                    }

                    override fun doCancel() {
                    }
                })
                builder.show(null, getString(R.string.msg_refresh), null, null, false,
                    getString(R.string.msg_refresh_note))
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(R.string.title_remote_survey)

        // The downloader is set up here, and all of its listeners are removed again in onDestroy.
        AwesomeDownloader.initWithDefaultMode(this)

        //获得传入的参数
        resurveyId = intent.getStringExtra("id") ?: ""
        refreshFlg = intent.getBooleanExtra("refresh", false);
        // A missing or blank id closes the screen.
        if (resurveyId.isNullOrBlank()) {
            finish()
        }

        // Online, loadData fetches the latest record and then calls initData itself; offline, the
        // tabs are built straight from the local database.
        if (Tools.isNetworkConnected(this)) {
            loadData()
        } else {
            initData()
        }

    }

    /**
     * Validates every evidence item before submission and returns true when submission must stop,
     * false when it may go on. Each failing check shows its own alert and returns at once, so only
     * the first problem found is reported. Evidence is matched by its type string, and types not
     * listed here pass unchecked. Any exception while parsing the stored JSON is caught, shown as
     * a toast and treated as a failure.
     */
    private fun checkData(): Boolean {
        // Without an id nothing can be checked, so submission is blocked.
        if (resurveyId == null) return true

        //在外部进行证据提交前，先保存当前页面的数据
        if(data?.status == 5) {
            // With status 5 the visible page may hold unsaved edits; saving it first lets the
            // database reload below see them.
            val pos = binding.tabLayout.selectedTabPosition
            if(pos > -1 && pos < fragments.size)
                fragments[pos].saveData()
        }

        val gson = Gson()
        val helper = HSTDBHelper.getInstance(this)
        // Reloaded from the database so fragment saves are included; when no record is found, the
        // check passes and returns false.
        data = helper.getResurveyById(resurveyId!!) ?: return false

        try {
            data?.apply {
                evidences?.forEach {
                    when(it.type){
                        "调查通知单"->{
                            // Only the first file type of the investigation notice is read. Its
                            // review result must be answered, and an objection needs a reason, as
                            // checkTbcInfo enforces.
                            val type = it.fileTypeList[0]
                            if (checkTbcInfo(Gson().fromJson(type.jsonData, InvestigationData::class.java).reviewDetailData, type)) {
                                return true
                            }
                        }
                        "文书证据","照片","文档"->{
                            it.fileTypeList.forEach { type ->
                                val list = ResurveyHelper.jsonToReviewList(type.jsonData)
                                // Classification "0" items are uploads. A file type passes when
                                // its status is 2 or when any of its review entries has status 0;
                                // otherwise the user is told the upload is unfinished. For
                                // example, file type status 1 with every entry at status 1 is
                                // blocked.
                                if(it.classification == "0")
                                {
                                    var hasBack = false
                                    for (info in list)
                                    {
                                        if (info.status == 0)
                                        {
                                            hasBack = true;
                                        }
                                    }

                                    if(type.status != 2 && !hasBack)
                                    {
                                        val builder = AlertDialog(this@RemoteSurveyDetailTabActivity)
                                        builder.show(null, String.format("待上传%s(%s)未完成，请先去上传相关图片后再试", type.type, type.name), null)
                                        return true
                                    }
                                }
                                else if(it.classification == "1")
                                {
                                    // Classification "1" items are confirmations, so every review
                                    // entry must pass checkTbcInfo.
                                    for (info in list)
                                    {
                                        if(checkTbcInfo(info, type))
                                        {
                                            return true
                                        }
                                    }
                                }

                            }
                        }
                        "询问笔录"->{
                            // An inquiry record with no file type cannot be checked and blocks
                            // submission; the statement and delivery-address checks below do the
                            // same.
                            if (it.fileTypeList.count() < 1) {
                                AlertDialog(this@RemoteSurveyDetailTabActivity)
                                    .show(null, "缺失询问笔录相关数据", null)
                                return true
                            }

                            val type = it.fileTypeList[0]
                            val data = gson.fromJson(type.jsonData, InquiringData::class.java)
                            // Personal fields are checked in a fixed order, and the first empty
                            // one names the alert. For example, a filled name with an empty ID
                            // number reports the ID number even if later fields are also empty.
                            if (it.classification == "0")
                            {
                                var state = if (data.concern.isNullOrEmpty()) "姓名"
                                    else if (data.idNO.isNullOrEmpty()) "身份证号码"
                                    else if (data.duty.isNullOrEmpty()) "职务"
                                    else if (data.sex.isNullOrEmpty()) "性别"
                                    else if (data.age.isNullOrEmpty()) "年龄"
                                    else if (data.mobile.isNullOrEmpty()) "联系电话"
                                    else if (data.department.isNullOrEmpty()) "工作单位"
                                    else if (data.address.isNullOrEmpty()) "联系地址"
                                    else if (data.relation.isNullOrEmpty()) "与案件的关系"
                                    else null

                                // Answers are counted only when all personal fields are present;
                                // any blank answer reports the answer field.
                                if (state.isNullOrEmpty()) {
                                    var cnt = 0
                                    data.questions?.forEach { q ->
                                        if (q.answer.isNullOrBlank()) cnt++
                                    }
                                    if (cnt > 0) state = "回答"
                                }

                                if (!state.isNullOrEmpty()) {
                                    val builder = AlertDialog(this@RemoteSurveyDetailTabActivity)
                                    builder.show(null, "询问笔录${state}未填写", null)
                                    return true
                                }
                            } else if (it.classification == "1") {
                                // For confirmation-type inquiries only the review result matters,
                                // not the personal fields.
                                if (checkTbcInfo(data.reviewDetailData, type)) {
                                    return true
                                }
                            }
                        }
                        "陈述笔录"->{
                            if (it.fileTypeList.count() < 1) {
                                AlertDialog(this@RemoteSurveyDetailTabActivity)
                                    .show(null, "缺失陈述笔录相关数据", null)
                                return true
                            }
                            val data = gson.fromJson(it.fileTypeList[0].jsonData, StateData::class.java)
                            // Same first-empty-field order as the inquiry check, ending with the
                            // statement's answer text, and applied whatever the evidence
                            // classification.
                            val state = if (data.username.isNullOrEmpty()) "姓名"
                                else if (data.idnumber.isNullOrEmpty()) "身份证号码"
                                else if (data.duty.isNullOrEmpty()) "职务"
                                else if (data.sex.isNullOrEmpty()) "性别"
                                else if (data.age.isNullOrEmpty()) "年龄"
                                else if (data.phone.isNullOrEmpty()) "联系电话"
                                else if (data.workUnit.isNullOrEmpty()) "工作单位"
                                else if (data.relation.isNullOrEmpty()) "与案件的关系"
                                else if (data.answer.isNullOrEmpty()) "回答"
                                else null
                            if (!state.isNullOrEmpty()) {
                                val builder = AlertDialog(this@RemoteSurveyDetailTabActivity)
                                builder.show(null, "陈述笔录${state}未填写", null)
                                return true
                            }
                        }
                        "送达地址确认书"->{
                            if (it.fileTypeList.count() < 1) {
                                AlertDialog(this@RemoteSurveyDetailTabActivity)
                                    .show(null, "缺失送达地址确认书相关数据", null)
                                return true
                            }
                            val data = gson.fromJson(it.fileTypeList[0].jsonData, DeliveryAddressData::class.java)
                            // Gson returns null when the stored JSON is null or empty, which is
                            // treated as an unfilled form.
                            if (data == null) {
                                AlertDialog(this@RemoteSurveyDetailTabActivity)
                                    .show(null, "送达地址确认书未填写", null)
                                return true
                            }

                            // After the four required fields, electronic delivery, when ticked,
                            // needs at least one of the fax, email, wechat or other fields; an
                            // unticked or null flag skips that check.
                            val state = if (data.name.isNullOrEmpty()) "当事人"
                                else if (data.payee.isNullOrEmpty()) "指定代收人"
                                else if (data.mobile.isNullOrEmpty()) "联系电话"
                                else if (data.address.isNullOrEmpty()) "送达地址"
                                else if (data.isChecked ?: false) {
                                    if (data.fax.isNullOrEmpty() && data.email.isNullOrEmpty() && data.wechat.isNullOrEmpty() && data.other.isNullOrEmpty())
                                        "电子送达地址"
                                    else null
                                } else {
                                    null
                                }

                            if (!state.isNullOrEmpty()) {
                                val builder = AlertDialog(this@RemoteSurveyDetailTabActivity)
                                builder.show(null, "送达地址确认书${state}未填写", null)
                                return true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Parse or indexing errors, such as an investigation notice with an empty file type
            // list, land here and block submission.
            this.showToast("验证异常，请重新确认后提交")
            return true
        }
        return false
    }

    /**
     * Checks one confirmation result and returns true after showing an alert when it is
     * incomplete. A blank or missing agree means the result is not yet answered, and agree "0" is
     * an objection that needs a non-blank reason; any other agree value passes. The alert names
     * the file type and adds its name in brackets only when one is set.
     */
    private fun checkTbcInfo(reviewDetailData: ReviewInfo?, fileType: EvidenceFileType): Boolean {
        if (reviewDetailData?.agree.isNullOrBlank())
        {
            val msg = if (fileType.name.isNullOrBlank()) {
                String.format("待确认%s尚有信息未确认", fileType.type)
            } else {
                String.format("待确认%s(%s)尚有信息未确认", fileType.type, fileType.name)
            }

            val builder = AlertDialog(this@RemoteSurveyDetailTabActivity)
            builder.show(null, msg, null)

            return true
        } else {
            if (reviewDetailData?.agree == "0" && reviewDetailData.reason.isNullOrBlank())
            {
                val msg = if (fileType.name.isNullOrBlank()) {
                    String.format("待确认%s未完成，请先填写异议理由后再试", fileType.type)
                } else {
                    String.format("待确认%s(%s)未完成，请先填写异议理由后再试", fileType.type, fileType.name)
                }

                val builder = AlertDialog(this@RemoteSurveyDetailTabActivity)
                builder.show(null, msg, null)

                return true
            }
        }

        return false
    }

    /**
     * Shows the submit confirmation and runs callBack only on confirm. isSave is cleared first, so
     * the upload goes to the submit endpoint even if an earlier page save had set it.
     */
    private fun confirm(callBack: () -> Unit) {
        val builder = ConfirmDialog(this)

        builder.setClickListener(object : ConfirmDialog.ClickListenerInterface{
            override fun doConfirm() {
                isSave = false
                callBack()
            }

            override fun doCancel() {
            }

        })
        builder.show(null, getString(R.string.msg_resurvey_submit), null, null, false, null)
    }

    /**
     * Collects the user's signature in a full-screen dialog that ignores touches outside it;
     * saving a drawn signature leads straight to the submit confirmation.
     */
    private fun createSignDialog() {
        val dialog = Dialog(this, R.style.FullScreen)
        dialog.setContentView(R.layout.dialog_sign_evidence)
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<TextView>(R.id.label01).apply {
            setText(R.string.rs_sign_tip)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        }
        // The name hint shows the logged-in user's real name when usertype is 0 and a generic sign
        // label otherwise; with no token, the hint keeps its layout text.
        getUserToken(AppDatabase)?.apply {
            dialog.findViewById<AppCompatTextView>(R.id.tv_name_tip).apply {
                text = if (usertype == 0) realName
                else getString(R.string.sign)
            }
        }
        val pad = dialog.findViewById<SignaturePad>(R.id.signaturePadBig)
        pad.setMinWidth(10f)
        pad.setMaxWidth(15f)
        dialog.show()

        // Clearing drops both the signature and its time, so an old pair is not sent with a new
        // drawing.
        dialog.findViewById<Button>(R.id.clear).setOnClickListener {
            userSign = null
            signTime = null
            pad.clear()
        }
        dialog.findViewById<Button>(R.id.save).setOnClickListener {
            // Saving an empty pad only closes the dialog: nothing is stored and no upload starts.
            if (pad.isEmpty) {
                dialog.dismiss()
            } else {
                // The pad bitmap is turned by -90 degrees before Base64 encoding; if the rotation
                // returns null, no signature is stored but the time still is.
                val bitmap = Tools.rotateBitmap(pad.signatureBitmap, -90)
                dialog.dismiss()
                userSign = if (bitmap == null) null else Tools.bitmapToBase64(bitmap)
                // Signing time is kept as Unix seconds in a string; uploadData later formats it as
                // the inquiry end time.
                signTime = (System.currentTimeMillis() / 1000).toString()
                confirm { uploadData() }
            }
        }
    }

    /**
     * Builds the tabs from the local database record. Evidence is sorted into page groups, and
     * each group gets a page, with one page per evidence for the three form types. Every file type
     * with status 1 adds a ReviewBackInfo entry pointing at its page. The "last" argument marks
     * the final page, so each group's flag depends on which later groups exist.
     */
    private fun initData() {
        val helper = HSTDBHelper.getInstance(this)
        data = helper.getResurveyById(resurveyId!!)

        //传入消息ID，自动更新消息
        val msgId: String = intent.getStringExtra("msg_id") ?: ""
        // When opened from a message, that message is marked read, and the callback passes whether
        // the result was 1 to setRead.
        if (msgId.isNotEmpty()) {
            MyMessage.read(msgId) { data->
                setRead(data == 1)
            }
        }

        val titles = arrayListOf<String>()

        // Cleared because initData runs again after each load or refresh, and old pages would
        // otherwise stay in the list.
        fragments.clear()

        val communicatingfragment: ResurveyEvidenceFragment
        val communicatingArgument: Bundle = Bundle()        //待上传信息的参数

        val supFragment: ResurveyEvidenceSupFragment        //补充信息
        val supArgument: Bundle = Bundle()

        val tbcFragment: ResurveyEvidenceTbcFragment        //待确认信息
        val tbcArgument: Bundle = Bundle()

        val bundle = Bundle()
        val reviewList = ArrayList<ReviewBackInfo>()
        var evidenceSup: Evidence? = null

        val inquiringEvidences = ArrayList<Evidence>()
        val stateEvidences = ArrayList<Evidence>()
        val deliveryAddressEvidences = ArrayList<Evidence>()

        val evidences = ArrayList<Evidence>()
        val tbcEvidences = ArrayList<Evidence>()

        // The supplement page appears when status is 5 or when a classification "3" evidence
        // exists.
        var isSupplementStatus = data?.status == 5
        // Branch order matters. An inquiry gets its own page only with classification "0"; any
        // other inquiry with classification "1" joins the pending-confirmation group. Statements
        // and delivery-address records get pages whatever their classification, and remaining
        // classification "0" items are pending uploads. With several classification "3" items, the
        // last one is kept, and items matching no branch get no page.
        data?.evidences?.forEach {
            if (it.classification == "0" && it.type == "询问笔录") {
                inquiringEvidences.add(it)
            } else if (it.type == "陈述笔录") {
                stateEvidences.add(it)
            } else if (it.type == "送达地址确认书") {
                deliveryAddressEvidences.add(it)
            } else if (it.classification == "0") {
                tbcEvidences.add(it)
            } else if (it.classification == "1") {
                evidences.add(it)
            } else if (it.classification == "3") {
                isSupplementStatus = true
                evidenceSup = it
            }
        }

        // The base information page is always built; it stays at index 0 unless the preview page
        // is inserted in front of it.
        val fragment = ResurveyBaseInfoFragment()
        val baseInfoArgument = Bundle()
        baseInfoArgument.putString("id", resurveyId)
        baseInfoArgument.putInt("status", data?.status ?: 0)
        fragment.arguments = baseInfoArgument
        fragment.setOnPreNextClickListener(mPreNextListener)

        titles.add("基本信息")             //添加基本信息页名
        fragments.add(fragment)

        //询问笔录页
        if (inquiringEvidences.size > 0) {
            var count = 0
            inquiringEvidences.forEach {
                count++
                val frag = ResurveyAnswerFragment()
                val b = Bundle()
                b.putString("eid", it.id)
                b.putInt("status", data?.status ?: 0)
                b.putInt("tab_type", 4)
                // Only the last inquiry page can carry "last", and only when no statement or
                // delivery pages follow. Its value is then true only if no upload, confirmation or
                // supplement page follows either. Example: one inquiry, no other groups, status 3
                // and no classification "3" item gives last=true.
                if (count == inquiringEvidences.size
                    && stateEvidences.size == 0
                    && deliveryAddressEvidences.size == 0)
                {
                    b.putBoolean("last", tbcEvidences.size == 0 && evidences.size == 0
                                && !isSupplementStatus)
                }
                frag.arguments = b
                frag.setOnPreNextClickListener(mPreNextListener)
                if (inquiringEvidences.size > 1)
                    titles.add("询问笔录$count")
                else
                    titles.add("询问笔录")
                fragments.add(frag)
                // link is the page count right after adding this page, one more than its current
                // index. That equals its final position once the preview page goes to index 0. The
                // preview is added exactly when reviewList is non-empty, so links always match.
                // Example: base info at 0, inquiry added at index 1 with link 2; after the preview
                // is inserted, the inquiry sits at tab 2.
                it.fileTypeList.forEach { e ->
                    if (e.status == 1) {
                        reviewList.add(
                            ReviewBackInfo(
                                id = e.id,
                                link = fragments.size
                            )
                        )
                    }
                }
            }
        }

        //陈述笔录页
        if (stateEvidences.size > 0) {
            // Statement pages follow the inquiry pattern with tab_type 5; "last" also requires
            // that no delivery pages follow.
            var count = 0
            stateEvidences.forEach {
                count++
                var frag = ResurveyStateFragment()
                val b = Bundle()
                b.putString("eid", it.id)
                b.putInt("status", data?.status ?: 0)
                b.putInt("tab_type", 5)
                if (count == stateEvidences.size && deliveryAddressEvidences.size == 0)
                {
                    b.putBoolean("last", tbcEvidences.size == 0 && evidences.size == 0
                            && !isSupplementStatus)
                }
                frag.arguments = b
                frag.setOnPreNextClickListener(mPreNextListener)
                if (stateEvidences.size > 1)
                    titles.add("陈述笔录$count")
                else
                    titles.add("陈述笔录")
                fragments.add(frag)
                it.fileTypeList.forEach { e ->
                    if (e.status == 1) {
                        reviewList.add(
                            ReviewBackInfo(
                                id = e.id,
                                link = fragments.size
                            )
                        )
                    }
                }
            }
        }

        //送达地址确认书页
        if (deliveryAddressEvidences.size > 0) {
            // Delivery-address pages use tab_type 6 and are the last form group, so only the count
            // decides where "last" may be set.
            var count = 0
            deliveryAddressEvidences.forEach {
                count++
                var frag = ResurveyDelAddrFragment()
                val b = Bundle()
                b.putString("eid", it.id)
                b.putInt("status", data?.status ?: 0)
                b.putInt("tab_type", 6)
                if (count == deliveryAddressEvidences.size)
                {
                    b.putBoolean("last", tbcEvidences.size == 0 && evidences.size == 0
                            && !isSupplementStatus)
                }
                frag.arguments = b
                frag.setOnPreNextClickListener(mPreNextListener)
                if (deliveryAddressEvidences.size > 1)
                    titles.add("送达地址确认书$count")
                else
                    titles.add("送达地址确认书")
                fragments.add(frag)
                it.fileTypeList.forEach { e ->
                    if (e.status == 1) {
                        reviewList.add(
                            ReviewBackInfo(
                                id = e.id,
                                link = fragments.size
                            )
                        )
                    }
                }
            }
        }

        //待上传的通用证据
        if (tbcEvidences.size > 0) {
            // All pending-upload evidences share one page, which receives the survey id rather
            // than single evidence ids.
            communicatingfragment = ResurveyEvidenceFragment()

            communicatingArgument.putString("id", resurveyId)
            communicatingArgument.putInt("status", data?.status ?: 0)
            communicatingArgument.putInt("tab_type", 1)
            communicatingArgument.putBoolean("last", evidences.size == 0 && !isSupplementStatus)

            communicatingfragment.arguments = communicatingArgument
            communicatingfragment.setOnPreNextClickListener(mPreNextListener)
            titles.add("待上传信息")   //待上传信息页的名称
            fragments.add(communicatingfragment)
            // Returned file types of every pending-upload evidence link to this single page.
            tbcEvidences.forEach {
                it.fileTypeList.forEach { e ->
                    if (e.status == 1) {
                        reviewList.add(
                            ReviewBackInfo(
                                id = e.id,
                                link = fragments.size
                            )
                        )
                    }
                }
            }
        }

        //待确认的证据
        if (evidences.size > 0) {
            // Pending-confirmation page with tab_type 2; it is last unless the supplement page
            // follows.
            tbcFragment = ResurveyEvidenceTbcFragment()

            tbcArgument.putString("id", resurveyId)
            tbcArgument.putInt("status", data?.status ?: 0)
            tbcArgument.putInt("tab_type", 2)
            tbcArgument.putBoolean("last", !isSupplementStatus)

            tbcFragment.arguments = tbcArgument
            tbcFragment.setOnPreNextClickListener(mPreNextListener)
            titles.add("待确认信息")
            fragments.add(tbcFragment)
            evidences.forEach {
                it.fileTypeList.forEach { e ->
                    if (e.status == 1) {
                        reviewList.add(
                            ReviewBackInfo(
                                id = e.id,
                                link = fragments.size
                            )
                        )
                    }
                }
            }
        }

        //补充信息
        if (isSupplementStatus) {
            supFragment = ResurveyEvidenceSupFragment()
            supArgument.putString("id", resurveyId)
            // When no classification "3" evidence exists, ResurveyHelper.createSupEvidence
            // supplies the id.
            supArgument.putString("eid", evidenceSup?.id ?: ResurveyHelper.createSupEvidence(resurveyId))
            supArgument.putInt("status", data?.status ?: 0)
            supArgument.putInt("tab_type", 3)
            // When present, the supplement page is always the final page.
            supArgument.putBoolean("last", true)

            supFragment.arguments = supArgument
            supFragment.setOnPreNextClickListener(mPreNextListener)
            titles.add("补充信息")
            fragments.add(supFragment)
            evidenceSup?.fileTypeList?.forEach { e ->
                if (e.status == 1) {
                    reviewList.add(
                        ReviewBackInfo(
                            id = e.id,
                            link = fragments.size
                        )
                    )
                }
            }
        }


        //有退回数据
        if (reviewList.isNotEmpty()) {
            // The preview page gets the whole reviewList so it can list returned items and open
            // their pages through mJumpListener.
            val backFragment = ResurveyBackFragment()

            bundle.putString("id", resurveyId)
            bundle.putInt("status", data?.status ?: 0)
            bundle.putInt("tab_type", -1)
            bundle.putSerializable("back_data", reviewList)

            backFragment.arguments = bundle
            backFragment.setOnPreNextClickListener(mPreNextListener)
            backFragment.setOnJumpListener(mJumpListener)
            // Title and page are inserted at the same index, so configureTab's titles[position]
            // still matches the pager.
            titles.add(0, "退回预览")
            fragments.add(0, backFragment)
            fragment.arguments?.putBoolean("first", false)  //退回预览页在最前，"基本信息"页不再是首页
        }else{
            fragment.arguments?.putBoolean("first", true)   //"基本信息"页为首页
        }

        val pagerAdapter = TabsPagerAdapter(this, fragments)

        binding.pager.adapter = pagerAdapter
        binding.tabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE

        // For each position, configureTab sets the title and shows the mark when reviewList has an
        // entry linking to that tab.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            configureTab(this, titles, reviewList, tab, position)
        }.attach()

        (binding.tabLayout.getChildAt(0) as LinearLayout).apply {
            // The tab strip's first child is treated as the LinearLayout of tab views and gets
            // dividers between tabs.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerPadding = 20
        }

        //如果是刷新进来的就不执行此函数改变切换actionbar标题，即不变化
        if(!isRefresh) {
            // After a refresh, the action bar from the first build stays, so submit button
            // visibility is decided by the status read then.
            changedActionBar()
        }
        // Reset here so only the refresh that set the flag is affected.
        isRefresh = false
    }


    //从服务器加载详情
    fun loadData() {
        // Fetches the survey from the server, stores it through saveData, then rebuilds the tabs
        // with initData whether or not the server reported success. Failures inside the coroutine
        // reach the handler, which falls back to initData with local data. The outer catch covers
        // errors raised before the coroutine starts, such as reading the config.
        try {
            // The endpoint is the "ywtg_base_url" property followed by the "resurvey_detail" path.
            val baseUrl = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") +
                    ProperTies.loadHSTConfig(this).getProperty("resurvey_detail")
            val job = Job()

            loadingDialog = LoadingDialog(this)

            val handler = CoroutineExceptionHandler { _, throwable ->
                loadingDialog?.hide()
                Tools.logInfo(TAG, throwable.message.toString())
                this.showToast("获取数据异常")
                initData()
            }
            // The main dispatcher lets the dialog and toast calls inside run without switching
            // threads.
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch(handler) {
                loadingDialog?.show()
                // The query sends the survey id together with the database helper's objectNo.
                val serverData = RepositoryRetriever.getInstance().getResurveyDetail(baseUrl, resurveyId!!, HSTDBHelper.getInstance(this@RemoteSurveyDetailTabActivity).objectNo)
                if(serverData.isSuccess())
                {
                    // Only the first record of the returned list is used; an empty or null list
                    // leaves the local copy as it was.
                    val lis = serverData.data as List<Resurvey>?
                    if(!lis.isNullOrEmpty())
                    {
                        saveData(lis[0])
                    }
                }else {
                    this@RemoteSurveyDetailTabActivity.showToast(serverData.message?:getString(R.string.unknown_network_error))
                }
                // Runs after both success and server error, so the tabs are always built from the
                // database.
                initData()
                loadingDialog?.hide()
            }
        } catch (e: Exception) {
            loadingDialog?.hide()
            Tools.logInfo(TAG, e.message.toString())
            this.showToast(e.message.toString(), 2)
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        removeAll()
    }

    /**
     * Clears all four listener kinds on the downloader set up in onCreate, so none stays attached
     * after the screen is destroyed.
     */
    private fun removeAll() {
        AwesomeDownloader.removeAllOnFinishedListener();
        AwesomeDownloader.removeAllOnErrorListener();
        AwesomeDownloader.removeAllOnProgressChangeListener();
        AwesomeDownloader.removeAllOnStopListener();
    }


    //获取服务器信息，对比数据库，是否需要更新
    private fun saveData(serverData: Resurvey?) {
        // Null server data is ignored.
        if (serverData == null) return

        val helper = HSTDBHelper.getInstance(this)
        val item = helper.getResurveyById(resurveyId!!)
        Tools.logInfo("本地状态${item?.status} 服务器状态${serverData.status}")

        // A write is normally skipped when a local record exists with the same updatedAt; a
        // missing local record is always written, and a refresh writes regardless of the
        // timestamps.
        if (!isRefresh) {
            if (item != null && serverData.updatedAt == item.updatedAt) {
                return
            }
        }

        HSTDBHelper.getInstance(this).saveResurvey(serverData)
    }

    /**
     * Texts the law-enforcement phone a message built from a template with the subject name and
     * username, sent through the DataShareApi request queue. The result is only logged; on error,
     * the cause's message or a generic data error text is also shown as a toast.
     */
    fun sendSMS () {
        if ("MSA_PROD" != "MSA_PROD") {
            return
        }

        // Without a phone number, nothing is sent.
        if (data?.lawEnforcementPhone == null) {
            return
        }

        val msg = getString(R.string.template_resurvey_msg_1, data?.subjectName, data?.username)

        val queue = Tools.newRequestQueue(this)

        val service = DataShareApi.newInstance(this)
        val phone = data?.lawEnforcementPhone
        queue?.add(service.sendSMS(phone!!, msg,
            { result ->
                Tools.logInfo((if (result.isMsgOK()) "发送成功:" else "发送失败::") + msg)
            },
            { error ->
                Tools.logInfo("sendSMS: ${error?.message}")
                val message = error?.cause?.message ?: getString(R.string.convenience_get_data_error)
                this.showToast(message)
            }))

    }



    /**
     * Gathers all evidence for sending. Local files not yet on the server are uploaded one at a
     * time, and each returned URL is stored in the review entry's path. The first failed or
     * missing file stops gathering, and nothing is sent. Each file type becomes an EvidenceRelate,
     * each evidence with at least one becomes an UploadEvidence, and uploadEvidenceData posts them
     * to the save or submit endpoint.
     */
    private fun uploadData()
    {
        if(resurveyId == null)
        {
            return
        }

        try {
            val helper = HSTDBHelper.getInstance(this)
            // Reloaded so edits saved by fragments are included; without a record, nothing is
            // uploaded.
            data = helper.getResurveyById(resurveyId!!) ?: return

            // This Gson writes only @Expose fields, so review entries are stored back with just
            // their annotated fields.
            val checkBean = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val gson = Gson()
            val baseUrl = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") +
                    ProperTies.loadHSTConfig(this).getProperty("resurvey_upload")

            // Evidence goes to the base URL plus "resurvey_save" for page saves or
            // "resurvey_answer" for submissions, while single files go to the base URL plus
            // "resurvey_upload".
            var evidenceConfigName = "ywtg_base_url"
            var evidenceButtonConfigName = "resurvey_answer"

            if(isSave)
            {
                evidenceButtonConfigName = "resurvey_save"
            }

            val evidenceUploadUrl = ProperTies.loadHSTConfig(this).getProperty(evidenceConfigName) +
                    ProperTies.loadHSTConfig(this).getProperty(evidenceButtonConfigName)
            val job = Job()

            loadingDialog = LoadingDialog(this)

            val handler = CoroutineExceptionHandler { _, throwable ->
                loadingDialog?.hide()
                Tools.logInfo(throwable.message.toString())
            }
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch(handler) {
                loadingDialog?.showSave()
                var isSuccess: Boolean = true
                val uploadEvidences = arrayListOf<UploadEvidence>()

                //任一文件上传失败即停止整理
                run outer@{
                    // The outer label lets a failure leave both nested loops at once: return@outer
                    // ends the whole block with isSuccess false.
                    data!!.evidences!!.forEach { e ->
                        val evidenceRelates = arrayListOf<EvidenceRelate>()

                        // Confirmation-type evidence (classification "1") is sent with its JSON as
                        // stored; only other classifications have files uploaded or end times
                        // stamped.
                        e.fileTypeList.forEach { el ->
                            if (e.classification != "1") {
                                when (el.type) {
                                    "文档", "照片", "文书证据" -> {
                                        val reviewDetailDatas = ResurveyHelper.jsonToReviewList(el.jsonData)
                                        // An entry is uploaded only when it has a local path,
                                        // reviewFlg is not 1 and it has no server path yet, so
                                        // entries with a server path are not sent twice.
                                        reviewDetailDatas.forEach { info ->
                                            if (!(info.localPath.isNullOrBlank() || info.reviewFlg == 1 || !info.path.isNullOrEmpty())) {
                                                val file = File(info.localPath)
                                                if (file.exists()) {
                                                    // async is awaited at once, so uploads run one after
                                                    // another; uploadFile returns null once its retries
                                                    // are used up.
                                                    val uploadFileUrlDef = async { uploadFile(baseUrl, info.localPath) }
                                                    val uploadFileUrl = uploadFileUrlDef.await()
                                                    Tools.logInfo("uploadFileUrl=${uploadFileUrl}")
                                                    if (uploadFileUrl != null) {
                                                        info.path = uploadFileUrl
                                                    } else {
                                                        isSuccess = false
                                                    }
                                                } else {
                                                    // A missing local file fails the whole upload and
                                                    // asks the user to add the file again.
                                                    isSuccess = false
                                                    Tools.logInfo("${file.name}不存在，无法上传")
                                                    this@RemoteSurveyDetailTabActivity.showToast("${file.name}不存在，请重新上传文件", 3)
                                                }
                                                if (!isSuccess) return@outer
                                            }
                                        }
                                        // Written back with the @Expose-only Gson, so the new
                                        // server paths travel inside this file type's JSON.
                                        el.jsonData = checkBean.toJson(reviewDetailDatas)
                                    }
                                    "询问笔录" -> {
                                        // Inquiry records get their end time from the signing time
                                        // when one exists and from the current time otherwise,
                                        // both Unix seconds formatted by TimeUtil.
                                        val data =
                                            Gson().fromJson(el.jsonData, InquiringData::class.java)
                                        var endTime: String? = null
                                        if (data != null) {
                                            endTime = if (signTime.isNullOrBlank()) {
                                                TimeUtil.stampToTime(System.currentTimeMillis() / 1000)
                                            } else {
                                                TimeUtil.stampToTime(signTime!!.toLong())
                                            }
                                            data.endTime = endTime
                                        }

                                        el.jsonData = gson.toJson(data)
                                    }
                                }
                            }

                            // A null server path, JSON, type or name is sent as an empty string.
                            evidenceRelates.add(EvidenceRelate(
                                el.id,
                                el.serverPath ?: "",
                                el.jsonData ?: "",
                                el.type ?: "",
                                el.name ?: ""
                            ))
                        }

                        // Evidence with no file types is left out.
                        if(evidenceRelates.isNotEmpty())
                        {
                            uploadEvidences.add(UploadEvidence(
                                e.id,
                                e.type,
                                e.name,
                                evidenceRelates,
                                e.classification))
                        }
                    }
                }


                if (isSuccess) {
                    // An empty package is reported to the user instead of being posted.
                    if(uploadEvidences.size < 1)
                    {
                        loadingDialog?.hide()
                        this@RemoteSurveyDetailTabActivity.showToast("请确认上传的证据信息是否存在", 2)
                    }
                    else
                    {
                        uploadEvidenceData(evidenceUploadUrl, uploadEvidences)
                    }
                } else {
                    loadingDialog?.hide()
                }
            }
        } catch (e: Exception) {
            loadingDialog?.hide()
            Tools.logInfo(e.message.toString())
            this.showToast(e.message.toString(), 2)
        }
    }

    /**
     * Attaches the signature and signing time to the survey, then launches the send on the main
     * dispatcher; the handler hides the loading dialog only when the send throws.
     */
    private fun uploadEvidenceData(requestUrl: String, uploadEvidences: List<UploadEvidence>) {
        try {
            data!!.userSign = userSign
            data!!.signTime = signTime
            val job = Job()

            val handler = CoroutineExceptionHandler { _, throwable ->
                loadingDialog?.hide()
                Tools.logInfo(throwable.message.toString())
            }
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch(handler) {
                // The answer (saved survey, message, refresh or close) is handled in SendUploadEvidenceData.
                sendUploadEvidenceData(this@RemoteSurveyDetailTabActivity, requestUrl, uploadEvidences)
            }
        } catch (e: Exception) {
            loadingDialog?.hide()
            Tools.logInfo(e.message.toString())
            this.showToast(e.message.toString(), 2)
        }
    }

    /**
     * Uploads one local file and returns the first URL from the result, or null when the URL list
     * is empty. A failed request retries by calling itself with requestCnt plus one: calls with 0
     * and 1 retry, and a failure at 2 returns null, so at most three attempts are made.
     */
    private suspend fun uploadFile(requestUrl: String, filePath: String, requestCnt:Int = 0): String? {
        val uploadFileResult = RepositoryRetriever.getInstance().uploadResurveyFile(requestUrl, filePath)

        if(uploadFileResult.isSuccess())
        {
            // data is cast to UploadFileResult, and only its first URL is used even if several are
            // returned.
            val sss = uploadFileResult.data as UploadFileResult

            if(sss.url.isNullOrEmpty())
            {
                return null
            }
            else
            {
                return sss.url!![0]
            }
        }else{
            Tools.logInfo("uploadResurveyFileError=${uploadFileResult.message}")
            if(requestCnt < 2)
            {
                return uploadFile(requestUrl, filePath, requestCnt + 1)
            }

            return null
        }

    }

    companion object {

        private const val TAG = "RSDetailTabAcy"

        /** Builds one tab with its title and a mark for returned items; also the bridge called by DispatchCallback. */
        @JvmStatic
        fun configureTab(activity: RemoteSurveyDetailTabActivity, titles: List<String>, reviewList: ArrayList<*>,
                         tab: TabLayout.Tab, position: Int) {
            //自定义tab布局
            val view = activity.layoutInflater.inflate(R.layout.item_tab, null)
            // Each tab gets its own inflated item_tab view; the title comes from titles by
            // position, so titles must line up with the pager's pages.
            val itemBinding = ItemTabBinding.bind(view)
            itemBinding.tvTitle.text = titles[position]      //tab布局文件的标题

            tab.customView = itemBinding.root

            //tab序号为position的退回数量
            var cnt = 0
            // Counts review entries whose link equals this position; the list is untyped here, so
            // each element is cast to ReviewBackInfo.
            reviewList.forEach {
                if ((it as ReviewBackInfo).link == position) cnt++
            }

            //有退回数据就显示标记
            itemBinding.ivMark.visibility = if (cnt > 0) View.VISIBLE else View.GONE
        }
    }

}
