/*
 * Shows the user's messages in a pull-to-refresh list and lets the user mark one or all as read,
 * delete one or all after confirmation, or open a message's page. loadData fetches one page on the
 * main thread into data, which the activity owns, and the adapter only sees copies passed through
 * setDataList. Each action goes through request, which on status 1 resets page to 0 and
 * requestType to Refresh and then calls loadData, so the list is rebuilt from the first page. page
 * and requestType are inherited from BaseActivity, and loadData reads both of them.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.user.adapter.MyMessageAdapter
import cn.gov.cynera.sh.maritimemanager.util.HSTConst
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 我的消息：分页列出消息，可标为已读、删除，点击打开消息对应的业务页面。
 */
class MyMessageActivity : BaseActivity(true) {

    private lateinit var binding: RefreshRecyclerBinding
    /**
     * Backing list for all loaded pages: rows are appended on load-more and cleared on refresh.
     * The adapter is given snapshots of this list, never the list itself.
     */
    private val data = mutableListOf<MessageItem>()
    private lateinit var adapter: MyMessageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.my_message)

        adapter = MyMessageAdapter(data.toList())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The adapter holds a snapshot, so a click can arrive for a position that data no
                // longer has. Such clicks are ignored.
                if (position >= data.size) return
                val item = data[position]
                // The tag on the clicked view picks the action. "read" and "delete" call the
                // server with the item id, or an empty string when the id is null. Any other tag
                // opens the message.
                when (view.tag) {
                    "read" -> request { RepositoryRetriever.getInstance().readMessage(item.id ?: "") }
                    "delete" -> {
                        val dialog = ConfirmDialog(this@MyMessageActivity)
                        dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                            override fun doCancel() {}
                            override fun doConfirm() {
                                request { RepositoryRetriever.getInstance().deleteMessage(item.id ?: "") }
                            }
                        })
                        dialog.show(message = getString(R.string.msg_delete_message))
                    }
                    else -> MyMessage.getStatus(item.detail?.id, item.type) {
                        MyMessage.goPage(it, item, this@MyMessageActivity)
                    }
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Both the refresh gesture and the load-more gesture call loadData, which decides from
        // page and requestType what to fetch and whether to clear first.
        setRefreshAndLoadMoreView(binding.refreshLayout) { loadData() }
        loadData()
    }

    override fun onRestart() {
        super.onRestart()
        // A message opened from here is marked read by its page, so the list is reloaded on return.
        page = 0
        requestType = HSTConst.RequestType.Refresh
        loadData()
    }

    private fun loadData() {
        val loadingDialog = LoadingDialog(this)
        // Any exception thrown by the request lands here. The loading dialog and both refresh
        // indicators are stopped and the message is shown in a dialog. data is left as it was,
        // because clearing happens only after a response.
        val handler = CoroutineExceptionHandler { _, throwable ->
            loadingDialog.hide()
            finishRefresh()
            AlertDialog(this).show("错误", throwable.localizedMessage)
            throwable.stackTraceToString()
        }
        CoroutineScope(Job() + Dispatchers.Main).launch(handler) {
            loadingDialog.show()
            // The second argument is page + 1, so page 0 asks for "1".
            val result = RepositoryRetriever.getInstance().getMessageList("15", (page + 1).toString(), "", "", "")
            loadingDialog.hide()
            // Clearing after the response keeps the old rows on screen until new ones arrive. The
            // clear also runs when the call fails, so a failed refresh ends with an empty list and
            // the empty view.
            if (requestType == HSTConst.RequestType.Refresh) data.clear()
            if (result.isSuccess()) {
                result.data?.let { data.addAll(it) }
            } else {
                this@MyMessageActivity.showToast(result.message ?: getString(R.string.unknown_network_error), 4)
            }
            finishRefresh()
            // The list and the empty view are swapped so that exactly one of them is visible.
            binding.recyclerView.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
            adapter.setDataList(data.toList())
        }
    }

    /**
     * Stops both the pull-down and the load-more animations, since the caller does not track which
     * gesture started the load.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefreshing()
        binding.refreshLayout.finishLoadmore()
    }

    /**
     * 执行一个消息操作（已读/删除等），成功后从第一页重新加载
     */
    private fun request(call: suspend () -> Resource<Any>) {
        val loadingDialog = LoadingDialog(this)
        val handler = CoroutineExceptionHandler { _, throwable ->
            loadingDialog.hide()
            AlertDialog(this).show("错误", throwable.localizedMessage)
            throwable.stackTraceToString()
        }
        CoroutineScope(Job() + Dispatchers.Main).launch(handler) {
            loadingDialog.show()
            val result = call()
            loadingDialog.hide()
            // Only status 1 counts as success, and the list is then reloaded from page 0 to show
            // the change. Otherwise the server message, or a generic network error, is toasted.
            if (result.status == 1) {
                page = 0
                requestType = HSTConst.RequestType.Refresh
                loadData()
            } else {
                this@MyMessageActivity.showToast(result.message ?: getString(R.string.unknown_network_error), 4)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.my_message, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.read_all -> {
                request { RepositoryRetriever.getInstance().readAllMessage() }
                true
            }
            R.id.delete_all -> {
                // Deleting all asks for confirmation first, while read_all runs at once.
                val dialog = ConfirmDialog(this)
                dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    override fun doCancel() {}
                    override fun doConfirm() {
                        request { RepositoryRetriever.getInstance().deleteAllMessage() }
                    }
                })
                dialog.show(message = getString(R.string.msg_delete_all_message))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
