/*
 * Shows the pollutant entries of one free-receive record in a list and lets the user add or delete
 * entries through the shared API. Adding goes through several steps: the add button opens a bottom
 * dialog, tapping its type field swaps the dialog for a picker, and picking a type brings the
 * dialog back. Confirming validates the dialog, then queues a create request. Deleting asks for
 * confirmation first, then queues a delete request. Each response goes to a nested listener that
 * shows a toast, records an access result and, on success, asks the owner listener to refresh,
 * which can lead back into refreshSelfData.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogAddPollutantBinding
import app.binding.PollutantAddFragmentBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveData
import cn.gov.cynera.sh.maritimemanager.entity.KeyValueItem
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.PollutantAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import com.android.volley.Response
import com.android.volley.VolleyError
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * 免费接收-污染物信息
 */
class FreeReceivePollutantFragment : BasePollutantFragment() {

    /**
     * View binding for the list screen; set in onCreateView and read through the fragment's
     * lifecycle.
     */
    private var binding: PollutantAddFragmentBinding? = null

    /**
     * The record being edited, read from the "data" argument in onCreate; replaced wholesale by
     * refreshSelfData.
     */
    internal var data: FreeReceiveData? = null

    /**
     * Built once per view in initAddDialog and then only shown, hidden or dismissed, so its input
     * fields keep their text between openings.
     */
    private var addDialog: Dialog? = null
    private var addBinding: DialogAddPollutantBinding? = null

    private var pollutantAdapter: PollutantAdapter? = null

    /**
     * Id of the last type picked in the picker; it is not cleared after a create, so a later
     * create reuses it unless another type is picked.
     */
    private var typeId: String? = null

    /**
     * Returns without building anything when the fragment is detached, leaving addDialog and
     * addBinding null.
     */
    private fun initAddDialog() {
        if (context == null) {
            return
        }
        addDialog = Dialog(requireContext(), R.style.BottomDialog)
        addBinding = DialogAddPollutantBinding.inflate(layoutInflater)
        addDialog!!.setContentView(addBinding!!.root)

        val layoutParams = addBinding!!.root.layoutParams
        // Forces the dialog content to the full screen width so the bottom dialog spans edge to
        // edge.
        layoutParams.width = resources.displayMetrics.widthPixels
        addBinding!!.root.layoutParams = layoutParams

        val window = addDialog!!.window
        window!!.setGravity(Gravity.BOTTOM)

        //单击事件
        addBinding!!.pollutantTypeInput.setOnClickListener { v: View? -> onPollutantTypeClick(v) }
        addBinding!!.addButton.setOnClickListener { v: View? -> onAddConfirmClick(v) }
    }

