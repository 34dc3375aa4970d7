/*
 * Gathers stateless helpers that the app calls from screens, network code and file handling:
 * building a Volley request queue, full-screen dialogs for bitmaps, URIs and PDFs, window and
 * button tweaks, Base64 and file conversions, hashing, URL form encoding, and dp/px arithmetic.
 * The object holds no fields, so each call stands alone and works only on its arguments and the
 * Android objects passed in. Many helpers catch their own exceptions and fall back to null, an
 * empty string, 0 or -1, so callers must check those values rather than rely on exceptions. The
 * logging overloads all forward to one private method. The signature encode and decode pair shares
 * a text marker, so encoded data round-trips only through these two methods.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.http.OfflineNetwork
import cn.gov.cynera.sh.maritimemanager.util.http.OkHttpStack

import com.android.volley.RequestQueue
import com.android.volley.toolbox.DiskBasedCache
import com.github.barteksc.pdfviewer.PDFView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.luck.picture.lib.photoview.PhotoView

import okhttp3.OkHttpClient

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object Tools {
    /**
     * 其它网络传输
     * */
    /** ---------------------------域名证书--------------------------- */
    fun getUnsafeOkHttpClient(): OkHttpClient {
        try {
            // 不校验任何证书
            val trustManager = object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            }
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder  = OkHttpClient.Builder()
            builder.sslSocketFactory(sslSocketFactory, trustManager)
            builder.hostnameVerifier { _, _ -> true }

            return builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    //带信任证书功能
    fun newRequestQueue(context: Context): RequestQueue {
        val httpStack = OkHttpStack(OkHttpClient(),true,true)//使用okhttp3 + 证书
        val network = OfflineNetwork(context,httpStack)
        // volley 默认缓存目录
        val cacheDir = File(context.cacheDir, "volley")
        // Each call builds a fresh queue over a disk cache in the "volley" folder under the app
        // cache directory; start() launches the queue's dispatcher threads before it is returned,
        // so callers can add requests at once and must not start it again.
        val queue = RequestQueue(DiskBasedCache(cacheDir),network)
        queue.start()
        return queue
    }

    /**
     * Shows the bitmap in a full-screen dialog using the FullScreen style; PhotoView gives
     * pinch-zoom, and a single tap closes the dialog.
     */
    fun showFullScreenImage(activity: Activity, bitmap: Bitmap) {
        val dialog = Dialog(activity, R.style.FullScreen)
        // Sets MATCH_PARENT on the activity window's attribute object and hands that same object
        // to the dialog's window, so the dialog takes the full screen size.
        activity.window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        activity.window.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(activity.window.attributes)
        val photoView = PhotoView(activity, null)
        photoView.setImageBitmap(bitmap)
        dialog.setContentView(photoView)
        // Tapping the image is the only dismiss path added here; the Dialog's own back-key
        // handling still applies.
        photoView.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens the PDF at the given path in a full-screen dialog inflated from activity_pdf_view,
     * using the same window-size step as the image dialogs.
     */
    fun showPdfDialog(activity: Activity, path: String) {
        val pdfDialog = Dialog(activity, R.style.FullScreen)
        activity.window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        activity.window.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        pdfDialog.window?.setAttributes(activity.window.attributes)
        pdfDialog.setContentView(R.layout.activity_pdf_view)
        // The non-null assertion throws if the layout has no view with the id pdf_view.
        val pdfView = pdfDialog.findViewById<PDFView>(R.id.pdf_view)!!
        val file = File(path)
        // Pages scroll vertically, start at the first page, allow double-tap zoom and are drawn 4
        // dp apart; there is no password and no scroll handle.
        pdfView.fromFile(file)
            .enableSwipe(true) // 是否允许翻页，默认是允许翻页
            .swipeHorizontal(false) // 是否横向滑动
            .enableDoubletap(true) // 使用双击事件
            .defaultPage(0) // 设置默认显示页
            .enableAnnotationRendering(true)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // 是否开启抗锯齿
            .spacing(4) // 设置页间距，默认是0dp
            .load()
        pdfView.setOnClickListener {
            pdfDialog.dismiss()
        }
        pdfDialog.show()
    }

    /**
     * Same as the bitmap variant, but PhotoView loads the image itself from the URI.
     */
    fun showFullScreenImage(activity: Activity, uri: Uri) {
        val dialog = Dialog(activity, R.style.FullScreen)
        activity.window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        activity.window.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(activity.window.attributes)
        val photoView = PhotoView(activity, null)
        photoView.setImageURI(uri)
        dialog.setContentView(photoView)
        photoView.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Decodes the image at the URI, shrunk so that it does not exceed the screen size, in two
     * passes over the content; any failure returns null.
     */
    private fun convertToBitmap(uri: Uri, context: Context): Bitmap? {
        var input: InputStream? = null
        var input2: InputStream? = null
        try {
            input = context.contentResolver.openInputStream(uri)
            //Bitmap 图片很大，直接加载有可能会发生OOM
            //  我们通过设置，让BitmapFactory.Options只读取图片的尺寸，而不把图片读取到内存中。
            val onlyBoundsOptions = BitmapFactory.Options()
            onlyBoundsOptions.inJustDecodeBounds = true
            // With inJustDecodeBounds set, the decoder fills only outWidth and outHeight and
            // allocates no pixels.
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions)
            //获取图片尺寸，和屏幕尺寸进行比较并缩放适当倍数
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            val heightScreen = displayMetrics.heightPixels
            val widthScreen = displayMetrics.widthPixels
            val heightBound = onlyBoundsOptions.outHeight
            val widthBound = onlyBoundsOptions.outWidth
            // Each scale is the ceiling of image size over screen size; a 4000x3000 image on a
            // 1080x1920 screen gives widthScale 4 and heightScale 2, so inSampleSize becomes 4,
            // the larger of the two.
            val widthScale = Math.ceil((widthBound / widthScreen.toFloat()).toDouble()).toInt()
            val heightScale = Math.ceil((heightBound / heightScreen.toFloat()).toDouble()).toInt()
            if (widthScale > 1 || heightScale > 1) {
                if (widthScale > heightScale) {
                    onlyBoundsOptions.inSampleSize = widthScale
                } else {
                    onlyBoundsOptions.inSampleSize = heightScale
                }
            }
            // 这时缩放比例计算出来了，就可以设置为false加载到内存中了
            onlyBoundsOptions.inJustDecodeBounds = false
            // A second stream is opened because the bounds pass has already read through the first
            // one.
            input2 = context.contentResolver.openInputStream(uri)
            return BitmapFactory.decodeStream(input2, null, onlyBoundsOptions)
        } catch (e: Exception) {
            return null
        } finally {
            try {
                input?.close()
                input2?.close()
            } catch (e: IOException) {
            }
        }
    }
    /**
     * 倒计时
     * */
    fun countDownBtn(button: Button, intervalTime: Long = 10000){
        // The label is saved before the timer starts so that onFinish can restore it.
        val btnText = button.text.toString()
        var time = intervalTime
        // Ticks every second; the button stays disabled and shows the whole seconds left, so 9500
        // ms left shows "9", and it is re-enabled with its old label when the time runs out.
        object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time = millisUntilFinished
                button.isEnabled = false
                button.text = (time / 1000).toString()
            }

            override fun onFinish() {
                button.isEnabled = true
                button.text = btnText
            }
        }.start()
    }

    /**
     * 全屏
     * */
    fun fullScreen(activity: Activity,flg: Boolean = true) {
        val window = activity.window
        val decorView = window.decorView
        // true keeps the layout stable under system bars, while false asks for dark status-bar
        // icons; both add LAYOUT_FULLSCREEN so content draws behind the status bar.
        val uiOptions = if (flg) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // view将被放置在当屏幕没有裁剪时的位置上
        decorView.systemUiVisibility = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 设置状态栏颜色为透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The transparent colour takes effect only because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was
        // added first.
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 日志
     * */
    private fun logInfoEx(prefix: String, showContent: String) {
    }
    /**
     * The logging overloads all forward to the private logInfoEx, using "=---->" as the prefix
     * unless the caller gives one.
     */
    fun logInfo(){
        return logInfoEx("=---->","")
    }
    fun logInfo(showContent: String){
        return logInfoEx("=---->",showContent)
    }
    fun logInfo(prefix: String,showContent: String){
        return logInfoEx(prefix,showContent)
    }
    /**
     * The tag and location are joined with a space to form the prefix.
     */
    fun logError(tag: String, where: String, showContent: String){
        return logInfoEx("$tag $where", showContent)
    }
    /**
     * Builds a short text for a throwable, preferring the top frame of its cause.
     */
    fun logInfoEx(ex: Throwable): String{
        val debugFilePath = ex.cause?.stackTrace
        // Without a cause, or with a cause that has no stack frames, the full stack trace of ex is
        // returned instead.
        if (debugFilePath.isNullOrEmpty()|| debugFilePath.isEmpty()){
            return ex.stackTraceToString()
        }else{
            val fileName = debugFilePath[0].fileName
            val methodName = debugFilePath[0].methodName
            val lineNumber = debugFilePath[0].lineNumber.toString()
            return "${ex.message}" + "(${fileName}:${lineNumber})->${methodName}"
        }
    }
    /**
     * 日志按钮点击
     * */
    fun setClickRecord(className: String?) {
    }
    /**
     * base64获取bitmap
     * */
    fun base64ToBitmap(base64Data: String): Bitmap? {
        // Invalid Base64 throws inside the try and is logged, and the result is null; bytes that
        // are not an image also give null from decodeByteArray.
        return base64Data?.let {
            try {
                //base64转换为字节数组
                val bytes = Base64.decode(base64Data, Base64.DEFAULT)
                //将字节数组转化为Bitmap的方法
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                bitmap
            } catch (e: Exception) {
                logInfo("${e}")
                null
            }
        }
    }
    fun base64ToFile(base64Str: String?,targetFilePath: String?) {
        var fos: FileOutputStream? = null
        try {
            // Decodes the whole string and writes the bytes to the target path, replacing any
            // existing file there; file-open and write errors are caught here and produce no
            // result.
            val data: ByteArray = Base64.decode(base64Str, Base64.DEFAULT)
            fos = FileOutputStream(targetFilePath)
            fos.write(data)
        } catch (e: FileNotFoundException) {
        } catch (e: IOException) {

        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
            }
        }
    }
    fun base64ToPdf(base64Data: String, filePath: String) {
        // A decode failure is rethrown as a plain Exception whose message says the Base64 could
        // not be turned into bytes.
        val bytes = try {
            //转字节数组
            Base64.decode(base64Data, Base64.DEFAULT)
        } catch (e: Exception) {
            throw Exception("base64转换pdf失败：base64转换为字节数组失败")
        }
        //转pdf
        val file = File(filePath)
        // Missing parent directories are created first; an Exception is thrown if they cannot be
        // made.
        val pdf = file.parentFile
        if (!pdf.exists()) {
            if (!pdf.mkdirs()) {
                throw Exception("base64转换pdf失败：创建文件失败")
            }
        }
        try {
            // Bytes are copied through buffered streams in chunks of 1024 bytes until read returns
            // -1; each use block closes its stream even on error, and errors during the copy are
            // caught here.
            ByteArrayInputStream(bytes).use { bis ->
                BufferedInputStream(bis).use { bs ->
                    FileOutputStream(file).use { fs ->
                        BufferedOutputStream(fs).use { bos ->
                            val buffer = ByteArray(1024)
                            var len = 0
                            while (bs.read(buffer).also { len = it } != -1) {
                                bos.write(buffer, 0, len)
                            }
                            bos.flush()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * bitmap获取base64
     * */
    fun bitmapToBase64(bitmap: Bitmap): String? {
        val bStream = ByteArrayOutputStream()
        var string: String? = null
        try {
            // PNG is lossless, so the quality value of 100 has no effect and the pixels are kept
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream)
            bStream.flush()
            bStream.close()
            val bytes = bStream.toByteArray()
            // NO_WRAP keeps the output on a single line with no newline characters.
            string = Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: IOException) {
        } finally {
            try {
                bStream.flush()
                bStream.close()
            } catch (e: IOException) {
            }
        }
        return string
    }
    /**
     * bitmap 转换为file
     * */
    fun bitmapToFile(bitmap: Bitmap,filePath: String): File {
        // The File for the path is returned whether or not the write succeeded; failures are only
        // logged.
        var file = File(filePath)
        try {
            val fileOutputStream = FileOutputStream(filePath)
            // JPEG at quality 100 keeps the most detail but has no alpha channel.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: Exception) {
            logInfo("${e}")
        }
        return file
    }
    /**
     * 文件复制
     * */
    fun copyFile(fromFile: String?, toFile: String?): Int {
        var fosform: InputStream? = null
        var fosto: FileOutputStream? = null
        // Returns 0 after a full copy and -1 on any exception, such as a missing source; both
        // streams are closed in finally.
        return try {
            fosform = FileInputStream(fromFile)
            fosto = FileOutputStream(toFile)
            val bt = ByteArray(1024)
            var c: Int
            // Copies 1024-byte blocks until read returns a count of 0 or less, which marks the end
            // of the stream.
            while (fosform.read(bt).also { c = it } > 0) {
                fosto.write(bt, 0, c)
            }
            0
        } catch (e: Exception) {
            -1
        } finally {
            try {
                fosform?.close()
                fosto?.close()
            } catch (e: IOException) {
            }
        }
    }
    /**
     * copy文件
     * */
    @Throws(IOException::class)
    fun copyFile(context: Context, path: String): String {
        val file: File = File(path)
        // The copy goes into the app's files directory under the name, the seconds since the epoch
        // and the extension; /a/photo.jpg copied at 1234567 ms becomes photo_1234.jpg, and a file
        // with no extension ends in a bare dot.
        val newFile =
            File(
                context.filesDir.toString() + "/" + file.nameWithoutExtension + "_" + System.currentTimeMillis() / 1000 + "." + file.extension
            )
        // Overwrite is on, so two copies of the same file within one second end up as one file.
        file.copyTo(newFile, true)
        logInfo("copy file: ${newFile.path}")
        return newFile.path
    }
    fun deleteLocalFile(path: String) {
        try {
            val fComp = File(path)
            // A missing file is skipped without error; the result of delete() is not checked.
            if (fComp.exists()) {
                fComp.delete()
            }
        } catch (e: Exception) {
            logInfo("删除本地文件异常:${e.message}")
        }
    }
    /**
     * 手机分辨率从dp转成px
     * @param dp
     * @return int
     */
    fun dpToPX(context: Context, dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
    /**
     * file获取base64
     * */
    @Throws(IOException::class)
    fun fileToBase64(filePath: String?): String? {
        // Reads the file into one array sized by its length and encodes it on one line; an
        // exception inside the try leaves the result null.
        val file = File(filePath)
        var content:String? =null
        var fis:FileInputStream? =null
        try {
            fis = FileInputStream(file)
            val b = ByteArray(file.length().toInt())
            fis.read(b)
            content = Base64.encodeToString(b, Base64.NO_WRAP)
        } catch (e:Exception) {
        } finally {
            fis?.close()
        }
        return content
    }
    /**
     * 生成唯一标识(简单实现)
     */
    fun generateUUID(): String {
        // The result is "local_", then the epoch milliseconds, then a random hyphenated UUID, with
        // no separator between the last two.
        var uuid = "local_";
        uuid += System.currentTimeMillis()
        uuid += UUID.randomUUID();
        return uuid
    }
    /**
     * 手机分辨率从dp转成px
     */
    val Int.dp: Int
        get() {
            // Uses the system display density, not an activity's, and truncates, so 10.dp at
            // density 2.75 is 27, one less than dpToPX gives.
            val density = Resources.getSystem().displayMetrics.density
            return (this*density).toInt()
        }
    /**
     * 获取文件大小
     * */
    fun getFileSize(filename: String): Long {
        var size:Long = 0
        val file =  File(filename)
        // Missing paths and directories both report 0.
        size = if (file.exists() && file.isFile) {
            file.length()
        } else {
            0
        }
        return size
    }
    //自定义文件名称
    fun getName(path: String?): String?{
        var newStr = ""
        // A null path or one with no dot returns an empty string.
        var lastPos = path?.lastIndexOf(".") ?: -1
        if (lastPos == -1) {
            return newStr
        }
        // The whole path is hashed and the text from the last dot on is kept, so "img/photo.png"
        // becomes the 32-character MD5 hex of "img/photo.png" followed by ".png".
        return getMD5(path)+"${path?.substring(lastPos)}"
    }
    /**
     * 获取MD5值
     * */
    fun getMD5(str: String?): String {
        // Returns an empty string for null input, or when the digest step is skipped or fails.
        val md5StrBuff = StringBuffer()
        if (str != null) {
            //去掉首尾空格
            var start = 0
            var end = str.length - 1
            var startFlag = false
            while (start <= end) {
                val src = str[if (startFlag) end else start]
                val result = if (src <= ' ') 0 else 1
                if (!startFlag) {
                    if (result == 0) {
                        start++
                    } else {
                        startFlag = true
                    }
                } else {
                    if (result == 0) {
                        break
                    }
                    end--
                }
            }
            // The trimmed range only decides whether hashing happens; the digest is taken over the
            // full string, encoded with the platform default charset.
            if (str.subSequence(start, end + 1).toString().isNotEmpty()) {
                try {
                    val instance = MessageDigest.getInstance("MD5") //MD5
                    instance.update(str.toByteArray())
                    val byteArray =
                        instance.digest() //md5.digest() 该函数返回值为存放哈希值结果的byte数组
                    for (i in byteArray.indices) {
                        // Each byte is written as two lowercase hex digits, with a leading zero
                        // added when needed, so 0x0a becomes "0a" and the whole digest becomes 32
                        // characters.
                        if (Integer.toHexString(0xFF and byteArray[i].toInt()).length == 1) {
                            md5StrBuff.append("0")
                                .append(Integer.toHexString(0xFF and byteArray[i].toInt()))
                        } else {
                            md5StrBuff.append(Integer.toHexString(0xFF and byteArray[i].toInt()))
                        }
                    }
                } catch (e: NoSuchAlgorithmException) {
                }
            }
        }
        return md5StrBuff.toString()
    }
    /**
     * 手机分辨率从px转成dp
     */
    val Int.px: Int
        get() {
            // Truncates after dividing by the system density, so 28 px at density 2.75 gives 10.
            val density = Resources.getSystem().displayMetrics.density
            return  ( this / density).toInt()
        }

    @SuppressLint("SimpleDateFormat")
    fun  idToAge(idCardNo: String?):Int?{
        var age:Int? = null
        // Only 18-character IDs are used; the 4 characters at indexes 6 to 9 are read as the birth
        // year.
        if (idCardNo?.length==18) {
            val year = idCardNo.substring(6,10)  //从身份证提取出年份
            val date = SimpleDateFormat("yyyy").format(Date()) //取出当前年份
            // Only calendar years are subtracted, so whether the birthday has passed this year is
            // not considered; a birth year later than the current year gives null.
            age=Integer.parseInt(date)-Integer.parseInt(year) //当前年份减去身份证提取出年份就是年龄
            if(age<0){
                age = null
            }
        }else{
            logInfo("出错！身份证长度不是18位！")
        }
        return age
    }

/**
 * 是否是图片文件 .jpeg|.jpg|.bmp|.png
 */
fun isImageFile(filePath: String?):Boolean{
    // Null or empty paths, and paths that do not exist, give false.
    if(filePath.isNullOrEmpty()||filePath?.length==0){
        return false
    }
    val containsList= arrayListOf("bmp", "jpeg", "jpg", "png")
    val file = File(filePath)
    if (file.exists()) {
        // The extension is lowercased before matching, so "PHOTO.JPG" counts as an image; the file
        // content is not checked.
        val fileExt = file.extension.lowercase()
        return containsList.contains(fileExt)
    }else{
        logInfo("image does not exist")
    }
    return false
}
/**
 * 检查网络连接
 * */
fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 23 and up, the active network must report the INTERNET capability; older versions
    // only check that the active network info exists and is available.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        @Suppress("DEPRECATION")
        val network = connectivityManager.activeNetwork
        val capabilities =
            connectivityManager.getNetworkCapabilities(network)
        val defaultNetwork = capabilities != null && capabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
        defaultNetwork
    } else {
        @Suppress("DEPRECATION")
        val netInfo = connectivityManager.activeNetworkInfo
        netInfo != null && netInfo.isAvailable
    }
}
/**
 * 是否是视频文件 .mp4|.mpg|...
 */
fun isVideoFile(filePath: String?):Boolean{
    // Works like isImageFile but with video extensions; a missing file is logged and gives false.
    if(filePath.isNullOrEmpty()||filePath?.length==0){
        return false
    }
    val containsList= arrayListOf("mp4", "mpg", "avi", "mov", "asf", "mkv", "webm")
    val file = File(filePath)
    if (file.exists()) {
        val fileExt = file.extension.lowercase()
        return containsList.contains(fileExt)
    }else{
        logInfo("video does not exist")
    }
    return false
}
fun pxtoDp(context: Context, px: Int): Int {
    val metrics: DisplayMetrics = context.resources.displayMetrics
    // Truncates rather than rounds, so 100 px at density 2.75 gives 36 dp.
    val dp = (px / metrics.density).toInt()
    return dp
}
    //旋转图片
    fun rotateBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
        // A null bitmap or a zero angle returns the input object itself rather than a copy.
        if (degrees == 0 || bitmap == null) {
            return bitmap
        }
        val width = bitmap.getWidth()
        val height = bitmap.getHeight()
        val matrix = Matrix()
        matrix.setRotate(degrees.toFloat(), (width / 2).toFloat(),
            (height / 2).toFloat())
        // The rotation is about the centre, and createBitmap sizes the output to the rotated
        // bounds, so 90 degrees swaps width and height; the true argument turns on filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }
    /**
     * url encode
     * */
    fun urlEncodeUTF8(value: String): String {
        // Uses form encoding, so a space becomes "+"; if encoding fails, the value is returned
        // unchanged.
        return try {
            URLEncoder.encode(value, "UTF-8")
        }
        catch (e: UnsupportedEncodingException) {
            Tools.logInfo("Tools", e.message!!)
            value
        }
    }
    /**
     * Map encode
     */
    fun sampleMapUrlEncode(params: Map<String, String>): String {
        val postData = StringBuilder()
        // Pairs are joined with "&" in the map's iteration order, so {q="a b", n="1"} gives
        // "q=a+b&n=1".
        for ((key, value) in params) {
            if (postData.isNotEmpty()) {
                postData.append("&")
            }
            postData.append(String.format("%s=%s", urlEncodeUTF8(key), urlEncodeUTF8(value)))
        }
        return postData.toString()
    }
    /**
     * url decode
     * */
    fun urlDecodeUTF8(value: String): String {
        // The reverse of urlEncodeUTF8: "+" turns back into a space and %XX sequences into
        // characters.
        return try {
            URLDecoder.decode(value, "UTF-8")
        }
        catch (e: UnsupportedEncodingException) {
            Tools.logInfo("Tools", e.message!!)
            value
        }
    }
    /**
     * 签名获取base64
     * */
    fun signBase64Decode(strDecode: String?): ByteArray? {
        var strResult: ByteArray? = null
        try {
            // A value with the "HSTBASE64-" marker made by signBase64Encode has the 10-character
            // marker removed and the rest Base64-decoded.
            if (strDecode != null && strDecode.startsWith("HSTBASE64-")) {
                strResult = Base64.decode(strDecode.substring(10), Base64.DEFAULT)
            } else {
                // Any other text is turned into bytes as ISO-8859-1, one byte per character; null
                // input gives null.
                strResult = strDecode?.toByteArray(charset("ISO-8859-1"))
            }
        } catch (e: UnsupportedEncodingException) {
        }
        return strResult
    }
    /**
     * Base64签名加密
     */
    fun signBase64Encode(byetsEncode: ByteArray?): String? {
        var strResult: String? = null
        if (byetsEncode != null) {
            // DEFAULT breaks long output into lines with newlines; signBase64Decode accepts them,
            // so encoding and then decoding gives back the original bytes.
            strResult = "HSTBASE64-" + Base64.encodeToString(byetsEncode, Base64.DEFAULT)
        }
        return strResult
    }
    /**
     * 裁剪 0 后清除.
     * */
    fun trimZero(s: String?): String? {
        if (s == null) {
            return null
        }
        var newStr: String = s
        // Only strings with a dot after the first character are trimmed: "1.500" becomes "1.5",
        // "2.0" becomes "2.", then "2", while "100" and ".50" stay as they are.
        if (s.indexOf(".") > 0) {
            //正则表达 0
            newStr = Regex("0+?$").replace(s, "")
            //如果是. 结尾的话 然后去掉.
            newStr = Regex("[.]$").replace(newStr, "")
        }
        return newStr
    }
    /**
     * 缩放图片zoomImg
     */
    fun zoomImg(bm: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        // 图片源
        val bitmap = bm ?: return null
        // 获得图片的宽高
        val width = bitmap.width
        val height = bitmap.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        val newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        return newbm
    }
    /**
     * 设置布局管理类
     */
    fun  setRecyclerViewLayout(context: Context, recyclerView: RecyclerView) {
        // Sets up a vertical list with no overscroll effect and a default divider; each call adds
        // another divider decoration, so calling it twice on the same view draws two.
        val  lm = LinearLayoutManager(context)
        recyclerView.setLayoutManager(lm)
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        val   divider = DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(divider)
    }
    /**
     * 设置布局管理类
     */
    fun setRecyclerViewLayout(context: Context, recyclerView: RecyclerView, drawableId: Int) {
        val lm = LinearLayoutManager(context)
        recyclerView.setLayoutManager(lm)
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        val  divider = DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL)
        // Same setup, but the divider is drawn with the given drawable resource.
        val constructionLoading = context.resources.getDrawable(drawableId, null)
        divider.setDrawable(constructionLoading)
        recyclerView.addItemDecoration(divider)
    }
    /**
     * 获取目标布局响应
     */
    fun setViewEnabled(root: View, state: Boolean) {
        // Recurses depth-first through every child; the ViewGroup containers themselves are left
        // as they were.
        if (root is ViewGroup) {
            val viewGroup = root
            val childCount = viewGroup.getChildCount()
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val childView: View = viewGroup.getChildAt(i)
                    setViewEnabled(childView, state)
                }
            }
        } else if (root is SignaturePad) {
            (root as SignaturePad).setEnabled(false)
        }else {
            // Plain leaf views take the requested enabled state.
            root.isEnabled = state
        }
    }
}
