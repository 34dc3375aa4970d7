/*
 * Hosts QueryFragment in a bare AppCompatActivity and checks that its layout contains
 * R.id.iv_image. The AppCompat Light theme is set on the activity before setup, because AppCompat
 * views need an AppCompat theme when they are inflated. commitNow adds the fragment synchronously,
 * so requireView works immediately.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import cn.gov.cynera.sh.maritimemanager.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryFragmentTest {

    @Test
    fun managerTabShowsTheClosedPicture() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val fragment = QueryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertNotNull(fragment.requireView().findViewById<ImageView>(R.id.iv_image))
    }
}
