/*
 * Extension helpers for styled Toasty toasts from an Activity, Context or Fragment, hiding the
 * soft keyboard, null-safe minimum-length checks on strings, and a click listener that ignores
 * rapid repeat taps. Every toast helper maps the int type the same way: 1 success, 2 error, 3
 * warning, anything else info. They differ mainly in receiver, in message source (text or string
 * resource) and in duration. The top-level showToast functions forward to the extension forms for
 * callers that pass the context or fragment as an argument.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import cn.gov.cynera.sh.maritimemanager.util.toasty.Toasty

/**
 * Activity显示Toast，可选择不同显示样式
 * 类型：0-普通 1-成功 2-错误 3-警告
 */
fun Activity.showToast(message: String, type: Int = 0) {
    // Any type other than 1, 2 or 3 falls through to the info style, including the default 0 or an
    // unknown value such as 5.
    val toast: Toast = when (type) {
        // 显示成功
        1 -> Toasty.success(this, message, Toast.LENGTH_SHORT, true)
        // 显示错误
        2 -> Toasty.error(this, message, Toast.LENGTH_SHORT, true)
        // 显示警告
        3 -> Toasty.warning(this, message, Toast.LENGTH_SHORT, true)
        // 普通显示
        else -> Toasty.info(this, message, Toast.LENGTH_SHORT, true)
    }
    toast.show()
}

/**
 * Context显示Toast，可选择不同显示样式
 * 类型：0-普通 1-成功 2-错误 3-警告
 */
fun Context.showToast(
        @StringRes messageId: Int,
        type: Int = 0
) {
    // This uses the same type mapping as the String overload, and the resource id is handed to
    // Toasty as is.
    val toast: Toast = when (type) {
        1 -> Toasty.success(this, messageId, Toast.LENGTH_SHORT, true)
        2 -> Toasty.error(this, messageId, Toast.LENGTH_SHORT, true)
        3 -> Toasty.warning(this, messageId, Toast.LENGTH_SHORT, true)
        else -> Toasty.info(this, messageId, Toast.LENGTH_SHORT, true)
    }
    toast.show()
}

/**
 * Context显示Toast，可选择不同显示样式
 * 类型：0-普通 1-成功 2-错误 3-警告
 */
fun Context.showToast(message: String, type: Int = 0) {
    val toast: Toast = when (type) {
        // 显示成功
        1 -> Toasty.success(this, message, Toast.LENGTH_SHORT, true)
        // 显示错误
        2 -> Toasty.error(this, message, Toast.LENGTH_SHORT, true)
        // 显示警告
        3 -> Toasty.warning(this, message, Toast.LENGTH_SHORT, true)
        // 普通显示
        else -> Toasty.info(this, message, Toast.LENGTH_SHORT, true)
    }
    toast.show()
}

/**
 * Fragment显示Toast，可选择不同显示样式
 * 类型：0-普通 1-成功 2-错误 3-警告
 */
fun Fragment.showToast(
        @StringRes messageId: Int,
        type: Int = 0
) {
    // A detached fragment has no context. Returning here keeps requireContext below from throwing,
    // and the toast is simply not shown.
    if (context == null) return
    val toast: Toast = when (type) {
        1 -> Toasty.success(requireContext(), messageId, Toast.LENGTH_SHORT, true)
        2 -> Toasty.error(requireContext(), messageId, Toast.LENGTH_SHORT, true)
        3 -> Toasty.warning(requireContext(), messageId, Toast.LENGTH_SHORT, true)
        else -> Toasty.info(requireContext(), messageId, Toast.LENGTH_SHORT, true)
    }
    toast.show()
}

/**
 * Fragment显示Toast，可选择不同显示样式
 * 类型：0-普通 1-成功 2-错误 3-警告
 */
fun Fragment.showToast(message: String, type: Int = 0) {
    if (context == null) return
    val toast: Toast = when (type) {
        1 -> Toasty.success(requireContext(), message, Toast.LENGTH_SHORT, true)
        2 -> Toasty.error(requireContext(), message, Toast.LENGTH_SHORT, true)
        3 -> Toasty.warning(requireContext(), message, Toast.LENGTH_SHORT, true)
        else -> Toasty.info(requireContext(), message, Toast.LENGTH_SHORT, true)
    }
    toast.show()
}

