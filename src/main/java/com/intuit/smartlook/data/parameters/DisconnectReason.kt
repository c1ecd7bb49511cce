/*
 * Wraps an optional disconnect reason text, where null is allowed.
 */
package com.intuit.smartlook.data.parameters

data class DisconnectReason (val disconnectReason: String?)
