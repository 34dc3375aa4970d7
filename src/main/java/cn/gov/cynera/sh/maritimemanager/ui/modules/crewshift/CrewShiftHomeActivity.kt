/*
 * Serves as the crew shift module's home screen, turning taps on its entries into launches of the
 * matching activities. `onCreate` registers this activity as the click listener on a fixed set of
 * views. `onClick` maps the tapped view's id to an Intent. The agent entry is clickable and
 * visible only when the stored user token has `usertype` 1.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ActivityCrewShiftHomeBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.agent.AgentListActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.HealthListActivity

class CrewShiftHomeActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityCrewShiftHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCrewShiftHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.title_epidemic_situation)
        binding.epidemicInfo.setOnClickListener(this)
        binding.epidemicInfoTitle.setOnClickListener(this)
        binding.llBind.setOnClickListener(this)
        binding.accountInfo.setOnClickListener(this)
        binding.accountInfoTitle.setOnClickListener(this)
        binding.llCrewShift.setOnClickListener(this)
        val users = AppDatabase.getUserToken()
        // A missing token counts as not being an agent user.
        if (users?.usertype == 1) {
            binding.llAgent.setOnClickListener(this)
            binding.llAgent.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the entry's space in the layout, so other entries don't shift.
            binding.llAgent.visibility = View.INVISIBLE
        }
    }

    override fun onClick(view: View?) {
        // Every branch either assigns this or returns, so `startActivity` never sees it unset.
        lateinit var intent: Intent
        when (view?.id) {
            R.id.ll_crew_shift -> {
                intent = Intent(this, CrewShiftListActivity::class.java)
            }

            R.id.ll_health_ex -> {
                intent = Intent(this, HealthListActivity::class.java).apply {
                    // Health check and rescue share `HealthListActivity`; only the `epidemic_type`
                    // extra differs.
                    putExtra("epidemic_type", EpidemicType.HEALTH_EX)
                }
            }

            R.id.ll_rescue -> {
                intent = Intent(this, HealthListActivity::class.java).apply {
                    putExtra("epidemic_type", EpidemicType.RESCUE)
                }
            }

            R.id.ll_agent -> {
                intent = Intent(this, AgentListActivity::class.java)
            }
            R.id.ll_bind -> {
                intent = Intent(this, AccountBindingActivity::class.java)
            }
            R.id.ll_unbind -> {
                intent = Intent(this, AccountBindingActivity::class.java)
                // Binding and unbinding use the same activity; the `unbind` flag tells them apart.
                intent.putExtra("unbind", true)
            }

            R.id.ll_manage -> {
                intent = Intent(this, AccountManagerActivity::class.java)
            }

            else -> {
                // Ids without a branch, including a null view, start nothing.
                return
            }
        }
        startActivity(intent)
    }
}
