/*
 * Shows and edits one person's statement form inside a remote survey, storing the answers as JSON
 * on an evidence record. initData fills the views from that record's stored JSON, or from the
 * logged-in user when no ID number is stored. It then sets which controls are editable and visible
 * from status, canEdit() and lastFlg. saveData writes the view values back as JSON to the database
 * record, and setCrewBaseInfo fills in crew details.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.FragmentResurveyStateBinding

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.CrewBaseInfo
import cn.gov.cynera.sh.maritimemanager.entity.StateData
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveyDetailTabActivity
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard

import com.google.gson.Gson

import java.util.Date

class ResurveyStateFragment : BaseEvidenceFragment() {

    /**
     * Set in onCreateView, so initData and saveData may only run after the view exists.
     */
    private lateinit var binding: FragmentResurveyStateBinding
    /**
     * Null until initData runs; saveData dereferences it with !!, so an earlier save throws and is
     * reported by its catch.
     */
    private var data: StateData? = null

    override fun initData() {
        // Leaves the form untouched while the fragment is detached from its activity.
        if (!isAdded) return
        initFlg = false
        if (!evidenceFileType?.backReason.isNullOrEmpty()) {
            binding.tvReason.visibility = View.VISIBLE
            binding.tvReason.setOnClickListener(this)
        }
        if (!evidenceFileType?.serverPath.isNullOrEmpty()) {
            binding.tvShowPdf.setOnClickListener(this)
            binding.tvShowPdf.visibility = View.VISIBLE
            // Status 3 gets the current-PDF label; every other status links to the previous PDF.
            if (status != 3) {
                binding.tvShowPdf.setText(R.string.resurvey_to_show_previous_pdf)
            } else {
                binding.tvShowPdf.setText(R.string.resurvey_to_show_pdf)
            }
        }
        // Stored JSON is decoded into the form; with no JSON a blank StateData is used, so new
        // records start empty.
        data = if (evidenceFileType!!.jsonData != null) {
              Gson().fromJson(evidenceFileType!!.jsonData, StateData::class.java)
        } else {
            StateData()
        }

        // Points the inherited etDuty, etRelation and tvSex fields at this layout's views before
        // initDuty, initRelation and initSex run.
        etDuty = binding.etDuty
        etRelation = binding.etRelationValue
        tvSex = binding.tvSexValue
        initDuty()
        initRelation()
        initSex()


        if (data != null) {
            binding.etObjectNameValue.setText(data?.username)
            binding.etNoValue.setText(data?.idnumber)
            binding.etDuty.setText(data?.duty)

            binding.etRelationValue.setText(data?.relation)
            binding.tvSexValue.setText(data?.sex)
            binding.etAge.setText(data?.age)
            binding.etPhone.setText(data?.phone)
            binding.etWorkUnit.setText(data?.workUnit)
            binding.tvQuestion.setText(data?.question)
            binding.etAnswer.setText(data?.answer)
        }

        // Prefill the person's name and ID number from the logged-in user when none is stored yet
        if (data!!.idnumber.isNullOrBlank()) {
            val userToken = getUserToken(AppDatabase)

            // Only a user whose usertype is 0 is treated as the person being surveyed; other users
            // keep the fields empty.
            if (userToken != null && userToken.usertype == 0) {
                binding.etObjectNameValue.setText(userToken.realName)
                binding.etNoValue.setText(userToken.idnumber_person)
                requestCrewBaseInfo(userToken.idnumber_person)
            }
        }

        if (canEdit()) {
            // One shared listener watches every editable field; tvQuestion is not included.
            val listener = EditTextListener()
            binding.etObjectNameValue.addTextChangedListener(listener)
            binding.etNoValue.addTextChangedListener(listener)
            binding.etDuty.addTextChangedListener(listener)
            binding.etRelationValue.addTextChangedListener(listener)
            binding.tvSexValue.addTextChangedListener(listener)
            binding.etAge.addTextChangedListener(listener)
            binding.etPhone.addTextChangedListener(listener)
            binding.etWorkUnit.addTextChangedListener(listener)
            binding.etAnswer.addTextChangedListener(listener)
        } else {
            // Read-only mode disables the whole tree, then re-enables navigation, the PDF link and
            // the reason link so the pages can still be browsed.
            Tools.setViewEnabled(binding.root, false)
            binding.btnPreviousPage.isEnabled = true
            binding.btnNextPage.isEnabled = true
            binding.tvShowPdf.isEnabled = true
            binding.tvReason.isEnabled = true
        }
        binding.btnPreviousPage.setOnClickListener(this)

        // The save button and the duty, relation and sex pickers are wired only in status 5; in
        // other statuses those clicks never reach onClick.
        if (status != 5) {
            binding.btnSave.visibility = View.GONE
        } else {
            binding.btnSave.visibility = View.VISIBLE
            binding.btnSave.setOnClickListener(this)
            binding.ibDuty.setOnClickListener(this)
            binding.tvRelation.setOnClickListener(this)
            binding.ibRelation.setOnClickListener(this)
            binding.tvSex.setOnClickListener(this)
            binding.tvSexValue.setOnClickListener(this)
            binding.ibSex.setOnClickListener(this)

        }

        // The last page hides its next button.
        if (lastFlg) {
            binding.btnNextPage.visibility = View.GONE
        } else {
            binding.btnNextPage.visibility = View.VISIBLE
            binding.btnNextPage.setOnClickListener(this)
        }

        if ("MSA_PROD" == "QZ_DEV") {
            binding.tvBaseInfo.isClickable = true
            binding.tvBaseInfo.setOnClickListener(this)
        }
    }

    private fun testDefaultData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResurveyStateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The base onClick runs first; this branch adds only the picker and info ids.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ib_duty -> {
                hideKeyboard()
                // The picker may be null, in which case nothing is shown.
                dutyOptions?.show()
            }
            R.id.tv_relation,
            R.id.ib_relation -> {
                hideKeyboard()
                relationOptions?.show()
            }
            R.id.tv_sex,
            R.id.tv_sex_value,
            R.id.ib_sex -> {
                hideKeyboard()
                sexOptions?.show()
            }
            R.id.tv_base_info -> {
                testDefaultData()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first.
        download()
    }

    override fun saveData() {
        Tools.logInfo("saveData")
        try {
            // Skips saving while the host activity is refreshing; a failed cast or null activity
            // throws and is reported below.
            if ((activity as RemoteSurveyDetailTabActivity).isRefresh) return
            if (evidenceFileType == null) {
                return
            }
            // Reloads the record by id so the new JSON goes onto its latest stored copy.
            evidenceFileType = AppDatabase.instance.evidenceFileTypeDao().getDataById(evidenceFileType!!.id)
            data!!.sex = binding.tvSexValue.text.toString()
            data!!.age = binding.etAge.text.toString()
            data!!.workUnit = binding.etWorkUnit.text.toString()
            data!!.duty = binding.etDuty.text.toString()
            data!!.phone = binding.etPhone.text.toString()
            data!!.username = binding.etObjectNameValue.text.toString()
            data!!.idnumber = binding.etNoValue.text.toString()
            data!!.relation = binding.etRelationValue.text.toString()
            data!!.question = binding.tvQuestion.text.toString()
            data!!.answer = binding.etAnswer.text.toString()
            // Stamps the save date with a pattern giving a four-digit year, two-digit month and
            // day, each followed by a Chinese unit character.
            data!!.date = TimeUtil.formatDateString(Date(), "yyyy年MM月dd日")
            evidenceFileType!!.jsonData = Gson().toJson(data)
            AppDatabase.instance.evidenceFileTypeDao().save(evidenceFileType!!)
        } catch (e: Exception) {
            ErrorReporter.report(e, Tools)
        }
    }

    override fun setCrewBaseInfo(info: CrewBaseInfo) {
        binding.etDuty.setText(info.duty)
        // Only "1" maps to 男; any other value, null included, shows 女.
        binding.tvSexValue.setText(if (info.sex == "1") "男" else "女")
        // Age is set only when an age can be derived from the ID card number; otherwise the field
        // keeps its current text.
        Tools.idToAge(info.idCardNo)?.let { binding.etAge.setText("$it") }
        binding.etPhone.setText(info.mobilePhone)
        binding.etAddress.setText(info.idcardAddress)
    }
}
