/*
 * Asks TestEasyApi to create an account from the persona given by personaId, for the given
 * accountType and useCase. Execute packs the three constructor values into a
 * CreateAccountFromPersonaRequest and enqueues it with Retrofit. It then hands the result to the
 * shared default handlers along with the caller's completion and failure lambdas.
 */
package com.intuit.turbotax.platform.network.service.testeasy.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyApi
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateAccountFromPersonaRequest
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateAccountFromPersonaResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateAccountFromPersonaCall(
    val accountType: String,
    val personaId: Int,
    val useCase: String,
    private val service: TestEasyApi
) : ServiceCall<CreateAccountFromPersonaResponse> {

    /**
     * A fixed tag required by ServiceCall; here it is stored once in a backing field, while the
     * other calls in this package compute theirs in a getter.
     */
    override val logTag = "tag_create_account_from_persona"

    override fun execute(
        completion: (NetworkCallSuccess<CreateAccountFromPersonaResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        val request = CreateAccountFromPersonaRequest(accountType, personaId, useCase)
        service.createAccountFromPersona(request).enqueue(
            object : Callback<CreateAccountFromPersonaResponse> {
                // Retrofit calls onResponse for any HTTP response it receives, including error
                // status codes, which is why DefaultResponseHandler is given both the completion
                // and failure lambdas.
                override fun onResponse(
                    call: Call<CreateAccountFromPersonaResponse>,
                    response: Response<CreateAccountFromPersonaResponse>
                ) {
                    DefaultResponseHandler(call, response, completion, failure)
                }

                override fun onFailure(
                    call: Call<CreateAccountFromPersonaResponse>,
                    throwable: Throwable
                ) {
                    DefaultFailureHandler(call, throwable, failure)
                }
            }
        )
    }
}
