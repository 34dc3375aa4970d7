/*
 * Collects a feedback form of name, phone, title, content and up to three images, and submits it
 * to the server. onCreate fills name and phone from the stored user token, sets up a three-column
 * image grid and attaches character counters to the title and content fields. The grid's
 * openPicture callback runs upload(), which asks for permissions and then opens the picker; the
 * chosen images replace localMedias and go to the adapter. On submit, checkData validates the
 * form, then a main-thread coroutine uploads each image in turn and sends the joined image URLs
 * with the trimmed form text.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.listener.OnResultCallbackListener
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.UploadFileResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FullyGridLayoutManager
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.GridImageAdapter
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import app.binding.FeedbackBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelectionModel
import java.io.IOException

class FeedbackActivity : BaseActivity(), View.OnClickListener {
    private lateinit var titleName: String

    companion object {
        private const val TAG = "GoldenIdeaAcy"
    }

    lateinit var binding: FeedbackBinding
    private lateinit var mAdapter: GridImageAdapter
    /**
     * The currently chosen images. The picker replaces this list as a whole, and it is read by the
     * preview, the upload loop and the three-image check in onClick. It is also passed to the
     * picker as selectionData, so the picker opens with these images already marked.
     */
    var localMedias: MutableList<LocalMedia> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        titleName = intent.getStringExtra("ModuleName") ?: "意见反馈"
        this.title = titleName
        val userToken = getUserToken(AppDatabase)
        // With a stored token, name and phone come from it; without one, this branch enables both
        // fields so the user can type them.
        if (userToken != null) {
            binding.etName.setText(userToken.realName)
            binding.etPhone.setText(userToken.mobile)
        } else {
            binding.etName.isEnabled = true
            binding.etPhone.isEnabled = true
        }

        val manager = FullyGridLayoutManager(this,3, GridLayoutManager.VERTICAL, false)
        binding.recycler.layoutManager = manager

        // Turning off change animations stops the grid from cross-fading an item when it is
        // updated in place.
        val itemAnimator = binding.recycler.itemAnimator as SimpleItemAnimator?
        if (itemAnimator != null) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(3, Tools.dpToPX(this,8),false))
        mAdapter = GridImageAdapter(this, mutableListOf())
        // Three matches maxSelectNum(3) in openAlbum and the size check in onClick.
        mAdapter.selectMax = 3
        binding.recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@FeedbackActivity).themeStyle(R.style.picture_default_style)
                    .apply {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        isAutoScalePreviewImage(true)
                        imageEngine(GlideEngine.createGlideEngine())
                        // The preview opens at the tapped position within localMedias, which
                        // relies on the adapter holding the same list in the same order, as set in
                        // onResult.
                        openExternalPreview(position, localMedias)
                    }

            }

            override fun openPicture() {
                upload()
            }
        })
        binding.submit.setOnClickListener(this)
        binding.etTitle.addTextChangedListener(EditTextCountListener(1))
        binding.etContent.addTextChangedListener(EditTextCountListener(2))
    }

    /**
     * A type of 1 updates the title counter and any other value updates the content counter. The
     * count uses trimmed text, so "  ab " shows 2/20. The 20 and 500 are only display text and are
     * not enforced here.
     */
    inner class EditTextCountListener(private val type: Int) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val inputStr = editable.toString()
            val inputLength: Int = inputStr.trim().length
            if (type == 1) binding.tvTitleCount.text = "$inputLength/20" else binding.tvContentCount.text =
                "$inputLength/500"
        }
    }

    /**
     * Returns true when the form is invalid. It checks name, phone, title and content in that
     * order and stops at the first failure, so the error labels of later fields keep their
     * previous visibility. Content must be at least 50 characters after trimming: 49 non-space
     * characters show the range message. No upper length is checked.
     */
    @SuppressLint("SetTextI18n")
    private fun checkData(): Boolean {
        if (binding.etName.text.isNullOrBlank()) {
            binding.tvNameError.visibility = View.VISIBLE
            return true
        } else {
            binding.tvNameError.visibility = View.GONE
        }
        if (binding.etPhone.text.isNullOrBlank()) {
            binding.tvPhoneError.visibility = View.VISIBLE
            return true
        } else {
            binding.tvPhoneError.visibility = View.GONE
        }
        if (binding.etTitle.text.isNullOrBlank()) {
            binding.tvTitleError.visibility = View.VISIBLE
            return true
        } else {
            binding.tvTitleError.visibility = View.GONE
        }
        if (binding.etContent.text.isNullOrBlank()) {
            binding.tvContentError.visibility = View.VISIBLE
            binding.tvContentError.text = "内容必须填写"
            return true
        } else {
            if (binding.etContent.text.trim().length < 50) {
                binding.tvContentError.visibility = View.VISIBLE
                binding.tvContentError.text = "内容(50-500字)"
                return true
            }
            binding.tvContentError.visibility = View.GONE
        }
        return false
    }

    private fun requestData() {
        try {
            if (checkData()) return

            val dialog=LoadingDialog(this)
            val job=Job()
            // Any failure inside the coroutine, such as a failed upload, a failed submit or a bad
            // cast, ends up here. The handler hides the dialog, re-enables the button and shows
            // the error message.
            val errorHandler = CoroutineExceptionHandler { _, error ->
                dialog.hide()
                binding.submit.isEnabled = true
                AlertDialog(this).apply {
                    show("错误", error.localizedMessage)
                }
                error.stackTraceToString()
            }
            // The button is disabled before launching, so repeated taps cannot start a second
            // submission while one is running. It is re-enabled at the end of the coroutine or in
            // the handler.
            binding.submit.isEnabled = false
            CoroutineScope(Dispatchers.Main + job).launch( context=errorHandler) {
                dialog.showSave()
                val list = ArrayList<String>()
                // images are uploaded one after another; the first returned url of each is kept
                localMedias.forEach { media ->
                    media.path?.let { path ->
                        val deferred = async { RepositoryRetriever.getInstance().uploadIdeaImage(path) }
                        // Awaiting right after async runs the uploads one at a time and keeps the
                        // URLs in the same order as localMedias. Media with a null path are
                        // skipped, so three images with one null path give two URLs.
                        list.add((deferred.await().data as UploadFileResult).url[0])
                    }
                }
                Tools.logInfo("upload file:${list.joinToString(",")}")
                val data = RepositoryRetriever.getInstance().submitIdea(
                    title = binding.etTitle.text.toString().trim(),
                    content = binding.etContent.text.toString().trim(),
                    mobile = binding.etPhone.text.toString().trim(),
                    name = binding.etName.text.toString().trim(),
                    img = list.joinToString(","), type = "1"
                )
                // Only status 1 counts as success: the code shows a toast and closes the screen.
                // Any other status shows the server message, or the unknown-network-error string
                // if there is none.
                if (data.status == 1) {
                    this@FeedbackActivity.showToast(data.message ?: "提交成功", 1)
                    finish()
                } else {
                    this@FeedbackActivity.showToast(
                        data.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }
                // This also runs after finish(). On failure it lets the user correct the form and
                // retry.
                binding.submit.isEnabled = true
                dialog.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString(), 2)
        }
    }

    private fun upload() {
        // The dialog explaining the camera and storage request appears before the system prompt.
        // Permanently denied permissions lead to a dialog that points to settings. The album opens
        // only when every requested permission is granted; otherwise a toast is shown.
        PermissionMediator(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "${titleName}需要请求摄像机、手机存储权限，用于拍照上传图片",
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.msg_permission_2),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    openAlbum()
                } else {
                    showToast(getString(R.string.msg_permission_denied))
                }
            }
    }

    private fun openAlbum() {
        // The picker allows one to three images and offers the camera as a source.
        PictureSelectionModel(PictureSelector.create(this@FeedbackActivity), PictureConfig.TYPE_IMAGE).apply {
            maxSelectNum(3)
            minSelectNum(1)
            selectionData(localMedias)
            isCamera(true)
            imageEngine(GlideEngine.createGlideEngine())
            forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    this@FeedbackActivity.showToast("没有选择图片", 3)
                }

                override fun onResult(result: List<LocalMedia>) {
                    try {
                        if (result.isNotEmpty()) {
                            // Because the previous selection is passed in as selectionData, the
                            // result replaces localMedias completely rather than adding to it. An
                            // empty result leaves the old selection in place.
                            localMedias = result as MutableList<LocalMedia>
                            mAdapter.setList(localMedias)
                        }
                    } catch (e: IOException) {
                        e.message
                        this@FeedbackActivity.showToast("上传图片失败", 2)
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.submit -> {
                requestData()
            }
            R.id.tv_upload -> {
                // The upload view opens the picker only while fewer than three images are chosen.
                if (localMedias.size < 3)upload()
            }
        }
    }
}
