/*
 * Callback contract with a single refresh notification that takes no arguments.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

interface OnRefreshListener {
    fun onRefresh()
}
