package cn.gov.cynera.sh.maritimemanager.ui.dashboard

import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tools board's favourites are the account's on the server: they come back when the phone's copy is gone. */
@RunWith(RobolectricTestRunner::class)
class DashboardFavoritesTest : BackendTest() {
    @Before
    fun start() {
        login()
    }

    @Test
    fun savedFavouritesComeBackFromTheServer() {
        val context = RuntimeEnvironment.getApplication()
        // The module list has to be built before favourites can be matched to modules by id.
        DashboardModel.initModuleList(context)
        var saved = false
        // The ids are JSON strings; the callback fires once the favourites are stored.
        DashboardModel.finishFavorites(context, DashboardModel.jsonToFavorite("[\"4030\",\"2050\"]")) { saved = true }
        waitFor { saved }
        // What logging out does to the phone's copy.
        HSTDBHelper.getInstance(context).setValue("dashboard_favorites", null)
        var favourites: List<Int>? = null
        DashboardModel.getFavorites(context) { list -> favourites = list.map { it.id } }
        waitFor { favourites != null }
        // The server's copy keeps the order they were saved in: 4030 before 2050.
        assertEquals(listOf(4030, 2050), favourites)
    }
}
