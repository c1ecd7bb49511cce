/*
 * Implements the gtkm interview contract on top of OkHttpBaseService, which supplies the Retrofit
 * instance and the makeNetworkCall runner. Both operations wrap their arguments in a
 * GtkmInterviewCall that shares one lazily built GtkmApi proxy, then hand it to makeNetworkCall
 * with the caller's callbacks and log component. They differ only in the request payload: start
 * sends a fixed initial request with no cursor or operation, while next forwards the caller's
 * cursor, operation and data.
 */
package com.intuit.turbotax.platform.network.service.player.gtkm

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.player.gtkm.calls.GtkmInterviewCall
import com.intuit.turbotax.platform.network.service.player.gtkm.model.Requests
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject
import java.util.Locale

class GtkmServiceOkHttp(
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    okHttpClientProvider: OkHttpClientProvider,
    authType: AuthType,
    callTimeoutSeconds: Int?
) : OkHttpBaseService(
    baseUrl,
    okHttpClientProvider,
    authType,
    callTimeoutSeconds = callTimeoutSeconds,
    loggingDelegate = loggingDelegate
),
    GtkmServiceInterface {

    /**
     * Built on first use from the base class's retrofit, then reused by every later start and next
     * call.
     */
    private val service: GtkmApi by lazy { retrofit.create(GtkmApi::class.java) }

    override fun start(
        taxYear: String,
        customerSource: String,
        swimlane: String,
        alias: String,
        prodId: String,
        locale: Locale,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // cursor and operation are omitted, so they stay null and GtkmInterviewCall adds neither
        // key to the body.
        makeNetworkCall(
            GtkmInterviewCall(
                service,
                taxYear,
                customerSource,
                swimlane,
                alias,
                prodId,
                locale,
                data = Requests.initialRequest
            ),
            completion = completion,
            failure = failure,
            logComponent = logComponent
        )
    }

    override fun next(
        taxYear: String,
        customerSource: String,
        swimlane: String,
        alias: String,
        prodId: String,
        locale: Locale,
        cursor: String,
        operation: String?,
        data: JsonElement,
        completion: (NetworkCallSuccess<JSONObject>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    ) {
        // The positional order must match GtkmInterviewCall's constructor, where cursor and
        // operation follow locale.
        makeNetworkCall(
            GtkmInterviewCall(
                service,
                taxYear,
                customerSource,
                swimlane,
                alias,
                prodId,
                locale,
                cursor,
                operation,
                data
            ),
            completion = completion,
            failure = failure,
            logComponent = logComponent
        )
    }
}
