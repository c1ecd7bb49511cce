/*
 * Sets a remote preference through a GraphQL mutation and reports the outcome to the sandbox's
 * logging and performance delegates. setPreference starts a timed interaction, suspends while an
 * UpdatePreferenceCall runs, and then hands the result to reportResult. reportResult writes one
 * log entry and closes the same interaction, so both use EVENT_NAME to match the start with its
 * end.
 */
package com.intuit.turbotax.platform.network.service.preference

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.apollo.ApolloClientBaseService
import com.intuit.turbotax.platform.network.apollo.ApolloClientProvider
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.preference.calls.UpdatePreferenceCall
import kotlinx.coroutines.suspendCancellableCoroutine

class PreferenceServiceApolloClient(graphQlUrl: String, okHttpClientProvider: OkHttpClientProvider,
                                    sandbox: ISandbox,
                                    apolloClientProvider: ApolloClientProvider):
    ApolloClientBaseService(apolloClientProvider, graphQlUrl, okHttpClientProvider,sandbox = sandbox), PreferenceServiceInterface {

    override suspend fun setPreference(key: String, value: String) : Result<Pair<String, String>> {
        // The interaction must be started before the call, so that the endCustomerInteraction in
        // reportResult measures the whole network round trip.
        sandbox.performanceDelegate?.createTimedCustomerInteraction(EVENT_NAME, null, null)
        // The continuation is passed to the call's handler, so this coroutine stays suspended
        // until that handler resumes it with a Success or a Failure.
        return suspendCancellableCoroutine<Result<Pair<String, String>>> { co ->
            val call = UpdatePreferenceCall(key, value, co)
            makeNetworkCall(call, "")
        }.also { result ->
            when (result) {
                is Result.Success -> {
                    // The preference pair becomes a map entry, so updating key "theme" to "dark"
                    // yields the map {"theme"="dark", "status"="success"}.
                    reportResult(
                        EVENT_NAME,
                        CIStatus.SUCCESS,
                        hashMapOf(result.value, "status" to SUCCESS))
                }
                is Result.Failure -> {
                    // Exception messages can be null, which is why the map's values are nullable;
                    // details holds the exception's full toString.
                    reportResult(
                        EVENT_NAME,
                        CIStatus.FAILURE,
                        hashMapOf(
                            "status" to FAILURE,
                            "error" to result.exception.message,
                            "details" to "${result.exception}"
                        )
                    )
                }
            }
        }
    }

    private fun reportResult(eventName: String, status: CIStatus, map: HashMap<String, String?>) {

        // Only SUCCESS is logged at info; every other status is logged as an error.
        val logType = if (status == CIStatus.SUCCESS) {
            LogLevelType.info
        } else {
            LogLevelType.error
        }

        // The string template turns a null value into the text "null", so the logger receives only
        // non-null strings.
        sandbox.loggingDelegate?.log(logType, eventName, map.mapValues { "${it.value}" })

        sandbox.performanceDelegate?.apply {
            // The completion lambda sends metrics only when an interaction object comes back; if
            // it is null, nothing is sent.
            endCustomerInteraction(
                eventName,
                status,
                false,
                map
            ) { interaction, _ ->

                interaction?.let { performanceInteraction ->

                    sendMetrics(performanceInteraction)
                }
            }
        }
    }

    companion object {
        /**
         * Names both the timed interaction and the log event, so the start and end calls must use
         * this same string.
         */
        const val EVENT_NAME = "setRemotePreference"
        const val STATUS = "status"
        const val SUCCESS = "success"
        const val FAILURE = "failure"
        const val ERROR = "error"
        const val DETAILS = "details"
    }
}
