/*
 * Shows one agent health report as plain text lines. onCreate sets type to AGENT_HEALTH and reads
 * the "id" and "listType" extras, then initData loads the report through loadReport and writes its
 * fields into one TextView inside a ScrollView.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.agent

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.BaseCrewShiftActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType

/**
 * One agent health report ("id", "listType" extras), with the server's buttons in the menu.
 */
class AgentDetailActivity : BaseCrewShiftActivity() {
    private lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textView = TextView(this)
        setContentView(ScrollView(this).apply { addView(textView) })
        setTitle(getString(R.string.title_epidemic_situation))
        type = EpidemicType.AGENT_HEALTH
        id = intent.getIntExtra("id", 0)
        listType = intent.getStringExtra("listType")
        initData()
    }

    override fun initData() {
        // Null fields are dropped before joining, so each line is one non-null value in the order
        // listed. The values carry no labels, so a dropped field shifts the lines after it up.
        loadReport("cyhb_agent_health_detail", { RepositoryRetriever.getInstance().getAgentHealth(it, id.toString()) }, { it.buttonItems }) { data ->
            textView.text = listOf(
                data.companyName, data.name, data.idNumber, data.tel, data.dateRange,
                data.isVacc, data.vaccDate, data.testDateRecentDay, data.testResult, data.rejectReason
            ).filterNotNull().joinToString("\n")
        }
    }
}
