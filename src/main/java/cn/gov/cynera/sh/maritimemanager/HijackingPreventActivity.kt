package cn.gov.cynera.sh.maritimemanager

import cn.gov.cynera.sh.maritimemanager.util.HijackingPrevent

/**
 * Base of the login and account screens: when the app leaves the foreground from one of them,
 * HijackingPrevent warns that it runs in the background. A screen sets jumpFlg before it opens
 * another screen of the app itself, so that no warning is shown then.
 */
open class HijackingPreventActivity(checkLogin: Boolean) : BaseActivity(checkLogin) {

    @JvmField
    var jumpFlg = false

    fun setJumpFlg(flg: Boolean) {
        jumpFlg = flg
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so one jump cannot silence a later leave.
        jumpFlg = false
        HijackingPrevent.instance.removeNotify()
    }

    override fun onStop() {
        super.onStop()
        // A stop with jumpFlg unset counts as leaving the app.
        if (!jumpFlg) HijackingPrevent.instance.delayNotify(this)
    }
}
