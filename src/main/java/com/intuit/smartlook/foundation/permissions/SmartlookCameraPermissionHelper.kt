/*
 * Requests camera permission for self video and offers a dialog that sends the user to the system
 * settings. Both entry points live on the companion and share one ISmartlookPermission obtained
 * from SmartlookPermissionFactory when the companion is first used.
 */
package com.intuit.smartlook.foundation.permissions

import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.dialog.consent.getRequestPermissionsDialog
import com.intuit.smartlook.foundation.dialog.controller.SmartlookDialogClickListener
import com.intuit.smartlook.foundation.extensions.launchSettingsActivity
import com.intuit.smartlook.foundation.permissions.SmartlookPermissionType.SELF_VIDEO

class SmartlookCameraPermissionHelper {

  companion object {

    private val permissionHelper: ISmartlookPermission = SmartlookPermissionFactory.getInstance()

    fun requestVideoPermission(callback: SmartlookCallback) {
      // No metadata or optional permissions are passed; when nothing is missing, the request is
      // skipped and the callback is never invoked.
      if (permissionHelper.needPermissions(SELF_VIDEO, null, emptyList()))
        permissionHelper.requestPermissions(
          SELF_VIDEO, callback, null, emptyList()
        )
    }

    fun showRequestPermissionFromSettingsDialog(reason: String) {
      val alert = getRequestPermissionsDialog(
        reason,
        getRequestPermissionClickListener()
      )
      // The dialog builder may return null, in which case nothing is shown.
      alert?.showDialogWithDelay()
    }

    fun getRequestPermissionClickListener(): SmartlookDialogClickListener = object : SmartlookDialogClickListener {
      override fun onPositiveButtonClicked() {
        // Does nothing when SmartlookInfo.context is null.
        SmartlookInfo.context?.launchSettingsActivity()
      }
    }
  }
}
