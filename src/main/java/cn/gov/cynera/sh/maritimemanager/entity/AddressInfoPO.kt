/*
 * Pairs a code with a name; picker views show only the name through getPickerViewText.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.contrarywind.interfaces.IPickerViewData

data class AddressInfoPO(
    val code: String,
    val name: String
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
