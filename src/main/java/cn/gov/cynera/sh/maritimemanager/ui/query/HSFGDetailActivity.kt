/*
 * Shows the details of one normative document passed in through the launching intent, then fetches
 * its attachment list and its body text. The header fields are filled at once from the passed
 * LibraryDocument. Two requests keyed on its liB_ID share one queue and may finish in either
 * order. Attachments become tappable links in firstText and the body HTML goes into webView; a
 * failed request leaves its view as it was.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import app.binding.WebDetailBinding
import api.response.LibraryAttachmentListResult
import api.response.LibraryContentListResult
import com.android.volley.VolleyError
import ship.declaration.LibraryDocument

class HSFGDetailActivity : BaseActivity() {
    private lateinit var binding: WebDetailBinding
    private var hsfgLib: LibraryDocument? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "规范性文件"
        val inflater = layoutInflater
        binding = WebDetailBinding.inflate(inflater)
        setContentView(binding.rootView)

        // A missing or null extra closes the activity at once, so every later hsfgLib!! can rely
        // on it being set.
        hsfgLib = intent.getSerializableExtra("HSFGItem") as LibraryDocument?
        if (hsfgLib == null) {
            finish()
            return
        }

        /*原标题*/
        binding.fourthText.text = hsfgLib!!.liB_TITLE
        /*规范种类*/
        binding.secondText.text = hsfgLib!!.category_Name
        /*机构名称*/
        binding.fifthText.text = hsfgLib!!.publish_Dept_Name
        /*文号*/
        binding.thirdText.text = hsfgLib!!.filE_NUMBER
        /*文件状态*/
        binding.sixthText.text = hsfgLib!!.status_Name

        val requestQueue = Tools.newRequestQueue(this)
        val dataShareApi = DataShareApi.newInstance(this)

        // The two callbacks each write only their own view, so neither result depends on the other
        // arriving first.
        requestQueue.add(dataShareApi.getHSFGAttachmentList(hsfgLib!!.liB_ID,
            ::onAttachmentListResponse,
            { volleyError ->
                ignoreAttachmentError(volleyError)
            })
        )

        requestQueue.add(dataShareApi.getHSFGContentList(hsfgLib!!.liB_ID,
            ::onContentResponse,
            ::ignoreContentError)
        )
    }

    private fun onContentResponse(response: LibraryContentListResult) {
        // Only the first content record is shown; with no records the web view stays blank.
        if (response.data.isEmpty()) return
        val content = response.data[0].content
        val mimeType = "text/html;charset=utf-8"
        val encoding = "utf-8"
        binding.webView.loadData(content, mimeType, encoding)
    }

    private fun ignoreContentError(volleyError: VolleyError?) {
    }

    private fun ignoreAttachmentError(volleyError: VolleyError?) {
    }

    private fun onAttachmentListResponse(response: LibraryAttachmentListResult) {
        // A null list shows the no_content text, while a list whose first entry or first entry's
        // name is null returns early and leaves firstText unchanged.
        if (response.data == null) {
            binding.firstText.text = getString(R.string.no_content)
        }else {
            val attachmentList = response.data
            attachmentList?.run {
                if (attachmentList.isNotEmpty() && (attachmentList[0] == null || attachmentList[0].attachmenT_NAME == null)) {
                    return
                }
            }
            var content = ""
            var hasContent = false
            for (attachment in attachmentList) {
                // Each attachment becomes one link whose target is the portal path plus its
                // contentUrl and whose text is its name followed by its extention.
                content += """
                        <a href='https://portal.example/DataShare${attachment.contentUrl}'>${attachment.attachmenT_NAME}${attachment.extention}
                        </a>
                        """.trimIndent()
                val attachName = attachment.attachmenT_NAME
                // One non-blank name is enough: names "" and "A" still produce links for both
                // entries.
                if (!attachName.isNullOrBlank()) {
                    hasContent = true
                }
            }
            if (hasContent) {
                val textView = Html.fromHtml(content)
                binding.firstText.text = textView
            } else {
                binding.firstText.text = getString(R.string.no_content)
            }
            // Makes the anchors built by Html.fromHtml respond to taps.
            binding.firstText.movementMethod = LinkMovementMethod.getInstance()
            return
        }
    }
}
