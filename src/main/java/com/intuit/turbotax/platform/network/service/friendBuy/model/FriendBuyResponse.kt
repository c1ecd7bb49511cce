package com.intuit.turbotax.platform.network.service.friendBuy.model

/**
 * Answer of the share referral call; data.code is the personal referral code that the share link
 * ends with. Both are null when the service has no code for the customer.
 */
data class FriendBuyResponse(
    val data: FriendBuyReferral?
)

data class FriendBuyReferral(
    val code: String?
)
