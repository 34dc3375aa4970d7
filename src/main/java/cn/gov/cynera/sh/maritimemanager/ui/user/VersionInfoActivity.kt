/*
 * Shows the version screen. tv_version gets the version_name string formatted with the literal
 * "1.3.3", so the shown number changes only when that literal does.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.os.Bundle
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R

/**
 * 版本信息：应用名称与当前版本号。
 */
class VersionInfoActivity : BaseActivity(false) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_info)
        setTitle(R.string.version_info)
        findViewById<TextView>(R.id.tv_version).text = getString(R.string.version_name, "1.3.3")
    }
}
