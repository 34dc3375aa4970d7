/*
 * Collects the images for an agent application (two single-image slots and two multi-image grids)
 * and submits them with the first agent case record. onCreate restores the slots and grids from
 * intent extras and wires taps so that empty slots and the grid add cells go through upload, which
 * asks for permissions, then openAlbum, whose picker result fills the slot fields or the adapters.
 * trySubmit validates the selections, refreshes the lists from the adapters and asks for
 * confirmation. submit then Base64-encodes each group through imageToBase64 and sends them through
 * the repository. Pressing back hands the current selections to the caller under the same extra
 * keys that onCreate reads.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew

import com.luck.picture.lib.config.PictureMimeType
import android.app.Activity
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
import com.luck.picture.lib.config.PictureConfig
import app.binding.DetailScrollBinding
import app.binding.DialogAgentTelephoneBinding
import app.binding.ImageItemBinding
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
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
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.PictureSelectionModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Implements View.OnClickListener so that the two buttons registered in onCreate share one
 * onClick.
 */
class AgentUploadActivity : BaseActivity(), View.OnClickListener {

    private val TAG = "AgentUploadActivity"
    /**
     * Upper bound for each attachment grid and for multi-image picks. It is 3 unless the starting
     * intent carries a count extra.
     */
    private var maxAgentAttachmentSize: Int = 3

    /**
     * Backs the first grid. Its data, not authLocalMedias, is the selection that trySubmit and
     * actionBarClickBack read.
     */
    private lateinit var mAuthAdapter: GridImageAdapter

    private lateinit var mBusinessLicenseAdapter: GridImageAdapter

    /**
     * Image for the first slot, shown over the ic_id_card_front placeholder. Null means the slot
     * is empty, which trySubmit rejects and imageToBase64 skips.
     */
    var headPortrait: LocalMedia? = null
    var nationalEmblem: LocalMedia? = null
    /**
     * Starting list for the first grid's adapter, overwritten from adapter data in trySubmit
     * before encoding.
     */
    var authLocalMedias = arrayListOf<LocalMedia>()
    /**
     * Same role as authLocalMedias for the second grid. It is read only when the first case's
     * client_type is "1".
     */
    private var businessLicenseLocalMedias = arrayListOf<LocalMedia>()
    /**
     * Only element 0 is ever read: its client_type chooses the layout, and its fields are sent on
     * submit.
     */
    var agentData: MutableList<IllegalCaseInfo> = arrayListOf()

    /**
     * Builds the Base64 payload for one group. Type 1 gives the first-slot image, then the
     * second-slot image, skipping empty slots. Type 2 gives the first grid. Type 3 gives the
     * second grid only for client_type "1". Any other type gives an empty list. Output keeps
     * selection order, so three grid images give three strings in that order. Type 3 reads
     * agentData[0], so it relies on the non-empty check that trySubmit makes first.
     */
    fun imageToBase64( type:Int) :MutableList<String> {
        var base64s = arrayListOf<String>()
        var localMedias: ArrayList<LocalMedia> = arrayListOf()
        if (type == 1) {
            if (headPortrait != null) {
                localMedias.add(headPortrait!!)
            }
           if (nationalEmblem != null) {
                localMedias.add(nationalEmblem!!)
            }
        } else if (type == 2) {
            if (authLocalMedias.isNotEmpty()) {
                localMedias.addAll(authLocalMedias)
            }
        } else if (type == 3) {
            //补充营业执照
            if (agentData[0].client_type == "1") {
                if (businessLicenseLocalMedias.isNotEmpty()) {
                    localMedias.addAll(businessLicenseLocalMedias)
                }
            }
        }
        for (localMedia in localMedias) {
            // Picks the file the picker last produced. A cropped-only image uses cutPath, an
            // untouched one uses its original path, and any compressed image uses compressPath,
            // whether or not it was also cropped.
            val path = if (localMedia.isCut && !localMedia.isCompressed) {
                localMedia.cutPath
            } else if (!localMedia.isCut && !localMedia.isCompressed) {
                localMedia.path
            } else {
                localMedia.compressPath
            }
            val inputStream = FileUtil.openInputStream(this, path)
            val bytes = toByteArray(inputStream)
            inputStream.close()
            // NO_WRAP keeps each string on one line. Every 3 bytes become 4 characters, so a
            // 3,000-byte image gives a 4,000-character string.
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            base64s.add(base64)
        }
        return base64s
    }

