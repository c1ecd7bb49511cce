/*
 * Enumerates in-widget actions, each paired with the string in type; SUGGESTED_RESPONSE uses SR.
 */
package com.intuit.triton.constants

/**
 * Triton actions
 */
enum class TritonActions(val type: String) {
    POST_BACK("post-back"),
    SUGGESTED_RESPONSE("SR"),
    PRINT("print"),
}
