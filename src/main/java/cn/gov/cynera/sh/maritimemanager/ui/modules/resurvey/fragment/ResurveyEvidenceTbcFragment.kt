/*
 * Sets up the page of evidence to be confirmed. onResume calls the base class's download each time
 * the page comes back. initData, once the fragment is attached, configures the shared evidence
 * layout and binds an EvidenceTbcAdapter. The save button shows only when canEdit is true, the
 * next button is hidden on the last page, and the sample link and review block never show here.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentResurveyEvidenceBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.EvidenceTbcAdapter

/**
 * The "待确认信息" tab (tab_type 2): the evidence collected by the officers, which the party
 * confirms or disputes item by item. Tapping an item opens EvidenceTbcPreviewActivity.
 */
class ResurveyEvidenceTbcFragment : BaseEvidenceFragment() {
    private lateinit var binding: FragmentResurveyEvidenceBinding
    private var evidenceTbcAdapter: EvidenceTbcAdapter? = null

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
        download()
    }

    override fun initData() {
        // Returns early when detached, since requireActivity and requireContext below throw in
        // that state.
        if (!isAdded) return
        // Stored before the adapter is built, because both the save button and the adapter read
        // it.
        canEdit = canEdit()
        binding.titleText.setText(R.string.rs_evidence_title_tip_2)
        binding.reviewInfoLayout.visibility = View.GONE
        binding.sampleText.visibility = View.GONE
        binding.previousPageButton.setOnClickListener(this)
        binding.saveButton.visibility = if (canEdit) View.VISIBLE else View.GONE
        binding.saveButton.setOnClickListener(this)
        binding.nextPageButton.visibility = if (lastFlg) View.GONE else View.VISIBLE
        binding.nextPageButton.setOnClickListener(this)

        // Takes the same arguments as EvidenceAdapter on the upload tab, minus its leading "0".
        evidenceTbcAdapter = EvidenceTbcAdapter(
            requireActivity(), getEvidenceFileTypes(), canEdit, status, isShowBackFile, isShowReviewFile
        )
        binding.imageList.layoutManager = LinearLayoutManager(requireContext())
        binding.imageList.adapter = evidenceTbcAdapter
    }
}
