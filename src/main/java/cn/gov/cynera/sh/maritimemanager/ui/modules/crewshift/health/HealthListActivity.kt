/*
 * Lists the reports of one epidemic type and opens their details. The type comes from the
 * "epidemic_type" extra, which AgentListActivity sets before this onCreate runs, and it picks the
 * list path from the config. loadData fetches the list, shows the empty marker when there are no
 * rows, and binds an adapter whose clicks open a detail through refreshLauncher. When a detail
 * finishes with RESULT_OK, the launcher calls loadData again: the list is refetched and a new
 * adapter replaces the old one.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.BaseCrewShiftAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.agent.AgentDetailActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reports of one epidemic type; a click opens its detail (AgentDetailActivity for the agent's
 * health reports, else HealthDetailActivity) and a finished detail reloads the list.
 */
open class HealthListActivity : BaseActivity() {
    private lateinit var binding: RefreshRecyclerBinding
    /**
     * Null when the extra is missing. The adapter then gets HEALTH_EX and the path falls to the
     * health list key.
     */
    private var type: EpidemicType? = null

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val refreshLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { if (it.resultCode == RESULT_OK) loadData() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.title_epidemic_situation))
        type = intent.getSerializableExtra("epidemic_type") as EpidemicType?
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        loadData()
    }

    private fun loadData() {
        val config = ProperTies.loadHSTConfig(this)
        // RESCUE and AGENT_HEALTH have their own list keys. Any other type, null included, reads
        // cyhb_health_list.
        val path = config.getProperty("ywtg_base_url") + config.getProperty(when (type) {
            EpidemicType.RESCUE -> "cyhb_rescue_list"
            EpidemicType.AGENT_HEALTH -> "cyhb_agent_health_list"
            else -> "cyhb_health_list"
        })
        // A new dialog is made per load. The exception handler hides it when the request throws,
        // so it does not stay on screen.
        val dialog = LoadingDialog(this)
        CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            dialog.hide()
            AlertDialog(this).show("错误", throwable.localizedMessage)
        }) {
            dialog.show()
            // The same filter arguments are sent for every type; only the path differs.
            val res = RepositoryRetriever.getInstance().getCrewShiftFwList(path, "-1,1,2,3,4,5,6,7,8,9", "15", "1")
            dialog.hide()
            val data = res.data
            // Both a success flag and a non-null body are needed. Otherwise the server's message,
            // or a generic network error text, is shown and the previous adapter stays.
            if (res.isSuccess() && data != null) {
                // An empty list still gets a new adapter, so rows from an earlier load disappear
                // while the marker shows.
                binding.emptyData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                val adapter = BaseCrewShiftAdapter(data, type ?: EpidemicType.HEALTH_EX)
                adapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // AGENT_HEALTH opens AgentDetailActivity and every other type opens
                        // HealthDetailActivity. Both receive the same three extras.
                        val intent = Intent(this@HealthListActivity,
                            if (type == EpidemicType.AGENT_HEALTH) AgentDetailActivity::class.java else HealthDetailActivity::class.java)
                        // position indexes the list captured by this load, which is the same list
                        // this adapter shows.
                        intent.putExtra("id", data[position].id)
                        intent.putExtra("epidemic_type", type)
                        // From this screen, listType is always "1".
                        intent.putExtra("listType", "1")
                        refreshLauncher.launch(intent)
                    }
                })
                binding.recyclerView.adapter = adapter
            } else {
                showToast(this@HealthListActivity, res.message ?: getString(R.string.unknown_network_error), 4)
            }
        }
    }

    companion object {
        /** Tab title bridge called by TabConfigurator (modes 5 and 7). */
        @JvmStatic
        fun setTabTitle(titles: List<*>, tab: TabLayout.Tab, position: Int) {
            tab.text = titles[position] as String
        }
    }
}
