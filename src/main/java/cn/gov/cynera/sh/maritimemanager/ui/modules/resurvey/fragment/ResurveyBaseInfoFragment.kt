/*
 * Shows one resurvey record's base details as a read-only page with navigation buttons. onCreate
 * reads the record id from the fragment arguments. onCreateView then loads the record from the
 * local database by that id, fills the text fields and the list built from its illegals, and uses
 * the inherited first and status values to choose which buttons appear. It finally shows a
 * one-page guide over the next and save buttons. If no record matches the id, the layout is
 * returned unfilled and no click listeners are attached.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ResurveyBaseInfoBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.entity.MsgData
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.IllegalAdapter
import cn.gov.cynera.sh.maritimemanager.util.Tools
import com.google.gson.Gson
import com.app.hubert.guide.core.Builder
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight

class ResurveyBaseInfoFragment : BaseEvidenceFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: ResurveyBaseInfoBinding

    /**
     * Holds the loaded record; it stays null when the lookup finds nothing.
     */
    private var data: Resurvey? = null
    /* 删除复查数据测试用 */
    private var lastClickTime: Long = 0
    private var nClickCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stored in the inherited resurveyId, which onCreateView uses for the database lookup;
            // a missing argument leaves it null.
            resurveyId = it.getSerializable(ARG_PARAM1) as String?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = layoutInflater.inflate(R.layout.fragment_resurvey_base_info, container, false)
        // Binding is attached to the view inflated above rather than inflating a second one.
        binding = ResurveyBaseInfoBinding.bind(view)

        // 获取数据库实例
        HSTDBHelper.getInstance(requireContext()).getResurveyById(resurveyId ?: "")
            ?.let { bean ->
                data = bean

                // A subjectType of 1 shows the ship label; any other value, including 0, shows the
                // generic label.
                binding.tvIllegalSubjectValue.text = getString(
                    if (bean.subjectType == 1) {
                        R.string.ship
                    } else {
                        R.string.other
                    }
                )

                binding.tvIllegalSubjectNameValue.text = bean.subjectName
                binding.tvObjectNameValue.text = bean.username
                binding.tvPhoneValue.text = bean.phone
                // The telephone is not a column of its own; it is parsed from the JSON stored in
                // msgText into MsgData.
                Gson().fromJson(bean.msgText, MsgData::class.java).apply {
                    binding.tvTelephoneValue.text = telephone
                }

                // Only the labels change here: a subjectObjType of 1 gives company wording, and
                // any other value gives individual-user wording, while the values above stay the
                // same.
                if (bean.subjectObjType == 1) {
                    binding.tvObjectName.text = getString(R.string.company_name)
                    binding.tvPhone.text = getString(R.string.phone_number)
                } else {
                    binding.tvObjectName.text = getString(R.string.illegal_user_name)
                    binding.tvPhone.text = getString(R.string.user_phone_number)
                }

                // The address view is only ever made visible here, so for any other flag value it
                // keeps whatever visibility the layout declares.
                if (bean.deliveryAddressFlg == 1) {
                    binding.tvAddress.visibility = View.VISIBLE
                }

                val illegalAdapter = IllegalAdapter(bean.illegals)
                binding.rvIllegalAct.layoutManager = LinearLayoutManager(requireContext())
                binding.rvIllegalAct.adapter = illegalAdapter
                Tools.setRecyclerViewLayout(
                    requireContext(),
                    binding.rvIllegalAct,
                    R.drawable.divider_line_bg
                )

                // On the first page the previous button is hidden and gets no listener, so it
                // cannot trigger navigation.
                if (first) {
                    binding.btnPreviousPage.visibility = View.GONE
                } else {
                    binding.btnPreviousPage.visibility = View.VISIBLE
                    binding.btnPreviousPage.setOnClickListener(this)
                }

                binding.btnNextPage.setOnClickListener(this)

                // Only a status of exactly 5 shows the tip and an active save button; for example,
                // status 4 hides both.
                if (status != 5) {
                    binding.tvTip.visibility = View.GONE
                    binding.btnSave.visibility = View.GONE
                } else {
                    binding.tvTip.visibility = View.VISIBLE
                    binding.btnSave.visibility = View.VISIBLE
                    binding.btnSave.setOnClickListener(this)
                }

                /* 删除复查数据测试用 */
                testDeleteData()

                // Both fades last 600 ms, and fillAfter keeps the final alpha once each animation
                // ends.
                val enterAlphaAnimation = AlphaAnimation(0F, 1F)
                enterAlphaAnimation.duration = 600L
                enterAlphaAnimation.fillAfter = true

                // 退出时的动画
                val exitAnimation = AlphaAnimation(1F, 0F)
                exitAnimation.duration = 600L
                exitAnimation.fillAfter = true

                // The guide highlights the next and save buttons with rounded rectangles. Because
                // it is not cancelable everywhere, a tap elsewhere does not close it, and btn_ok
                // in the guide layout serves as its close control.
                Builder(this@ResurveyBaseInfoFragment)
                    .setLabel("guide_resurvey")
                    .addGuidePage(
                        GuidePage()
                            .addHighLight(
                                binding.btnNextPage,
                                HighLight.Shape.ROUND_RECTANGLE,
                                0,
                                5,
                                null
                            )
                            .addHighLight(
                                binding.btnSave,
                                HighLight.Shape.ROUND_RECTANGLE,
                                0,
                                5,
                                null
                            )
                            .setLayoutRes(R.layout.guide_resurvey, R.id.btn_ok)
                            .setEverywhereCancelable(false)
                            .setEnterAnimation(enterAlphaAnimation)
                            .setExitAnimation(exitAnimation)
                    )
                    .show()
            }
        return binding.root
    }

    /* 删除复查数据测试用 */
    private fun testDeleteData() {
        if ("MSA_PROD" == "QZ_DEV") {
            binding.tvIllegalSubject.isClickable = true
            val onClickListener = View.OnClickListener {
                if (lastClickTime == 0L) {
                    lastClickTime = System.currentTimeMillis()
                }
                if ((System.currentTimeMillis() - lastClickTime) > 500) {
                    nClickCount = 1
                    lastClickTime = 0
                } else {
                    nClickCount++
                    lastClickTime = System.currentTimeMillis()
                }
                if (nClickCount >= 5) {
                    data?.let {
                        // 删除表中此数据
                        HSTDBHelper.getInstance(requireContext()).deleteResurvey(it)
                    }

                    activity?.finish()
                }
            }
            binding.tvIllegalSubject.setOnClickListener(onClickListener)
        }
    }
    companion object {
        /**
         * This is the argument key that onCreate reads the record id from.
         */
        private const val ARG_PARAM1 = "id"
    }

}
