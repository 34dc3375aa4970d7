/*
 * Callback contract for a delete tap, carrying both a position and an index.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

interface OnDeleteListener {
    fun onDeleteClick(position: Int, index: Int)
}
