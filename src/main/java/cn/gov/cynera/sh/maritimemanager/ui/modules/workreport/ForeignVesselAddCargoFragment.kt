/*
 * Shows an editable list of dangerous-goods cargo entries in a RecyclerView, with an add button
 * and a confirm-before-delete action on each row. The fragment keeps the entries in cargoList and
 * hands them to CargoAddAdapter, which does the adding and removing. The owner calls checkData
 * after editing to validate the entries and get them back.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.ForeignReportGood
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.workreport.adapter.CargoAddAdapter
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import databinding.FragmentForeignVesselAddBinding

class ForeignVesselAddCargoFragment : Fragment() {

    private lateinit var binding: FragmentForeignVesselAddBinding

    /**
     * Null until the first onCreateView. It lives on the fragment rather than the view, so entries
     * survive when the view is recreated.
     */
    private var cargoList: ArrayList<ForeignReportGood>? = null

    lateinit var adapter: CargoAddAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentForeignVesselAddBinding.inflate(inflater, container, false)

        val manager = LinearLayoutManager(context)
        binding.recycler.layoutManager = manager

        // On first creation the form starts with one blank entry. Later view recreations reuse the
        // existing list.
        if (cargoList == null) {
            cargoList = ArrayList<ForeignReportGood>().apply { add(ForeignReportGood()) }
        }

        adapter = CargoAddAdapter(cargoList!!)

        binding.recycler.adapter = adapter

        adapter.setOnDeleteClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The dialog needs a context, so clicks arriving after the fragment is detached
                // are ignored.
                if (context == null) return
                val dialog = ConfirmDialog(requireContext())
                dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    override fun doCancel() {

                    }

                    override fun doConfirm() {
                        // Removes the row at the position captured when delete was tapped, only
                        // once the user confirms.
                        adapter.removeCargo(position)
                    }

                })
                dialog.show(message = getString(R.string.comfirm_delete))
            }
        })

        //点击新增
        binding.btnAdd.visibility = View.VISIBLE
        binding.btnAdd.setOnClickListener {
            adapter.addNewCargo()
        }
        return binding.root
    }


    /**
     * Returns null without an activity, and an empty list after showing an alert for invalid data.
     * Otherwise it returns cargoList, or an empty list if no view was ever created.
     */
    public fun checkData(): ArrayList<ForeignReportGood>? {
        if (activity == null) return null
        //数据校验
        cargoList?.forEach {
            // Fields are checked in a fixed order and validation stops at the first gap. An entry
            // missing both its name and UN number only reports the name.
            when {
                it.dangerGoodsName.isNullOrBlank() -> {
                    AlertDialog(requireActivity()).show(message = getString(R.string.format_error_1, "船载危险货物技术名称", "Shipborne dangerous goods technical terms"))
                    return ArrayList()
                }
                it.unGoodsId.isNullOrBlank() -> {
                    AlertDialog(requireActivity()).show(message = getString(R.string.format_error_1, "联合国货物编号", "UN number"))
                    return ArrayList()
                }
                it.polluteType.isNullOrBlank() -> {
                    AlertDialog(requireActivity()).show(message = getString(R.string.format_error_1, "污染类别", "Category of noxious substance"))
                    return ArrayList()
                }
                it.capacity.isNullOrBlank() -> {
                    AlertDialog(requireActivity()).show(message = getString(R.string.format_error_1, "装载量", "Cargo dead weight"))
                    return ArrayList()
                }
            }
        }
        return cargoList ?: ArrayList()
    }

}
