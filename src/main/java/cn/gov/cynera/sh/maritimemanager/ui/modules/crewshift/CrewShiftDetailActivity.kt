package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.entity.ButtonItem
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
 * One crew shift report ("id", "listType" extras): base info and attachments in two tabs, with the
 * server's buttons in the menu.
 */
class CrewShiftDetailActivity : BaseCrewShiftActivity() {
    private lateinit var binding: PagerLayoutBinding
    private var buttonItems: List<ButtonItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.title_epidemic_situation))
        type = EpidemicType.CREW_SHIFT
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
        // Files added under 附件 are uploaded and bound first, then the button's action runs (review).
        submitInfo = buttonItem
        if (isNeedUploadAttachment(getAttachmentItems())) attachmentDialog(buttonItem, getAttachmentItems()!!)
        else showDialog(item.itemId, buttonItem)
        return true
    }

    override fun reloadData() {
        super.reloadData()
        initData()
    }

    override fun initData() {
        val config = ProperTies.loadHSTConfig(this)
        val path = config.getProperty("ywtg_base_url") + config.getProperty("cyhb_crewshift_detail")
        CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            loadingDialog.hide()
            AlertDialog(this).show("错误", throwable.localizedMessage)
        }) {
            loadingDialog.show()
            val res = RepositoryRetriever.getInstance().getCrewShiftData(path, id.toString())
            loadingDialog.hide()
            val data = res.data
            if (res.isSuccess() && data != null) {
                buttonItems = data.buttonItems
                setMenu(buttonItems)
                setAttachmentItems(data.attachment)
                val baseInfo = CrewShiftBaseInfoFragment().apply {
                    arguments = Bundle().apply { putSerializable("data", data) }
                }
                val attachment = CrewShiftAttachmentFragment().apply {
                    arguments = Bundle().apply { putSerializable("data", data.attachment) }
                }
                val fragments: ArrayList<Fragment> = arrayListOf(baseInfo, attachment)
                binding.pager.adapter = TabsPagerAdapter(this@CrewShiftDetailActivity, fragments)
                val titles = arrayListOf(getString(R.string.tab_base_info), getString(R.string.tab_attachment))
                TabLayoutMediator(binding.tabLayout, binding.pager, CrewShiftTabListener(titles, 0)).attach()
            } else {
                showToast(this@CrewShiftDetailActivity, res.message ?: getString(R.string.unknown_network_error), 4)
            }
        }
    }

    companion object {
        /** Tab title bridge called by CrewShiftTabListener (kind 0). */
        @JvmStatic
        fun configureTab(titles: List<*>, tab: TabLayout.Tab, position: Int) {
            tab.text = titles[position] as String
        }
    }
}
