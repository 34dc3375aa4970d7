/*
 * Shows the agent application notice. Continuing to AgentApplicationActivity is allowed only after
 * the agreement checkbox is ticked; otherwise a toast explains the requirement.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew

import android.content.Intent
import android.os.Bundle
import app.binding.AgentNoticeActivityBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

class AgentNoticeActivity : BaseActivity() {
    private lateinit var binding: AgentNoticeActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentNoticeActivityBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        setTitle(R.string.title_agent_application)
        binding.btnComfirm.setOnClickListener {
            // The button is disabled for one second on every tap, whichever branch runs, so that
            // rapid repeated taps cannot open several screens or stack several toasts.
            it.isClickable = false
            if (!binding.agreeCheckBox.isChecked) {
                showToast(
                    this,
                    getString(R.string.promise_agreement_required),
                    3
                )
            } else {
                val intent = Intent(this, AgentApplicationActivity::class.java)
                startActivity(intent)
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        Tools.countDownBtn(binding.btnComfirm)
    }
}
