/*
 * Parses an AgentApplicationInfo from JSON with Gson, binds it into a one-item AgentProcessAdapter
 * and reads the holder's views. Status 4 shows 已驳回 with its reject reason and only the date part
 * of the created timestamp. Status 3 shows 已失效, and an empty reason hides the reason field.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent.adapter

import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgentProcessAdapterTest {

    private fun bind(json: String): AgentProcessAdapter.ViewHolder {
        val info = Gson().fromJson(json, AgentApplicationInfo::class.java)
        val adapter = AgentProcessAdapter(listOf(info))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Binding position 0 of the one-item list fills the holder that the assertions then read
        // back.
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun rejectedRecordShowsReasonAndShortDate() {
        val holder = bind("""{"agent_id":"A1","agent_status":4,"reject_reason":"材料不全","agent_created_date":"2024-05-06 10:00:00"}""")
        assertEquals("已驳回", holder.binding.statusText.text.toString())
        assertEquals("材料不全", holder.binding.rejectReasonValue.text.toString())
        assertEquals("2024-05-06", holder.binding.createDateValue.text.toString())
    }

    @Test
    fun unknownStatusIsInvalidAndEmptyReasonIsHidden() {
        // A created date of only four characters must still bind without throwing.
        val holder = bind("""{"agent_id":"A2","agent_status":3,"reject_reason":"","agent_created_date":"2024"}""")
        assertEquals("已失效", holder.binding.statusText.text.toString())
        assertEquals(View.GONE, holder.binding.rejectReasonValue.visibility)
    }
}
