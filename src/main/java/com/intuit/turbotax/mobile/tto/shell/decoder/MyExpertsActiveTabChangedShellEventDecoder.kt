package com.intuit.turbotax.mobile.tto.shell.decoder

import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventDecoderInterface
import com.intuit.turbotax.mobile.tto.shell.model.MyExpertsTabData
import kotlinx.serialization.json.Json

/**
 * Decodes the JSON payload of the shell action into a MyExpertsActiveTabChanged event; a malformed payload throws.
 */
class MyExpertsActiveTabChangedShellEventDecoder : ShellEventDecoderInterface<ShellEvent.MyExpertsActiveTabChanged> {
    private val json = Json { ignoreUnknownKeys = true }

    override fun decode(payload: String): ShellEvent.MyExpertsActiveTabChanged {
        return ShellEvent.MyExpertsActiveTabChanged(json.decodeFromString(MyExpertsTabData.serializer(), payload).activeItem)
    }
}
