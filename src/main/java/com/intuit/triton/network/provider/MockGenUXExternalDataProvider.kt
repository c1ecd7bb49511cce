/*
 * Serves an external-data provider whose message history is fixed sample content, while outgoing
 * messages go to the live GenUX backend. getMessages builds two FRF events in memory, and the
 * paged fetches always return empty successes. sendMessage delegates to a network stack that is
 * built lazily. That stack is created in order: logger, then response logging handler, then
 * Retrofit provider, then data provider. It is built on the first sendMessage call or the first
 * read of genUXNetworkDataProviderInstance.
 */
package com.intuit.triton.network.provider

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.model.Component
import com.intuit.triton.model.Content
import com.intuit.triton.model.Event
import com.intuit.triton.model.HttpError
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.User
import com.intuit.triton.model.genUX.GenUXPayload
import com.intuit.triton.network.AppResponseLoggingHandler
import com.intuit.triton.network.api.GenUXApi
import com.intuit.triton.network.data.GenUXNetworkDataProvider
import com.intuit.triton.network.data.IGenOSNetworkDataProvider
import com.intuit.triton.repository.IExternalDataProvider
import com.intuit.triton.utilities.TritonWidgetLogger
import java.util.UUID

class MockGenUXExternalDataProvider(
    private val context: Context,
    private val sandbox: ISandbox,
    private val inputParams: InputParams
) : IExternalDataProvider {

    /**
     * The logger is lazy, so constructing the mock does no logging or network setup. The same
     * logger is shared by the logging handler and the Retrofit provider below.
     */
    private val logger: TritonWidgetLogger by lazy {
        TritonWidgetLogger(
            sandbox,
            inputParams
        )
    }
    private val networkResponseLoggingHandler by lazy {
        AppResponseLoggingHandler(logger)
    }

    /**
     * A GenUXRetrofitNetworkProvider is created only to take its api proxy. The cast holds because
     * that provider builds api from the GenUXApi interface.
     */
    private val genUXNetworkDataProvider: GenUXNetworkDataProvider by lazy {
        GenUXNetworkDataProvider(
            networkResponseLoggingHandler,
            GenUXRetrofitNetworkProvider(
                context,
                sandbox,
                networkResponseLoggingHandler,
                logger
            ).api as GenUXApi
        )
    }
    /**
     * Exposes the same cached instance through the interface type. The first read creates it, and
     * later reads return it unchanged.
     */
    val genUXNetworkDataProviderInstance: IGenOSNetworkDataProvider get() = genUXNetworkDataProvider

    companion object {
        /**
         * Wraps a raw FRF JSON string as a bot "message_add" event. The same string goes into both
         * the text and a single FRF component. Each call gets a new random id and the current
         * time, so two calls with identical JSON still give distinct events.
         */
        fun getFrfEvent(frfJson: String): Event {
            val timeStamp = System.currentTimeMillis()
            return Event(
                id = UUID.randomUUID().toString(),
                content = Content(
                    text = frfJson,
                    components = listOf(
                        Component(
                            type = "FRF",
                            data = frfJson
                        )
                    )
                ),
                createDate = timeStamp,
                type = "message_add",
                user =
                User(
                    id = "c9e04584-911d-42cb-b960-455f767383bb",
                    firstName = "Aiden",
                    type = "bot",
                    primaryPhoto = "https://assets.example/IMAGE/avatar.png"
                ),
            )
        }
    }


    // mockEvents with two FRF JSON blobs
    override suspend fun getMessages(sandbox: ISandbox): ResultWrapper<List<Event>, HttpError> {
        // The list is rebuilt on every call, so ids and timestamps differ between calls. The
        // sandbox argument is not used.
        val mockEvents = listOf(
            getFrfEvent("{\"id\":\"generated-flow\",\"schema\":{\"ROOT\":{\"explanation\":{\"value\":\"StringType\"}}},\"views\":[{\"id\":\"questionAnswer\",\"type\":\"collection\",\"elevation\":\"none\",\"metaData\":{\"role\":\"aiden\"},\"values\":[{\"asset\":{\"id\":\"text\",\"type\":\"text\",\"value\":\"{{explanation}}\",\"metaData\":{\"role\":\"aiden\"}}}]}],\"data\":{\"explanation\":\"Your business profit, also known as Gross Profit, is \$17,105.00.\",\"dataset\":[]},\"navigation\":{\"BEGIN\":\"FLOW_1\",\"FLOW_1\":{\"startState\":\"VIEW_1\",\"VIEW_1\":{\"state_type\":\"VIEW\",\"ref\":\"questionAnswer\",\"transitions\":{\"*\":\"END_Done\"}},\"END_Done\":{\"state_type\":\"END\",\"outcome\":\"done\"}}}}"),
            getFrfEvent("{\"id\":\"generated-flow\",\"views\":[{\"id\":\"text\",\"type\":\"text\",\"value\":\"Sample text asset\"}],\"data\":{},\"navigation\":{\"BEGIN\":\"FLOW_1\",\"FLOW_1\":{\"startState\":\"VIEW_1\",\"VIEW_1\":{\"state_type\":\"VIEW\",\"ref\":\"text\",\"transitions\":{\"*\":\"END_Done\"}},\"END_Done\":{\"state_type\":\"END\",\"outcome\":\"done\"}}}}")
        )

        return ResultWrapper.Success(mockEvents)
    }

    override suspend fun getMessagesBefore(
        beforeId: String,
        limit: Int
    ): ResultWrapper<List<Event>, HttpError> {
        // Returns an empty success for any beforeId and limit, so callers see no older history
        // rather than an error.
        return ResultWrapper.Success(listOf())
    }

    override suspend fun getMessagesAfter(
        afterId: String,
        limit: Int,
        offset: Int
    ): ResultWrapper<List<Event>, HttpError> {
        // Likewise returns an empty success for any afterId, limit and offset.
        return ResultWrapper.Success(listOf())
    }

    override suspend fun sendMessage(message: String): ResultWrapper<GenUXPayload, HttpError> {
        // This is the only method here that reaches the network. Its first call triggers the lazy
        // construction chain above.
        return genUXNetworkDataProviderInstance.sendMessage(message)
    }
}
