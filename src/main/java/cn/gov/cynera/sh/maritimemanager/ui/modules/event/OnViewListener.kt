/*
 * Callback contract for viewing a file by server path or by local path, either of which may be
 * null.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

interface OnViewListener {
    fun onViewClick(serverPath: String?, localPath: String?)
}
