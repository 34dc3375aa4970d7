/*
 * Callback contract that is invoked with a URL string when a download is requested.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

interface OnDownloadListener {
    fun onDownload(url: String)
}
