package com.intuit.turbotax.platform.network.service.identity.calls

import com.auth.GetUserQuery
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.apollo.ApolloOperation
import com.intuit.turbotax.platform.network.apollo.coroutinehandler.ApolloCoroutineQueryHandler
import com.intuit.turbotax.platform.network.common.ServiceCallApollo
import com.intuit.turbotax.platform.network.service.identity.UserParser
import com.intuit.turbotax.platform.network.service.identity.model.User
import kotlinx.coroutines.CancellableContinuation

/**
 * Fetches the signed-in user and resumes the coroutine with a Result holding the parsed User.
 */
class GetUserCall(cancellableContinuation: CancellableContinuation<Result<User>>) : ServiceCallApollo<GetUserQuery.Data, User> {

    /**
     * Log lines from this call are grouped under this tag.
     */
    override val logTag = "ttuloginActivity"

    // create the apolloOperation with generated GraphQLQuery, GraphQLQuery.Data and logTag to identify call name in logs
    override val apolloOperation = ApolloOperation(GetUserQuery(), logTag)

    // define a query handler to parse the specific data and convert into required output
    override val queryHandler = ApolloCoroutineQueryHandler(cancellableContinuation, UserParser())
}
