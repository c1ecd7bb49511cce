/*
 * Two permission kinds, each a singleton with a matching name string.
 */
package com.intuit.turbotax.mobile.sharey.logging

sealed class PermissionType(val name: String) {
    object Camera : PermissionType("Camera")
    object Storage : PermissionType("Storage")
}
