/*
 * Shows three IllegalFragment pages in a tabbed pager under a custom centred action bar with back
 * and help buttons. The "type" extra is read before the pages are built, because every fragment
 * and the third tab title depend on it. Help opens PdfOnLineViewActivity with a URL taken from the
 * configuration properties. A later intent to this running activity sends its case_no and type to
 * whichever fragment's tab is selected at that moment.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBar.LayoutParams
import androidx.fragment.app.Fragment

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfOnLineViewActivity
import cn.gov.cynera.sh.maritimemanager.util.ProperTies

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.binding.CommonTabLayoutBinding

class IllegalsActivity : BaseActivity() {

    private lateinit var binding: CommonTabLayoutBinding

    /**
     * The list order is the tab order, so a selected tab position can be used directly as an index
     * here.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()


    private var type = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CommonTabLayoutBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Without an action bar the custom bar is skipped, and there are then no back or help
        // buttons.
        if (supportActionBar != null) {
            // Setting only DISPLAY_SHOW_CUSTOM hides the standard title and home views, so the
            // inflated layout is the whole bar.
            supportActionBar!!.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            val myView = layoutInflater.inflate(R.layout.actionbar_center_title, null)
            supportActionBar!!.setCustomView(myView, params)

            //左按钮(actionbar)
            val mImageBack = myView.findViewById<ImageButton>(R.id.ib_back)
            mImageBack.setOnClickListener { onActionBarBackClick(this, it) }

            val mTitle = myView.findViewById<TextView>(R.id.tv_title)
            mTitle.setText(R.string.title_illegal)

            //右按钮(actionbar) - 帮助
            val mBtnHelp = myView.findViewById<TextView>(R.id.tv_close)
            mBtnHelp.visibility = View.VISIBLE
            mBtnHelp.text = "帮助"
            mBtnHelp.setOnClickListener { onHelpClick(this, it) }
        }

        type = intent.getIntExtra("type", 2)

        renderUI()
    }

    private fun renderUI() {

        // All three fragments share the same type and differ only in the string passed as "1", "2"
        // or "3".
        val fm1 = IllegalFragment.newInstance(type, "1")
        val fm2 = IllegalFragment.newInstance(type, "2")
        val fm3 = IllegalFragment.newInstance(type, "3")

        fragments.add(fm1)
        fragments.add(fm2)
        fragments.add(fm3)

        binding.taskPager.adapter = TabsPagerAdapter(this, fragments)

        binding.tabHead.visibility = View.VISIBLE
        binding.taskPager.visibility = View.VISIBLE

        val titleList = mutableListOf<String>()
        titleList.add(resources.getString(R.string.tab_illegal_title_1))
        titleList.add(resources.getString(R.string.tab_illegal_title_2))
        // For example, type 1 gives tab_illegal_title_3_1, while type 2 or any other value gives
        // tab_illegal_title_3.
        titleList.add(
            resources.getString(
                if(type == 1) R.string.tab_illegal_title_3_1
                else R.string.tab_illegal_title_3
            )
        )

        // The mediator asks for a title at each pager position, so titleList must have as many
        // entries as fragments, three here.
        TabLayoutMediator(binding.tabHead, binding.taskPager) { tab, position ->
            setTabTitle(titleList, tab, position)
        }.attach()

        // The TabLayout's first child is taken to be the LinearLayout that holds the tab views, so
        // dividers are drawn only between tabs, with a padding of 20 pixels.
        val childAt = binding.tabHead.getChildAt(0)
        val linearLayout: LinearLayout = childAt as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerPadding = 20
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // selectedTabPosition is -1 when no tab is selected. If the check fails, the new intent's
        // type is not stored either.
        if (fragments.size > binding.tabHead.selectedTabPosition && binding.tabHead.selectedTabPosition > -1) {
            this.type = intent?.getIntExtra("type", 2) ?: 2

            (fragments[binding.tabHead.selectedTabPosition] as IllegalFragment).updateFlg(intent?.getStringExtra("case_no") ?: "", type)
        }
    }

    companion object {
        @JvmStatic
        fun setTabTitle(titles: MutableList<String>, t: TabLayout.Tab, i: Int) {
            // i must be smaller than titles.size, or the list lookup throws.
            t.text = titles[i]
        }

        @JvmStatic
        fun onActionBarBackClick(activity: IllegalsActivity, view: View) {
            activity.actionBarClickBack()
        }

        @JvmStatic
        fun onHelpClick(activity: IllegalsActivity, view: View) {

            val pref = App.context
            val properties = ProperTies.loadHSTConfig(pref)
            val url = properties.getProperty("hst_punish_help_url")

            // The fixed key "manual_punish" travels with the title and URL.
            val intent = Intent(activity, PdfOnLineViewActivity::class.java).apply {
                putExtra("title", "行政处罚使用帮助")
                putExtra("url", url)
                putExtra("key", "manual_punish")
            }

            activity.startActivity(intent)
        }
    }
}
