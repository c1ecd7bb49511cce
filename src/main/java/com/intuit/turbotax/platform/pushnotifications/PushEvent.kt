/*
 * Closed set of push events: setup finished, or a new token string.
 */
package com.intuit.turbotax.platform.pushnotifications

sealed class PushEvent {

    object OnPushInitComplete : PushEvent()

    data class OnNewToken(val token: String) : PushEvent()

}
