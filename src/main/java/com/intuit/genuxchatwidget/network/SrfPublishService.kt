/*
 * Sends SRF data as a POST through the generic Retrofit REST base class, bound to the chat widget
 * sandbox with all headers logged. It adds no extra converters or interceptors, and it picks the
 * host from the sandbox's current server environment.
 */
package com.intuit.genuxchatwidget.network

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.rest.GenericRetrofitRestService
import com.intuit.genuxchatwidget.GenUXChatWidgetSandbox
import okhttp3.Interceptor
import retrofit2.Converter

class SrfPublishService(): GenericRetrofitRestService<Any?, Any?, IdentifiableEntity, SrfPublishAPI> (
    SrfPublishAPI::class.java,
    GenUXChatWidgetSandbox.genUXChatWidgetSandbox,
    shouldLogAllHeaders = true
) {

    override val additionalConverters: List<Converter.Factory> get() {
        return listOf<Converter.Factory>()
    }

    override val interceptors: List<Interceptor> get() {
        return listOf<Interceptor>()
    }

    suspend fun makePostRequest(requestParameters: Map<String, Any>): Any? {
        // Passes the map with a new SrfPostRequest to the base class's custom call and returns the
        // result untyped.
        return custom(SrfPostRequest(),requestParameters)
    }


    override val baseUrl: String get() {
        val contextDelegate = GenUXChatWidgetSandbox.genUXChatWidgetSandbox.contextDelegate
        // A null delegate, server info or environment falls through to the else host, as does any
        // environment other than E2E or QA.
        return when (contextDelegate?.serverInfo?.environment) {
            Environment.E2E -> {
                "https://api-e2e.example"
            }
            Environment.QA -> {
                "https://api-qa.example"
            }
            else -> {
                "https://api.example"
            }
        }
    }
}
