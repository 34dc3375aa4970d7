/*
 * Guesses an image extension from the first four bytes of a stream: it turns them into an
 * uppercase hex string and tests known signatures in order, and the first match wins. Both public
 * methods consume and close the stream. getPicType falls back to .jpg for unrecognized data and
 * returns null after an IOException; getPicType2 returns null for unrecognized data and
 * TYPE_UNKNOWN after an IOException.
 */
package cn.gov.cynera.sh.maritimemanager.util

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

object ImageTypeUtils {


    const val TYPE_JPG = ".jpg"
    const val TYPE_PNG = ".png"
    const val TYPE_GIF = ".gif"
    const val TYPE_BMP = ".bmp"
    const val TYPE_WEBP = ".webp"
    const val TYPE_TIF = ".tif"
    const val TYPE_UNKNOWN = "unknown"



    private fun bytesToHexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder()
        if (src == null || src.isEmpty()) {
            return null
        }
        for (i in src.indices) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as ff
            // instead of ffffffff. Values under 16 get a leading 0, so 10 becomes 0a.
            val v = src[i].toInt() and 0xFF
            val hv = Integer.toHexString(v)
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()

    }


    fun getPicType(fis: FileInputStream?): String? {
        var type: String? = null
        try {
           val data = ByteArray(4)
            // A short read leaves the rest of the array zero. An empty stream gives 00000000,
            // which matches no signature and so yields .jpg here. A null stream throws
            // NullPointerException, which the IOException catch does not handle.
            fis!!.read(data, 0, 4)
            val imgHexCode = bytesToHexString(data)!!.uppercase(Locale.getDefault())
            type = when {
                imgHexCode.contains("FFD8FF") -> {
                    TYPE_JPG
                }
                imgHexCode.contains("89504E47") -> {
                    TYPE_PNG
                }
                imgHexCode.contains("47494638") -> {
                    TYPE_GIF
                }
                // contains searches the whole eight-character string, so 424D found at any
                // position, even one that straddles two bytes, counts as BMP once the earlier
                // checks have failed.
                imgHexCode.contains("424D") -> {
                    TYPE_BMP
                }
                imgHexCode.contains("52494646") -> {
                    TYPE_WEBP
                }
                imgHexCode.contains("49492A00") -> {
                    TYPE_TIF
                }
                else -> {
                    TYPE_JPG//不认识的就传为jpg
                }
            }
        } catch (ignored: IOException) {
        } finally {
            try {
                if (fis != null) {
                    fis.close()
                }

            } catch (ignored: IOException) {
            }

        }

        return type
    }








    fun getPicType2(fis: InputStream?): String? {
        //获取文件的前几个字节
        var type: String? = TYPE_UNKNOWN
        try {
            val data = ByteArray(4)
            fis!!.read(data, 0, 4)
            val imgHexCode = bytesToHexString(data)!!.uppercase(Locale.getDefault())
            type = when {
                imgHexCode.contains("FFD8FF") -> {
                    TYPE_JPG
                }
                imgHexCode.contains("89504E47") -> {
                    TYPE_PNG
                }
                imgHexCode.contains("47494638") -> {
                    TYPE_GIF
                }
                imgHexCode.contains("424D") -> {
                    TYPE_BMP
                }
                imgHexCode.contains("52494646") -> {
                    TYPE_WEBP
                }
                imgHexCode.contains("49492A00") -> {
                    TYPE_TIF
                }
                else -> {
                    // Here unrecognized data gives null, unlike the .jpg fallback in getPicType.
                    null
                }
            }
        } catch (ignored: IOException) {

        } finally {
            try {
                fis?.close()
            } catch (ignored: IOException) {
            }
        }
        return type
    }
}
