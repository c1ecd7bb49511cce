/*
 * Receives a permission outcome together with the type string of the request.
 */
package com.intuit.chatactionbutton.permissions

internal interface PermissionActionCallback {
    fun permissionGranted(type: String)
    fun permissionPermanentlyDenied(type: String)
    fun permissionDenied(type: String)
}
