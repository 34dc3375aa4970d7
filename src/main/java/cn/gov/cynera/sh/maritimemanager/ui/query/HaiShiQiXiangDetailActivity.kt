/*
 * Shows one TrackedRecord passed in the launching Intent under the key "Item", putting its
 * getBT(), getFBNR() and getFBRI() values into the three text views, and finishes when getBT() is
 * null.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import app.binding.ThreeTextBinding
import ship.declaration.TrackedRecord

class HaiShiQiXiangDetailActivity : BaseActivity() {

    var binding: ThreeTextBinding? = null
    private var item: TrackedRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "海事气象"
        binding = ThreeTextBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        item = intent.getSerializableExtra("Item") as TrackedRecord?

        if (item?.getBT() == null) finish()

        // finish() does not end onCreate, so these assignments still run; the safe calls make them
        // set null text when no item arrived.
        binding!!.textThird.text = item?.getBT()

        binding!!.textFirst.text = item?.getFBNR()

        binding!!.textSecond.text = item?.getFBRI()

    }

}
