/*
 * Self-video strategy: it always returns a list that holds only the camera permission, whatever
 * metadata is passed.
 */
package com.intuit.smartlook.foundation.permissions.list

import android.Manifest

class SmartLookVideoPermissionStrategy: ISmartlookPermissionStrategy {
    override fun getRequiredPermissionsList(metaData : HashMap<String,Any>?): List<String> {
        return mutableListOf(Manifest.permission.CAMERA)
    }
}
