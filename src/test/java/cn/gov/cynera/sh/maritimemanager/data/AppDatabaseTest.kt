package cn.gov.cynera.sh.maritimemanager.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun savedTokenIsTheUserUntilDeleted() {
        val token = UserToken(
            "u1", "token-1", 7200, "refresh-1", 86400, "13800000000", "user", null, null, 1,
            "张三", null, null, null, "", 0, 0, 3, "310000199001010000", "", "", "", "", 0, null, 0,
            null, null, 0
        )
        // The token is saved through the DAO and read back through getUserToken, the way the rest
        // of the app reads the current user.
        val dao = AppDatabase.getInstance().userTokenDao()
        dao.save(token)
        assertEquals("token-1", getUserToken(AppDatabase)?.token)

        dao.delete(token)
        // With its only saved token deleted, getUserToken gives null.
        assertNull(AppDatabase.getUserToken())
    }
}
