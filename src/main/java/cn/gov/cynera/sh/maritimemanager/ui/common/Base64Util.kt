/*
 * Turns a Base64 image string, with or without a leading header that ends in a comma, into a
 * Bitmap, and saves a Bitmap into the system image store. The two functions share no state and can
 * be called in any order.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64

object Base64Util {

    /**
     * 将Base64格式转换成Bitmap位图
     */
    fun base64ToPicture(imgBase64: String): Bitmap? {
        var imgBase64 = imgBase64
        // When a comma is present, only the text after the first comma is decoded, so
        // "header,AAAA" decodes "AAAA" and anything after a second comma is dropped.
        if (imgBase64.contains(",")) {
            val dataStrArray: Array<String> = Regex(",").split(imgBase64, 0).toTypedArray()

            //只转dataStrArray[1]
            imgBase64 = dataStrArray[1]
        }
        // 将Base64文件格式转换为Bitmap图片格式
        val imgBytes = Base64.decode(imgBase64, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not a supported image.
        val bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
        return bitmap
    }

    fun savePictureToAlbum(mContext: Context, bitmap: Bitmap?) {

        //bitmap为空时直接返回
        if (null == bitmap) {
            return
        }

        //保存到系统相册
        val timeInMillis = System.currentTimeMillis()
        // The title is the current epoch milliseconds written as digits, so two saves in the same
        // millisecond get the same title.
        val fileName = timeInMillis.toString() + ""

        MediaStore.Images.Media.insertImage(mContext.contentResolver, bitmap, fileName, null)

        //通知系统更新相册
        mContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")))
    }

}
