/*
 * Wraps MetricsEventBroadcaster for one screen and offering: each helper picks an event category
 * string and builds an attribute map, then broadcastEvent adds the screen-level attributes plus
 * category and screen id before sending. Maps are joined with +, where a later map's value
 * replaces an earlier one for the same key.
 */
package com.intuit.spc.authorization.analytics

import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.ErrorUtil
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException

/**
 * screenAttributes and isLoggedToAuthMetricsOnly are fixed at construction and applied to every
 * event this instance sends.
 */
internal class MetricsContext internal constructor(
    val screenId: String,
    val offeringId: String,
    private val screenAttributes: Map<MetricsAttributeName, String> = emptyMap(),
    private val isLoggedToAuthMetricsOnly: Boolean = false
) {

    fun broadcastScreenLoaded(
        attributes: Map<MetricsAttributeName, String> = emptyMap(),
        extraData: Map<String, String> = emptyMap()
    ) = broadcastEvent(
        MetricsEventName.PAGE_VIEW,
        "page",
        attributes,
        extraData
    )

    /**
     * A null uiElementId adds no UI_ELEMENT_ID; a non-null one replaces any UI_ELEMENT_ID already
     * in attributes.
     */
    fun broadcastTap(
        uiElementId: String?,
        attributes: Map<MetricsAttributeName, String> = emptyMap()
    ) = broadcastEvent(
        MetricsEventName.CLICK,
        "dom",
        attributes + mapNotNullOf(MetricsAttributeName.UI_ELEMENT_ID to uiElementId)
    )

    /**
     * Values become strings; for example, an empty field that was autofilled sends object_detail
     * false and autofilled true.
     */
    fun broadcastFieldFocusOut(
        fieldElementId: String,
        isFieldNotEmpty: Boolean,
        wasAutoFilled: Boolean,
        attributes: Map<MetricsAttributeName, String> = emptyMap()
    ) = broadcastEvent(
        MetricsEventName.FOCUS_OUT,
        "dom",
        attributes + mapOf(
            MetricsAttributeName.UI_ELEMENT_ID to fieldElementId,
            MetricsAttributeName.UI_ELEMENT_VALUE to isFieldNotEmpty.toString(),
            MetricsAttributeName.AUTO_FILLED to wasAutoFilled.toString(),
        )
    )

    fun broadcastApiEvent(
        eventName: MetricsEventName,
        attributes: Map<MetricsAttributeName, String> = emptyMap()
    ) = broadcastEvent(eventName, "api", attributes)

    fun broadcastAppSessionEvent(
        eventName: MetricsEventName,
        attributes: Map<MetricsAttributeName, String> = emptyMap()
    ) = broadcastEvent(eventName, "appSession", attributes)

    fun broadcastError(
        eventName: MetricsEventName,
        errorDomain: String?,
        throwable: Throwable,
        attributes: Map<MetricsAttributeName, String> = emptyMap()
    ) = broadcastError(
        eventName,
        errorDomain,
        (throwable as? NetworkCommunicationException)?.httpStatusCode?.toString(),
        throwable.message,
        attributes + mapOf(
            MetricsAttributeName.ERROR_FILE to ErrorUtil.getFileName(2),
            MetricsAttributeName.ERROR_LINE to ErrorUtil.getLineNumber(2)
        )
    )

    fun broadcastError(
        eventName: MetricsEventName,
        errorDomain: String?,
        errorCode: String?,
        errorDescription: String?,
        attributes: Map<MetricsAttributeName, String> = emptyMap()
    ) = broadcastEvent(
        eventName,
        "error",
        attributes + mapNotNullOf(
            MetricsAttributeName.ERROR_DOMAIN to errorDomain,
            MetricsAttributeName.ERROR_CODE to errorCode,
            MetricsAttributeName.ERROR_DESCRIPTION to errorDescription
        ) + if (attributes.containsKey(MetricsAttributeName.ERROR_FILE)) {
            emptyMap()
        } else {
            mapOf(
                MetricsAttributeName.ERROR_FILE to ErrorUtil.getFileName(2),
                MetricsAttributeName.ERROR_LINE to ErrorUtil.getLineNumber(2)
            )
        }
    )

    fun broadcastEvent(
        name: MetricsEventName,
        category: String,
        attributes: Map<MetricsAttributeName, String> = emptyMap(),
        extraData: Map<String, String> = emptyMap()
    ) {

        // For a caller attribute SCREEN_ID x on a screen whose screenId is login, the sent value
        // is login, since screen attributes and then category and screen id are added last.
        MetricsEventBroadcaster.broadcastEvent(
            eventName = name.value,
            eventAttributes = attributes + screenAttributes + mapOf(
                MetricsAttributeName.EVENT_CATEGORY to category,
                MetricsAttributeName.SCREEN_ID to screenId
            ),
            offeringId = offeringId,
            extraData = extraData,
            isLoggedToAuthMetricsOnly = isLoggedToAuthMetricsOnly
        )
    }

    // Builds a map from the pairs, skipping those whose value is null
    private fun <K, V> mapNotNullOf(vararg pairs: Pair<K, V?>): Map<K, V> {
        // LinkedHashMap keeps the pairs' order; a skipped null value leaves any same key in the
        // left-hand map untouched after +.
        val map = LinkedHashMap<K, V>()
        for ((key, value) in pairs) {
            if (value != null) {
                map[key] = value
            }
        }
        return map
    }
}
