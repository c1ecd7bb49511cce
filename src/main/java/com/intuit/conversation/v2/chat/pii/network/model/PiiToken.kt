/*
 * Token returned by the tokens endpoint; Gson fills value from the response JSON.
 */
package com.intuit.conversation.v2.chat.pii.network.model

internal data class PiiToken(val value: String)
