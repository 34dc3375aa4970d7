package cn.gov.cynera.sh.maritimemanager.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HSTDBHelperTest {

    private val helper = HSTDBHelper.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun secondSetValueReplacesTheFirst() {
        // A second setValue on the same key must replace the value, leaving exactly one row.
        helper.setValue("hotline", "021-1")
        assertEquals("021-1", helper.getValue("hotline"))

        helper.setValue("hotline", "021-2")
        assertEquals("021-2", helper.getValue("hotline"))
        assertEquals(1, AppDatabase.getInstance().configDao().getAll().count { it.keyword == "hotline" })
    }

    @Test
    fun savedResurveyIsReadBackWithItsChildren() {
        val resurvey = Resurvey(
            "rs1", "船舶", "admin", "", "", "", "", "", null, 1, 1, createdTime = 0, status = 0,
            caseStatus = 0, msgText = "", area = 0, username = "", lawEnforcementPhone = "", phone = "",
            objectNo = "310", tid = 1, org = "", userSign = null, signTime = null, updatedAt = 0
        )
        resurvey.illegals.add(Illegal("i1", null, "rs1", "超载"))
        val evidence = Evidence().apply { id = "e1"; rsId = "rs1"; type = "其他"; isCompleted = true }
        evidence.fileTypeList.add(EvidenceFileType().apply { id = "f1"; evidenceId = "e1"; type = "其他" })
        resurvey.evidences.add(evidence)
        // Illegals, evidences and their file types are saved together with the resurvey.
        helper.saveResurvey(resurvey)

        val read = helper.getResurveyById("rs1")!!
        assertEquals("超载", read.illegals.single().illegalAct)
        assertEquals(true, read.evidences.single().isCompleted)
        assertEquals("f1", read.evidences.single().fileTypeList.single().id)
        // Merging a record with itself reports no change (false).
        assertFalse(helper.mergeResurvey(read, read))
    }

    @Test
    fun mergeAddsOnlyTheServersEvidencesMissingLocally() {
        fun resurvey() = Resurvey(
            "rs2", "船舶", "admin", "", "", "", "", "", null, 1, 1, createdTime = 0, status = 0,
            caseStatus = 0, msgText = "", area = 0, username = "", lawEnforcementPhone = "", phone = "",
            objectNo = "310", tid = 1, org = "", userSign = null, signTime = null, updatedAt = 0
        )
        fun evidence(id: String, completed: Boolean, kind: String? = null) =
            Evidence().apply { this.id = id; rsId = "rs2"; type = "其他"; isCompleted = completed; classification = kind }
        // The local e1 is completed.
        helper.saveResurvey(resurvey().apply { evidences.add(evidence("e1", true)) })
        val server = resurvey().apply {
            // The server's copy of e1 is not completed.
            evidences.add(evidence("e1", false))
            evidences.add(evidence("e2", false))
            // The server's evidence with classification "3" is never added.
            evidences.add(evidence("e3", false, "3"))
        }

        // The result is true because e2 was added.
        assertTrue(helper.mergeResurvey(helper.getResurveyById("rs2")!!, server))
        // The local e1 keeps true. Sorting makes the check independent of read order.
        assertEquals(listOf("e1" to true, "e2" to false),
            helper.getResurveyById("rs2")!!.evidences.map { it.id to it.isCompleted }.sortedBy { it.first })
    }
}
