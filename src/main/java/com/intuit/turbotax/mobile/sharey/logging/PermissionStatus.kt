/*
 * Fixed set of permission outcomes, each a singleton whose name string matches its object name.
 */
package com.intuit.turbotax.mobile.sharey.logging

sealed class PermissionStatus(val name: String) {
    object Requested : PermissionStatus("Requested")
    object Granted : PermissionStatus("Granted")
    object Denied : PermissionStatus("Denied")
    object NeverAsk : PermissionStatus("NeverAsk")
}
