/*
 * Opens a downloaded file when a broadcast arrives. It reads a path from the intent, shows it in a
 * toast and, if the file exists, starts a viewer activity with a MIME type guessed from the file
 * name. On Android 7.0 and later it passes a FileProvider URI with a read grant, and earlier
 * versions get a plain file URI. Any exception is shown as a toast.
 */
package com.alnora.awesomedownloader.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider

import com.alnora.awesomedownloader.tool.getMimeType

import java.io.File

const val INTENT_EXTRA_PATH = "PATH"

class OpenFileReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val path = intent.getStringExtra(INTENT_EXTRA_PATH)
            Toast.makeText(context, path, Toast.LENGTH_SHORT).show()
            val file = File(path)
            if (file.exists()) {
                val mimeType = getMimeType(file.name)

                val intent = Intent(Intent.ACTION_VIEW)
                // A receiver's context is not an activity, so starting an activity from it needs a
                // new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // 7.0及以上通过 FileProvider 授权读取该文件
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
                } else {
                    Uri.fromFile(file)
                }
                intent.setDataAndType(uri, mimeType)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // A missing path extra also ends up here, because File(null) throws.
            Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
