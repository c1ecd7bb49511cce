/*
 * Serializable holder for a user's authentication identifier.
 */
package com.intuit.trayandroidlib.tray

import kotlinx.serialization.Serializable

@Serializable
data class UserContext(val authId: String)
