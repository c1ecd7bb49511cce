/*
 * Enumerates the customization keys in lower camel case, so each constant's name string matches
 * the key text exactly. Declaration order sets each ordinal, so adding new keys at the end leaves
 * existing ordinals unchanged.
 */
package com.intuit.triton.model

enum class TritonCustomization {
    chatViewCacheSize,
    defaultExpertName,
    enableContactUsCard,
    frfCoroutinePoolSize,
    messageDeliveryTimeout,
    messageInputCharLimit,
    messageProcessingTimeout,
    needSecureSend,
    playerBufferSize,
    playerPoolSize,
    releaseLatencyEnabled,
    releaseLatency,
    screenTitle,
    showBotAvatarView,
    showBotSenderName,
    showExpertAvatarView,
    showExpertSenderName,
    style,
    zeroStateInputPlaceholder,
    showBotMessageTimestamp,
    showExpertMessageTimestamp,
    showCustomerMessageTimestamp,
    botMessageWidth,
    shouldShowProcessingIndicator,
    enableChatSurvey,
    enableSrfReport
}
