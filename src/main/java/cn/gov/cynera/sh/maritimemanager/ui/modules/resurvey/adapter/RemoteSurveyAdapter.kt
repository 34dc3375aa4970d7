/*
 * Binds a fixed list of Resurvey records into RecyclerView rows showing a status badge, subject
 * name, organisation and creation date. Every row root uses the adapter itself as click listener.
 * onBindViewHolder stores the row position in the view's tag, and onClick reads that tag back to
 * report the click through the OnItemClickListener given to setOnItemClickListener. Clicks before
 * a listener is set are ignored.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools

import databinding.RemoteSurveyItemBinding

import java.text.SimpleDateFormat
import java.util.Date

class RemoteSurveyAdapter(private val data: List<Resurvey>) : RecyclerView.Adapter<RemoteSurveyAdapter.ViewHolder>()
    , View.OnClickListener{

    lateinit var onItemClick: (View, Int) -> Unit

    // 自定义监听器接口
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RemoteSurveyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One listener instance serves all rows; the clicked row is told apart later by its tag,
        // not by capturing the holder here.
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        // Maps status codes 1 to 9 to a label and badge background; any other code matches no
        // branch and leaves tvStatus as it was, possibly from a recycled row.
        when(data[position].status){
            1 -> {
                binding.tvStatus.text = context.getString(R.string.status_to_be_investigated)
                binding.tvStatus.setBackgroundResource(R.drawable.bg_status_1)
            }
            2 -> {
                binding.tvStatus.text = context.getString(R.string.status_to_be_reviewed)
                binding.tvStatus.setBackgroundResource(R.drawable.bg_status_2)
            }
            3 -> {
                binding.tvStatus.text = context.getString(R.string.status_completed)
                binding.tvStatus.setBackgroundResource(R.drawable.bg_status_3)
            }
            // Codes 3, 4 and 9 share bg_status_3, and codes 5 and 7 share bg_status_6; only the
            // text tells them apart.
            4 -> {
                binding.tvStatus.text = context.getString(R.string.status_debarb)
                binding.tvStatus.setBackgroundResource(R.drawable.bg_status_3)
            }
            5 -> {
                binding.tvStatus.text = context.getString(R.string.status_investigation)
                binding.tvStatus.setBackgroundResource(R.drawable.bg_status_6)
            }
            // Codes 6 and 8 show the same modify label and background.
            6,8 -> {
                binding.tvStatus.text = context.getString(R.string.status_modify)
                binding.tvStatus.setBackgroundResource(R.drawable.bg_status_5)
            }
            7 -> {
                binding.tvStatus.text = context.getString(R.string.status_back)
                binding.tvStatus.setBackgroundResource(R.drawable.bg_status_6)
            }
            9 -> {
                binding.tvStatus.text = context.getString(R.string.status_stop)
                binding.tvStatus.setBackgroundResource(R.drawable.bg_status_3)
            }
        }
        binding.tvSubjectName.text = data[position].subjectName
        binding.tvOrg.text = data[position].org
        try {
            // A new formatter per bind; it formats in the device's default time zone, so the day
            // shown can vary with that zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // createdTime is in seconds
            binding.tvCreateDate.text = sdf.format(Date(data[position].createdTime * 1000L))
        }catch (ex: Exception) {
            // On any exception the error is reported, and tvCreateDate keeps its previous text.
            ErrorReporter.report(ex, Tools)
        }
        // Holds the position as of this bind; onClick casts it back to Int to identify the row.
        holder.itemView.tag = position
    }

    override fun onClick(v: View) {
        // With no listener set, the click is silently dropped.
        listener?.let {
            // 调用监听器的 onItemClick 方法，传递被点击的 View 和位置
            it.onItemClick(v, v.tag as Int)
        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without lookups.
     */
    class ViewHolder(val binding: RemoteSurveyItemBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces any earlier listener; only one is kept at a time.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
