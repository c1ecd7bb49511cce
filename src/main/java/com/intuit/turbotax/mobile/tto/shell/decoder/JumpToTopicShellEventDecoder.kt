package com.intuit.turbotax.mobile.tto.shell.decoder

import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventDecoderInterface
import com.intuit.turbotax.mobile.tto.shell.model.TopicNumber
import kotlinx.serialization.json.Json

/**
 * Decodes the JSON payload of the shell action into a JumpToTopic event; a malformed payload throws.
 */
class JumpToTopicShellEventDecoder : ShellEventDecoderInterface<ShellEvent.JumpToTopic> {
    private val json = Json { ignoreUnknownKeys = true }

    override fun decode(payload: String): ShellEvent.JumpToTopic {
        return ShellEvent.JumpToTopic(json.decodeFromString(TopicNumber.serializer(), payload).topic)
    }
}
