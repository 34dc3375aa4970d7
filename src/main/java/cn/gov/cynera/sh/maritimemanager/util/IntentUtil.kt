/*
 * Builds an intent that asks the system to install an APK at a local path.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object IntentUtil {

    /**
     * 安装本地安装包的意图；7.0及以上通过 FileProvider 授权读取该文件。
     */
    fun getInstallAppIntent(context: Context, filePath: String): Intent {
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // getUriForFile throws unless a FileProvider with this authority covers the file's
            // directory. The read grant lets the installer open the content uri.
            FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        return intent
    }
}
