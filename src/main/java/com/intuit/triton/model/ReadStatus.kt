package com.intuit.triton.model

/**
 * Lowercase constant names, so each name's text is exactly "unread" or "read".
 */
internal enum class ReadStatus{
    unread, read
}
