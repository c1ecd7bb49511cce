/*
 * Retrofit declarations for three TestEasy account endpoints. Each sends a JSON-style request body
 * and optional extra headers. Each returns an unexecuted Call.
 */
package com.intuit.turbotax.platform.network.service.testeasy

import com.intuit.turbotax.platform.network.service.testeasy.model.AccountInfoResponse
import com.intuit.turbotax.platform.network.service.testeasy.model.CloneAccountRequest
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateAccountFromPersonaRequest
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateAccountFromPersonaResponse
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateNewAccountRequest
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateNewAccountResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface TestEasyApi {

    /**
     * Relative path, resolved against the Retrofit base URL. Headers default to empty, so callers
     * can omit them.
     */
    @POST("taxReturn")
    fun cloneAccount(
        @Body params: CloneAccountRequest,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ) : Call<AccountInfoResponse>

    /**
     * Posts a persona request and returns a response describing the account created from that
     * persona.
     */
    @POST("taxReturn/personas")
    fun createAccountFromPersona(
        @Body params: CreateAccountFromPersonaRequest,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ) : Call<CreateAccountFromPersonaResponse>

    /**
     * Creates a fresh account from the request body; the response type differs from the clone
     * endpoint's.
     */
    @POST("account/ius")
    fun createNewAccount(
        @Body params: CreateNewAccountRequest,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ) : Call<CreateNewAccountResponse>
}
