package cn.gov.cynera.sh.maritimemanager

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A test of screens against the backend stand-in: it runs for each test, and no session outlives the test. */
abstract class BackendTest {
    protected lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(Backend.PORT)
    }

    /** The app's database outlives each test (and class): its token goes with the backend. */
    @After
    fun stopBackend() {
        backend.stop()
        AppDatabase.getInstance().userTokenDao().clear()
    }

    /** Logs in through the app's own call: only this account's token is kept. */
    protected fun login(user: String = "13800000001", password: String = "Hst@2024a") = with(AppDatabase.getInstance().userTokenDao()) {
        clear()
        save(runBlocking { RepositoryRetriever.getInstance().login(user, password, "device") }.data!!)
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The texts that a view and the views inside it show. */
    protected fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
}
