/*
 * Shows one CrewShiftData record as a read-only detail screen. onCreate pulls the record from the
 * fragment arguments under the key "data". onCreateView then copies its fields into the text views
 * of the inflated binding. When no record was passed, the layout is returned with its default
 * contents. The reason row is shown only when the record's workflow data carries a non-empty
 * reason.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftData
import databinding.FragmentCrewShiftBaseInfoBinding

class CrewShiftBaseInfoFragment : Fragment() {
    /**
     * Stays null when there are no arguments or the key is absent, and then every field keeps the
     * layout's own text.
     */
    private var data: CrewShiftData? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            FragmentCrewShiftBaseInfoBinding.inflate(layoutInflater, container, false)
        data?.let {
            binding.shipNameCnText.text = it.shipNameCn
            binding.shipNameEnText.text = it.shipNameEn
            binding.imoText.text = it.imo
            binding.nationalityText.text = it.nationality
            binding.shipKindText.text = it.shipKind
            binding.berthTimeText.text = it.berthTime
            binding.shiftTimeText.text = it.shiftTime
            binding.prevNationText.text = it.prevNation
            binding.prevPortText.text = it.prevPort
            binding.nextNationText.text = it.nextNation
            binding.nextPortText.text = it.nextPort
            // The four crew counts are turned into strings with toString before they are shown.
            binding.arrivalNumberText.text = it.crewArrivalNumber.toString()
            binding.departureNumberText.text = it.crewDepartureNumber.toString()
            binding.onNumberText.text = it.crewOnNumber.toString()
            binding.offNumberText.text = it.crewOffNumber.toString()
            binding.berthNameText.text = it.berthName
            binding.outworkerText.text = it.outworker
            binding.outworkerPhoneText.text = it.outworkerPhone
            binding.healthExceptionText.text = it.healthException
            binding.isMainAgentText.text = it.isMain
            binding.isNewText.text = it.isNewship
            binding.detectionText.text = it.hesuanStatusname
            // isNullOrEmpty covers both a null workflowdata and an empty reason: a null
            // workflowdata makes reason null, so both views are set to GONE.
            if (!it.workflowdata?.reason.isNullOrEmpty()) {
                binding.reasonView.visibility =
                    View.VISIBLE
                binding.reasonText.visibility =
                    View.VISIBLE
                binding.reasonText.text = it.workflowdata?.reason
            } else {
                binding.reasonView.visibility = View.GONE
                binding.reasonText.visibility = View.GONE
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast lets a missing key give null without throwing, but a value of another
        // type under "data" throws ClassCastException.
        arguments?.let { data = it.getSerializable(ARG_PARAM1) as CrewShiftData? }
    }

    companion object {
        /**
         * Callers must put the record under this same key, or the screen shows no data.
         */
        private const val ARG_PARAM1 = "data"
    }
}
