package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.entity.ButtonItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.BaseCrewShiftActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One abnormal health or rescue report ("id", "epidemic_type", "listType" extras): base info in a
 * tab, with the server's buttons in the menu.
 */
class HealthDetailActivity : BaseCrewShiftActivity() {
    private lateinit var binding: PagerLayoutBinding
    private var buttonItems: List<ButtonItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.title_epidemic_situation))
        type = intent.getSerializableExtra("epidemic_type") as EpidemicType?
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
        val key = if (type == EpidemicType.RESCUE) "cyhb_rescue_detail" else "cyhb_health_detail"
        val path = config.getProperty("ywtg_base_url") + config.getProperty(key)
        CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            loadingDialog.hide()
            AlertDialog(this).show("错误", throwable.localizedMessage)
        }) {
            loadingDialog.show()
            val res = RepositoryRetriever.getInstance().getAbnormalHealth(path, id.toString())
            loadingDialog.hide()
            val data = res.data
            if (res.isSuccess() && data != null) {
                buttonItems = data.buttonItems
                setMenu(buttonItems)
                val baseInfo = HealthBaseInfoFragment().apply {
                    arguments = Bundle().apply { putSerializable("health", data) }
                }
                val fragments: ArrayList<Fragment> = arrayListOf(baseInfo)
                binding.pager.adapter = TabsPagerAdapter(this@HealthDetailActivity, fragments)
                val titles = arrayListOf(getString(R.string.tab_base_info))
                TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> setTabTitle(titles, tab, position) }.attach()
            } else {
                showToast(this@HealthDetailActivity, res.message ?: getString(R.string.unknown_network_error), 4)
            }
        }
    }

    companion object {
        /** Tab titles of the pager (TabConfigurator's mode 6 calls the same). */
        @JvmStatic
        fun setTabTitle(titles: List<*>, tab: TabLayout.Tab, position: Int) {
            tab.text = titles[position] as String
        }
    }
}
