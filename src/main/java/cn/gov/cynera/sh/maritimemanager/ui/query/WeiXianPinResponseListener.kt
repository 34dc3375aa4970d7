package cn.gov.cynera.sh.maritimemanager.ui.query

import api.response.ShipDeclarationResult
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Answers the declaration query of WeiXianPinActivity: kind 0 is the result listener, kind 1 the
 * error listener.
 */
class WeiXianPinResponseListener(
    private val dialog: LoadingDialog,
    private val activity: WeiXianPinActivity,
    kind: Int
) : Response.Listener<ShipDeclarationResult>, Response.ErrorListener {

    /**
     * One instance serves as both listeners; Volley delivers either the result or the error for a
     * request, not both.
     */
    override fun onResponse(response: ShipDeclarationResult) {
        WeiXianPinActivity.forwardQueryResult(dialog, activity, response)
    }

    override fun onErrorResponse(error: VolleyError?) {
        // The loading dialog goes to the error path as well, so the activity gets it whichever
        // callback runs.
        activity.handleRequestError(dialog, error)
    }
}
