/*
 * Implements the TestEasy account operations over Retrofit on top of OkHttpBaseService, which
 * supplies the configured retrofit instance, authentication and the optional call timeout. Each
 * method wraps its arguments and the shared Retrofit service in a call object and passes it to
 * makeNetworkCall, together with the caller's success and failure lambdas. The Retrofit service is
 * created once, lazily, and reused by all three operations.
 */
package com.intuit.turbotax.platform.network.service.testeasy

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.testeasy.calls.CloneAccountCall
import com.intuit.turbotax.platform.network.service.testeasy.calls.CreateAccountFromPersonaCall
import com.intuit.turbotax.platform.network.service.testeasy.calls.CreateNewAccountCall
import com.intuit.turbotax.platform.network.service.testeasy.model.AccountInfoResponse
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateAccountFromPersonaResponse
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateNewAccountResponse

class TestEasyServiceOkHttp(baseUrl: String,
                            loggingDelegate: ILoggingDelegate,
                            okHttpClientProvider: OkHttpClientProvider,
                            authType: AuthType,
                            callTimeoutSeconds: Int?):
    OkHttpBaseService(baseUrl, okHttpClientProvider, authType, callTimeoutSeconds = callTimeoutSeconds, loggingDelegate = loggingDelegate), TestEasyServiceInterface {

    /**
     * Lazy creation postpones retrofit.create until the first request, after the base class has
     * finished building retrofit.
     */
    private val service by lazy {
        retrofit.create(TestEasyApi::class.java)
    }

    override fun createAccountFromPersona(accountType: String,
                                          personaId: Int,
                                          useCase: String,
                                          completion: (NetworkCallSuccess<CreateAccountFromPersonaResponse>) -> Unit,
                                          failure: (NetworkCallFailure) -> Unit,
                                          logComponent: String) {

        // Each call object receives the service, so it can issue its own HTTP request when
        // makeNetworkCall runs it.
        val networkCall = CreateAccountFromPersonaCall(
            accountType,
            personaId,
            useCase,
            service)

        // Outcome delivery and logging under logComponent are handled by the base class's
        // makeNetworkCall.
        makeNetworkCall(networkCall, completion, failure, logComponent)
    }

    override fun cloneAccount(accountType: String,
                              srcAuthId: String,
                              userIdSuffix: String?,
                              password: String?,
                              email: String?,
                              completion: (NetworkCallSuccess<AccountInfoResponse>) -> Unit,
                              failure: (NetworkCallFailure) -> Unit,
                              logComponent: String) {
        // The nullable credentials go to the call object unchanged, so how nulls are handled is up
        // to CloneAccountCall.
        val networkCall = CloneAccountCall(
            accountType,
            srcAuthId,
            userIdSuffix,
            password,
            email,
            service)

        makeNetworkCall(networkCall, completion, failure, logComponent)
    }

    override fun createNewAccount(realm: String,
                                  userIdSuffix: String?,
                                  password: String?,
                                  email: String?,
                                  completion: (NetworkCallSuccess<CreateNewAccountResponse>) -> Unit,
                                  failure: (NetworkCallFailure) -> Unit,
                                  logComponent: String) {

        // The same pattern applies to account creation: realm and the optional credentials go
        // straight into the call object.
        val networkCall = CreateNewAccountCall(
            realm,
            userIdSuffix,
            password,
            email,
            service)

        // The completion lambda is typed to CreateNewAccountResponse, matching the response
        // declared for the account/ius endpoint.
        makeNetworkCall(networkCall, completion, failure, logComponent)
    }
}
