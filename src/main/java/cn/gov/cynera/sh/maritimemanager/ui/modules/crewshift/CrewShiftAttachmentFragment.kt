/*
 * Shows a list of attachment groups in a RecyclerView and lets the user add, view and download
 * files for each group. The list comes in serialized through the fragment arguments and is handed
 * to AttachmentAdapter. The adapter's picker callbacks store a row position in index, and new
 * files are appended to that group's detail list. Adding goes through a permission request, then
 * either the picture selector or a system document chooser whose result comes back through
 * fileLauncher; both paths filter by extension, call addDetail and push the list back to the
 * adapter. Viewing opens a local copy if it exists, otherwise downloads the file into the cache
 * directory and then opens it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.AttachmentItem
import cn.gov.cynera.sh.maritimemanager.entity.ButtonItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.OfficeViewActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfViewActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.AttachmentAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnDeleteListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnFilePickerListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemChangedListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnViewListener
import cn.gov.cynera.sh.maritimemanager.util.FileUtil
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureConfig
import java.io.File
import java.io.IOException
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.PictureSelectionModel
import app.binding.ScrollRecyclerBinding

/**
 * 船员调动-附件
 */
class CrewShiftAttachmentFragment : Fragment() {

    /**
     * Held here until onCreateView passes it to the adapter, so the host must set it before the
     * view is created; a later setter call does not reach an existing adapter.
     */
    private var changedListener: OnItemChangedListener? = null
    private var deleteListener: OnDeleteListener? = null
    /**
     * Receives the system chooser result for document picking; registered in onCreate, before the
     * fragment starts, as the Activity Result API requires.
     */
    private lateinit var fileLauncher: ActivityResultLauncher<Intent>
    /**
     * Row position of the attachment group that picked files are added to; written by the picker
     * callbacks before launching and read later by addDetail.
     */
    private var index = 0
    private lateinit var binding: ScrollRecyclerBinding
    private var attachmentAdapter: AttachmentAdapter? = null
    /**
     * The adapter is built with this same list object, and addDetail changes it in place, so the
     * fragment and adapter share one data list.
     */
    var attachmentItems: MutableList<AttachmentItem>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The list was stored under ARG_PARAM1 as a Serializable, and refreshSelfData writes
            // back to the same key, so a re-created fragment reads the latest list.
            attachmentItems = it.getSerializable(ARG_PARAM1) as MutableList<AttachmentItem>?
        }
        fileLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The result can arrive after the fragment has detached; requireActivity below
                    // would throw, so the whole result is dropped.
                    if (activity == null) return@registerForActivityResult
                    val uris = ArrayList<Uri>()
                    // A single selection arrives as data, while several arrive in clipData; both
                    // are collected into one list.
                    result.data?.data?.let { uris.add(it) }
                    // 多选时文件在 clipData 中
                    result.data?.clipData?.let {
                        for (i in 0 until it.itemCount) {
                            uris.add(it.getItemAt(i).uri)
                        }
                    }
                    // One try covers the whole loop, so an exception on one uri also skips the
                    // remaining uris and the adapter refresh.
                    try {
                        for (uri in uris) {
                            val fileAbsolutePath =
                                FileUtil.getFileAbsolutePath(requireActivity(), uri) ?: continue
                            val file = File(fileAbsolutePath)
                            if (file.exists()) {
                                // File.extension has no leading dot and is matched exactly against
                                // the lowercase list, so "PNG" is not in it; a rejected file shows
                                // a toast and the loop moves on.
                                if (!arrayListOf("pdf", "bmp", "jpeg", "jpg", "png")
                                        .contains(file.extension)
                                ) {
                                    showToast(this, "请上传PDF或图片(bmp、jpeg、jpg、png)")
                                    continue
                                }
                                val fileSize = Tools.getFileSize(fileAbsolutePath)
                                // The limit is 15 × 1024 × 1024 = 15,728,640 bytes; a 16 MB file
                                // (16,777,216 bytes) is rejected and its size is logged.
                                if (fileSize > 15 * 1024 * 1024L) {
                                    showToast(this, "文件不能大于15M")
                                    Tools.logInfo("文件不能大于15M:$fileSize")
                                    continue
                                }
                                // The copied file's path is stored, not the picked one, and the
                                // extension is passed with a leading dot to match the
                                // picture-selector path.
                                val copyPath = Tools.copyFile(requireActivity(), fileAbsolutePath)
                                addDetail(file.nameWithoutExtension, copyPath, ".${file.extension}")
                            }
                        }
                        // The adapter is refreshed once, after all uris have been handled.
                        attachmentAdapter?.setDataList(attachmentItems!!)
                    } catch (e: Exception) {
                        Tools.logInfo("add file error", e.message.toString())
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ScrollRecyclerBinding.inflate(
            layoutInflater, container, false
        )
        // With an empty list or no activity, no adapter is created, so later setDataList and
        // refreshSelfData calls do nothing on screen.
        if (attachmentItems.isNullOrEmpty() || activity == null) return binding.root
        attachmentAdapter = AttachmentAdapter(
            requireActivity(), attachmentItems!!
        )
        binding.recycler.layoutManager = LinearLayoutManager(
            activity
        )
        binding.recycler.adapter = attachmentAdapter
        attachmentAdapter!!.setOnFilePickerListener(object : OnFilePickerListener {
            override fun onPhoto(position: Int) {
                // The row position is stored before the permission request, so the picked files
                // later go to this group; type 1 means the picture selector and type 2 the
                // document chooser.
                this@CrewShiftAttachmentFragment.index = position
                requestFilePicker(1)
            }

            override fun onDocument(position: Int) {
                this@CrewShiftAttachmentFragment.index = position
                requestFilePicker(2)
            }
        })
        attachmentAdapter!!.setOnViewListener(object : OnViewListener {
            override fun onViewClick(serverPath: String?, localPath: String?) {
                // An existing local copy is opened directly; otherwise the server path is
                // downloaded, and a null server path does nothing.
                if (!localPath.isNullOrBlank() && File(localPath).exists()) {
                    viewFile(localPath)
                    return
                }
                serverPath?.let {
                    download(serverPath)
                }
            }
        })
        attachmentAdapter!!.setOnDeleteListener(deleteListener)
        attachmentAdapter!!.setOnItemChangedListener(changedListener)
        return binding.root
    }

    private fun download(path: String) {
        // The image-based viewer and cache download run only after every listed permission is
        // granted; a refusal shows a toast.
        PermissionMediator(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList,
                    getString(R.string.msg_permission_1), getString(R.string.ok), getString(
                        R.string.cancel
                    ))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList,
                    getString(R.string.msg_permission_2), getString(R.string.ok), getString(
                        R.string.cancel
                    ))
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // No dialog is created if the fragment has detached, and every later hide call
                    // is null-safe.
                    val dialog = if (activity == null) null
                    else LoadingDialog(requireActivity())
                    try {
                        dialog?.show()
                        // Listeners from earlier download calls are cleared first so a finished
                        // download runs only the handlers registered here.
                        AwesomeDownloader.removeAllOnFinishedListener()
                        AwesomeDownloader.removeAllOnErrorListener()
                        AwesomeDownloader
                            .addOnFinishedListener { filePath, fileName ->
                                try {
                                    // The finished handler joins the directory and file name with
                                    // the platform separator and opens the result with viewFile.
                                    viewFile("$filePath${File.separator}$fileName")
                                    val attachments = attachmentItems
                                    (attachments as ArrayList<AttachmentItem>?).run {
                                        // Passes the current list back in, which stores it in the
                                        // arguments again and redraws the adapter.
                                        refreshSelfData(this)
                                    }
                                } catch (e: Exception) {
                                    Tools.logInfo("download", e.message.toString())
                                }
                                dialog?.hide()
                            }
                            .addOnErrorListener {
                                dialog?.hide()
                                showToast(this, "下载失败")
                                Tools.logInfo("download", it.message ?: "")
                            }
                        // The base address and the download route are read from the same config
                        // and joined; the result is used as a format string with the URL-encoded
                        // path as its argument.
                        val url = (ProperTies.loadHSTConfig(requireContext())
                            .getProperty("ywtg_base_url")
                                + ProperTies.loadHSTConfig(requireContext())
                            .getProperty("cyhb_crewshift_download"))
                        // For "docs/report.pdf" the last dot gives ".pdf", and the file is saved
                        // as the MD5 of the full path plus ".pdf"; a path with no dot enqueues
                        // nothing.
                        val extendIndex = path.lastIndexOf(".")
                        if(extendIndex!= -1) {
                            AwesomeDownloader.enqueue(String.format(url, Tools.urlEncodeUTF8(path)),
                                requireContext().cacheDir.toString(),
                                "${Tools.getMD5(path)}${path.substring(extendIndex)}",
                                1)
                        }
                    } catch (e: Exception) {
                        Tools.logInfo(e.message ?: "移除失败文件异常")
                        dialog?.hide()
                    }
                } else {
                    showToast(this, getString(R.string.msg_permission_denied))
                }
            }
    }

    /**
     * Camera permission is added only for type 1, because only the picture selector offers taking
     * a photo.
     */
    private fun requestFilePicker(type: Int) {
        val permissions = arrayListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (type == 1) permissions.add(Manifest.permission.CAMERA)
        PermissionMediator(this)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList,
                    getString(R.string.msg_permission_1), getString(R.string.ok), getString(
                        R.string.cancel
                    ))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, getString(R.string.msg_permission_2),
                    getString(R.string.ok), getString(R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    if (type == 1) openAlbum() else openFileManager()
                } else {
                    showToast(this, getString(R.string.msg_permission_denied))
                }
            }
    }

    private fun openAlbum() {
        // The selector allows multiple selection of up to nine items, with a camera entry, and
        // loads thumbnails with Glide.
        val builder = PictureSelectionModel(PictureSelector.create(activity), 1)
        builder.let {
            it.selectionMode(PictureConfig.MULTIPLE)
            it.maxSelectNum(9)
            it.isCamera(true)
        }
        builder.imageEngine(GlideEngine.createGlideEngine())
        builder.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}

                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: MutableList<LocalMedia>) {
                    try {
                        result.forEach {
                            // 图片缺少宽高时读取实际尺寸
                            if (it.width == 0 || it.height == 0) {
                                if (PictureMimeType.isHasImage(it.mimeType)) {
                                    val size = MediaUtils.getImageSize(it.path)
                                    it.width = size.width
                                    it.height = size.height
                                }
                            }
                            // A cropped but uncompressed item uses cutPath; an item that is
                            // neither cropped nor compressed uses its path, resolving a content
                            // uri to a file path and falling back to the raw string; any
                            // compressed item uses compressPath.
                            val path = if (it.isCut && !it.isCompressed) it.cutPath
                            else if (!it.isCut && !it.isCompressed) (if (PictureMimeType.isContent(it.path)) FileUtil.getFileAbsolutePath(requireActivity(), Uri.parse(it.path)) ?: it.path else it.path)
                            else it.compressPath
                            val name = it.fileName
                            // The name is split at its last dot: "photo.jpg" gives "photo" and
                            // ".jpg"; a name with no dot is skipped silently.
                            val index = name.lastIndexOf('.')
                            if (index > -1) {
                                val fileName = name.substring(0, index)
                                val extend = name.substring(index)
                                if (!listOf(".pdf", ".bmp", ".jpeg", ".jpg", ".png")
                                        .contains(extend)
                                ) {
                                    showToast(
                                        this@CrewShiftAttachmentFragment,
                                        "请上传PDF或图片(bmp、jpeg、jpg、png)"
                                    )
                                    // This returns from onResult, so the remaining items and the
                                    // adapter refresh below are skipped.
                                    return
                                }
                                addDetail(fileName, path, extend)
                            }
                        }
                        attachmentAdapter?.setDataList(attachmentItems!!)
                    } catch (e: IOException) {
                        Tools.logInfo("OnResultCallbackListener", e.message.toString())
                        showToast(activity!!, "上传图片失败", 2)
                    }
                }
            })
    }

    private fun addDetail(fileName: String, filePath: String, extend: String) {
        // Adds nothing if index is outside the list: with three groups, index 3 returns at once.
        if ((attachmentItems?.size ?: 0)
            <= index
        ) return
        // Each new entry gets a delete button bound to the crew-shift delete route and is flagged
        // isNewAdd.
        val buttonItem = ButtonItem("删除", true, true,
            "/cyhb/crewshift/deleteAttachment", null)
        val detailItem = AttachmentItem.DetailItem()
        detailItem.name = fileName
        detailItem.extension = extend
        detailItem.localPath = filePath
        detailItem.isNewAdd = true
        detailItem.buttonItem = buttonItem
        detailItem.let {
            // If the group's detail list is null, the safe call adds nothing.
            attachmentItems!![index].detail?.add(it)
        }
    }

    private fun openFileManager() {
        try {
            // The chooser offers only PDF documents and allows several to be picked; the result
            // arrives in fileLauncher.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            val chooser = Intent.createChooser(intent, "选择附件")
            fileLauncher.launch(chooser)
        } catch (e: ActivityNotFoundException) {
            showToast(this@CrewShiftAttachmentFragment, "未找到文件管理应用，请安装文件管理应用后再试")
        }
    }

    private fun showImage(currentPath: String) {
        // Builds a preview list from every local image path in all groups, in list order; position
        // stays 0 if currentPath is not among them.
        var position = 0
        val imageUris = ArrayList<LocalMedia>()
        attachmentItems?.forEach {
            it.detail?.forEach selected@{ detailItem ->
                val tempPath = detailItem.localPath
                if (tempPath == null
                    || !Tools.isImageFile(
                        tempPath
                    )
                ) return@selected
                imageUris.add(
                    LocalMedia.parseLocalMedia(
                        tempPath, index, 1
                    )
                )
                // Records where the tapped image sits in the preview list so the preview opens on
                // it.
                if (tempPath == currentPath) position = imageUris.size - 1
            }
        }
        val builder = PictureSelector.create(this@CrewShiftAttachmentFragment)
            .themeStyle(R.style.picture_default_style)
        builder.isZoomAnim(true)
        builder.imageEngine(GlideEngine.createGlideEngine())
        // 预览图片
        builder.openExternalPreview(position, imageUris)
    }

    internal fun viewFile(filePath: String) {
        // The extension is taken from the last dot and compared ignoring case: "a/Report.PDF"
        // opens PdfViewActivity, .doc or .docx opens OfficeViewActivity, and images go to
        // showImage.
        if (filePath.lastIndexOf('.') > -1) {
            val extend = filePath.substring(filePath.lastIndexOf('.'))
            if (extend.equals(".doc", true)
                || extend.equals(".docx", true)
            ) {
                val intent = Intent(
                    context, OfficeViewActivity::class.java
                )
                intent.putExtra("path", filePath)
                startActivity(intent)
                return
            } else if (extend.equals(".pdf", true)) {
                val intent = Intent(context, PdfViewActivity::class.java)
                intent.putExtra("path", filePath)
                startActivity(intent)
                return
            } else if (Tools.isImageFile(filePath)) {
                showImage(filePath)
                return
            }
        }
        // Reached for unsupported extensions and for paths with no dot.
        showToast(this@CrewShiftAttachmentFragment, "不支持预览的文件", 3)
    }

    /**
     * Updates only the adapter, not attachmentItems, so later additions still go to the fragment's
     * own list.
     */
    fun setDataList(dataList: MutableList<AttachmentItem>) {
        attachmentAdapter?.setDataList(dataList)
    }

    fun setOnDeleteListener(listener: OnDeleteListener?) {
        deleteListener = listener
    }

    fun setOnItemChangedListener(listener: OnItemChangedListener) {
        changedListener = listener
    }

    /**
     * Replaces the shared list, saves it in the arguments for re-creation and hands it to the
     * adapter if one exists.
     */
    fun refreshSelfData(attachmentItems: ArrayList<AttachmentItem>?) {
        this.attachmentItems = attachmentItems
        arguments?.putSerializable(ARG_PARAM1, attachmentItems)
        attachmentAdapter?.setDataList(attachmentItems)
    }

    companion object {
        /**
         * Bundle key used both when the list is read in onCreate and when refreshSelfData writes
         * it back.
         */
        private const val ARG_PARAM1 = "data"
    }
}
