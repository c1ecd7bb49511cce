/*
 * Fills missing fields of an analytics event's data with device and widget details. evaluateEvent
 * builds a separate map of defaults and overwrites them with whatever the sandbox's context
 * delegate reports. It then copies each default into the event data wherever that key is absent or
 * still the placeholder. The event name and context pass through unchanged.
 */
package com.intuit.uxfabric.analytics

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.util.Utils

import java.util.HashMap

class ECSFilter : IAnalyticsFilter {

    private val TAG = javaClass.simpleName

    override fun evaluateEvent(
        analyticsData: AnalyticsData,
        sandbox: ISandbox?
    ): AnalyticsData {
        val eventName = analyticsData.eventName
        val eventData = analyticsData.eventData
        val context = analyticsData.context
        // The defaults gathered here are later merged into eventData, or become the event data
        // themselves when the event has none.
        val newEvent = HashMap<String, Any?>()

        val contextDelegate = sandbox?.contextDelegate
        safePut(newEvent, ECS.Field.ivid.value, Utils.getDeviceId())
        safePut(newEvent, ECS.Field.eventSenderPurpose.value, ECS.Purpose.prod.name)

        // These placeholders keep each of these keys present even when no sandbox, delegate or
        // widget info supplies a value.
        safePut(newEvent, "widgetId", ECS.NoValueProvided)
        safePut(newEvent, "widgetVersion", ECS.NoValueProvided)
        safePut(newEvent, ECS.Field.org.value, ECS.NoValueProvided)
        safePut(newEvent, ECS.Field.scope.value, ECS.NoValueProvided)
        safePut(newEvent, ECS.Field.purpose.value, ECS.NoValueProvided)

        // With no sandbox or no context delegate, only the device id, the production purpose and
        // the placeholders remain.
        contextDelegate?.also {
            contextDelegate.widgetInfo?.also {
                safePut(newEvent, "widgetId", it.widgetId)
                safePut(newEvent, "widgetVersion", it.widgetVersion)
            }

            // The callback writes into the same newEvent map; a null contextInfo or a missing
            // entry is stored as the placeholder by safePut, while a failure leaves the earlier
            // placeholders in place.
            contextDelegate.getAdditionalContextInfo(object : ICompletionCallback<Map<String, Any>?> {
                override fun onSuccess(contextInfo: Map<String, Any>?) {
                    safePut(newEvent, ECS.Field.org.value, contextInfo?.get(ECS.Field.org.value))
                    safePut(newEvent, ECS.Field.scope.value, contextInfo?.get(ECS.Field.scope.value))
                    safePut(newEvent, ECS.Field.purpose.value, contextInfo?.get(ECS.Field.purpose.value))
                }

                override fun onFailure(error: AppShellError) {
                    Logger.logInfo(TAG, "Failure attempting to get Additional Context Info from ContextDelegate: $error")
                }
            })
        }?: run {
            Logger.logInfo(TAG, "ContextDelegate null in ECSFilter")
        }

        // The event's own values win: a key is filled only when eventData lacks it or holds the
        // placeholder, checked by identity. So eventData {org: "a"} keeps "a" while a missing
        // scope takes the default; eventData is changed in place.
        return if (eventData != null) {
            newEvent.keys.forEach { key ->
                if (eventData[key] == null ||
                    eventData[key] === ECS.NoValueProvided) {
                    safePut(eventData, key, newEvent[key])
                }
            }
            AnalyticsData(
                eventName,
                eventData,
                context
            )
        } else {
            AnalyticsData(
                eventName,
                newEvent,
                context
            )
        }
    }

    // If no value has been provided, then set to ECS.NoValueProvided.
    // Otherwise, set the value for the given field.
    private fun safePut(map: MutableMap<String, Any?>, key: String, item: Any?) {
        if (item != null) {
            map[key] = item
        } else {
            map[key] = ECS.NoValueProvided
        }
    }
}
