/*
 * Describes one template flow parameter: an item name, optional choices and a type code matching
 * one of the companion constants, with 0 meaning none set.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import java.util.ArrayList

class TemplateFlowParam {

    companion object {
        const val BOOLEAN_TYPE = 1
        const val INTEGER_TYPE = 2
        const val DATE_TYPE = 3
        const val ARRAY_LIST = 4
    }

    var item: String? = null
    var option: ArrayList<String>? = null
    var type:Int = 0

    /**
     * Falls back to identity, then treats any TemplateFlowParam or subclass with the same item as
     * equal, even when both items are null.
     */
    override fun equals(other: Any?): Boolean {
        val value = super.equals(other)

        // A null other returns false.
        if (!value && other != null && TemplateFlowParam::class.java.isAssignableFrom(other.javaClass)) {
            if ((other as TemplateFlowParam).item == item) {
                return true
            }
        }

        return value
    }
}
