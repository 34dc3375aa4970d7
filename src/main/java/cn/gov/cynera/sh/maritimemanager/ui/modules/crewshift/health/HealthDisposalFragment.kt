/*
 * Lists the disposal entries of the AbnormalHealth record received under the argument key "health"
 * in a vertical RecyclerView. onCreate stores the record before onCreateView builds the list,
 * following the same pattern as HealthBaseInfoFragment.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import cn.gov.cynera.sh.maritimemanager.entity.AbnormalHealth
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.adapter.HealthDisposalListAdapter

class HealthDisposalFragment: Fragment() {

    private lateinit var binding: RecyclerBinding
    private var abnormalHealth: AbnormalHealth? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerBinding.inflate(inflater, container, false)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // If either the record or its disposal is null, no adapter is set and the list stays
        // empty.
        abnormalHealth?.disposal?.let {
            binding.recycler.adapter = HealthDisposalListAdapter(it)
        }
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the record null, and a value of another type makes the cast
        // throw.
        abnormalHealth = arguments?.get("health") as AbnormalHealth?

    }
}
