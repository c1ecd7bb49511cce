/*
 * Retrofit declaration of the tokens endpoint. Both overloads POST to the same path, and Gson
 * serializes the request wrapper that is passed in as the JSON body.
 */
package com.intuit.conversation.v2.chat.pii.network

import com.intuit.conversation.v2.chat.pii.network.model.BankAccountRequest
import com.intuit.conversation.v2.chat.pii.network.model.CreditCardRequest
import com.intuit.conversation.v2.chat.pii.network.model.PiiToken
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface PiiWalletServiceApi {
    @POST("tokens")
    fun tokenize(@Body creditCardRequest: CreditCardRequest): Single<PiiToken>

    @POST("tokens")
    fun tokenize(@Body bankAccountRequest: BankAccountRequest): Single<PiiToken>
}