    private lateinit var binding: DetailScrollBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated layout's scrollView is the content root, so every other view is reached
        // through binding.
        binding = DetailScrollBinding.inflate(layoutInflater)
        setContentView(binding.scrollView)

        title = getString(R.string.title_agent_application)

        // Each extra has a fallback when missing: count falls back to 3, the two slot images to
        // null, and the three lists to empty lists, so the adapters and later checks never receive
        // a null list.
        maxAgentAttachmentSize = intent.extras?.get("count") as Int? ?: 3
        headPortrait = intent.extras?.get("head") as LocalMedia?
        nationalEmblem = intent.extras?.get("nation") as LocalMedia?

        authLocalMedias = intent.extras?.get("auth") as ArrayList<LocalMedia>? ?: arrayListOf<LocalMedia>()
        businessLicenseLocalMedias = intent.extras?.get("business_license") as ArrayList<LocalMedia>? ?: arrayListOf<LocalMedia>()
        agentData = intent.extras?.get("agent_case") as MutableList<IllegalCaseInfo>? ?: arrayListOf<IllegalCaseInfo>()

        // An empty slot shows its placeholder as background. A restored image is drawn in by
        // showImage, which also swaps the add icon for the delete icon.
        if (headPortrait == null) {
            binding.firstItem.ivImage.setBackgroundResource(R.drawable.ic_id_card_front)

        } else {
            showImage(headPortrait!!, binding.firstItem)
        }

        if (nationalEmblem == null) {
            binding.secondItem.ivImage.setBackgroundResource(R.drawable.ic_id_card_back)
        } else {
            showImage(nationalEmblem!!, binding.secondItem)
        }

        // One decoration (three columns with 8 dp gaps) is shared by both grids so that they
        // match.
        val itemDecoration = GridSpacingItemDecoration(3, Tools.dpToPX(this, 8), false)
        binding.firstRecycler.layoutManager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        (binding.firstRecycler.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.firstRecycler.addItemDecoration(itemDecoration)
        // The adapter starts from the restored list and caps additions at maxAgentAttachmentSize.
        mAuthAdapter = GridImageAdapter(this, authLocalMedias).apply {
            selectMax = maxAgentAttachmentSize
        }
        binding.firstRecycler.adapter = mAuthAdapter
        //预览
        mAuthAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener{
            // Tapping a filled cell previews the grid's current images, starting at the tapped
            // position.
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@AgentUploadActivity)
                    .themeStyle(R.style.picture_default_style)
                    .apply {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        isEnableCrop(true)
                        imageEngine(GlideEngine.createGlideEngine())
                        openExternalPreview(position, mAuthAdapter.data)
                    }
            }

