/*
 * Lists the health exceptions from the fragment's "health" argument and opens a detail screen for
 * a tapped row. onCreate reads the argument. onCreateView builds a vertical list whose adapter
 * gets a copy of the healths. A click passes the entry at the same position to
 * HealthExDetailActivity under "item".
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PaddedRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.entity.AbnormalHealth
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.adapter.CrewExceptionAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

class HealthExceptionFragment : Fragment() {
    private var abnormalHealth: AbnormalHealth? = null
    private lateinit var binding: PaddedRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // A missing bundle or key yields null, and then no adapter is attached below.
        abnormalHealth = bundle?.get("health") as AbnormalHealth?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PaddedRecyclerBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(context)
        binding.recycler.layoutManager = layoutManager

        abnormalHealth?.healths?.let {
            val healths = it.toMutableList()

            val adapter = CrewExceptionAdapter(healths)
            binding.recycler.adapter = adapter
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, pos: Int) {
                    val intent = Intent(context, HealthExDetailActivity::class.java)
                    // The copy keeps the order of healths, so pos points at the same entry in both
                    // lists. The entry must be a string list, and the detail screen fills its
                    // fields only when it has ten or more strings.
                    intent.putStringArrayListExtra("item", abnormalHealth!!.healths!!.get(pos) as ArrayList<String>?)
                    startActivity(intent)
                }

            })
        }
        return binding.root
    }
}
