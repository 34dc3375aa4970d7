/*
 * Gives three query list adapters two items each, binds the second row into a new holder and
 * clicks it, then reads the Intent the click started from the shadow Activity. The first test
 * checks that the tapped row's own item reaches the detail screen, and the second that a holder
 * rebound from a rule in force to one that is not drops the valid mark.
 */
package e2

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.query.HSFGDetailActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.HaiShiQiXiangDetailActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.YouTingJuLeBuDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ship.declaration.LibraryDocument
import ship.declaration.TrackedRecord
import ship.declaration.YachtClubRegistration

/** The query lists' rows open their detail screens through AdapterClickListener, with the tapped row's item. */
@RunWith(RobolectricTestRunner::class)
class QueryListAdaptersTest {
    /**
     * A bare Activity serves as context and starter; each test gets a new one, so no started
     * Intent carries over.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Binds the second row and taps it; returns the screen it asks for. */
    private fun <VH : RecyclerView.ViewHolder> tapSecondRow(adapter: RecyclerView.Adapter<VH>): Intent {
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // Position 1 is the second item, so a detail showing the first item would fail the checks
        // below.
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.performClick()
        // Pops the latest started Intent; if the click started nothing it is null, and the
        // caller's uses of it fail.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun rowsOpenTheTappedItemsDetail() {
        val bulletins = listOf("大风警报", "大雾预警").map { TrackedRecord().apply { setBT(it); setFBNR("$it 内容") } }
        val bulletin = tapSecondRow(HaiShiQiXiangAdapter(bulletins, activity))
        // Starts the detail screen with the captured Intent, which must carry the second
        // bulletin's title into text_third.
        val detail = Robolectric.buildActivity(HaiShiQiXiangDetailActivity::class.java, bulletin).setup().get()
        assertEquals("大雾预警", detail.findViewById<TextView>(R.id.text_third).text.toString())

        val rules = listOf("海上交通安全法", "船员条例").map { LibraryDocument().apply { setLIB_TITLE(it) } }
        val rule = tapSecondRow(HsfgLibAdapter(rules, activity))
        assertEquals(HSFGDetailActivity::class.java.name, rule.component!!.className)
        // assertSame needs the very object of row 1 in the extra, not an equal copy.
        assertSame(rules[1], rule.getSerializableExtra("HSFGItem"))

        val clubs = listOf("东海游艇会", "浦江游艇会").map { YachtClubRegistration().apply { yachtClubName = it; filingDate = "2026-01-02 00:00:00.000" } }
        val club = tapSecondRow(YouTingJuLeBuListAdapter(clubs, activity))
        assertEquals(YouTingJuLeBuDetailActivity::class.java.name, club.component!!.className)
        assertSame(clubs[1], club.getSerializableExtra("Item"))
    }

    @Test
    fun aRowReusedForARuleNoLongerInForceLosesTheValidMark() {
        // Both rules share a title and differ only in status, so only the status can change what
        // is shown.
        val rules = listOf("有效", "失效").map { LibraryDocument().apply { setLIB_TITLE("船员条例"); setStatus_Name(it) } }
        val adapter = HsfgLibAdapter(rules, activity)
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // Binds the rule in force first, then the other one into the same holder, so the second
        // bind must clear what the first one set.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertNull(holder.image.drawable)
        // The status text goes back to empty, not to the other rule's status name.
        assertEquals("", holder.status.text.toString())
    }
}
