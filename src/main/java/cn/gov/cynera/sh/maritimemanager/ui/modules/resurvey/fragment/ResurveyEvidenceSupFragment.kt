/*
 * Adds supplementary evidence files to a resurvey record and shows them in a four-column grid
 * where they can be previewed or deleted. Files arrive in one of two ways: from the image picker
 * in openAlbum, or from the file-manager result handled by fileLauncher. Each accepted file is
 * copied into app storage, saved through ResurveyHelper.saveNewSupEvidenceFileType, and appended
 * to the shared getEvidenceFileTypes() list. The adapter is then given getReviewData(), a filtered
 * copy of that list whose contents depend on status, isShowBackFile and isShowReviewFile, and the
 * click and delete handlers index into that same filtered list. initData builds the adapter and
 * its listeners only while initFlg is true; later calls reattach and refresh the adapter, and both
 * onResume and refreshData call download().
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.PictureSelector
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FullyGridLayoutManager
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemAddDelClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.common.ResurveyHelper
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.EvidenceSupAdapter
import cn.gov.cynera.sh.maritimemanager.util.FileUtil
import cn.gov.cynera.sh.maritimemanager.util.ImageTypeUtils
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showLongToast
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import com.luck.pictureselector.GlideEngineCacheNone
import com.permissionx.guolindev.PermissionMediator
import app.binding.ResurveyEvidenceSupBinding
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.tools.ScreenUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.io.nameWithoutExtension

class ResurveyEvidenceSupFragment : BaseEvidenceFragment() {
    private lateinit var binding: ResurveyEvidenceSupBinding
    /**
     * Built once in onCreate and reused by every initData pass, which removes it before adding it
     * again so repeated passes never stack the spacing.
     */
    private lateinit var itemDecoration: GridSpacingItemDecoration
    private lateinit var fileLauncher: ActivityResultLauncher<Intent>

    /**
     * Stays null until the first initData pass with initFlg set, so the ?. calls in the result
     * handlers do nothing before then.
     */
    private var evidenceSupAdapter: EvidenceSupAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResurveyEvidenceSupBinding.inflate(layoutInflater, container, false)
        // 获取文件管理返回的数据
        fileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result that carries a data URI goes on; a cancelled pick or a missing
                // URI is dropped without any message.
                result.data?.data?.let {
                    try {
                        Tools.logInfo("file uri=$it")
                        // If the URI cannot be resolved to a path, the pick is silently ignored.
                        FileUtil.getFileAbsolutePath(requireContext(), it)?.let { path ->
                            Tools.logInfo("file path=$path")
                            // ResurveyHelper.fileIsPermit decides what is accepted; when it
                            // rejects a file, the user is told to upload an image, video or PDF.
                            if (!ResurveyHelper.fileIsPermit(path)) {
                                showLongToast("上传的文件无效，请上传图片、视频、PDF文件")
                                Tools.logInfo("补充信息-上传的文件无效，请上传图片、视频、PDF文件")
                            } else {
                                val fileSize = Tools.getFileSize(path)
                                // 15728640 = 15 × 1024 × 1024 bytes, the "15M" limit named in the
                                // toast; a file of exactly that size is still accepted.
                                if (fileSize <= 15728640L) {
                                    val file = File(path)
                                    // The saved record points at the copy in app storage, while
                                    // its name comes from the original file without its extension.
                                    val newPath = Tools.copyFile(requireContext(), path)
                                    Tools.logInfo("new path=$newPath")
                                    val evidenceFileType = ResurveyHelper.saveNewSupEvidenceFileType(
                                        resurveyId, evidenceId, file.nameWithoutExtension, newPath
                                    )
                                    // Writing the returned evidenceId back means the next upload,
                                    // from either path, passes the id of the record saved last.
                                    evidenceId = evidenceFileType.evidenceId
                                    getEvidenceFileTypes().add(evidenceFileType)
                                    // The adapter gets the filtered list the handlers index into.
                                    evidenceSupAdapter?.setList(getReviewData())
                                } else {
                                    showLongToast("文件不能大于15M")
                                    Tools.logInfo("补充信息-文件不能大于15M:$fileSize")
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // Any failure while resolving, copying or saving is only reported; the
                        // user sees no toast.
                        ErrorReporter.report(ex, Tools)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Four columns, matching the span count passed to FullyGridLayoutManager in initData.
        itemDecoration =
            GridSpacingItemDecoration(4, ScreenUtils.dip2px(requireContext(), 8f), false)
    }

    override fun initData() {
        // Returns early when the fragment is not attached, because the steps below call
        // requireContext and getString.
        if (!isAdded) return
        // The review panel appears only when status is 5 and at least one record has reviewFlg 1;
        // with an empty list it stays hidden.
        if (status == 5 && getEvidenceFileTypes().any { it.reviewFlg == 1 }) {
            binding.llReviewInfo.visibility = View.VISIBLE
            showBackReason()
            binding.tvShowFile.setOnClickListener(this)
            binding.tvHideFile.setOnClickListener(this)
            // The show/hide buttons follow isShowReviewFile, which keeps its value across initData
            // calls.
            if (isShowReviewFile) {
                binding.tvShowFile.visibility = View.GONE
                binding.tvHideFile.visibility = View.VISIBLE
            } else {
                binding.tvShowFile.visibility = View.VISIBLE
                binding.tvHideFile.visibility = View.GONE
            }
        } else {
            binding.llReviewInfo.visibility = View.GONE
        }

        binding.tvTitle.text = getString(R.string.rs_evidence_title_tip_5)
        binding.clName.visibility = View.GONE
        binding.btnPreviousPage.visibility = View.VISIBLE
        binding.btnPreviousPage.setOnClickListener(this)

        // canEdit is true only when status is 5, and it is passed to the adapter when the adapter
        // is built.
        canEdit = status == 5
        if (canEdit) {
            binding.btnSave.visibility = View.VISIBLE
            binding.btnSave.setOnClickListener(this)
        } else {
            binding.btnSave.visibility = View.GONE
        }
        binding.btnSave.setOnClickListener(this)

        // The first pass creates the adapter and wires its listeners; later passes reuse the
        // existing adapter and only refresh its list, because initFlg is cleared at the end.
        if (initFlg) {
            evidenceSupAdapter = EvidenceSupAdapter(
                getReviewData(),
                canEdit,
                status,
                isShowBackFile,
                isShowReviewFile
            )
            binding.rvFile.layoutManager =
                FullyGridLayoutManager(requireContext(), 4, 1, false)
            binding.rvFile.removeItemDecoration(itemDecoration)
            binding.rvFile.addItemDecoration(itemDecoration)
            binding.rvFile.adapter = evidenceSupAdapter
            evidenceSupAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The list is recomputed on every click, so position refers to the filtered
                    // list the adapter shows, not to the shared list.
                    val fileTypes = getReviewData()
                    if (fileTypes.size <= position) {
                        return
                    }
                    // Only the first review entry's localPath is opened in the viewer.
                    val reviewList = ResurveyHelper.jsonToReviewList(fileTypes[position].jsonData)
                    if (reviewList.isNotEmpty()) {
                        val reviewData = reviewList[0]
                        val localPath = reviewData.localPath
                        val selectList = mutableListOf<LocalMedia>()
                        // One LocalMedia per visible file, in display order with its index as
                        // position, lets the viewer page between files starting at the clicked
                        // one.
                        for (index in fileTypes.indices) {
                            val tempList1 = ResurveyHelper.jsonToReviewList(fileTypes[index].jsonData)
                            selectList.add(LocalMedia.parseLocalMedia(tempList1[0].localPath, index, 1))
                        }
                        ResurveyHelper.viewFile(
                            requireActivity(), localPath, position, selectList
                        )
                    }
                }
            })
            evidenceSupAdapter!!.setOnItemAddDelClickListener(object : OnItemAddDelClickListener {
                override fun onItemAddClick(position: Int) {
                    // Asks for storage and camera permissions each time the add cell is tapped.
                    PermissionMediator(requireActivity())
                        .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                        .onExplainRequestReason { scope, deniedList ->
                            val msg = getString(R.string.msg_permission_1)
                            val ok = getString(R.string.ok)
                            // Lists the permissions that were denied, explains why they are
                            // needed, and offers to ask again.
                            scope.showRequestReasonDialog(deniedList, msg, ok, getString(R.string.cancel))
                        }
                        .onForwardToSettings { scope, deniedList ->
                            val msg = getString(R.string.msg_permission_2)
                            val ok = getString(R.string.ok)
                            // Used when a permission can no longer be requested in-app, so the
                            // dialog sends the user to system settings instead.
                            scope.showForwardToSettingsDialog(deniedList, msg, ok, getString(R.string.cancel))
                        }
                        .request { allGranted, _, deniedList ->
                            if (allGranted) {
                                // The picker opens only when every requested permission is
                                // granted; any denial shows a toast instead.
                                openAlbum()
                            } else {
                                val msg = getString(R.string.msg_permission_denied)
                                showToast(msg)
                            }
                        }
                }

                // Uses index rather than position to look up the filtered list; an out-of-range
                // index does nothing.
                override fun onItemDelClick(position: Int, index: Int) {
                    val fileTypes = getReviewData()
                    if (fileTypes.size > index) {
                        val data = fileTypes[index]
                        val localPath = data.localPath
                        if (localPath != null) {
                            // The local copy is removed first, then the database row, then the
                            // record from both the filtered list and the shared list.
                            Tools.deleteLocalFile(localPath)
                        }
                        AppDatabase.getInstance().evidenceFileTypeDao().delete(data)
                        fileTypes.removeAt(index)
                        // The record is removed from the shared list by equality, because its
                        // index in the filtered list may differ from its index there.
                        getEvidenceFileTypes().remove(data)
                        evidenceSupAdapter?.let {
                            it.setList(fileTypes)
                        }
                    }
                }
            })
        } else {
            // On a later pass the adapter is refreshed and attached again; if it was never built,
            // the RecyclerView's adapter is set to null.
            evidenceSupAdapter?.let {
                it.setList(getReviewData())
            }
            binding.rvFile.layoutManager =
                FullyGridLayoutManager(requireContext(), 4, 1, false)
            binding.rvFile.removeItemDecoration(itemDecoration)
            binding.rvFile.addItemDecoration(itemDecoration)
            binding.rvFile.adapter = evidenceSupAdapter
        }
        initFlg = false
    }

    override fun refreshData() {
        // Reloads data the same way onResume does.
        download()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Each toggle updates its flag and its buttons, then falls through to the adapter refresh
        // at the end.
        when (v?.id) {
            R.id.tv_show_reason -> {
                isShowBackFile = true
                binding.tvShowReason.visibility = View.GONE
                binding.tvHideReason.visibility = View.VISIBLE
                showBackReason()
            }

            R.id.tv_hide_reason -> {
                isShowBackFile = false
                binding.tvShowReason.visibility = View.VISIBLE
                binding.tvHideReason.visibility = View.GONE
                // Hiding only hides the reason text; showing it again rebuilds the text in
                // showBackReason.
                binding.tvReason.visibility = View.GONE
            }

            R.id.tv_show_file -> {
                isShowReviewFile = true
                binding.tvShowFile.visibility = View.GONE
                binding.tvHideFile.visibility = View.VISIBLE
            }

            R.id.tv_hide_file -> {
                isShowReviewFile = false
                binding.tvShowFile.visibility = View.VISIBLE
                binding.tvHideFile.visibility = View.GONE
            }

            else -> {
                // Any other id returns before the adapter refresh.
                return
            }
        }
        // The adapter receives both flags and a list refiltered with the new flag values.
        evidenceSupAdapter?.setEvidenceFileTypeList(isShowBackFile, isShowReviewFile, getReviewData())
    }

    private fun showBackReason() {
        // Joins every non-blank backReason with ";" and removes the last one. For example, reasons
        // "a", "" and "b" become "a;b;" and then "退回理由：a;b".
        var backReason = ""
        for (data in getEvidenceFileTypes()) {
            val reason = data.backReason
            if (!reason.isNullOrBlank()) {
                backReason += "$reason;"
            }
        }
        // If no record has a reason, the text is hidden rather than shown empty.
        if (backReason.isEmpty()) {
            binding.tvReason.visibility = View.GONE
        } else {
            binding.tvReason.visibility = View.VISIBLE
            binding.tvReason.text = "退回理由：%s".format(backReason.removeSuffix(";"))
        }
    }

    override fun onResume() {
        super.onResume()
        download()
    }

    /**
     * Returns a new list on every call, so removing an item from it does not touch the shared
     * list. When status is not 5, every record is kept.
     */
    fun getReviewData(): MutableList<EvidenceFileType> {
        val evidenceFiles = mutableListOf<EvidenceFileType>()
        for (data in getEvidenceFileTypes()) {
            // With status 5 and isShowBackFile false, records with reviewFlg 1 and status 1 are
            // hidden.
            if (status == 5 &&
                !isShowBackFile &&
                data.reviewFlg == 1 &&
                data.status == 1
            ) {
                continue
            }

            // With status 5 and isShowReviewFile false, records with reviewFlg 1 and any other
            // status are hidden. For example, with only isShowBackFile false, a record with
            // reviewFlg 1 and status 2 stays visible, while one with reviewFlg 0 is always
            // visible.
            if (status == 5 &&
                !isShowReviewFile && data.reviewFlg == 1 && data.status != 1
            ) {
                continue
            }

            evidenceFiles.add(data)
        }
        return evidenceFiles
    }

    private fun openFileManager() {
        try {
            val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
            fileIntent.type = "*/*"
            val typeArray =
                arrayOf("image/*", "video/*", "application/pdf")
            // 设置MIME类型过滤，按照如下设置之后就只可以选择xxxx类型的文件
            fileIntent.putExtra(Intent.EXTRA_MIME_TYPES, typeArray)
            fileLauncher.launch(fileIntent)
        } catch (ex: ActivityNotFoundException) {
            // Shown when no installed app can handle ACTION_GET_CONTENT.
            showToast("未找到文件管理应用，请安装文件管理应用后再试")
        }
    }

    fun openAlbum() {
        val selectionBuilder = PictureSelectionModel(PictureSelector.create(requireActivity()), 1)
        // These settings are written on the instance returned by
        // PictureSelectionConfig.getInstance().
        val config: PictureSelectionConfig = PictureSelectionConfig.getInstance()
        // Allows 1 to 30 items, lets the user take a photo with the camera, and turns on preview
        // and compression.
        config.maxSelectNum = 30
        config.minSelectNum = 1
        config.isCamera = true
        config.enablePreview = true
        config.isCompress = true
        config.minimumCompressSize = 1000
        config.language = 1
        // 图片选择引擎：Glide
        selectionBuilder.imageEngine(GlideEngineCacheNone.createGlideEngine())
        selectionBuilder.forResult(object : OnResultCallbackListener<LocalMedia> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResult(result: MutableList<LocalMedia>) {
                try {
                    if (result.isNotEmpty()) {
                        //某些机器或者h5图片不返回宽高，在这里获取一下
                        for (localMedia in result) {
                            // Width and height are filled in only for image items that came back
                            // without them.
                            if (localMedia.width == 0 || localMedia.height == 0) {
                                if (PictureMimeType.isHasImage(localMedia.mimeType)) {
                                    val imageSizeReader =
                                        MediaUtils.getImageSize(localMedia.path)
                                    localMedia.width = imageSizeReader.width
                                    localMedia.height = imageSizeReader.height
                                }
                            }
                        }

                        var hasInvalidType = false
                        for (media in result) {
                            // 检查 是否裁剪过
                            val path: String
                            // Chooses the file to save: the cut file if it was cut and not
                            // compressed, the original if neither, and the compressed file in
                            // every other case, including cut and compressed.
                            if (media.isCut && !media.isCompressed) {
                                Tools.logInfo("cut")
                                path = media.cutPath
                            } else if (!media.isCut && !media.isCompressed) {
                                Tools.logInfo("original")
                                path = media.path
                            } else {
                                Tools.logInfo("compress")
                                path = media.compressPath
                            }
                            try {
                                val bitmap = File(path)
                                val fin = FileInputStream(bitmap)
                                var type = ImageTypeUtils.getPicType(fin)
                                if (type == null) {
                                    type = ""
                                }
                                // The type comes from the file content, not its extension. A null
                                // type becomes "", and a file of unknown type fails this check.
                                if (type.isEmpty() || ".jpg,.jpeg,.png".indexOf(type) == -1) {
                                    // Rejected files are skipped while the valid ones in the same
                                    // batch are still saved; a single dialog is shown after the
                                    // loop.
                                    hasInvalidType = true
                                    continue
                                }
                            } catch (e: IOException) {
                                // A file that cannot be opened or read counts as an invalid type.
                                hasInvalidType = true
                                continue
                            }
                            // Same save path as the file-manager result: copy into app storage,
                            // attach to the current evidenceId, then append and refresh with the
                            // filtered list the handlers index into.
                            path.let {
                                val newPath = Tools.copyFile(requireContext(), it)
                                // Logs the size of the copy, not of the source file.
                                Tools.logInfo("上传图片路径:$newPath size:${
                                    Tools.getFileSize(newPath)
                                }")
                                val file = File(it)
                                val evidenceFileType =
                                    ResurveyHelper.saveNewSupEvidenceFileType(
                                        resurveyId, evidenceId,
                                        file.nameWithoutExtension, newPath
                                    )
                                evidenceId = evidenceFileType.evidenceId
                                getEvidenceFileTypes().add(evidenceFileType)
                                evidenceSupAdapter?.setList(getReviewData())
                            }
                        }
                        if (hasInvalidType) {
                            // When the fragment is detached, context is null and no dialog is
                            // shown.
                            context?.let {
                                AlertDialog(it)
                                        .show(message = "部分图片格式(必须是jpg,jpeg,png)不符合要求无法" +
                                                "签名，请重新上传")
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // An exception stops the remaining items, but records already saved in this
                    // batch stay in the list and the database.
                    ErrorReporter.report(ex, Tools)
                    context?.let {
                        AlertDialog(it).show(
                            message = "上传图片失败"
                        )
                    }
                }

            }

            // Cancelling the picker leaves the list unchanged.
            override fun onCancel() {
            }

        })
    }
}
