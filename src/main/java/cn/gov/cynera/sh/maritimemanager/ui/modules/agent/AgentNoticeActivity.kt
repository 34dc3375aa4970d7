/*
 * Shows an agent-application agreement page. Its confirm button opens AgentApplicationActivity
 * only when the agreement checkbox is ticked; otherwise a toast asks the user to agree first.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent

import android.content.Intent
import android.os.Bundle
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import app.binding.AgentNoticeActivityBinding

class AgentNoticeActivity : BaseActivity() {
    lateinit var binding: AgentNoticeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentNoticeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setTitle(R.string.title_agent_application)

        val confirmButton = binding.btnComfirm
        confirmButton.setOnClickListener {
            // The button becomes unclickable on every press and is re-enabled 1000 ms later,
            // whether or not navigation happened, so rapid taps cannot open the form twice.
            confirmButton.isClickable = false
            if(!binding.agreeCheckBox.isChecked) {
                showToast(this, getString(R.string.promise_agreement_required), 3)
            } else {
                // 跳转到业务办理窗口
                val intent = Intent(this, AgentApplicationActivity::class.java)
                startActivity(intent)
            }
            confirmButton.postDelayed({
                confirmButton.isClickable = true
            }, 1000)
        }

        Tools.countDownBtn(binding.btnComfirm)

    }

}
