/*
 * Sends analytics events to every registered listener, adding attributes shared by all events.
 * Callers use one of the broadcastEvent overloads or broadcastMetricsFieldEvent, and all of them
 * end in the five-argument broadcastEvent. That method builds two maps from the same attributes:
 * one keyed by each attribute's value name with the component architecture added, and one keyed by
 * its segment name with sender and event-name fields added. It logs the event, queues a
 * flight-recorder message when the testing configuration enables it, and then calls each listener.
 * The listener set and testing configuration are process-wide state held in this singleton.
 */
package com.intuit.spc.authorization.analytics

import com.intuit.spc.authorization.TestingConfiguration
import com.intuit.spc.authorization.handshake.internal.LogUtil
import com.intuit.spc.authorization.handshake.internal.Logger
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder
import com.intuit.spc.authorization.handshake.internal.logs.LogEventQueue
import com.intuit.iip.common.util.CommonUtil
import java.util.concurrent.CopyOnWriteArraySet

object MetricsEventBroadcaster {
    private const val TAG = "MetricsEventBroadcaster"
    /**
     * Read only in broadcastEvent; null or a disabled flag means no log-queue insert.
     */
    private var testingConfiguration: TestingConfiguration? = null

    @JvmStatic
    internal fun setTestingConfiguration(testingConfiguration: TestingConfiguration?) {
        MetricsEventBroadcaster.testingConfiguration = testingConfiguration
    }

    /**
     * A copy-on-write set lets listeners be added or removed while a broadcast is iterating;
     * adding an equal listener twice keeps one entry.
     */
    private val listeners: MutableSet<MetricsEventListener> = CopyOnWriteArraySet()
    //////////////////////////////////////////////////////////////////////////////////////
    // ** Public Methods ** //
    /**
     * Adds the provided metrics event listener. After calling this, the provided listener
     * will receive notifications on all metrics events occurring throughout the library.
     *
     * @param listener  the listener to add
     */
    @JvmStatic
    fun addMetricsEventListener(listener: MetricsEventListener) {
        Logger.getInstance().logMethod("adding MetricsEventListener", listener)
        listeners.add(listener)
    }

    @JvmStatic
    fun removeMetricsEventListener(listener: MetricsEventListener) {
        Logger.getInstance().logMethod("removing MetricsEventListener", listener)
        listeners.remove(listener)
    }

    @JvmStatic
    fun broadcastEvent(
        eventName: String,
        eventAttributes: Map<MetricsAttributeName, String>,
        offeringId: String?,
        userIdPseudonym: String?,
        extraData: Map<String, String>?,
    ) {
        // Nullable values are allowed because OFFERING_ID is put even when offeringId is null.
        val eventAttributesAndCommon = mutableMapOf<MetricsAttributeName, String?>()

        // Event specific attributes
        eventAttributesAndCommon.putAll(eventAttributes)

        // Common attributes
        eventAttributesAndCommon.put(MetricsAttributeName.OFFERING_ID, offeringId)
        eventAttributesAndCommon.put(MetricsAttributeName.LIBRARY_VERSION, "6.3.7")
        if (userIdPseudonym != null) {
            eventAttributesAndCommon.put(MetricsAttributeName.PSEUDONYM_ID, userIdPseudonym)
        }

        // Copied before COMPONENT_ARCHITECTURE and extraData are added, so those two only affect
        // the plain-key map, and extraData overrides any key it shares.
        val eventAttributesAndCommonAsStrings = eventAttributesAndCommon.mapKeys { it.key.value }.toMutableMap()
        eventAttributesAndCommonAsStrings[MetricsAttributeName.COMPONENT_ARCHITECTURE.value] = "OII"
        extraData?.let { eventAttributesAndCommonAsStrings.putAll(it) }

        // Built from the map without COMPONENT_ARCHITECTURE; the sender and event-name fields are
        // written after the copy, so they replace any caller value under the same segment key.
        val segmentAttrs = eventAttributesAndCommon.mapKeys { it.key.segmentValue }.toMutableMap()
        segmentAttrs[MetricsAttributeName.EVENT_SENDER_PURPOSE.segmentValue] = "secure_auth_native"
        segmentAttrs[MetricsAttributeName.EVENT_SENDER_NAME.segmentValue] = "AuthClient"
        segmentAttrs[MetricsAttributeName.EVENT_NAME.segmentValue] = eventName

        // When a screen id is present it is mirrored into the scope area, for example SCREEN_ID
        // "signin" also yields SCOPE_AREA "signin".
        segmentAttrs[MetricsAttributeName.SCREEN_ID.segmentValue]?.let {
            segmentAttrs[MetricsAttributeName.SCOPE_AREA.segmentValue] = it
        }
        // Applied last, so extra data wins over every computed segment field with the same key.
        if (extraData != null) {
            segmentAttrs.putAll(extraData)
        }


        // Only the caller's attributes are logged and recorded, not the common ones.
        LogUtil.d(TAG, "Broadcasting Event: $eventName with attributes: $eventAttributes")
        if(testingConfiguration?.isLogEventQueueEnabled == true) {
            LogEventQueue.insert(FlightRecorder.recordMetricMessage(eventName, eventAttributes.toString()))
        }

        // Every listener gets both callbacks in turn. Iteration runs over a snapshot of the
        // listeners set, and an exception from one listener stops the rest.
        for (listener in listeners) {
            listener.eventOccurred(eventName, eventAttributesAndCommonAsStrings)
            listener.eventOccurredForSegment(eventName, segmentAttrs)
        }
    }

    @JvmStatic
    fun broadcastEvent(
        eventName: String,
        eventAttributes: Map<MetricsAttributeName, String>,
        offeringId: String?,
        userIdPseudonym: String?
    ) {
        // An empty extra-data map behaves the same as null: nothing is merged.
        broadcastEvent(eventName, eventAttributes, offeringId, userIdPseudonym, emptyMap())
    }

    @JvmStatic
    fun broadcastEvent(
        eventName: String,
        attributeName: MetricsAttributeName,
        attributeValue: String,
        offeringId: String?,
        userIdPseudonym: String?
    ) {
        // Wraps a single attribute into a one-entry map.
        broadcastEvent(
            eventName,
            mapOf(
                Pair(attributeName, attributeValue)
            ),
            offeringId,
            userIdPseudonym
        )
    }

    @JvmStatic
    fun broadcastMetricsFieldEvent(
        screenId: String,
        elementId: String?,
        elementValue: CharSequence?,
        category: String,
        event: String,
        offeringId: String?,
        userIdPseudonym: String?
    ) {
        //Event Attributes
        val eventAttribute: MutableMap<MetricsAttributeName, String> = mutableMapOf(
            Pair(MetricsAttributeName.SCREEN_ID, screenId),
            Pair(MetricsAttributeName.EVENT_CATEGORY, category)
        )

        //Optional params
        if(!elementId.isNullOrEmpty()) {
            // Null and empty ids are both left out.
            eventAttribute[MetricsAttributeName.UI_ELEMENT_ID] = elementId
        }
        // Only null is skipped here; an empty value is still converted and sent.
        elementValue?.let {
            eventAttribute[MetricsAttributeName.UI_ELEMENT_VALUE] = CommonUtil.getAnalyticsElementValue(elementValue).toString()
        }

        broadcastEvent(event, eventAttribute, offeringId, userIdPseudonym)
    }

    @JvmStatic
    fun getErrorDomain(currentPackage: Package?): String {
        // A null package yields the literal "NULL_PACKAGE".
        return currentPackage?.name ?: "NULL_PACKAGE"
    }

}
