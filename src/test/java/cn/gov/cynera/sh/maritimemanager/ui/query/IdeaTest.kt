/*
 * Drives GoldenIdeaActivity and FeedbackActivity through submit. The golden idea screen refuses
 * short content by showing its 50-500 character warning and staying open. After a full form is
 * sent, each screen finishes, and toast() reads the server's message.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** 金点子 and 问题反馈: short content is refused on the screen; a full form is sent and the screen closes with the server's word. */
@RunWith(RobolectricTestRunner::class)
class IdeaTest : BackendTest() {
    @Before
    fun start() {
        login()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The texts of the latest toast (its own view, as the app's toasts have). */
    private fun toast(): List<String> {
        // Toasts with their own view are read through texts(). Without a view, the plain toast
        // text is used; with no toast at all, the list is empty.
        return ShadowToast.getLatestToast()?.view?.let { texts(it) } ?: listOfNotNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * A sample body well above the 50-character minimum, shared by both screens.
     */
    private val content = "建议在黄浦江浮筒系泊查询中增加按船名搜索的功能，方便船舶代理和船员快速找到系泊船舶所在的浮筒，并显示剩余宽度的更新时间。"

    @Test
    fun goldenIdeaNeedsFiftyCharactersThenIsSent() {
        val activity = Robolectric.buildActivity(GoldenIdeaActivity::class.java).setup().get()
        activity.type(R.id.suggest_content, "浮筒按船名查询")
        activity.type(R.id.peo_content, "太短")
        activity.findViewById<View>(R.id.submit).performClick()
        // "太短" has two characters, far below 50, so submit shows the range warning and the screen
        // stays open.
        assertEquals("内容(50-500字)", activity.findViewById<TextView>(R.id.peo_count_warning).text.toString())
        assertFalse(activity.isFinishing)
        activity.type(R.id.peo_content, content)
        activity.findViewById<View>(R.id.submit).performClick()
        waitFor { activity.isFinishing }
        assertEquals(listOf("金点子已提交，感谢您的建议"), toast())
    }

    @Test
    fun feedbackWithAPictureIsSent() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val picture = File.createTempFile("screen", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // localMedias is set directly, bypassing the picker, so submit sends this file with the
        // form.
        activity.localMedias = mutableListOf(LocalMedia().apply { path = picture.path })
        activity.type(R.id.et_title, "浮筒列表打不开")
        activity.type(R.id.et_content, content)
        activity.findViewById<View>(R.id.submit).performClick()
        waitFor { activity.isFinishing }
        assertEquals(listOf("问题反馈已提交，感谢您的反馈"), toast())
    }
}
