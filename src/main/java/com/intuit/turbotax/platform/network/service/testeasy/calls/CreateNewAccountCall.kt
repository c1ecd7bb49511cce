/*
 * Requests a new account in the given realm from TestEasyApi and delivers the outcome through the
 * caller's lambdas. Execute passes all four fields, including any null ones, straight into
 * CreateNewAccountRequest and then enqueues it. Retrofit later invokes exactly one of onResponse
 * or onFailure, and each forwards to the default handlers.
 */
package com.intuit.turbotax.platform.network.service.testeasy.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyApi
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateNewAccountRequest
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateNewAccountResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateNewAccountCall(
    val realm: String,
    val userIdSuffix: String?,
    val password: String?,
    val email: String?,
    private val service: TestEasyApi
) : ServiceCall<CreateNewAccountResponse> {

    override val logTag: String
        get() = "tag_create_new_account"

    override fun execute(
        completion: (NetworkCallSuccess<CreateNewAccountResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit

    ) {
        // Unlike the clone call, a null or empty email is not filtered here; whatever value the
        // caller gave goes into the request unchanged.
        val request = CreateNewAccountRequest(realm, userIdSuffix, password, email)
        service.createNewAccount(request).enqueue(
            object : Callback<CreateNewAccountResponse> {
                override fun onResponse(
                    call: Call<CreateNewAccountResponse>,
                    response: Response<CreateNewAccountResponse>
                ) {
                    DefaultResponseHandler(call, response, completion, failure)
                }

                // Reached when no HTTP response arrives, for example on a network error, so only
                // the failure lambda is passed on.
                override fun onFailure(
                    call: Call<CreateNewAccountResponse>,
                    throwable: Throwable
                ) {
                    DefaultFailureHandler(call, throwable, failure)
                }
            }
        )
    }
}
