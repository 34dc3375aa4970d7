package cn.gov.cynera.sh.maritimemanager

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import backend.Backend
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowViewRootImpl
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.math.sin

/**
 * The app's start (README): Robolectric is the Android host. Starts the backend stand-in, launches
 * the manifest's launcher activity in the manifest's application, and does the host's part: a
 * network, runs the main looper, draws the top window and dialogs each tick, starts each activity
 * the app asks for (only those a manifest declares, as a phone), hands the result of a finished one
 * to the one below and resumes it. Then runs the steps of the system property `steps` (separated
 * by `;`): `tap:TEXT_OR_ID`, `hold:TEXT_OR_ID` (long press), `type:ID=TEXT`, `ime:ID` (the field's
 * keyboard action), `sms:ID` (types the last code the backend stand-in sent), `scan:TEXT` (the open
 * scanner reads TEXT), `pick:NAME` (the next document picker hands back that file of the download
 * folder), `menu:TEXT` (the options-menu item with that title), `draw:ID` (a finger stroke
 * across the view), `back`, `restart` (close the app, start it again from its launcher),
 * `wait:SECONDS`, `show` (print the screen now). Taps and texts reach the popup windows over the screen too.
 * At the end it prints the latest toast and the texts of the screen on top (dialogs first) and writes a PNG of it
 * (`target/screen.png`, or the property `png`).
 * Run: mvn -B -o test -Dtest=AppStart -Dsteps="wait:5;tap:同意"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppStart {
    /** The activities on screen, bottom to top, each with the request code it was started for. */
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>()
    /** The host's record of the activities the app asked for (one for the app, read through any activity's shadow). */
    private val started by lazy { shadowOf(Activity()) }
    /** The display the start's main loop draws each frame on. */
    private val frame by lazy { RuntimeEnvironment.getApplication().resources.displayMetrics.let { Canvas(Bitmap.createBitmap(it.widthPixels, it.heightPixels, Bitmap.Config.ARGB_8888)) } }

    @Test
    fun start() {
        val backend = Backend.start(Backend.PORT)
        try {
            val app = RuntimeEnvironment.getApplication()
            // The host binds services: each service of the manifest is created and hands its binder.
            for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()) {
                val service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service::class.java)).create().get()
                shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, info.name), service.onBind(Intent()))
            }
            // The user allows each permission the manifest asks for when the app requests it.
            shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
            // The phone is on a network with internet access; it refuses to start an activity no manifest declares.
            val network = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(network).setNetworkCapabilities(network.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            shadowOf(app).checkActivities(true)
            // It has a camera on its back, a download folder, and other apps (dialer, browser, pickers, camera)
            // that take what the app hands them; the user comes straight back from them.
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
            File(Environment.getExternalStorageDirectory(), "download").mkdirs()
            // Its media store lists two pictures the camera took and the download folder's PDF, picture and sheet (PhoneMedia).
            downloads.putAll(Robolectric.buildContentProvider(PhoneMedia::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()
                .fill(Environment.getExternalStorageDirectory()))
            shadowOf(app.packageManager).addActivityIfNotPresent(OTHER_APP)
            for (action in listOf(Intent.ACTION_VIEW, Intent.ACTION_DIAL, Intent.ACTION_CALL, Intent.ACTION_SEND, Intent.ACTION_GET_CONTENT,
                    Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE))
                for (filter in listOf(IntentFilter(action), IntentFilter(action, "*/*"), IntentFilter(action).apply { listOf("http", "https", "tel", "file", "content").forEach(::addDataScheme) }))
                    shadowOf(app.packageManager).addIntentFilterForActivity(OTHER_APP, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val home = Intent(launcher).setClassName(app, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)
            launch(Intent(home), -1)
            run(2.0)
            for (step in System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
                println("== $step")
                val (verb, arg) = (step.split(":", limit = 2) + "").let { it[0] to it[1] }
                when (verb) {
                    "tap" -> (find(arg) ?: error("no view '$arg' on the screen")).let { v ->
                        val row = up(v) { it.isClickable || it.parent is AdapterView<*> }
                        val list = row?.parent as? AdapterView<*>
                        if (list != null && !row.isClickable) list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }
                        else (row ?: error("'$arg' can't be tapped")).performClick()
                    }
                    "hold" -> (up(find(arg) ?: error("no view '$arg' on the screen")) { it.isLongClickable } ?: error("'$arg' can't be held")).performLongClick()
                    "type" -> arg.split("=", limit = 2).let { (find(it[0]) as EditText).apply { requestFocus() }.setText(it[1]) }
                    "ime" -> (find(arg) as TextView).let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
                    "sms" -> (find(arg) as EditText).setText(backend.lastSmsCode() ?: error("no SMS code sent"))
                    "scan" -> (top() as? CaptureActivity ?: error("no scanner open")).run {
                        setResult(Activity.RESULT_OK, Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, arg).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"))
                        finish()
                    }
                    "menu" -> menu(arg)
                    "draw" -> stroke(find(arg) ?: error("no view '$arg' on the screen"))
                    "back" -> top()?.onBackPressed()
                    "restart" -> {
                        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).first.apply { get().finish() }.pause().stop().destroy()
                        launch(Intent(home), -1)
                    }
                    "pick" -> picked = downloads[arg] ?: error("no file '$arg' in the download folder")
                    "wait" -> run(arg.toDouble())
                    "show" -> show()
                    else -> error("unknown step '$step'")
                }
                run(1.0)
            }
            show()
            png(File(System.getProperty("png", "target/screen.png")))
        } finally {
            backend.stop()
        }
    }

    /** The download folder's files by name, with their media store uri; the one `pick:` chose for the next document picker. */
    private val downloads = HashMap<String, Uri>()
    private var picked: Uri? = null

    /** What the document picker the app opened hands back: the file `pick:` chose (then none), or nothing (the user cancelled). */
    private fun picked(intent: Intent): Intent? {
        val asked = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) else intent
        if (asked?.action != Intent.ACTION_GET_CONTENT && asked?.action != Intent.ACTION_OPEN_DOCUMENT) return null
        return picked?.let { Intent().setData(it).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }.also { picked = null }
    }

    private fun top(): Activity? = stack.lastOrNull()?.first?.get()

    private companion object {
        val OTHER_APP = ComponentName("com.android.other", "com.android.other.OtherApp")
    }

    private fun launch(intent: Intent, requestCode: Int) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        top()?.let { stack.last().first.pause() }
        stack.add(Robolectric.buildActivity(cls, intent).setup() to requestCode)
        println("-> ${cls.simpleName}")
    }

    /** Runs the main looper for the given time, as the host would, starting what the app asks for. */
    private fun run(seconds: Double) {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            started.nextStartedActivityForResult?.let {
                if (it.intent.component?.packageName == RuntimeEnvironment.getApplication().packageName) launch(it.intent, it.requestCode)
                else {
                    println("-> another app: ${it.intent}")
                    if (it.requestCode >= 0) picked(it.intent).let { data -> shadowOf(top()).callOnActivityResult(it.requestCode, if (data != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data) }
                }
            }
            while (stack.isNotEmpty() && (top()!!.isFinishing || top()!!.isDestroyed)) {
                val (done, requestCode) = stack.removeAt(stack.size - 1)
                done.pause().stop().destroy()
                stack.lastOrNull()?.first?.apply {
                    if (requestCode >= 0) shadowOf(get()).callOnActivityResult(requestCode, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
                }?.resume()
            }
            focus()
            roots().forEach { it.draw(frame) }
            Thread.sleep(20)
        }
    }

    /** The shown dialogs of the top activity (or of none), top first. */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context).let { a -> a == null || a == top() } }.reversed()

    private fun owner(c: Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { owner(it.baseContext) }

    private fun roots(): List<View> = popups() + windows()

    private fun windows(): List<View> = dialogs().map { it.window!!.decorView } + listOfNotNull(top()?.window?.decorView)

    /** The popup windows (sub-windows the window manager holds) over those windows, top first. */
    private fun popups(): List<View> = windows().map { it.windowToken }.let { tokens ->
        WindowManagerGlobal.getInstance().windowViews.filter { v -> (v.layoutParams as? WindowManager.LayoutParams)?.let {
            it.type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW && it.token in tokens } == true }.reversed()
    }

    private var focused: View? = null

    /** The window on top (a shown dialog, else the activity) has the focus, as on a phone. */
    private fun focus() {
        val now = windows().firstOrNull { it.isShown }
        if (now == focused) return
        listOf(focused to false, now to true).forEach { (v, has) -> v?.viewRootImpl?.let { Shadow.extract<ShadowViewRootImpl>(it).callWindowFocusChanged(has) } }
        focused = now
    }

    /** The top activity's options-menu items (its action bar's menu), each with its menu. */
    private fun menuItems() = views(top()!!.window.decorView).filterIsInstance<Toolbar>().flatMap { t -> (0 until t.menu.size()).map { t.menu to t.menu.getItem(it) } }.toList()

    /** The item with that title is picked, as a tap in the overflow does (the activity's onOptionsItemSelected). */
    private fun menu(title: String) {
        val (menu, item) = menuItems().firstOrNull { it.second.title == title } ?: error("no menu item '$title'")
        check(menu.performIdentifierAction(item.itemId, 0)) { "'$title' can't be picked" }
    }

    /** A finger stroke across the view, from its window's root: down, moves along a wave, up. */
    private fun stroke(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (i in 0..20) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 20 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val x = at[0] + v.width * (0.2f + 0.03f * i)
            val y = at[1] + v.height * (0.5f + 0.2f * sin(i / 2.0).toFloat())
            MotionEvent.obtain(time, time + 20L * i, action, x, y, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
            Thread.sleep(10)
        }
    }

    private fun views(v: View): Sequence<View> = sequence {
        if (v.isShown) {
            yield(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
        }
    }

    /** The view on the screen with that text or id; `TEXT_OR_ID#N`: the Nth of them (e.g. the second picture of a grid). */
    private fun find(target: String): View? = (Regex("(.+)#(\\d+)").matchEntire(target)?.destructured?.let { (t, n) -> t to n.toInt() } ?: (target to 1)).let { (name, nth) ->
        roots().asSequence().flatMap { views(it) }.filter { v ->
            (v is TextView && v.text.toString().trim() == name) ||
                (v.id > 0 && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == name)
        }.elementAtOrNull(nth - 1)
    }

    /** The view or the nearest of its parents that passes the test. */
    private fun up(v: View?, test: (View) -> Boolean): View? = if (v == null || test(v)) v else up(v.parent as? View, test)

    private fun show() {
        println("== screen: ${top()?.javaClass?.simpleName}" + dialogs().joinToString("") { " + " + it.javaClass.simpleName })
        ShadowToast.getTextOfLatestToast()?.let { println("[toast] $it") }
        ShadowToast.reset()
        if (top() != null) menuItems().takeIf { it.isNotEmpty() }?.let { println("[menu] " + it.joinToString(", ") { m -> m.second.title }) }
        for (root in roots()) {
            for (v in views(root)) {
                if (v is TextView && v.text.isNotBlank()) println((if (v is EditText) "[edit] " else "") + v.text.toString().replace("\n", " "))
            }
        }
    }

    private fun png(file: File) {
        val root = top()?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        for (d in dialogs().reversed()) {
            val v = d.window!!.decorView
            canvas.save()
            canvas.translate((root.width - v.width) / 2f, (root.height - v.height) / 2f)
            v.draw(canvas)
            canvas.restore()
        }
        for (p in popups().reversed()) {
            canvas.save()
            (p.layoutParams as WindowManager.LayoutParams).let { canvas.translate(it.x.toFloat(), it.y.toFloat()) }
            p.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== png: $file")
    }
}
