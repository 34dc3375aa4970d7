package cn.gov.cynera.sh.maritimemanager.entity

import pickerview.PickerItem

data class KeyValueItem(
    val id:String,
    val name:String,
    var value:String? = null
):PickerItem {
    /**
     * The picker shows the name, while id stays the key used for selection.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
