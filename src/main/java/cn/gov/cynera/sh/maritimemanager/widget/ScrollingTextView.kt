package cn.gov.cynera.sh.maritimemanager.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line tip that scrolls its text as a marquee. A marquee only runs on a focused view, so this
 * view always reports itself focused.
 */
class ScrollingTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
    }

    /**
     * Reporting focus lets the marquee run even while another view holds input focus.
     */
    override fun isFocused(): Boolean = true
}
