/*
 * Holds four error strings; contextIdNotFound has a dotted value, while the other three match
 * their names.
 */
package com.intuit.triton.constants

interface TritonWidgetActionError {
    companion object {
        const val contextIdNotFound = "context.id.not.found"
        const val unsupportedAction = "unsupportedAction"
        const val noHttpUrlFound = "noHttpUrlFound"
        const val invalidUrl = "invalidUrl"
    }
}
