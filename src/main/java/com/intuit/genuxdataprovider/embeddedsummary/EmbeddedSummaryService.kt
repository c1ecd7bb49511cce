/*
 * Configures the generic Retrofit service for the summary endpoint and exposes a suspend call that
 * runs the custom POST request. The host name and an originating-asset header both come from the
 * host sandbox. The superclass arguments also read it, so the library must be initialized before
 * this class is constructed.
 */
package com.intuit.genuxdataprovider.embeddedsummary

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.genericDataLayer.service.rest.GenericRetrofitRestService
import com.intuit.genuxdataprovider.GenUXDataProvider
import com.intuit.genuxdataprovider.embeddedsummary.data.EmbeddedSummaryResponse
import com.intuit.genuxdataprovider.embeddedsummary.data.GenOSAnswer

import okhttp3.Interceptor
import okhttp3.Request

import retrofit2.Converter

class EmbeddedSummaryService :
    GenericRetrofitRestService<EmbeddedSummaryResponse, Any, GenOSAnswer, EmbeddedSummaryAPI>(
        EmbeddedSummaryAPI::class.java,
        GenUXDataProvider.hostAppSandBox,
        additionalLoggingField = mapOf<String, Any>(
            GenUXDataProvider.LOGGING_IDENTIFIER to "EmbeddedSummaryService"
        )
    ) {

    companion object {
        const val REQUEST_BODY_PARAMS_KEY = "embeddedSummaryRequestBody"
    }

    override val additionalConverters: List<Converter.Factory> = emptyList()

    /**
     * Recomputed on each read from the sandbox's current environment: E2E and QA each get their
     * own host, and every other environment gets the default host.
     */
    override val baseUrl: String get() {
        return when (GenUXDataProvider.hostAppSandBox.contextDelegate.getServerInfo().environment) {
            Environment.E2E -> "https://genpluginregistry-e2e.api.intuit.com"
            Environment.QA -> "https://genpluginregistry-qal.api.intuit.com"
            else -> "https://genpluginregistry.api.intuit.com"
        }
    }

    /**
     * The getter builds a new list on each read; its interceptor copies each outgoing request and
     * adds the asset alias header before passing it on.
     */
    override val interceptors: List<Interceptor> get() = listOf(
        Interceptor { chain: Interceptor.Chain ->
            val builder: Request.Builder =
                chain.request().newBuilder()
            builder.addHeader(
                "intuit_originating_assetalias",
                GenUXDataProvider.hostAppSandBox.contextDelegate.getAssetInfo().assetAlias
            )
            chain.proceed(builder.build())
        })

    /**
     * The unchecked cast only relabels the map type, so a null value still reaches the request
     * class, whose casts then throw.
     */
    suspend fun makePostRequest(requestParameters: Map<String, Any?>): GenOSAnswer =
        @Suppress("UNCHECKED_CAST")
        custom(EmbeddedSummaryPostRequest(), requestParameters as Map<String, Any>)
}
