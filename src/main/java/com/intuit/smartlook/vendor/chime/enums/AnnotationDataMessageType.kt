/*
 * Four kinds of annotation data message: screen-size request and response, draw, and clear.
 */
package com.intuit.smartlook.vendor.chime.enums

internal enum class AnnotationDataMessageType {
    SCREEN_SIZE_REQUEST,
    SCREEN_SIZE_RESPONSE,
    DRAW,
    CLEAR
}
