/*
 * A debug screen whose five buttons run test actions: wiping application data, clearing the stored
 * user token, logging a push-style intent URI, throwing an arithmetic exception and launching a
 * WeChat mini program. onCreate inflates the binding and registers the activity itself as the
 * click listener for every button, so onClick dispatches purely by view id. Other helpers render a
 * local PDF, build a length-prefixed byte payload, log storage paths before queueing an SMS send,
 * and post a form request on a background thread.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveysActivity
import cn.gov.cynera.sh.maritimemanager.util.ByteArrayList
import cn.gov.cynera.sh.maritimemanager.util.DataCleanUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import databinding.ActivityForDebugBinding
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.TimeUnit

class ForDebugActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityForDebugBinding

    private fun showPdf()
    {
        // Replaces the whole layout set in onCreate, so the bound debug buttons leave the screen
        // once this runs.
        setContentView(R.layout.test_page)
        val pdfView = findViewById<PDFView>(R.id.pdf_view)

        val f = File("/storage/emulated/0/browser/2021010100161011.pdf")
        // The file is checked before it reaches the viewer; a missing path or a directory only
        // produces a toast.
        if(f.exists() && f.isFile) {
            val configurator = pdfView.fromFile(File("/storage/emulated/0/browser/2021010100161011.pdf"))
            // Opens on the first page, draws annotations and leaves 10 units of spacing between
            // pages.
            configurator.defaultPage(0)
            configurator.enableAnnotationRendering(true)
            configurator.spacing(10)
            configurator.load()
        } else {
            showToast("PDF文件不存在")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.clearCache.setOnClickListener(this)
        binding.clearToken.setOnClickListener(this)
        binding.push.setOnClickListener(this)
        binding.crash.setOnClickListener(this)
        binding.miniProgram.setOnClickListener(this)

        title = "测试"
    }

    private fun clearData() {
        DataCleanUtil.cleanApplicationData(this)
    }

    /**
     * 拼接传输内容
     *
     * @param name 文件名
     * @param rawData 文件原始内容
     * @return 拼接完成后的内容
     */
    private fun encode(name: String, rawData: ByteArray): ByteArray {
        val stream = ByteArrayList()
        // Worked example: name "a.txt" with 3 bytes of data gives the prefix
        // "00005,a.txt,0000000003,". The first field counts UTF-16 characters of the name, not its
        // encoded bytes.
        val prefix = java.lang.String.format(
            "%05d,%s,%010d,",
            name.length,
            name,
            rawData.size
        ).toByteArray(Charsets.UTF_8)
        stream.add(prefix)
        stream.add(rawData)
        // A single space byte (0x20) follows the raw data.
        stream.add(0x20.toByte())
        return stream.array
    }

    private fun goMiniProgram()
    {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "/pages/index/index"         //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        // Hands the request to the WeChat app through the SDK.
        api.sendReq(req)
    }

    private fun printDir()
    {
        try {
            Tools.logInfo("$filesDir")
            Tools.logInfo("${getExternalFilesDir(null)}")
            Tools.logInfo("$cacheDir")
            Tools.logInfo("$externalCacheDir")
            // These platform directories are logged alongside the app-specific ones above.
            Tools.logInfo(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path)
            Tools.logInfo(Environment.getRootDirectory().path)
            Tools.logInfo(Environment.getDataDirectory().path)
            Tools.logInfo(Environment.getDownloadCacheDirectory().path)

            val ts = System.currentTimeMillis()
            // Wall-clock milliseconds and the monotonic nanosecond counter are logged side by side
            // for comparison.
            val n = System.nanoTime()
            Tools.logInfo("$ts")
            Tools.logInfo("$n")

            // Runs inside the try, so any exception from the logging or from setting up the SMS
            // request is swallowed silently.
            sendSMS()
        } catch (e: Exception) {
        }
    }

    private fun pushIntentUri()
    {
        val data = "gtpushscheme://com.getui.push/detail?"
        val intent = Intent(this, RemoteSurveysActivity::class.java)
        intent.data = Uri.parse(data)
        intent.setPackage(this.packageName)
        intent.putExtra("payload", "payloadStr")
        intent.putExtra("gttask", "")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // URI_INTENT_SCHEME packs the data URI, target package, both extras and the flags into one
        // "intent:" string, which is only logged, not launched.
        val intentUri = intent.toUri(Intent.URI_INTENT_SCHEME)
        Tools.logInfo(intentUri)
    }

    override fun onClick(view: View?) {
        // A null view yields a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            R.id.clear_cache -> clearData()
            // The token table is cleared directly on the calling thread.
            R.id.clear_token -> AppDatabase.getInstance().userTokenDao().clear()
            R.id.push -> pushIntentUri()
            R.id.crash -> {
                // Integer division by zero throws ArithmeticException, which nothing here catches,
                // so the app crashes.
                val a = 100.div(0)
            }
            R.id.mini_program -> goMiniProgram()
        }
    }

    private fun request()
    {
        // The network call is blocking, so it runs on its own thread. Failures, including a null
        // body hitting the !! in body!!.string(), are caught and dropped.
        val thread = Thread {
            // Each call builds its own client with 30-second connect, read and write timeouts.
            val client = OkHttpClient()
                .newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
            val params = LinkedHashMap<String, String>()
            params["data"] = "Edi/Api.V1/DAYISSUEINFO/GetList?AppCode=YOUR_APP_CODE&IssueDateBegin=2019-09-05&IssueDateEnd=2019-09-05&NameCN=海塞"

            // The map becomes a JSON object string such as {"data":"..."}, and that text is sent
            // unchanged as the request body.
            val json = Gson().toJson(params)

            val requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), json)
            val request = Request.Builder()
                .url("https://api.example/dataapi")
                .method("POST", requestBody)
                .build()

            try {
                val response = client.newCall(request).execute()
                val body = response.body()
                val data = body!!.string()
                Tools.logInfo(data)
            } catch (e: Exception) {
            }
        }
        thread.start()
    }

    private fun sendSMS()
    {
        // Fills the two placeholders of the message template with the test names.
        val msg = getString(R.string.template_resurvey_msg_1,
            "{测试-违法主体名称}",
            "{测试-当事人名称}",
            )

        val queue = Tools.newRequestQueue(this)

        // The success callback toasts according to isMsgOK(), and the error callback logs the
        // message before toasting.
        val r = DataShareApi.newInstance(this)
            .sendSMS("13800000000", msg,
                { response: HSTApiResult ->
                    showToast(if(response.isMsgOK()) "发送成功" else "发送失败")
                },
                { error ->
                    Tools.logInfo("sendSMS: ${error?.message}")
                    // The cause's message takes precedence, and the generic data-error string is
                    // used when it is absent.
                    showToast(error?.cause?.message ?: getString(R.string.convenience_get_data_error))
                })

        // The request is sent only once it is added to the queue; a null queue throws here.
        queue!!.add(r)
    }

}