    private fun initPollutantType() {
        if (context == null) {
            return
        }
        // Builds a one-level picker over the inherited types list, so only options1 carries a
        // meaningful index in the callback.
        val pickerView = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
            onPollutantTypeSelected(options1, options2, options3, v)
        }).build<KeyValueItem>()
        pickerView.setPicker(types)
        pickerView.show()
    }

    /**
     * Ignores an index outside types, then reopens the add dialog with the chosen name shown and
     * its id kept in typeId for the create request.
     */
    private fun onPollutantTypeSelected(options1: Int, options2: Int, options3: Int, v: View?) {
        if (types.size <= options1) {
            return
        }
        // Reopens without the slide-in animation, because the dialog is only coming back after the
        // picker; onAddNextClick uses the animated style for the first opening.
        addDialog?.window?.setWindowAnimations(R.style.BottomDialog_NoAnimation)
        addDialog?.show()
        addBinding?.pollutantTypeInput?.setText(types[options1].name)
        typeId = types[options1].id
    }

    /**
     * The adapter is created only if the record already has a pollutant list at this point; the
     * add dialog is built regardless.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PollutantAddFragmentBinding.inflate(inflater, container, false)
        //加载数据
        val linearLayoutManager = LinearLayoutManager(context)
        binding!!.recycler.layoutManager = linearLayoutManager
        if (data?.freeReceivePollutionTypes != null) {
            // Rows are editable only when canEdit is exactly 1; a null canEdit counts as not
            // editable.
            pollutantAdapter = PollutantAdapter(
                data!!.freeReceivePollutionTypes!!,
                (data?.contInfo?.canEdit != null && data?.contInfo?.canEdit == 1)
            )
            binding!!.recycler.adapter = pollutantAdapter
            pollutantAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Size is re-read at click time, because refreshSelfData may have replaced
                    // data since the listener was attached; for example, a click on position 3
                    // after the list shrank to 2 items is ignored.
                    val size: Int = if (data == null || data!!.freeReceivePollutionTypes == null) {
                        0
                    } else {
                        data!!.freeReceivePollutionTypes!!.size
                    }
                    if (size > position && context != null) {
                        //删除
                        val dialog = ConfirmDialog(requireContext())
                        dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                            override fun doCancel() {
                            }

                            override fun doConfirm() {
                                // The entry is looked up again when the user confirms, not when
                                // the list item was clicked.
                                delete(data!!.freeReceivePollutionTypes!![position].freeReceivePollutionTypeId)
                            }
                        })
                        dialog.show(null, "确定要删除指定污染物信息吗？")
                    }
                }
            })
        }
        initAddDialog()
        return binding!!.root
    }

    /**
     * The dialog is dismissed before validation, so a blank field reports its toast with the
     * dialog closed; the typed values stay in addBinding for the next opening.
     */
    private fun onAddConfirmClick(v: View?) {
        addDialog!!.dismiss()
        create()
    }

    /**
     * Returns true when validation fails. Plan count is checked before type, and only the first
     * blank field is reported, by building the message from that field's hint.
     */
    private fun checkData(): Boolean {

        val list: List<EditText?> = listOf(
            addBinding?.planCountInput,
            addBinding?.pollutantTypeInput
        )
        for (editText in list) {
            if (editText?.text.isNullOrBlank()) {
                showToast(getString(R.string.is_required, editText?.hint), 3)
                return true
            }
        }
        return false
    }

    /**
     * 创建
     */
    private fun create() {
        hideKeyboard()

        if (checkData()) {
            return
        }

        loadingDialog?.show()
        // Missing values are sent as empty strings rather than aborting: no record id, no picked
        // type or no count text each becomes "".
        val request = dataShareApi.createFreeReceivePollutant(
            AntipollutionUtil.openId,
            data?.freeRecieveId?.toString() ?: "",
            typeId ?: "",
            addBinding?.planCountInput?.text?.toString() ?: "",
            CreateFreeReceivePollutantSuccessListener(this),
            CreateFreeReceivePollutantErrorListener(this)
        )
        queue.add(request)
    }


    /**
     * Runs after the user confirms in the item dialog; a null id is sent as an empty string.
     */
    internal fun delete(id: Int?) {
        hideKeyboard()
        loadingDialog?.show()
        val request = dataShareApi.deleteFreeReceivePollutant(
            AntipollutionUtil.openId,
            id?.toString() ?: "",
            DeleteFreeReceivePollutantSuccessListener(this, id),
            DeleteFreeReceivePollutantErrorListener(this, id)
        )
        queue.add(request)
    }

    /**
     * Shows the add button, which opens the add dialog, only when canEdit is 1; otherwise it is
     * removed from layout with GONE.
     */
    private fun setData() {

        if (data?.contInfo?.canEdit == 1) {
            binding?.addButton?.visibility = View.VISIBLE
            binding?.addButton?.setOnClickListener { v: View? ->
                onAddNextClick(
                    v
                )
            }
        } else {
            binding?.addButton?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is a Serializable cast to FreeReceiveData; a missing argument leaves data
        // null and the list empty.
        data = arguments?.getSerializable("data") as FreeReceiveData?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The add button's visibility is applied only after the view exists, because setData reads
        // binding.
        initPollutionType()
        setData()
    }

    /**
     * Called with a new record; the adapter is updated only if onCreateView created one, and the
     * add button is re-evaluated.
     */
    fun refreshSelfData(data: FreeReceiveData) {
        this.data = data
        // Writing back into arguments lets a re-created fragment read the latest record in
        // onCreate instead of the original one.
        arguments?.putSerializable("data", data)
        if (pollutantAdapter != null) {
            pollutantAdapter!!.setDataList(
                data.freeReceivePollutionTypes,
                (data.contInfo?.canEdit == 1)
            )
        }
        setData()
    }

    /**
     * A nested class that holds the fragment explicitly; it reads typeId and the dialog's count
     * text at response time to build the access log message.
     */
    private class CreateFreeReceivePollutantSuccessListener
        (private val fragment: FreeReceivePollutantFragment) :
        Response.Listener<HSTApiResult> {
        override fun onResponse(response: HSTApiResult) {
            val status = response.status
            // Any status other than 0, including a missing one, counts as a failure. In that
            // branch the loading dialog is hidden before the toast.
            if (status == null || status != 0) {
                fragment.loadingDialog?.hide()
                fragment.showToast(response.message ?: "请求失败")
                // Both branches of a received response pass 1 here, while the error listeners pass
                // 0.
                fragment.addAccessResult(
                    OBJECT_NAME,
                    1,
                    "condition[" + "openId=" + AntipollutionUtil.openId + " freeReceiveId=" + fragment.data?.freeRecieveId +
                            "] pollutionTypeId=" + fragment.typeId +
                            "] planCount=" + fragment.addBinding?.planCountInput?.text +
                            "] message[请求失败:" + response.message + "]",
                    "创建"
                )
            } else {
                fragment.showToast("创建成功")
                fragment.addAccessResult(
                    OBJECT_NAME,
                    1,
                    "condition[" + "openId=" + AntipollutionUtil.openId + " freeReceiveId=" + fragment.data?.freeRecieveId +
                            "] pollutionTypeId=" + fragment.typeId +
                            "] planCount=" + fragment.addBinding?.planCountInput?.text +
                            "] message[" + response.message + "]",
                    "创建"
                )

                // On success the owner refreshes before the loading dialog is hidden.
                fragment.listener?.onRefresh()
                fragment.loadingDialog?.hide()
            }
        }
    }

    /**
     * Handles transport-level failures; the loading dialog is hidden first in every case.
     */
    private class CreateFreeReceivePollutantErrorListener(private val fragment: FreeReceivePollutantFragment) :
        Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError?) {
            fragment.loadingDialog?.hide()
            // Toast text falls back from the error cause's message, to the resource string while a
            // context is attached, to a literal.
            fragment.showToast(error?.cause?.message ?: fragment.context?.getString(R.string.convenience_get_data_error) ?: "请求失败")
            fragment.addAccessResult(
                OBJECT_NAME,
                0,
                "condition[" +
                        "openId=" + AntipollutionUtil.openId + " freeReceiveId=" + fragment.data?.freeRecieveId +
                        "] pollutionTypeId=" + fragment.typeId +
                        "] planCount=" + fragment.addBinding?.planCountInput?.text +
                        "] error[" + error?.message + "]",
                "创建"
            )
        }
    }


    /**
     * Works like the create listener but logs only the deleted id, which it receives from delete
     * because the fragment keeps no selected entry.
     */
    private class DeleteFreeReceivePollutantSuccessListener(private val fragment: FreeReceivePollutantFragment, private val id: Int?) :
        Response.Listener<HSTApiResult> {
        override fun onResponse(response: HSTApiResult) {
            val status = response.status
            // A null or non-zero status is reported as a failure. The loading dialog is hidden
            // in this branch, like the error listener.
            if (status == null || status != 0) {
                fragment.loadingDialog?.hide()
                fragment.showToast(response.message ?: "请求失败")
                fragment.addAccessResult(
                    OBJECT_NAME,
                    1,
                    "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "] message[请求失败:" + response.message + "]",
                    "删除"
                )
            } else {
                fragment.showToast("删除成功")
                fragment.addAccessResult(
                    OBJECT_NAME,
                    1,
                    "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "] message[" + response.message + "]",
                    "删除"
                )

                fragment.listener?.onRefresh()
                fragment.loadingDialog?.hide()
            }
        }
    }

    /**
     * Mirrors the create error listener, logging the id passed to delete.
     */
    private class DeleteFreeReceivePollutantErrorListener(private val fragment: FreeReceivePollutantFragment, private val id: Int?) :
        Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError?) {
            fragment.loadingDialog?.hide()
            fragment.showToast(error?.cause?.message ?: fragment.context?.getString(R.string.convenience_get_data_error) ?: "请求失败")
            fragment.addAccessResult(
                OBJECT_NAME,
                0,
                "condition[" +
                        "openId=" + AntipollutionUtil.openId + " id=" + id +
                        "] error[" + error?.message + "]",
                "删除"
            )
        }
    }

    /**
     * Hides the dialog instead of dismissing it, so onPollutantTypeSelected can show it again with
     * its fields intact.
     */
    private fun onPollutantTypeClick(v: View?) {
        addDialog!!.hide()
        initPollutantType()
    }

    /**
     * First opening of the add dialog, using the animated window style.
     */
    private fun onAddNextClick(v: View?) {
        addDialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        addDialog?.show()
    }

    companion object {
        /**
         * Object label passed with every access result this fragment records.
         */
        private const val OBJECT_NAME = "免费接收-污染物信息"
    }
}
