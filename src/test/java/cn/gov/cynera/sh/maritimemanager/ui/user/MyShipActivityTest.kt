/*
 * Logs in before each test. The first test drives the UI: MyShipActivity lists the bound ship,
 * BindMyShipActivity offers the other one, and binding it through the confirm dialog adds it to
 * the list from getBoundShips. The second test calls RepositoryRetriever directly under
 * runBlocking to bind 东海1 by SMS code and then by position, checking the status and message of
 * each response.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** My ships (我的船舶) against the backend stand-in's registered ships and bindings. */
@RunWith(RobolectricTestRunner::class)
class MyShipActivityTest : BackendTest() {
    private val retriever get() = RepositoryRetriever.getInstance()

    @Before
    fun start() {
        login()
    }

    /**
     * Reads the laid-out child views, not the adapter's items, so it only sees rows that have been
     * attached.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.ship_name_cn).text.toString() }

    /**
     * The !! throws if the response has no data, instead of yielding an empty list.
     */
    private fun bound() = runBlocking { retriever.getBoundShips("15", "1") }.data!!.map { it.shipNameCn }

    @Test
    fun boundShipsAreListedAndAnOwnShipIsBound() {
        val myShips = Robolectric.buildActivity(MyShipActivity::class.java).setup().get()
        val shipList = myShips.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { shipList.childCount > 0 }
        assertEquals(listOf("沪油8"), names(shipList))

        val own = Robolectric.buildActivity(BindMyShipActivity::class.java).setup().get()
        val ownList = own.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { ownList.childCount > 0 }
        assertEquals(listOf("沪油9"), names(ownList))
        // The click on the bind status opens a dialog, and the latest dialog's confirm button
        // carries out the binding.
        ownList.getChildAt(0).findViewById<View>(R.id.bind_status).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        // The activity finishes once the binding succeeds; waiting for that orders the check below
        // after the request.
        waitFor { own.isFinishing }
        // The new ship comes after the one already bound.
        assertEquals(listOf("沪油8", "沪油9"), bound())
    }

    @Test
    fun anotherShipIsBoundByTheCodeSentToItsPhoneOrFromNearItsAisPosition() {
        // The MMSI and name give two phone numbers, in this order.
        assertEquals(listOf("13900000001", "13900000002"), runBlocking { retriever.getMobileByMmsi("413000001", "东海1") }.data!!.map { it.phone })
        runBlocking { retriever.register("13900000001") }
        // A wrong code is rejected with this message and no status check, so nothing is bound yet.
        assertEquals("验证码错误或已过期", runBlocking { retriever.bindOtherShipByMsg("413000001", "东海1", "13900000001", "000000x") }.message)
        // Takes the code that backend.smsCode gives for that phone; status 1 means the binding
        // went through.
        assertEquals(1, runBlocking { retriever.bindOtherShipByMsg("413000001", "东海1", "13900000001", backend.smsCode("13900000001")) }.status)
        // Unbinds by that number before binding by position is tried.
        runBlocking { retriever.unbindOwnShip("310118000001") }
        // At 121.60, 31.25 the position is refused with status 0; at 121.796, 31.206 under the
        // English name "DONG HAI 1" it is accepted.
        assertEquals(0, runBlocking { retriever.bindOtherShipByPlace("413000001", "东海1", "121.60", "31.25") }.status)
        assertEquals(1, runBlocking { retriever.bindOtherShipByPlace("413000001", "DONG HAI 1", "121.796", "31.206") }.status)
        // 东海1 appears once, after the ship already bound, although it was bound by both routes.
        assertEquals(listOf("沪油8", "东海1"), bound())
    }
}
