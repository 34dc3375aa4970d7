/*
 * Binds one WorkReportData parsed from JSON into a PollutantDisposalAdapter for a given list kind
 * and reads the holder's binding. The finish time shows with its text for HISTORY but is hidden
 * for INCOMPLETE. A wfApplyId of 0 hides the company and ship rows, checked here with a null list
 * kind.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportData
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.AntipollutionType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PollutantDisposalAdapterTest {
    /**
     * This activity supplies the context of the parent layout for every bind made in a test.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun bind(json: String, type: AntipollutionType?): PollutantDisposalAdapter.ViewHolder {
        val report = Gson().fromJson(json, WorkReportData::class.java)
        val adapter = PollutantDisposalAdapter(mutableListOf(report), type)
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun finishTimeShowsOnlyOutsideTheIncompleteList() {
        val json = """{"wfApplyId":3,"consignCompanyName":"甲公司","consignedFinishTime":"2024-01-02 10:00:00"}"""

        val history = bind(json, AntipollutionType.HISTORY).binding
        assertEquals(View.VISIBLE, history.finishTimeValue.visibility)
        assertEquals("2024-01-02 10:00:00", history.finishTimeValue.text.toString())
        assertEquals("甲公司", history.companyValue.text.toString())

        val incomplete = bind(json, AntipollutionType.INCOMPLETE).binding
        assertEquals(View.GONE, incomplete.finishTimeValue.visibility)
    }

    @Test
    fun applyIdZeroHidesCompanyAndShip() {
        // The JSON does set a company name, so its row being GONE comes from wfApplyId 0 and not
        // from missing data.
        val binding = bind("""{"wfApplyId":0,"consignCompanyName":"甲公司"}""", null).binding
        assertEquals(View.GONE, binding.companyValue.visibility)
        assertEquals(View.GONE, binding.shipValue.visibility)
    }
}