            // The grid's add cell goes through upload with type 3, which openAlbum maps to this
            // grid.
            override fun openPicture() {
                upload(3)
            }
        })

        binding.secondRecycler.layoutManager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        (binding.secondRecycler.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.secondRecycler.addItemDecoration(itemDecoration)
        mBusinessLicenseAdapter = GridImageAdapter(this, businessLicenseLocalMedias).apply {
            selectMax = maxAgentAttachmentSize
        }
        binding.secondRecycler.adapter = mBusinessLicenseAdapter
        //预览
        mBusinessLicenseAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener{
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@AgentUploadActivity)
                    .themeStyle(R.style.picture_default_style)
                    .apply {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        isEnableCrop(true)
                        imageEngine(GlideEngine.createGlideEngine())
                        openExternalPreview(position, mBusinessLicenseAdapter.data)
                    }
            }

            override fun openPicture() {
                // Type 4 selects the second grid in openAlbum.
                upload(4)
            }
        })

        // Client type "1" gets the first title text and reveals the container. Every other type,
        // and an empty agent list, gets the second title and leaves the container's visibility as
        // the layout sets it.
        if (agentData.size > 0 && agentData[0].client_type == "1") {
            binding.titleView.setText(R.string.msg_agent_id_card_1)
            binding.container.visibility = View.VISIBLE
        } else {
            binding.titleView.setText(R.string.msg_agent_id_card_2)
        }
        // Slot 1 edits the first-slot image and slot 2 the second one. Both buttons are handled by
        // onClick.
        clickImage(binding.firstItem, 1)
        clickImage(binding.secondItem, 2)
        binding.firstButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
    }

    /**
     * Wires one slot. Tapping the image picks or previews through onImageClick. The delete icon
     * resets the slot to its empty look and nulls its field, so trySubmit will ask for the image
     * again.
     */
    private fun clickImage(itemBinding: ImageItemBinding, type:Int) {

        itemBinding.ivImage.setOnClickListener { onImageClick(type, this, it) }
        itemBinding.ivDelete.setOnClickListener {
            itemBinding.overlay.visibility = View.GONE
            itemBinding.ivDelete.visibility = View.GONE
            itemBinding.ivAdd.visibility = View.VISIBLE
            // Clearing the drawable lets the placeholder background set just below show through.
            itemBinding.ivImage.setImageDrawable(null)
            if (type == 1) {
                binding.firstItem.ivImage.setBackgroundResource(R.drawable.ic_id_card_front)
                headPortrait = null
            } else {
                binding.secondItem.ivImage.setBackgroundResource(R.drawable.ic_id_card_back)
                nationalEmblem = null
            }
        }
    }



    /**
     * Shown after a successful submit. The dialog is not cancelable, so its confirm button is the
     * only way out: it opens AgentProcessNewActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes
     * activities stacked above an existing instance of it, and then finishes this screen.
     */
    fun showTelephone() {
        val dialog = Dialog( this, R.style.MyConfirmDialogStyle)
        val dialogBinding = DialogAgentTelephoneBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root as LinearLayout)
        val layoutParams = (dialogBinding.root as LinearLayout).layoutParams
        val metrics = resources.displayMetrics
        // Dialog width is 80% of the screen width; for example, 1080 px gives 864 px.
        layoutParams.width = (metrics.widthPixels * 0.8).toInt()
        (dialogBinding.root as LinearLayout).layoutParams = layoutParams
        val window = dialog.window!!
        //添加自己的背景图片
        window.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        (dialogBinding.btnConfirm as Button).setOnClickListener {
            val intent = Intent(this, AgentProcessNewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        val builder = SpannableStringBuilder(getString(R.string.msg_org_telephone))
        // Both spans cover characters 48 to 64 of the string resource. setSpan throws
        // IndexOutOfBoundsException if that text becomes shorter than 64 characters.
        builder.setSpan(ForegroundColorSpan(Color.BLUE), 48, 64, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)//设置前景色为蓝色
        // RealNameAuthActivity.ClickSpannable is attached over the same range, and the
        // LinkMovementMethod set next lets the text view pass taps on that range to it.
        val clickPrivacyPolicy = RealNameAuthActivity.ClickSpannable(this)
        builder.setSpan(clickPrivacyPolicy, 48, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//设置点击事件
        (dialogBinding.tvMsg as TextView).movementMethod = LinkMovementMethod.getInstance()
        (dialogBinding.tvMsg as TextView).text = builder
        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * Opens the picker only after the storage and camera permissions are all granted. A denial
     * shows the reason dialog with a retry option, and a permanent denial offers to open settings.
     * Any permission still denied ends in a toast, with no picker.
     */
    private fun upload(type: Int) {
        PermissionMediator(this).permissions(
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA")
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                scope.showRequestReasonDialog(deniedList, getString(R.string.msg_permission_1),
                    getString(R.string.ok), getString(R.string.cancel))
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(deniedList, getString(R.string.msg_permission_2),
                    getString(R.string.ok), getString(R.string.cancel))
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    openAlbum(type)
                } else {
                    showToast(this, getString(R.string.msg_permission_denied))
                }
            }
    }

    /**
     * Configures the image picker for one target. Types 1 and 2 are the single slots and allow one
     * image. Types 3 and 4 are the two grids and allow up to maxAgentAttachmentSize images.
     */
    private fun openAlbum(type: Int) {
        PictureSelectionModel(PictureSelector.create(this@AgentUploadActivity), PictureConfig.TYPE_IMAGE)
            .apply {
                val maxSelectNum = if (type >= 3) {
                    maxAgentAttachmentSize
                } else {
                    1
                }
                maxSelectNum(maxSelectNum)
                selectionMode(PictureConfig.SINGLE)
                isPreviewImage(true)
                // Passing the grid's current data marks those images as already selected. Slots
                // pass null and start with nothing selected.
                val list= when (type) {
                    3 -> {
                        mAuthAdapter.data
                    }
                    4 -> {
                        mBusinessLicenseAdapter.data
                    }
                    else -> null
                }
                selectionData(list)
                imageEngine(GlideEngine.createGlideEngine())
                forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            try {
                                // An empty result changes nothing. For the grids, the returned
                                // list replaces the adapter's list.
                                if (result.isNotEmpty()) {
                                    if (type == 3) {
                                        authLocalMedias = result as ArrayList<LocalMedia>
                                        mAuthAdapter.setList(authLocalMedias)

                                    } else if (type == 4) {
                                        authLocalMedias = result as ArrayList<LocalMedia>
                                        mBusinessLicenseAdapter.setList(authLocalMedias)
                                    } else {
                                        // Slots use only the first image. It is stored in the
                                        // slot's field, and the add icon is swapped for the delete
                                        // icon.
                                        val localMedia = result[0]
                                        val itemBinding: ImageItemBinding
                                        if (type == 1) {
                                            headPortrait = localMedia
                                            binding.firstItem.ivAdd.visibility = View.GONE
                                            binding.firstItem.ivDelete.visibility = View.VISIBLE
                                            itemBinding = binding.firstItem
                                        } else {
                                            nationalEmblem = localMedia
                                            binding.secondItem.ivAdd.visibility = View.GONE
                                            binding.secondItem.ivDelete.visibility = View.VISIBLE
                                            itemBinding = binding.secondItem
                                        }
                                        val imageView = itemBinding.ivImage

                                        // Here compressPath takes priority over cutPath, which
                                        // takes priority over the original path.
                                        val selectedImg = if (localMedia.isCompressed) {
                                            localMedia.compressPath
                                        } else {
                                            if (localMedia.isCut) {
                                                localMedia.cutPath
                                            } else {
                                                localMedia.path
                                            }
                                        }
                                        // A content-scheme string is parsed to a Uri only when it
                                        // is the untouched original. Every other path goes to
                                        // Glide as a string.
                                        val uri = if (PictureMimeType.isContent(selectedImg) && !localMedia.isCut && !localMedia.isCompressed) {
                                            Uri.parse(selectedImg)
                                        } else {
                                            selectedImg
                                        }
                                        Glide.with( this@AgentUploadActivity)
                                            .load(uri)
                                            .centerCrop()
                                            .placeholder(R.color.app_color_f6)
                                            .diskCacheStrategy( DiskCacheStrategy.ALL)
                                            .into(imageView)
                                    }

                                }
                            } catch (e: IOException) {
                                // Only an IOException inside the callback is turned into this
                                // toast; other exceptions propagate.
                                showToast(this@AgentUploadActivity, "上传图片失败", 2)
                            }
                        }

                        // Cancelling the picker leaves the slot or grid unchanged and only shows a
                        // toast.
                        override fun onCancel() {
                            showToast(this@AgentUploadActivity, "没有选择图片", 3)
                        }

                    }
                    )
            }
    }

    /**
     * Opens QueryActivity on a default contact page with a fixed title. It then looks in the
     * stored convenienceLinks JSON for a link whose key equals that title.
     */
    private fun goTelephonePage() {

        val intent = Intent(this, QueryActivity::class.java)
        intent.putExtra("url", "https://portal.example/contact/79373.html")
        intent.putExtra("title", "海事业务受理窗口")

        val gson = Gson()
        val json = HSTDBHelper.getInstance(this).getValue("convenienceLinks")
        if (!json.isNullOrEmpty()) {
            // The stored JSON must be an array of LinkItem objects; Gson throws
            // JsonSyntaxException on malformed text.
            val linkList: List<LinkItem> = gson.fromJson(json, object : TypeToken<List<LinkItem>>() {}.type)
            var url: LinkItem? = null
            // The first matching key wins, and later duplicates are ignored.
            for (linkItem in linkList) {
                if (linkItem.key == "海事业务受理窗口") {
                    url = linkItem
                    break
                }
            }
            // A non-null value replaces the default url extra, and describe is added only when
            // present. Without stored JSON or a match, the defaults stay.
            url?.value?.let {
                intent.putExtra("url", it)
            }
            url?.describe?.let {
                intent.putExtra("describe", it)
            }
        }
        startActivity(intent)

    }

    /**
     * Draws a restored image into a slot and shows its delete icon. It chooses the path the same
     * way imageToBase64 does.
     */
    private fun showImage(localMedia: LocalMedia, itemBinding: ImageItemBinding) {
        val path = if (localMedia.isCut && !localMedia.isCompressed) {
            localMedia.cutPath
        } else if (!localMedia.isCut && !localMedia.isCompressed) {
            localMedia.path
        } else {
            localMedia.compressPath
        }
        itemBinding.ivAdd.visibility = View.GONE
        itemBinding.ivDelete.visibility = View.VISIBLE
        // Content-scheme strings of untouched images become a Uri. Cropped or compressed outputs
        // load as string paths.
        val newUri: Any = if (PictureMimeType.isContent(path) && !localMedia.isCut && !localMedia.isCompressed) {
            Uri.parse(path)
        } else {
            path
        }
        Glide.with(this)
            .load(newUri)
            .centerCrop()
            .placeholder(R.color.app_color_f6)
            .diskCacheStrategy( DiskCacheStrategy.ALL)
            .into(itemBinding.ivImage)
    }

    /**
     * Dispatches taps by view id; any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_download -> {
                try {
                    // The help URL comes from the hst_agent_auth_help_url property. Any exception
                    // while reading it or starting the VIEW intent, such as no app being able to
                    // handle it, ends in a toast.
                    val url = ProperTies.loadHSTConfig(App.getContext()).getProperty("hst_agent_auth_help_url")
                    val intent = Intent("android.intent.action.VIEW")
                    intent.addCategory("android.intent.category.BROWSABLE")
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (e: Exception) {
                    showToast(this, "未安装浏览器", 2)
                }
            }
            R.id.btn_submit -> {
                trySubmit()
            }
            R.id.tv_msg -> {
                goTelephonePage()
            }
            else -> {}
        }
    }


    /**
     * Sends the application. The exception handler runs when the coroutine fails: it hides the
     * loading dialog, re-enables the second button and shows the error message. The surrounding
     * try only catches errors thrown before the coroutine starts.
     */
    private fun submit() {

        try {
            val mMainJob = Job()
            val dialog = LoadingDialog(this)
            val handler = CoroutineExceptionHandler { _, exception ->
                dialog.hide()
                binding.secondButton.isEnabled = true
                val errorDialog = AlertDialog(this)
                errorDialog.show( "错误", exception.localizedMessage)
                exception.stackTraceToString()
            }

            // Disabling the second button before launch stops a second tap from sending a
            // duplicate request. Both the response branch and the exception handler enable it
            // again.
            binding.secondButton.isEnabled = false
            val scope = CoroutineScope(mMainJob + Dispatchers.Main)
            scope.launch(handler) {
                dialog.showSave()
                // The three withContext arguments are evaluated one after another (groups 1, 2,
                // then 3) before applyNewAgent is called. A missing phone is sent as an empty
                // string.
                val repo = RepositoryRetriever.getInstance()
                // The three Base64 lists are built on the IO dispatcher, so file reading and
                // encoding stay off the UI thread.
                val response = repo.applyNewAgent(
                    agentData[0].client_type,
                    agentData[0].case_no,
                    agentData[0].agent_vildate_days,
                    agentData[0].phone ?: "",
                    withContext(Dispatchers.IO) { imageToBase64(1) },
                    withContext(Dispatchers.IO) { imageToBase64(2) },
                    withContext(Dispatchers.IO) { imageToBase64(3) }
                )
                dialog.hide()
                // Status 1 means success, which shows a toast with the server message (or a
                // default) and then the telephone dialog. Any other status shows the server
                // message, or a generic network-error text if there is none.
                if (response.status == 1) {
                    showToast(this@AgentUploadActivity,response.message ?: "提交成功", 1)
                    showTelephone()
                } else {
                    showToast(this@AgentUploadActivity,response.message ?: getString(R.string.unknown_network_error), 4)
                }
                binding.secondButton.isEnabled = true

            }
        } catch (e: Exception) {
            e.message
            showToast(this,e.message.toString(), 2)

        }

    }

    @Throws(
        IOException::class
    )
    /**
     * Reads the stream to its end in chunks of up to 1024 bytes. For example, a 2,500-byte file
     * may take reads of 1024, 1024 and 452 bytes, and then -1 stops the loop. The caller closes
     * the input.
     */
    private fun toByteArray(input: InputStream): ByteArray {
        val buffer = ByteArray(1024)
        val output = ByteArrayOutputStream()
        // use closes the output stream even when read throws, and the IOException then reaches the
        // caller.
        output.use {
            var n = 0
            while (-1 != input.read(buffer).also { n = it }) {
                output.write(buffer, 0, n)
            }
            return output.toByteArray()
        }
    }

    /**
     * Checks run in order and stop at the first problem with a toast: an agent case is present,
     * both slots are filled, the first grid has at least one image, and, for client_type "1", the
     * second grid has at least one image. Checking the case list first makes the later
     * agentData[0] reads safe.
     */
    private fun trySubmit() {
        if (agentData.isEmpty()) {
            val msg = getString(R.string.is_required, getString(R.string.ap_agent_case))
            showToast(this, msg, 3)
            return
        }
        if (headPortrait == null || nationalEmblem == null) {
            showToast(this,"请上传身份证正反面", 3)
            return
        }
        // The lists are refreshed from the adapters because picks and deletions inside the grids
        // change adapter data, and imageToBase64 later reads these fields.
        authLocalMedias = mAuthAdapter.data as ArrayList<LocalMedia>
        if (authLocalMedias.isEmpty()) {
            showToast(this,"请上传委托书", 3)
            return
        }
        if (agentData[0].client_type == "1") {
            businessLicenseLocalMedias = mBusinessLicenseAdapter.data as ArrayList<LocalMedia>
            if (businessLicenseLocalMedias.isEmpty()) {
                showToast(this,"请上传营业执照", 3)
                return
            }
        }
        // Nothing is sent until the user confirms. The cancel callback does nothing here.
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
            override fun doCancel() {
            }

            override fun doConfirm() {
                submit()
            }
        })
        confirmDialog.show(message = getString(R.string.msg_submit))
    }

    /**
     * Back returns the current selections with RESULT_OK under the keys that onCreate reads, so
     * reopening the screen with them restores it. Empty grids are sent as null, which onCreate
     * turns back into empty lists, and the grid data is copied into new lists.
     */
    override fun actionBarClickBack() {
        val intent = Intent()
        intent.putExtra("head",headPortrait)
        intent.putExtra("nation", nationalEmblem)
        var authMedias: ArrayList<LocalMedia>? = null
        if (mAuthAdapter.data.size > 0) {
            authMedias = ArrayList(mAuthAdapter.data)
        }
        intent.putExtra("auth", authMedias)
        var businessLicenseMedias: ArrayList<LocalMedia>? = null
        if (mBusinessLicenseAdapter.data.size > 0) {
            businessLicenseMedias = ArrayList(mBusinessLicenseAdapter.data)
        }
        intent.putExtra("business_license", businessLicenseMedias)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * A static entry point lets slot taps be handled given only an activity instance, while still
     * reaching the private upload.
     */
    companion object {
        /** Picks an image for an empty slot, or previews the slot's image; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun onImageClick(type: Int, activity: AgentUploadActivity, view: View) {
            // Type 1 means the first slot; any other type means the second slot.
            val media = if (type == 1) activity.headPortrait else activity.nationalEmblem
            if (media == null) {
                activity.upload(type)
            } else {
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style)
                    .apply {
                        isEnableCrop(true)
                        imageEngine(GlideEngine.createGlideEngine())
                        // A filled slot is previewed on its own, at index 0.
                        openExternalPreview(0, arrayListOf(media))
                    }
            }
        }
    }
}
