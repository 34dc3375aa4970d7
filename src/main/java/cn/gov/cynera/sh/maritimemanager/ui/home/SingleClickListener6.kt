/*
 * Click listener that hands each click to the fragment's onClick, disables further clicks on
 * targetView, then posts SingleClickResetRunnable6 to re-enable them after delayMillis.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.view.View

//定义 View 单击事件监听器
class SingleClickListener6(val targetView: View, private val delayMillis: Long, private val fragment: HomeFragment) : View.OnClickListener {
    /**
     * v is ignored; the fragment always receives targetView.
     */
    override fun onClick(v: View?) {
        // 1准备：构造 Runnable 对象，使得view重新可以响应点击事件
        val restoreRunnable = SingleClickResetRunnable6(targetView)
        // 2前处理：使得view暂时不可响应任何点击事件
        targetView.isClickable = false
        // 3处理：利用fragment的单击方法处理事件
        fragment.onClick(targetView)
        // 4后处理：delayMillis 时间后，使得view可以再响应点击事件
        targetView.postDelayed(restoreRunnable, delayMillis)
    }
}
