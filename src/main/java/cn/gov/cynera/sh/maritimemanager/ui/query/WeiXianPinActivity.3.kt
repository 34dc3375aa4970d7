package cn.gov.cynera.sh.maritimemanager.ui.query

import android.view.View
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import network.RequestError
import app.binding.WeiXianPinBinding

class WeiXianPinActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: WeiXianPinBinding

    // Shows the error state and records the failed query with its conditions.
    private fun handleRequestError(loadingDialog: LoadingDialog, error: RequestError?) {
        loadingDialog.hide()
        binding.errorText.text = getString(R.string.convenience_get_data_error)
        binding.errorText.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.VISIBLE
        // Content is hidden while the error views are shown, so the screen never shows stale
        // results next to the error.
        binding.contentLayout.visibility = View.GONE

        addAccessResult(
            this,
            "危险品/污染物申报",
            0,
            buildString {
                append("condition[isShipApl=")
                // Each tab flag is logged as true only when that tab's selected index is 1. Any
                // other index, including 0, logs false.
                append((binding.shipAplTab.selectedTab == 1))
                append(" isLiquid=")
                append((binding.liquidTab.selectedTab == 1))
                append(" isForeignTrade=")
                append((binding.foreignTradeTab.selectedTab == 1))
                append(" AplUserId=")
                append(binding.aplUserIdInput.text.toString())
                append("] AdutNo=")
                append(binding.adutNoInput.text.toString())
                append("] error[")
                // A null error is passed straight to append, so the log reads "error[null]" and
                // nothing throws.
                append(error?.message)
                append(']')
            }
        )
    }

    override fun onClick(v: View) {
        // Clicks from any view other than the search button are ignored.
        if (v.id == R.id.search) {
            requestData()
        }
    }

}
