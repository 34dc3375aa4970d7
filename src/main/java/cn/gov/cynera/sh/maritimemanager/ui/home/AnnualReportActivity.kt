/*
 * Static page: onCreate only inflates the annual report layout and sets the title, with nothing
 * loaded or handled afterwards.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.os.Bundle
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R

/**
 * 年度报告：首页年度报告横幅打开的页面，只显示标题和报告图
 */
class AnnualReportActivity : BaseActivity(false) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_annual_report)
        setTitle(getString(R.string.annual_report))
    }
}
