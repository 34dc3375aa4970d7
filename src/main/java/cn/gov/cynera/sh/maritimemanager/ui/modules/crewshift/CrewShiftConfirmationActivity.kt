/*
 * Shows five notice checkboxes and closes with RESULT_OK only once every box is ticked; otherwise
 * a toast keeps the user on the screen. A caller that starts this screen for a result sees
 * RESULT_OK only after full confirmation.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.gov.cynera.sh.maritimemanager.util.showToast
import app.binding.ActivityCrewShiftConfirmationBinding

class CrewShiftConfirmationActivity : BaseCrewShiftActivity() {
    private lateinit var binding: ActivityCrewShiftConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCrewShiftConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "提交确认"
        binding.apply {
            btnConfirm.setOnClickListener {
                // All notices must be acknowledged before confirming
                binding.apply {
                    if (cbNotice1.isChecked && cbNotice2.isChecked && cbNotice3.isChecked && cbNotice4.isChecked && cbNotice5.isChecked){
                        // The empty Intent carries no extras, so the caller can rely only on the
                        // result code.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }else{
                        showToast("以上选项必须确认")
                    }
                }
            }
        }
    }
}
