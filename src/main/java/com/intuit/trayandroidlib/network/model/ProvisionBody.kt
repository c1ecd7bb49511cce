/*
 * Serializable wrapper holding exactly one TrayContext under the key trayContext.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProvisionBody(
    val trayContext: TrayContext
)
