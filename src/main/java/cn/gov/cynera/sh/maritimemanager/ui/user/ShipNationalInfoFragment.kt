/*
 * Shows a ship's nationality certificate details. onCreate takes the ShipData passed as the
 * serializable "data" argument and keeps the first entry of its shipNationality list. onCreateView
 * then inflates the layout and, only if an entry was found, fills the flag, owner and date fields,
 * hiding any date row whose value formats to empty.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.binding.ShipNationalInfoBinding

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.ShipData
import cn.gov.cynera.sh.maritimemanager.entity.ShipNationalityInfo
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil

import droidninja.filepicker.fragments.BaseFragment

class ShipNationalInfoFragment : BaseFragment() {
    private var data: ShipNationalityInfo? = null
    private lateinit var binding: ShipNationalInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShipNationalInfoBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_ship_national_info,
                container,
                false
            )
        )
        if (data != null) {
            setData()
        }
        return binding.root
    }

    private fun setData() {
        // A flag of exactly "1" shows 是; any other value, null included, shows 否.
        binding.tvTempNationFlagValue.text = if (data!!.tEMPNATIONFLAG == "1") "是" else "否"
        // A null or blank owner name is shown as -- instead.
        binding.tvOwnerValue.text =
            data!!.sHIPOWNERCN.let { if (it.isNullOrBlank()) "--" else data!!.sHIPOWNERCN }
        setDate(data!!.eFFECTIVEDATE, binding.tvEffectiveDate, binding.tvEffectiveDateValue)
        setDate(data!!.eXPIREDATE, binding.tvExpireDate, binding.tvExpireDateValue)
    }

    /**
     * When formatDateString yields an empty string, both the label and the value are hidden;
     * otherwise only the value text is set.
     */
    private fun setDate(date: String?, tv: TextView, tvValue: TextView) {
        val dateStr = TimeUtil.formatDateString(date)
        if (dateStr.isEmpty()) {
            tv.visibility = View.GONE
            tvValue.visibility = View.GONE
        } else {
            tvValue.text = dateStr
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val shipData: ShipData? =
                requireArguments().getSerializable("data") as ShipData?
            val shipNationInfo: List<ShipNationalityInfo>? = shipData?.shipNationality
            // A missing or empty list leaves data null, so onCreateView skips setData and the
            // layout keeps its defaults.
            val itemCount: Int = shipNationInfo?.size ?: 0
            if (itemCount > 0) {
                data = shipNationInfo?.get(0)
            }
        }
    }
}
