/*
 * Shows the remote survey screen: a centred custom action bar with back and help buttons, then
 * three RemoteSurveyFragment pages, created with arguments "1", "2" and "3", in a pager tied to a
 * tab strip. onCreate must inflate the binding and set it as content before renderUI reads
 * binding.taskPager and binding.tabHead. The help button opens PdfOnLineViewActivity on a PDF URL
 * built from the HST config.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfOnLineViewActivity
import cn.gov.cynera.sh.maritimemanager.util.ProperTies

import com.google.android.material.tabs.TabLayoutMediator

import app.binding.CommonTabLayoutBinding

class RemoteSurveysActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : CommonTabLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonTabLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a support action bar the custom title, back and help buttons are skipped, but
        // renderUI still builds the tabs.
        if (supportActionBar != null) {
            // DISPLAY_SHOW_CUSTOM alone turns off the default title and home display, leaving only
            // the custom view set below.
            supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            // Inflated without a parent, so the root's own layout params are dropped; the
            // full-size, centred params above are passed to setCustomView instead.
            val view = layoutInflater.inflate(R.layout.actionbar_center_title, null)
            supportActionBar!!.setCustomView(view, layoutParams)
            val ibBack = view.findViewById<ImageButton>(R.id.ib_back)
            ibBack.setOnClickListener {
                actionBarClickBack()
            }
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            tvTitle.setText(R.string.title_remote_survey)
            // tv_close is reused as the help button: made visible, relabelled and given a new
            // click action.
            view.findViewById<TextView>(R.id.tv_close).apply {
                visibility = View.VISIBLE
                text = "帮助"
                setOnClickListener {
                    val prop = ProperTies.loadHSTConfig(App.context)
                    // The URL is the configured hst_help_url prefix with manual_survey.pdf
                    // appended, so a prefix P yields P + "manual_survey.pdf".
                    val url = prop.getProperty("hst_help_url") + "manual_survey" + ".pdf"

                    val intent = Intent(this@RemoteSurveysActivity, PdfOnLineViewActivity::class.java)
                    intent.putExtra("title", "远程调查使用帮助")
                    intent.putExtra("url", url)
                    // The key repeats the same manual_survey name used in the file name above.
                    intent.putExtra("key", "manual_survey")
                    this@RemoteSurveysActivity.startActivity(intent)
                }
            }
        }
        renderUI()
    }

    private fun renderUI() {
        // Pages go in order 1, 2, 3; this order must match tabTitles, because the mediator labels
        // tab i with tabTitles[i].
        val taskFragments = mutableListOf<RemoteSurveyFragment>()
        val frgTask1 = RemoteSurveyFragment.newInstance("1")
        val frgTask2 = RemoteSurveyFragment.newInstance("2")
        val frgTask3 = RemoteSurveyFragment.newInstance("3")
        taskFragments.add(frgTask1)
        taskFragments.add(frgTask2)
        taskFragments.add(frgTask3)
        val adapter = TabsPagerAdapter(this, taskFragments)
        binding.taskPager.adapter = adapter
        binding.tabHead.visibility = View.VISIBLE
        binding.taskPager.visibility = View.VISIBLE
        val tabTitles = mutableListOf<String>()
        tabTitles.add(this.resources.getString(R.string.tab_resurvey_title_1))
        tabTitles.add(this.resources.getString(R.string.tab_resurvey_title_2))
        tabTitles.add(this.resources.getString(R.string.tab_resurvey_title_3))
        // attach() creates one tab per adapter page, so the adapter must already be set on
        // taskPager when this runs.
        TabLayoutMediator(binding.tabHead, binding.taskPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // 设置竖线分割后更改下边的样式
        val linearLayout = binding.tabHead.getChildAt(0) as LinearLayout
        // The TabLayout's first child is taken as the strip holding the tab views;
        // SHOW_DIVIDER_MIDDLE draws dividers only between tabs, not before the first or after the
        // last.
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // dividerPadding is in pixels, not dp, so its visual size changes with screen density.
        linearLayout.dividerPadding = 20
    }

}
