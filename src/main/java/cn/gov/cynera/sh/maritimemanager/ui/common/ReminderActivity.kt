/*
 * Shows a plain reminder screen by inflating RelativeBinding as the content view and titling it
 * with the reminder string.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.os.Bundle
import app.binding.RelativeBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R

class ReminderActivity : BaseActivity(false) {
    private lateinit var binding: RelativeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RelativeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.reminder))
    }
}
