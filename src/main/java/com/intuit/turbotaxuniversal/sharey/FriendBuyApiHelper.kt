/*
 * Builds a referral request from the signed-in user's email, product and pseudonymous id, and
 * sends it through ServiceBroker. getFriendBuyPURL passes null to completionHandler on empty
 * inputs, lost network, an error reply or empty data. When data arrives, it first runs
 * parseFriendBuyJson, which stores the result in the shared shareLink field, and then passes that
 * value on. Each of these paths also records a startup event tied to the start event. cleanUp
 * clears shareLink.
 */
package com.intuit.turbotaxuniversal.sharey

import android.content.Context
import android.os.Bundle
import java.net.URLEncoder

import com.google.gson.JsonParser
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.startup.StartupEvents

object FriendBuyApiHelper {
    private const val TAG = "REQUEST_TAG_FRIEND_BUY"
    private const val FRIENDBUY_GET_PURL = "getPURL"
    private const val REQUEST_URL_BASE = "https://public.fbot.me/share/referral?channel=mobile"
    /**
     * Holds the last parsed link, or null after a failed parse or cleanUp. It is read right after
     * parsing and is kept between calls.
     */
    var shareLink: String? = null
    private const val SHARE_LINK_BASE = "http://fbuy.io/"
    private val headers = mapOf(
        "User-Agent" to "turbotax-mobile-app"
    )

    /**
     * This api is for FriendBuy, to get the Unique Personalized URL - PURL request
     */
    fun getFriendBuyPURL(
        sessionManager: SessionManager,
        merchantId: String,
        campaignId: String,
        completionHandler: (String?) -> Unit
    ) {
        // A missing auth model or email becomes an empty string. The request is then skipped, and
        // the else branch records empty params.
        val email = sessionManager.authModel?.emailAddress ?: ""
        var requestUrl = ""

        if (email.isNotEmpty() && merchantId.isNotEmpty() && campaignId.isNotEmpty()) {
            requestUrl = "$REQUEST_URL_BASE&merchantId=$merchantId"
            requestUrl += "&campaignId=$campaignId"
            // Only the email is URL-encoded. The ids and category are appended as they are.
            requestUrl += "&email=${URLEncoder.encode(email, "UTF-8")}"
            requestUrl += "&category=${sessionManager.authModel?.prodId}"
            // A missing pseudonym sends an empty customerId.
            requestUrl += "&customerId=${sessionManager.authModel?.userIdPseudonym ?: "" }"

            ServiceBroker.getInstance().getFriendBuyShareLink(
                requestUrl,
                object : ServiceBrokerCallbacks {
                    override fun successResponse(data: String?, requestID: String, requestTag: String, requestBundle: Bundle) {
                        // On data, the handler receives shareLink as left by parsing, which is
                        // null if parsing failed.
                        data?.let {
                            parseFriendBuyJson(it)
                            completionHandler(shareLink)
                            return
                        } ?: run {
                            completionHandler(null)
                            TurboTaxUniversalApp.getInstance().addEventRecord(
                                StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_NULL_DATA,
                                StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_START
                            )
                        }
                }

                override fun noNetworkConnection() {
                    completionHandler(null)
                    TurboTaxUniversalApp.getInstance().addEventRecord(
                        StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_NO_NETWORK,
                        StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_START
                    )
                }

                override fun errorResponse(errorMessage: Any, requestID: String, requestTag: String) {
                    completionHandler(null)
                    TurboTaxUniversalApp.getInstance().addEventRecord(
                        StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_ERROR_RESPONSE,
                        StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_START,
                        "Error=${errorMessage.toString()}"
                    )
                }
            }, TurboTaxUniversalApp.getInstance().foregroundActivity as Context?, headers, TAG, FRIENDBUY_GET_PURL)
        } else {
            // The event is recorded before the handler runs, so the handler is still called even
            // though no request is made.
            TurboTaxUniversalApp.getInstance().addEventRecord(
                StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_EMPTY_PARAMS,
                StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_START
            )
            completionHandler(null)
        }
    }

    /**
     * sets the sharing Url global variable
     */
    internal fun parseFriendBuyJson(data: String) {
        val parser = JsonParser()
        try {
            // Expects an object whose data member holds a code primitive. Any other shape, or text
            // that is not JSON, throws and lands in the catch.
            val jsonObj = parser.parse(data).asJsonObject
            val code = jsonObj.get("data").asJsonObject.get("code").asJsonPrimitive
            // For example, a code of abc yields the share base followed by iaf/abc.
            shareLink = "${SHARE_LINK_BASE}iaf/${code.asString}"
            TurboTaxUniversalApp.getInstance().addEventRecord(
                StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_SUCCESS_RESPONSE,
                StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_START
            )
        } catch (exception: Exception) {
            // Clearing the field here keeps a link from an earlier call from being handed out
            // after a bad reply.
            shareLink = null
            TurboTaxUniversalApp.getInstance().addEventRecord(
                StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_UNEXPECTED_RESPONSE,
                StartupEvents.StartUpEventType.FETCH_FRIENDBUY_PURL_START,
                "Error=${exception.message}"
            )
        }
    }

    /**
     * After this call, shareLink reads null until a later parse succeeds.
     */
    fun cleanUp() {
        shareLink = null
    }
}
