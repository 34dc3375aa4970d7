/*
 * Every function passes context, message and duration straight to Toast.makeText, so success,
 * error, warning and info produce identical toasts. withIcon is accepted but never read.
 */
package cn.gov.cynera.sh.maritimemanager.util.toasty

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * 各样式（成功/错误/警告/普通）的 Toast，返回的 Toast 由调用方 show()
 */
object Toasty {

    fun success(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    fun success(context: Context, @StringRes message: Int, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    fun error(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    fun error(context: Context, @StringRes message: Int, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    fun warning(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    fun warning(context: Context, @StringRes message: Int, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    /**
     * Only this overload gives withIcon a default, so this is the only call where callers may
     * leave it out.
     */
    fun info(context: Context, message: CharSequence, duration: Int, withIcon: Boolean = true): Toast =
        Toast.makeText(context, message, duration)

    fun info(context: Context, @StringRes message: Int, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
