package com.intuit.turbotax.mobile.documentcapture.model

/**
 * Source of image captured
 */
enum class DocSource(val source: String) {
    /**
     * The string value, not the enum name, is what callers read through source.
     */
    CAMERA("camera"), LIBRARY("library")
}
