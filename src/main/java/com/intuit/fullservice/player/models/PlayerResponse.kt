/*
 * Carries a response's status and its data object as JSON text.
 */
package com.intuit.fullservice.player.models

data class PlayerResponse(val data: String, val status: String)
