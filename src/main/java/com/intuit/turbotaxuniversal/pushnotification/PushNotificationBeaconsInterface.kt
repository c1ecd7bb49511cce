/*
 * Declares three push-related calls, two taking a Boolean choice and one taking no arguments.
 */
package com.intuit.turbotaxuniversal.pushnotification

interface PushNotificationBeaconsInterface {
    fun optIn(choice: Boolean)
    fun pushPermission(choice: Boolean)
    fun pageView()
}
