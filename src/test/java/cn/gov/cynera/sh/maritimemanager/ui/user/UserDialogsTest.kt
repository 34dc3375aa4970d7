/*
 * Hosts AuthTypeDialog and ShipBindDialog in a bare Activity, with no login or backend. Each
 * dialog is shown, then found again with ShadowDialog.getLatestDialog so its buttons can be
 * clicked and its isShowing state checked.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.app.Activity
import android.view.View
import cn.gov.cynera.sh.maritimemanager.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserDialogsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun authTypeDialogSendsTheCodeOfTheTappedWayAndCloses() {
        val codes = mutableListOf<Int>()
        // A new dialog and listener for each button, since a click closes the dialog; the codes
        // collect across the loop.
        for (id in listOf(R.id.phone, R.id.face, R.id.human_review)) {
            val dialog = AuthTypeDialog(activity)
            dialog.setClickListener(object : AuthTypeDialog.ClickListenerInterface {
                override fun doAuth(authType: Int) { codes.add(authType) }
            })
            dialog.show()
            val window = ShadowDialog.getLatestDialog()
            window.findViewById<View>(id).performClick()
            assertFalse(window.isShowing)
        }
        // Phone, face and human review send 1, 3 and 5, in the order they were clicked.
        assertEquals(listOf(1, 3, 5), codes)
    }

    @Test
    fun shipBindDialogCancelClosesWithoutCallingBack() {
        var called = false
        val dialog = ShipBindDialog(activity)
        dialog.setClickListener(object : ShipBindDialog.ClickListenerInterface {
            override fun doBindMyShip() { called = true }
            override fun doBindOtherShipLocation() { called = true }
            override fun doBindOtherShipMsg() { called = true }
        })
        dialog.show()
        val window = ShadowDialog.getLatestDialog()
        // Cancel must close the dialog without calling any of the three listener methods.
        window.findViewById<View>(R.id.cancel).performClick()

        assertFalse(window.isShowing)
        assertFalse(called)
    }
}
