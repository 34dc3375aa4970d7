/*
 * Runnable that makes its view clickable again; SingleClickListener6 posts it after delayMillis.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.view.View

// 定义Runnable对象，使得fragment的view重新可以响应点击事件
class SingleClickResetRunnable6(private val targetView: View) : Runnable {
    override fun run() {
        targetView.isClickable = true
    }
}