/**
 * Context显示Toast（长），可选择不同显示样式
 * 类型：0-普通 1-成功 2-错误 3-警告
 */
fun Context.showLongToast(message: String, type: Int = 0) {
    val toast: Toast = when (type) {
        // 显示成功
        1 -> Toasty.success(this, message, Toast.LENGTH_LONG, true)
        // 显示错误
        2 -> Toasty.error(this, message, Toast.LENGTH_LONG, true)
        // 显示警告
        3 -> Toasty.warning(this, message, Toast.LENGTH_LONG, true)
        // 普通显示
        else -> Toasty.info(this, message, Toast.LENGTH_LONG, true)
    }
    toast.show()
}

/**
 * Fragment显示Toast（长），可选择不同显示样式
 * 类型：0-普通 1-成功 2-错误 3-警告
 */
fun Fragment.showLongToast(message: String, type: Int = 0) {
    // Unlike showToast, this calls requireContext with no null check, so it throws
    // IllegalStateException when the fragment is not attached.
    val context = requireContext()
    val toast: Toast = when (type) {
        // 显示成功
        1 -> Toasty.success(context, message, Toast.LENGTH_LONG, true)
        // 显示错误
        2 -> Toasty.error(context, message, Toast.LENGTH_LONG, true)
        // 显示警告
        3 -> Toasty.warning(context, message, Toast.LENGTH_LONG, true)
        // 普通显示
        else -> Toasty.info(context, message, Toast.LENGTH_LONG, true)
    }
    toast.show()
}

/**
 * 同上，Context / Fragment 以参数传入
 * 类型：0-普通 1-成功 2-错误 3-警告
 */
@JvmName("showToastTo")
fun showToast(context: Context, message: String, type: Int = 0) = context.showToast(message, type)

@JvmName("showToastTo")
fun showToast(context: Context, @StringRes messageId: Int, type: Int = 0) = context.showToast(messageId, type)

@JvmName("showToastTo")
fun showToast(fragment: Fragment, message: String, type: Int = 0) = fragment.showToast(message, type)

@JvmName("showToastTo")
fun showToast(fragment: Fragment, @StringRes messageId: Int, type: Int = 0) = fragment.showToast(messageId, type)

/**
 * 隐藏Activity软键盘
 */
fun Activity.hideKeyboard() {
    if (currentFocus == null) {
        View(this)
    } else {
        // The focused view supplies the window token that hideKeyboard(View) passes to the input
        // method manager.
        currentFocus?.let { hideKeyboard(it) }
    }
}

/**
 * 隐藏Fragment软键盘
 */
fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view yet or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * 隐藏Context软键盘
 *
 * @param view 输入控件聚焦View
 */
fun Context.hideKeyboard(view: View) {
    // Flags 0 leave HIDE_IMPLICIT_ONLY unset, so a keyboard the user opened explicitly is hidden
    // too.
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 字符串格式验证
 *
 * @param length 最小长度
 *
 * @return true 通过验证
 */
fun String?.minLength(length: Int) = this != null && this.length >= length

/**
 * 字符串格式验证
 *
 * @param length 最小长度（不包含）
 *
 * @return true 通过验证
 */
fun String?.minLengthEx(length: Int) = this != null && this.length > length

/**
 * OnClick扩展，防止快速点击
 */
fun View.setOnSingleClickListener(
    onClick: (View) -> Unit,
    delayMillis: Long = 1000
) {
    // Each tap first makes the view unclickable and then runs onClick, so further taps within
    // delayMillis (default 1000 ms) are ignored.
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            this@setOnSingleClickListener.isClickable = false
            onClick.invoke(this@setOnSingleClickListener)
            // Clicks come back after delayMillis through the view's message queue. If onClick
            // throws, this line is never reached and the view stays unclickable.
            this@setOnSingleClickListener.postDelayed({ this@setOnSingleClickListener.isClickable = true }, delayMillis)
        }
    })
}
