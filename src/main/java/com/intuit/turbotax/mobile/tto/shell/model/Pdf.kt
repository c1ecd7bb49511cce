/*
 * Models a PDF either as inline data or as a link to one.
 */
package com.intuit.turbotax.mobile.tto.shell.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

sealed class Pdf {
    /**
     * Accepts the JSON key pdf as well as data.
     */
    @Serializable
    data class Document(@JsonNames("pdf") val data: String): Pdf()
    @Serializable
    data class Link(@JsonNames("pdfLink") val url: String): Pdf()
}
