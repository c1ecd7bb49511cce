/*
 * Contract for starting push setup, labelled with the caller's location.
 */
package com.intuit.turbotaxuniversal.pushnotification

interface PushNotificationInitializerInterface {
    suspend fun initialize(initializationLocation: String)
}
