package com.alnora.awesomedownloader.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.alnora.awesomedownloader.tool.getMimeType

import java.io.File

const val INTENT_EXTRA_PATH = "PATH"

class OpenFileReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // A missing extra gives null, and File(null) then throws; the catch below shows that
            // as a toast.
            val path = intent.getStringExtra(INTENT_EXTRA_PATH)
            Toast.makeText(context, path, Toast.LENGTH_SHORT).show()
            val file = File(path)
            if (file.exists()) {
                val uri = Uri.fromFile(file)
                val mimeType = getMimeType(file.name)

                val intent = Intent(Intent.ACTION_VIEW)
                // Needed because a receiver's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(uri, mimeType)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
