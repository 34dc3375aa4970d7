/*
 * Helpers for the resurvey screens: previewing a local file by its extension, checking whether a
 * file may be used, parsing stored review JSON, and writing supplementary evidence rows to the app
 * database. Word and PDF files open in their own activities, while videos and images go through
 * PictureSelector. saveNewSupEvidenceFileType calls createSupEvidence when it has no existing
 * evidence to attach to. It then saves a file-type row whose jsonData is a one-element ReviewInfo
 * list, the same shape jsonToReviewList reads back.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.common

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import com.luck.picture.lib.PictureSelector
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.Evidence
import cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType
import cn.gov.cynera.sh.maritimemanager.entity.ReviewInfo
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.OfficeViewActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfViewActivity
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.pictureselector.GlideEngineCacheNone
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

object ResurveyHelper {

    /**
     * Picks a viewer from the text after the last dot in the path, compared ignoring case, so
     * "/x/report.PDF" opens PdfViewActivity. A path with no dot at all gets the unsupported-file
     * toast.
     */
    fun viewFile(activity: Activity, path: String, position: Int = 0, localMedias: List<LocalMedia> = ArrayList()) {
        Tools.logInfo("viewFile path=$path")
        if (path.lastIndexOf(".") > -1) {
            val nowPath = path.substring(path.lastIndexOf("."))
            if (nowPath.equals(".doc", ignoreCase = true) || nowPath.equals(
                    ".docx",
                    ignoreCase = true
                )
            ) {
                val intent = Intent(activity, OfficeViewActivity::class.java)
                intent.putExtra("path", path)
                activity.startActivity(intent)
            } else if (nowPath.equals(".pdf", ignoreCase = true)) {
                val intent = Intent(activity, PdfViewActivity::class.java)
                intent.putExtra("path", path)
                activity.startActivity(intent)
            } else if (Tools.isVideoFile(path)) {
                PictureSelector.create(activity).themeStyle(R.style.picture_default_style).externalPictureVideo(path)
            } else if (Tools.isImageFile(path)) {
                val medias = java.util.ArrayList<LocalMedia>()
                // With no list passed, only this path is previewed. Otherwise the given list is
                // previewed, and path only decides that the image branch is taken.
                if (localMedias.isEmpty()) {
                    val localMedia = LocalMedia.parseLocalMedia(path, 0, 1)
                    medias.add(localMedia)
                } else {
                    medias.addAll(localMedias)
                }
                val selectionModel = PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                selectionModel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                selectionModel.isNotPreviewDownload(true)
                selectionModel.imageEngine(GlideEngineCacheNone.createGlideEngine())
                // position indexes medias, so it must lie within the supplied list; with the
                // single-item fallback only 0 fits.
                selectionModel.openExternalPreview(position, medias)
            } else
                activity.showToast("不支持预览的文件", 3)
        } else
            activity.showToast("不支持预览的文件", 3)
    }


    /**
     * Saves a new Evidence under the given resurvey with a fresh UUID and returns that id so file
     * types can point to it. resurveyId may be null and is stored as is.
     */
    fun createSupEvidence(resurveyId: String?): String {
        val evidence = Evidence()
        evidence.classification = "3"
        evidence.rsId = resurveyId
        evidence.id = Tools.generateUUID()
        evidence.type = "文档"
        evidence.name = "文档"
        AppDatabase.getInstance().evidenceDao().save(evidence)
        return evidence.id
    }

    fun fileIsPermit(filePath:String):Boolean{
        // Empty paths and missing files yield false. Otherwise the extension after the last dot of
        // the file name is lowercased, so "a.JPG" passes, while a name without a dot gives an
        // empty extension and fails.
        if(filePath.isEmpty()) return  false
        val list = arrayListOf("bmp","jpeg","jpg","png","mp4","mpg","avi","mov","asf","mkv","webm","pdf")
        val file = File(filePath)
        if (file.exists()){
            val nowSuffix = file.extension
            return list.contains(nowSuffix.lowercase())
        }else{
            Tools.logInfo("file does not exist")
            return false
        }
    }

    /**
     * Null, blank or unparseable input yields a new empty list; parse errors are only logged.
     */
    fun jsonToReviewList(jsonData: String?): MutableList<ReviewInfo> {
        try {
            if (!jsonData.isNullOrBlank()) {
                val listType = object : TypeToken<List<ReviewInfo>>() {}.type
                return Gson().fromJson(jsonData, listType)
            }
        } catch (e: Exception) {
            Tools.logInfo(e.toString())
        }
        return ArrayList()
    }

    /**
     * @param resurveyId 复检记录id，创建新证据需要用到
     * @param evidenceId 为空或数据库中不存在时，创建新的证据
     */
    fun saveNewSupEvidenceFileType(resurveyId: String?, evidenceId: String?, name: String, localPath: String): EvidenceFileType {
        val evidenceFileType = EvidenceFileType()
        try {
            // een is null both when evidenceId is null and when no row has that id, and either
            // case leads to a newly created evidence.
            val een = evidenceId?.let { AppDatabase.getInstance().evidenceDao().getDataByEId(it) }
            val supEvidenceId = evidenceId.let {
                if (een == null) {
                    createSupEvidence(resurveyId)
                } else {
                    evidenceId
                }
            }
            // The file type always gets a new id, even when it is attached to existing evidence.
            evidenceFileType.id = Tools.generateUUID()
            evidenceFileType.evidenceId = supEvidenceId
            evidenceFileType.type = "文档"
            evidenceFileType.subType = "文档"
            evidenceFileType.name = name
            val reviewInfo = ReviewInfo()
            reviewInfo.localPath = localPath
            // Only localPath is set on the single ReviewInfo, so jsonData holds a one-item list.
            val jsonData = listOf(reviewInfo)
            evidenceFileType.jsonData = Gson().toJson(jsonData)
            AppDatabase.getInstance().evidenceFileTypeDao().save(evidenceFileType)
        } catch (e: Exception) {
            // On failure the error is reported and the object is still returned, possibly partly
            // filled and not saved.
            ErrorReporter.report(e, Tools)
        }
        return evidenceFileType
    }
}
