/*
 * Loads, saves, merges and deletes resurvey records, together with their illegals, evidences and
 * evidence file types, through the AppDatabase DAOs, and also reads user and key/value settings.
 * getInstance must run first because it sets the shared context, which is used for toasts and for
 * local file paths under filesDir. saveResurvey and mergeResurvey pass each file type through
 * setLocalPath before inserting it, and deleteResurvey later reads those same paths to remove the
 * files. Most methods catch errors, log them and show a toast when a context is set;
 * deleteResurvey does not catch its own errors.
 */
package cn.gov.cynera.sh.maritimemanager.data

import android.annotation.SuppressLint
import android.content.Context

import cn.gov.cynera.sh.maritimemanager.entity.ReviewInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.common.ResurveyHelper
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

import com.google.gson.Gson

import java.io.File

class HSTDBHelper private constructor() {


    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: HSTDBHelper? = null

        // 只是设置值
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null

        /**
         * Double-checked locking creates a single instance, but the context is replaced on every
         * call, so the latest caller's context is used for toasts and paths.
         */
        fun getInstance(context: Context): HSTDBHelper {
            if (null == instance) {
                synchronized(HSTDBHelper::class.java) {
                    if (null == instance) {
                        instance = HSTDBHelper()
                    }
                }
            }
            this.context = context
            return instance!!
        }
    }


    // 通过ID获得单条复查数据，无附件
    fun getResurveyById(id: String): Resurvey? {
        // Loads the resurvey row, then attaches its illegals, its evidences and each evidence's
        // file types; returns null when the row is missing or any query throws.
        try {
            val result = AppDatabase.getInstance().resurveyDao().getDataById(id)
            if (result != null) {
                val illegals = AppDatabase.getInstance().illegalDao().getDataByRsId(id)
                result.illegals.addAll(illegals ?: emptyList())

                val evidences = AppDatabase.getInstance().evidenceDao().getDataByRsId(id)
                if (null != evidences && evidences.isNotEmpty()) {
                    result.evidences.addAll(evidences)
                    evidences.forEach {
                        // Each evidence queries its own file types with a one-element list, or
                        // with an empty list when its id is empty.
                        val list = mutableListOf<String>()
                        if (it.id.isNotEmpty()) {
                            list.add(it.id)
                        }
                        AppDatabase.getInstance().evidenceFileTypeDao().getDataByEIds(list)?.run {
                            it.fileTypeList.addAll(this)
                        }
                    }
                }
            }
            return result
        } catch (e: Exception) {
            Tools.logInfo("取得远程调查数据异常：${e.message}")
            context?.apply {
                showToast(this, "数据出错了，请稍后重试", 3)
            }
        }
        return null
    }


    fun saveResurvey(data: Resurvey) {
        try {
            val gson = Gson()
            // Paths are rewritten on the in-memory file types before the transaction, so the
            // inserted rows already hold localPath or jsonData.
            val fileList = mutableListOf<EvidenceFileType>()
            data.evidences.forEach { evidence ->
                evidence.fileTypeList.forEach {
                    setLocalPath(it, gson)
                    fileList.add(it)
                }
            }

            AppDatabase.getInstance().runInTransaction(Runnable {
                // A stored copy is fully deleted first, including its local files, so saving acts
                // as a replace of rows keyed by data.id.
                val temp = getResurveyById(data.id)
                if (temp != null) {
                    deleteResurvey(temp)
                }
                AppDatabase.getInstance().run {
                    resurveyDao().save(data)
                    illegalDao().insertAll(data.illegals)
                    evidenceDao().insertAll(data.evidences)
                    evidenceFileTypeDao().insertAll(fileList)
                }
            })
        } catch (e: Exception) {
            Tools.logInfo("保存远程调查初期化数据异常：${e.message}")
            context?.apply {
                showToast(this, "数据出错了，请稍后重试", 3)
            }
        }
    }

    private fun setLocalPath(f: EvidenceFileType, gson: Gson) {
        // For the list-style types, serverPath is split on commas. When jsonData is empty, each
        // non-blank part becomes a ReviewInfo; for example "a.jpg,,b.jpg" yields two entries with
        // localPath "<filesDir>/a.jpg" and "<filesDir>/b.jpg". Otherwise the existing jsonData
        // entries are kept, and only their localPath is rebuilt.
        when (f.type) {
            "照片", "文档" -> {
                var paths = mutableListOf<ReviewInfo>()
                f.serverPath?.split(',')?.forEach {
                    if (it.isBlank()) {
                        return@forEach
                    }
                    if (f.jsonData.isNullOrEmpty()) {
                        val review = ReviewInfo()
                        review.path = it
                        review.localPath = "${context?.filesDir}${File.separator}$it"
                        paths.add(review)
                    }
                }
                // The list is also empty when serverPath is null or all blank, so jsonData is
                // parsed in that case too.
                if (paths.isEmpty()) {
                    paths = ResurveyHelper.jsonToReviewList(f.jsonData)
                    paths.forEach {
                        it.localPath = "${context?.filesDir}${File.separator}${it.path}"
                    }
                }
                f.jsonData = gson.toJson(paths)
            }
            "文书证据" -> {
                var paths = mutableListOf<ReviewInfo>()
                f.serverPath?.split(',')?.forEach {
                    if (it.isBlank()) {
                        return@forEach
                    }
                    if (f.jsonData.isNullOrEmpty()) {
                        val review = ReviewInfo()
                        review.path = it
                        review.localPath = "${context?.filesDir}${File.separator}$it"
                        paths.add(review)
                    }
                }

                if (paths.isEmpty()) {
                    paths = ResurveyHelper.jsonToReviewList(f.jsonData)
                    paths.forEach {
                        it.localPath = "${context?.filesDir}${File.separator}${it.path}"
                    }
                }
                f.jsonData = gson.toJson(paths)
            }
            else -> {
                // Other types keep one localPath, which is left unchanged when serverPath is
                // blank.
                if (!f.serverPath.isNullOrBlank()) {
                    f.localPath = "${context?.filesDir}${File.separator}${f.serverPath}"
                }
            }
        }
    }

    fun deleteResurvey(data: Resurvey) {
        // Local files are deleted first, outside the transaction that removes the rows.
        val fileList = mutableListOf<EvidenceFileType>()
        data.evidences.forEach { item ->
            item.fileTypeList.forEach {
                fileList.add(it)
                deleteEvidenceFile(it)
            }
        }
        AppDatabase.getInstance().runInTransaction(Runnable {
            AppDatabase.getInstance().run {
                resurveyDao().delete(data)
                illegalDao().deleteList(data.illegals)
                evidenceDao().deleteList(data.evidences)
                evidenceFileTypeDao().deleteList(fileList)
            }
        })
    }

    // 只是删除文件
    private fun deleteEvidenceFile(data: EvidenceFileType) {
        try {
            val paths = mutableListOf<String>()
            // List-style types take every localPath from the ReviewInfo entries in jsonData, and
            // other types use the single localPath; null paths become blank and are skipped below.
            when (data.type) {
                "照片", "文档", "文书证据" -> {
                    ResurveyHelper.jsonToReviewList(data.jsonData).forEach {
                        paths.add(it.localPath ?: "")
                    }
                }
                else -> {
                    paths.add(data.localPath ?: "")
                }
            }
            paths.forEach {
                if (it.isNotBlank()) {
                    // The per-file try lets the remaining files still be deleted when one deletion
                    // throws.
                    try {
                        val file = File(it)
                        if (file.exists()) {
                            file.delete()
                        }
                    } catch (ee: Exception) {
                        Tools.logInfo("删除本地文件异常:${ee.message}")
                    }
                }
            }
        } catch (e: Exception) {
            Tools.logInfo("删除证据附件异常：${e.message}")
            context?.apply {
                showToast(this, "数据出错了，请稍后重试", 3)
            }
        }
    }

    // 合并远程复查数据
    fun mergeResurvey(localData: Resurvey, serverData: Resurvey): Boolean {
        // Only server items whose ids are absent locally are collected; local records are never
        // updated or removed.
        val illegalList = mutableListOf<Illegal>()
        val evidenceList = mutableListOf<Evidence>()
        val fileList = mutableListOf<EvidenceFileType>()
        // 进入事务后出错仍返回 true
        var result = false
        return try {
            val gson = Gson()
            // Example: two server illegals with one id already stored locally leaves one item in
            // illegalList, so the merge inserts one row and returns true.
            serverData.illegals.forEach { item ->
                localData.illegals.firstOrNull { it.id == item.id } ?: illegalList.add(item)
            }

            serverData.evidences.forEach { item ->
                if (item.classification == "3") {
                    return@forEach
                }
                val local = localData.evidences.firstOrNull { it.id == item.id }
                if (null == local) {
                    evidenceList.add(item)
                    item.fileTypeList.forEach {
                        setLocalPath(it, gson)
                        fileList.add(it)
                    }

                } else {
                    // For an evidence already present locally, only file types with a new id are
                    // added; the evidence row itself is not inserted again.
                    item.fileTypeList.forEach { fileType ->
                        local.fileTypeList.firstOrNull { it.id == fileType.id }
                            ?: run {
                                setLocalPath(fileType, gson)
                                fileList.add(fileType)
                            }
                    }
                }
            }


            // When nothing is new, false is returned without touching the database.
            if (illegalList.isEmpty() && evidenceList.isEmpty() && fileList.isEmpty()) {
                false
            } else {
                result = true
                AppDatabase.getInstance().runInTransaction(Runnable {
                    if (illegalList.isNotEmpty()) {
                        AppDatabase.getInstance().illegalDao().insertAll(illegalList)
                    }

                    if (evidenceList.isNotEmpty()) {
                        // Only evidences missing locally are inserted, so local evidence is not
                        // written again.
                        AppDatabase.getInstance().evidenceDao().insertAll(evidenceList)
                    }

                    if (fileList.isNotEmpty()) {
                        AppDatabase.getInstance().evidenceFileTypeDao().insertAll(fileList)
                    }
                })
                true
            }
        } catch (e: Exception) {
            Tools.logInfo("合并远程调查数据异常：${e.message}")
            context?.apply {
                showToast(this, "数据出错了，请刷新后重试", 3)
            }
            result
        }
    }

    // 获取当前用户id
    val objectNo: String get() {
        // Returns idnumber_person when usertype is 0, otherwise socialnumber_company; returns ""
        // when there is no token or the query throws.
        try {
            AppDatabase.getInstance().userTokenDao().get()?.run {
                return if (this.usertype == 0) this.idnumber_person else this.socialnumber_company
            }
        } catch (e: Exception) {
            Tools.logInfo("获取用户证号异常：${e.message}")
        }
        return ""
    }

    // 设置本地参数值
    fun setValue(key: String, value: String?) {
        try {
            // A blank key is ignored. An existing Config row for the key is updated, otherwise a
            // new one is created, and a null value is stored as is.
            if (key.isBlank()) {
                return
            }
            val config = AppDatabase.getInstance().configDao().getByKey(key) ?: Config()
            config.keyword = key
            config.value = value
            AppDatabase.getInstance().configDao().save(config)
        } catch (e: Exception) {
            Tools.logInfo(e.toString())
        }
    }

    // 获取本地的参数值
    fun getValue(key: String): String? {
        try {
            // Returns null both when the key has no row and when the query throws, so callers
            // cannot tell the two cases apart.
            AppDatabase.getInstance().configDao().getByKey(key)?.apply {
                return this.value
            }
            return null
        } catch (e: Exception) {
            Tools.logInfo(e.toString())
            return null
        }
    }


    // 检查登录
    fun checkLogin(): Boolean {
        // Login is judged only by whether a stored user token exists.
        if (getUserToken(AppDatabase) != null) {
            return true
        }
        return false
    }
}
