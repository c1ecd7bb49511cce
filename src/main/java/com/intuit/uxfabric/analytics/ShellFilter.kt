/*
 * Fills missing fields of an analytics event's context with shell details. evaluateEvent builds a
 * map of placeholder org, scope and purpose plus the Android platform. It adds widget and delegate
 * values when a sandbox provides them, then copies each entry into the context wherever that key
 * is absent or still the placeholder. The event name and event data pass through unchanged.
 */
package com.intuit.uxfabric.analytics

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.Logger

class ShellFilter : IAnalyticsFilter{

    companion object {
        private const val TAG = "ShellFilter"
    }

    override fun evaluateEvent(
        analyticsData: AnalyticsData,
        sandbox: ISandbox?
    ): AnalyticsData {
        val eventName = analyticsData.eventName
        val eventData = analyticsData.eventData
        val context = analyticsData.context
        // These four keys are set unconditionally, before any delegate data arrives.
        val shellDataMap: MutableMap<String, Any?> = mutableMapOf()
        shellDataMap[ECS.Field.org.value] = ECS.NoValueProvided
        shellDataMap[ECS.Field.scope.value] = ECS.NoValueProvided
        shellDataMap[ECS.Field.purpose.value] = ECS.NoValueProvided
        shellDataMap[ECS.Field.platform.value] = ECS.Platform.android

        val contextDelegate = sandbox?.contextDelegate
        contextDelegate?.also {
            // widgetId and widgetVersion are added only when widgetInfo exists; otherwise the map
            // has no such keys and the context is left alone for them.
            contextDelegate.widgetInfo?.also {
                AnalyticsUtils.safePut(shellDataMap, "widgetId", it.widgetId)
                AnalyticsUtils.safePut(shellDataMap, "widgetVersion", it.widgetVersion)
            }

            // Success overwrites org, scope and purpose in shellDataMap, while a failure is only
            // logged and leaves the placeholders.
            contextDelegate.getAdditionalContextInfo(object : ICompletionCallback<Map<String, Any>?> {
                override fun onSuccess(contextInfo: Map<String, Any>?) {
                    AnalyticsUtils.safePut(shellDataMap, ECS.Field.org.value, contextInfo?.get(ECS.Field.org.value))
                    AnalyticsUtils.safePut(shellDataMap, ECS.Field.scope.value, contextInfo?.get(ECS.Field.scope.value))
                    AnalyticsUtils.safePut(shellDataMap, ECS.Field.purpose.value, contextInfo?.get(ECS.Field.purpose.value))
                }

                override fun onFailure(error: AppShellError) {
                    Logger.logInfo(TAG, "Failure attempting to get Additional Context Info from ContextDelegate: $error")
                }
            })
        }?: run {
            Logger.logInfo(TAG, "ContextDelegate null in ShellFilter")
        }

        // Existing context values win: a key is set only when the context lacks it or holds the
        // placeholder, compared by identity, so a context with platform "ios" keeps it. The
        // context is modified in place, and with no context, shellDataMap becomes the context.
        return if (context != null) {
            shellDataMap.keys.forEach { key ->
                if (context[key] == null ||
                    context[key] === ECS.NoValueProvided) {
                    AnalyticsUtils.safePut(context, key, shellDataMap[key])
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
                eventData,
                shellDataMap
            )
        }
    }
}
