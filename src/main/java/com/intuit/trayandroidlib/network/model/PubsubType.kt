/*
 * Serializable enum of four message kinds, each of which is also an ActionEvent.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
enum class PubsubType : ActionEvent {
    HELP_SHOW_TOPIC,
    SHOW_DYNAMIC_WIDGET,
    UNSAFE_JUMP_TO_TOPIC_PATH,
    TOPIC_JUMP_WITH_RESET,
}
