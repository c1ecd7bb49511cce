package com.intuit.singlehelpinteractivepanel.constants

/**
 * Outcome of a spout call.
 */
internal enum class SpoutResponseType {
    SUCCESS,
    FAILURE;
}
