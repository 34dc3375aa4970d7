/*
 * Runs the real-name authentication screen. onCreate reads the stored user token to set the unit
 * and crew flags, and shows either a rejection reason or a tappable telephone notice before the
 * inherited renderUI and initData run. Tapping the submit button passes through checkData and then
 * checkCount's format warnings, which the user may confirm past, before requestAuth uploads files,
 * fills the inherited authInfo from the form and posts it as JSON. On success the returned token
 * fields are merged into the stored token and a blocking dialog ends the activity with RESULT_OK.
 * Every tappable telephone text routes through ClickSpannable back to onClick, which opens
 * QueryActivity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import databinding.DialogTelephoneBinding

import app.binding.ScrollButtonBinding

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryActivity
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Form state such as authBinding, isUnit, isCrew, idNo, authInfo and isFaceRecognize is not
 * declared here; this class fills it from the token and the form fields.
 */
class RealNameAuthActivity : BaseAuthActivity(true) {
    companion object {
        private const val TAG = "RealNameAuthAcy"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be set before authBinding, onClick or requestAuth touch it,
        // or reading it throws.
        binding = ScrollButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(R.string.real_name_auth)

        authBinding = binding.incAuth

        // With no stored token the flags keep their inherited values and neither the reason nor
        // the telephone line is shown.
        AppDatabase.getUserToken()?.let { token ->
            isUnit = token.usertype == 1
            isCrew = token.isCrew == 1
            idNo = token.idnumber_person

            // Only certification 3 shows the reason and only 1 shows the telephone notice; any
            // other value shows neither.
            if (token.certification == 3) {// 驳回
                authBinding!!.tvReason.text = "驳回理由：" + token.reason
                authBinding!!.tvReason.visibility = View.VISIBLE
            } else if (token.certification == 1) {
                authBinding!!.tvTelephone.visibility = View.VISIBLE

                val str = getString(R.string.msg_org_telephone)
                val stringBuilder = SpannableStringBuilder(str)
                // Both spans cover characters 48 to 63 of the string resource, so the resource
                // must be at least 64 characters long or setSpan throws IndexOutOfBoundsException.
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    48,
                    64,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The activity is the listener, so a tap reaches onClick with this TextView, whose
                // id tv_telephone leads to goTelephonePage.
                stringBuilder.setSpan(
                    ClickSpannable(this),
                    48,
                    64,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod the TextView does not deliver taps to the
                // ClickableSpan.
                authBinding!!.tvTelephone.movementMethod = LinkMovementMethod.getInstance()
                authBinding!!.tvTelephone.text = stringBuilder
            }
        }

        renderUI()

        initData()

        binding.button.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.tv_msg, R.id.tv_telephone -> goTelephonePage()
            R.id.btn_auth -> {
                // A true result from the inherited checkData stops the submit here.
                if (checkData()) return

                // checkCount only warns: null means nothing looked off, otherwise its joined
                // warnings go into the confirmation title and the user can still continue.
                val isCountCheckResult = checkCount()
                if (isCountCheckResult.isNullOrEmpty()) {
                    // do real request
                    requestAuth()
                } else {
                    val checkDialog = ConfirmDialog(this)
                    checkDialog.setClickListener(object: ConfirmDialog.ClickListenerInterface{
                        override fun doCancel() { /* IGNORED */
                        }

                        override fun doConfirm() {
                            // do real request
                            requestAuth()
                        }
                    })
                    val title = getString(R.string.are_you_sure_continue, isCountCheckResult)
                    val confirmLabel = getString(R.string.to_continue)
                    checkDialog.show(null, title, confirmLabel)
                }
            }
        }
    }

    private fun requestAuth() {
        try {
            val job = Job()
            val loadingDialog = LoadingDialog(this)
            // Exceptions thrown inside the launched coroutine, including a failed cast of the
            // response data, end up here, which hides the loader, re-enables the button and shows
            // an error dialog.
            val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    loadingDialog.hide()
                    binding.button.isEnabled = true
                    val dialog = AlertDialog(this@RealNameAuthActivity)
                    dialog.show("错误", exception.localizedMessage)
                    exception.stackTraceToString()
                }
            }

