/*
 * Lets the user pick a registration type and then opens RegisterActivity for it. Both clickable
 * layouts go through the single onClick method. That method tells them apart by view id and passes
 * the choice as the boolean extra "isUnit".
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import app.binding.ConstraintLinearBinding

class RegTypeActivity : BaseActivity(false), View.OnClickListener {
    private lateinit var binding: ConstraintLinearBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConstraintLinearBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //标题
        setTitle(R.string.user_registration)

        //注册监听
        binding.firstLayout.setOnClickListener(this)
        binding.secondLayout.setOnClickListener(this)
    }

    /**
     * A click on ll_reg_company starts registration with isUnit set to true, and a click on
     * ll_reg_person sets it to false. Any other id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_reg_company -> {
                val intent = Intent(this, RegisterActivity::class.java)
                intent.putExtra("isUnit", true)
                startActivity(intent)
            }

            R.id.ll_reg_person -> {
                val intent = Intent(this, RegisterActivity::class.java)
                intent.putExtra("isUnit", false)
                startActivity(intent)
            }
        }
    }
}
