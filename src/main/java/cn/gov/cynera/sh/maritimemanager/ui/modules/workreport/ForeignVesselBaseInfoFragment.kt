/*
 * Collects the base information of a foreign vessel report and turns it into a ForeignVesselData.
 * onCreateView makes the two date fields and two time fields untypable and routes their clicks to
 * handleViewClick, which opens a picker and writes the formatted choice back. checkData, called by
 * ForeignVesselReportActivity on submit, checks twelve required fields in screen order, then
 * copies every field into the data object; cargo is added later by the activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.ForeignVesselData
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog

import app.binding.FragmentForeignVesselBaseInfoBinding
import com.bigkoo.pickerview.builder.TimePickerBuilder

/**
 * The base information of a foreign vessel report (the first tab of ForeignVesselReportActivity):
 * the ship, its ports, position and times, and the declarant. Dates and times are set by pickers.
 */
class ForeignVesselBaseInfoFragment : Fragment() {

    private lateinit var binding: FragmentForeignVesselBaseInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentForeignVesselBaseInfoBinding.inflate(inflater, container, false)
        // Removing the key listener stops typing into these fields, so only the picker can set
        // them, while text stays readable for checkData.
        for (field in arrayOf(binding.etReadyDate, binding.etReadyTime, binding.etLeaveDate, binding.etLeaveTime)) {
            field.keyListener = null
            // The fragment is passed along so the picker can give up when the fragment has lost
            // its context.
            field.setOnClickListener { handleViewClick(this, it) }
        }
        return binding.root
    }

    /**
     * The report's base information; null when the fragment is detached, or, after a dialog names
     * the first blank one, when a required field is blank.
     */
    fun checkData(): ForeignVesselData? {
        // Before the view exists, or after detaching, null is returned without a dialog. The
        // caller treats this the same as a failed check and shows the base-info tab.
        if (activity == null || view == null) return null
        for (field in arrayOf(binding.etShipName, binding.etCallsign, binding.etImo, binding.etMmsi, binding.etLastPort,
            binding.etNextPort, binding.etReadyDate, binding.etReadyTime, binding.etLeaveDate, binding.etLeaveTime,
            binding.etDeclareUnit, binding.etDeclareMan)) {
            // Checks stop at the first blank field, so one field is named per submit. Text that is
            // only whitespace counts as blank.
            if (field.text.isNullOrBlank()) {
                // The field's hint is the name shown in the message.
                AlertDialog(requireActivity()).show(message = getString(R.string.is_required, field.hint))
                return null
            }
        }
        // Typed fields are trimmed, but the four picker fields are copied as written, since the
        // picker's formats contain no spaces. Optional fields such as the raw position, satellite
        // phone, email and sign become empty strings, never null.
        return ForeignVesselData(
            callsign = binding.etCallsign.text.toString().trim(),
            declareMan = binding.etDeclareMan.text.toString().trim(),
            declareUnit = binding.etDeclareUnit.text.toString().trim(),
            imo = binding.etImo.text.toString().trim(),
            lastPortName = binding.etLastPort.text.toString().trim(),
            leaveDate = binding.etLeaveDate.text.toString(),
            leaveTime = binding.etLeaveTime.text.toString(),
            mmsi = binding.etMmsi.text.toString().trim(),
            nextPortName = binding.etNextPort.text.toString().trim(),
            rawLat = binding.etRawLat.text.toString().trim(),
            rawLon = binding.etRawLon.text.toString().trim(),
            readyDate = binding.etReadyDate.text.toString(),
            readyTime = binding.etReadyTime.text.toString(),
            satellitePhone = binding.etSatellitePhone.text.toString().trim(),
            shipEmail = binding.etShipEmail.text.toString().trim(),
            shipName = binding.etShipName.text.toString().trim(),
            sign = binding.etSign.text.toString().trim()
        )
    }

    companion object {
        /** A date field opens a date picker, a time field a time picker; the choice fills the field. */
        @JvmStatic
        fun handleViewClick(fragment: ForeignVesselBaseInfoFragment, v: View) {
            // Returns without a picker when the fragment is detached.
            val context = fragment.context ?: return
            // Only et_ready_date and et_leave_date count as dates. Any other view, here the two
            // time fields, gets the time picker.
            val date = v.id == R.id.et_ready_date || v.id == R.id.et_leave_date
            // The six setType flags are year, month, day, hours, minutes and seconds. A date field
            // shows the first three, a time field hours and minutes, and seconds never show. A
            // picked 9:05 fills a time field with "09:05".
            TimePickerBuilder(context) { picked, _ ->
                (v as EditText).setText(TimeUtil.formatDate2String(picked, if (date) "yyyy-MM-dd" else "HH:mm"))
            }
                .setType(booleanArrayOf(date, date, date, !date, !date, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .build()
                .show()
        }
    }
}
