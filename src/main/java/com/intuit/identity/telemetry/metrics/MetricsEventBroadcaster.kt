/*
 * Builds one metric map from an event's attributes plus fixed sender fields, then sends the event
 * to a flight recorder, to the current auth metrics manager and, unless limited to auth metrics,
 * to every registered listener, and finally logs it at debug level. Every other broadcast
 * overload, including the field-event helper, ends in the six-parameter broadcastEvent. The
 * listener set, the optional manager and identityClient are shared state. Inserts happen only
 * after setAuthMetricsApiManager has supplied a manager. Without identityClient the version is
 * reported as "unknown" and no token durations are added.
 */
package com.intuit.identity.telemetry.metrics

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IdentityMetricEvent
import com.intuit.identity.MetricEventBroadcasterDelegate
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.iip.common.UniqueIdentifier
import com.intuit.iip.common.filterNotNull
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.extensions.toLowerCamelCase
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.UserIdPseudonym
import com.intuit.spc.authorization.handshake.internal.authmetrics.AuthMetricsApiManager
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder
import java.util.concurrent.CopyOnWriteArraySet

object MetricsEventBroadcaster {

    private const val TAG = "MetricsEventBroadcaster"
    private val logger = TaggedIdentityLogger("Identity/Metrics")
    /**
     * A copy-on-write set ignores duplicate adds, and the forEach in broadcastEvent walks a
     * snapshot, so listeners can be added or removed while an event is being delivered.
     */
    private val listeners = CopyOnWriteArraySet<MetricEventBroadcasterDelegate>()
    private var authMetricsApiManager: AuthMetricsApiManager? = null
    var identityClient: IdentityClient? = null

    @JvmStatic
    internal fun setAuthMetricsApiManager(_authMetricsApiManager: AuthMetricsApiManager) {
        // The outgoing manager's timer task is stopped before the reference is replaced, so it is
        // not left running alongside the new one.
        authMetricsApiManager?.stopTimerTask()
        authMetricsApiManager = _authMetricsApiManager
    }

    @JvmStatic
    internal fun addMetricsEventListener(listener: MetricEventBroadcasterDelegate) {
        listeners.add(listener)
    }

    @JvmStatic
    internal fun removeMetricsEventListener(listener: MetricEventBroadcasterDelegate) {
        listeners.remove(listener)
    }

    /**
     * The pseudonymId default is evaluated on each call from the current manager's authClient;
     * with no manager or no authClient it is null and no pseudonym attribute is added. The cast
     * throws if authClient is not an AuthorizationClientInternal.
     */
    @JvmStatic
    @JvmOverloads
    fun broadcastEvent(
        eventName: String,
        eventAttributes: Map<MetricsAttributeName, String?>,
        offeringId: String?,
        extraData: Map<String, String>?,
        isLoggedToAuthMetricsOnly: Boolean = false,
        pseudonymId: String? = authMetricsApiManager?.authClient?.let { UserIdPseudonym.getInternalUserIdPseudonym(it as AuthorizationClientInternal) }
    ) {
        // Name the identity service API version in use
        val configOptions = when (identityClient?.identityServiceAPIVersion) {
            IdentityConfiguration.IdentityServiceAPIVersion.Default -> "default"
            IdentityConfiguration.IdentityServiceAPIVersion.V1 -> "v1"
            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> "v2"
            // This branch is taken when identityClient is unset.
            null -> "unknown"
        }

        // Construct the metric as a Map
        val metric: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            // Start with our standard attributes...
            putAll(eventAttributes.mapKeys { it.key.value })
            put(MetricsAttributeName.IDENTITY_SERVICE_API_VERSION.value, configOptions)
            put(MetricsAttributeName.OFFERING_ID.value, offeringId)
            // The same version literal is repeated inside the sender path below, so both must be
            // changed together.
            put(MetricsAttributeName.LIBRARY_VERSION.value, "2.0.55")
            put(MetricsAttributeName.IVID.value, UniqueIdentifier.uniqueIdentifier)
            pseudonymId?.let { put(MetricsAttributeName.PSEUDONYM_ID.value, it) }
            // Token durations are added only when identityClient exists and returns a non-null
            // value.
            identityClient?.getAccessTokenDuration()?.let { put(MetricsAttributeName.ACCESS_TOKEN_DURATION.value, it) }
            identityClient?.getRefreshTokenDuration()?.let { put(MetricsAttributeName.REFRESH_TOKEN_DURATION.value, it) }
            put(MetricsAttributeName.EVENT_SENDER_PURPOSE.value, "secure_auth_native")
            put(MetricsAttributeName.EVENT_SENDER_NAME.value, "AuthClient")
            put(MetricsAttributeName.EVENT_NAME.value, eventName)
            put(MetricsAttributeName.EVENT_SENDER_ALIAS.value, "secure_auth")
            // SCOPE_AREA and SCREEN_ID are read at this point, before scope area is derived below,
            // so the sender path holds whatever eventAttributes supplied for them, or null.
            put(
                MetricsAttributeName.EVENT_SENDER_PATH.value,
                listOf(
                    mapOf(
                        "name" to get(MetricsAttributeName.EVENT_SENDER_NAME.value),
                        "version" to "2.0.55",
                        "scope_area" to get(MetricsAttributeName.SCOPE_AREA.value),
                        "screen" to get(MetricsAttributeName.SCREEN_ID.value)
                    )
                )
            )

            // auto-derive scope_area from screen_id
            if (containsKey(MetricsAttributeName.SCREEN_ID.value)) {
                get(MetricsAttributeName.SCREEN_ID.value)?.let {
                    // A non-null screen id always overwrites any caller-supplied scope area, e.g.
                    // SCREEN_ID "signIn" gives scope_area "signIn"; extraData, put afterwards, can
                    // still override both.
                    put(MetricsAttributeName.SCOPE_AREA.value, it)
                }
            }

            // ... and lastly, add any extra data that may have accompanied the event
            extraData?.let { putAll(it) }
        }

