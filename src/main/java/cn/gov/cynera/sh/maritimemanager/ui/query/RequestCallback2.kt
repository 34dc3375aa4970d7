/*
 * Bridges Volley success and error callbacks to static handlers on the query activities, carrying
 * the arguments each handler needs. Each constructor records a kind tag and stores its activity,
 * dialog and Ref holders as untyped fields. The listener methods read these fields back and cast
 * them to the types that constructor took.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.android.volley.Response
import com.android.volley.VolleyError
import api.response.AgentFilingListResult
import api.response.YachtClubRegistrationListResult
import kotlin.jvm.internal.Ref

/**
 * 数据请求回调.
 */
class RequestCallback2 : Response.Listener<Any>, Response.ErrorListener {

    /**
     * Set only by the constructors: 0 for the agent filing list, 1 for the yacht club list, 2 for
     * HSFGActivity.
     */
    val kind:Int

    val title:Ref.ObjectRef<*>

    val context:Any?

    val state:Any?

    val payload:Any?

    constructor(context:ChuanBoDaiLiActivity, title:Ref.ObjectRef<*>, state:Ref.ObjectRef<*>, payload:ChuanBoDaiLiActivity.RequestType?) {
        kind = 0
        this.title = title
        this.context = context
        this.state = state
        this.payload = payload
    }
    /**
     * Here context holds the dialog and state holds the activity, the reverse of the other
     * constructors' roles; onResponse casts them back in this order.
     */
    constructor(context:LoadingDialog, state:YouTingJuLeBuActivity, title:Ref.ObjectRef<*>, payload:YouTingJuLeBuActivity.RequestType?) {
        kind = 1
        this.title = title
        this.context = context
        this.state = state
        this.payload = payload
    }
    constructor(title: Ref.ObjectRef<*>, context:HSFGActivity, state: Ref.ObjectRef<*>,payload: Ref.ObjectRef<*>) {
        this.title = title
        kind = 2
        this.context = context
        this.state= state
        this.payload = payload
    }

    override fun onErrorResponse(error: VolleyError?) {
        HSFGActivity.onRequestDataError(title, context as HSFGActivity, state as Ref.ObjectRef<*>,
            payload as Ref.ObjectRef<*>, error)
    }

    override fun onResponse(result: Any?) {
        // Kind 0 passes the result on as AgentFilingListResult; any other kind goes to the yacht
        // club success handler.
        if(kind == 0){
            ChuanBoDaiLiActivity.onRequestDataResult(context as ChuanBoDaiLiActivity, title, state as Ref.ObjectRef<*>,
            payload as ChuanBoDaiLiActivity.RequestType, result as AgentFilingListResult)
        }else{
            YouTingJuLeBuActivity.onRequestSuccess(context as LoadingDialog,
                state as YouTingJuLeBuActivity, title, payload as YouTingJuLeBuActivity.RequestType, result as YachtClubRegistrationListResult)
        }
    }
}
