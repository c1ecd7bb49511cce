/*
 * Checks whether a permission is granted through the shared context, returning false instead of
 * failing when that context is null.
 */
package com.intuit.smartlook.foundation.permissions.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.intuit.smartlook.foundation.SmartlookInfo

class PermissionUtils {
    companion object {
        fun checkPermissionGranted(permission: String) : Boolean {
            val context = SmartlookInfo.context?:return false
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
