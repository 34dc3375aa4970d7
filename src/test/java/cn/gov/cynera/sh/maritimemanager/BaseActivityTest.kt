package cn.gov.cynera.sh.maritimemanager

import android.content.Intent
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalFineActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.KouAnJiHuaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BaseActivity's custom action-bar title shows the activity's own title, however the screen sets it. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    private fun barTitle(activity: BaseActivity) =
        activity.supportActionBar!!.customView.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun customTitleShowsTheActivityTitle() {
        // `title = ...` (Activity.setTitle) from the module name the module tables pass.
        val intent = Intent(RuntimeEnvironment.getApplication(), KouAnJiHuaActivity::class.java)
            .putExtra("ModuleName", "国际船舶进出口岸计划")
        assertEquals("国际船舶进出口岸计划", barTitle(Robolectric.buildActivity(KouAnJiHuaActivity::class.java, intent).setup().get()))
        // setTitle(resource id) in onCreate stays after onPostCreate.
        assertEquals("行政处罚", barTitle(Robolectric.buildActivity(IllegalFineActivity::class.java).setup().get()))
    }
}
