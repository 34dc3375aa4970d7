package cn.gov.cynera.sh.maritimemanager

import android.app.Activity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun tracksTheTopActivityAndClosesAll() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(second, App.topActivity)

        App.removeAllActivity()
        assertTrue(first.isFinishing && second.isFinishing)
        assertNull(App.topActivity)
    }
}
