/*
 * Wraps a user's info and turns it into request header name-value pairs.
 */
package com.intuit.shfab.features.fab.model.request

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate

data class ConversationRequest(val userInfo: IContextDelegate.UserInfo) {
    /**
     * Only the user ID varies here; locale and originating IP are fixed literals.
     */
    fun toHeader(): HashMap<String, String> {
        return hashMapOf(
            "intuit_userid" to userInfo.userId,
            "intuit_locale" to "en_US",
            "intuit_originatingip" to "1.1.1.1",
        )
    }
}
