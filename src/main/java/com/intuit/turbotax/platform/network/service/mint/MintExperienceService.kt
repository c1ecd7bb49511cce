/*
 * Sends the UpdateMintExperienceData GraphQL mutation as a suspending call. updateExperience
 * builds the input and pairs the mutation with the service identifier. It then passes both to the
 * inherited executeGraphQl, whose completion and failure lambdas feed an
 * ApolloCoroutineQueryHandler that holds the continuation. The caller stays suspended until that
 * continuation is resumed or cancelled.
 */
package com.intuit.turbotax.platform.network.service.mint

import com.apollographql.apollo.api.Input
import com.selnotix.UpdateMintExperienceDataMutation
import com.selnotix.type.CHANNEL_TYPE
import com.selnotix.type.IXPTestMetaData_Input
import com.selnotix.type.MintMigration_Input
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.apollo.ApolloClientBaseService
import com.intuit.turbotax.platform.network.apollo.ApolloClientProvider
import com.intuit.turbotax.platform.network.apollo.ApolloOperation
import com.intuit.turbotax.platform.network.apollo.coroutinehandler.ApolloCoroutineQueryHandler
import com.intuit.turbotax.platform.network.apollo.parser.ApolloResultParser
import com.intuit.turbotax.platform.network.apollo.parser.NullParser
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider

import kotlinx.coroutines.suspendCancellableCoroutine

internal class MintExperienceService(
    graphQlUrl: String,
    okHttpClientProvider: OkHttpClientProvider,
    sandbox: ISandbox
) : ApolloClientBaseService(ApolloClientProvider(), graphQlUrl, okHttpClientProvider, sandbox),
    MintExperienceInterface {

    // The ID to send to GraphQL for this particular query.
    override val identifier: String = "mintUpdateExperience"

    /**
     * The parser is typed to produce Unit from the mutation's Data, so a caller learns only
     * whether the update succeeded.
     */
    override suspend fun updateExperience(logComponent: String): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val resultParser: ApolloResultParser<UpdateMintExperienceDataMutation.Data, Unit> = NullParser()
            val queryHandler = ApolloCoroutineQueryHandler(continuation, resultParser)

            // A true flag plus the current time in epoch milliseconds, so each call sends a fresh
            // timestamp.
            val inputData = IXPTestMetaData_Input(
                Input.optional(true),
                Input.optional(System.currentTimeMillis())
            )

            // The channel list always holds the single value TTO; both wrapped values are
            // non-null.
            val mintInput = MintMigration_Input(
                applicationChannel = Input.fromNullable(listOf(CHANNEL_TYPE.TTO)),
                ty21FirstPeak = Input.fromNullable(inputData)
            )

            val operation = UpdateMintExperienceDataMutation(mintInput)
            val queryInfo = ApolloOperation(operation, identifier)

            // logComponent goes through unchanged.
            executeGraphQl(queryInfo, { queryHandler.handleCompletion(it) },
                { queryHandler.handleFailure(it) }, logComponent)
        }
}
