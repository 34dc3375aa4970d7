package cn.gov.cynera.sh.maritimemanager

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start (README): Robolectric is the Android host. Starts the backend stand-in, launches
 * the manifest's launcher activity in the manifest's application, and does the host's part: runs
 * the main looper, starts each activity the app asks for, resumes the one below when the top one
 * finishes. Then runs the steps of the system property `steps` (separated by `;`):
 * `tap:TEXT_OR_ID`, `type:ID=TEXT`, `back`, `wait:SECONDS`, `show` (print the screen now).
 * At the end it prints the latest toast and the texts of the screen on top (dialogs first) and writes a PNG of it
 * (`target/screen.png`, or the property `png`).
 * Run: mvn -B -o test -Dtest=AppStart -Dsteps="wait:5;tap:同意"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppStart {
    private val stack = ArrayList<ActivityController<out Activity>>()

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
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            launch(Intent(launcher).setClassName(app, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name))
            run(2.0)
            for (step in System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
                println("== $step")
                val (verb, arg) = (step.split(":", limit = 2) + "").let { it[0] to it[1] }
                when (verb) {
                    "tap" -> (clickable(find(arg) ?: error("no view '$arg' on the screen")) ?: error("'$arg' can't be tapped")).performClick()
                    "type" -> arg.split("=", limit = 2).let { (find(it[0]) as EditText).setText(it[1]) }
                    "back" -> top()?.onBackPressed()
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

    private fun top(): Activity? = stack.lastOrNull()?.get()

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        top()?.let { stack.last().pause() }
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        println("-> ${cls.simpleName}")
    }

    /** Runs the main looper for the given time, as the host would, starting what the app asks for. */
    private fun run(seconds: Double) {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            app.nextStartedActivity?.let { launch(it) }
            while (stack.isNotEmpty() && (stack.last().get().isFinishing || stack.last().get().isDestroyed)) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.lastOrNull()?.resume()
            }
            Thread.sleep(20)
        }
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()

    private fun roots(): List<View> = dialogs().map { it.window!!.decorView } + listOfNotNull(top()?.window?.decorView)

    private fun views(v: View): Sequence<View> = sequence {
        if (v.isShown) {
            yield(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
        }
    }

    private fun find(target: String): View? = roots().asSequence().flatMap { views(it) }.firstOrNull { v ->
        (v is TextView && v.text.toString().trim() == target) ||
            (v.id > 0 && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == target)
    }

    private fun clickable(v: View?): View? = if (v == null || v.isClickable) v else clickable(v.parent as? View)

    private fun show() {
        println("== screen: ${top()?.javaClass?.simpleName}" + dialogs().joinToString("") { " + " + it.javaClass.simpleName })
        ShadowToast.getTextOfLatestToast()?.let { println("[toast] $it") }
        ShadowToast.reset()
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
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== png: $file")
    }
}
