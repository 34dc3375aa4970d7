/*
 * Base activity with permission helpers and a toast helper. Subclasses check permissions with
 * checkPermissions. They get the outcome of a request as one boolean by overriding
 * onRequestPermissionResult, which the system callback calls after combining all the grant
 * results.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login.face

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.gov.cynera.sh.maritimemanager.util.toasty.Toasty
import androidx.core.content.ContextCompat as ContextColors

/**
 * Base Activity
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * check permissions
     */
    fun checkPermissions(neededPermissions: Array<String?>?): Boolean {
        // A null or empty array counts as all granted. Every entry must be non-null, and `and`
        // checks every permission instead of stopping at the first one denied.
        if (neededPermissions == null || neededPermissions.isEmpty()) {
            return true
        }
        var allGranted = true
        for (neededPermission in neededPermissions) {
            allGranted =
                allGranted and (ContextColors.checkSelfPermission(
                    this,
                    neededPermission!!
                ) == PackageManager.PERMISSION_GRANTED)
        }
        return allGranted
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grants are combined with AND: [GRANTED, DENIED] gives false, while an empty result
        // array gives true.
        var isAllGranted = true
        for (grantResult in grantResults) {
            isAllGranted = isAllGranted and (grantResult == PackageManager.PERMISSION_GRANTED)
        }
        onRequestPermissionResult(requestCode, isAllGranted)

    }

    open fun onRequestPermissionResult(requestCode: Int, isAllGranted: Boolean) {

    }

    /**
     * Make Toast in runnable
     */
    fun showToast(s: String) {
        // Posted through runOnUiThread, so callers on background threads can use it.
        runOnUiThread { Toasty.info(this, s, Toast.LENGTH_SHORT).show() }
    }
}
