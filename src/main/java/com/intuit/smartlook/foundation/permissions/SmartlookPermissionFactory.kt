/*
 * Each getInstance call returns a new SmartlookPermission as an ISmartlookPermission.
 */
package com.intuit.smartlook.foundation.permissions

class SmartlookPermissionFactory {
    companion object {
        fun getInstance(): ISmartlookPermission = SmartlookPermission()
    }
}
