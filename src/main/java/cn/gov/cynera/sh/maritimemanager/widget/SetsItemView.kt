/*
 * Builds a horizontal settings row by inflating a layout into itself and reading styled attributes
 * once in the init block. The row holds an optional leading icon, a title, a subtitle and an
 * optional trailing arrow. The init block and every setter find their views by child index 0 to 3,
 * so the layout must keep an ImageView, two TextViews and an ImageView in that order. The setters
 * change the title, subtitle and arrow visibility after inflation.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.AttrIdGroups
import cn.gov.cynera.sh.maritimemanager.R

class SetsItemView(
    context: Context,
    attrs: AttributeSet? = null
):LinearLayout(context,attrs) {
    private lateinit var rightArrow: ImageView
    private lateinit var subTextView: TextView
    private lateinit var titleView: TextView

    init {
        // Each attribute is read by its index in the attribute id array. A missing text size
        // defaults to 0, which is then applied to the title as 0 px.
        val typedArray = context.obtainStyledAttributes(attrs, AttrIdGroups.secondQuintAttrIds, 0, 0)
        val title = typedArray.getString(4)
        val subTitle = typedArray.getString(2)
        val bgDrawable = typedArray.getDrawable(0)
        val showNextBtn = typedArray.getBoolean(1,true)
        val textSize = typedArray.getDimensionPixelSize(3,0)
        typedArray.recycle()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_sets_item,this,true)
        (getChildAt(0)as ImageView).apply {
            if (bgDrawable!=null){
                visibility = View.VISIBLE
                setBackground(bgDrawable)
            }else{
                visibility = View.GONE
            }
        }
        titleView = (getChildAt(1) as TextView).apply {
            setText(title)
            setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
        }
        subTextView = (getChildAt(2) as TextView).apply {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
            // A null or whitespace-only subtitle is hidden with INVISIBLE rather than GONE, so the
            // row keeps its space and the title does not shift.
            if (subTitle!=null && subTitle.trim().isNotEmpty()){
                visibility = View.VISIBLE
                setText(subTitle)
            }else{
                visibility = View.INVISIBLE
            }
        }
        rightArrow = (getChildAt(3) as ImageView).apply {
            if (showNextBtn){
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.ic_arrow_right)
            }else{
                visibility = View.GONE
            }
        }
    }

    fun setSubTitleText(text:String?){
        subTextView = (getChildAt(2) as TextView).apply {
            if (text!=null && text.trim().isNotEmpty()){
                visibility = View.VISIBLE
                setText(text)
            }else{
                visibility = View.INVISIBLE
            }
        }
    }

    fun setTitleText(text:String?){
        titleView = (getChildAt(1) as TextView).apply {
            if (text!=null && text.trim().isNotEmpty()){
                visibility = View.VISIBLE
                setText(text)
            }else{
                visibility = View.INVISIBLE
            }
        }
    }

    fun showNext(isNext:Boolean){
        rightArrow = (getChildAt(3) as ImageView).apply {
            visibility = if (isNext) View.VISIBLE else View.GONE
        }
    }
}
