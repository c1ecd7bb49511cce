package com.intuit.singlehelpinteractivepanel.network.provider

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.singlehelpinteractivepanel.network.NetworkResponseLoggingHandler
import com.intuit.singlehelpinteractivepanel.network.api.AppointmentApi
import com.intuit.singlehelpinteractivepanel.network.api.RetrofitAPI
import okhttp3.Interceptor

/**
 * [AppointmentNetworkProvider] represents the network provider for the appointment service. This provider
 * implements [getBaseUrl], [getAdditionalInterceptors], and provides the [getAPIClass] API class for
 * the specific target environment.
 */
internal class AppointmentNetworkProvider(
    sandbox: ISandbox,
    responseLoggingHandler: NetworkResponseLoggingHandler
) : RetrofitNetworkProvider(sandbox, responseLoggingHandler) {

    /**
     * The when covers every Environment value with no else branch, so adding a value to the enum
     * stops this from compiling until it is mapped here.
     */
    override fun getBaseUrl(environment: Environment): String = when (environment) {
        Environment.PROD -> "https://data.api.example"
        // Plain http is used only for DEV, pointing at the host machine as seen from the Android
        // emulator.
        Environment.DEV -> "http://10.0.2.2:3000"
        Environment.E2E,
        Environment.QA -> "https://data-e2e.api.example"
    }

    override fun getAdditionalInterceptors(): List<Interceptor> = listOf()

    /**
     * The cast only changes the generic type; it holds only while AppointmentApi is a RetrofitAPI
     * subtype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAPIClass(): Class<RetrofitAPI> =
        AppointmentApi::class.java as Class<RetrofitAPI>
}
