/*
 * Confirming the dialog flags the detail activity for refresh and reloads its data; cancelling
 * leaves everything unchanged.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog

class ChangedActionBarConfirmListener(private val activity: RemoteSurveyDetailTabActivity) :
    ConfirmDialog.ClickListenerInterface {
    override fun doConfirm() {
        activity.refresh = true
        activity.loadData()
    }
    override fun doCancel() {

    }
}
