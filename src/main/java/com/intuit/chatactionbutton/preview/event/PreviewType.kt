package com.intuit.chatactionbutton.preview.event

/**
 * Marks whether a previewed document is local or remote.
 */
enum class PreviewType {
    LOCAL,
    REMOTE,
}
