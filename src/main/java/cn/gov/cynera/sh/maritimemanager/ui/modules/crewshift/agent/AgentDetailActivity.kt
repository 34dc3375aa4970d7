package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.agent

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ScrollView
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.ButtonItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.BaseCrewShiftActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One agent health report ("id", "listType" extras), with the server's buttons in the menu.
 */
class AgentDetailActivity : BaseCrewShiftActivity() {
    private lateinit var textView: TextView
    private var buttonItems: List<ButtonItem>? = null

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

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        setMenu(buttonItems)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val buttonItem = buttonItems?.getOrNull(item.itemId) ?: return super.onOptionsItemSelected(item)
        showDialog(item.itemId, buttonItem)
        return true
    }

    override fun reloadData() {
        super.reloadData()
        initData()
    }

    override fun initData() {
        val config = ProperTies.loadHSTConfig(this)
        val path = config.getProperty("ywtg_base_url") + config.getProperty("cyhb_agent_health_detail")
        CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            loadingDialog.hide()
            AlertDialog(this).show("错误", throwable.localizedMessage)
        }) {
            loadingDialog.show()
            val res = RepositoryRetriever.getInstance().getAgentHealth(path, id.toString())
            loadingDialog.hide()
            val data = res.data
            if (res.isSuccess() && data != null) {
                buttonItems = data.buttonItems
                setMenu(buttonItems)
                textView.text = listOf(
                    data.companyName, data.name, data.idNumber, data.tel, data.dateRange,
                    data.isVacc, data.vaccDate, data.testDateRecentDay, data.testResult, data.rejectReason
                ).filterNotNull().joinToString("\n")
            } else {
                showToast(this@AgentDetailActivity, res.message ?: getString(R.string.unknown_network_error), 4)
            }
        }
    }
}
