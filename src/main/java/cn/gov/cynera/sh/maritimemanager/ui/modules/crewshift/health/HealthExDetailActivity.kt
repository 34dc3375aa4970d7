/*
 * Shows one crew health-exception record by filling ten text views from the string list passed
 * under the "item" extra, with entry i going to view ti.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health

import android.os.Bundle
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import databinding.ActivityHealthExDetailBinding

class HealthExDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityHealthExDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthExDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "船员异常信息记录"
        val list = intent.getStringArrayListExtra("item")
        // The list needs at least ten entries, since size > 9 already implies it is non-empty. If
        // it is null or shorter, for example nine entries, no view is filled and every view keeps
        // its layout text.
        if (list != null && list.isNotEmpty() && list.size > 9) {
            binding.t0.text = list[0]
            binding.t1.text = list[1]
            binding.t2.text = list[2]
            binding.t3.text = list[3]
            binding.t4.text = list[4]
            binding.t5.text = list[5]
            binding.t6.text = list[6]
            binding.t7.text = list[7]
            binding.t8.text = list[8]
            binding.t9.text = list[9]
        }
    }
}
