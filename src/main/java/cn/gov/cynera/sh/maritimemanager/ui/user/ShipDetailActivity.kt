/*
 * Loads one ship's details by name and shows them in three tabs. onCreate reads the "name" extra
 * and closes the screen if it is missing or blank. Otherwise requestData fetches the ship detail
 * on the main dispatcher while a loading dialog is shown, stores the result in data and calls
 * initData. initData passes the same ShipData to three fragments through their arguments, builds
 * the pager and links tab titles to pages. On failure the user sees an error dialog or a toast
 * instead; the tab layout and pager are made visible only after a successful load.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.entity.ShipData
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShipDetailActivity: BaseActivity() {

    private lateinit var binding :PagerLayoutBinding
    private var fragments = arrayListOf<Fragment>()
    /**
     * Read from the intent in onCreate; requestData depends on it being non-blank.
     */
    var shipName :String?=null
    /**
     * Assigned only after a successful request, just before initData uses it.
     */
    var data :ShipData?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "船舶详情"
        shipName = intent.getStringExtra("name")
        // A missing or blank name finishes the screen before any request is made, so shipName!! in
        // requestData never sees null.
        if (shipName.isNullOrBlank()){
            finish()
            return
        }
        requestData()
    }

    private fun initData(){
        // Rebuilt on each call so a second call does not add to an earlier list.
        fragments = arrayListOf()
        val tabTitles = arrayListOf<String>()
        val oneFragment = ShipBaseInfoFragment()
        // Each fragment gets its own Bundle with the same ShipData under the "data" key;
        // ShipManningCertInfoFragment reads it back in its onCreate.
        Bundle().let {
            it.putSerializable("data",data)
            oneFragment.arguments = it
        }
        tabTitles.add("基本信息")
        fragments.add(oneFragment)

        val twoFragment = ShipNationalInfoFragment()
        Bundle().let {
            it.putSerializable("data",data)
            twoFragment.arguments = it
        }
        tabTitles.add("国籍证书")
        fragments.add(twoFragment)

        val threeFragment = ShipManningCertInfoFragment()
        Bundle().let {
            it.putSerializable("data",data)
            threeFragment.arguments = it
        }
        tabTitles.add("配员证书")
        fragments.add(threeFragment)

        val pagerAdapter = TabsPagerAdapter(this, fragments)
        binding.pager.adapter = pagerAdapter

        binding.tabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        // Three titles is fewer than 4, so the tabs are fixed and share the width; four or more
        // titles would make the row scroll.
        binding.tabLayout.tabMode = if (tabTitles.size<4){
            TabLayout.MODE_FIXED
        }else{ TabLayout.MODE_SCROLLABLE}
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Titles are looked up by page position, so tabTitles and fragments must be filled in the
        // same order.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Child 0 of a TabLayout is the strip that holds the tab views; turning on middle dividers
        // draws a line between neighbouring tabs, inset 20 pixels at each end.
        val linearLayout = binding.tabLayout.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerPadding = 20
    }

    private fun requestData(){
        val loadingDialog = LoadingDialog(this, true)
        try {
            // Handles exceptions thrown inside the launched coroutine, including a failed
            // getShipDetail call or a bad cast, by hiding the loading dialog and showing the
            // error's localized message in an alert.
            val exception = CoroutineExceptionHandler { _, throwable ->
                loadingDialog.hide()
                val errorDialog = AlertDialog(this@ShipDetailActivity)
                errorDialog.show("错误" , throwable.localizedMessage)
                val message = throwable.stackTraceToString()
            }
            // The Main dispatcher runs the block on the UI thread, so initData and the dialogs can
            // change views once the result arrives.
            CoroutineScope(Job() + Dispatchers.Main).launch(exception) {
                loadingDialog.show()
                val result = RepositoryRetriever.getInstance().getShipDetail(shipName!!)
                if (result.isSuccess()){
                    // The cast requires result.data to be a ShipData; any other value throws and
                    // is passed to the exception handler above.
                    data = result.data as ShipData
                    initData()
                }else{
                    // Shows the server's message if there is one, otherwise a generic
                    // network-error string.
                    showToast(this@ShipDetailActivity, result.message ?: getString(R.string.unknown_network_error), 4)
                }
                loadingDialog.hide()
            }
        } catch (t: Exception) {
            loadingDialog.hide()
            Tools.logInfo(t.message.toString())
            showToast(this, t.message.toString(), 2)
        }
    }
}
