/*
 * Callback contract for text changes at a position, where index is optional and defaults to null
 * when callers omit it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

interface OnItemChangedListener {
    fun onChanged(position: Int, text: String, index: Int? = null)
}
