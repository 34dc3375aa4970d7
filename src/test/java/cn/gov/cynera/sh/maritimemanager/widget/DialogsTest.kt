/*
 * Shows AlertDialog, ConfirmDialog and UpdateDialog in a bare Activity and finds each one's views
 * through ShadowDialog.getLatestDialog or the dialog itself. It checks the texts shown, which
 * buttons are hidden, the withdraw button's color, and whether a click closes the dialog. The last
 * test pins the order of AttrIdGroups.secondQuintAttrIds and inflates fragment_user to see a
 * SetsItemView read its attributes.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.AttrIdGroups
import cn.gov.cynera.sh.maritimemanager.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun shown() = ShadowDialog.getLatestDialog()

    @Test
    fun alertDialogShowsTitleAndMessageAndCallsBackOnConfirm() {
        var confirmed = false
        val dialog = AlertDialog(activity)
        // The listener only sets a flag, so the assert below tells whether the confirm click
        // reached it.
        dialog.setClickListener { confirmed = true }
        dialog.show("标题", "内容")

        val window = shown()
        assertEquals("标题", window.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("内容", window.findViewById<TextView>(R.id.message).text.toString())
        window.findViewById<Button>(R.id.confirm).performClick()
        // Runs whatever the click posted to the main looper before the flag and the window state
        // are checked.
        ShadowLooper.idleMainLooper()

        assertTrue(confirmed)
        assertFalse(window.isShowing)
    }

    @Test
    fun confirmDialogWithoutListenerKeepsOpenAndWithdrawTextIsRed() {
        val dialog = ConfirmDialog(activity)
        // A null title, and "撤回" as the cancel text.
        dialog.show(title = null, message = "撤回申请？", cancelBtnText = "撤回")

        val window = shown()
        // The null title hides the title view entirely.
        assertEquals(View.GONE, window.findViewById<TextView>(R.id.title).visibility)
        val cancel = window.findViewById<Button>(R.id.cancel)
        // The "撤回" text makes the cancel button red.
        assertEquals(activity.getColor(R.color.red), cancel.currentTextColor)
        cancel.performClick()
        // With no listener set, cancel leaves the dialog open.
        assertTrue(window.isShowing)
    }

    @Test
    fun mandatoryUpdateLeavesOnlyTheUpdateButtons() {
        val dialog = UpdateDialog(activity)
        // The last argument true is the mandatory case named by the test.
        dialog.show("修复问题", "1.4.0", 1, true)

        // Only the update button is left; ignore and cancel are both GONE.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_ignore).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_cancel).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn_update).visibility)
    }

    @Test
    fun setsItemReadsItsAttributesThroughTheFixedAttrIds() {
        // The exact order is asserted: icon, isShowNext, subTitle, textSize, title.
        assertArrayEquals(
            intArrayOf(R.attr.icon, R.attr.isShowNext, R.attr.subTitle, R.attr.textSize, R.attr.title),
            AttrIdGroups.secondQuintAttrIds
        )
        // Inflates the real user panel with no parent, so the item is built from its XML
        // attributes.
        val panel = activity.layoutInflater.inflate(R.layout.fragment_user, null)
        val item = panel.findViewById<SetsItemView>(R.id.about)

        // Child 1 holds the title text; child 2 is INVISIBLE and child 3 VISIBLE.
        assertEquals("关于", (item.getChildAt(1) as TextView).text.toString())
        assertEquals(View.INVISIBLE, item.getChildAt(2).visibility)
        assertEquals(View.VISIBLE, item.getChildAt(3).visibility)
    }
}
