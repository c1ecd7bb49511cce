/*
 * Fetches MyStuff over GraphQL and turns the callback-based executeGraphQl from
 * ApolloClientBaseService into a suspend call. getMyStuff suspends and hands its continuation to
 * an ApolloCoroutineQueryHandler that is paired with MyStuffParser. The handler's handleCompletion
 * and handleFailure are then passed to executeGraphQl as its success and failure callbacks.
 */
package com.intuit.turbotax.platform.network.service.c360

import com.selnotix.GetMyStuffQuery
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.apollo.ApolloClientBaseService
import com.intuit.turbotax.platform.network.apollo.ApolloClientProvider
import com.intuit.turbotax.platform.network.apollo.ApolloOperation
import com.intuit.turbotax.platform.network.apollo.coroutinehandler.ApolloCoroutineQueryHandler
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.c360.model.MyStuff
import kotlinx.coroutines.suspendCancellableCoroutine

class C360Service(
    graphQlUrl: String,
    okHttpClientProvider: OkHttpClientProvider,
    sandbox: ISandbox
) : ApolloClientBaseService(
    ApolloClientProvider(),
    graphQlUrl,
    okHttpClientProvider,
    sandbox
), C360ServiceInterface {

    override suspend fun getMyStuff(logComponent: String): Result<MyStuff> {
        return suspendCancellableCoroutine {
            val apolloCoroutineQueryHandler =
                ApolloCoroutineQueryHandler<GetMyStuffQuery.Data, MyStuff>(it, MyStuffParser())
            // The query is tagged with identifier, and the caller's logComponent is passed through
            // unchanged to executeGraphQl.
            executeGraphQl(
                ApolloOperation(GetMyStuffQuery(), identifier),
                { networkCallSuccess -> apolloCoroutineQueryHandler.handleCompletion(networkCallSuccess) },
                { networkCallFailure -> apolloCoroutineQueryHandler.handleFailure(networkCallFailure) },
                logComponent
            )
        }
    }

    /**
     * This is the fixed name that each GetMyStuffQuery operation carries.
     */
    override val identifier: String = "c360MyStuff"
}
