package com.intuit.genuxchatwidget

/**
 * Defaults of GenUXChatActivity.createIntent: no welcome message type and no context id (a new
 * conversation), and the chat runs as the digital assistant.
 */
const val KEY_GEN_UWS_WELCOME_MESSAGE_TYPE = ""
const val KEY_GEN_UWS_CONTEXT_ID = ""
const val KEY_GEN_UXS_IS_DIGITAL_ASSISTANT = true
