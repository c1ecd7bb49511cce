package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

/**
 * Kind of a message action, encoded by constant name: LINK opens params.url, SANDBOX_PUBSUB
 * publishes params.eventName with params.data through the sandbox.
 */
@Serializable
enum class ActionType : ActionEvent {
    LINK,
    SANDBOX_PUBSUB,
}
