/*
 * Shows the read-only details of an AbnormalHealth record passed in the fragment arguments under
 * the key "health". onCreate reads the record, and onCreateView, which the framework calls later,
 * inflates the layout and copies each field into its text view. The reject-reason label and text
 * are shown only when a reason is present.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.HealthBaseInfoBinding
import cn.gov.cynera.sh.maritimemanager.entity.AbnormalHealth

class HealthBaseInfoFragment: Fragment() {

    private lateinit var binding: HealthBaseInfoBinding
    /**
     * Stays null when no "health" argument was supplied; the views then keep whatever text the
     * layout defines.
     */
    private var abnormalHealth: AbnormalHealth? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HealthBaseInfoBinding.inflate(inflater, container, false)
        // Fields are copied as they are, so a null field leaves its view blank.
        abnormalHealth?.let {
            binding.shipNameCnText.text = it.shipNameCn
            binding.shipNameEnText.text = it.shipNameEng
            binding.imoText.text = it.imo
            binding.nationalityText.text = it.shipNationality
            binding.shipOwnerText.text = it.shipOwner
            binding.shipManagerText.text = it.shipOperator
            binding.crewNumberText.text = it.shipNumber
            binding.reportTimeText.text = it.reportTime
            binding.checkStatusText.text = it.statusName
            binding.reportUnitText.text = it.reportUnit
            binding.reportPeopleText.text = it.reportPeople
            binding.phoneText.text = it.phone
            binding.shipStatusText.text = it.shipStatus
            binding.berthNameText.text = it.berthName
            // TextUtils.isEmpty is true for both null and "", so either case hides the label and
            // the value together.
            if (TextUtils.isEmpty(it.rejectReason)) {
                binding.reasonView.visibility = View.GONE
                binding.reasonText.visibility = View.GONE
            } else {
                binding.reasonView.visibility = View.VISIBLE
                binding.reasonText.visibility = View.VISIBLE
                binding.reasonText.text = it.rejectReason
            }

        }
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives null, while a non-null value of another type makes the cast
        // throw ClassCastException.
        abnormalHealth = arguments?.get("health") as AbnormalHealth?

    }
}
