/*
 * Shows the consigning company and ship details of one DangerWorkData record. The record comes
 * from the fragment arguments or from refreshSelfData, and setData copies it into the views only
 * once both the record and the binding exist. A successful activity result triggers the inherited
 * refresh listener.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import binding.DangerConsignInfoBinding
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData

class DangerConsignInfoFragment : BasePollutantFragment() {
    private var binding: DangerConsignInfoBinding? = null
    private var data: DangerWorkData? = null
    /**
     * Registered in onCreate because result launchers must be registered before the fragment is
     * started.
     */
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DangerConsignInfoBinding.inflate(layoutInflater, container, false)
        // Without a record the views keep their layout defaults.
        if (data != null) setData()
        return binding!!.root
    }

    private fun setData() {
        with(binding!!) {
            // An id of 0 counts as unset and shows empty, while 37 shows "37".
            consignCompanyValue.text = if (data!!.consignCompanyId == 0) "" else (data!!.consignCompanyId)?.toString()
            nationalityValue.text = data!!.nationality
            shipNameCnValue.text = data!!.nameCN
            shipNameEnValue.text = data!!.nameEN
            initNumberValue.text = data!!.initNumber
            shipCheckNumValue.text = data!!.shipCheckNum
            imoValue.text = data!!.imo
            shipKindValue.text = data!!.shipKindName
            bussinessNameValue.text = data!!.bussinessCompanyName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key that refreshSelfData writes back, so a recreated fragment shows the latest
        // record.
        data = arguments?.getSerializable(ARG_PARAM1) as DangerWorkData?
        refreshLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                listener?.onRefresh()
            }
        }
    }

    fun refreshSelfData(data: DangerWorkData) {
        this.data = data
        // Updating the arguments keeps the new record for recreation and for a later onCreateView.
        arguments?.let {
            it.putSerializable(ARG_PARAM1, data)
        }
        // 视图可能尚未创建，此时不刷新界面
        if (binding != null) setData()
    }
}
