/*
 * Opens a local document, named by the "path" extra, in whichever installed app handles its MIME
 * type, then closes at once without showing a screen of its own.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.alnora.awesomedownloader.tool.getMimeType
import java.io.File

/**
 * 查看本地 Office 文档（doc/docx），intent 参数 "path" 为文件路径：交给系统中能打开该类型的应用
 */
class OfficeViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("path")
        val file = if (path.isNullOrEmpty()) null else File(path)
        if (file == null || !file.exists()) {
            showToast("文件不存在")
            finish()
            return
        }
        try {
            // The file is shared as a content URI from the "<package>.fileProvider" authority.
            // This works only for files inside that provider's configured paths; for any other
            // file getUriForFile throws.
            val uri = FileProvider.getUriForFile(this, "${packageName}.fileProvider", file)
            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.setDataAndType(uri, getMimeType(file.name))
            // The read grant lets the receiving app open the URI without needing storage
            // permission.
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(viewIntent)
        } catch (e: ActivityNotFoundException) {
            showToast("没有可以打开该文件的应用")
        }
        // finish runs whether or not a viewer app was found.
        finish()
    }
}
