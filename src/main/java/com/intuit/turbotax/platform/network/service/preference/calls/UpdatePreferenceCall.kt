/*
 * Wraps one preference update as an Apollo service call. It builds the mutation from the key and
 * value and pairs it with a coroutine handler that holds the caller's continuation. The result is
 * parsed into an (id, actualValue) pair.
 */
package com.intuit.turbotax.platform.network.service.preference.calls

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.apollo.ApolloOperation
import com.intuit.turbotax.platform.network.apollo.coroutinehandler.ApolloCoroutineQueryHandler
import com.intuit.turbotax.platform.network.common.ServiceCallApollo
import com.intuit.turbotax.platform.network.service.preference.PreferenceParser
import com.preference.UpdatePreferenceItemMutation
import kotlinx.coroutines.CancellableContinuation

class UpdatePreferenceCall(key:String,
                                value: String,
                                cancellableContinuation: CancellableContinuation<in Result<Pair<String, String>>>
): ServiceCallApollo<UpdatePreferenceItemMutation.Data, Pair<String, String>> {


    override val logTag = "update_preference"


    /**
     * The mutation carries the key and value; logTag goes with it so requests can be identified in
     * logs.
     */
    override val apolloOperation: ApolloOperation<UpdatePreferenceItemMutation.Data> = ApolloOperation(UpdatePreferenceItemMutation(key, value),logTag)

    /**
     * The handler resumes the continuation with whatever PreferenceParser produces from the
     * mutation data.
     */
    override val queryHandler = ApolloCoroutineQueryHandler(cancellableContinuation,
        PreferenceParser()
    )

}
