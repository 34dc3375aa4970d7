/*
 * Shows one crew shift for execution. onCreate reads the "id" and "listType" extras into the
 * inherited fields and sets type to CREW_SHIFT, then initData loads the exec detail through
 * loadReport. The loaded data supplies the buttonItems that onOptionsItemSelected resolves by menu
 * item id, and the crews going on and off board that fill a two-tab pager. A menu choice is stored
 * in submitInfo before clickBtn runs. This lets executeWorkFlow, which gets only the activity
 * after a time is picked, run the same button again with the chosen crews' ids and the time.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date

/**
 * Execution of a crew shift ("id", "listType" extras): crews going on and off board in two tabs,
 * with the server's buttons in the menu.
 */
class CrewShiftExecuteActivity : BaseCrewShiftActivity() {
    private lateinit var binding: PagerLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.title_epidemic_situation))
        type = EpidemicType.CREW_SHIFT
        // A missing extra gives id 0, which initData still sends to the server as "0".
        id = intent.getIntExtra("id", 0)
        listType = intent.getStringExtra("listType")
        // Loading starts only after type, id and listType are set, since initData reads id.
        initData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu item id is used as an index into buttonItems. Any id outside that list, or any
        // id before buttons are loaded, falls through to the default menu handling.
        val buttonItem = buttonItems?.getOrNull(item.itemId) ?: return super.onOptionsItemSelected(item)
        // Kept on the activity so executeWorkFlow, which receives only the activity, can reuse
        // this button once the time picker returns.
        submitInfo = buttonItem
        clickBtn(buttonItem, null)
        return true
    }

    override fun initData() {
        // The second lambda picks the button list out of the response, and the trailing one builds
        // the pages from the loaded data.
        loadReport("cyhb_crewshift_exec_detail", { RepositoryRetriever.getInstance().getCrewShiftExecData(it, id.toString()) }, { it.buttonItems }) { data ->
            val fragments: ArrayList<Fragment> = arrayListOf(
                crewFragment(data.onCrews, true),
                crewFragment(data.offCrews, false)
            )
            // Page 0 holds the crews going on board and page 1 those going off. The titles list
            // below follows the same order, so both lists must keep it.
            binding.pager.adapter = TabsPagerAdapter(this@CrewShiftExecuteActivity, fragments)
            val titles = arrayListOf(getString(R.string.tab_crew_on), getString(R.string.tab_crew_off))
            TabLayoutMediator(binding.tabLayout, binding.pager, CrewShiftTabListener(titles, 1)).attach()
        }
    }

    /**
     * on is true for the boarding list. The crew list goes in as a Serializable, so a null list
     * arrives as a null "data" argument.
     */
    private fun crewFragment(crews: ArrayList<*>?, on: Boolean) = CrewShiftExecFragment().apply {
        arguments = Bundle().apply {
            putSerializable("data", crews)
            putBoolean("on", on)
        }
    }

    companion object {
        /** Tab title bridge called by CrewShiftTabListener (kind 1). */
        @JvmStatic
        fun configureTab(titles: List<*>, tab: TabLayout.Tab, position: Int) {
            // position must be below titles.size and each title must be a String, or this throws.
            tab.text = titles[position] as String
        }

        /**
         * Time picker result (DispatchCallback kind 2): runs the chosen button for the crews in ids
         * at the picked time.
         */
        @JvmStatic
        fun executeWorkFlow(activity: CrewShiftExecuteActivity, ids: List<String>, names: ArrayList<String>, date: Date, view: View?) {
            // Without a stored button, meaning no menu choice was made yet, the picked time is
            // dropped.
            val buttonItem = activity.submitInfo ?: return
            // For ids ["3", "7"], the ids parameter is "3,7". The time is the picked Date written
            // with seconds in the pattern shown.
            val params = mutableMapOf(
                "ids" to ids.joinToString(","),
                "time" to TimeUtil.formatDate2String(date, "yyyy-MM-dd HH:mm:ss")
            )
            // Same clickBtn as the menu path, but now with parameters instead of null.
            activity.clickBtn(buttonItem, params)
        }
    }
}
