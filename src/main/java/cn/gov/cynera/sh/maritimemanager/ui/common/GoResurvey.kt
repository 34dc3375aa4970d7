/*
 * Routes a tapped remote-survey message to a screen based on its numeric status. goPage stops
 * statuses 6, 8 and 4 with an alert. For status 7 it asks for confirmation first, and requestEdit
 * then sends an edit request and opens the detail only if the request succeeds. Other statuses may
 * go through a real-name certification check before showDetail runs. showDetail starts the chosen
 * activity from App.topActivity, and each entry point returns silently when there is no top
 * activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.content.Intent
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.DebarbActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveyDetailTabActivity
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GoResurvey:MsgToPage {
    fun showDetail(status: Int?,data:MessageItem,id:String){
        val act = App.topActivity?:return
        // Status 1 opens DebarbActivity marked as coming from a push. Null or any other value
        // opens the detail tabs, e.g. 7 after an accepted edit request.
        val intent: Intent = if (status != null && status == 1) {
            Intent(act, DebarbActivity::class.java)
                .apply{putExtra("from","push")}
        } else {
            Intent(act, RemoteSurveyDetailTabActivity::class.java)
        }
        // The message id is passed only when the message's own status string is not "1".
        if(data.status!="1"){
            intent.putExtra("msg_id", data.id)
        }
        intent.putExtra("id",id)
        // The result of request code 111 is delivered to whichever activity was on top.
        act.startActivityForResult(intent, 111)
    }

    private fun requestEdit(status:Int?, data: MessageItem, id: String){
        try{
            val activity=App.topActivity?:return
            val configs = ProperTies.loadHSTConfig(activity)
            val baseUrl=configs.getProperty("ywtg_base_url")
            val api=configs.getProperty("resurvey_apply_prove")
            val url=baseUrl+api
            // The scope has its own Job on the main dispatcher, so the dialogs can be touched
            // directly inside the coroutine.
            val scope = CoroutineScope(Job() + Dispatchers.Main)
            val loadingDialog = LoadingDialog(activity)
            // create an exception handler
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                // A thrown failure hides the loader and shows the exception message, and the
                // detail is not opened.
                val dialog = AlertDialog(activity)
                dialog.show("错误",exception.localizedMessage)
                exception.stackTraceToString()
            }
            //launch a coroutine
            scope.launch(handler){
                loadingDialog.show()
                val dbHelper=HSTDBHelper.getInstance(activity)
                val objNo=dbHelper.objectNo
                // The object number comes from the local database helper and is sent with the
                // survey id.
                val resource= RepositoryRetriever.getInstance().requestEdit(url,id,objNo)
                if(resource.isSuccess()){
                    showDetail(status,data,id)
                }
                else{
                    // An unsuccessful response is only logged, and the user sees no dialog.
                    Tools.logInfo(resource.message?:activity.getString(R.string.unknown_network_error))
                }
                // Reached on success and non-success alike. A thrown exception skips this line,
                // and the handler hides the dialog instead.
                loadingDialog.hide()
            }
        }
        catch (e:Exception){
            ErrorReporter.report(e, Tools)
        }
    }

    override fun goPage(status:String?, data: MessageItem, id:String) {
        val act= App.topActivity?:return
        try{
            // toInt() throws on non-numeric status text, and that exception is reported by the
            // catch below.
            val isInEdit=status!=null&&status.toInt() == 6
            val isBackForEdit=status!=null&&status.toInt() == 8
            if(isInEdit||isBackForEdit){
                val alert = AlertDialog(act)
                alert.show(null,"该远程调查海事局正在修改中，暂时无法查看，请稍后再试。")
                return
            }
            val isBackFlag=status!=null&&status.toInt() == 7
            if(isBackFlag){
                val cDialog=ConfirmDialog(act)
                cDialog.setClickListener(object: ConfirmDialog.ClickListenerInterface {
                    override fun doCancel() {
                        //nothing to do
                    }
                    override fun doConfirm() {
                        // status is known to be non-null here and parses to 7.
                        requestEdit(status.toDouble().toInt(), data, id)
                    }
                })
                val continueStr=act.getString(R.string.to_continue)
                cDialog.show(null,"该远程调查海事局已退回，确定现在进行修改吗？",continueStr)
                return
            }
            val isRefusedFlag=status!=null&&status.toInt() == 4
            if(isRefusedFlag){
                val alert = AlertDialog(act)
                alert.show(null,"该远程调查您已申请回避，无法查看。")
                return
            }
            val db=AppDatabase.getInstance()
            val usrInfo=db.userTokenDao().get()
            usrInfo?:return
            // Certification values 1 and 2 skip the real-name check.
            if(usrInfo.certification!=1&&usrInfo.certification!=2){
                val checker=RealNameAuthCheck(act)
                // Here showDetail runs from the callback given to the checker, not directly.
                checker.checkUserCertification(usrInfo.username,usrInfo.usertype,1,null){
                    showDetail(status?.toInt(), data, id)
                }
            }
            else{
                showDetail(status?.toInt(), data, id)
            }
        }
        catch (e:Exception){
            ErrorReporter.report(e, Tools)
        }

    }


}
