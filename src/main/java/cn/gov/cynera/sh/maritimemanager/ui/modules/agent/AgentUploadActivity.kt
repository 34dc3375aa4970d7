/*
 * Collects an agent application: one front and one back ID-card image, a grid of authorization
 * images, and a list of case records handed in through the launching intent. The two ID slots live
 * in headPortrait and nationalEmblem. The grid's images live in the adapter, which trySubmit
 * copies into authLocalMedias. Submitting checks that all three are present, asks for
 * confirmation, Base64-encodes every image on an IO thread and sends them with the cases to the
 * repository. On success a hotline dialog leads on to AgentProcessActivity. Leaving through the
 * action bar instead hands the current selections back as the activity result.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.luck.picture.lib.PictureSelector

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
import cn.gov.cynera.sh.maritimemanager.ui.common.PermissionResultCallback
import cn.gov.cynera.sh.maritimemanager.ui.map.AdapterClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FullyGridLayoutManager
import cn.gov.cynera.sh.maritimemanager.ui.query.GridSpacingItemDecoration
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.GridImageAdapter
import cn.gov.cynera.sh.maritimemanager.ui.user.RealNameAuthActivity
import cn.gov.cynera.sh.maritimemanager.util.FileUtil
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

import com.luck.picture.lib.entity.LocalMedia

import com.luck.picture.lib.config.PictureMimeType

import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.luck.picture.lib.PictureSelectionModel

import app.binding.AgentListBinding
import app.binding.DialogAgentTelephoneBinding
import app.binding.ImageItemBinding

/**
 * Implements View.OnClickListener so the activity itself can be registered on its buttons. onClick
 * dispatches on the tapped view's id.
 */
class AgentUploadActivity : BaseActivity(), View.OnClickListener {
    private val TAG = "AgentUploadActivity"

    /**
     * Set in onCreate before anything else reads it. The companion helpers reach the two ID panels
     * through it, so they must not run before onCreate.
     */
    lateinit var binding: AgentListBinding

    /**
     * Its data list holds the authorization images as the user currently sees them. trySubmit and
     * actionBarClickBack read that list rather than trusting authLocalMedias to be current.
     */
    lateinit var mAdapter: GridImageAdapter

    // 头像图片
    var headPortrait: LocalMedia? = null

    //国徽图片
    var nationalEmblem: LocalMedia? = null

    /**
     * Defaults to 3 and is replaced by the "count" extra in onCreate. It caps both the grid's add
     * slot and the picker, but only for type 3.
     */
    private var maxAgentAttachmentSize = 3

    // 授权书图片
    var authLocalMedias: ArrayList<LocalMedia> = arrayListOf()

    // 办理事项数据
    var agentData: MutableList<IllegalCaseInfo> = mutableListOf()


    /**
     * Wires one ID-card panel; type 1 is the front slot and any other value is handled as the back
     * slot. The delete icon passes the same binding and type to onImageClearClick, so each panel
     * clears only its own field.
     */
    private fun clickImage(imageBinding: ImageItemBinding, type: Int) {
        imageBinding.let {
            it.ivImage.setOnClickListener (
                AdapterClickListener(type, this)
            )
            it.ivDelete.setOnClickListener { v -> onImageClearClick(imageBinding, type, this, v) }
        }
    }


    /**
     * Opens QueryActivity with a hard-coded url and title. These are used as-is unless a stored
     * link overrides them.
     */
    private fun goTelephonePage() {
        val intent = Intent(this, QueryActivity::class.java)
        intent.putExtra("url", "https://www.portal.example/lxwme/79373.jhtml")
        intent.putExtra("title", "海事业务受理窗口")

        // Get URL from database.
        val hstDBHelper = HSTDBHelper.getInstance(this)
        // The "convenienceLinks" value is a JSON array of LinkItem. When it is null or empty, the
        // defaults set above are kept.
        val links = hstDBHelper.getValue("convenienceLinks")
        if (!links.isNullOrEmpty()) {
            // Gson throws on malformed JSON, and nothing here catches it, so a bad stored value
            // stops the page from opening.
            val listItem: List<LinkItem> = Gson().fromJson(links, object : TypeToken<List<LinkItem>>() {}.type)
            // The entry is matched by a key equal to the default title. If no entry matches, or
            // its value or describe is null, that extra keeps its earlier content.
            val seaUrl = listItem.firstOrNull { it.key == "海事业务受理窗口" }
            seaUrl?.value?.let { intent.putExtra("url", it) }
            seaUrl?.describe?.let { intent.putExtra("describe", it) }
        }
        startActivity(intent)
    }


