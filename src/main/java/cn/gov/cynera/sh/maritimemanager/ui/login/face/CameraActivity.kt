/*
 * Runs a face-capture screen that shows a round camera preview, samples preview frames and sends a
 * JPEG of a frame to one of three backends, chosen by the intent's "action" extra. After the first
 * layout, onGlobalLayout sizes the preview, makes sure the camera permission is granted, and then
 * initCamera builds and starts a CameraHelper that reports back to this activity. onPreviewB
 * throttles frames with a timestamp and the mWaitAPI flag, which every network callback clears so
 * that a later frame can be sent. A login match stores the user token and opens the main page, a
 * common recognize returns the raw response through setResult, and a crew recognize opens
 * registration with the response.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login.face

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.util.Base64
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.entity.LoginResult
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.ui.login.RegisterActivity
import cn.gov.cynera.sh.maritimemanager.ui.login.face.camera.CameraHelper
import cn.gov.cynera.sh.maritimemanager.ui.login.face.camera.CameraListener
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApi

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley

import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Properties
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.min

import app.binding.FaceLoginBinding

/**
 * Serves as its own layout listener and camera listener, so callbacks from the view tree and from
 * CameraHelper land in the methods below.
 */
class CameraActivity : BaseActivity(), ViewTreeObserver.OnGlobalLayoutListener, CameraListener {
    /**
     * Random id set in onCreate and sent with every face-login request from this instance.
     */
    private var login_uuid: String? = null
    private val radius = 400
    private var cameraHelper: CameraHelper? = null
    private var requestQueue: RequestQueue? = null
    private var canSwitchCamera = true
    /**
     * Set just before a request is sent and cleared in each success and failure callback. While it
     * is true, onPreviewB drops frames, so requests from this screen go out one at a time.
     */
    private var mWaitAPI = false
    /**
     * Time of the last frame that passed the throttle. With mAPITimeInterval at 200 ms, frames at
     * 1000 ms and 1150 ms send only the first; a frame at 1200 ms passes again.
     */
    private var mAPITimestamp: Long = 0
    /**
     * Set at the end of onCreate. When an action extra is present, onPreviewB ignores frames until
     * recognizeFirstWaitTime (5000 ms) has passed since this moment.
     */
    private var recognizeFirstEnterTime: Long = 0
    private val recognizeFirstWaitTime:Long = 5000
    private lateinit var binding: FaceLoginBinding
    private var takeButton:Button? = null
    private var mIsTakingPhoto = false
    // 是否跳转页面
    private var jumpFlg = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh UUID on each creation, so a recreated activity logs in under a new id.
        login_uuid = UUID.randomUUID().toString()
        val root: View = layoutInflater.inflate(R.layout.activity_face_login, null, false)
        binding = FaceLoginBinding.bind(root)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Locking the orientation keeps the display rotation that initCamera passes to
        // CameraHelper from changing while the camera runs.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        initView()
        recognizeFirstEnterTime = System.currentTimeMillis()
    }

    private fun initView() {
        // The `!!` throws if the activity's theme provides no action bar.
        val bar = supportActionBar!!
        bar.setDisplayOptions(16)
        bar.setCustomView(R.layout.topbar_default)
        // 设置标题
        val titleTxt = bar.customView.findViewById<TextView>(R.id.default_topbar_title)
        // The title and extra views depend on the action extra: "common" gives the recognize
        // title, "crewReg" the crew-register title plus a tappable tip, and any other value or no
        // extra gives the face-login title with the recognition hint shown.
        if (intent != null && intent.getStringExtra(ACTION) == COMMON) {
            titleTxt.setText(R.string.title_face_recognize)
        } else if (intent != null && intent.getStringExtra(ACTION) == CREW_REG) {
            titleTxt.setText(R.string.title_crew_face_register)
            binding.llCrewTip.visibility = View.VISIBLE
            // Tapping the tip opens registration in crew mode, and jumpFlg records that a page
            // jump was made.
            binding.llCrewTip.setOnClickListener {
                this.startActivity(Intent(this@CameraActivity, RegisterActivity::class.java).apply {
                    putExtra("isCrew", "1")
                })
                this.jumpFlg = true
            }
        } else {
            titleTxt.setText(R.string.face_login)
            binding.llRecognition.visibility = View.VISIBLE
        }
        // 设置左侧按钮监听
        val lBtn = bar.customView.findViewById<ImageButton>(R.id.left_laucher)
        lBtn.setImageResource(R.drawable.ic_left_arrow)
        lBtn.setOnClickListener { finish() }
        // 设置右侧侧按钮监听
        val rBtn = bar.customView.findViewById<ImageButton>(R.id.right_laucher)
        rBtn.setImageResource(R.drawable.ic_camera_switch)
        rBtn.setOnClickListener { switchCamera() }

        // Real view sizes exist only after layout, so the final sizing and the camera start wait
        // for onGlobalLayout.
        binding.roundTextureView.viewTreeObserver.addOnGlobalLayoutListener(this)
        val selfCam = findViewById<Button>(R.id.btn_switch)
        binding.borderView.setScanEnabled(true)
        selfCam.setOnClickListener { switchCamera() }

        //设置rountexferView的宽高
        val vlp = binding.roundTextureView.layoutParams
        // Both views start as squares as wide as the screen; onGlobalLayout then shrinks the
        // preview to three quarters of that.
        vlp.width = this.resources.displayMetrics.widthPixels
        vlp.height = this.resources.displayMetrics.widthPixels
        binding.roundTextureView.layoutParams = vlp

        //设置bordView的宽高
        val lp = binding.borderView.layoutParams
        lp.width = this.resources.displayMetrics.widthPixels
        lp.height = this.resources.displayMetrics.widthPixels
        binding.borderView.layoutParams = lp
    }

    /**
     * Handles only ACTION_REQUEST_PERMISSIONS. On a grant the camera starts; on a denial the
     * screen closes.
     */
    public override fun onRequestPermissionResult(requestCode: Int, isAllGranted: Boolean) {
        if (requestCode == ACTION_REQUEST_PERMISSIONS) {
            if (isAllGranted) {
                initCamera()
            } else {
                showToast("权限被拒绝")
                finish()
            }
            this.jumpFlg = false
        }
    }

    override fun onGlobalLayout() {
        // The listener is removed first so it runs once. Otherwise the size change below would
        // trigger another layout pass and run the permission flow and camera start again.
        binding.roundTextureView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val vlp = binding.roundTextureView.layoutParams
        val w = binding.roundTextureView.width
        val h = binding.roundTextureView.height
        // Example: on a 1080-pixel-wide screen, initView made the view 1080x1080, so mWidth = 1080
        // * 3 / 4 = 810.
        val mWidth = min(w, h) * 3 / 4
        vlp.width = mWidth
        vlp.height = mWidth
        binding.roundTextureView.layoutParams = vlp
        binding.roundTextureView.turnRound()
        // The border view draws its frame and tips around a circle of this width.
        binding.borderView.setCircleTextureWidth(mWidth)
        //申请权限
        if (!checkPermissions(NEEDED_PERMISSIONS)) {
            // jumpFlg stays true while the permission dialogs are up and is cleared in the request
            // callback.
            this.jumpFlg = true
            // PermissionX flow: a reason dialog before the request, a settings dialog for
            // permanent denials, and then initCamera on a full grant, or a toast and finish
            // otherwise.
            PermissionMediator(this)
                .permissions(Manifest.permission.CAMERA)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { explainScope: ExplainScope, deniedList: List<String> ->
                    val ok: String = getString(R.string.ok)
                    var str_reason: String = "摄像机权限是程序必须依赖的权限"
                    explainScope.showRequestReasonDialog(deniedList, str_reason, ok, getString(R.string.cancel))
                }
                .onForwardToSettings { forwardScope: ForwardScope, deniedList: List<String> ->
                    forwardScope.showForwardToSettingsDialog(
                        deniedList,
                        getString(R.string.msg_permission_2),
                        getString(R.string.ok),
                        getString(R.string.cancel)
                    )
                }
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        initCamera()
                    } else {
                        showToast(getString(R.string.msg_permission_denied))
                        finish()
                    }
                    this.jumpFlg = false
                }
        } else {
            initCamera()
        }
    }

    fun initCamera() {
        if (binding.roundTextureView == null) {
            return
        }
        // The preview size comes from the layout params set in onGlobalLayout, not from the
        // measured size, and the camera id is the shared CAMERA_ID.
        cameraHelper = CameraHelper.Builder()
            .cameraListener(this)
            .specificCameraId(CAMERA_ID)
            .context(applicationContext)
            .previewOn(binding.roundTextureView)
            .previewViewSize(
                Point(
                    binding.roundTextureView.layoutParams.width,
                    binding.roundTextureView.layoutParams.height
                )
            )
            .rotation(windowManager.defaultDisplay.rotation)
            .build()
        cameraHelper!!.start()
        switchText("请将人脸放入取景框中", false)
    }

    /**
     * Left empty; this activity processes frames through onPreviewB instead.
     */
    override fun onPreview(
        y: ByteArray?,
        u: ByteArray?,
        v: ByteArray?,
        previewSize: Size?,
        stride: Int,
        uStride: Int,
        vStride: Int
    ) {
    }

    override fun onCameraOpened(
        camera: CameraDevice?,
        cameraId: String?,
        previewSize: Size?,
        displayOrientation: Int,
        isMirror: Boolean
    ) {
        // switchCamera clears this flag and it is set again here once a camera is open.
        this.canSwitchCamera = true
        "onCameraOpened:  previewSize = " + previewSize?.width + 'x' + previewSize?.height
        // The layout change is posted to the UI thread because the camera callback may arrive on
        // another thread.
        runOnUiThread(Runnable {
            val lp: ViewGroup.LayoutParams = binding.roundTextureView.layoutParams
            // Height follows the preview's aspect ratio with integer math. For width 810 and a
            // 1280x720 preview at orientation 0, the height is 810*720/1280 = 455; at orientation
            // 90 it is 810*1280/720 = 1440.
            if (displayOrientation % 180 == 0) {
                if (previewSize != null) {
                    lp.height = lp.width * previewSize.height / previewSize.width
                }
            } else if (previewSize != null) {
                lp.height = lp.width * previewSize.width / previewSize.height
            }
            binding.roundTextureView.layoutParams = lp
        })
    }

    override fun onCameraClosed() {}
    override fun onCameraError(e: Exception?) {}
    override fun onDestroy() {
        // The camera and the request queue are released before super.onDestroy, so no new frames
        // or responses start work on a torn-down screen.
        cameraHelper?.release()
        requestQueue?.stop()
        super.onDestroy()
        binding.borderView.stop()
    }

    override fun onResume() {
        super.onResume()
        // cameraHelper is non-null here once the camera was built, so after a pause the stopped
        // helper is restarted here.
        if (cameraHelper != null) {
            cameraHelper!!.start()
        }
    }

    override fun onPause() {
        // The helper is kept after stop, so onResume can start it again.
        if (cameraHelper != null) {
            cameraHelper!!.stop()
        }
        super.onPause()
        Tools.logInfo("HijackingPrevent：onPause")
    }

    /**
     * Null or empty text is ignored, which leaves the current tip on screen.
     */
    private fun switchText(shadowContent: String?, stopAnim: Boolean) {
        runOnUiThread {
            if (!shadowContent.isNullOrEmpty()) {
                binding.borderView.setTipsText(shadowContent, stopAnim)
            }
        }
    }

    override fun onPreviewB(data: ByteArray?) {
        if (mWaitAPI) return
        // The checks run in order: a request in flight, then the 200 ms throttle, then
        // compression. The timestamp is updated even when the frame is later dropped by the start
        // delay.
        val currentTime = System.currentTimeMillis()
        if (currentTime - mAPITimestamp < mAPITimeInterval) return
        mAPITimestamp = currentTime
        // Only null data returns here, because compressBitmap itself returns a non-null array.
        var imageBytes = (if (data == null) null else compressBitmap(data, 200f)) ?: return
        mWaitAPI = true
        var act = intent.getStringExtra(ACTION)
        if (!act.isNullOrEmpty()) {
            // 首次进入页面后延迟一段时间再开始识别
            if (currentTime - recognizeFirstEnterTime < recognizeFirstWaitTime) {
                mWaitAPI = false
                return
            }
            if (act == COMMON) {
                faceRecognize(imageBytes)
            } else {
                faceRecognizeReg(imageBytes)
            }
        } else {

            // The Volley queue is created on first use, reused for later frames and stopped in
            // onDestroy.
            val queue = requestQueue ?: Volley.newRequestQueue(this).also { requestQueue = it }
            val apiClient = HSTApi.newInstance(this)
            // A failed request only clears mWaitAPI, so the next frame that passes the throttle is
            // sent as a new try.
            queue.add(apiClient.FaceLogin(
                imageBytes,
                login_uuid!!,
                { result: LoginResult -> onLoginAPIResponse(result) },
                { error: VolleyError ->
                    mWaitAPI = false
                    "--->$error"
                }
            ))
        }
    }

    /**
     * mWaitAPI is cleared first, so scanning resumes on any outcome. Only status 1 leads to
     * loginSuccess; status 0, any other value or null leaves the user on this screen.
     */
    private fun onLoginAPIResponse(result: LoginResult) {
        mWaitAPI = false
        val status = result.status
        if (status == null || status != 1) {
            "Face Error:" + if (status == null || status != 0) {
                "未知错误:" + result.status
            } else {
                result.message
            }
        } else {
            loginSuccess(result)
        }
    }

    /**
     * The recognized name is shown. When data is present, the stored tokens are cleared before the
     * new one is saved, so only this login's token remains, and then the main page opens.
     */
    private fun loginSuccess(result: LoginResult) {
        val data = result.data
        switchText("识别到用户：" + data?.realName, true)
        if (result.data != null) {
            val userToken = result.data
            val userTokenDao = AppDatabase.getInstance().userTokenDao()
            userTokenDao.clear()
            userTokenDao.save(userToken!!)
            goToMainPage()
        }
    }

    override fun finish() {
        // jumpFlg is set on every finish, including back-button and permission-denied exits.
        super.finish()
        Tools.logInfo("HijackingPrevent：finish")
        this.jumpFlg = true
    }
    // 跳转到主页面
    private fun goToMainPage(){
        // finish comes after startActivity, so going back from the main page does not return to
        // this screen.
        val mainIntent = Intent(this@CameraActivity, MainActivity::class.java)
        startActivity(mainIntent)
        this.jumpFlg = true
        finish()
    }

    fun reopenCamera() {
        // Builds the same helper as initCamera, but for the camera id that switchCamera has just
        // set.
        cameraHelper = CameraHelper.Builder()
            .cameraListener(this)
            .specificCameraId(CAMERA_ID)
            .context(applicationContext)
            .previewOn(binding.roundTextureView)
            .previewViewSize(
                Point(
                    binding.roundTextureView.layoutParams.width,
                    binding.roundTextureView.layoutParams.height
                )
            )
            .rotation(windowManager.defaultDisplay.rotation)
            .build()
        cameraHelper!!.start()
    }

    fun switchCamera() {
        // Toggles the shared id between "0" and "1"; any other id returns without reopening. The
        // old helper is closed and dropped before the new one is built. Because CAMERA_ID lives in
        // the companion, the choice carries over to later instances in the same process.
        if (CAMERA_ID == "0") {
            canSwitchCamera = false
            CAMERA_ID = "1"
            cameraHelper?.closeCamera()
            cameraHelper = null
        } else if (CAMERA_ID == "1") {
            canSwitchCamera = false
            CAMERA_ID = "0"
            cameraHelper?.closeCamera()
            cameraHelper = null
        } else {
            return
        }
        reopenCamera()
    }

    fun faceRecognize(imageData: ByteArray) {
        // Reads the data-share config and posts a form to base URL plus "faceapi/face/recognize"
        // with the app code, group id, Base64 image and fixed match and liveness values.
        val prop: Properties = ProperTies.loadDataShareConfig(this)
        val api = DataShareApi(prop)
        val url = api.faceRecognizeBaseUrl
        val faceRecognizeAppCode = api.faceRecognizeAppCode
        val gid = api.faceRecognizeGroupId
        val tempUrl = url + "faceapi/face/recognize"
        val okHttpClient: OkHttpClient = OkHttpClient()
        // A new client with 10-second connect, read and write timeouts is built for each request.
        val build_result = okHttpClient.newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
        val builder: FormBody.Builder = FormBody.Builder()
        builder.add("appCode", faceRecognizeAppCode)
        builder.add("group_id", gid)
        builder.add("image_type", "BASE64")
        builder.add("image", Base64.encodeToString(imageData, Base64.NO_WRAP))
        builder.add("match_threshold", "80")
        builder.add("liveness_control", "HIGH")
        val formBody: FormBody = builder.build()
        val request1: Request = Request.Builder()
            .url(tempUrl)
            .method("POST", formBody)
            .build()
        val call = build_result.newCall(request1)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                " face recognize onFailure->$e"
                mWaitAPI = false
            }

            // A non-200 response keeps the screen open, and because mWaitAPI is already cleared, a
            // later frame retries. On 200 the body goes back to the caller as the "res" extra with
            // RESULT_OK, and the activity finishes.
            override fun onResponse(call: Call, response: Response) {
                mWaitAPI = false
                if (response.code() != 200) {
                    return
                }
                // This runs on OkHttp's callback thread. The `!!` throws if the response has no
                // body.
                val jsonStr = response.body()!!.string()
                val data = Intent()
                data.putExtra("res", jsonStr)
                setResult(RESULT_OK, data)
                finish()
            }
        })
    }

    fun faceRecognizeReg(imageData: ByteArray) {
        val api = HSTApi.newInstance(this@CameraActivity)
        // The URL joins the "hst_base_url" and "crew_recognize" properties from HSTApi's config.
        val url = api.prop?.getProperty("hst_base_url") + api.prop?.getProperty("crew_recognize")
        val okHttpClient: OkHttpClient = OkHttpClient()
        val build_result = okHttpClient.newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
        val base64Image = Base64.encodeToString(imageData, Base64.NO_WRAP)
        val builder: FormBody = FormBody.Builder()
            .add("image", base64Image)
            .build()
        val request: Request = Request.Builder()
            .url(url)
            .method("POST", builder)
            .build()
        val call = build_result.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                " face recognize onFailure->$e"
                mWaitAPI = false
            }

            // On 200, registration opens in crew mode with the raw JSON. This activity stays
            // alive, and because mWaitAPI is cleared, frames keep being sent.
            override fun onResponse(call: Call, response: Response) {
                mWaitAPI = false
                if (response.code() != 200) {
                    return
                }
                val jsonStr = response.body()!!.string()
                val gotoRegisterIntent = Intent(this@CameraActivity, RegisterActivity::class.java)
                gotoRegisterIntent.putExtra("isCrew", "1")
                gotoRegisterIntent.putExtra("res", jsonStr)
                startActivity(gotoRegisterIntent)
                this@CameraActivity.jumpFlg = true
            }
        })
    }

    companion object {
        private const val TAG = "CameraActivity"

        // Intent param
        private const val ACTION = "action"
        private const val COMMON = "common"
        private const val CREW_REG = "crewReg"

        // permission
        private const val ACTION_REQUEST_PERMISSIONS = 0x001
        /**
         * The camera id is shared by all instances, starts at "1" and is changed only by
         * switchCamera.
         */
        private var CAMERA_ID = "1"
        private val NEEDED_PERMISSIONS = arrayOf<String?>(Manifest.permission.CAMERA)
        /**
         * The minimum gap in milliseconds between frames that onPreviewB accepts.
         */
        private const val mAPITimeInterval = 200L

        /**
         * Decodes data as an encoded image with BitmapFactory and re-encodes it as JPEG at fixed
         * quality 50. If the bytes can't be decoded, decodeByteArray returns null and the compress
         * call throws.
         */
        fun compressBitmap(data: ByteArray, expectedSizeInKB: Float): ByteArray {
            BitmapFactory.decodeByteArray(data, 0, data.size)
            val originalBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            val byteArrayOutputStream = ByteArrayOutputStream()
            val quality = 50
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            val compressedData = byteArrayOutputStream.toByteArray()
            return compressedData
        }
    }
}
