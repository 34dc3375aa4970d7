/*
 * Shows an agent application screen in one of two modes, chosen by the launching intent. With an
 * "agent_id" extra, it fetches an existing application from the repository and shows its status,
 * cases and authorization images read-only. Without that extra, it fills the applicant from the
 * stored user token and lists the cases passed in "agent_case" for a new submission. Authorization
 * images live in authLocalMedias, headPortrait and nationalEmblem; AgentUploadActivity receives
 * them and returns them through uploadLauncher, and the tv_auth click previews them. resetUI must
 * run after the binding is inflated, because it rewrites layout rules of views in that binding.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import app.binding.ActivityAgentSubmissionBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.adapter.AgentModel
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.adapter.IllegalAdapter
import cn.gov.cynera.sh.maritimemanager.util.QzConfig
import cn.gov.cynera.sh.maritimemanager.util.minLength
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.luck.pictureselector.GlideEngine
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

//委托申请总页
class AgentSubmissionActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAgentSubmissionBinding

    private val TAG = "AgentSubmissionActivity"

    private lateinit var uploadLauncher: ActivityResultLauncher<Intent>
    /**
     * Sent to AgentUploadActivity as "count" on each upload launch; nothing in this class changes
     * it from 3.
     */
    var maxAgentAttachmentSize = 3

    /**
     * Cases shown in rvCase. In apply mode the intent list replaces it; in view mode loadData
     * appends the server's cases_info to this initially empty list.
     */
    private var agentData: MutableList<IllegalCaseInfo> = mutableListOf()
    /**
     * Authorization images, filled either by the upload screen's "auth" result or, in view mode,
     * by decoding server attachments into cache files.
     */
    private var authLocalMedias = ArrayList<LocalMedia>()
    private var headPortrait: LocalMedia? = null
    private var nationalEmblem: LocalMedia? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgentSubmissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.title_agent_application)

        QzConfig.setValue(this)

        // A missing extra becomes the empty string, which selects apply mode below.
        val id = intent.getStringExtra("agent_id") ?: ""

        if (id.isNotEmpty()) {
            resetUI(AgentModel.VIEW)
            binding.tvAuth.visibility = View.VISIBLE
            // tv_auth gets this listener only in view mode; in apply mode only btn_auth_upload is
            // wired to onClick.
            binding.tvAuth.setOnClickListener(this)

            loadData(id)

        } else {
            val user = getUserToken(AppDatabase)
            user?.let {
                binding.tvAgentObjectName.text = user.realName
                // Uses the personal ID number when it is present, otherwise the company social
                // number. For example, a null or empty idnumber_person shows socialnumber_company.
                val no = if (it.idnumber_person.isNullOrEmpty()) {
                    it.socialnumber_company
                } else {
                    it.idnumber_person
                }
                binding.tvAgentObjectNo.text = no
            }
            resetUI(AgentModel.APPLY)

            // Replaces the empty default with the list the launcher stored under "agent_case"; the
            // first case then supplies the punishing organization name.
            agentData = intent.extras?.get("agent_case") as MutableList<IllegalCaseInfo>
            if (agentData.isNotEmpty()) {
                binding.tvPunishOrgName.text = agentData[0].org_name
            }
            showCases()

            binding.btnAuthUpload.setOnClickListener(this)
        }

        val msgId = intent.getStringExtra("msg_id") ?: ""
        if (msgId.isNotEmpty()) {
            // Marks the message as read; the callback passes true to setRead only when the
            // returned mark equals 1.
            MyMessage.read(msgId) { mark -> setRead(mark == 1) }
        }

        // 回调处理
        uploadLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Each successful return overwrites all three fields. A missing "auth" extra
                    // resets the list to empty, and missing head or nation extras become null.
                    result.data?.let { data ->
                        headPortrait = data.extras?.get("head") as LocalMedia?
                        nationalEmblem = data.extras?.get("nation") as LocalMedia?
                        authLocalMedias = (data.extras?.get("auth") ?: arrayListOf<LocalMedia>()) as ArrayList<LocalMedia>
                    }
                }
            }
    }

    /**
     * Launches a coroutine on the main dispatcher under a fresh Job. It shows a loading dialog,
     * suspends on getAgentInfo, and on success fills the fields, appends cases and rebuilds the
     * authorization images. Exceptions raised inside the coroutine reach exceptionHandler, which
     * hides the dialog and shows an alert. The surrounding try only covers building the scope and
     * launching.
     */
    private fun loadData(id: String) {
        try {
            val activity = this
            val job = Job()
            val loadingDialog = LoadingDialog(this)
            val exceptionHandler = CoroutineExceptionHandler { _, ex ->
                loadingDialog.hide()
                AlertDialog(activity).show("\u9519\u8bef", ex.localizedMessage)
                ex.stackTraceToString()
            }
            CoroutineScope(job + Dispatchers.Main).launch(exceptionHandler) {
                loadingDialog.show()
                val response = RepositoryRetriever.getInstance().getAgentInfo(id)
                if (response.isSuccess()) {
                    val data = response.data as AgentApplicationInfo

                    if (!data.cases_info.isNullOrEmpty()) {
                        agentData.addAll(data.cases_info)
                    }

                    val title: Int
                    val bgRes: Int
                    // Picks a label and a background together: statuses 1 and 2 each have their
                    // own pair, and any other value falls through to the third pair.
                    when (data.agent_status) {
                        1 -> {
                            title = R.string.tab_agent_title_1
                            bgRes = R.drawable.bg_square_4
                        }
                        2 -> {
                            title = R.string.tab_agent_title_2
                            bgRes = R.drawable.bg_square_1
                        }
                        else -> {
                            title = R.string.tab_agent_title_3
                            bgRes = R.drawable.bg_square_5
                        }
                    }
                    binding.tvStatus.text = getString(title)
                    binding.tvStatus.setBackgroundResource(bgRes)

                    binding.tvAgentId.text = data.agent_id

                    // Keeps only the first ten characters when minLength reports at least that
                    // many. For example, a 19-character value is cut to its leading 10, and a
                    // shorter value shows nothing.
                    val date =
                        if (data.agent_created_date.minLength(10)) data.agent_created_date.substring(0, 10) else ""
                    binding.tvAgentCreatedDate.text = date

                    binding.tvAgentObjectName.text = data.agent_object_name

                    binding.tvAgentObjectNo.text = data.agent_object_no

                    binding.tvPunishOrgName.text = data.org_name

                    // The reject row is only hidden here. When a reason exists, the row keeps its
                    // layout visibility, since the view-mode resetUI never touches llRejectReason.
                    if (data.reject_reason.isNullOrEmpty()) {
                        binding.llRejectReason.visibility = View.GONE
                    } else {
                        binding.tvRejectReason.text = data.reject_reason
                    }

                    // Rebuilds the list now that agentData holds the server cases.
                    showCases()

                    // Each attachment is a Base64 string. decodeByteArray returns null when the
                    // bytes are not a decodable image; in that case a toast is shown and nothing
                    // is added. Valid images are written to the cache and parsed with their list
                    // index, so preview order follows the server order.
                    data.attachment?.forEachIndexed { index, item ->
                        val decode = Base64.decode(item, Base64.NO_WRAP)
                        val bmp = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                        if (bmp != null) {
                            authLocalMedias.add(
                                LocalMedia.parseLocalMedia(
                                    saveImage(bmp), index, 1
                                )
                            )
                        } else this@AgentSubmissionActivity.showToast("\u56fe\u7247\u635f\u574f\uff0c\u65e0\u6cd5\u67e5\u770b")
                    }

                } else {
                    val msg = response.message ?: getString(R.string.unknown_network_error)
                    this@AgentSubmissionActivity.showToast(msg, 4)
                    // On failure, the whole content view is replaced with the error layout, so the
                    // bound views leave the screen.
                    setContentView(R.layout.error_page)
                }
                // Reached on both the success and failure branches, but not when an exception
                // escapes to the handler, which hides the dialog itself.
                loadingDialog.hide()
            }

        } catch (e: Exception) {
            e.message
            this@AgentSubmissionActivity.showToast(e.message.toString(), 2)
        }
    }

    /**
     * Adjusts visibility and layout rules per mode. Any other AgentModel value leaves the layout
     * unchanged.
     */
    private fun resetUI(type: AgentModel) {
        when (type) {
            AgentModel.VIEW -> {
                binding.btnAuthUpload.visibility = View.GONE
                binding.tvCanAgentCase.text = getString(R.string.ap_agent_case)
                val params = binding.tvAuth.layoutParams as RelativeLayout.LayoutParams
                // Pins tv_auth to the parent's bottom, because the upload button is hidden in view
                // mode.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.rl_parent)
                binding.tvAuth.layoutParams = params
            }
            AgentModel.APPLY -> {
                binding.llReview.visibility = View.GONE
                binding.llRejectReason.visibility = View.GONE
                val params = binding.llAgentCase.layoutParams as LinearLayout.LayoutParams
                // LayoutParams margins are in pixels, so this is 50 px rather than 50 dp.
                params.topMargin = 50

                val params2 = binding.tvAuth.layoutParams as RelativeLayout.LayoutParams
                params2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                // In apply mode tv_auth sits above btn_submit; the bottom alignment is removed
                // first so that both vertical rules do not apply at once.
                params2.addRule(RelativeLayout.ABOVE, R.id.btn_submit)
                binding.tvAuth.layoutParams = params2
            }
            else -> {}
        }
    }

    // 点击事件的处理
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_auth_upload -> {
                // Sends the current cases and any previously chosen images, so the upload screen
                // starts from the existing selection. The edited set comes back through
                // uploadLauncher.
                val intent = Intent(this@AgentSubmissionActivity, AgentUploadActivity::class.java)
                val data = Bundle()
                data.putSerializable("agent_case", agentData as Serializable)
                data.putParcelable("head", headPortrait)
                data.putParcelable("nation", nationalEmblem)
                data.putSerializable("auth", authLocalMedias)
                data.putInt("count", maxAgentAttachmentSize)
                intent.putExtras(data)
                uploadLauncher.launch(intent)
            }
            R.id.tv_auth -> {
                // Opens the external preview at index 0 over the whole list; an empty list shows a
                // required-field toast instead.
                if (authLocalMedias.isNotEmpty()) {
                    val selection = PictureSelector.create(this@AgentSubmissionActivity).themeStyle(R.style.picture_default_style)
                    selection.isPreviewImage(true)
                    selection.imageEngine(GlideEngine.createGlideEngine())
                    selection.openExternalPreview(0, authLocalMedias)
                } else {
                    val message = getString(R.string.is_required, getString(R.string.auth_letter))
                    this@AgentSubmissionActivity.showToast(message, 3)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a cache subdirectory, named by the current time
     * in milliseconds. It creates the directory on first use. The absolute path is returned
     * whether or not the write succeeded, because both exception types are caught here.
     */
    private fun saveImage(bmp: Bitmap): String {
        val appDir = File(cacheDir, "maritime.agent.auth")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.message
        } catch (e: IOException) {
            e.message
        }
        return file.absolutePath
    }

    // 案件列表的加载
    private fun showCases() {
        // Builds a new IllegalAdapter on every call, always in VIEW mode, so cases are listed
        // read-only in both screen modes. An empty list hides the RecyclerView and shows the
        // empty-state text instead.
        if (agentData.isNotEmpty()) {
            binding.rvCase.visibility = View.VISIBLE
            binding.tvCaseEmptyData.visibility = View.GONE

            val adapter = IllegalAdapter(agentData, AgentModel.VIEW)
            binding.rvCase.layoutManager = LinearLayoutManager(this)
            binding.rvCase.adapter = adapter
        } else {
            binding.rvCase.visibility = View.GONE
            binding.tvCaseEmptyData.visibility = View.VISIBLE

        }
    }

}
