/*
 * Shows and edits a question-and-answer record kept as JSON on one evidence item. initData parses
 * the item's jsonData into an InquiringData object. It fills the header fields from that object,
 * or from the logged-in account when no ID number is stored. It then hands the record's question
 * list to an AnswerAdapter in a RecyclerView. Editing is unlocked or locked by canEdit(), and the
 * same flag goes to the adapter. saveData runs the flow in reverse: it reloads the item from the
 * database, copies the field texts into the record, stamps a sign date and saves the serialized
 * JSON.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ResurveyAnswerBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.CrewBaseInfo
import cn.gov.cynera.sh.maritimemanager.entity.InquiringData
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveyDetailTabActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.AnswerAdapter
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import com.google.gson.Gson
import java.util.Date

class ResurveyAnswerFragment : BaseEvidenceFragment() {

    /**
     * Assigned in onCreateView, so onCreateView must run before initData, saveData or
     * setCrewBaseInfo touch any view.
     */
    private lateinit var binding: ResurveyAnswerBinding
    private var adapter: AnswerAdapter? = null
    /**
     * Null until initData runs; saveData writes nothing while it is null.
     */
    private var data: InquiringData? = null

    override fun initData() {
        // Returns early when the fragment is detached, because the calls to requireContext() and
        // resources below would throw.
        if (!isAdded) {
            return
        }
        // set back reason
        if (!evidenceFileType?.backReason.isNullOrEmpty()) {
            binding.tvReason.setOnClickListener(this)
            binding.tvReason.visibility = View.VISIBLE
        }
        // set pdf file
        if (!evidenceFileType?.serverPath.isNullOrEmpty()) {
            binding.tvShowPdf.setOnClickListener(this)
            binding.tvShowPdf.visibility = View.VISIBLE
            // Any status other than 3 gets the "previous PDF" label; only status 3 gets the plain
            // label.
            if (status != 3) {
                binding.tvShowPdf.setText(R.string.resurvey_to_show_previous_pdf)
            } else {
                binding.tvShowPdf.setText(R.string.resurvey_to_show_pdf)
            }
        }
        // A null jsonData gives an empty InquiringData, so data is non-null from here on, and the
        // later data!! uses depend on that.
        data =
            if (evidenceFileType!!.jsonData != null) Gson().fromJson(
                evidenceFileType!!.jsonData,
                InquiringData::class.java
            ) else InquiringData()

        // These inherited fields are assigned before the initDuty/initRelation/initSex calls
        // below, so those calls see this layout's views.
        etDuty = binding.etDuty
        etRelation = binding.etRelationValue
        tvSex = binding.tvSexValue

        initDuty()

        initRelation()

        initSex()

        if (data != null) {
            binding.etObjectNameValue.setText(data!!.concern)
            binding.etNoValue.setText(data!!.idNO)
            binding.etDuty.setText(data!!.duty)
            binding.etRelationValue.setText(data!!.relation)
            binding.tvSexValue.setText(data!!.sex)
            binding.etAge.setText(data!!.age)
            binding.etPhone.setText(data!!.mobile)
            binding.etWorkUnit.setText(data!!.department)
            binding.etAddress.setText(data!!.address)
        }

        // if the id number is empty, fill in the info of the logged-in account
        if (data!!.idNO.isNullOrBlank()) {
            val account: UserToken? = AppDatabase.getUserToken()
            if (account != null && account.usertype == 0) {
                binding.etObjectNameValue.setText(account.realName)
                binding.etNoValue.setText(account.idnumber_person)
                requestCrewBaseInfo(account.idnumber_person)
            }
        }

        // In locked mode the whole view tree is disabled first. Then the page buttons and the PDF
        // and reason links are turned back on, so the user can still navigate and read.
        val canEdit = canEdit()
        if (canEdit) {
            // One listener instance is shared by all nine header fields.
            val editTextListener = EditTextListener()
            binding.etObjectNameValue.addTextChangedListener(editTextListener)
            binding.etNoValue.addTextChangedListener(editTextListener)
            binding.etDuty.addTextChangedListener(editTextListener)
            binding.etRelationValue.addTextChangedListener(editTextListener)
            binding.tvSexValue.addTextChangedListener(editTextListener)
            binding.etAge.addTextChangedListener(editTextListener)
            binding.etPhone.addTextChangedListener(editTextListener)
            binding.etWorkUnit.addTextChangedListener(editTextListener)
            binding.etAddress.addTextChangedListener(editTextListener)
        } else {
            Tools.setViewEnabled(binding.root, false)
            binding.btnPreviousPage.isEnabled = true
            binding.btnNextPage.isEnabled = true
            binding.tvShowPdf.isEnabled = true
            binding.tvReason.isEnabled = true
        }

        // The adapter receives the same canEdit flag, so the question answers follow the header's
        // lock state.
        adapter =
            AnswerAdapter(data!!.questions, canEdit)
        binding.rvQuestion.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuestion.adapter = adapter
        // initFlg is cleared at the end of this method, so a repeated initData does not stack a
        // second divider on the list.
        if (initFlg) {
            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // 设置分割线颜色
            dividerItemDecoration.setDrawable(
                resources.getDrawable(
                    R.drawable.divider_line_bg,
                    null
                )
            )
            binding.rvQuestion.addItemDecoration(dividerItemDecoration)
        }

        // previous page
        binding.btnPreviousPage.setOnClickListener(this)

        // Only status 5 shows Save and wires the duty, relation and sex picker triggers. With any
        // other status those triggers get no click listener from this method.
        if (status != 5) {
            binding.btnSave.visibility = View.GONE
        } else {
            // save
            binding.btnSave.visibility = View.VISIBLE
            binding.btnSave.setOnClickListener(this)
            binding.ibDuty.setOnClickListener(this)
            binding.tvRelation.setOnClickListener(this)
            binding.ibRelation.setOnClickListener(this)
            binding.tvSex.setOnClickListener(this)
            binding.tvSexValue.setOnClickListener(this)
            binding.ibSex.setOnClickListener(this)
        }

        // set next page
        if (lastFlg) {
            binding.btnNextPage.visibility = View.GONE
        } else {
            binding.btnNextPage.visibility = View.VISIBLE
            binding.btnNextPage.setOnClickListener(this)
        }

        // debug
        if ("MSA_PROD" == "QZ_DEV") {
            binding.tvBaseInfo.isClickable = true
            binding.tvBaseInfo.setOnClickListener(this)
        }
        initFlg = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_resurvey_answer, container, false)
        binding = ResurveyAnswerBinding.bind(view)
        return view
    }

    private fun testDefaultData() {
    }

    /**
     * super.onClick runs first for every click. The when below only adds the picker handling.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ib_duty -> {
                hideKeyboard()
                // The keyboard is hidden before the picker opens. If the picker object is null,
                // nothing is shown.
                dutyOptions?.show() ?: return
            }

            R.id.tv_relation, R.id.ib_relation -> {
                hideKeyboard()
                relationOptions?.show() ?: return
            }

            R.id.tv_sex, R.id.tv_sex_value, R.id.ib_sex -> {
                hideKeyboard()
                sexOptions?.show() ?: return
            }

            R.id.tv_base_info -> {
                testDefaultData()
            }

            else -> return
        }
    }

    /**
     * download() runs on every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        download()
    }

    override fun saveData() {
        Tools.logInfo("saveData")
        try {
            // No save at all while the host activity reports isRefresh. A host of any other type
            // makes this cast throw, and the catch below reports the error.
            if ((activity as RemoteSurveyDetailTabActivity).isRefresh) {
                return
            }
            if (evidenceFileType != null && data != null) {
                val evidenceFileTypeDao = AppDatabase.instance.evidenceFileTypeDao()
                // The row is re-read from the database, so only jsonData is replaced and any other
                // columns changed elsewhere keep their newer values.
                evidenceFileType = evidenceFileTypeDao.getDataById(evidenceFileType!!.id)
                data!!.concern = binding.etObjectNameValue.text.toString()
                data!!.idNO = binding.etNoValue.text.toString()
                data!!.duty = binding.etDuty.text.toString()
                data!!.relation = binding.etRelationValue.text.toString()
                data!!.sex = binding.tvSexValue.text.toString()
                data!!.age = binding.etAge.text.toString()
                data!!.mobile = binding.etPhone.text.toString()
                data!!.department = binding.etWorkUnit.text.toString()
                data!!.address = binding.etAddress.text.toString()
                // The sign date is today's date, reset on every save, not the first signing date.
                data!!.userSignDate = TimeUtil.formatDateString(Date(), "yyyy年MM月dd日")
                evidenceFileType!!.jsonData = Gson().toJson(data)
                AppDatabase.instance.evidenceFileTypeDao().save(evidenceFileType!!)
            }
        } catch (e: Exception) {
            // Failures are reported instead of being thrown, so a failed save does not close the
            // screen.
            ErrorReporter.report(e, Tools)
        }
    }

    override fun setCrewBaseInfo(info: CrewBaseInfo) {
        binding.etDuty.setText(info.duty)
        // Only the string "1" maps to 男. Any other value, including null, maps to 女.
        binding.tvSexValue.setText(if (info.sex == "1") "男" else "女")
        val age = Tools.idToAge(info.idCardNo)
        // idToAge can return null for an ID it cannot read. In that case the age field keeps its
        // previous text.
        if (age != null) {
            binding.etAge.setText(age.toString())
        }
        binding.etPhone.setText(info.mobilePhone)
        binding.etAddress.setText(info.idcardAddress)
    }
}