            // Disabled before launching to block a second submit; it is enabled again at the end
            // of the coroutine or in the handler.
            binding.button.isEnabled = false
            CoroutineScope(job + Dispatchers.Main).launch(handler) {
                loadingDialog.show()

                // submit files
                submitAuthFile()

                // A checked rbApplication gives authType 0; any other choice gives 1.
                authInfo.authType = if (binding.incAuth.rbApplication.isChecked) 0 else 1
                authInfo.isCrew = if (isCrew) 1 else 0

                authInfo.facePassed = isFaceRecognize

                authInfo.idNo = if (isUnit) binding.incAuth.etAuthIdCode.text.toString() else binding.incAuth.etMyIdCode.text.toString()
                // Spaces are stripped from the phone, so "138 0000 0000" is sent as eleven digits;
                // the ID above is sent as typed.
                authInfo.phone = binding.incAuth.etAuthPhone.text.replace(" ".toRegex(), "")
                val resource = RepositoryRetriever.getInstance().userRealNameAuth(
                    Gson().toJson(
                        authInfo
                    )
                )
                if (resource.isSuccess()) {
                    this@RealNameAuthActivity.showToast(resource.message ?: "提交成功", Toast.LENGTH_LONG)

                    val token = resource.data as UserToken
                    val currentToken = AppDatabase.getUserToken()
                    // Only these four fields are copied, so the rest of the stored token is kept;
                    // if nothing is stored, nothing is saved.
                    currentToken?.let { prev ->
                        prev.username = token.username
                        prev.idnumber_person = token.idnumber_person
                        prev.certification = token.certification
                        prev.authInfo = token.authInfo
                        AppDatabase.getInstance().userTokenDao().save(prev)
                    }

                    // The dialog opens before the button is re-enabled and the loader hidden just
                    // below.
                    showTelephone()

                } else {
                    this@RealNameAuthActivity.showToast(
                        resource.message ?: getString(R.string.unknown_network_error)
                    )
                }

                binding.button.isEnabled = true
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * Builds soft warnings. An individual's own ID must be exactly 18 non-space characters. For a
     * unit acting through its legal representative, that ID must also be 18 characters and the
     * phone exactly 11 digits. A unit with the other radio button checked gets no checks and null.
     * Each warning is prefixed with a comma and the first comma is cut, so a valid ID with the
     * phone "1380000000" (10 digits) yields only the phone warning.
     */
    private fun checkCount(): String? {
        var idCode: String? = null
        var legalRIdCode: String? = null
        var legalRPhoneNo: String? = null

        if(!isUnit) {
            idCode = authBinding!!.etMyIdCode.text.replace(" ".toRegex(), "")
        } else if (isUnit) {
            if (authBinding!!.rbLegalRepresentative.isChecked) {
                legalRIdCode = authBinding!!.etAuthIdCode.text.replace(" ".toRegex(), "")
                legalRPhoneNo = authBinding!!.etAuthPhone.text.replace(" ".toRegex(), "")
            }
        }

        var message = ""
        if (idCode != null) {
            if (!"\\S{18}".toRegex().matches(idCode)) {
                message += ",身份证号可能有误"
            }
        }
        if (legalRIdCode != null) {
            if (!"\\S{18}".toRegex().matches(legalRIdCode)) {
                message += ",法人身份证号可能有误"
            }
        }
        if (legalRPhoneNo != null) {
            if (!"\\d{11}".toRegex().matches(legalRPhoneNo)) {
                message += ",法人手机号码可能有误"
            }
        }

        return if (message.isNotEmpty()) {
            message.substring(1)
        } else {
            null
        }
    }

    /**
     * Starts from a default url and title, then looks through the cached "convenienceLinks" JSON
     * for a LinkItem whose key equals that title. If found, its value replaces the url and its
     * describe is added. Malformed cached JSON makes Gson throw from this click.
     */
    private fun goTelephonePage() {
        val intent = Intent(this, QueryActivity::class.java)
        intent.putExtra("url", "https://portal.example/lxwme/79373.jhtml")
        intent.putExtra("title", "海事业务受理窗口")

        val data = HSTDBHelper.getInstance(this).getValue("convenienceLinks")
        if (!data.isNullOrEmpty()) {
            val listType = object : TypeToken<List<LinkItem>>() {}.type
            val items = Gson().fromJson<List<LinkItem>>(data, listType)
            val first = items.find { item -> item.key == "海事业务受理窗口" }
            first?.value?.let {
                intent.putExtra("url", it)
            }
            first?.describe?.let {
                intent.putExtra("describe", it)
            }
        }

        startActivity(intent)
    }

    /**
     * Set in onCreate; showTelephone declares its own local binding that hides this one.
     */
    lateinit var binding: ScrollButtonBinding

    /**
     * The dialog width is 80% of the screen width, so a 1080 px wide screen gives 864 px. The OK
     * button is its only exit and also finishes the activity with RESULT_OK.
     */
    fun showTelephone() {
        val dialog = Dialog(this, R.style.MyConfirmDialogStyle)

        val binding = DialogTelephoneBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        val lp = binding.root.layoutParams
        val displayMetrics = resources.displayMetrics
        lp.width = (displayMetrics.widthPixels * 0.8).toInt()//设置宽度
        binding.root.layoutParams = lp
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        binding.btnOk.setOnClickListener {
            setResult(RESULT_OK, Intent())
            finish()
        }
        // The same 48 to 64 span rule as in onCreate applies here. A tap reaches onClick through
        // tv_msg and opens the query page while this dialog stays open underneath.
        val str = getString(R.string.msg_org_telephone)
        val stringBuilder = SpannableStringBuilder(str)
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.BLUE),
            48,
            64,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        stringBuilder.setSpan(
            ClickSpannable(this),
            48,
            64,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMsg.text = stringBuilder

        // the back key does not close the dialog
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Passes the span tap on to the given listener, with the TextView holding the span as the
     * view.
     */
    class ClickSpannable(private val onClickListener: View.OnClickListener) : ClickableSpan(),
        View.OnClickListener {

        override fun onClick(widget: View) {
            onClickListener.onClick(widget)

        }

    }
}
