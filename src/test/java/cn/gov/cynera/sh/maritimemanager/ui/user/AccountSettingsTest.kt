package cn.gov.cynera.sh.maritimemanager.ui.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.Backend
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The account settings of the user centre (password, mobile, transactor, cancellation, real-name form) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    private lateinit var backend: Backend
    private val retriever get() = RepositoryRetriever.getInstance()

    @Before
    fun start() {
        backend = Backend.start(Backend.PORT)
    }

    @After
    fun stop() {
        backend.stop()
        AppDatabase.getInstance().userTokenDao().clear()
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun login(user: String, password: String) = runBlocking { retriever.login(user, password, "device") }

    /** The app's database outlives each test: only this account's token is kept. */
    private fun loginAs(user: String, password: String) = with(AppDatabase.getInstance().userTokenDao()) {
        clear()
        save(login(user, password).data!!)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun changePasswordNamesAnEmptyFieldThenOnlyTheNewPasswordLogsIn() {
        loginAs("13800000001", "Hst@2024a")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast())
        activity.type(R.id.et_old_password, "Hst@2024a")
        activity.type(R.id.et_login_password, "New@2024x")
        activity.type(R.id.et_login_password_again, "New@2024x")
        activity.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { activity.isFinishing }
        assertFalse(login("13800000001", "Hst@2024a").isSuccess())
        assertTrue(login("13800000001", "New@2024x").isSuccess())
    }

    @Test
    fun newMobileWithTheCodeSentToItBecomesTheLogin() {
        loginAs("13800000003", "Hst@2024c")
        val activity = Robolectric.buildActivity(ChangeMobileActivity::class.java).setup().get()
        activity.type(R.id.phone_edit, "13700000003")
        activity.findViewById<View>(R.id.btn_send_msg).performClick()
        waitFor { backend.smsCode("13700000003") != null }
        activity.type(R.id.code_edit, backend.smsCode("13700000003"))
        activity.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { activity.isFinishing }
        assertEquals("13700000003", AppDatabase.getUserToken()!!.mobile)
        assertTrue(login("13700000003", "Hst@2024c").isSuccess())
    }

    @Test
    fun companyTransactorNameIsChanged() {
        loginAs("13800000002", "Hst@2024b")
        val activity = Robolectric.buildActivity(ChangeUserNameActivity::class.java).setup().get()
        activity.type(R.id.input, "王舟")
        activity.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { activity.isFinishing }
        assertEquals("王舟", AppDatabase.getUserToken()!!.transactorName)
        assertEquals("王舟", login("13800000002", "Hst@2024b").data!!.transactorName)
    }

    @Test
    fun cancelledAccountCanNoLongerLogIn() {
        loginAs("13800000003", "Hst@2024c")
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.log_off).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        waitFor { activity.isFinishing }
        assertEquals("账号或密码错误", login("13800000003", "Hst@2024c").message)
    }

    @Test
    fun realNameFormOpensAndRefusesToBeSentEmpty() {
        loginAs("13800000003", "Hst@2024c")
        val activity = Robolectric.buildActivity(RealNameAuthActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_auth).performClick()
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast())
    }
}
