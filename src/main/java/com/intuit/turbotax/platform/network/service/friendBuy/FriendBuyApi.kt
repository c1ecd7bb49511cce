/*
 * Retrofit endpoint that posts a FriendBuyRequest body to the referral path and returns an
 * unstarted Call whose result deserializes to FriendBuyResponse.
 */
package com.intuit.turbotax.platform.network.service.friendBuy

import com.intuit.turbotax.platform.network.service.friendBuy.model.FriendBuyRequest
import com.intuit.turbotax.platform.network.service.friendBuy.model.FriendBuyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FriendBuyApi {

    @POST("/share/referral?channel=mobile")
    fun getFriendBuyShareUrl(@Body request: FriendBuyRequest) : Call<FriendBuyResponse>
}
