/*
 * Holds the five non-null string fields sent as the body of the referral-link POST.
 */
package com.intuit.turbotax.platform.network.service.friendBuy.model

data class FriendBuyRequest( val campaignId: String,
                             val channel: String,
                             val email: String,
                             val merchantId : String,
                             val widgetId : String)
