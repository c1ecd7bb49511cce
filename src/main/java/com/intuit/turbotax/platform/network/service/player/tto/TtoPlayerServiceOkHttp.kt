/*
 * Implements the player service over Retrofit and OkHttp. Each public method first sets extra
 * headers on the client provider, then wraps a request in a call object and passes it, with the
 * callbacks, to makeNetworkCall from the base class. start, next and save build the same body
 * through retrieveBodyRequest, which is a context object with the locale injected plus a data
 * element. They send it to baseUrl plus the given endpoint. validateAddress skips that body and
 * hands the address data straight to its call object.
 */
package com.intuit.turbotax.platform.network.service.player.tto

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.g11n.extensions.urlParameter
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.RequestHeadersProvider
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.player.tto.calls.SaveTtoTopicData
import com.intuit.turbotax.platform.network.service.player.tto.calls.TtoTopicCall
import com.intuit.turbotax.platform.network.service.player.tto.calls.ValidateAddressCall
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import org.json.JSONObject
import java.util.Locale

class TtoPlayerServiceOkHttp(
    val baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    private val okHttpClientProvider: OkHttpClientProvider,
    private val headersProvider: RequestHeadersProvider?,
    authType: AuthType,
    callTimeoutSeconds: Int?
) : OkHttpBaseService(
    baseUrl,
    okHttpClientProvider,
    authType,
    callTimeoutSeconds = callTimeoutSeconds,
    loggingDelegate = loggingDelegate
), TtoPlayerServiceInterface {

    /**
     * Built on first use and then reused by every call.
     */
    private val service: TtoPlayerApi by lazy {
        retrofit.create(TtoPlayerApi::class.java)
    }

    override fun start(
        endPoint: String,
        context: String,
        locale: Locale,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // With no headers provider this is an empty map, so the header step still runs before the
        // request.
        val headers = headersProvider?.headers ?: mapOf()
        okHttpClientProvider.setAdditionalHeaders(headers)
        // start differs from next only in sending an empty data object and passing null instead of
        // query parameters.
        makeNetworkCall(
            TtoTopicCall(
                service,
                retrieveBodyRequest(
                    buildJsonObject { },
                    context,
                    locale,
                ),
                baseUrl + endPoint,
                null
            ),completion, failure, logComponent)
    }

    override fun next(
        endPoint: String,
        context: String,
        data: JsonElement,
        locale: Locale,
        queryParams: Map<String, String>,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        val headers = headersProvider?.headers ?: mapOf()
        okHttpClientProvider.setAdditionalHeaders(headers)
        makeNetworkCall(
            TtoTopicCall(
                service,
                retrieveBodyRequest(
                    data,
                    context,
                    locale,
                ),
                baseUrl + endPoint,
                queryParams
            ),completion, failure, logComponent)
    }

    override fun save(
        endPoint: String,
        data: JsonElement,
        context: String,
        locale: Locale,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        val headers = headersProvider?.headers ?: mapOf()
        okHttpClientProvider.setAdditionalHeaders(headers)
        makeNetworkCall(
            SaveTtoTopicData(
                service,
                retrieveBodyRequest(
                    data,
                    context,
                    locale,
                ),
                baseUrl + endPoint
            ),completion, failure, logComponent)
    }

    override fun validateAddress(
        addressData: JsonElement,
        completion: (NetworkCallSuccess<Map<String, Any>>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        val headers = headersProvider?.headers ?: mapOf()
        okHttpClientProvider.setAdditionalHeaders(headers)
        // The address JSON goes through as given, without the context and locale wrapper that the
        // other three calls use.
        makeNetworkCall(
            ValidateAddressCall(
                service,
                addressData
            ),
            completion,
            failure,
            logComponent
        )
    }

    /**
     * Parses the context string into a JSON object, sets its locale key to the locale's URL form,
     * and wraps it together with the data. For example, context {"a":1} with data {} gives
     * {"context":{"a":1,"locale":<url form>},"data":{}}. A context that is not a JSON object makes
     * decodeFromString throw. That happens while the arguments to makeNetworkCall are still being
     * built, so the failure callback is not reached.
     */
    private fun retrieveBodyRequest(data: JsonElement, context: String, locale: Locale): JsonElement {
        val contextObject = Json.decodeFromString<JsonObject>(context).toMutableMap()
        val contextWithLocale = locale.urlParameter
        // Replaces any locale the context already holds.
        contextObject["locale"] = Json.encodeToJsonElement(contextWithLocale)

        val body = buildJsonObject {
            put(CONTEXT, JsonObject(contextObject))
            put(DATA, data)
        }
        return body
    }

    /**
     * These are the top-level keys of the body built by retrieveBodyRequest.
     */
    companion object {
        const val CONTEXT = "context"
        const val DATA = "data"
    }
}
