/*
 * Binds a blank ShipBaseInfo with the adapter's second argument false, and checks the row's bind
 * text and that the IMO value is hidden while it is empty.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user.adapter

import android.view.View
import android.widget.FrameLayout
import cn.gov.cynera.sh.maritimemanager.entity.ShipBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyShipAdapterTest {

    @Test
    fun otherShipRowOffersBindAndHidesBlankImo() {
        val adapter = MyShipAdapter(listOf(ShipBaseInfo()), false)
        // A FrameLayout serves as the inflation parent, and 0 is the view type.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)

        assertEquals("绑定", holder.binding.bindStatus.text.toString())
        assertEquals(View.GONE, holder.binding.imoValue.visibility)
    }
}
