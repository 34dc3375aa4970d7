/*
 * Holds process-wide state on the companion object: the application Context, set in onCreate, and
 * a list of live activities. Lifecycle callbacks append each activity on creation and drop it on
 * destruction. The companion also holds a Handler that sendMessage forwards to. Reading context
 * before onCreate has run throws, because the property is lateinit.
 */
package cn.gov.cynera.sh.maritimemanager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message

/**
 * 应用入口：保存全局 Context，并记录存活的界面（供退出、弹窗、推送跳转使用）
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mActivities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                mActivities.remove(activity)
            }
        })
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        @get:JvmName("context")
        lateinit var context: Context
            private set

        /**
         * 存活的界面，按打开顺序
         */
        val mActivities = mutableListOf<Activity>()

        /**
         * 最上层（最后打开且未销毁）的界面
         */
        val topActivity: Activity?
            get() = mActivities.lastOrNull()

        /**
         * 推送消息的处理器，sendMessage 发给它
         */
        var handler: Handler? = null

        fun getContext(): Context = context

        /**
         * 关闭所有界面（退出应用）
         */
        fun removeAllActivity() {
            // Finishing goes through a copy because each finish is later followed by
            // onActivityDestroyed removing from the live list. clear then empties the list at
            // once, so topActivity is null before those callbacks arrive.
            mActivities.toList().forEach { it.finish() }
            mActivities.clear()
        }

        fun sendMessage(msg: Message) {
            // When no handler has been set, the message is dropped without error.
            handler?.sendMessage(msg)
        }
    }
}
