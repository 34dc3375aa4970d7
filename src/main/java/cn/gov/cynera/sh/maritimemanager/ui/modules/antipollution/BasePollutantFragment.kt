/*
 * Loads the list of pollutant types for the anti-pollution screens through a Volley request and
 * records each query outcome as an access record. onCreate creates the loading dialog, request
 * queue and API client, so initPollutionType may only be called after it. The companion callbacks
 * fill the shared types list, hide the dialog, show a toast on failure and log the query
 * conditions with the result. Subclasses share the refresh listener kept here.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.EnumResult
import cn.gov.cynera.sh.maritimemanager.entity.KeyValueItem
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnRefreshListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.android.volley.RequestQueue
import com.android.volley.VolleyError

open class BasePollutantFragment : Fragment() {

    /**
     * Replaced wholesale on a successful response with non-null data; left as is on failure or
     * when data is null.
     */
    val types: MutableList<KeyValueItem> = arrayListOf()
    /**
     * Assigned only in onCreate when a context exists; calling initPollutionType earlier throws an
     * uninitialized-property error.
     */
    lateinit var queue: RequestQueue
    lateinit var dataShareApi: DataShareApi
    var loadingDialog: LoadingDialog? = null
    var listener: OnRefreshListener? = null

    companion object {
        // the fragment initialization parameters
        const val ARG_PARAM1 = "data"

        private fun onPollutionTypeResult(
            fragment: BasePollutantFragment,
            wfJobType: Int?,
            companyShipId: Int?,
            result: EnumResult
        ) {
            // Status 0 is success; any other status toasts the server message, falling back to the
            // literal text when that message is null.
            if (result.status == 0) {
                result.data?.let {
                    fragment.types.clear()
                    fragment.types.addAll(it)
                }
                fragment.loadingDialog?.hide()
            } else {
                fragment.loadingDialog?.hide()
                fragment.showToast(result.message ?: "请求失败")
            }
            // With wfJobType 2 and no ship id the log reads condition[openId=… wfJobType=2
            // companyShipId=null] message[…].
            val msg = StringBuilder().apply {
                append("condition[openId=")
                append(AntipollutionUtil.openId)
                append(" wfJobType=")
                append(wfJobType)
                append(" companyShipId=")
                append(companyShipId)
                append("] message[")
                if (result.status != 0) {
                    append("请求失败:")
                }
                append(result.message)
                append(']')
            }.toString()
            // Any server reply is logged with 1, while the network-error path below logs 0.
            fragment.addAccessResult("污染物类型编号", 1, msg, "查询")
        }

        private fun onPollutionTypeError(
            fragment: BasePollutantFragment,
            wfJobType: Int?,
            companyShipId: Int?,
            error: VolleyError?
        ) {
            fragment.loadingDialog?.hide()
            // Falls back from the cause's message to the string resource, then to the literal when
            // the fragment has no context.
            val errorMsg = error?.cause?.message
                ?: fragment.context?.getString(R.string.convenience_get_data_error) ?: "请求失败"
            fragment.showToast(errorMsg)
            val msg = StringBuilder().apply {
                append("condition[openId=")
                append(AntipollutionUtil.openId)
                append(" wfJobType=")
                append(wfJobType)
                append(" companyShipId=")
                append(companyShipId)
                append("] error[")
            }
            fragment.addAccessResult(
                "污染物类型编号",
                0,
                msg.append(error?.message).append(']').toString(),
                "查询"
            )
        }
    }

    /**
     * Null arguments are passed as null rather than as text, and the callbacks capture the
     * original values so the log shows the exact query.
     */
    fun initPollutionType(wfJobType: Int? = null, companyShipId: Int? = null) {
        loadingDialog?.show()
        val request = dataShareApi.getPollutionType(
            AntipollutionUtil.openId,
            wfJobType?.toString(),
            companyShipId?.toString(),
            { result -> onPollutionTypeResult(this, wfJobType, companyShipId, result) },
            { error -> onPollutionTypeError(this, wfJobType, companyShipId, error) }
        )
        // The request is asynchronous, so types is filled only when a callback runs, not when this
        // returns.
        queue.add(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            loadingDialog = LoadingDialog(it)
        }
        context?.let {
            // Inside the context check, so requireContext does not throw here.
            queue = Tools.newRequestQueue(requireContext())!!
            dataShareApi = DataShareApi.newInstance(requireContext())
        }
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.listener = listener
    }
}
