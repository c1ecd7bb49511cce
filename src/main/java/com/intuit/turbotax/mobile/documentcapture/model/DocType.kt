package com.intuit.turbotax.mobile.documentcapture.model

/**
 * Image types a captured or selected document may have; type is the MIME type that the document
 * picker filters on and that the content resolver reports.
 */
enum class DocType(val type: String) {
    JPG("image/jpg"), JPEG("image/jpeg"), PNG("image/png")
}
