/*
 * Builds a GetOfferingUsageQuery for one account and plugs it into the shared Apollo service-call
 * contract. The auth id is wrapped in a C360_PersonAccountInput, and the caller's continuation is
 * handed with an OfferingUsageParser to ApolloCoroutineQueryHandler.
 */
package com.intuit.turbotax.platform.network.service.identity.calls

import com.auth.GetOfferingUsageQuery
import com.auth.type.C360_PersonAccountInput
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.apollo.ApolloOperation
import com.intuit.turbotax.platform.network.apollo.coroutinehandler.ApolloCoroutineQueryHandler
import com.intuit.turbotax.platform.network.common.ServiceCallApollo
import com.intuit.turbotax.platform.network.service.identity.OfferingUsageParser
import com.intuit.turbotax.platform.network.service.identity.model.AuthOfferingUsages
import kotlinx.coroutines.CancellableContinuation

class GetAuthOfferingUsagesCall(
    authId: String,
    cancellableContinuation: CancellableContinuation<Result<AuthOfferingUsages>>
) : ServiceCallApollo<GetOfferingUsageQuery.Data, AuthOfferingUsages> {

    /**
     * This is declared before apolloOperation because initializers run in declaration order;
     * otherwise ApolloOperation would receive a null tag.
     */
    override val logTag: String = "tag_previousLogin"

    /**
     * The authId constructor parameter is used only here and is not stored.
     */
    override val apolloOperation = ApolloOperation(GetOfferingUsageQuery(C360_PersonAccountInput(authId)), logTag)

    override val queryHandler = ApolloCoroutineQueryHandler(cancellableContinuation, OfferingUsageParser())
}
