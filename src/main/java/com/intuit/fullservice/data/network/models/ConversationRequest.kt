package com.intuit.fullservice.data.network.models

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate

/**
 * <p>
 * Holds the user info from which the conversation request headers are built.
 * </p>
 */
data class ConversationRequest(val userInfo: IContextDelegate.UserInfo) {
    /**
     * Builds a new map on each call; locale and originating IP are fixed values, only the user id
     * varies.
     */
    fun toHeader(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        map["intuit_userid"] = userInfo.userId
        map["intuit_locale"] = "en_US"
        map["intuit_originatingip"] = "1.1.1.1"
        return map
    }
}
