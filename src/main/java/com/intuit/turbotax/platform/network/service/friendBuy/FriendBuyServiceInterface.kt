/*
 * Contract for requesting a referral share link, where the outcome comes back through callbacks
 * rather than a return value.
 */
package com.intuit.turbotax.platform.network.service.friendBuy

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.friendBuy.model.FriendBuyResponse

interface FriendBuyServiceInterface {

    /**
     * In the OkHttp implementation the five string arguments become the request body, and the
     * result arrives through completion or failure.
     */
    fun friendBuyLink(campaignId: String,
                      channel: String,
                      email: String,
                      merchantId: String,
                      widgetId: String,
                      completion: (NetworkCallSuccess<FriendBuyResponse>) -> Unit,
                      failure: (NetworkCallFailure) -> Unit, logComponent: String)

}
