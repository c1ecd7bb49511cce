/*
 * Sends a request to clone an existing account through TestEasyApi and reports the outcome
 * asynchronously. The constructor holds the request fields and the API instance. Execute builds a
 * CloneAccountRequest from them and enqueues it with Retrofit. The Retrofit callback is then
 * routed to DefaultResponseHandler or DefaultFailureHandler, together with the caller's completion
 * and failure lambdas. Nothing is sent until execute is called, and execute returns before either
 * callback runs.
 */
package com.intuit.turbotax.platform.network.service.testeasy.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyApi
import com.intuit.turbotax.platform.network.service.testeasy.model.AccountInfoResponse
import com.intuit.turbotax.platform.network.service.testeasy.model.CloneAccountRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CloneAccountCall(
    val accountType: String,
    val srcAuthId: String,
    val userIdSuffix: String?,
    val password: String?,
    val email: String?,
    private val service: TestEasyApi
) : ServiceCall<AccountInfoResponse> {

    override val logTag: String
        get() = "tag_clone_account"

    override fun execute(
        completion: (NetworkCallSuccess<AccountInfoResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // An email of null or "" takes the four-argument constructor, so no email is passed to the
        // request at all; for example email = "" and email = null build the same request.
        val request = if (email.isNullOrEmpty()) {
            CloneAccountRequest(accountType, srcAuthId, userIdSuffix, password)
        } else {
            CloneAccountRequest(accountType, srcAuthId, userIdSuffix, password, email)
        }

        service.cloneAccount(request).enqueue(
            object : Callback<AccountInfoResponse> {
                override fun onFailure(
                    call: Call<AccountInfoResponse>,
                    throwable: Throwable
                ) {
                    DefaultFailureHandler(call, throwable, failure)
                }

                override fun onResponse(
                    call: Call<AccountInfoResponse>,
                    response: Response<AccountInfoResponse>
                ) {
                    DefaultResponseHandler(call, response, completion, failure)
                }
            }
        )
    }
}
