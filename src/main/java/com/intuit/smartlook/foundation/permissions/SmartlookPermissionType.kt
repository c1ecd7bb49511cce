/*
 * Names the feature kinds that select which permission list is checked or requested.
 */
package com.intuit.smartlook.foundation.permissions

enum class SmartlookPermissionType {
    MEETING,
    SELF_VIDEO
}
