/*
 * Callback contract for add and delete taps on an item, where deletion also carries an index.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

interface OnItemAddDelClickListener {
    fun onItemAddClick(position: Int)
    fun onItemDelClick(position: Int, index: Int)
}
