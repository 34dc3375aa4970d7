/*
 * Shows the returned evidence items of a resurvey together with their return reasons. initData
 * copies classification, type, name and backReason from the resurvey record in the local database
 * onto the matching entries of the inherited baseInfos, then lists them through BackInfoAdapter.
 * Tapping an item passes its position to mJumpListener, and the button click goes to this fragment
 * as listener.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScrollListBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.BackInfoAdapter

class ResurveyBackFragment : BaseEvidenceFragment() {

    private lateinit var binding: ScrollListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set before initData runs because initData uses it.
        binding = ScrollListBinding.bind(layoutInflater.inflate(R.layout.fragment_resurvey_back_info, container, false))
        initData()
        return binding.root
    }

    /**
     * Does nothing, not even wiring the button or the list, when the fragment has no context or
     * baseInfos is empty.
     */
    override fun initData() {
        // 返回原因
        if (context != null && baseInfos.isNotEmpty()) {
            // A null resurveyId or a missing record skips the merge, and the list then shows
            // baseInfos unchanged.
            resurveyId?.let { HSTDBHelper.getInstance(requireContext()).getResurveyById(it) }?.let { resurveyTemp ->
                val evidenceList = resurveyTemp.evidences
                if (evidenceList != null) {
                    evidenceList.forEach { evidenceTemp ->
                        for (fileTypeTemp in evidenceTemp.fileTypeList) {
                            // Entries are matched by file-type id. File types with no match are
                            // ignored, and with duplicate ids only the first entry is updated.
                            baseInfos.firstOrNull { it.id == fileTypeTemp.id }?.classification = evidenceTemp.classification
                            baseInfos.firstOrNull { it.id == fileTypeTemp.id }?.type = fileTypeTemp.type
                            baseInfos.firstOrNull { it.id == fileTypeTemp.id }?.name = fileTypeTemp.name
                            baseInfos.firstOrNull { it.id == fileTypeTemp.id }?.backReason = fileTypeTemp.backReason
                        }
                    }
                }
            }

            // 下一页
            binding.button.setOnClickListener(this)

            // 证据列表
            val backInfoAdapter = BackInfoAdapter(baseInfos)
            backInfoAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    // The adapter position is forwarded unchanged, so it refers to the order of
                    // baseInfos.
                    mJumpListener?.onJump(position)
                }
            })
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = backInfoAdapter
        }
    }
}
