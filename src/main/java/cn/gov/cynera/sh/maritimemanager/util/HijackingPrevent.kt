/*
 * Shows a delayed toast saying the app is running in the background. delayNotify remembers the
 * activity and posts a task that runs 500 ms later on the main thread; removeNotify cancels it if
 * it is called before the task runs. The single shared instance keeps the pending flag and the
 * last activity, and each public method is synchronized on it.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

class HijackingPrevent {

    private var isHijacking = false
    private var activity: Activity? = null
    private var isExit = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper. It acts only while isExit is still set, so a removeNotify before it
     * fires suppresses the toast.
     */
    private val runnable = Runnable {
        if (isExit){
            isExit = false
            isHijacking = false
            Tools.logInfo(bgMsg)
            if(null!=activity)
                Toast.makeText(activity!!,bgMsg,Toast.LENGTH_LONG).show()
        }
    }

    @Synchronized
    fun delayNotify(activity: Activity?) {
        if (!isNeedNotify(activity)) return
        isExit = true
        try {
            val am = activity!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Asks only for the top task. An empty list makes taskList[0] throw; the catch only
            // logs this, and the toast is still scheduled.
            val taskList = am.getRunningTasks(1)
            if (null != taskList) {
                val cn = taskList[0].topActivity
                val topClassName = cn!!.packageName
                if (topClassName.equals("cn.gov.cynera.sh.maritimemanager", ignoreCase = true)) {
                    isHijacking = true
                }
            }
        }catch(e:Exception){
            Tools.logInfo(e.toString())
        }
        // Removing before posting keeps at most one pending task, so repeated calls within 500 ms
        // restart the delay.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500)
    }

    @Synchronized
    fun isNeedNotify(activity: Activity?):Boolean {
        return if (activity == null) {
            false
        } else {
            // The toast later shows on this stored activity, which is the last non-null one
            // passed.
            this.activity = activity
            !TextUtils.isEmpty(activity::class.java.name)
        }
    }

    @Synchronized
    fun removeNotify() {
        if (isExit){
            isExit = false
            isHijacking = false
            handler.removeCallbacks(runnable)
        }
    }

    companion object {

        val instance: HijackingPrevent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HijackingPrevent()
        }
        const val hijackMsg = "请注意窗口可能被劫持"
        const val bgMsg = "海上通正在后台运行"

    }
}
