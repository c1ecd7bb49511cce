package com.intuit.fullservice.player.handler

import com.intuit.player.plugins.externalAction.ExternalActionHandler
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Handlers expose a shared flow of strings for the player and are keyed by actionIdentifier.
 */
interface PlayerExternalActionHandler : ExternalActionHandler {
    /// MutableSharedFlow to emit to player
    val sharedFlow: MutableSharedFlow<String>

    // Identifier associates handler with an external action
    val actionIdentifier: String
        get() = this::class.java.simpleName
}
