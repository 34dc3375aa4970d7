/*
 * Wraps three subscription calls to the repository: fetching pushed subscriptions, fetching one
 * page of subscriptions, and saving subscribe and unsubscribe choices. Each method builds a
 * CoroutineExceptionHandler, launches the repository call on a new main-thread coroutine scope,
 * and passes the result to an optional callback on success or shows a toast on failure. The two
 * list methods stay silent when the context is MainActivity, while subscribe always reports. Where
 * a LoadingDialog is given, it is shown before the call and hidden on every exit path. No launched
 * scope is kept, so nothing here cancels the work.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.content.Context
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.SubscribeItem
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Subscribe {

    fun pushSubscribeList(
        context: Context,
        callBack: ((List<SubscribeItem>) -> Unit)? = null
    ) {
        // The try only covers building the handler and launching; exceptions thrown inside the
        // coroutine go to the handler, not to the catch.
        try {
            val coroutineExceptionHandler =
                CoroutineExceptionHandler { _, exception ->
                    if (context !is MainActivity) {
                        AlertDialog(context).show(
                            "错误",
                            exception.localizedMessage
                        )
                    }
                    exception.stackTraceToString()
                }

            // A fresh Job per call keeps each request independent, and Dispatchers.Main lets the
            // dialog and toast calls run directly on the UI thread.
            CoroutineScope(Job() + Dispatchers.Main).launch(
                coroutineExceptionHandler
            ) {

                val result =
                    RepositoryRetriever.getInstance().pushSubscribeList()

                if (result.isSuccess()) {
                    Tools.logInfo(
                        "Push Subscribe List:" + result.data
                    )
                    // If a successful result carries null data, the non-null assertion throws
                    // inside the coroutine and the handler shows the error dialog.
                    callBack?.let { it(result.data!!) }
                } else {
                    // On failure the server message is used, falling back to the
                    // unknown_network_error string when it is null.
                    if (context !is MainActivity) {
                        showToast(
                            context,
                            result.message
                                ?: context.getString(R.string.unknown_network_error)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(e, Tools)
        }
    }

    fun showSubscribeList(
        context: Context,
        loadingDialog: LoadingDialog,
        pageNo: String,
        callBack: ((List<SubscribeItem>) -> Unit)? = null
    ) {
        try {
            val coroutineExceptionHandler =
                CoroutineExceptionHandler { _, exception ->
                    loadingDialog.hide()
                    if (context !is MainActivity) {
                        AlertDialog(context).show(
                            "错误",
                            exception.localizedMessage
                        )
                    }
                    exception.stackTraceToString()
                }

            CoroutineScope(Job() + Dispatchers.Main).launch(
                coroutineExceptionHandler
            ) {

                // Shown inside the coroutine, so it appears only once the launch runs on the main
                // thread.
                loadingDialog.show()

                // pageNo is passed through unchanged as a string, together with the fixed values 2
                // and "15".
                val result =
                    RepositoryRetriever.getInstance().getSubscribeList(
                        2,
                        pageNo,
                        "15"
                    )

                if (result.isSuccess()) {
                    Tools.logInfo(
                        "Subscribe List:" + result.data
                    )
                    callBack?.let { it(result.data!!) }
                } else {
                    if (context !is MainActivity) {
                        showToast(
                            context,
                            result.message
                                ?: context.getString(R.string.unknown_network_error)
                        )
                    }
                }

                // Reached only when nothing above throws; on an exception the handler hides the
                // dialog instead.
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            // e.message.toString() yields the text "null" when the exception has no message.
            loadingDialog.hide()
            ErrorReporter.report(e, Tools)
            if (context !is MainActivity) {
                showToast(context, e.message.toString(), 2)
            }
        }
    }

    fun subscribe(
        context: Context,
        loadingDialog: LoadingDialog,
        data: List<SubscribeItem>,
        callBack: (() -> Unit)? = null
    ) {
        try {
            val coroutineExceptionHandler =
                CoroutineExceptionHandler { _, exception ->
                    loadingDialog.hide()
                    // Unlike the list methods, this dialog is shown even when the context is
                    // MainActivity.
                    AlertDialog(context).show(
                        "错误",
                        exception.localizedMessage
                    )
                    exception.stackTraceToString()
                }

            CoroutineScope(Job() + Dispatchers.Main).launch(
                coroutineExceptionHandler
            ) {

                loadingDialog.show()

                val subscribeList = arrayListOf<String>()
                val removeSubscribeList = arrayListOf<String>()
                // Items with status 1 are added, and any other status is removed; for example,
                // a(1), b(0), c(1) gives "a,c" to add and "b" to remove, and an empty list sends
                // two empty strings.
                data.forEach { city ->
                    val status = city.status
                    val id = city.id
                    if (status == 1) {
                        subscribeList.add(id)
                    } else {
                        removeSubscribeList.add(id)
                    }
                }

                val subscribeResult =
                    RepositoryRetriever.getInstance().subscribe(
                        subscribeList.joinToString(","),
                        removeSubscribeList.joinToString(",")
                    )

                // Success is judged by status equal to 1 rather than by isSuccess().
                if (subscribeResult.status == 1) {
                    Tools.logInfo("subscribe:" + subscribeResult.status)
                    callBack?.let { it() }
                } else {
                    showToast(
                        context,
                        subscribeResult.message
                            ?: context.getString(R.string.unknown_network_error)
                    )
                }

                loadingDialog.hide()
            }
        } catch (e: Exception) {
            // This catch hides the dialog and shows a toast, but does not call ErrorReporter as
            // the other two methods do.
            loadingDialog.hide()
            showToast(context, e.message.toString(), 2)
        }
    }
}
