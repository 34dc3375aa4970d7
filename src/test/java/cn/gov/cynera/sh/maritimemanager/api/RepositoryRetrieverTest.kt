package cn.gov.cynera.sh.maritimemanager.api

import android.app.Activity
import android.os.Looper
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.login.PhoneLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The network layer against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoryRetrieverTest : BackendTest() {
    private val retriever get() = RepositoryRetriever.getInstance()

    private fun loginAnswer() = runBlocking { retriever.login("13800000001", "Hst@2024a", "device") }

    @Test
    fun registeredAccountLogsInWithItsPassword() {
        val result = loginAnswer()
        assertTrue(result.isSuccess())
        assertEquals("13800000001", result.data!!.mobile)
        assertFalse(result.data!!.token.isNullOrEmpty())
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val result = runBlocking { retriever.login("13800000001", "Wrong@2024", "device") }
        assertFalse(result.isSuccess())
        assertEquals("账号或密码错误", result.message)
    }

    @Test
    fun expiredTokenIsRefreshedThroughTheInterceptor() {
        val token = loginAnswer().data!!
        val dao = AppDatabase.getInstance().userTokenDao()
        dao.save(token.copy(expiresIn = 0))
        backend.advance(7201)
        assertTrue(runBlocking { retriever.getToDoTotal() }.isSuccess())
        assertNotEquals(token.token, AppDatabase.getUserToken()!!.token)
    }

    @Test
    fun unauthorizedAnswerLeadsToLoginAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppDatabase.getInstance().userTokenDao().save(loginAnswer().data!!.copy(expiresIn = 0, refreshToken = ""))
        backend.advance(7201)
        assertFalse(runBlocking { retriever.getToDoTotal() }.isSuccess())
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(cn.gov.cynera.sh.maritimemanager.R.id.confirm).performClick()
        assertNull(AppDatabase.getUserToken())
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun updateCheckReturnsTheLatestVersion() {
        val result = runBlocking { retriever.checkUpgrade("1.0.0", "device") }
        assertEquals("1.3.3", result.data!!.version)
        assertTrue(result.data!!.url!!.isNotEmpty())
    }
}