    /**
     * Runs the upload in a coroutine on the main dispatcher, so dialogs and the button can be
     * touched directly. Only the Base64 encoding is moved to IO.
     */
    private  fun submit() {
        try {
            val job = Job()
            val progressDialog = LoadingDialog(this)
            // Any exception thrown inside the launched coroutine arrives here, including file
            // errors during encoding and network failures. It undoes the busy state and shows the
            // message in an alert.
            val errorHandler = object: CoroutineExceptionHandler, AbstractCoroutineContextElement(
                    CoroutineExceptionHandler) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    progressDialog.hide()
                    binding.rightButton.isEnabled = true
                    AlertDialog(this@AgentUploadActivity).show(
                        "错误", exception.localizedMessage)
                    exception.stackTraceToString()
                }
            }

            // Disabled before launching so a second tap cannot start a parallel submission. It is
            // re-enabled on the normal path and in the error handler.
            binding.rightButton.isEnabled = false
            // A fresh Job is created for each submission, so one failed run does not cancel a
            // later one.
            CoroutineScope(job + Dispatchers.Main).launch(errorHandler) {
                progressDialog.showSave()
                val repository = RepositoryRetriever.getInstance()

                // agentData[0] cannot be out of range here, because trySubmit returns early when
                // agentData is empty.
                val resource = repository.applyAgent(
                    orgName = agentData[0].org_name
                    ,  // 从列表中随便拿一个数据，主要取值是 org_name
                    caseInfo = agentData,
                    attachment = withContext(Dispatchers.IO) { imageToBase64() }
                )
                progressDialog.hide()
                // Status 1 is the only success case. Any other status shows the server message, or
                // the generic network string when that message is null.
                if (resource.status == 1) {
                   showToast(resource.message ?: "提交成功", 1)
                    showTelephone()
                } else {
                    showToast(resource.message ?: getString(R.string.unknown_network_error),
                        4)
                }
                binding.rightButton.isEnabled = true
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString(), 2)

        }
    }


    /**
     * Copies a stream in 1024-byte chunks until read returns -1. For example, a 2500-byte stream
     * is read as 1024, 1024 and 452 bytes, giving a 2500-byte array. The caller must close the
     * input; use closes only the output buffer.
     */
    private fun toByteArray(input: InputStream): ByteArray {
        val buffer = ByteArray(1024)
        return ByteArrayOutputStream().use { output ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
    }

    /**
     * Checks the required parts in a fixed order: cases first, then both ID images, then at least
     * one authorization image. The first one missing produces a toast and stops. Only the confirm
     * button of the dialog reaches submit.
     */
    private fun trySubmit() {
        if (agentData.isEmpty()) {
            val message = getString(R.string.is_required, getString(R.string.ap_agent_case))
            showToast(message, 3)
            return
        } else if (headPortrait == null || nationalEmblem == null) {
            showToast("请上传身份证正反面", 3)
            return
        }
        // Refreshes authLocalMedias from the adapter, because deletions made in the grid change
        // the adapter's list. imageToBase64 later reads this field.
        authLocalMedias = mAdapter.data as ArrayList<LocalMedia>
        if (authLocalMedias.isEmpty()) {
            showToast("请上传委托书", 3)
            return
        }

        val dialog = ConfirmDialog(this)
        dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
            override fun doConfirm() {
                submit()
            }

            override fun doCancel() {
            }
        })
        val message = getString(R.string.msg_submit)
        dialog.show(message = message)
    }

    /**
     * Returns the selections under the same keys onCreate reads ("head", "nation", "auth"). auth
     * is a copy of the grid list, or null when the grid is empty. The result is always RESULT_OK,
     * even with nothing selected.
     */
    override fun actionBarClickBack() {
        val intent = Intent()
        intent.putExtra("head", headPortrait)
        intent.putExtra("nation", nationalEmblem)
        intent.putExtra("auth",
            if (mAdapter.data.size > 0) ArrayList(mAdapter.data) else null)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Opens the help document's address from the HST properties in a browser. Any
            // exception, such as no activity able to handle the intent, becomes a toast instead of
            // a crash.
            R.id.btn_download -> {
                try {
                    val properties = ProperTies.loadHSTConfig(App.context)
                    val downloadUrl = properties.getProperty("hst_agent_auth_help_url")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse(downloadUrl)
                    startActivity(intent)
                } catch (e: Exception) {
                    showToast("未安装浏览器", 2)
                }
            }
            // btn_submit only starts validation; the confirm dialog decides whether submit runs.
            R.id.btn_submit -> trySubmit()
            R.id.tv_msg -> goTelephonePage()
        }
    }

    /**
     * Restores the saved selections from the intent extras. It then shows each ID slot as either a
     * placeholder or the image, and builds a three-column grid for the authorization images.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(getString(R.string.title_agent_application))
       // 选择文件数量
          maxAgentAttachmentSize =  intent.extras?.get("count") as Int? ?: 3

        // Missing extras leave the ID slots null and the lists empty. A later back press can
        // therefore return exactly what was passed in, unchanged.
        headPortrait = intent.extras?.get("head") as LocalMedia?
        nationalEmblem = intent.extras?.get("nation") as LocalMedia?
        authLocalMedias = intent.extras?.get("auth") as ArrayList<LocalMedia>? ?: arrayListOf()
        agentData = intent.extras?.get("agent_case") as MutableList<IllegalCaseInfo>? ?: mutableListOf()

        // An empty front slot shows the front placeholder as a background. A filled slot gets the
        // picture through showImage.
        if (headPortrait == null) {
            binding.firstPanel.ivImage.setBackgroundResource(R.drawable.ic_id_card_front)
        } else {
            showImage(headPortrait!!, binding.firstPanel)
        }

        if (nationalEmblem == null) {
            binding.secondPanel.ivImage.setBackgroundResource(R.drawable.ic_id_card_back)
        } else {
            showImage(nationalEmblem!!, binding.secondPanel)
        }

        val manager = FullyGridLayoutManager(
            context = this, spanCount = 3,
            orientation =  RecyclerView.VERTICAL, reverseLayout = false)

        binding.recycler.layoutManager = manager
        // Turning off change animations stops the default cross-fade when a grid item is updated
        // in place.
        val animator = binding.recycler.itemAnimator as SimpleItemAnimator?
        if (animator != null) animator.supportsChangeAnimations = false
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(3,
            Tools.dpToPX(this, 8), false))

        // The adapter starts with the restored list. selectMax bounds how many images it accepts
        // before hiding its add tile.
        mAdapter = GridImageAdapter(this, authLocalMedias).apply {
            selectMax = maxAgentAttachmentSize
        }
        binding.recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // Opens a preview of the whole authorization list, starting at the tapped item.
                val builder = PictureSelector.create(this@AgentUploadActivity)
                    .themeStyle( R.style.picture_default_style)
                builder.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                builder.isEnableCrop(true)
                builder.imageEngine(GlideEngine.createGlideEngine())
                builder.openExternalPreview(position, mAdapter.data)
            }
            override fun openPicture() {
                // The add tile uses type 3, so openAlbum will allow multiple selections and write
                // into the grid.
                upload(3)
            }
        })
    // The front panel uses type 1 and the back panel type 2. These codes are checked again in
    // openAlbum, onImageClick and onImageClearClick.
    clickImage(binding.firstPanel, 1)
    clickImage(binding.secondPanel, 2)
    binding.leftButton.setOnClickListener(this)
    binding.rightButton.setOnClickListener(this)
    }

    /**
     * Requests storage and camera permissions before any picker opens. The slot type is passed to
     * the result callback so the later album call knows which slot to fill.
     */
    private fun upload(type: Int) {
        PermissionMediator(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason(AgentPermissionCallback(this, 0))
            .onForwardToSettings(AgentPermissionCallback(this, 1))
            .request(PermissionResultCallback(this, type))
    }

    /**
     * Shows the post-submission dialog at 80% of the screen width; for example, 1080 px gives 864.
     * Its confirm button leaves through openAgentProcess.
     */
    fun showTelephone() {
        val dialog = Dialog(this, R.style.MyConfirmDialogStyle)
        val binding = DialogAgentTelephoneBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root as LinearLayout)
        val layoutParams = (binding.root as LinearLayout).layoutParams
        layoutParams.width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        (binding.root as LinearLayout).layoutParams = layoutParams
        dialog.window!!.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        (binding.btnConfirm as Button).setOnClickListener { openAgentProcess(this, it) }
        // Characters 48 to 64 of msg_org_telephone are coloured blue and made clickable. The
        // string must be at least 64 characters long, or setSpan throws. LinkMovementMethod is
        // what lets the TextView deliver those clicks.
        val hotLine = SpannableStringBuilder(getString(R.string.msg_org_telephone)).apply {
            // 设置颜色
            setSpan(ForegroundColorSpan(Color.BLUE), 48, 64, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            // 设置点击监听器
            setSpan(RealNameAuthActivity.ClickSpannable(this@AgentUploadActivity),
                48, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        (binding.tvMsg as TextView).movementMethod = LinkMovementMethod.getInstance()
        (binding.tvMsg as TextView).text = hotLine
        // The dialog cannot be dismissed with back or an outside tap, so the confirm button is the
        // only way on, and it finishes this activity.
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * Picks the displayable path: the crop path when cropped but not compressed, the original path
     * when neither, otherwise the compressed path. Only an untouched original that is a content
     * URI is parsed into a Uri before Glide loads it.
     */
    private fun showImage(media: LocalMedia, imageBinding: ImageItemBinding) {
        val msg: String = when {
            media.isCut && !media.isCompressed -> media.cutPath
            !media.isCut && !media.isCompressed -> media.path
            else -> media.compressPath
        }

        imageBinding.ivAdd.visibility = View.GONE
        imageBinding.ivDelete.visibility = View.VISIBLE
        Glide.with(this)
            .load(
                if (PictureMimeType.isContent(msg) && !media.isCut && !media.isCompressed)
                    Uri.parse(msg) else msg
            )
            .centerCrop()
            .placeholder(R.color.app_color_f6)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageBinding.ivImage)
    }

    /**
     * Encodes every selected image into one Base64 string each, ordered front, back, then
     * authorization images. For example, a 3-byte file becomes 4 characters. NO_WRAP keeps each
     * string on a single line.
     */
    fun imageToBase64(): List<String> {
        val localMedias = mutableListOf<LocalMedia>()
        headPortrait?.let { localMedias.add(it) }
        nationalEmblem?.let { localMedias.add(it) }
        if (authLocalMedias.isNotEmpty()) {
            localMedias.addAll(authLocalMedias)
        }
        val dataList: MutableList<String> = mutableListOf()
        for (media in localMedias) {
            val msg: String = when {
                media.isCut && !media.isCompressed -> media.cutPath
                !media.isCut && !media.isCompressed -> media.path
                else -> media.compressPath
            }

            // Uses the same path choice as showImage. If a file cannot be opened or read, the
            // exception reaches submit's error handler and the whole submission is abandoned.
            val inputStream: InputStream = FileUtil.openInputStream(this, msg)
            val byteArray = toByteArray(inputStream)
            inputStream.close()
            val imageStr = Base64.encodeToString(byteArray, Base64.NO_WRAP)
            dataList.add(imageStr)
        }
        return dataList
    }

    /**
     * Type 3 allows up to maxAgentAttachmentSize images and preselects the grid's current items.
     * Types 1 and 2 allow a single image with no preselection.
     */
    private fun openAlbum(type: Int) {
        val builder = PictureSelectionModel(PictureSelector.create(this), 1)
        builder.apply {
            maxSelectNum(if (type == 3) maxAgentAttachmentSize else 1)
            selectionMode(1)
            isPreviewImage(true)
        }
        builder.selectionData(if (type==3) mAdapter.data else null)
        builder.imageEngine(GlideEngine.createGlideEngine())
        builder.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    try {
                        if (result.isNotEmpty()) {
                            if (type == 3) {
                                // Because the current grid items were passed in as preselection,
                                // the result is the whole chosen set. It therefore replaces the
                                // grid list rather than being appended to it.
                                authLocalMedias = result as ArrayList<LocalMedia>
                                mAdapter.setList(authLocalMedias)
                            } else {
                                // Stores the first result in the matching ID field and picks that
                                // panel for display.
                                val imageBind = if (type == 1) {
                                    headPortrait = result[0]
                                    binding.firstPanel
                                } else {
                                    nationalEmblem = result[0]
                                    binding.secondPanel
                                }
                                imageBind.ivAdd.visibility = View.GONE
                                imageBind.ivDelete.visibility = View.VISIBLE
                                imageBind.apply {
                                    val media = result[0]
                                    // Same outcome as showImage's rule, written with the checks in
                                    // another order: compressed wins, then cropped, then the
                                    // original.
                                    val msg = when {
                                        media.isCompressed -> media.compressPath
                                        media.isCut -> media.cutPath
                                        else -> media.path
                                    }
                                    Glide.with(this@AgentUploadActivity).load(
                                        if (PictureMimeType.isContent(msg) &&
                                            !media.isCut && !media.isCompressed)
                                            Uri.parse(msg) else msg
                                    )
                                        .centerCrop()
                                        .placeholder(R.color.app_color_f6)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(ivImage)
                                }
                            }
                        }
                    } catch (e: IOException) {
                        showToast("上传图片失败", 2)
                    }
                }

                // Cancelling leaves every slot as it was and only shows a toast.
                override fun onCancel() {
                    showToast("没有选择图片", 3)
                }
            })
    }

    companion object {
        /**
         * CLEAR_TOP brings back an existing AgentProcessActivity instead of stacking another copy.
         * overridePendingTransition is called right after startActivity and finish so the slide
         * animation applies to this switch.
         */
        fun openAgentProcess(activity: AgentUploadActivity, view: View) {
            val intent = Intent(activity, AgentProcessActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }

        @JvmStatic
        fun onImageClick(type: Int, activity: AgentUploadActivity, view: View) {
            val media = if (type == 1) activity.headPortrait else activity.nationalEmblem
            if (media == null) activity.upload(type)
            else {
                val builder = PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                builder.isEnableCrop(true)
                builder.imageEngine(GlideEngine.createGlideEngine())
                builder.openExternalPreview(0, arrayListOf(media))
            }
        }



        /**
         * Shows the rationale dialog for the denied permissions, with confirm and cancel labels.
         */
        fun onPermissionExplain(
            activity: AgentUploadActivity,
            scope: ExplainScope,
            deniedList: MutableList<String>
        ) {
            scope.showRequestReasonDialog(
                deniedList,
                activity.getString(R.string.msg_permission_1),
                activity.getString(R.string.ok),
                activity.getString(R.string.cancel)
            )
        }

        /**
         * Shows the dialog that sends the user to the system settings for the permissions that
         * stay denied.
         */
        fun onPermissionForwardToSettings(
            activity: AgentUploadActivity,
            scope: ForwardScope,
            deniedList: MutableList<String>
        ) {
            scope.showForwardToSettingsDialog(
                deniedList,
                activity.getString(R.string.msg_permission_2),
                activity.getString(R.string.ok),
                activity.getString(R.string.cancel)
            )
        }


        /**
         * The picker opens only when every requested permission was granted. Any denial shows a
         * toast, and the slot stays unchanged.
         */
        fun onPermissionResult(
            activity: AgentUploadActivity,
            type: Int,
            allGranted: Boolean,
            grantedList: MutableList<String>,
            deniedList: MutableList<String>
        ) {
            if (allGranted)
                activity.openAlbum(type)
            else
                activity.showToast(
                    activity.getString(R.string.msg_permission_denied)
                )
        }

        /**
         * Resets the panel to its empty look and restores the matching placeholder. It nulls the
         * field, so trySubmit blocks again until the slot is refilled. Any type other than 1
         * clears the back slot.
         */
        fun onImageClearClick(
            imageBinding: ImageItemBinding,
            type: Int,
            activity: AgentUploadActivity,
            view: View
        ) {
            imageBinding.overlay.visibility = View.GONE
            imageBinding.ivDelete.visibility = View.GONE
            imageBinding.ivAdd.visibility = View.VISIBLE
            imageBinding.ivImage.setImageDrawable(null)
            if (type == 1) {
                activity.binding.firstPanel.ivImage.setBackgroundResource(R.drawable.ic_id_card_front)
                activity.headPortrait = null
            } else {
                activity.binding.secondPanel.ivImage.setBackgroundResource(R.drawable.ic_id_card_back)
                activity.nationalEmblem = null
            }
        }


    }

}
