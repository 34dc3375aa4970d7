/*
 * Callback contract with separate entry points for photo picking and document picking, each given
 * a position.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

interface OnFilePickerListener {
    fun onPhoto(position: Int)
    fun onDocument(position: Int)
}
