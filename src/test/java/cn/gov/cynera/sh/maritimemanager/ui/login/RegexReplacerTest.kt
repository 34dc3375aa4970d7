/*
 * Checks RegexReplacer.replaceRegex on the space-stripping call and on a null first argument,
 * whose NullPointerException message must name the expression string passed second.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegexReplacerTest {

    // ChangePasswordActivity removes every space from the new password this way.
    @Test
    fun removesEverySpace() {
        val text = SpannableStringBuilder(" Ab 1! x ")
        // Leading, inner and trailing spaces all go: " Ab 1! x " keeps five characters, Ab1!x.
        assertEquals("Ab1!x", RegexReplacer.replaceRegex(text, "binding.etLoginPassword.text", " ", text, ""))
    }

    @Test
    fun aMissingFieldTextIsReportedByItsExpression() {
        val e = assertThrows(NullPointerException::class.java) {
            RegexReplacer.replaceRegex(null, "binding.etLoginPassword.text", " ", SpannableStringBuilder("a"), "")
        }
        assertEquals(true, e.message?.contains("binding.etLoginPassword.text"))
    }
}
