/*
 * Lets the user mark a supplementary evidence item as a photo or a document and saves a new
 * Evidence row under the resurvey id from the intent. For photos it also saves a linked file-type
 * row. It then hands the new evidence id and type back to the caller. onCreate reads the id, the
 * save button runs onConfirmClick, and that calls saveSelect, which maps the checked radio button
 * to a type and leaves the database writes to createEvidence.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.binding.ActivityEvidenceTypeBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.Evidence
import cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

class EvidenceTypeActivity : BaseActivity() {
    private lateinit var binding: ActivityEvidenceTypeBinding
    private lateinit var resurveyId:String
    companion object {

        /**
         * Finishes with RESULT_OK and the extras "eid" and "type" only when a type was chosen;
         * when nothing is checked, saveSelect returns null, nothing is written and a toast asks
         * for a type.
         */
        fun onConfirmClick(activity: EvidenceTypeActivity, v: View) {
            val evidenceId = activity.saveSelect()
            if (evidenceId != null && evidenceId.isNotEmpty()) {
                val retIntent = Intent()
                retIntent.putExtra("eid", evidenceId)
                retIntent.putExtra("type", if (activity.binding.rbImage.isChecked) "照片" else "文档")
                activity.setResult(Activity.RESULT_OK, retIntent)
                activity.finish()
            } else {
                activity.showToast("请选择类型", 3)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvidenceTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title_supplement_type)
        // A missing id becomes empty, and the save button then gets no listener.
        resurveyId = intent.getStringExtra("id") ?: ""
        if (resurveyId.isNotEmpty()) {
            binding.btnSave.setOnClickListener { onConfirmClick(this, it) }
        }
    }
    private fun createEvidence(type: String): String {
        val evidence = Evidence()
        evidence.classification = "3"
        evidence.rsId = resurveyId
        evidence.id = Tools.generateUUID()
        evidence.type = type
        evidence.name = type
        AppDatabase.getInstance().evidenceDao().save(evidence)
        // Only photo evidence gets a linked EvidenceFileType row, tied by the new evidence id; a
        // document is saved as the Evidence row alone.
        if (type == "照片") {
            val evidenceFileType = EvidenceFileType()
            evidenceFileType.id = Tools.generateUUID()
            evidenceFileType.evidenceId = evidence.id
            evidenceFileType.type = type
            evidenceFileType.subType = "补充信息"
            evidenceFileType.name = type
            AppDatabase.getInstance().evidenceFileTypeDao().save(evidenceFileType)
        }
        return evidence.id
    }
    private fun saveSelect(): String? {
        // With no radio button checked, the else branch returns null from the whole function, so
        // createEvidence never runs.
        val type = when(binding.radioGroup.checkedRadioButtonId) {
            R.id.rb_file -> "文档"
            R.id.rb_image -> "照片"
            else -> return null
        }
        return createEvidence(type)
    }
}
