/*
 * Shows a notice that the user must accept by ticking a checkbox. The confirm button then opens
 * IllegalAdviceNoteActivity, passing on the incoming case_no and type. When the screen is opened
 * with a msg_id, it also reports that message as read.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.content.Intent
import android.os.Bundle

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

import app.binding.CheckableRowBinding

class IllegalNoticeActivity : BaseActivity() {

    lateinit var binding: CheckableRowBinding

    private var type = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CheckableRowBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        setTitle(R.string.title_illegal)

        // A missing "type" extra falls back to 2, the same value the field starts with.
        type = intent.getIntExtra("type", 2)

        val caseNo = intent.getStringExtra("case_no")

        binding.btnComfirm.setOnClickListener {
            // Blocking taps until the delayed reset below stops repeated quick taps from starting
            // several advice-note screens.
            it.isClickable = false

            if(!binding.checkBox.isChecked) {
                this.showToast(getString(R.string.promise_agreement_required), 3)
            } else {
                val intent = Intent(this, IllegalAdviceNoteActivity::class.java)
                intent.putExtra("case_no", caseNo)
                intent.putExtra("type", type)
                startActivity(intent)
            }

            // The button becomes clickable again after 1000 ms on both paths, so an unticked
            // checkbox only shows the toast and never leaves the button locked.
            it.postDelayed({it.isClickable = true}, 1000)
        }

        Tools.countDownBtn(binding.btnComfirm)

        // A null extra becomes "", so the read lookup runs only for a non-empty id.
        val msgId = intent.getStringExtra("msg_id") ?: ""
        if(msgId.isNotEmpty()) {
            MyMessage.read(msgId) {
                // setRead gets true only when the callback value is exactly 1.
                setRead(it == 1)
            }
        }
    }
}
