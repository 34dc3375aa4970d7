/*
 * Calls InputFilterBit.filter as an EditText does when text is appended at the end: null means the
 * input is kept as typed, an empty string means it is dropped.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputFilterBitTest {

    private fun type(input: String, existing: String) =
        InputFilterBit().filter(input, 0, input.length, SpannedString(existing), existing.length, existing.length)

    @Test
    fun acceptsDigitsUpToSixDecimals() {
        assertNull(type("5", "121.12345"))
        assertNull(type(".", "121"))
    }

    @Test
    fun dropsInputPastSixDecimals() {
        assertEquals("", type("7", "121.123456"))
    }
}
