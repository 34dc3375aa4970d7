package cn.gov.cynera.sh.maritimemanager.ui.dashboard

import android.os.Looper
import backend.Backend
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The tools board's favourites are the account's on the server: they come back when the phone's copy is gone. */
@RunWith(RobolectricTestRunner::class)
class DashboardFavoritesTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start(Backend.PORT)
        AppDatabase.getInstance().userTokenDao().save(runBlocking { RepositoryRetriever.getInstance().login("13800000001", "Hst@2024a", "device") }.data!!)
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun savedFavouritesComeBackFromTheServer() {
        val context = RuntimeEnvironment.getApplication()
        DashboardModel.initModuleList(context)
        var saved = false
        DashboardModel.finishFavorites(context, DashboardModel.jsonToFavorite("[\"4030\",\"2050\"]")) { saved = true }
        waitFor { saved }
        // What logging out does to the phone's copy.
        HSTDBHelper.getInstance(context).setValue("dashboard_favorites", null)
        var favourites: List<Int>? = null
        DashboardModel.getFavorites(context) { list -> favourites = list.map { it.id } }
        waitFor { favourites != null }
        assertEquals(listOf(4030, 2050), favourites)
    }
}
