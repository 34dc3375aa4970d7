package cn.gov.cynera.sh.maritimemanager.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import backend.Backend
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Registration against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()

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

    @Test
    fun personRegistersWithNameMobileCodeAndPasswordAndIsLoggedIn() {
        val intent = Intent(app, RegisterActivity::class.java).putExtra("isUnit", false)
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
        type(R.id.et_building, "李航")
        type(R.id.et_phone, "13600000009")
        activity.findViewById<View>(R.id.btn_send_msg).performClick()
        waitFor { backend.smsCode("13600000009") != null }
        type(R.id.et_phone_vc, backend.smsCode("13600000009"))
        type(R.id.et_login_password, "Reg@2024z")
        type(R.id.et_login_password_again, "Reg@2024z")
        activity.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        activity.findViewById<View>(R.id.btn_register).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("13600000009", AppDatabase.getUserToken()!!.mobile)
        assertEquals("李航", AppDatabase.getUserToken()!!.realName)
    }
}
