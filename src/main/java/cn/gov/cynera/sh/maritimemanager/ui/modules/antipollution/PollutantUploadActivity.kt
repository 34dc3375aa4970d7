/*
 * Lets the user view, add and delete photos for the work report whose id arrives in the launching
 * intent. On creation, the existing upload records from the intent become LocalMedia entries in
 * localMedias, which backs a four-column grid; tapping an entry opens a full-screen preview.
 * Adding a photo first asks for storage and camera permissions, then opens the picker. Each chosen
 * file is Base64-encoded and posted through DataShareApi, and a successful response appends the
 * returned server item to localMedias. Upload and delete both show loadingDialog until their
 * callback runs, and each server-confirmed success sets changedFlg so that leaving via the action
 * bar returns RESULT_OK.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.binding.PaddedRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.UploadItemResult
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportData
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.GridImageAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FullyGridLayoutManager
import cn.gov.cynera.sh.maritimemanager.ui.query.GridSpacingItemDecoration
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import com.luck.pictureselector.GlideEngine
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError

import java.io.IOException

class PollutantUploadActivity: BaseActivity() {

    /**
     * Holds the "id" extra; -1 means the extra was absent, and the activity then finishes in
     * onCreate. Its string form is sent with every upload and delete request.
     */
    private var workReportId: Int? = null
    /**
     * Set to true after any upload or delete that the server reports with status 0;
     * actionBarClickBack reads it to decide whether to set RESULT_OK.
     */
    private var changedFlg: Boolean = false
    /**
     * Base address read from the data share config under "anti_url"; each server path is appended
     * to it to build the preview location.
     */
    private lateinit var url: String
    /**
     * Upload records passed in by the caller; read only in onCreate to seed localMedias.
     */
    private var uploads: ArrayList<WorkReportData.uploadItem> = ArrayList()
    /**
     * List shared with GridImageAdapter; its order gives preview positions, and each entry's id is
     * set to the server's uploadId.
     */
    private var localMedias: MutableList<LocalMedia> = ArrayList()
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var dataShareApi: DataShareApi
    private lateinit var mAdapter: GridImageAdapter
    private lateinit var binding: PaddedRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaddedRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "上传图片"

        // getIntExtra yields -1 when the extra is missing, which sends control to finish() below
        // without building the grid.
        workReportId = intent.getIntExtra("id", -1)

        if (workReportId != -1) {
            // A missing "uploads" extra gives an empty list instead of null, so the size check
            // below is always safe to make.
            uploads = intent.getSerializableExtra("uploads") as ArrayList<WorkReportData.uploadItem>?
                ?: ArrayList<WorkReportData.uploadItem>()
            val config = ProperTies.loadDataShareConfig(this)
            url = config.getProperty("anti_url")
            if (uploads.size > 0) {
                uploads.forEachIndexed { index, uploadItem ->
                    with(LocalMedia.parseLocalMedia(url + uploadItem.serverPath, index, 1)) {
                        id = uploadItem.uploadId
                        localMedias.add(this)
                    }
                }
            }

            loadingDialog = LoadingDialog(this)
            dataShareApi = DataShareApi.newInstance(this)

            val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
            binding.recycler.layoutManager = manager

            (binding.recycler.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            // The span count of 4 matches the FullyGridLayoutManager above; 8 dp is converted to
            // pixels before use.
            binding.recycler.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    Tools.dpToPX(this, 8),
                    false
                )
            ) // 每行显示四列
            mAdapter = GridImageAdapter(this, localMedias)
            binding.recycler.adapter = mAdapter
            // Routes grid events: a tap opens the preview, the add cell starts the permission
            // flow, and delete sends a server request for the given id.
            mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    // 预览图片
                    val builder = PictureSelector.create(this@PollutantUploadActivity)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                    builder.setRequestedOrientation(-1)
                    builder.isNotPreviewDownload(true)
                    builder.imageEngine(GlideEngine.createGlideEngine())
                    // The adapter was built on localMedias, so the clicked adapter position
                    // indexes the same entry in this list.
                    builder.openExternalPreview(position, localMedias)

                }

                override fun addPicture() {
                    upload()
                }

                override fun deletePicture(id: Long) {
                    requestDelete(id)
                }

            })
        } else {
            finish()
        }
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {

        val selector = PictureSelector.create(this)
        val builder = PictureSelectionModel(selector, 1)
        builder.selectionMode(1)
        builder.isCompress(true)
        builder.isCamera(true)
        builder.imageEngine(GlideEngine.createGlideEngine())
        // The callback receives every selected item; each one becomes a separate upload request.
        builder.forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: List<LocalMedia>) {

                    try {
                        if (result.isNotEmpty()) {
                            for (media in result) {
                                // Uses the cropped path when the item was cut but not compressed,
                                // the original path when it was neither, and the compressed path
                                // otherwise; because compression is enabled above, compressed
                                // items take the last branch.
                                val path: String =
                                    if (media.isCut && !media.isCompressed) media.cutPath else if (!media.isCut && !media.isCompressed) media.path else media.compressPath
                                Tools.logInfo("uploadPhoto", path)

                                // A file that cannot be encoded is skipped, and the loop moves on
                                // to the next selection.
                                val contentOfBase64 = Tools.fileToBase64(path) ?: continue

                                requestUpload(contentOfBase64)
                            }
                        }
                    } catch (e: IOException) {
                        // An IOException ends the whole loop, so files after the failing one are
                        // not sent.
                        Tools.logInfo(e.message.toString())
                        this@PollutantUploadActivity.showToast("上传图片失败", 2)
                    }
                }

                override fun onCancel() {
                    this@PollutantUploadActivity.showToast("没有选择图片", 3)
                }
            })
    }

    /**
     * 上传照片
     */
    private fun upload() {

        // All three permissions are requested together; onPermissionResult opens the album only
        // when every one is granted.
        PermissionMediator(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                showPermissionRationale(
                    scope,
                    deniedList
                )
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                showForwardToSettingsDialog(
                    scope,
                    deniedList
                )
            }
            .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                onPermissionResult(
                    allGranted,
                    grantedList,
                    deniedList
                )
            }
    }

    /**
     * The caller gets RESULT_OK only if an upload or delete succeeded; otherwise the default
     * result is left as it is.
     */
    override fun actionBarClickBack() {
        if (changedFlg) {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }
    /**
     * 删除照片
     *
     * @param id 照片id
     */
    private fun requestDelete(id: Long) {
        hideKeyboard()

        // Shown before the request is queued; each of onDeleteResponse's exits and onDeleteError
        // hides it.
        loadingDialog.show()

        // The !! throws if Tools.newRequestQueue returns null.
        val requestQueue = Tools.newRequestQueue(this)!!

        // The callbacks capture id so that both handlers can include it in their access records.
        requestQueue.add(dataShareApi.deletePhoto(AntipollutionUtil.openId, id.toString(), workReportId.toString(),
            { result -> onDeleteResponse(id, result) },
            { error -> onDeleteError(id, error) }
        ))
    }

    /**
     * 响应删除处理

     * @param result 删除结果
     */
    private fun onDeleteResponse(id: Long, result: HSTApiResult) {
        // A null status counts as failure just like a non-zero one; only status 0 is treated as
        // success.
        if (result.status == null || result.status != 0) {
            showToast(result.message ?: "请求失败")

            // Records the failed delete with its openId, photo id and report id plus the server
            // message.
            addAccessResult("污染物处置-作业报告照片上传", 1,
                "condition[openId=" + AntipollutionUtil.openId + " id=" + id + " workReportId=" + workReportId + "] message[请求失败:" + result.message + "]",
                "删除作业报告照片")

            loadingDialog.hide()
            return
        }

        showToast("提交成功")

        // Marks the report as changed so that the back action reports RESULT_OK.
        changedFlg = true

        addAccessResult("污染物处置-被委托方信息", 1,
            "condition[openId=" + AntipollutionUtil.openId + " id=" + id + " workReportId=" + workReportId + "] message[" + result.message + "]",
            "删除作业报告照片")

        loadingDialog.hide()
    }

    /**
     * 处理删除错误

     * @param error 请求错误
     */
    private fun onDeleteError(id: Long, error: VolleyError?) {
        loadingDialog.hide()

        Tools.logInfo("uploadPhoto", error?.message.toString())

        // Prefers the message of the error's cause; with no error or no cause, the generic string
        // resource is shown.
        val errMsg = if (error != null && error.cause != null) error.cause!!.message else null
        showToast(errMsg ?: getString(R.string.convenience_get_data_error))

        addAccessResult("污染物处置-被委托方信息", 0,
            "condition[openId=" + AntipollutionUtil.openId + " id=" + id + " workReportId=" + workReportId + "] error[" + error?.message + "]",
            "删除作业报告照片")
    }

    /**
     * 上传照片

     * @param contentOfBase64 照片文件的Base64字符串数据
     */
    private fun requestUpload(contentOfBase64: String) {
        hideKeyboard()

        Tools.logInfo("uploadPhoto", "requestUpload")

        loadingDialog.show()

        val requestQueue = Tools.newRequestQueue(this)!!

        // Both callbacks keep contentOfBase64 so that the handlers can write it into the access
        // record.
        val request = dataShareApi.uploadPhoto(AntipollutionUtil.openId, workReportId.toString(), contentOfBase64,
            { uploadItemResult -> onUploadResponse(contentOfBase64, uploadItemResult) },
            { error -> onUploadError(contentOfBase64, error) }
        )

        // 设置超时数为120秒
        request.retryPolicy = DefaultRetryPolicy(120*1000, 0, 0f)
        // The retry policy set above allows zero retries, so a timed-out upload goes straight to
        // onUploadError instead of being resent.
        requestQueue.add(request)
    }

    /**
     * 响应上传处理

     * @param result 作业报告照片上传结果
     */
    private fun onUploadResponse(contentOfBase64: String, result: UploadItemResult) {
        Tools.logInfo("uploadPhoto", result.message ?: "OK")

        // Same rule as for deletes: only status 0 counts as success, and a null status is a
        // failure.
        if (result.status == null || result.status != 0) {
            showToast(result.message ?: "请求失败")

            addAccessResult("污染物处置-作业报告照片上传", 1,
                "condition[openId=" + AntipollutionUtil.openId + " id=" + workReportId + " contentOfBase64=" + contentOfBase64 + "] message[请求失败:" + result.message + "]",
                "作业报告照片上传")

            loadingDialog.hide()
            return
        }

        showToast("提交成功")

        changedFlg = true

        // If data is null, the new entry's id falls back to -1 below.
        val item = result.data

        // Using the current size as the position gives the next index; with three photos shown,
        // the new entry becomes position 3 at the end of the list.
        with(LocalMedia.parseLocalMedia(url + item?.serverPath, localMedias.size, 1)) {
            id = item?.uploadId ?: -1
            localMedias.add(this)
        }

        // Hands the updated list back to the adapter so the grid can show the new entry.
        mAdapter.setList(localMedias)

        addAccessResult("污染物处置-被委托方信息", 1,
            "condition[openId=" + AntipollutionUtil.openId + " id=" + workReportId + " contentOfBase64=" + contentOfBase64 + "] message[" + result.message + "]",
            "作业报告照片上传")

        loadingDialog.hide()
    }

    /**
     * 处理上传错误

     * @param contentOfBase64 照片文件的Base64字符串数据
     * @param error 请求错误
     */
    private fun onUploadError(contentOfBase64: String, error: VolleyError?) {
        // Hidden first so that the dialog closes however the rest of the handler proceeds.
        loadingDialog.hide()

        Tools.logInfo("uploadPhoto", error?.message.toString())

        // Same fallback as onDeleteError: the cause's message if present, otherwise the generic
        // string resource.
        val errMsg = if (error != null && error.cause != null) error.cause!!.message else null
        showToast(
            errMsg ?: getString(R.string.convenience_get_data_error)
        )

        addAccessResult("污染物处置-被委托方信息", 0,
            "condition[openId=" + AntipollutionUtil.openId + " id=" + workReportId + " contentOfBase64=" + contentOfBase64 + "] error[" + error?.message + "]",
            "作业报告照片上传")
    }

    /**
     * 说明权限请求原因

     * @param scope ExplainScope
     * @param deniedList List<String>
     */
    private fun showPermissionRationale(scope: ExplainScope, deniedList: List<String>) {
        val message = getString(R.string.msg_permission_1)
        val positive = getString(R.string.ok)
        // Lets PermissionX show its reason dialog for the denied permissions, with OK and cancel
        // labels.
        scope.showRequestReasonDialog(deniedList, message, positive, getString(R.string.cancel))
    }

    /**
     * 说明跳转设置页面请求原因

     * @param scope ForwardScope
     * @param deniedList List<String>
     */
    private fun showForwardToSettingsDialog(scope: ForwardScope, deniedList: List<String>) {
        val message = getString(R.string.msg_permission_2)
        val positive = getString(R.string.ok)
        // Shown when permissions were permanently denied; the positive button sends the user to
        // system settings.
        scope.showForwardToSettingsDialog(deniedList, message, positive, getString(R.string.cancel))
    }

    /**
     * 响应授权处理

     * @param allGranted 全部授权
     * @param grantedList List<String>
     * @param deniedList List<String>
     */
    private fun onPermissionResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // Only a full grant opens the album; a partial grant, such as storage without camera, only
        // shows the denial toast.
        if (allGranted) {
            // 开启相册

            openAlbum()
        } else {
            // 权限被拒绝

            val message = getString(R.string.msg_permission_denied)
            showToast(message)
        }
    }
}
