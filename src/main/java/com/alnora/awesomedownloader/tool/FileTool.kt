/*
 * Maps the lowercased text after a file name's last dot to a MIME type; a name with no dot gives
 * an empty extension.
 */
package com.alnora.awesomedownloader.tool

import android.webkit.MimeTypeMap

/**
 * 由文件名的扩展名取 MIME 类型，未知时为通配类型
 */
fun getMimeType(fileName: String): String {
    val extension = fileName.substringAfterLast('.', "").lowercase()
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
}
