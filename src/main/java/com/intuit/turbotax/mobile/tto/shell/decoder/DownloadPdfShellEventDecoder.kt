package com.intuit.turbotax.mobile.tto.shell.decoder

import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventDecoderInterface
import com.intuit.turbotax.mobile.tto.shell.model.Pdf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Decodes the JSON payload of the shell action into a DownloadPdf event; a malformed payload throws.
 */
class DownloadPdfShellEventDecoder : ShellEventDecoderInterface<ShellEvent.DownloadPdf> {
    private val json = Json { ignoreUnknownKeys = true }

    override fun decode(payload: String): ShellEvent.DownloadPdf {
        // A payload with the document itself ("pdf" or "data") is a Document; otherwise it holds a link.
        val fields = json.parseToJsonElement(payload).jsonObject
        val pdf = if (fields.containsKey("pdf") || fields.containsKey("data")) {
            json.decodeFromJsonElement(Pdf.Document.serializer(), fields)
        } else {
            json.decodeFromJsonElement(Pdf.Link.serializer(), fields)
        }
        return ShellEvent.DownloadPdf(pdf)
    }
}
