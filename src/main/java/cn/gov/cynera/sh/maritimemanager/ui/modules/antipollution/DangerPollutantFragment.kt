/*
 * Shows the pollutant rows of one hazardous-work application and lets the user add a row, delete a
 * row after confirmation, or complete a row with its actual count, each through a request put on
 * the inherited queue. onCreate reads the DangerWorkData from the arguments, onCreateView builds
 * the list adapter and both bottom dialogs, and onViewCreated loads the types and sets up the add
 * button. Adding runs in steps: the add dialog is shown, tapping the type field hides it and opens
 * a picker, and the picker's listener shows the dialog again and stores typeId. Every response is
 * handled the same way: show a toast, write an access log entry, call listener?.onRefresh on
 * status 0, and hide the loading dialog.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData
import cn.gov.cynera.sh.maritimemanager.entity.KeyValueItem
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.DangerPollutionAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.android.volley.VolleyError
import app.binding.DialogAddPollutantBinding
import app.binding.DialogFinishPollutantBinding
import app.binding.PollutantAddFragmentBinding

class DangerPollutantFragment : BasePollutantFragment(){

    private var dangerContAdapter: DangerPollutionAdapter? = null
    private var addDialog: Dialog? = null
    private var finishDialog: Dialog? = null
    private var binding: PollutantAddFragmentBinding? = null
    private var addBinding: DialogAddPollutantBinding? = null
    private var finishBinding: DialogFinishPollutantBinding?=null
    private var typeId:String? = null
    private var rowId:String? = null
    internal var data: DangerWorkData? = null

    private val pollutantTypeSelectListener = OnOptionsSelectListener{ option1: Int, _: Int, _: Int, _: View? ->
        if(types.size <= option1)
            return@OnOptionsSelectListener

        // The dialog was only hidden, so it comes back without the slide animation that the add
        // button uses for the first opening.
        addDialog?.window?.setWindowAnimations(R.style.BottomDialog_NoAnimation)
        addDialog?.show()
        //用户选择污染物种类
        addBinding?.pollutantTypeInput?.setText(types[option1].name)

        //保存用户选择污染物种类
        typeId = types[option1].id
    }

    /**
     * Returns early without a context, leaving addDialog null so that the later ?. calls on it do
     * nothing; otherwise the dialog is created once per view and sized to the full screen width at
     * the bottom.
     */
    private fun initAddDialog(){
        context?:return
        addDialog = Dialog(requireContext(),R.style.BottomDialog)
        addBinding = DialogAddPollutantBinding.inflate(layoutInflater)
        addDialog?.setContentView(addBinding!!.root)
        val dialogWindow = addDialog?.window
        // Assigning the edited params object back makes the view apply the new width.
        addBinding!!.root.layoutParams.apply {
            width = resources.displayMetrics.widthPixels
            addBinding!!.root.layoutParams = this
        }
        dialogWindow!!.setGravity(Gravity.BOTTOM)

        // Hide rather than dismiss, so the typed plan count is still there when the picker
        // listener shows this dialog again.
        addBinding!!.pollutantTypeInput.setOnClickListener {
            addDialog!!.hide()
            initPollutantType()
        }
        // The dialog is already dismissed when create validates, so a missing field only produces
        // a toast; the entered values stay in addBinding for the next opening.
        addBinding!!.addButton.setOnClickListener {
            addDialog!!.dismiss()
            create()
        }

    }

    /**
     * Built like the add dialog; it opens from a row click and its OK button sends the actual
     * count for the rowId stored by that click.
     */
    private fun initFinishDialog() {
        context?:return
        finishDialog = Dialog(requireContext(), R.style.BottomDialog)
        finishBinding = DialogFinishPollutantBinding.inflate(layoutInflater)
        finishDialog?.setContentView(finishBinding!!.root)
        val dialogWindow = finishDialog?.window
        finishBinding!!.root.layoutParams.apply {
            width = resources.displayMetrics.widthPixels
            finishBinding!!.root.layoutParams = this
        }
        dialogWindow!!.setGravity(Gravity.BOTTOM)

        finishDialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        finishBinding!!.okButton.setOnClickListener {
            finishDialog!!.dismiss()
            finish()
        }
    }


    /**
     * A new picker is built on every tap over the current types list, and the selection is passed
     * to pollutantTypeSelectListener.
     */
    private fun initPollutantType() {
        context ?: return
        val listener: OnOptionsSelectListener = pollutantTypeSelectListener
        val builder = OptionsPickerBuilder(requireContext(), listener)
        val pickerView: OptionsPickerView<KeyValueItem> = builder.build<KeyValueItem>()
        pickerView.setPicker(types, null, null)
        pickerView.show()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PollutantAddFragmentBinding.inflate(inflater, container, false)
        val linearLayoutManager = LinearLayoutManager(context)
        binding!!.recycler.layoutManager = linearLayoutManager
        // The adapter is created for an empty list too, so refreshSelfData can show rows added later.
        dangerContAdapter = DangerPollutionAdapter(data?.wfApplyPollutionTypes ?: arrayListOf())
        binding!!.recycler.adapter = dangerContAdapter
        dangerContAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // The position must fall inside the current list; for example, with 2 rows,
                // position 2 is ignored.
                if ((data?.wfApplyPollutionTypes?.size ?: 0) <= position || context == null){
                    return
                }

                // A click on a view tagged "delete" asks for confirmation, and any other click in
                // the row opens the finish dialog.
                if ("delete" == view?.tag) {
                    val dialog = ConfirmDialog(context!!)
                    dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            // The row id is looked up at confirm time, against whatever list data
                            // holds at that moment.
                            delete(data!!.wfApplyPollutionTypes!![position].wfApplyPollutionTypeId)
                        }

                        override fun doCancel() {}
                    })
                    dialog.show(null, "确定要删除指定污染物信息吗？")
                } else {
                    // The row to complete is kept apart from typeId, which the add dialog sends.
                    rowId = data!!.wfApplyPollutionTypes!![position].wfApplyPollutionTypeId?.toString()
                    finishDialog?.show()
                }

            }
        })

        // The dialogs are rebuilt on each view creation, after binding exists, so they are ready
        // before any click can reach them.
        initAddDialog()
        initFinishDialog()
        return binding!!.root
    }

    /**
     * Returns true when input is missing, so true means stop. The plan count is checked before the
     * type, and only the first blank field is reported, using its hint in the is_required text.
     */
    private fun checkData() : Boolean{
        for (view in arrayOf(addBinding?.planCountInput, addBinding?.pollutantTypeInput)){
            if (view?.text.isNullOrBlank()){
                showToast(getString(R.string.is_required, view?.hint), 3)
                return true
            }
        }

        return false
    }

    private fun create() {
        hideKeyboard()

        if (checkData()){
            return
        }

        loadingDialog?.show()

        val openId = AntipollutionUtil.openId
        // Missing ids are sent as empty strings; the request is still made.
        val applyId = data?.wfApplyId?.toString() ?: ""
        // This local copy hides the field of the same name, which holds the type chosen in the
        // picker.
        val typeId = this.typeId ?: ""
        val planCount = addBinding?.planCountInput?.text?.toString() ?: ""

        queue.add(
            dataShareApi.createWFApplyPollutionType(
                openId, applyId, typeId, planCount,
                ::onAddConfirmClick,
                ::onCreateError)
        )
    }

    /**
     * A null id is sent as an empty string, and the id is also handed to both callbacks so that
     * their log entries can name the row.
     */
    private fun delete(id: Int?) {
        hideKeyboard()

        loadingDialog?.show()

        val openId = AntipollutionUtil.openId
        val typeId = id?.toString() ?: ""

        queue.add(
            dataShareApi.deleteWFApplyPollutionType(
                openId, typeId,
                { result -> onDeleteResult(id, result) },
                { error -> onDeleteError(id, error)  })
        )
    }

    private fun finish() {
        hideKeyboard()

        loadingDialog?.show()

        val openId = AntipollutionUtil.openId
        // rowId comes from the last row click; if no row was clicked, an empty string is sent.
        val rowId = this.rowId ?: ""
        val count = finishBinding?.factCountInput?.text

        queue.add(
            dataShareApi.finishWFApplyPollutionType(
                openId, rowId,count.toString(),
               ::onFinishClick,
                ::onFinishError )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the application under the key "data", the same key that refreshSelfData writes
        // back, so a recreated fragment starts from the latest data.
        data = arguments?.getSerializable("data") as DangerWorkData?
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The types are loaded before the add button is wired, and the picker shows whatever types
        // exist when it opens.
        initPollutionType()
        setData()
    }

    private fun setData(){
        // The button is visible only when contInfo.canFinish equals 1; null data or a null
        // contInfo hides it.
        val canAdd = data?.contInfo?.canFinish == 1
        if(canAdd){
            binding?.addButton?.visibility = View.VISIBLE
            binding?.addButton?.setOnClickListener {
                addDialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
                addDialog?.show()
            }
        }else{
            binding?.addButton?.visibility = View.GONE
        }
    }

    /**
     * If this is called before the view exists, the adapter is null and the list update is
     * skipped, but onCreateView later builds the adapter from this data.
     */
    fun refreshSelfData(data: DangerWorkData){
        this.data =data
        arguments?.putSerializable("data",data)
        dangerContAdapter?.setDataList(data.wfApplyPollutionTypes)
        setData()
    }

    //删除数据
    private fun onDeleteResult(id: Int?, result: HSTApiResult) {
        // Status 0 counts as success; any other status shows the server message, or a fallback
        // text.
        if (result.status == 0) {
            showToast("删除成功")

            listener?.onRefresh()

            // The result handlers log with 1 in both branches, while the network error handlers
            // log with 0.
            addAccessResult("危防申请-污染物清单", 1, "condition[openId=${AntipollutionUtil.openId} id=${id}] message[${result.message}]", "申请删除")

        } else {
            showToast(result.message ?: "请求失败")

            addAccessResult("危防申请-污染物清单", 1, "condition[openId=${AntipollutionUtil.openId} id=${id}] message[请求失败:${result.message}]", "申请删除")
        }
        loadingDialog?.hide()
    }

    private fun onDeleteError(id: Int?, error: VolleyError?) {
        loadingDialog?.hide()

        // Fallback chain: the cause's message, then the string resource, then the literal text
        // when the fragment no longer has a context.
        showToast(error?.cause?.message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败")

        addAccessResult("危防申请-污染物清单", 0, "condition[openId=${AntipollutionUtil.openId} id=${id}] error[${error?.message}]", "申请删除")
    }

    // 创建数据
    private fun onAddConfirmClick(result: HSTApiResult) {
        if (result.status == 0) {
            showToast("创建成功")

            // 刷新数据
            listener?.onRefresh()

            // The log text reads typeId and the plan count field at response time, so it shows
            // their current values.
            addAccessResult("危防申请-污染物清单", 1,
                "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] pollutionTypeId=${typeId}] planCount=${addBinding?.planCountInput?.text}] message[${result.message}]",
                "申请创建")
        } else {
            showToast(result.message ?: "请求失败")

            addAccessResult("危防申请-污染物清单", 1,
                "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] pollutionTypeId=${typeId}] planCount=${addBinding?.planCountInput?.text}] message[请求失败:${result.message}]",
                "申请创建")

        }
        loadingDialog?.hide()
    }

    private fun onCreateError(error: VolleyError?) {
        loadingDialog?.hide()

        showToast(error?.cause?.message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败")

        addAccessResult("危防申请-污染物清单", 0,
            "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] pollutionTypeId=${typeId}] planCount=${addBinding?.planCountInput?.text}] error[${error?.message}]",
            "申请创建")
    }

    //完成危防清单
    private fun onFinishClick(result:HSTApiResult) {

        // Mirrors the create handler: on status 0 it shows a toast and refreshes, otherwise it
        // shows the server message, and in both cases it logs the row and the count.
        if (result.status == 0) {
            showToast("提交成功")

            // 刷新数据
            listener?.onRefresh()

            addAccessResult("危防申请-污染物清单", 1,
                "condition[openId=${AntipollutionUtil.openId} id=${rowId}] factCount=${finishBinding?.factCountInput?.text}] message[${result.message}]",
                "申请完成")
        } else {
            showToast(result.message ?: "请求失败")

            addAccessResult("危防申请-污染物清单", 1,
                "condition[openId=${AntipollutionUtil.openId} id=${rowId}] factCount=${finishBinding?.factCountInput?.text}] message[请求失败:${result.message}]",
                "申请完成")

        }
        loadingDialog?.hide()
    }

    /**
     * Hides the loading dialog first, so it closes even if the toast or the log entry fails.
     */
    private fun onFinishError(error: VolleyError?) {
        loadingDialog?.hide()

        showToast(error?.cause?.message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败")

        addAccessResult("危防申请-污染物清单", 0,
            "condition[openId=${AntipollutionUtil.openId} id=${rowId}] factCount=${finishBinding?.factCountInput?.text}] error[${error?.message}]",
            "申请完成")
    }
}
