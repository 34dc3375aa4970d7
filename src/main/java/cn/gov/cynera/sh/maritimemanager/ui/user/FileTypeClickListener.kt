/*
 * Routes the file-type dialog's two choices to the activity: documents open the file manager and
 * photos open the album.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import cn.gov.cynera.sh.maritimemanager.widget.FileTypeDialog

class FileTypeClickListener(val activity: DeliveryAddressActivity) : FileTypeDialog.ClickListenerInterface {
    override fun doDocument() {
        activity.openFileManager()
    }
    override fun doPhoto() {
        activity.openAlbum()
    }
}
