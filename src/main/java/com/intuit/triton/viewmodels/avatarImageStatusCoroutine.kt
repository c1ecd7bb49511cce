/*
 * Turns a failed avatar load into a log event sent through the view model's repository. The
 * message code depends on whether the bot or the user image failed, and the severity follows the
 * rule below.
 */
package com.intuit.triton.viewmodels

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.constants.AppLogEvent

suspend fun avatarImageStatusCoroutine(model: ChatViewModel, avatarLoadStatus: AvatarLoadStatus) {
    // The cast throws ClassCastException for any status other than Failure, so callers must pass
    // failures only.
    val imageStatus = avatarLoadStatus as AvatarLoadStatus.Failure
    val messageId = if (imageStatus.isBotImage) {
        "FAILED_TO_DOWNLOAD_BOT_IMAGE"
    } else {
        "FAILED_TO_DOWNLOAD_USER_IMAGE"
    }
    // Only a failed user image with a real URL is an error; everything else is a warning.
    val logLevelType = if (imageStatus.imageUrl.isNotEmpty() && !imageStatus.isBotImage) {
        LogLevelType.error
    } else {
        LogLevelType.warn
    }
    model.repository.logEvent(
        AppLogEvent(
            levelType = logLevelType,
            message = messageId,
            additionalInfo = mutableMapOf(
                "imageUrl" to imageStatus.imageUrl,
                "error" to imageStatus.error,
            ),
            messageDetail = "Failed to load chat image",
        ),
    )
}
