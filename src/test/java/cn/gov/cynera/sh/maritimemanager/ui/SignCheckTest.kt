package cn.gov.cynera.sh.maritimemanager.ui

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignCheckTest {

    // The host has no signing certificate for the app, so the check fails with an exception,
    // which WelcomeActivity catches before it goes on with startup.
    @Test
    fun withoutCertificateTheCheckThrows() {
        // The expected fingerprint is colon-separated hex; with no certificate to compare, its
        // value plays no part here.
        val check = SignCheck(RuntimeEnvironment.getApplication(), "B8:51:12:52:12:AD:4E:83:BA:DA:A8:6E:9A:B3:68:15:51:92:7E:90")
        assertThrows(Exception::class.java) { check.check() }
    }
}
