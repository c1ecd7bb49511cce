/*
 * Exposes two action-name strings through a companion object, each value matching its constant
 * name.
 */
package com.intuit.triton.constants

interface TritonWidgetActionConstants {
    companion object {
        const val openTritonDeepLink = "openTritonDeepLink"
        const val liveChatNotFoundForExperienceId = "liveChatNotFoundForExperienceId"
    }
}
