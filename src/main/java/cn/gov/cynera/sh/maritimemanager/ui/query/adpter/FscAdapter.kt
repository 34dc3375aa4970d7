/*
 * Shows one row per StateControl inspection record: the ship name, the inspection date, the defect
 * count and the detention mark. Rows read only from fscList. setData replaces that list and
 * redraws everything, and the context is kept to resolve the yes and no strings.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.query.model.StateControl
import databinding.ItemQueryFscsecurityBinding
import java.text.SimpleDateFormat

class FscAdapter(private var fscList: List<StateControl>, private val context: Context) : RecyclerView.Adapter<FscAdapter.ViewHolder>() {

    /**
     * One formatter per adapter with pattern yyyy/MM/dd HH:mm:ss, used for INSPECT_DATE on every
     * bind.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    class ViewHolder(val binding: ItemQueryFscsecurityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQueryFscsecurityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return fscList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks this holder as not recyclable, so RecyclerView does not hand its views to other
        // positions while it is in this state.
        holder.setIsRecyclable(false)

        holder.binding.shipNameTxt.text =  fscList[position].shipName
        // The port label is always the fixed text 上海, whatever the record holds.
        holder.binding.inspectPortTxt .text =  "上海"
        holder.binding.inspectDateTxt .text = dateFormat.format(fscList[position].INSPECT_DATE)
        holder.binding.numberOfDefectsTxt .text =fscList[position].NUMBER_OF_DEFECTS.toInt().toString()

         // Only the exact value "1" shows R.string.yes; any other value, null included, shows
         // R.string.no.
         holder.binding.defectMarkTxt.text = if(fscList[position].DETENTION_MARK == "1")context.getString(R.string.yes) else  context.getString(R.string.no)

    }


    fun setData(list: List<StateControl>) {
        fscList = list
        notifyDataSetChanged()
    }
}
