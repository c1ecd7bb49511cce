/*
 * Maps each permission type to a new strategy object on every call; the when expression must cover
 * every enum constant to compile.
 */
package com.intuit.smartlook.foundation.permissions.list

import com.intuit.smartlook.foundation.permissions.SmartlookPermissionType

class SmartlookPermissionFactory {
    companion object {
         fun getInstance(type : SmartlookPermissionType): ISmartlookPermissionStrategy {
            return when(type){
                SmartlookPermissionType.MEETING -> SmartlookMeetingPermissionStrategy()
                SmartlookPermissionType.SELF_VIDEO -> SmartLookVideoPermissionStrategy()

            }
        }

    }
}
