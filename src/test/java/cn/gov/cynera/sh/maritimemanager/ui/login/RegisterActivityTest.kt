/*
 * Fills RegisterActivity's personal form (isUnit false) in a user's order. It enters name and
 * mobile, requests an SMS code and types the code the backend recorded for that mobile. It then
 * sets and repeats the password, accepts the terms and registers. Success is a started
 * MainActivity plus a stored user token whose mobile and real name equal the typed values.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Registration against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun personRegistersWithNameMobileCodeAndPasswordAndIsLoggedIn() {
        val intent = Intent(app, RegisterActivity::class.java).putExtra("isUnit", false)
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
        type(R.id.et_building, "李航")
        type(R.id.et_phone, "13600000009")
        activity.findViewById<View>(R.id.btn_send_msg).performClick()
        // The code is typed only after backend.smsCode returns one for this mobile, that is, after
        // the send click has produced it.
        waitFor { backend.smsCode("13600000009") != null }
        type(R.id.et_phone_vc, backend.smsCode("13600000009"))
        type(R.id.et_login_password, "Reg@2024z")
        type(R.id.et_login_password_again, "Reg@2024z")
        activity.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        activity.findViewById<View>(R.id.btn_register).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // getUserToken is read after the start of MainActivity, so it reflects what registration
        // saved as the logged-in user.
        assertEquals("13600000009", AppDatabase.getUserToken()!!.mobile)
        assertEquals("李航", AppDatabase.getUserToken()!!.realName)
    }
}
