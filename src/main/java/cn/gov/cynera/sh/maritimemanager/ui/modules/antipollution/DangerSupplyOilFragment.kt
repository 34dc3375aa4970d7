/*
 * Shows the supply-oil entries of a DangerWorkData in a list and lets the user mark one entry as
 * finished. The data arrives in the arguments under "data", and refreshSelfData can replace it
 * later. Tapping a row stores that row's type id in typeId and opens a bottom dialog. Confirming
 * the dialog calls finish(), which queues a Volley request with openId, typeId and the typed
 * count. Success asks the host listener to refresh, and every outcome is recorded with
 * addAccessResult. The click handler, finish() and onFinishError all share typeId.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogFinishPollutantBinding
import app.binding.RecyclerBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.DangerSupplyOilAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.android.volley.VolleyError

class DangerSupplyOilFragment : BasePollutantFragment() {
    private var binding: RecyclerBinding? = null
    private var finishBinding: DialogFinishPollutantBinding? = null
    private var finishDialog: Dialog? = null
    private var data: DangerWorkData? = null
    private var typeId: String? = null
    private var dangerContAdapter: DangerSupplyOilAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The same "data" key is written back by refreshSelfData, so a recreated fragment
            // starts from the latest data and not the first data it was given.
            data = it.getSerializable("data") as DangerWorkData?
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = RecyclerBinding.inflate(inflater, container, false)

        val linearLayoutManager = LinearLayoutManager(context)

        binding!!.recycler.layoutManager = linearLayoutManager

        // The adapter is only created when the list has entries, so with a null or empty list
        // dangerContAdapter stays null.
        if (!data?.wfApplySupplyOilTypes.isNullOrEmpty()) {
            dangerContAdapter = DangerSupplyOilAdapter(data!!.wfApplySupplyOilTypes!!)
            binding!!.recycler.adapter = dangerContAdapter
            dangerContAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The position is checked against the current list size because
                    // refreshSelfData can swap in a shorter list while the adapter still shows old
                    // rows, and context must be non-null because the dialog needs one.
                    if ((data?.wfApplySupplyOilTypes?.size ?: 0) > position && context != null) {
                        // The id is stored, not passed on, because the submit callback and the
                        // error handler read typeId later; a null id leaves typeId null, which
                        // finish() sends as "".
                        typeId = data!!.wfApplySupplyOilTypes!![position].wfApplySupplyOilTypeId?.toString()
                        this@DangerSupplyOilFragment.finishDialog?.show()
                    }
                }
            })
        }

        // The dialog is built after the list is set up, but the click handler reaches it only
        // through finishDialog?.show(), so a tap before this point is ignored.
        initFinishDialog()

        return binding!!.root
    }

    private fun initFinishDialog() {
        // When detached there is no context to build a Dialog, so finishDialog stays null and row
        // taps open nothing.
        if(context == null){
            return
        }
        finishDialog = Dialog(requireContext(), R.style.BottomDialog)
        finishBinding = DialogFinishPollutantBinding.inflate(layoutInflater)
        finishDialog!!.setContentView(finishBinding!!.rootView)
        val layoutParams = finishBinding!!.rootView.layoutParams
        // 设置大小
        layoutParams.width = resources.displayMetrics.widthPixels
        finishBinding!!.rootView.layoutParams = layoutParams

        finishDialog!!.window!!.setGravity(Gravity.BOTTOM)
        finishDialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        finishBinding!!.okButton.setOnClickListener {
            // The dialog is dismissed before the request starts, so only the loading dialog stays
            // on screen.
            finishDialog!!.dismiss()
            finish()

        }
    }

    private fun finish() {
        hideKeyboard()
        loadingDialog?.show()
        queue.add(
            dataShareApi.finishWFApplySupplyOilType(
                AntipollutionUtil.openId,
                typeId ?: "", finishBinding?.factCountInput?.text.toString(),
                { result ->
                    if (result.status == 0) {
                        showToast("提交成功")
                        listener?.onRefresh()
                        addAccessResult(
                            "危防申请-"+"加油油品清单",
                            1,
                            "condition[openId=" + AntipollutionUtil.openId + " id=" + typeId + "] factCount=" + typeId + "] message[" + result.message + "]",
                            "申请完成"
                        )
                        loadingDialog?.hide()
                    } else {
                        showToast(result.message ?: "请求失败")
                        addAccessResult(
                            "危防申请-"+"加油油品清单",
                            1,
                            "condition[openId=" + AntipollutionUtil.openId + " id=" + typeId + "] factCount=" + typeId + "] message[请求失败:" + result.message + "]",
                            "申请完成"
                        )
                        loadingDialog?.hide()
                    }
                }) {
                // Network failures go to the companion handler, which gets the fragment passed in
                // explicitly.
                onFinishError(this, it)
            })
    }


    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelfData(data: DangerWorkData) {
        this.data = data
        // Writing into the arguments keeps the bundle in step with this.data for later recreation.
        arguments?.putSerializable("data", this.data)
        // If the first list was empty there is no adapter, so new data is stored but not shown
        // until the view is created again.
        if (dangerContAdapter != null){
             dangerContAdapter!!.setDataList(this.data!!.wfApplySupplyOilTypes)
        }
    }

    companion object {
        /**
         * The toast prefers the error cause's message, then the string resource, then a fixed
         * fallback when no context is attached; the access log uses flag 0 here, not the 1 used by
         * server responses.
         */
        private fun onFinishError(fragment: DangerSupplyOilFragment, error: VolleyError?) {
            fragment.loadingDialog?.hide()
            error?.message
            fragment.showToast(error?.cause?.message ?: fragment.context?.getString(R.string.convenience_get_data_error) ?: "请求失败")
            fragment.addAccessResult(
                "危防申请-"+"加油油品清单",
                0,
                "condition[openId=" + AntipollutionUtil.openId + " id=" + fragment.typeId + "] factCount=" + fragment.typeId + "] error[" + error?.message + "]",
                "申请完成"
            )
        }
    }

}
