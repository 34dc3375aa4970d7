/*
 * Shows one illegal-case penalty record. onCreate reads the case number and type from the
 * launching intent, then loadData fetches the decision on the main dispatcher and fills the bound
 * views. Any base64 payment voucher is written to a PDF in the cache directory. The fetched info
 * and pdfPath stay in fields so later clicks in onClick can pass the notice, decision and voucher
 * URLs to other screens, or start payment through createOrder. The six clickable views share
 * onClick with a one-second lockout, and back can reopen the case list before finishing.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import databinding.ActivityIllegalFineBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.IllegalDecisionInfo
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfViewActivity
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.minLength
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.android.volley.RequestQueue
import androidx.core.content.ContextCompat
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IllegalFineActivity : BaseIllegalPayActivity(), View.OnClickListener {

    /**
     * Set only when the decision carries a non-empty voucher PDF; it stays null until loadData
     * succeeds, and onClick checks it before opening the viewer.
     */
    private var pdfPath: String? = null

    private var queue: RequestQueue? = null
    private var dataShareApi: DataShareApi? = null
    /**
     * Null until loadData succeeds; actionBarClickBack and onClick read it with safe calls, so
     * their extras carry null before then.
     */
    private var info: IllegalDecisionInfo? = null

    /**
     * Overwritten in onCreate by the "back_type" extra, which defaults to 0; only the value 1
     * makes back reopen IllegalsActivity.
     */
    private var backType: Int = -1
    /**
     * Sent to the repository as a string and forwarded unchanged to every screen started from
     * here; it is 2 when the extra is absent.
     */
    private var type: Int = 2

    companion object {
        private const val TAG: String = "IllegalFineActivity"
    }

    private lateinit var binding: ActivityIllegalFineBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIllegalFineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title_illegal)

        type = intent.getIntExtra("type", 2)

        backType = intent.getIntExtra("back_type", 0)

        loadingDialog = LoadingDialog(this)
        queue = Tools.newRequestQueue(this)
        dataShareApi = DataShareApi.newInstance(this)

        // Each listener makes its view unclickable, handles the click, then re-enables it after
        // 1000 ms, so rapid taps cannot open the same screen or dialog twice.
        binding.ivFactMore.setOnClickListener {
            it.isClickable = false
            onClick(it)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.ivResultMore.setOnClickListener {
            it.isClickable = false
            onClick(it)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.tvIllegalNote.setOnClickListener {
            it.isClickable = false
            onClick(it)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.tvIllegalDecision.setOnClickListener {
            it.isClickable = false
            onClick(it)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.tvVoucher.setOnClickListener {
            it.isClickable = false
            onClick(it)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.tvOnlinePay.setOnClickListener {
            it.isClickable = false
            onClick(it)
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        // With no case number nothing is loaded and the views keep their layout defaults.
        caseNo = intent.getStringExtra("case_no") ?: ""
        if (caseNo.isNotEmpty()) {
            loadData(caseNo)
        }
    }

    @SuppressLint("NewApi", "SetTextI18n")
    private fun loadData(caseNo: String) {
        try {
            // Exceptions thrown inside the coroutine land here, not in the surrounding catch,
            // which only sees failures raised while launching. The handler hides the loading
            // dialog itself because the final hide is skipped.
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                val dialog = AlertDialog(this)
                val textMessage = exception.localizedMessage
                dialog.show("错误", textMessage)
                exception.stackTraceToString()
            }
            // Runs on the main dispatcher, so views are updated directly once the suspending
            // repository call returns.
            CoroutineScope(Job() + Dispatchers.Main).launch(exceptionHandler) {
                loadingDialog.show()
                val result = RepositoryRetriever.getInstance()
                    .getIllegalDecision(caseNo, type.toString())
                if (result.isSuccess()) {
                    info = result.data as IllegalDecisionInfo

                    info?.let {
                        val dzpjBase64 = it.dzpj_pdf
                        if (!dzpjBase64.isNullOrEmpty()) {
                            // A timestamp file name gives each load its own file under cacheDir;
                            // the path is stored so the voucher button can open it.
                            val _pdfPath = "${cacheDir}${File.separator}${System.currentTimeMillis()}.pdf"
                            pdfPath = _pdfPath
                            Tools.base64ToPdf(dzpjBase64, _pdfPath)
                        }

                        //案件编号
                        binding.tvCaseNo.text = it.case_no_for_show
                        //违法船员
                        binding.tvName.text = it.punish_obj_name
                        //违法事实
                        binding.tvFact.text = it.case_reason_name
                        //行政处罚
                        binding.tvResult.text = it.punish_result
                        //处罚日期
                        val createDate = it.create_date
                        // Takes the year from characters 0–3, the month from 5–6 and the day from
                        // 8–9, so "YYYY-MM-DD…" becomes "YYYY年MM月DD日" with the separators dropped;
                        // a value failing minLength(10) shows an empty date.
                        val tvDate =
                            if (createDate.minLength(10)) createDate.substring(0, 4) + "年" +
                                    createDate.substring(5, 7) + "月" +
                                    createDate.substring(8, 10) + "日" else ""
                        binding.tvPunishDate.text = tvDate

                        //Pay Or Unpay
                        if (it.case_status_hst < 5)
                            // Statuses below 5 pass false, which setPaymentType ignores, so the
                            // unpaid views stay as the layout defines them.
                            setPaymentType(false)
                        else
                            setPaymentType(true)

                        //缴费凭证
                        binding.tvVoucher.visibility =
                            if (dzpjBase64.isNullOrBlank()) View.GONE else View.VISIBLE

                        //免于处罚
                        if (it.no_punish_flag == "1") {
                            // Runs after the voucher visibility is set, so an exempt case hides
                            // the voucher even when a PDF exists.
                            binding.tvIllegalNote.visibility = View.GONE
                            binding.tvVoucher.visibility = View.GONE
                        }
                        //罚款金额
                        binding.tvPunishAmount.text = it.punish_amount

                        //扣押提示
                        if (!it.hold_month.isNullOrEmpty()) {
                            binding.tvHoldTip.visibility = View.VISIBLE
                            // The hold_tip format receives the organization's name, address and
                            // phone; hold_month only decides whether the tip appears.
                            val text = String.format(
                                getString(R.string.hold_tip),
                                it.org_name,
                                it.org_address,
                                it.org_tel
                            )
                            binding.tvHoldTip.text = text
                        }

                        //已读推送
                        val msgId = intent.getStringExtra("msg_id") ?: ""
                        // Marks the pushed message that opened this screen as read; setRead gets
                        // true only when the callback reports 1.
                        if (msgId.isNotEmpty()) {
                            MyMessage.read(msgId) { success ->
                                setRead(success == 1)
                            }
                        }
                    }
                } else {
                    val msg = result.message ?: getString(R.string.unknown_network_error)
                    showToast(msg)
                    // Replaces the whole layout, so the bound views are off screen after a failed
                    // load.
                    setContentView(R.layout.error_page)
                }
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * true hides the payment area, unpaid label, overdue note and fine details, turns the result
     * text black and shows the paid label; false changes nothing.
     */
    private fun setPaymentType(State: Boolean) {
        if (State) {
            binding.llPay.visibility = View.GONE
            binding.tvUnpay.visibility = View.GONE
            binding.tvOverdueNote.visibility = View.GONE
            binding.llFineInfo.visibility = View.GONE


            binding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvPay.visibility = View.VISIBLE
        }
    }

    /**
     * With back_type 1 the case list is brought forward, with CLEAR_TOP and SINGLE_TOP reusing an
     * existing instance instead of stacking a new one, and given this case and type; the screen
     * finishes in both cases.
     */
    override fun actionBarClickBack() {
        if (backType == 1) {
            val intent = Intent(this, IllegalsActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Uses the raw case_no rather than the displayed case_no_for_show; it is null if
            // loading never succeeded.
            intent.putExtra("case_no", info?.case_no)
            intent.putExtra("type", type)
            startActivity(intent)
        }
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_fact_more -> {
                binding.tvFact.setSingleLine(false)
                binding.ivFactMore.visibility = View.GONE
            }
            R.id.iv_result_more -> {
                binding.tvResult.setSingleLine(false)
                binding.ivResultMore.visibility = View.GONE
            }
            // The note and decision screens get identical extras except the URL, which comes from
            // the loaded info.
            R.id.tv_illegal_note -> {
                val noteIntent =
                    Intent(this, IllegalAdviceNoteActivity::class.java)
                noteIntent.putExtra("case_no", caseNo)
                noteIntent.putExtra("type", type)
                noteIntent.putExtra("isSign", true)
                noteIntent.putExtra("url", info?.notice_url)
                startActivity(noteIntent)
            }
            R.id.tv_illegal_decision -> {
                val decIntent = Intent(this, IllegalDecisionActivity::class.java)
                decIntent.putExtra("case_no", caseNo)
                decIntent.putExtra("type", type)
                decIntent.putExtra("isSign", true)
                decIntent.putExtra("url", info?.decision_url)
                startActivity(decIntent)
            }
            R.id.tv_voucher -> {
                // An empty path means loadData decoded no voucher PDF.
                if (pdfPath.isNullOrEmpty()) {
                    showToast("暂无缴费凭证")
                    return
                }
                val pdfIntent = Intent(this, PdfViewActivity::class.java)
                pdfIntent.putExtra("path", pdfPath)
                pdfIntent.putExtra("url", info?.dzpj_url)
                startActivity(pdfIntent)
            }
            R.id.tv_online_pay -> {
                val forwardDialog = AlertDialog(this)
                // createOrder runs only from the notice dialog's click listener, after the user
                // acknowledges the payment message.
                forwardDialog.setClickListener { createOrder() }
                forwardDialog.show(getString(R.string.msg_illegal_title), getString(R.string.msg_illegal_pay),
                                   getString(R.string.i_know))
            }
        }
    }

}
