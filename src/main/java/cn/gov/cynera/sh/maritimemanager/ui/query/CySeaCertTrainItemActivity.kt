/*
 * Displays the training items passed in the "detail" extra as a serialized list of
 * CySeaTrainQuli.DetailDTO, under a fixed title.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.CySeaCertTrainItemAdapter
import cn.gov.cynera.sh.maritimemanager.ui.query.model.CySeaTrainQuli
import app.binding.RecyclerBinding

class CySeaCertTrainItemActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RecyclerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        title = "海船培训项目"

        val manager = LinearLayoutManager(this)
        binding.recycler.layoutManager = manager

        // A missing extra yields null, so no adapter is attached and the list stays empty. The
        // cast checks only ArrayList, not the element type.
        val list = intent.getSerializableExtra("detail") as ArrayList<CySeaTrainQuli.DetailDTO>?

        list?.let {
            val adapter = CySeaCertTrainItemAdapter(list)
            binding.recycler.adapter = adapter

        }


    }

}
