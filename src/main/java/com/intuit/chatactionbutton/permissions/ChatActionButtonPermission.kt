/*
 * Requests one runtime permission through Dexter and reports the result to a
 * PermissionActionCallback. Each report carries the caller's type string, so one callback can tell
 * several requests apart. hasPermission checks the current grant without prompting.
 */
package com.intuit.chatactionbutton.permissions

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

internal class ChatActionButtonPermission : IChatActionButtonPermissions {
    override fun requestPermission(
        callback: PermissionActionCallback,
        context: Context,
        permission: String,
        type: String
    ) {
        // check() starts the request; the listener methods run once the outcome is known, which
        // may be at once if the permission is already granted.
        Dexter.withContext(context)
            .withPermission(permission)
            .withListener(
                object : PermissionListener {
                    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse?) {
                        callback.permissionGranted(type)
                    }

                    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {
                        // A null response is not true, so it is reported as an ordinary denial
                        // rather than a permanent one.
                        when (permissionDeniedResponse?.isPermanentlyDenied) {
                            true -> {
                                callback.permissionPermanentlyDenied(
                                    type
                                )
                            }
                            else -> {
                                callback.permissionDenied(
                                    type
                                )
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest?, permissionToken: PermissionToken?) {
                        // Goes straight on to the system dialog without showing the user any
                        // rationale.
                        permissionToken?.continuePermissionRequest()
                    }
                }
            ).check()
    }

    /**
     * Only reads the grant state and never shows a dialog.
     */
    override fun hasPermission(context: Context, permission: String): Boolean = ContextCompat.checkSelfPermission(context,
        permission) == PackageManager.PERMISSION_GRANTED
}
