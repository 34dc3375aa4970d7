/*
 * Lets a user enter a certificate number, query it through DataShareApi and show the first
 * matching record in a detail panel. onCreate inflates the layout and makes the activity the
 * search button's click listener, and onClick is the only path into requestData. requestData
 * checks the input, hides stale messages, queues the request and shows a loading dialog. The
 * success and error callbacks hide that dialog, fill or hide the detail views, and record each
 * outcome with addAccessResult.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import android.view.View
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import app.binding.ActivityQueryChukouanBinding

class ChuKouAnActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before the click listener is set, so every later access finds it
     * initialised.
     */
    private lateinit var binding: ActivityQueryChukouanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title comes from the ModuleName extra of the launching intent; getStringExtra yields
        // null when that extra is absent.
        setTitle(intent.getStringExtra("ModuleName"))
        this.binding = ActivityQueryChukouanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.search.setOnClickListener(this)
    }

    private fun requestData() {
        this.hideKeyboard()
        // Trimming sends input such as " AB12 " as "AB12", and an entry of only spaces fails the
        // blank check without sending a request.
        val trimmedText = binding.selectNumber.text.toString().trim()
        if (trimmedText.isBlank()) {
            binding.tvErrorInfo.text = "编号不能为空"
            binding.tvErrorInfo.visibility = View.VISIBLE
            return
        }
        // Both views are cleared first so that a previous query's error or empty state does not
        // stay on screen while the new query runs.
        binding.tvErrorInfo.visibility = View.GONE
        binding.rlNoData.visibility = View.GONE
        val loadingDialog = LoadingDialog(this)
        Tools.newRequestQueue(this).add(
            DataShareApi.newInstance(this)
                .getChuKouAnList(trimmedText,
                    { result ->
                        loadingDialog.hide()
                        val data = result.data
                        // Only data[0] is displayed and any further records are ignored; a null or
                        // empty list takes the no-match branch.
                        if (data != null && data.size >= 1) {
                            binding.mainDetail.visibility = View.VISIBLE
                            binding.chukouanNo.text = data[0].outPortCertNo
                            binding.chukouanBoatNameEn.text = data[0].shipNameCn
                            binding.chukouanBoatName.text = data[0].shipNameEn
                            binding.chukouanNationalityEn.text = data[0].nationNameCn
                            binding.chukouanNationality.text = data[0].nationNameEn
                            binding.chukouanNextEn.text = data[0].nextPortNameCn
                            binding.chukouanNext.text = data[0].nextPortNameEn
                            // Each timestamp is formatted separately for each of the two views,
                            // giving the same text in both.
                            binding.chukouanLeaveTimeEn.text = TimeUtil.formatDateString(data[0].dptTime)
                            binding.chukouanLeaveTime.text = TimeUtil.formatDateString(data[0].dptTime)
                            binding.chukouanOperatorEn.text = data[0].organName
                            binding.chukouanOperator.text = data[0].organName
                            binding.chukouanTimeEn.text = TimeUtil.formatDateString(data[0].generateTime)
                            binding.chukouanTime.text = TimeUtil.formatDateString(data[0].generateTime)
                            // A found record and a number with no match both log status 1; only
                            // the error callback logs 0, and every entry records the trimmed
                            // number in its condition text.
                            this.addAccessResult("口岸许可证", 1,
                                "condition[queryNumber=$trimmedText] ,message[${result.message}]")
                        } else {
                            binding.tvErrorInfo.text = "您输入的编号查询不到信息，请核实编号或联系离岗证签发部门。"
                            binding.tvErrorInfo.visibility = View.VISIBLE
                            binding.rlNoData.visibility = View.VISIBLE
                            binding.mainDetail.visibility = View.GONE
                            this.addAccessResult(
                                "口岸许可证",
                                1,
                                "condition[queryNumber=$trimmedText] ,message[输入的编号有误]"
                            )
                        }
                    },
                    { error ->
                        loadingDialog.hide()
                        binding.tvErrorInfo.text = getString(R.string.convenience_get_data_error)
                        binding.tvErrorInfo.visibility = View.VISIBLE
                        binding.rlNoData.visibility = View.VISIBLE
                        binding.mainDetail.visibility = View.GONE
                        // With the safe call, a null error puts the text null into the logged
                        // condition string instead of throwing.
                        this.addAccessResult("口岸许可证", 0,
                            "condition[queryNumber=$trimmedText] ,error[${error?.message}]"
                        )
                    })
        )
        // The dialog is shown after the request is queued, and each callback hides it again.
        loadingDialog.show()
    }

    override fun onClick(v: View) {
        // Only the search button has this activity as its listener, and the id check ignores any
        // other view.
        if (v.id == R.id.search) {
            requestData()
        }
    }
}
