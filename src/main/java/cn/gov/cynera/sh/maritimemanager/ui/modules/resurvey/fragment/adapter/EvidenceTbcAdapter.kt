/*
 * Shows one row per evidence file type, and each row holds a nested SingleSignAdapter list of
 * review entries parsed from that type's JSON and filtered by status and two show flags.
 * onBindViewHolder builds a new nested adapter for each bound row and stores it, along with the
 * row's count TextView, in maps keyed by position. The item-count listener rewrites the
 * "(agreed/total)" text from those maps. A click on an entry records the row and entry index, and
 * viewFile then opens EvidenceTbcPreviewActivity in a mode chosen by the file extension.
 * showReviewMark changes the filter flags and rebinds all rows.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRvImageBinding
import com.luck.picture.lib.listener.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType
import cn.gov.cynera.sh.maritimemanager.entity.EvidenceTbcInfo
import cn.gov.cynera.sh.maritimemanager.entity.InquiringData
import cn.gov.cynera.sh.maritimemanager.entity.InvestigationData
import cn.gov.cynera.sh.maritimemanager.entity.ReviewInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemCountChangedListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.EvidenceTbcPreviewActivity
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Filtering only applies when status is 5, and positions index straight into data, which the
 * adapter never modifies.
 */
class EvidenceTbcAdapter(private val activity: Activity, private val data: List<EvidenceFileType>, private var eventOn: Boolean,
                         private var status: Int?, private var isShowBackFile:Boolean = false,
                         private var isShowReviewFile:Boolean = false)
    : RecyclerView.Adapter<EvidenceTbcAdapter.ViewHolder>(){
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Each bind overwrites the entry for its position, and entries are never removed, so rows that
     * have scrolled off still keep their last nested adapter here.
     */
    private var adapters = LinkedHashMap<Int, SingleSignAdapter?>()
    private var counts = LinkedHashMap<Int, TextView>()
    /**
     * mIndex is the row position sent as "index" to the image preview, and mPosition is the entry
     * index within that row.
     */
    private var mIndex = 0
    private var mPosition = 0
    class ViewHolder(val binding: ItemRvImageBinding) :RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the filtered review entries into EvidenceTbcInfo objects tagged with the row's id, in
     * the same order as getReviewData, so mPosition indexes into this list as well.
     */
    private fun getEvidenceTbcData(position: Int):ArrayList<EvidenceTbcInfo>{
        val list = ArrayList<EvidenceTbcInfo>()
        getReviewData(position).forEach {
            val info = EvidenceTbcInfo()
            info.efId = data[position].id
            info.status = it.status
            info.path = it.path
            info.localPath = it.localPath
            info.agree = it.agree
            info.reason = it.reason
            list.add(info)
        }
        return list
    }
    /**
     * Keeps every entry when status is null or not 5. With status 5, entries whose reviewFlg is
     * not 1 are always kept. An entry with reviewFlg 1 and status 1 needs isShowBackFile, and one
     * with reviewFlg 1 and any other status needs isShowReviewFile. For example, with
     * isShowBackFile false and isShowReviewFile true, an entry with reviewFlg 1 and status 1 is
     * dropped, while one with reviewFlg 1 and status 2 is kept.
     */
    private fun getReviewData(position: Int):List<ReviewInfo>{
        val reviewList = ArrayList<ReviewInfo>()
        jsonToReviewDataList(position).forEach {
            if (status == null || status != 5 || ((isShowBackFile || it.reviewFlg != 1 || it.status != 1)
                && (isShowReviewFile || it.reviewFlg != 1 || it.status == 1)))
            reviewList.add(it)
        }
        return reviewList
    }
    /**
     * Returns an empty list for an out-of-range position or blank JSON. The two named types parse
     * as a single object whose reviewDetailData becomes the only entry. Every other type parses as
     * a JSON array of ReviewInfo. Any exception is logged and ends parsing with whatever was
     * collected so far.
     */
    private fun jsonToReviewDataList(position: Int):List<ReviewInfo>{
        val reviewList = ArrayList<ReviewInfo>()
        try {
            if (data.size > position) {
                if (!data[position].jsonData.isNullOrEmpty()) {
                    if (data[position].type == "询问笔录") {
                        val reviewData: InquiringData? = Gson().fromJson(
                            data[position].jsonData, InquiringData::class.java
                        )
                        if (reviewData != null) {
                            // A missing detail is created so that the row's file paths can still
                            // be attached and shown.
                            if (reviewData.reviewDetailData == null) {
                                reviewData.reviewDetailData = ReviewInfo()
                            }
                            // Server and local paths always come from the row itself, overwriting
                            // any values in the JSON, and a null local path becomes "".
                            reviewData.reviewDetailData!!.path = data[position].serverPath
                            reviewData.reviewDetailData!!.localPath =
                                data[position].localPath ?: ""
                            reviewList.add(reviewData.reviewDetailData!!)
                        }
                    } else if (data[position].type == "调查通知单") {
                        val reviewData: InvestigationData? = Gson().fromJson(
                            data[position].jsonData, InvestigationData::class.java
                        )
                        if (reviewData != null) {
                            if (reviewData.reviewDetailData == null) {
                                reviewData.reviewDetailData = ReviewInfo()
                            }
                            reviewData.reviewDetailData!!.path = data[position].serverPath
                            reviewData.reviewDetailData!!.localPath =
                                data[position].localPath ?: ""
                            reviewList.add(reviewData.reviewDetailData!!)
                        }
                    } else {
                        // A TypeToken is needed because List<ReviewInfo> loses its element type at
                        // runtime.
                        val type = object : TypeToken<List<ReviewInfo>>() {}.type
                        val reviewData: List<ReviewInfo> =
                            Gson().fromJson(data[position].jsonData, type)
                        if (reviewData.isNotEmpty()) {
                            reviewList.addAll(reviewData)
                        }
                    }
                }
            }
        } catch (e:Exception){
            Tools.logInfo(e.toString())
        }
        return reviewList
    }
    /**
     * Picks the preview mode from the text after the last dot. ".pdf" in any case gives type 2
     * with the path, and a video gives type 1 with the path. An image sends no path or type, but
     * sends mIndex. A path with no dot, or any other extension, only shows a toast. For "x/a.PDF"
     * the suffix is ".PDF", which matches.
     */
    private fun viewFile(activity: Activity, path: String, data: ArrayList<EvidenceTbcInfo> = ArrayList()) {
        Tools.logInfo("viewFile path=$path")
        if (path.lastIndexOf(".") > -1) {
            val start = path.lastIndexOf(".")
            // The suffix starts at the last dot anywhere in the path, even if that dot sits in a
            // directory name.
            val endString = path.substring(start)
            if (endString.equals(".pdf", ignoreCase = true)) {
                val intent = Intent(activity, EvidenceTbcPreviewActivity::class.java)
                intent.putExtra("status", status)
                intent.putExtra("path", path)
                intent.putExtra("tbc_preview", data)
                intent.putExtra("type", 2)
                intent.putExtra("position", mPosition)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.picture_anim_enter,R.anim.picture_anim_fade_in)
            } else {
                if (Tools.isVideoFile(path)) {
                    val intent = Intent(activity, EvidenceTbcPreviewActivity::class.java)
                    intent.putExtra("status", status)
                    intent.putExtra("path", path)
                    intent.putExtra("tbc_preview", data)
                    intent.putExtra("type", 1)
                    intent.putExtra("position", mPosition)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.picture_anim_enter,R.anim.picture_anim_fade_in)
                } else if (Tools.isImageFile(path)) {
                    val intent = Intent(activity, EvidenceTbcPreviewActivity::class.java)
                    intent.putExtra("status", status)
                    intent.putExtra("tbc_preview", data)
                    intent.putExtra("index", mIndex)
                    intent.putExtra("position", mPosition)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.picture_anim_enter,R.anim.picture_anim_fade_in)
                } else {
                    activity.showToast("不支持预览的文件", 3)
                }
            }
        } else {
            activity.showToast("不支持预览的文件", 3)
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the nested adapters and row visibility are
     * rebuilt with the new flags.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showReviewMark(isShowBackFile: Boolean, isShowReviewFile: Boolean){
        this.isShowBackFile = isShowBackFile
        this.isShowReviewFile = isShowReviewFile
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return data.size
    }
    /**
     * Only rows that have been bound at least once have an adapter here, so rows never shown do
     * not count.
     */
    fun isChanged(): Boolean{
        for(adapter in adapters.values){
            if (adapter != null && adapter.isChanged()) {
                return true
            }
        }
        return false
    }

    private val mOnItemCountChangedListener =
        object : OnItemCountChangedListener {
            override fun onItemCountChanged(position: Int) {
                // adapters and counts are keyed by position but filled only for visible rows.
                // The lookup is by key, so a row near the end of the list is still updated.
                if(adapters.containsKey(position) && counts.containsKey(position)) {
                    val textView = counts[position]
                    if(textView != null){
                        // With 3 agreed entries out of 5, the text reads "(3/5)".
                        textView.text = String.format("(%s/%s)",  adapters[position]?.getAgreeCount(), adapters[position]?.itemCount)
                    }
                }
            }
        }
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Records the last bound position. A click sets it to the clicked row before the image
        // preview receives it as "index".
        mIndex = position
        // A row is hidden only when status is 5, review files are not shown, and the row's own
        // status is 2.
        if(status == null || status != 5 || isShowReviewFile || data[position].status != 2) {
            Tools.logInfo("显示行：${data[position].name}")
            holder.itemView.visibility = View.VISIBLE
            // Full-width params must be restored, because a recycled holder may still carry the
            // zero-size params set by the hidden branch.
            val p: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            holder.itemView.layoutParams = p
            // A blank name shows the type alone; otherwise the title is the type followed by the
            // name in full-width parentheses.
            holder.binding.titleText.text = if(data[position].name.isNullOrBlank()) data[position].type else String.format("%s（%s）", data[position].type, data[position].name)
            if (data[position].note.isNullOrBlank()) {
                holder.binding.noteText.visibility = View.GONE
            }
            else {
                holder.binding.noteText.visibility = View.VISIBLE
                holder.binding.noteText.text = data[position].note
            }
            // The reason view is hidden in every other case, so a recycled holder does not keep an
            // earlier row's reason text.
            if(status != null && status == 5 && isShowBackFile && !data[position].backReason.isNullOrBlank()){
                holder.binding.reasonText.visibility = View.VISIBLE
                holder.binding.reasonText.text = String.format("退回理由：%s",data[position].backReason)
            }
            else holder.binding.reasonText.visibility = View.GONE

            // The nested adapter gets the row position, the full data list and the listener, so it
            // can report count changes for this row.
            val adapter = SingleSignAdapter(activity, position, data, eventOn, status, isShowBackFile, isShowReviewFile, mOnItemCountChangedListener)
            // The click lambda captures this list, so the clicked index refers to the entries as
            // filtered at bind time.
            val reviewData = getReviewData(position)
            adapter.setReviewList(reviewData)
            holder.binding.imageRecycler.layoutManager = LinearLayoutManager(activity)
            holder.binding.imageRecycler.adapter = adapter
            adapter.setOnItemClickListener{ _, index ->
                mIndex = position
                mPosition = index
                if(reviewData.size > index){
                    // The preview opens the local path, and the list passed with it is rebuilt at
                    // click time using the current flags.
                    viewFile(activity, reviewData[index].localPath, getEvidenceTbcData(position))
                }
            }
            // The adapter is stored for isChanged and for the count listener, and the count view
            // on the next line is stored for the same listener.
            adapters[position] = adapter
            holder.binding.countText.visibility = View.VISIBLE
            holder.binding.countText.text = String.format("(%s/%s)", adapters[position]?.getAgreeCount(), adapters[position]?.itemCount)
            counts[position] = holder.binding.countText
            holder.itemView.tag = position
        }
        else {
            Tools.logInfo("隐藏行：${data[position].name}")
            holder.itemView.visibility = View.GONE
            // Zero size collapses the hidden row, and the visible branch restores full-width
            // params when the holder is reused.
            val p: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, 0)
            holder.itemView.layoutParams = p
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRvImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    fun setOnItemClickListener(l: OnItemClickListener) {
        mItemClickListener = l
    }
}
