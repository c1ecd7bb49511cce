/*
 * Implements TTOPreLoginServiceInterface on top of OkHttpBaseService, passing every constructor
 * argument straight to that base class. Both methods work the same way. Each one packs its
 * arguments, together with one shared Retrofit proxy of TTOPreLoginApi, into a call object:
 * SessionPreviewCall for a preview and SessionCreateCall for a create. It then hands that object
 * to makeNetworkCall with the caller's callbacks and log component. This class keeps no state of
 * its own besides that proxy.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.tto.preLogin.calls.SessionCreateCall
import com.intuit.turbotax.platform.network.service.tto.preLogin.calls.SessionPreviewCall
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SRSPreviewResponse
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SessionCreateResponse

/**
 * Service calls for TTO (Turbotax Online), using okhttp base service
 */
class TTOPreLoginServiceOkHttp(baseUrl: String,
                               loggingDelegate: ILoggingDelegate,
                               okHttpClientProvider: OkHttpClientProvider,
                               authType: AuthType,
                               callTimeoutSeconds: Int?):
        OkHttpBaseService(
                baseUrl = baseUrl,
                okHttpClientProvider = okHttpClientProvider,
                authType = authType,
                callTimeoutSeconds = callTimeoutSeconds,
                loggingDelegate = loggingDelegate),
        TTOPreLoginServiceInterface {

    /**
     * The proxy is built from the base class's retrofit only on first access and is then reused by
     * both methods. Kotlin's default synchronized lazy mode builds it just once, even if the first
     * calls arrive on several threads.
     */
    private val service: TTOPreLoginApi by lazy {
        retrofit.create(TTOPreLoginApi::class.java)
    }



    /**
     *  [sessionPreview] Preview an SRS (Simplified Routing Service) session)
     */
    override fun sessionPreview(
            userId: String,
            alias: String,
            customerSource: String,
            swimlane: String?,
            version: String?,
            timezone: String?,
            completion: (NetworkCallSuccess<SRSPreviewResponse>) -> Unit,
            failure: (NetworkCallFailure) -> Unit,
            logComponent: String) {

        // The nullable swimlane, version and timezone are passed on exactly as received, with no
        // defaults filled in here.
        val networkCall = SessionPreviewCall(
                service = service,
                userId = userId,
                alias = alias,
                customerSource = customerSource,
                swimlane = swimlane,
                version = version,
                timezone = timezone
        )
        // The completion, failure and logComponent arguments go to the base class unchanged, so
        // how results and errors are delivered depends on makeNetworkCall.
        makeNetworkCall(
                serviceCall = networkCall,
                completion = completion,
                failure = failure,
                logComponent = logComponent
        )
    }


    /**
     *  [sessionCreate] Create an SRS (Simplified Routing Service) routing session)
     */
    override fun sessionCreate(
            authId: Long,
            productId: Int,
            customerSource: String,
            alias: String,
            version: String,
            swimlane: String,
            abtest: String,
            timezone: String,
            completion: (NetworkCallSuccess<SessionCreateResponse>) -> Unit,
            failure: (NetworkCallFailure) -> Unit,
            logComponent: String) {

        // Unlike a preview, every argument here is non-null, so all of them reach the call object
        // as set values.
        val networkCall = SessionCreateCall(
                service = service,
                authId = authId,
                productId = productId,
                customerSource = customerSource,
                alias = alias,
                swimlane = swimlane,
                version = version,
                abtest = abtest,
                timezone = timezone
        )
        // This uses the same path through the base class as a preview, with the success callback
        // typed to SessionCreateResponse.
        makeNetworkCall(
                serviceCall = networkCall,
                completion = completion,
                failure = failure,
                logComponent = logComponent
        )
    }
}
