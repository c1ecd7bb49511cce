package com.intuit.turbotax.mobile.tto.shell.decoder

import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventDecoderInterface
import com.intuit.turbotax.mobile.tto.shell.model.ExternalLink
import kotlinx.serialization.json.Json

/**
 * Decodes the JSON payload of the shell action into a OpenExternalLink event; a malformed payload throws.
 */
class OpenExternalLinkShellEventDecoder : ShellEventDecoderInterface<ShellEvent.OpenExternalLink> {
    private val json = Json { ignoreUnknownKeys = true }

    override fun decode(payload: String): ShellEvent.OpenExternalLink {
        return ShellEvent.OpenExternalLink(json.decodeFromString(ExternalLink.serializer(), payload))
    }
}
