/*
 * Shows one row per evidence type, and each row holds a nested grid of images whose records live
 * as a JSON list in the row's jsonData field. Binding builds a GridImageAdapter for each row and
 * caches it in adapters by position. Add and delete clicks from every grid go through one shared
 * listener, which checks permissions, opens the picture selector, checks and copies the picked
 * files, rewrites jsonData, saves the row through the database DAO and then pushes the filtered
 * list back to the cached grid. When status is 5, the two show flags filter both rows and images,
 * and showReviewMark changes them and rebinds all rows.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import app.binding.ItemRvImageBinding
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType
import cn.gov.cynera.sh.maritimemanager.entity.ReviewInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FullyGridLayoutManager
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemAddDelClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.common.ResurveyHelper
import cn.gov.cynera.sh.maritimemanager.util.ImageTypeUtils
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.pictureselector.GlideEngineCacheNone
import com.permissionx.guolindev.PermissionMediator
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.tools.ScreenUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class EvidenceAdapter(
    val activity: Activity,
    private val classification: String?,
    val data: MutableList<EvidenceFileType>,
    private var eventOn: Boolean,
    private var status: Int?,
    private var isShowBackFile: Boolean = false,
    private var isShowReviewFile: Boolean = false
) :
    RecyclerView.Adapter<EvidenceAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRvImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Grid adapters keyed by row position and filled in onBindViewHolder; the add and delete paths
     * only change a row's JSON when its position is a key here.
     */
    internal var adapters: MutableMap<Int, GridImageAdapter> = mutableMapOf()
    /**
     * One decoration instance is shared by every row's grid, with 4 columns to match the layout
     * manager; this sharing is why binding removes it before adding it.
     */
    private val itemDecoration =
        GridSpacingItemDecoration(4, ScreenUtils.dip2px(activity.baseContext, 8f), false)
    internal var gson: Gson = Gson()
    /**
     * Shared by all grid adapters: position picks the evidence row, index picks an image in that
     * grid's current, already filtered list.
     */
    private val mOnItemAddDelClickListener: OnItemAddDelClickListener =
        object : OnItemAddDelClickListener {
            override fun onItemAddClick(position: Int) {
                // Storage and camera permissions are requested first; the album opens only when
                // all three are granted, otherwise a toast is shown.
                PermissionMediator(activity as FragmentActivity)
                    .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            activity.getString(R.string.msg_permission_1),
                            activity.getString(R.string.ok),
                            activity.getString(R.string.cancel)
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            activity.getString(R.string.msg_permission_2),
                            activity.getString(R.string.ok),
                            activity.getString(R.string.cancel)
                        )
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            openAlbum(position)
                        } else {
                            activity.showToast(activity.getString(R.string.msg_permission_denied))
                        }
                    }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemDelClick(position: Int, index: Int) {
                // Row, cached grid and image index must all exist; with `?: -1` a grid with no
                // data list compares -1 > index, which fails for any index of 0 or more.
                if (data.size > position && adapters.containsKey(position) && adapters[position]?.getData()?.size
                        ?: -1 > index
                ) {
                    // The entry comes from the filtered list the grid shows, but removal below
                    // works on the full JSON list by matching localPath, so every entry with that
                    // path is dropped.
                    val removeData = adapters[position]!!.getData()[index]
                    // The file on disk is deleted before the record, and the row is saved at once
                    // so the database matches the grid.
                    Tools.deleteLocalFile(removeData.localPath)

                    val list = jsonToReviewDataList(position)
                    list.removeAll { it.localPath == removeData.localPath }
                    data[position].jsonData = gson.toJson(list)
                    AppDatabase.getInstance().evidenceFileTypeDao().save(data[position])
                    adapters[position]?.setReviewList(getReviewData(position))
                }
            }
        }

    internal fun openAlbum(position: Int) {
        val uploaded = getReviewData(position)
        val builder = PictureSelectionModel(PictureSelector.create(activity), 1)
        // The settings below are written on the instance returned by getInstance after the builder
        // is created, and forResult then uses them.
        val config = PictureSelectionConfig.getInstance()
        // Keeps a row at 30 images in total, matching setSelectMax(30): with 12 shown images the
        // picker allows 18 more; the count uses the filtered list, so hidden entries are not
        // counted.
        config.maxSelectNum = 30 - if (uploaded.isNotEmpty()) uploaded.size else 0
        config.minSelectNum = 1
        config.isCamera = true
        config.isCompress = true
        config.enablePreview = true
        config.minimumCompressSize = 1000
        config.selectionMode = 1
        builder.imageEngine(GlideEngineCacheNone.createGlideEngine())
        builder.forResult(object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: MutableList<LocalMedia>) {
                    try {
                        if (result.isNotEmpty()) {
                            result.forEach {
                                // Images reported with a zero width or height get their real size
                                // read from the file before further handling.
                                if ((it.width == 0 || it.height == 0) && PictureMimeType.isHasImage(
                                        it.mimeType
                                    )
                                ) {
                                    val imageSize = MediaUtils.getImageSize(it.path)
                                    it.width = imageSize.width
                                    it.height = imageSize.height
                                }
                            }
                            // Set when any picked file is rejected; rejected files are skipped one
                            // by one while the rest are still stored.
                            var invalid = false

                            if (data.size > position) {
                                result.forEach {
                                    var path: String
                                    // Path choice: cut but not compressed uses cutPath, neither
                                    // cut nor compressed uses the original path, and any
                                    // compressed file uses compressPath whether or not it was cut.
                                    if (it.isCut && !it.isCompressed) {
                                        // 裁剪过
                                        Tools.logInfo("EvidenceAdapter", "cut")
                                        path = it.cutPath!!
                                    } else if (!it.isCut && !it.isCompressed) {
                                        // 原图
                                        Tools.logInfo("EvidenceAdapter", "original")
                                        path = it.path!!
                                    } else {
                                        // 压缩过的
                                        Tools.logInfo("EvidenceAdapter", "compress")
                                        path = it.compressPath!!
                                    }
                                    try {
                                        val f = File(path)
                                        // 打开输入流
                                        val inputStream = FileInputStream(f)
                                        // The type comes from the file's content through
                                        // ImageTypeUtils; a null result becomes an empty string
                                        // and is rejected.
                                        val t = ImageTypeUtils.getPicType(inputStream) ?: ""
                                        // This is a substring test on the list text; an empty
                                        // type string is rejected before it.
                                        if (t.isEmpty() || ".jpg,.jpeg,.png".indexOf(t) == -1) {
                                            invalid = true
                                            // Returns from this lambda call only, so the loop goes
                                            // on with the next picked file.
                                            return@forEach
                                        }
                                    } catch (_: IOException) {
                                        invalid = true
                                        return@forEach
                                    }

                                    // The stored record points at the copy made by Tools.copyFile,
                                    // not at the picker's path.
                                    path = Tools.copyFile(activity, path)
                                    Tools.logInfo("上传图片路径:${path} size:${Tools.getFileSize(path)}")

                                    if (adapters.containsKey(position)) {
                                        // The list is parsed again for each file so every append
                                        // builds on the previous write: with n stored entries, two
                                        // valid files write n+1 and then n+2.
                                        val reviewData = jsonToReviewDataList(position)
                                        val reviewInfo = ReviewInfo()
                                        reviewInfo.localPath = path
                                        reviewData.add(reviewInfo)
                                        data[position].jsonData = Gson().toJson(reviewData)
                                    }
                                }
                                // One save after the loop; it runs even when every file was
                                // rejected.
                                AppDatabase.getInstance().evidenceFileTypeDao()
                                    .save(data[position])
                            }

                            if (invalid) {
                                val dialog = AlertDialog(activity)
                                dialog.show(
                                    message = "部分图片格式(必须是jpg,jpeg,png)不符合要求无法签名，请重新上传"
                                )
                            }

                            // Refreshes the visible grid with the filtered list, so new images
                            // show without rebinding the row.
                            if (adapters.containsKey(position)) {
                                adapters[position]?.setReviewList(getReviewData(position))
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while handling the picked files ends here; entries already
                        // written to jsonData in memory before the failure were not saved, because
                        // the save comes after the loop.
                        Tools.logInfo("EvidenceAdapter", e.message.toString())
                        val dialog = AlertDialog(activity)
                        dialog.show(message = "上传图片失败")
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    /**
     * Builds preview media from the same filtered list the grid shows, using each entry's index as
     * its id, so a clicked index lines up with the preview list.
     */
    private fun getLocalMedia(position: Int): MutableList<LocalMedia> {
        val reviewList = getReviewData(position)
        return reviewList.mapIndexed { index, reviewInfo ->
            LocalMedia.parseLocalMedia(reviewInfo.localPath, index, 1)
        }.toMutableList()
    }

    /**
     * With status 5, entries with reviewFlg 1 are filtered: status 1 is kept only if
     * isShowBackFile, any other status only if isShowReviewFile; entries whose reviewFlg is not 1,
     * and all entries for other statuses, are kept.
     */
    internal fun getReviewData(position: Int): MutableList<ReviewInfo> {
        val list = mutableListOf<ReviewInfo>()
        jsonToReviewDataList(position).forEach {
            // 状态为5时按显示开关过滤
            if (status == 5) {
                // 如果不显示退回数据被省略
                if (!isShowBackFile && it.reviewFlg == 1 && it.status == 1) {
                    return@forEach
                }
                // 如果不显示审核数据被省略
                if (!isShowReviewFile && it.reviewFlg == 1 && it.status != 1) {
                    return@forEach
                }
            }
            // 其余数据正常显示
            list.add(it)
        }
        return list
    }

    // 将数据保存在data的json字段中 和代码中的reviewList是同步的
    internal fun jsonToReviewDataList(position: Int): MutableList<ReviewInfo> {
        // Returns the row's full, unfiltered list: empty for an out-of-range position, for null or
        // empty JSON, or for a status 2 row when status is 5 and review files are hidden.
        val reviewData = mutableListOf<ReviewInfo>()
        if (data.size > position) {
            // 不显示审核数据、状态为5且该项状态为2时返回空列表
            if (!isShowReviewFile && status == 5 && data[position].status == 2) {
                return reviewData
            }
            // 其余数据正常显示
            if (!data[position].jsonData.isNullOrEmpty()) {
                // A TypeToken keeps the generic element type so Gson builds ReviewInfo objects and
                // not plain maps.
                val type = object : TypeToken<List<ReviewInfo>>() {}.type
                val jsonData: MutableList<ReviewInfo> = Gson().fromJson(data[position].jsonData, type)
                if (jsonData.isNotEmpty()) {
                    reviewData.addAll(jsonData)
                }
            }
        }
        return reviewData
    }

    override fun getItemCount() = data.size

    /**
     * When status is 5 and review files are hidden, a row whose own status is 2 is collapsed and
     * returns before a grid is built, so adapters gets no new entry for it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 状态为5时按显示开关决定是否隐藏该行
        if (status == 5) {
            // 不显示审核数据且该项状态为2时隐藏
            if (!isShowReviewFile && data[position].status == 2) {
                Tools.logInfo("隐藏行：" + data[position].name)
                holder.itemView.visibility = View.GONE
                // Zero-size params together with GONE keep the collapsed row from taking any space
                // in the list.
                val param = LinearLayout.LayoutParams(0, 0)
                holder.itemView.layoutParams = param
                return
            }
            // 其余数据正常显示
        }
        Tools.logInfo("显示行：" + data[position].name)
        holder.itemView.visibility = View.VISIBLE
        // Full width and content height are set again because a recycled holder may come from a
        // row that was collapsed.
        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        holder.itemView.layoutParams = param

        // Classification "3" hides the title; for other classifications the title shows the
        // evidence name.
        if (classification == "3") {
            holder.binding.titleText.visibility = View.GONE
        } else {
            holder.binding.titleText.text = String.format("照片（%s）", data[position].name)
        }
        if (data[position].note.isNullOrBlank()) {
            holder.binding.noteText.visibility = View.GONE
        } else {
            holder.binding.noteText.visibility = View.VISIBLE
            holder.binding.noteText.text = data[position].note
        }

        // The return reason shows only in status 5 with returned files shown and a reason present.
        if (status == 5 && isShowBackFile && !data[position].backReason.isNullOrBlank()) {
            holder.binding.reasonText.visibility = View.VISIBLE
            holder.binding.reasonText.text = String.format("退回理由：%s", data[position].backReason)
        } else {
            holder.binding.reasonText.visibility = View.GONE
        }

        // A new grid adapter is made on each bind and given the row position, so its add and
        // delete callbacks name the right row.
        val mAdapter = GridImageAdapter(
            position,
            eventOn,
            status,
            data[position].status,
            isShowBackFile,
            isShowReviewFile,
            mOnItemAddDelClickListener
        )
        // Four columns, matching the shared spacing decoration.
        val manager = FullyGridLayoutManager(activity.baseContext, 4, GridLayoutManager.VERTICAL, false)
        holder.binding.imageRecycler.layoutManager = manager
        // Removing first keeps a recycled holder from getting the shared decoration twice, which
        // would double the spacing.
        holder.binding.imageRecycler.removeItemDecoration(itemDecoration)
        holder.binding.imageRecycler.addItemDecoration(itemDecoration)
        // Same 30-image cap that openAlbum uses to size the picker.
        mAdapter.setSelectMax(30)

        mAdapter.setReviewList(getReviewData(position))
        holder.binding.imageRecycler.adapter = mAdapter
        //设置图片点击事件监听
        mAdapter.setOnItemClickListener { _, index ->
            val localPath = mAdapter.getData()[index].localPath
            // index refers to the grid's filtered list, and getLocalMedia rebuilds that same
            // filtered list for the preview.
            ResurveyHelper.viewFile(activity, localPath, index, getLocalMedia(position))
        }
        // Replaces any grid cached for this position, so later add and delete refreshes reach the
        // grid now on screen.
        adapters[position] = mAdapter
        holder.itemView.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRvImageBinding =
            ItemRvImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Both flags feed getReviewData, jsonToReviewDataList and row hiding, so every row is bound
     * again to rebuild its grid with the new filtering.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showReviewMark(isShowBackFile: Boolean, isShowReviewFile: Boolean) {
        this.isShowBackFile = isShowBackFile
        this.isShowReviewFile = isShowReviewFile
        notifyDataSetChanged()
    }
}
