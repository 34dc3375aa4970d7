/*
 * Writes tagged lines to the Android log: info level for progress markers and error level for
 * caught exceptions, each with the device's ANDROID_ID appended. deviceID returns an empty string
 * when the platform gives no ID.
 */
package cn.gov.cynera.sh.maritimemanager

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Log

/**
 * 运行日志与异常信息的记录，附带设备标识
 */
class CrashHandler(private val context: Context) {

    /**
     * 记录运行节点（如 "log-welcome"）
     */
    fun sendCrashLog(tag: String) {
        Log.i(TAG, "$tag device:${deviceID()}")
    }

    /**
     * 记录捕获到的异常
     */
    fun sendCrashInfo(msg: String?, tag: String) {
        Log.e(TAG, "$tag device:${deviceID()} $msg")
    }

    /**
     * 设备标识（ANDROID_ID）
     */
    @SuppressLint("HardwareIds")
    fun deviceID(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    companion object {
        private const val TAG = "CrashHandler"
    }
}
