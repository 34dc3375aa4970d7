/*
 * Each test opens one query screen with open(), fills its inputs, clicks the search view and reads
 * the result or error TextViews. A click with empty inputs is asserted straight away, so the
 * screen's input check and its error text run synchronously. Results from the backend arrive later
 * and are awaited with waitFor before anything is read. The records asked for are fixed: "沪油"
 * finds 沪油8, MMSI 413000001 has two FSC records and 413000002 has none, and "H" yields three rows.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import e2.WeiXianPinItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The query screens that look a ship, a declaration or a certificate up in the backend stand-in's DataShare records. */
@RunWith(RobolectricTestRunner::class)
class ShipQueriesTest : BackendTest() {
    /**
     * Builds the Intent with the "ModuleName" extra set to "查询", then setup() takes the activity
     * through create, start and resume, so its views exist and accept clicks when open returns.
     */
    private fun <T : Activity> open(cls: Class<T>) =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("ModuleName", "查询")).setup().get()

    /**
     * Converts to String so that assertEquals compares against string literals, not CharSequence
     * instances.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.search() = findViewById<View>(R.id.search).performClick()

    @Test
    fun trackedShipIsFoundByPartOfItsName() {
        val activity = open(FocusOnTrackingShipsActivity::class.java)
        activity.search()
        // Neither field is filled, so the search is refused before any request and the error is
        // already set when the click returns.
        assertEquals("船舶名称和船舶识别号至少输入一个", activity.text(R.id.tv_error_info))
        activity.type(R.id.select_name, "沪油")
        activity.search()
        // "沪油" is only part of the name, yet it finds the record named 沪油8; the row arrives
        // asynchronously, hence the wait.
        waitFor { activity.text(R.id.ship_name_cn) == "沪油8" }
        assertEquals("FSC检查滞留", activity.text(R.id.tracking_reason_name))
    }

    @Test
    fun fscInspectionsOfTheShipWithThatMmsi() {
        val activity = open(FSCSecurityActivity::class.java)
        activity.type(R.id.select_mmsi, "413000001")
        activity.search()
        val list = activity.findViewById<RecyclerView>(R.id.content_list)
        // Two rows for this MMSI; a later search on the same activity must replace them with the
        // error below.
        waitFor { list.adapter?.itemCount == 2 }
        activity.type(R.id.select_mmsi, "413000002")
        activity.search()
        waitFor { activity.text(R.id.tv_error_info) == "该船舶没有FSC安检记录" }
    }

    @Test
    fun portPlanOfTheDayDirectionAndName() {
        val activity = open(KouAnJiHuaActivity::class.java)
        activity.search()
        assertEquals("中文船名和英文船名至少输入一个", activity.text(R.id.tv_error_info))
        // Only the English name is given, which is enough to pass the check that wants at least
        // one of the two names.
        activity.type(R.id.select_name_en, "yuan wang")
        activity.search()
        waitFor { activity.text(R.id.name_cn) == "远望星" }
        assertEquals("国际", activity.text(R.id.style))
        // The condition text is set directly on the TextView and the search then uses it; the same
        // name with "出港" matches nothing, so the error string appears.
        activity.findViewById<TextView>(R.id.select_condition).text = "出港"
        activity.search()
        waitFor { activity.text(R.id.tv_error_info) == activity.getString(R.string.convenience_input_error) }
    }

    @Test
    fun outPortCertificateByItsNumber() {
        val activity = open(ChuKouAnActivity::class.java)
        activity.search()
        // Only the empty-number error is checked here; the lookup below matches the full
        // certificate number.
        assertEquals("编号不能为空", activity.text(R.id.tv_error_info))
        activity.type(R.id.select_number, "CGK2026000124")
        activity.search()
        waitFor { activity.text(R.id.chukouan_no) == "CGK2026000124" }
        assertEquals("远望星", activity.text(R.id.chukouan_boat_name_en))
    }

    @Test
    fun dangerousCargoDeclarationFoundByItsCodesAndNotByOthers() {
        val activity = open(WeiXianPinActivity::class.java)
        activity.search()
        // Both inputs are required; one alone is refused the same way.
        assertEquals("审核回执号和申报员代码不能为空", activity.text(R.id.error_text))
        activity.type(R.id.dangerous_cargo_code_input, "SHWX20260001")
        activity.type(R.id.transaction_id_input, "SB9999")
        activity.search()
        // The right code with the wrong declarant code finds nothing, so a match needs both values
        // of the same record.
        waitFor { activity.text(R.id.message_text) == activity.getString(R.string.convenience_input_error) }
        activity.type(R.id.transaction_id_input, "SB0371")
        activity.search()
        val declaration = activity.findViewById<RecyclerView>(R.id.declaration_recycler)
        // The adapter and the layout's visibility both change only once the result arrives, so
        // both are awaited before the rows are read.
        waitFor { declaration.adapter != null && activity.findViewById<View>(R.id.declaration_layout).visibility == View.VISIBLE }
        // Maps each row title to its text; if two rows shared a title, only the last would be
        // kept.
        val rows = (declaration.adapter as WeiXianPinItemAdapter).items.associate { it.title to it.txt }
        assertEquals("SHWX20260001", rows["货申报审核回执号"])
        assertEquals("审核通过", rows["货申报状态"])
        assertFalse(activity.findViewById<View>(R.id.message_text).isShown)   // the earlier query's 未查到数据 goes
    }

    @Test
    fun fscInspectionsOfSeveralShipsAreShownWhenOneHasNone() {
        val activity = open(FSCSecurityActivity::class.java)
        activity.type(R.id.select_name, "H")
        activity.search()
        val list = activity.findViewById<RecyclerView>(R.id.content_list)
        // "H" matches several ships and their inspections come out as three rows in all, although
        // one of those ships has none.
        waitFor { list.adapter?.itemCount == 3 }
        // The content stays shown and the error stays hidden, so a ship without records does not
        // hide the records of the others.
        assertTrue(activity.findViewById<View>(R.id.sv_content).isShown)
        assertFalse(activity.findViewById<View>(R.id.tv_error_info).isShown)
    }
}
