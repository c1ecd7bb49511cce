/*
 * Sends log events and analytics beacons when a push notification is delivered or opened. Each
 * public entry point wraps its work in awaitInitComplete, which launches a coroutine on the
 * injected scope. That coroutine suspends until the repository reports that push initialization
 * has finished, so callers return at once and the events go out later. An open always sends a
 * clicked beacon. For the "png" subscope it also sends a click beacon and forwards campaign data
 * to PushClient.pushOpened.
 */
package com.intuit.turbotax.platform.pushnotifications.analytics

import android.os.Bundle
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobile.png.sdk.PushClient
import com.intuit.mobile.png.sdk.callback.PushCallback
import com.intuit.mobile.png.sdk.cbo.internal.PushClientError
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider
import com.intuit.turbotax.platform.pushnotifications.module.PushAnalyticsDelegate
import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every dependency except the scope and the repository is a dagger.Lazy, so it is created on first
 * get(), which happens only inside deferred blocks.
 */
class PushNotificationBeacons @Inject constructor(
    @PushAnalyticsDelegate private val analyticsDelegate: dagger.Lazy<IAnalyticsDelegate>,
    private val loggingDelegate: dagger.Lazy<ILoggingDelegate>,
    private val appDataModelProvider: dagger.Lazy<AppDataModelProvider>,
    private val pushClient: dagger.Lazy<PushClient>,
    private val scope: CoroutineScope,
    private val pushNotificationRepository: PushNotificationRepository
) {

    /**
     * Null ids appear as null values in the log map but are left out of the beacon map.
     */
    fun pushNotificationDelivered(
        pushID: String?,
        recipeID: String?,
        testID: String?
        ) {
        awaitInitComplete {
            loggingDelegate.get().log(
                LogLevelType.info,
                LOG_EVENT_DEVICE_PUSH_DELIVERED,
                mapOf(
                    LOG_KEY_PUSH_ID to pushID,
                    LOG_KEY_RECIPE_ID to recipeID,
                    LOG_KEY_TEST_ID to testID,
                )
            )

            // For example, with pushID "p1", recipeID null and testID "t1", the map holds
            // event_name PageView, event_category page, event_value p1, test_id t1, the
            // active/inactive context and screen_id, but no recipe_id key.
            val trinityBeaconParams = constructTrinityBeaconWithParameter(
                "PageView",
                "page",
                pushID,
                recipeID,
                testID,
                "event.screen_id" to "push notification delivered"
            )
            analyticsDelegate.get().trackEvent("PageView", trinityBeaconParams)
        }
    }

    /**
     * Only subScope is required. When subScope is "png", the supplied bundle is modified in place
     * with the campaign fields.
     */
    fun pushNotificationOpened(
        pushID: String? = null,
        recipeID: String? = null,
        testID: String? = null,
        campaignId: String? = null,
        campaignName: String? = null,
        campaignAppId: String? = null,
        pushText: String? = null,
        subScope: String,
        bundle: Bundle = Bundle()
    ) {
        awaitInitComplete {
            loggingDelegate.get().log(
                LogLevelType.info,
                LOG_EVENT_DEVICE_PUSH_OPENED,
                mapOf(
                    LOG_KEY_PUSH_ID to pushID,
                    LOG_KEY_RECIPE_ID to recipeID,
                    LOG_KEY_TEST_ID to testID,
                )
            )

            // Track Segment beacon
            val segmentBeaconParams = constructSegmentBeaconWithParameters(
                subScope = subScope,
                pushText = pushText,
                pushID = pushID,
                campaignId = campaignId
            )
            // This clicked beacon is sent for every subScope, including "braze".
            analyticsDelegate.get().trackEvent(BeaconConstants.EventType.CLICKED.value, segmentBeaconParams)

            // Only the "png" subscope gets the extra click beacon and the pushOpened call.
            if (subScope == SUBSCOPE_PNG) {
                // track Trinity beacon
                val trinityBeaconParams = constructTrinityBeaconWithParameter(
                    "click",
                    "dom",
                    pushID,
                    recipeID,
                    testID,
                    "event.properties.ui_element.id" to "push notification opened")
                analyticsDelegate.get().
                trackEvent("click", trinityBeaconParams)

                // putString with a null campaign value still stores the key, with a null value.
                bundle.putString("campaignId", campaignId)
                bundle.putString("campaignName", campaignName)
                bundle.putString("campaignAppId", campaignAppId)
                // track PNG beacon
                pushOpened(bundle)
            }
        }

    }

 /**
  * Optional values are turned into pairs only when non-null; null entries are then dropped by
  * filterNotNull. For example, pushText null, pushID "p1" and campaignId "c9" give the fixed keys
  * plus object_detail=p1 and campaign=c9, with no ui_object_detail. ui_access_point reads
  * isActive() at the moment the beacon is built.
  */
 fun constructSegmentBeaconWithParameters(
        subScope: String,
        pushText: String?,
        pushID: String?,
        campaignId: String?
) : Map<String, String> {

    val parameterArray = arrayOf(
        "scope_area" to "notifications",
        "sub_scope_area" to subScope,
        "screen" to SPLASH_SCREEN,
        "action" to "engaged",
        "object" to "content",
        "ui_action" to BeaconConstants.EventType.CLICKED.value,
        "event_class" to "user_action",
        pushText?.let { "ui_object_detail" to pushText },
        pushID?.let { "object_detail" to pushID },
        campaignId?.let { "campaign" to campaignId },
        "ui_access_point" to if (appDataModelProvider.get().isActive()) "active" else "inactive",
    )
        return parameterArray.filterNotNull().toMap()
    }

    /**
     * The pushID passed by callers becomes event.event_value. The openedOrDelivered pair is added
     * last, so if it repeated an earlier key, toMap would keep its value.
     */
    private fun constructTrinityBeaconWithParameter(
        event: String,
        category: String,
        eventValue: String?,
        recipeID: String?,
        testID: String?,
        openedOrDelivered: Pair<String, String>,
    ) :  Map<String, String> {

        val parameterArray = arrayOf(
            "event.event_name" to event,
            "event.event_category" to category,
            eventValue?.let { "event.event_value" to eventValue },
            recipeID?.let { "event.traffic.recipe_id" to recipeID },
            testID?.let { "event.traffic.test_id" to testID },
            "event.properties.ui_element.context" to if (appDataModelProvider.get().isActive()) "active" else "inactive",
            openedOrDelivered
        )

        return parameterArray.filterNotNull().toMap()
    }

    /**
     * The outcome is only logged; nothing is retried or returned to the caller.
     */
    private fun pushOpened(bundle: Bundle) {
        pushClient.get().pushOpened(
            bundle,
            object : PushCallback {
                override fun onSuccess(pngResponse: Map<String, String>) {
                    loggingDelegate.get().log(
                        LogLevelType.info,
                        LOG_EVENT_PUSH_OPEN_STATUS_UPDATE_SUCCESS,
                        emptyMap()
                    )
                }

                // Logged at info level, with the error's code, description, category and the
                // status code, only when pngError is non-null.
                override fun onFailure(pngError: PushClientError?, pngStatusCode: Int) {
                    if (pngError != null) {
                        val errorMessage = String.format(
                            "Received error from PNG.\nError code= %s, description= %s, category= %s, pngStatusCode= %s",
                            pngError.code,
                            pngError.description,
                            pngError.category,
                            pngStatusCode
                        )

                        loggingDelegate.get().log(
                            LogLevelType.info,
                            "Exception occurred sending push opened event to PNG",
                            mapOf("errorMessage" to errorMessage)
                        )
                    }
                }
            }
        )

    }

    /**
     * The block runs on the scope's coroutine after awaitPushNotificationInitComplete resumes. If
     * the scope is cancelled first, the block never runs.
     */
    private fun awaitInitComplete(block: () -> Unit) {
        scope.launch {
            pushNotificationRepository.awaitPushNotificationInitComplete()
            block()
        }
    }



    /**
     * These are the event names and map keys used in log calls, separate from the beacon parameter
     * keys.
     */
    companion object {
        private const val LOG_EVENT_DEVICE_PUSH_DELIVERED = "push_notification_delivered"
        private const val LOG_EVENT_DEVICE_PUSH_OPENED = "push_notification_opened"
        private const val LOG_EVENT_PUSH_OPEN_STATUS_UPDATE_SUCCESS = "push_open_status_update_success"
        private const val LOG_KEY_PUSH_ID = "pushId"
        private const val LOG_KEY_RECIPE_ID = "recipeId"
        private const val LOG_KEY_TEST_ID = "testId"
    }
}
