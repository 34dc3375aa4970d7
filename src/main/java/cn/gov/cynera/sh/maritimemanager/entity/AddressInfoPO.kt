package cn.gov.cynera.sh.maritimemanager.entity

import w3.ExceptionReporter

data class AddressInfoPO(
    val code: String,
    val name: String
) : ExceptionReporter {
    /**
     * The picker shows the name; code is not displayed.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
