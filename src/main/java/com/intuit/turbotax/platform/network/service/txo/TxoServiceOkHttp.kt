package com.intuit.turbotax.platform.network.service.txo

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.txo.call.TaxTriageProfileCall
import com.intuit.turbotax.platform.network.service.txo.model.OnboardingDataModel

/**
 * Base URL, auth, timeout and logging are handed to OkHttpBaseService, which builds the Retrofit
 * instance used here.
 */
class TxoServiceOkHttp(
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    okHttpClientProvider: OkHttpClientProvider,
    authType: AuthType,
    callTimeoutSeconds: Int?
) : OkHttpBaseService(baseUrl = baseUrl, okHttpClientProvider = okHttpClientProvider, authType = authType, callTimeoutSeconds = callTimeoutSeconds, loggingDelegate = loggingDelegate), TxoServiceInterface{

    /**
     * Created lazily so the Retrofit proxy is built on the first call, after the base service has
     * set up retrofit.
     */
    private val service: TxoApi by lazy { retrofit.create(TxoApi::class.java) }
    /**
     * Updates a taxpayer's taxcaster data.
     *
     * @param tkeRoutingInfo    Routing info for the tke cookie
     * @param ttoRoutingInfo    Routing info for the tto cookie
     * @param taxYear           The taxYear
     * @param onboardingData    The IT APP answers
     * @param hasSession        Whether or not the user has a tto session
     * @param hasConsentToUseTaxCasterData Whether or not the user has consent to use the returned domain blob
     * @param completion        A service call success handler.
     * @param failure           A service call failure handler.
     * @param logComponent      Pass the log component to be used in the service
     */
    override fun updateTaxTriageProfile(
        tkeRoutingInfo: String?,
        ttoRoutingInfo: String?,
        taxYear: Int,
        onboardingData: OnboardingDataModel,
        hasSession: Boolean,
        hasConsentToUseTaxCasterData: Boolean,
        completion: (NetworkCallSuccess<String>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // TaxTriageProfileCall gets the session and consent flags as well as the request data,
        // while makeNetworkCall routes the outcome to completion or failure and logs under
        // logComponent.
        makeNetworkCall(TaxTriageProfileCall(
            service,
            tkeRoutingInfo,
            ttoRoutingInfo,
            taxYear,
            onboardingData,
            hasSession,
            hasConsentToUseTaxCasterData
        ), completion, failure, logComponent)
    }
}
