/*
 * Lists pontoon records from the repository in a RecyclerView, under a custom action bar with a
 * back button and a toggle that makes the adapter show or hide boats. onCreate builds the action
 * bar, sets the notice text and attaches an adapter over the shared list, then hides the list
 * behind a progress bar and starts a coroutine on the main dispatcher. When the request returns,
 * the coroutine refills list and passes it to the adapter, or shows the no-data view if the
 * request failed or returned nothing.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.PontoonListBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.HstPontoonItem
import cn.gov.cynera.sh.maritimemanager.ui.map.AisApi
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.PontoonAdapter
import cn.gov.cynera.sh.maritimemanager.util.Tools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PontoonListActivity : AppCompatActivity() {
    /**
     * Same instance the adapter is built with; the coroutine refills it in place.
     */
    private val list = ArrayList<HstPontoonItem>()

    private var pontoonAdapter: PontoonAdapter? = null

    private lateinit var binding: PontoonListBinding


    private var showBoats: TextView? = null
    /**
     * True while boats are hidden; each tap flips it, then the label offers the opposite action
     * and the adapter is told to match.
     */
    private var bHideBoats: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PontoonListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayOptions(
            ActionBar.DISPLAY_SHOW_CUSTOM
        )

        val params = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        // Inflated without a parent; its size comes from params when it becomes the custom view
        // below.
        val actionBarView = layoutInflater.inflate(R.layout.actionbar_pontoon_list, null)
        actionBarView.findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }

        showBoats = actionBarView.findViewById(R.id.show_boats)
        showBoats?.setOnClickListener {
            bHideBoats = !bHideBoats
            if(bHideBoats){
                showBoats?.text = "显示船舶"
                pontoonAdapter?.hideBoats()
            }else{
                showBoats?.text = "隐藏船舶"
                pontoonAdapter?.showBoats()
            }
        }


        supportActionBar!!.setCustomView(actionBarView, params)

        binding.pontoonInfo.setText("本模块数据因受船舶AIS设备正常开启情况、信号传输、干扰、延时等因素影响，无法保证数据完全准确，仅供用户参考，船舶系泊浮筒是否符合规定应以浮筒实际系泊情况为准。")

        val linearLayoutManager = LinearLayoutManager(this)
        binding.contentList.layoutManager = linearLayoutManager


        pontoonAdapter = PontoonAdapter(list, this)
        binding.contentList.adapter = pontoonAdapter


        // The list stays hidden until a non-empty result arrives.
        binding.contentList.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // Main dispatcher keeps the view updates on the UI thread; exceptions go to
        // AisApi.errorHandler.
        CoroutineScope(Job() + Dispatchers.Main).launch(AisApi.errorHandler) {
            val result = RepositoryRetriever.getInstance().aisHstPontoon("")
            // Hidden before the branch, so the spinner goes away on success and on a failed result
            // alike.
            binding.progressBar.visibility = View.GONE
            if (result.isSuccess()) {
                Tools.logInfo("浮筒数据请求数据成功")
                val items = result.data as ArrayList<HstPontoonItem>
                list.clear()
                items.forEach {
                    list.add(it)
                }
                // An empty result leaves contentList GONE and shows noData instead.
                if (list.size > 0) {
                    binding.contentList.visibility = View.VISIBLE
                    pontoonAdapter?.setData(list)
                } else {
                    binding.noData.visibility = View.VISIBLE
                }
            } else {
                Tools.logInfo("浮筒数据请求数据失败")
                binding.noData.visibility = View.VISIBLE
            }
        }

    }
}
