/*
 * Shows an agent application in one of two modes: a read-only view of an existing application when
 * an "agent_id" extra is given, or a new application form built from cases passed in "agent_case".
 * View mode fetches the application on the main dispatcher, fills the status, dates and case list,
 * and turns Base64 attachment images into cached JPEG files collected in authLocalMedias. Both
 * upload buttons pass the current cases and media to AgentUploadActivity. The launcher registered
 * in onCreate copies the returned media back into the fields, so it must exist before any click
 * can launch it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew

import android.app.Activity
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
import app.binding.AgentSubmissionNewBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.FileData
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.luck.picture.lib.PictureSelectionModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable

@Suppress("DEPRECATION")
class AgentSubmissionNewActivity :
    BaseActivity(), View.OnClickListener {
    private val TAG = "AgentSubmissionNewAcy"

    private lateinit var binding: AgentSubmissionNewBinding
    /**
     * Sent to the upload screen as the "count" extra.
     */
    var maxAgentAttachmentSize: Int = 3
    /**
     * Cases shown in the list and passed on to the upload screen; apply mode replaces this list
     * with the intent's list, while view mode appends the fetched cases to it.
     */
    private var agentData: MutableList<IllegalCaseInfo> = ArrayList()
    /**
     * View mode fills this with the decoded attachment files, an upload result replaces it, and
     * the tv_auth preview reads it.
     */
    private var authLocalMedias = ArrayList<LocalMedia>()
    private var headPortrait: LocalMedia? = null
    private var nationalEmblem: LocalMedia? = null
    private var businessLicenseLocalMedias = ArrayList<LocalMedia>()
    /**
     * Assigned at the end of onCreate; onClick relies on that assignment having happened.
     */
    private lateinit var uploadLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentSubmissionNewBinding.inflate(getLayoutInflater())
        val view: View = binding.getRoot()
        setContentView(view)
        title = getString(R.string.title_agent_application)

        QzConfig.setValue(this)

        // A non-empty id selects view mode; a missing or empty id selects apply mode.
        var agentId = intent.getStringExtra("agent_id") ?: ""
        if (agentId.isNotEmpty()) {
            resetUI(AgentModel.VIEW)
            // Only btnAuthUpload is wired in view mode, because resetUI hides btnUpload there.
            binding.btnAuthUpload.visibility = View.VISIBLE
            binding.btnAuthUpload.setOnClickListener(this)
            loadData(agentId)
        } else {
            val user = AppDatabase.getUserToken()
            if (user != null) {
                binding.tvAgentObjectName.text = user.realName
                // Shows the personal id number, falling back to the company social number when the
                // personal one is null or empty.
                binding.tvAgentObjectNo.text = if (user.idnumber_person.isNullOrEmpty())
                    user.socialnumber_company
                else
                    user.idnumber_person
            }
            resetUI(AgentModel.APPLY)
            // The caller's case list replaces agentData, and the first case's org_name fills the
            // penalty organization field.
            agentData = intent.extras?.get("agent_case") as MutableList<IllegalCaseInfo>
            if (agentData.isNotEmpty()) {
                binding.tvPunishOrgName.text = agentData[0].org_name
            }
            showCases()
            binding.btnUpload.setOnClickListener(this)
        }

        // 标记消息已读
        var messageId: String = intent.getStringExtra("msg_id") ?: ""
        if (messageId.isNotEmpty()) {
            // setRead gets true only when the callback code is 1.
            MyMessage.read(messageId) { code ->
                setRead(code == 1)
            }
        }


        uploadLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK each field is overwritten from the returned extras; absent single
                // items become null and absent lists become empty lists, so earlier selections are
                // not kept.
                result.data?.let {
                    headPortrait = it.extras?.get("head") as LocalMedia?
                    nationalEmblem = it.extras?.get("nation") as LocalMedia?
                    authLocalMedias = (it.extras?.get("auth") as ArrayList<LocalMedia>?) ?: arrayListOf()
                    businessLicenseLocalMedias = (it.extras?.get("business_license") as ArrayList<LocalMedia>?) ?: arrayListOf()

                }
            }
        }
    }

    /**
     * Fetches the application in a coroutine on a fresh Job with the main dispatcher. Exceptions
     * thrown inside the coroutine reach the handler, which hides the loading dialog and shows an
     * alert. The surrounding try/catch only sees exceptions raised while the launch is being set
     * up.
     */
    private fun loadData(id: String) {
        try {
            val job = Job()
            val ldg = LoadingDialog(this)
            val handler = CoroutineExceptionHandler { _, e ->
                ldg.hide()
                AlertDialog(this@AgentSubmissionNewActivity).show("错误", e.localizedMessage)
                e.stackTraceToString()
            }
            CoroutineScope(job + Dispatchers.Main).launch(handler) {
                ldg.show()
                val remoteResponse = RepositoryRetriever.getInstance().getNewAgentInfo(id)
                if (remoteResponse.isSuccess()) {
                    val info = remoteResponse.data as AgentApplicationInfo

                    info.cases_info?.let {
                        if (it.isNotEmpty()) {
                            // agentData is still empty in view mode, so after this it holds only
                            // the fetched cases.
                            agentData.addAll(info.cases_info)
                        }
                    }

                    // Status 1 and 2 get their own title and background; any other value,
                    // including unexpected ones, falls to the third title with bg_square_5.
                    when (info.agent_status) {
                        1 -> {
                            binding.tvStatus.text = getString(R.string.tab_agent_title_1)
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_square_4)
                        }
                        2 -> {
                            binding.tvStatus.text = getString(R.string.tab_agent_title_2)
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_square_1)
                        }
                        else -> {
                            binding.tvStatus.text = getString(R.string.tab_agent_title_3)
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_square_5)
                        }
                    }
                    // When minLength(10) holds, the first ten characters are kept, so "yyyy-MM-dd
                    // HH:mm:ss" shows as "yyyy-MM-dd"; otherwise the date is blank.
                    val datetime = if (info.agent_created_date.minLength(10))
                        info.agent_created_date.substring(0, 10) else ""
                    binding.tvAgentCreatedDate.text = datetime
                    binding.tvAgentObjectName.text = info.agent_object_name
                    binding.tvAgentObjectNo.text = info.agent_object_no
                    if (info.cases_info.isNotEmpty())
                        binding.tvPunishOrgName.text = info.cases_info[0].org_name
                    if (info.reject_reason.isNullOrEmpty())
                        // The review log is shown only when there is a reject reason to display.
                        binding.llReviewLog.visibility = View.GONE
                    else
                        binding.tvRejectReason.text = info.reject_reason

                    showCases()
                    // Merges the four attachment groups in this order: power of attorney, business
                    // licenses, legal person id cards, client id cards. All of them end up in
                    // authLocalMedias, so one preview shows them together.
                    val fileDatas = ArrayList<FileData>()
                    info.powerOfAttorneys?.let {
                        fileDatas.addAll(info.powerOfAttorneys)
                    }
                    info.enterpriseBusinessLicenses?.let {
                        fileDatas.addAll(info.enterpriseBusinessLicenses)
                    }
                    info.legalPersonIdCards?.let {
                        fileDatas.addAll(info.legalPersonIdCards)
                    }
                    info.clientsIdCards?.let {
                        fileDatas.addAll(info.clientsIdCards)
                    }
                    fileDatas.forEachIndexed { index, it ->
                        val bytes = Base64.decode(it.fileData, Base64.NO_WRAP)
                        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        if (bmp != null) {
                            val filePath = saveImage(bmp)
                            authLocalMedias.add(LocalMedia.parseLocalMedia(filePath, index, 1))
                        } else {
                            showToast("图片损坏，无法查看")
                        }
                    }
                } else {
                    val message: String = remoteResponse.message ?: getString(R.string.unknown_network_error)
                    showToast(message, 4)
                    // Replaces the whole content with the error page, so the binding's views are
                    // no longer on screen.
                    setContentView(R.layout.error_page)
                }
                // Reached only when the block completes normally; on an exception the handler
                // hides the dialog instead.
                ldg.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * VIEW hides the submit-side upload button and pins btnAuthUpload to the parent's bottom.
     * APPLY hides the info and review sections, sets the case section's top margin to 50 pixels
     * and moves btnAuthUpload above btn_submit.
     */
    private fun resetUI(agentModel: AgentModel) {
        val param: RelativeLayout.LayoutParams
        when (agentModel) {
            AgentModel.VIEW -> {
                // 代理申请查看
                binding.btnUpload.visibility = View.GONE
                binding.tvCanAgentCase.text = getString(R.string.ap_agent_case)
                param = binding.btnAuthUpload.layoutParams as RelativeLayout.LayoutParams
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.rl_parent)
            }
            AgentModel.APPLY -> {
                // 代理申请
                binding.llAgentInfo.visibility = View.GONE
                binding.llReviewLog.visibility = View.GONE

                val bottomMargin = 50
                val args = binding.llAgentCase.layoutParams as LinearLayout.LayoutParams
                args.topMargin = bottomMargin

                param = binding.btnAuthUpload.layoutParams as RelativeLayout.LayoutParams
                param.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                param.addRule(RelativeLayout.ABOVE, R.id.btn_submit)
            }
            else -> return
        }

        // Reassigning the params makes the view lay out again with the changed rules.
        binding.btnAuthUpload.layoutParams = param
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Either button packs the current cases and media into a bundle, so the upload screen
            // starts from what this screen holds and returns its edits through uploadLauncher.
            R.id.btn_auth_upload, R.id.btn_upload -> {
                val intent = Intent(this, AgentUploadActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("agent_case", agentData as Serializable)
                bundle.putParcelable("head", headPortrait)
                bundle.putParcelable("nation", nationalEmblem)
                bundle.putSerializable("auth", authLocalMedias)
                bundle.putSerializable("business_license", businessLicenseLocalMedias)
                bundle.putInt("count", maxAgentAttachmentSize)
                intent.putExtras(bundle)
                uploadLauncher.launch(intent)
            }
            R.id.tv_auth -> {
                // Preview needs at least one authorization file; with none, a "required" toast
                // names the authorization letter and nothing opens.
                if (authLocalMedias.isEmpty()) {
                    val tvTxt = getString(R.string.auth_letter)
                    showToast(getString(R.string.is_required, tvTxt), 3)
                    return
                }
                val selector: PictureSelectionModel = PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                selector.isPreviewImage(true)
                selector.imageEngine(GlideEngine.createGlideEngine())
                // Opens the external preview at the first item of authLocalMedias.
                selector.openExternalPreview(0, authLocalMedias)
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a fixed cache subdirectory, naming the file
     * after the current time in milliseconds. Write errors are caught and ignored, so the path is
     * returned even when the file was not written.
     */
    private fun saveImage(bmp: Bitmap): String {
        val appDir = File(cacheDir, "maritime.agentnew.auth")
        if (!appDir.exists()) {
            appDir!!.mkdir()
        }
        var fileName: String = System.currentTimeMillis().toString() + ".jpg"
        var file = File(appDir!!.absolutePath, fileName)
        try {
            var fos = FileOutputStream(file)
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

    /**
     * Shows either the case list or the empty-state text. With cases present, it builds a new
     * adapter in VIEW mode and a new layout manager on each call.
     */
    private fun showCases() {
        if (agentData.isNotEmpty()) {
            binding.rvCase.visibility = View.VISIBLE
            binding.tvCaseEmptyData.visibility = View.GONE
            val adapter = IllegalAdapter(agentData, AgentModel.VIEW, 1, this)
            binding.rvCase.layoutManager = LinearLayoutManager(this)
            binding.rvCase.adapter = adapter
        } else {
            binding.rvCase.visibility = View.GONE
            binding.tvCaseEmptyData.visibility = View.VISIBLE
        }
    }
}
