/*
 * Searches for a tracked ship by mmsi and/or name and shows the first record returned. A click on
 * search goes through handleSearchClick to requestData, which checks the inputs, queues a
 * DataShareApi request on a new request queue and shows a LoadingDialog. The response callbacks
 * route to handleRequestSuccess or handleRequestError, which hide that same dialog, switch between
 * the result panel and the no-data/error views, and record the outcome with addAccessResult. The
 * companion handlers take the activity as a parameter and read its private binding, so binding
 * must already be set in onCreate before any search runs.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import android.view.View

import databinding.ActivityFocusOnTrackingShipsBinding

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.query.entity.FocusOnTrackingShipResult
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

class FocusOnTrackingShipsActivity : BaseActivity() {

    companion object {

        fun handleRequestError(
            dialog: LoadingDialog,
            activity: FocusOnTrackingShipsActivity,
            mmsi: String,
            name: String,
            error: Exception?
        ) {
            // A null error does not throw here: the safe call yields null and toString turns it
            // into the text "null".
            Tools.logInfo(error?.message.toString())
            dialog.hide()
            // On failure the result panel is hidden and the no-data panel shows the generic
            // fetch-error text. addAccessResult gets 0 here but 1 on every response, with the
            // search condition and error message packed into one detail string.
            activity.binding.tvErrorInfo.text =
                activity.getString(R.string.convenience_get_data_error)
            activity.binding.tvErrorInfo.visibility = View.VISIBLE
            activity.binding.rlNoData.visibility = View.VISIBLE
            activity.binding.llResult.visibility = View.GONE
            activity.addAccessResult(
                "重点跟踪船舶", 0,
                "condition[page=" + activity.page
                        + " mmsi=" + mmsi
                        + " name=" + name + "]"
                        + " error[" + error?.message + "]"
            )
        }

        fun handleRequestSuccess(
            dialog: LoadingDialog,
            activity: FocusOnTrackingShipsActivity,
            mmsi: String,
            name: String,
            data: FocusOnTrackingShipResult
        ) {
            dialog.hide()
            // A response whose list is null or empty still counts as a completed call: it shows
            // the input-error text and logs with 1, not 0.
            if (data.data.isNullOrEmpty()) {
                activity.binding.tvErrorInfo.text =
                    activity.getString(R.string.convenience_input_error)
                activity.binding.tvErrorInfo.visibility = View.VISIBLE
                activity.binding.rlNoData.visibility = View.VISIBLE
                activity.binding.llResult.visibility = View.GONE
                activity.addAccessResult(
                    "重点跟踪船舶", 1,
                    "condition[page=" + activity.page
                            + " mmsi=" + mmsi
                            + " name=" + name + "]"
                            + " message[暂未查到数据]"
                )
            } else {
                // Only the first record is displayed; the non-null assertions rely on the
                // emptiness check above.
                activity.binding.llResult.visibility = View.VISIBLE
                activity.binding.shipNameCn.text = data.data!![0].SHIP_NAME_CN
                activity.binding.shipNameEn.text = data.data!![0].SHIP_NAME_EN
                activity.binding.shipNameEn.text = data.data!![0].SHIP_NAME_EN
                activity.binding.shipTypeName.text = data.data!![0].Ship_Type_Name
                activity.binding.shipOwner.text = data.data!![0].SHIP_OWNER
                activity.binding.trackingReasonName.text = data.data!![0].TRACKING_REASON_Name
                activity.binding.declareData.text = data.data!![0].DECLARE_DATE
                activity.addAccessResult(
                    "重点跟踪船舶", 1,
                    "condition[page=" + activity.page
                            + " mmsi=" + mmsi
                            + " name=" + name + "]"
                            + " message[" + data.message
                )
            }
        }

        /**
         * Forwards the click to requestData, which reads both inputs itself.
         */
        fun handleSearchClick(activity: FocusOnTrackingShipsActivity, source: View) {
            activity.requestData()
        }

    }

    /**
     * Assigned in onCreate before the click listener is attached; reading it earlier throws.
     */
    private lateinit var binding: ActivityFocusOnTrackingShipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFocusOnTrackingShipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title comes from the launching intent's "ModuleName" extra and is null if that extra
        // is absent.
        title = intent.getStringExtra("ModuleName")
        binding.search.setOnClickListener { handleSearchClick(this, it) }
    }

    private fun requestData() {
        hideKeyboard()
        // 输入框获取用户输入信息
        val mmsi = binding.selectMmsi.text.toString().trim()
        val name = binding.selectName.text.toString().trim()
        // At least one of the two trimmed inputs must be non-blank; otherwise a prompt is shown
        // and no request is sent.
        if (mmsi.isBlank() && name.isBlank()) {
            binding.tvErrorInfo.text = "船舶名称和船舶识别号至少输入一个"
            binding.tvErrorInfo.visibility = View.VISIBLE
        } else {
            // Earlier error and no-data views are cleared before the new request; llResult keeps
            // its state until a response arrives.
            binding.tvErrorInfo.visibility = View.GONE
            binding.rlNoData.visibility = View.GONE
            // A new dialog and queue are made per search, and both callbacks capture this dialog,
            // so each response hides the dialog shown for its own request.
            val dialog = LoadingDialog(this)
            val queue =
                Tools.newRequestQueue(
                    this
                )
            val apiCache = DataShareApi.newInstance(this)
            queue.add(
                apiCache.getFocusOnTrackingShipList(
                    page,
                    mmsi,
                    name,
                    { data: FocusOnTrackingShipResult ->
                        handleRequestSuccess(
                            dialog,
                            this,
                            mmsi,
                            name,
                            data
                        )
                    },
                    { error ->
                        handleRequestError(
                            dialog,
                            this,
                            mmsi,
                            name,
                            error
                        )
                    }
                )
            )
            dialog.show()
        }
    }
}
