/*
 * Pairs an id with a name for a picker list, which shows the name; value is optional.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.contrarywind.interfaces.IPickerViewData

data class KeyValueItem(
    val id:String,
    val name:String,
    var value:String? = null
):IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
