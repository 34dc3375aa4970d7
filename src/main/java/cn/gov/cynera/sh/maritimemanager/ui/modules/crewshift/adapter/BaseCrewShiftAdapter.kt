/*
 * Renders BaseCrewShift records as cards whose labels, values and status badge depend on the
 * EpidemicType fixed at construction. Binding happens in two passes over the same type: the first
 * picks the status background from the record's status string, and the second fills the label and
 * value texts. Any type outside the handled branches leaves the card as inflated. The root view
 * gets the adapter as its click listener once per created holder, and each bind stores the
 * position in the item view's tag. onClick then hands the view and that position to the
 * OnItemClickListener, and does nothing if none is set.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.CrewExceptionItemBinding

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.BaseCrewShift
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

class BaseCrewShiftAdapter(
    private val data: List<BaseCrewShift>, private val type: EpidemicType
) : RecyclerView.Adapter<BaseCrewShiftAdapter.ViewHolder>(), View.OnClickListener {

    class ViewHolder(val binding: CrewExceptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    var listener: OnItemClickListener? = null
    lateinit var onItemClick: (View, Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CrewExceptionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Registered once per holder; the position is not captured here but read from the tag
        // written during each bind.
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Marks this holder non-recyclable, so RecyclerView will not reuse this view for another
        // position while the flag is set.
        holder.setIsRecyclable(false)
        val binding = holder.binding

        with(binding) {

            // For CREW_SHIFT, the status code maps to a badge as follows: "1" uses bg_status_1,
            // "3" uses bg_status_6, "4" uses bg_status_8, and "5" to "8" use bg_status_7. "-1" and
            // anything unlisted, such as "2" or a null status, fall back to bg_status_3.
            when (type) {
                EpidemicType.CREW_SHIFT -> {
                    when (data[position].status) {
                        in listOf("-1") -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_3)
                        }
                        in listOf("1") -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_1)
                        }
                        in listOf("3") -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_6)
                        }
                        in listOf("4") -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_8)
                        }
                        in listOf("5","6","7","8") -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_7)
                        }
                        else -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_3)
                        }

                    }
                }

                // Only status "1" gets bg_status_1; every other value, including null, gets
                // bg_status_3.
                EpidemicType.HEALTH_EX, EpidemicType.RESCUE -> {
                    when (data[position].status) {
                        in listOf("1") -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_1)
                        }
                        else -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_3)
                        }
                    }
                }

                // For AGENT_HEALTH, status holds display text rather than a code, so it is matched
                // against literal strings; unmatched text falls back to bg_status_3.
                EpidemicType.AGENT_HEALTH -> {
                    when (data[position].status) {
                        "未上报" -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_1)
                        }
                        "已驳回" -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_6)
                        }
                        else -> {
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_status_3)
                        }
                    }
                }

                else -> {}

            }

            when (type) {
                EpidemicType.CREW_SHIFT -> {
                    tvTitle.text = data[position].shipNameCn
                    tvFirstLabel.text = "IMO编号："
                    tvSecondLabel.text = "计划换员时间："
                    tvThirdLabel.text = "上船/下船人数："
                    tvFirstValue.text = data[position].imo
                    tvSecondValue.text = data[position].shiftTime
                    tvThirdValue.text = data[position].onAndOff
                    tvTime.text = data[position].updatedAt
                    tvStatus.text = data[position].statusName
                }

                // The fourth row is made visible only in this branch and is never hidden again in
                // bind, so the other types rely on the layout's own visibility for it.
                EpidemicType.HEALTH_EX,EpidemicType.RESCUE -> {
                    tvFourthLabel.visibility = View.VISIBLE
                    tvFourthValue.visibility = View.VISIBLE
                    tvTitle.text = data[position].shipNameCn
                    tvFirstLabel.text = "IMO编号："
                    tvSecondLabel.text = "接报时间："
                    tvThirdLabel.text = "船员异常信息人数："
                    tvFourthLabel.text = "是否终报："
                    tvFirstValue.text = data[position].imo
                    tvSecondValue.text = data[position].reportTime
                    tvThirdValue.text = data[position].shipNumber
                    tvFourthValue.text = data[position].total
                    tvTime.text = data[position].updatedAt
                    tvStatus.text = data[position].statusName
                }

                // The card is titled by idNumber and shows createdDate with a relabelled time row.
                // The badge shows the raw status, which is the same string the first pass matched.
                EpidemicType.AGENT_HEALTH -> {
                    tvTitle.text = data[position].idNumber
                    tvFirstLabel.text = "姓名："
                    tvSecondLabel.text = "核酸检测结果："
                    tvThirdLabel.text = "是否接种疫苗："
                    tvTimeLabel.text = "创建时间："
                    tvFirstValue.text = data[position].name
                    tvSecondValue.text = data[position].testResult
                    tvThirdValue.text = data[position].isVacc
                    tvTime.text = data[position].createdDate
                    tvStatus.text = data[position].status
                }

                else -> {}
            }

            // Written on every bind so that onClick, which is registered only once per holder,
            // always sees the current position.
            holder.itemView.tag = position
        }
    }

    /**
     * Casts the tag to Int, relying on every bind having set itemView.tag before a click can
     * happen.
     */
    override fun onClick(v: View) {
        listener?.onItemClick(v, v.tag as Int)
    }

    /**
     * Same effect as assigning the public listener property directly, and it replaces any earlier
     * listener.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
