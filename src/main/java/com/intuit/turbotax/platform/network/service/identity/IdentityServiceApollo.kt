/*
 * Identity service that issues GraphQL queries through ApolloClientBaseService and exposes them as
 * suspend functions. Each method suspends the caller with suspendCancellableCoroutine, builds a
 * call object that receives the continuation, and hands that object to the inherited
 * makeNetworkCall. The caller stays suspended until the continuation is resumed with a Result.
 */
package com.intuit.turbotax.platform.network.service.identity

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.apollo.ApolloClientBaseService
import com.intuit.turbotax.platform.network.apollo.ApolloClientProvider
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.identity.adapters.DateTimeAdapter
import com.intuit.turbotax.platform.network.service.identity.calls.GetAuthOfferingUsagesCall
import com.intuit.turbotax.platform.network.service.identity.calls.GetUserCall
import com.intuit.turbotax.platform.network.service.identity.model.AuthOfferingUsages
import com.intuit.turbotax.platform.network.service.identity.model.User
import kotlinx.coroutines.suspendCancellableCoroutine

class IdentityServiceApollo(
    graphQlUrl: String,
    okHttpClientProvider: OkHttpClientProvider,
    sandbox: ISandbox,
    apolloClientProvider: ApolloClientProvider
) : ApolloClientBaseService(
    apolloClientProvider, graphQlUrl, okHttpClientProvider, sandbox
), IdentityServiceInterface {

    /**
     * Passes a DateTimeAdapter for this query only, together with the user id and the log
     * component.
     */
    override suspend fun getAuthOfferingUsages(
        userId: String,
        logComponent: String
    ): Result<AuthOfferingUsages> {
        return suspendCancellableCoroutine { continuation ->
            makeNetworkCall(
                GetAuthOfferingUsagesCall(userId, continuation),
                logComponent,
                listOf(DateTimeAdapter())
            )
        }
    }

    /**
     * Takes no user id and passes no extra adapters, unlike getAuthOfferingUsages.
     */
    override suspend fun getLoggedInUser(logComponent: String): Result<User> {
        return suspendCancellableCoroutine { continuation ->
            makeNetworkCall(
                GetUserCall(continuation),
                logComponent
            )
        }
    }
}
