/*
 * Lets the user change the stored transactor name from one text input. A click on the view with id
 * btn_ok runs changeName, which validates the input with checkData, disables the button and
 * launches a main-thread coroutine that calls changeTransactor. On success it copies the returned
 * name into the stored user token, sets RESULT_OK and finishes. A failed result shows a toast, and
 * a thrown exception shows an alert dialog.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.binding.InputRowBinding

import cn.gov.cynera.sh.maritimemanager.HijackingPreventActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangeUserNameActivity : HijackingPreventActivity(true), View.OnClickListener {

    companion object {
        private const val TAG = "ChangeUserNameAcy"
    }

    lateinit var binding: InputRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InputRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.change_name)

        binding.button.setOnClickListener(this)
    }

    private fun changeName() {
        try {
            // checkData returns true when the input is blank, so a blank name stops here before
            // any dialog or network call.
            if (checkData()) return

            val job = Job()
            val loading = LoadingDialog(this)

            // Catches exceptions thrown inside the coroutine, including those from the network
            // call or the cast below, and undoes the UI state set before launch so the user can
            // retry.
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                loading.hide()
                binding.button.isEnabled = true
                AlertDialog(this).show("\u9519\u8bef", exception.localizedMessage)
                exception.stackTraceToString()
            }

            // The button is disabled before launch so it cannot be pressed again while the request
            // is pending; both result branches and the exception handler enable it again.
            binding.button.isEnabled = false
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch(exceptionHandler) {
                loading.show()
                val resource = RepositoryRetriever.getInstance().changeTransactor(binding.input.text.toString())
                loading.hide()

                if (resource.isSuccess()) {
                    val msg = resource.message ?: "\u4fee\u6539\u59d3\u540d\u6210\u529f"
                    this@ChangeUserNameActivity.showToast(msg, 1)
                    // This cast expects the response data to be a UserToken; any other type throws
                    // and goes to the exception handler.
                    val newTransactor = resource.data as UserToken
                    // Only the name is copied into the existing stored token, so its other fields
                    // stay as they are; if no token is stored, nothing is saved.
                    getUserToken(AppDatabase)?.let {
                        it.transactorName = newTransactor.transactorName
                        AppDatabase.getInstance().userTokenDao().save(it)
                    }
                    val resultIntent = Intent()
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else {
                    //失败提示信息
                    val msg = resource.message ?: getString(R.string.unknown_network_error)
                    this@ChangeUserNameActivity.showToast(msg, 4)
                }
                binding.button.isEnabled = true
            }
        } catch (e: Exception) {
            e.message
            // This catch only sees errors raised before the coroutine starts; errors inside the
            // coroutine go to the exception handler instead.
            this@ChangeUserNameActivity.showToast(e.message.toString(), 2)
        }
    }

    /**
     * 检查用户输入的数据
     */
    private fun checkData(): Boolean {
        val name = binding.input.text.toString()
        if (name.isBlank()) {
            // The input view's tag is used as the field label in the message, and whitespace-only
            // text counts as blank.
            val msg = getString(R.string.is_required, binding.input.tag)
            showToast(msg, 3)
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_ok -> changeName()
        }
    }
}
