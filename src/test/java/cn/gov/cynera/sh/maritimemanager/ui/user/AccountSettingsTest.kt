/*
 * Tests the user-centre screens under Robolectric, logging in an account at the start of each test
 * and then driving one screen by typing into its fields and clicking views. Results are read in
 * three places: the latest toast, the stored user record from AppDatabase.getUserToken(), and a
 * fresh login through RepositoryRetriever, which shows what the backend now accepts. Steps that
 * end asynchronously are followed by waitFor on a visible outcome, such as the activity finishing,
 * an SMS code existing or a toast text.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.widget.EditText
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.common.RealNameAuthCheck
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The account settings of the user centre (password, mobile, transactor, cancellation, real-name form) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest : BackendTest() {
    /**
     * A getter, so each use calls getInstance() again instead of keeping one instance in a field.
     */
    private val retriever get() = RepositoryRetriever.getInstance()

    /**
     * runBlocking turns the suspending login into a plain call, so tests can read isSuccess(),
     * message or data directly.
     */
    private fun loginAnswer(user: String, password: String) = runBlocking { retriever.login(user, password, "device") }

    /**
     * Written as an Activity extension so each test can call activity.type(id, text).
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun changePasswordNamesAnEmptyFieldThenOnlyTheNewPasswordLogsIn() {
        login("13800000001", "Hst@2024a")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // With every field empty, the toast reports the old password first.
        activity.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast())
        activity.type(R.id.et_old_password, "Hst@2024a")
        activity.type(R.id.et_login_password, "New@2024x")
        activity.type(R.id.et_login_password_again, "New@2024x")
        activity.findViewById<View>(R.id.btn_ok).performClick()
        // The screen finishing marks a successful change, so the logins below run only after it.
        waitFor { activity.isFinishing }
        // The old password must now fail and the new one succeed.
        assertFalse(loginAnswer("13800000001", "Hst@2024a").isSuccess())
        assertTrue(loginAnswer("13800000001", "New@2024x").isSuccess())
    }

    @Test
    fun newMobileWithTheCodeSentToItBecomesTheLogin() {
        login("13800000003", "Hst@2024c")
        val activity = Robolectric.buildActivity(ChangeMobileActivity::class.java).setup().get()
        activity.type(R.id.phone_edit, "13700000003")
        activity.findViewById<View>(R.id.btn_send_msg).performClick()
        // The code for the new number only exists after the send click has reached the backend.
        waitFor { backend.smsCode("13700000003") != null }
        activity.type(R.id.code_edit, backend.smsCode("13700000003"))
        activity.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { activity.isFinishing }
        // The stored record must change, and a login with the new mobile and the unchanged
        // password must succeed.
        assertEquals("13700000003", AppDatabase.getUserToken()!!.mobile)
        assertTrue(loginAnswer("13700000003", "Hst@2024c").isSuccess())
    }

    @Test
    fun companyTransactorNameIsChanged() {
        login("13800000002", "Hst@2024b")
        val activity = Robolectric.buildActivity(ChangeUserNameActivity::class.java).setup().get()
        activity.type(R.id.input, "王舟")
        activity.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { activity.isFinishing }
        assertEquals("王舟", AppDatabase.getUserToken()!!.transactorName)
        // Reading transactorName from a fresh login shows that the backend kept the change, not
        // only the local record.
        assertEquals("王舟", loginAnswer("13800000002", "Hst@2024b").data!!.transactorName)
    }

    @Test
    fun cancelledAccountCanNoLongerLogIn() {
        login("13800000003", "Hst@2024c")
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.log_off).performClick()
        // The first confirm opens a second dialog, so getLatestDialog() on the next line returns
        // that second dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        waitFor { activity.isFinishing }
        // The failed login is checked by its message.
        assertEquals("账号或密码错误", loginAnswer("13800000003", "Hst@2024c").message)
    }

    @Test
    fun realNameFormOpensAndRefusesToBeSentEmpty() {
        login("13800000003", "Hst@2024c")
        val activity = Robolectric.buildActivity(RealNameAuthActivity::class.java).setup().get()
        // With an empty form, the first missing field reported is the ID number.
        activity.findViewById<View>(R.id.btn_auth).performClick()
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun realNameByReviewSendsTheIdPicturesAndTheVideo() {
        login("13800000003", "Hst@2024c")
        val app = RuntimeEnvironment.getApplication()
        // Granting these permissions up front lets the picker open without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(RealNameAuthActivity::class.java).setup().get()
        activity.type(R.id.et_my_id_code, "310110199505052345")
        // The same three-byte file answers all three picks.
        val file = File(app.cacheDir, "id.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        for (slot in listOf(R.id.iv_head_portrait, R.id.iv_national_emblem, R.id.iv_video)) {
            // Clearing the listener lets the wait below tell when this slot's picker has opened.
            PictureSelectionConfig.listener = null
            Thread.sleep(800)   // PictureSelector ignores a second open within 0.8 s (a double tap)
            activity.findViewById<View>(slot).findViewById<View>(R.id.iv_image).performClick()
            waitFor { PictureSelectionConfig.listener != null }   // the gallery is open; it answers with the (cropped) pick
            // duration is given in milliseconds, so 4000 makes the pick a 4-second clip; realPath
            // points at the written file.
            PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia.parseLocalMedia(file.path, 0, 1).apply { duration = 4000; realPath = file.path }))
        }
        activity.findViewById<View>(R.id.btn_auth).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已提交，请等待审核" }
        assertEquals(1, AppDatabase.getUserToken()!!.certification)   // 审核中
    }

    @Test
    fun realNameCheckOfAClosedScreenAsksNothingThere() {
        login("13800000003", "Hst@2024c")
        val user = AppDatabase.getUserToken()!!
        // The callback is empty because only the dialogs shown are checked.
        fun Activity.check() = RealNameAuthCheck(this).checkUserCertification(user.username, user.usertype, 1) {}
        // A dialog's context may wrap its activity, so the chain of baseContext values is walked
        // until something that is not a ContextWrapper is reached; a dialog counts for this
        // activity if that chain contains it.
        fun Activity.dialogs() = ShadowDialog.getShownDialogs().count { generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.contains(this) }
        val closed = Robolectric.buildActivity(RealNameAuthActivity::class.java).setup()
        closed.get().check()
        // The screen is destroyed before its check has answered, so any later answer must not open
        // a dialog on it.
        closed.pause().stop().destroy()   // left before the check has answered
        val open = Robolectric.buildActivity(RealNameAuthActivity::class.java).setup().get()
        open.check()   // asked after the closed screen's check
        waitFor { open.dialogs() == 2 }   // its loading dialog, then 未实名: go to the real-name form? (the answers are in)
        // The destroyed screen must show no dialogs, while the open one showed two.
        assertEquals(0, closed.get().dialogs())
    }
}
