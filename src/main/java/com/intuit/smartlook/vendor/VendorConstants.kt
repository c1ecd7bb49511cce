package com.intuit.smartlook.vendor

/**
 * Annotation Topic Key
 */
internal const val DATA_MESSAGE_ANNOTATION_TOPIC = "screenshare_annotation"
