/*
 * Checks that the 船籍港信息报告 row on the 作业报告 board opens ShipPortInfoActivity. Its WebView must load
 * the web page with the logged-in user's token and refresh token appended as query parameters,
 * followed by platform=Android.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport

import android.content.Intent
import android.webkit.WebView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.dashboard.DashboardModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 船籍港信息报告: the tools board's row opens the web page with the user's session. */
@RunWith(RobolectricTestRunner::class)
class ShipPortInfoActivityTest : BackendTest() {
    @Test
    fun theBoardsRowOpensThePageOfTheWebBaseWithTheSession() {
        login()
        val app = RuntimeEnvironment.getApplication()
        // initModuleList must run before getQueryList reads the board's rows; the row's
        // activityClass builds the Intent.
        DashboardModel.initModuleList(app)
        val row = DashboardModel.getQueryList("作业报告")!!.first { it.name == "船籍港信息报告" }
        val page = Robolectric.buildActivity(ShipPortInfoActivity::class.java, Intent(app, row.activityClass!!)).setup().get()
        // The expected URL is built from the token stored by login(), so it matches whatever the
        // server issued.
        val token = AppDatabase.getUserToken()!!
        assertEquals("http://127.0.0.1:18080/web/wechat/#/pages/shipPlatform/checkin/checkin_list?token=${token.token}" +
            "&refresh_token=${token.refreshToken}&platform=Android", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
