/*
 * Turns one analytics event and the push config into an AnalyticsRequest and sends it to the
 * service provider on a background coroutine. The outcome is logged and passed to an optional
 * callback. Values from AnalyticsData win where they exist (user id, endpoint, tracking id);
 * otherwise the config, the default track URL or a new UUID is used. The method returns before the
 * request is sent, so any result reaches the callback later, on the scope's dispatcher.
 */
package com.intuit.mobile.png.sdk.pushadapter.repository

import com.intuit.mobile.png.sdk.pushadapter.callback.PushAdapterCallback
import com.intuit.mobile.png.sdk.pushadapter.data.PushActivityServiceProvider
import com.intuit.mobile.png.sdk.pushadapter.data.Result
import com.intuit.mobile.png.sdk.pushadapter.data.ServiceProviderHelper
import com.intuit.mobile.png.sdk.pushadapter.data.model.AnalyticsRequest
import com.intuit.mobile.png.sdk.pushadapter.helper.URLHelper
import com.intuit.mobile.png.sdk.pushadapter.helper.logError
import com.intuit.mobile.png.sdk.pushadapter.helper.logSuccess
import com.intuit.mobile.png.sdk.pushadapter.logging.LoggerInterface
import com.intuit.mobile.png.sdk.pushadapter.logging.LoggerProvider
import com.intuit.mobile.png.sdk.pushadapter.model.AnalyticsData
import com.intuit.mobile.png.sdk.pushadapter.model.PushAdapterConfig
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementation class of PushActivityRepo
 * @see PushActivityRepo
 */
class PushActivityRepoImpl internal constructor(
    private val serviceProvider: PushActivityServiceProvider = ServiceProviderHelper.getPushActivityServiceProvider(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    private val logger: LoggerInterface = LoggerProvider.logger,
) : PushActivityRepo {

    override fun logAnalyticsEvent(
        pushAdapterConfig: PushAdapterConfig,
        analyticsData: AnalyticsData,
        pushAdapterCallback: PushAdapterCallback?
    ) {
        // The request is built on the caller's thread. userId prefers overrideUserId and falls
        // back to the config's user. The enum fields are sent as their type strings, or null when
        // unset.
        val request = AnalyticsRequest(
            id = analyticsData.id,
            userId = analyticsData.overrideUserId ?: pushAdapterConfig.userId,
            intuitAppId = pushAdapterConfig.intuitAppId,
            deviceToken = analyticsData.deviceToken,
            deviceTokenType = analyticsData.deviceTokenType?.type,
            // @Suppress("SpellCheckingInspection")
            actionType = analyticsData.actionType?.type,
            time = analyticsData.time,
            notificationName = analyticsData.notificationName,
            customAttributes = analyticsData.customAttributes,
            ctaLink = analyticsData.ctaLink
        )

        val endPoint = analyticsData.overrideEndpoint ?: URLHelper.EndPoint.TRACK_URL.endPont
        // A tracking id is created only when the event has none, so each such call gets a
        // different random id. It is fixed before the launch so the coroutine sees that same
        // value.
        val trackingId = analyticsData.trackingId ?: UUID.randomUUID().toString()

        scope.launch {
            val result = serviceProvider.pushActivity(
                trackingId = trackingId,
                endPoint = endPoint,
                analyticsRequest = request
            )
            // Only Error and Success are handled. Any other Result is neither logged nor passed to
            // the callback.
            if (result is Result.Error) {
                logError(result, endPoint, logger)
                pushAdapterCallback?.onError(Result.Error(result.errorCode, result.errorMessage))
            } else if (result is Result.Success) {
                logSuccess(result, endPoint, logger)
                // A null payload is replaced with Unit, so onSuccess always gets non-null data.
                pushAdapterCallback?.onSuccess(Result.Success(result.data ?: Unit))
            }
        }
    }
}
