/*
 * Drives WelcomeActivity from a launch through its consent dialog. start() clears the stored
 * consent and registers a DownloadService binder for the update check. Each test then builds the
 * activity, clicks a dialog button and reads the next started activity from the application
 * shadow. Confirming must start MainActivity and finish the welcome screen. Cancelling must finish
 * it with nothing started, and a second launch after consent must add no dialog.
 * nextStartedActivity polls because the hand-over to MainActivity may come after the click rather
 * than inside it.
 */
package cn.gov.cynera.sh.maritimemanager.ui

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.services.DownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start from the launcher: consent, update check, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The app's database is a singleton that outlives each test: every test starts without consent.
        HSTDBHelper.getInstance(app).setValue("privacy", "")
        // The host's part: the update check binds the download service.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        // bindService calls naming DownloadService's component receive the binder of the single
        // service instance built on the line above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(Intent()))
    }

    private fun nextStartedActivity(): Intent {
        var intent: Intent? = null
        // Reading nextStartedActivity removes that intent from the shadow's queue, so each call
        // yields a different start; the loop keeps the first non-null one.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun firstStartWithConsentReachesTheHomeTabWithTheNews() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        val intent = nextStartedActivity()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(welcome.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val news = main.findViewById<RecyclerView>(R.id.rv_info)
        // The news rows appear later than setup, so the text is searched only once the
        // RecyclerView holds at least one child.
        waitFor { news.childCount > 0 }
        assertTrue(texts(news).contains("长江口航道冬季通航安全提示"))
    }

    @Test
    fun decliningConsentClosesTheApp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertTrue(welcome.isFinishing)
        // Null here means the cancel path queued no activity start at all, not even MainActivity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun secondStartSkipsTheConsentDialog() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val consent = ShadowDialog.getLatestDialog()
        consent.findViewById<View>(R.id.confirm).performClick()
        nextStartedActivity()
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Getting back the very dialog of the first launch shows that the second launch opened
        // none of its own, because the consent saved by the first confirm is in the database.
        assertSame(consent, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
    }
}
