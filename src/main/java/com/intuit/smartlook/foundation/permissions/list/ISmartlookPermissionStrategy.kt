/*
 * Contract that returns the Android permission names a feature needs, optionally shaped by
 * metadata.
 */
package com.intuit.smartlook.foundation.permissions.list

interface ISmartlookPermissionStrategy {
    fun getRequiredPermissionsList(metaData : HashMap<String,Any>? = null) : List<String>
}