        // The recorder receives the raw eventAttributes, including null values, but not
        // offeringId, extraData or the fixed fields.
        FlightRecorder.recordMetricMessage(eventName, eventAttributes.toString())

        // The manager gets only the caller's non-null attributes, with keys converted to lower
        // camel case except the testing-configuration key, plus "name" and the API version;
        // offeringId, extraData and the fixed sender fields are not sent there.
        authMetricsApiManager?.insert(
            // Attributes without a value are not stored.
            @Suppress("UNCHECKED_CAST")
            (eventAttributes.filterValues { it != null } as Map<MetricsAttributeName, String>).mapKeys {
                // Special case for this attribute: its key is kept as is
                if (it.key.value == MetricsAttributeName.IDENTITY_SERVICE_API_TESTING_CONFIGURATION_VERSION.value) it.key.value else it.key.value.toLowerCamelCase()
            }.toMutableMap().apply {
                this["name"] = eventName
                this[MetricsAttributeName.IDENTITY_SERVICE_API_VERSION.value] = configOptions
            }
        )

        // When true, listeners are skipped, but the recorder, manager insert and debug log still
        // run.
        if (!isLoggedToAuthMetricsOnly) {
            val metadata = mutableMapOf(
                MetricsAttributeName.IVID.value to UniqueIdentifier.uniqueIdentifier
            )
            // Each listener receives a new IdentityMetricEvent built from a fresh
            // metric.filterNotNull(), but all of them share the same metadata map instance.
            listeners.forEach { listener ->
                listener.eventOccurred(IdentityMetricEvent(eventName, metric.filterNotNull(), metadata))
            }
        }

        logger.d("Broadcasting metric event: $eventName {\n${attributesToString(metric.filterNotNull())}}")
    }

    /**
     * Entries are sorted by key and written one per line as a tab, key, " = ", value. Embedded
     * newlines get four spaces of indent, so a value "x\ny" for key "a" becomes "\ta = x\n
     * y\n".
     */
    private fun attributesToString(eventAttributes: Map<String, Any>): String {
        return StringBuilder().also { stringBuilder ->
            eventAttributes.entries.sortedBy { it.key }.forEach {
                stringBuilder.append("\t")
                    .append(it.key)
                    .append(" = ")
                    .append(it.value.toString().replace("\n", "\n    "))
                    .append("\n")
            }
        }.toString()
    }

    @JvmStatic
    @JvmOverloads
    fun broadcastEvent(
        eventName: String,
        eventAttributes: Map<MetricsAttributeName, String?>,
        offeringId: String?,
        isLoggedToAuthMetricsOnly: Boolean = false
    ) {
        // This passes an empty extraData and leaves pseudonymId to its default.
        broadcastEvent(eventName, eventAttributes, offeringId, emptyMap(), isLoggedToAuthMetricsOnly)
    }

    @JvmStatic
    fun broadcastEvent(
        eventName: String,
        attributeName: MetricsAttributeName,
        attributeValue: String,
        offeringId: String?
    ) {
        // The single attribute becomes a one-entry map, and listeners are notified because
        // isLoggedToAuthMetricsOnly takes its false default.
        broadcastEvent(eventName, mapOf(attributeName to attributeValue), offeringId)
    }



    @JvmStatic
    fun broadcastMetricsFieldEvent(
        screenId: String,
        elementId: String?,
        elementValue: CharSequence?,
        category: String,
        event: String,
        offeringId: String?
    ) {
        val fields = mutableMapOf(
            MetricsAttributeName.SCREEN_ID to screenId,
            MetricsAttributeName.EVENT_CATEGORY to category
        )

        // A null or empty element id is left out rather than stored as an empty attribute.
        if (!elementId.isNullOrEmpty()) {
            fields.put(MetricsAttributeName.UI_ELEMENT_ID, elementId)
        }

        if (elementValue != null) {
            // The stored value is the result of CommonUtil.getAnalyticsElementValue, not the raw
            // element value.
            fields.put(
                MetricsAttributeName.UI_ELEMENT_VALUE,
                CommonUtil.getAnalyticsElementValue(elementValue).toString()
            )
        }

        broadcastEvent(event, fields, offeringId)
    }

    /**
     * Returns the error domain of the current package
     *
     * @param currentPackage the package to take the name from, or null
     * @return the package name, or "NULL_PACKAGE" when there is no package
     */
    @JvmStatic
    fun getErrorDomain(currentPackage: Package?): String {
        return currentPackage?.let { it.name } ?: "NULL_PACKAGE"
    }



}
