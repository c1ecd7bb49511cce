/*
 * Runs Apollo GraphQL queries and mutations and reports their outcome through caller-supplied
 * callbacks and the sandbox logger. makeNetworkCall unwraps a ServiceCallApollo into
 * executeGraphQl, which picks performQuery or performMutation by the runtime type of the
 * operation's command. Each of those asks ApolloClientProvider to build a client for graphQlUrl,
 * passing the shared OkHttp provider, the sandbox and the custom scalar adapters. The operation is
 * enqueued only once the listener's onReady receives that client. Apollo's callbacks then hand off
 * to ApolloResponseHandler or ApolloFailureHandler and write network_call entries tagged with the
 * operation identifier.
 */
package com.intuit.turbotax.platform.network.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCallApollo
import com.intuit.turbotax.platform.network.common.apollo.ApolloFailureHandler
import com.intuit.turbotax.platform.network.common.apollo.ApolloResponseHandler
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider

/**
 * The URL, OkHttp provider and sandbox are fixed per instance and reused for every client build;
 * sandbox also supplies the logging delegate used by all callbacks.
 */
open class ApolloClientBaseService(
    private val apolloClientProvider: ApolloClientProvider,
    private val graphQlUrl: String,
    private val okHttpClientProvider: OkHttpClientProvider,
    internal  val sandbox: ISandbox
) {
    open val identifier = "apolloCall"

    /**
     * Event names shared by queries and mutations: network_call records success or failure with
     * status fields, and network_call_completed records only the operation id.
     */
    companion object {
        private const val LOG_EVENT_NETWORK_CALL = "network_call"
        private const val LOG_EVENT_NETWORK_CALL_COMPLETED = "network_call_completed"
    }

    /**
     * Nothing is returned here; the built client, or a build error, comes back through the
     * listener, so all further work happens inside onReady or onError.
     */
    private fun apolloClient(clientListener: ApolloClientProvider.ApolloClientListener,
                           customTypes: List<ApolloAdapter<*>> = emptyList()) {
        apolloClientProvider.build(graphQlUrl,okHttpClientProvider,
            sandbox,customTypes,clientListener)
    }
    /**
     * Routes both outcomes to the service call's queryHandler, so callers supply one object
     * instead of two lambdas; the operation and custom scalar adapters go through unchanged.
     */
    fun <T, J>  makeNetworkCall(serviceCall: ServiceCallApollo<T, J>,
                           logComponent:String,
                           customTypes: List<ApolloAdapter<*>>  = emptyList()) {

        executeGraphQl(serviceCall.apolloOperation, {
            serviceCall.queryHandler.handleCompletion((it))
        }, {
            serviceCall.queryHandler.handleFailure((it))
        }, logComponent, customTypes)
    }

    /**
     * Dispatch depends only on the command's class: a Query goes to performQuery, a Mutation to
     * performMutation, and any other command type is neither sent nor reported to either callback.
     */
    fun <T> executeGraphQl(operation: ApolloOperation<T>,
                              completion : (NetworkCallSuccess<T>)->Unit,
                              failure: (NetworkCallFailure) -> Unit,
                              logComponent:String,
                              customTypes: List<ApolloAdapter<*>> = emptyList()
                              ) {
        if (operation.command is Query<*, *, *>) {
            // Generic arguments are erased at runtime, so this cast checks only that the command
            // is a Query; T is taken on trust from the ApolloOperation's declared type.
            val c = operation.command as? Query<*, T, *>?
            performQuery(c, completion, failure, operation.identifier, customTypes)

        } else if (operation.command is Mutation<*, *, *>) {
            val c = operation.command as? Mutation<*, T, *>?
            performMutation(c, completion, failure, operation.identifier, customTypes)
        }
    }

    /**
     * The identifier is the operation's own, not this class's identifier property, so log entries
     * can be told apart per operation.
     */
    private fun <T> performQuery(query: Query<*, T, *>?,
                                 completion: (NetworkCallSuccess<T>)->Unit,
                                 failure: (NetworkCallFailure) -> Unit,
                                 identifier: String,
                                 customTypes: List<ApolloAdapter<*>> = emptyList()) {
        // A null query skips the whole block, so no client is built and neither completion nor
        // failure is called.
        query?.let { operation ->
            return apolloClient(object : ApolloClientProvider.ApolloClientListener {
                override fun onReady(client: ApolloClient) {
                        // The call is created and enqueued inside onReady because the client is
                        // only available once the provider delivers it.
                        client.query(operation)?.let {
                            it.enqueue(object : ApolloCall.Callback<T>() {
                                override fun onResponse(response: Response<T>) {
                                    // Given the response plus both callbacks, so the response
                                    // handler, not this method, chooses which callback runs; the
                                    // success log entry follows for every response that reaches
                                    // onResponse.
                                    ApolloResponseHandler(response,completion,failure);
                                    // Log success logging on response
                                    sandbox.loggingDelegate.log(LogLevelType.info,
                                        LOG_EVENT_NETWORK_CALL,
                                        mapOf("status" to "success", "id" to identifier))
                                }

                                override fun onFailure(e: ApolloException) {
                                    // The failure callback is invoked before logging, so a failure
                                    // callback that throws would prevent the log entry.
                                    ApolloFailureHandler(failure, e)
                                    sandbox.loggingDelegate.log(
                                        LogLevelType.error,
                                        LOG_EVENT_NETWORK_CALL,
                                        mapOf(
                                            "status" to "failure",
                                            "id" to identifier,
                                            "errorMessage" to "Apollo query failed with an exception"
                                        )
                                    )
                                }

                                override fun onHttpError(e: ApolloHttpException) {
                                    // Apollo's base callback forwards HTTP errors to onFailure, so
                                    // an HTTP error also reaches the failure handler and writes a
                                    // second, exception-style entry before this statusCode entry
                                    // is logged.
                                    super.onHttpError(e)
                                    sandbox.loggingDelegate.log(
                                        LogLevelType.error,
                                        LOG_EVENT_NETWORK_CALL,
                                        mapOf(
                                            "status" to "failure",
                                            "id" to identifier,
                                            "statusCode" to "${e.code()}"
                                        )
                                    )
                                    // Release the raw HTTP response
                                    e.rawResponse()?.close()
                                }

                                override fun onStatusEvent(event: ApolloCall.StatusEvent) {
                                    super.onStatusEvent(event)
                                    // COMPLETED is the final status event of a call, so this entry
                                    // marks the end of the call whether it succeeded or failed.
                                    if (event === ApolloCall.StatusEvent.COMPLETED) {
                                        sandbox.loggingDelegate.log(
                                            LogLevelType.info,
                                            LOG_EVENT_NETWORK_CALL_COMPLETED,
                                            mapOf("id" to identifier)
                                        )
                                    }
                                }
                            })
                        }
                    }
                    // Reached when the provider cannot supply a client; exception.message may be
                    // null and is logged as is.
                    override fun onError(exception: Exception) {
                        sandbox.loggingDelegate.log(
                            LogLevelType.error,
                            LOG_EVENT_NETWORK_CALL,
                            mapOf(
                                "status" to "failure",
                                "errorMessage" to exception.message,
                                "id" to identifier
                            )
                        )
                        // Unlike onFailure, the log entry is written before the failure callback
                        // here.
                        ApolloFailureHandler(failure, exception)
                    }
            },customTypes)
        }
    }

    /**
     * Mirrors performQuery step for step; only the client call (mutate instead of query) and the
     * failure message text differ.
     */
    private fun <T> performMutation(mutation: Mutation<*, T, *>?,
                                    completion : (NetworkCallSuccess<T>)->Unit,
                                    failure: (NetworkCallFailure) -> Unit,
                                    identifier: String, customTypes: List<ApolloAdapter<*>> = emptyList()
    ) {
        // A null mutation likewise builds no client and calls neither completion nor failure.
        mutation?.let { operation ->
            return apolloClient(object : ApolloClientProvider.ApolloClientListener {
                override fun onReady(client: ApolloClient) {
                    // mutate creates the call object and enqueue runs it asynchronously, with the
                    // results delivered to the callback object below.
                    client.mutate(operation)?.let{
                        it.enqueue(object : ApolloCall.Callback<T>() {

                            override fun onResponse(response: Response<T>) {
                                // Same ordering as for queries: the response handler runs first,
                                // then the success entry is logged for every response received.
                                ApolloResponseHandler(response, completion,failure)
                                sandbox.loggingDelegate.log(
                                    LogLevelType.info,
                                    LOG_EVENT_NETWORK_CALL,
                                    mapOf("status" to "success", "id" to identifier)
                                )
                            }

                            override fun onFailure(e: ApolloException) {
                                // Failure is reported to the caller first, then logged with a
                                // mutation-specific message so the log shows which kind of
                                // operation failed.
                                ApolloFailureHandler(failure, e)
                                sandbox.loggingDelegate.log(
                                    LogLevelType.error,
                                    LOG_EVENT_NETWORK_CALL,
                                    mapOf(
                                        "status" to "failure",
                                        "id" to identifier,
                                        "errorMessage" to "Apollo mutation failed with an exception"
                                    )
                                )
                            }

                            override fun onHttpError(e: ApolloHttpException) {
                                // Calling super passes the error on to onFailure above, so the
                                // caller's failure callback runs once and two error entries are
                                // logged.
                                super.onHttpError(e)
                                sandbox.loggingDelegate.log(
                                    LogLevelType.error,
                                    LOG_EVENT_NETWORK_CALL,
                                    mapOf(
                                        "status" to "failure",
                                        "id" to identifier,
                                        "statusCode" to e.code()
                                    )
                                )
                                // Release the raw HTTP response
                                e.rawResponse()?.close()
                            }

                            // Only COMPLETED is logged; other status events pass to the base
                            // implementation without an entry.
                            override fun onStatusEvent(event: ApolloCall.StatusEvent) {

                                super.onStatusEvent(event)

                                if (event === ApolloCall.StatusEvent.COMPLETED) {
                                    sandbox.loggingDelegate.log(
                                        LogLevelType.info,
                                        LOG_EVENT_NETWORK_CALL_COMPLETED,
                                        mapOf("id" to identifier)
                                    )
                                }
                            }
                        })
                    }
                }
                // Reached when no client could be built, so no mutation was ever sent; the id ties
                // the entry to the intended operation.
                override fun onError(exception: Exception) {
                    sandbox.loggingDelegate.log(
                        LogLevelType.error,
                        LOG_EVENT_NETWORK_CALL,
                        mapOf(
                            "status" to "failure",
                            "errorMessage" to exception.message,
                            "id" to identifier
                        )
                    )

                    // Failure is reported last, after logging, so the log entry exists even if the
                    // failure callback throws.
                    ApolloFailureHandler(failure, exception)
                }
            },customTypes)
        }
    }
}
