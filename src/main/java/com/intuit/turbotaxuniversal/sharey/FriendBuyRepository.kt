/*
 * Builds a personal referral share link for the signed-in user. The caller supplies merchant,
 * campaign and widget ids, and the session supplies the email. The repository asks the referral
 * service for a code and reports the prefixed link, or null, through the completion callback.
 */
package com.intuit.turbotaxuniversal.sharey

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import javax.inject.Inject

class FriendBuyRepository @Inject constructor(
    private val sessionManager: SessionManager,
    private val friendBuyService: FriendBuyServiceInterface,
    private val loggingDelegate: ILoggingDelegate
) {

    companion object {
        private const val SHARE_LINK_BASE = "https://share-link.example/"
    }

    var shareLink: String? = null

    /**
     * @param merchantId the merchant Id that friendbuy uses for this account
     * @param campaignId the FriendBuy campaign set up for this customer
     */
    fun getFriendBuyPURL(
        merchantId: String,
        campaignId: String,
        widgetId: String,
        completionHandler: (String?) -> Unit
    ) {
        // A missing auth model or email becomes an empty string, which the check below treats the
        // same as a missing parameter.
        val email = sessionManager.authModel?.emailAddress ?: ""
        // Only these three values are checked; widgetId is passed through as given.
        if (email.isEmpty() || merchantId.isEmpty() || campaignId.isEmpty()) {
            loggingDelegate.log(LogLevelType.info, "Friend buy purl empty params", mapOf())
            completionHandler(null)
            return
        }
        friendBuyService.friendBuyLink(
            campaignId,
            "mobile",
            email,
            merchantId,
            widgetId,
            { result ->
                val code = result.data?.data?.code
                // If the code is missing at any level of the nested response, the callback gets
                // null. Otherwise the code is appended directly to the base, so code abc yields
                // the base followed by abc.
                completionHandler(code?.let { "$SHARE_LINK_BASE$it" })
            },
            {
                // A service failure is reported as null, the same as missing parameters, so the
                // caller cannot tell the two cases apart.
                completionHandler(null)
            },
            this.TAG()
        )
    }
}
