package com.intuit.turbotax.mobile.tto.shell.decoder

import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventDecoderInterface
import com.intuit.turbotax.mobile.tto.shell.model.OpenDrawerWidget
import kotlinx.serialization.json.Json

/**
 * Decodes the JSON payload of the shell action into a OpenDrawerWidget event; a malformed payload throws.
 */
class OpenDrawerShellEventDecoder : ShellEventDecoderInterface<ShellEvent.OpenDrawerWidget> {
    private val json = Json { ignoreUnknownKeys = true }

    override fun decode(payload: String): ShellEvent.OpenDrawerWidget {
        val data = json.decodeFromString(OpenDrawerWidget.serializer(), payload)
        return ShellEvent.OpenDrawerWidget(data.widgetId, data.show)
    }
}
