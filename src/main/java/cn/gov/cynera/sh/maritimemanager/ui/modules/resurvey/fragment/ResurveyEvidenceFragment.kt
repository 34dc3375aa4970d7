package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentResurveyEvidenceBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.EvidenceAdapter

/**
 * The "待上传信息" tab (tab_type 1): one row per evidence to supply, each with a grid of the
 * pictures taken for it. Pictures can be added or removed while the survey is open for changes
 * (status 5); the adapter stores every change itself.
 */
class ResurveyEvidenceFragment : BaseEvidenceFragment() {
    private lateinit var binding: FragmentResurveyEvidenceBinding
    private var evidenceAdapter: EvidenceAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResurveyEvidenceBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from another screen loads again.
        download()
    }

    override fun initData() {
        // initData can be reached while the fragment is detached, and requireActivity would then
        // throw.
        if (!isAdded) return
        // Recomputed on each call, so the save button and the adapter follow the current status.
        canEdit = canEdit()
        binding.titleText.setText(R.string.rs_evidence_title_tip_1)
        binding.reviewInfoLayout.visibility = View.GONE
        binding.sampleText.setOnClickListener(this)
        binding.previousPageButton.setOnClickListener(this)
        binding.saveButton.visibility = if (canEdit) View.VISIBLE else View.GONE
        binding.saveButton.setOnClickListener(this)
        // lastFlg marks the last page, which has no next button.
        binding.nextPageButton.visibility = if (lastFlg) View.GONE else View.VISIBLE
        binding.nextPageButton.setOnClickListener(this)

        // The adapter gets the same canEdit value as the save button, so editing in the list and
        // saving switch on together.
        evidenceAdapter = EvidenceAdapter(
            requireActivity(), "0", getEvidenceFileTypes(), canEdit, status, isShowBackFile, isShowReviewFile
        )
        binding.imageList.layoutManager = LinearLayoutManager(requireContext())
        binding.imageList.adapter = evidenceAdapter
    }
}
