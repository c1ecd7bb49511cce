@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.action

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literal values for SmartlookActionType.kt.
 *
 * When live literals are disabled the default value stored here is returned.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/action/SmartlookActionType.kt")
internal object LiveLiteralsSmartlookActionTypeKt {
    /**
     * String literal
     * Constant value for 'VOIP_PUSH' enum entry.
     *
     * Default value: "voip_push"
     */
    private var voipPushLiteral = "voip_push"
    /**
     * Caches the State from liveLiteral so each key is registered once and later calls only read
     * its value.
     */
    private var voipPushState: State<String>? = null

    /**
     * Default value: "voip_push"
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$entry-VOIP_PUSH\$class-SmartlookActionType",
        offset = 191
    )
    /**
     * Returns "voip_push" when live literals are disabled; when enabled, the value may differ if
     * the literal was edited under this key.
     */
    @Suppress("ClassName")
    fun voipPushValue(): String { return if (!isLiveLiteralsEnabled) {
        voipPushLiteral
    } else {
        (voipPushState ?: liveLiteral(
            "String\$arg-0\$call-\$init\$\$entry-VOIP_PUSH\$class-SmartlookActionType",
            voipPushLiteral
        ).also{ voipPushState = it }).value
    } }
    /**
     * String literal
     * Constant value for 'JOIN' enum entry.
     *
     * Default value: "JOIN"
     */
    private var joinLiteral = "JOIN"
    /**
     * Null until joinValue first runs with live literals enabled.
     */
    private var joinState: State<String>? = null

    /**
     * Default value: "JOIN"
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$entry-JOIN\$class-SmartlookActionType",
        offset = 214
    )
    /**
     * The key must match the one passed to liveLiteral below, or the annotation and the runtime
     * lookup refer to different literals.
     */
    @Suppress("ClassName")
    fun joinValue(): String { return if (!isLiveLiteralsEnabled) {
        joinLiteral
    } else {
        (joinState ?: liveLiteral(
            "String\$arg-0\$call-\$init\$\$entry-JOIN\$class-SmartlookActionType",
            joinLiteral
        ).also{ joinState = it }).value
    } }
    /**
     * String literal
     * Constant value for 'CUSTOMER_MEETING_JOINED' enum entry.
     *
     * Default value: "CUSTOMER_MEETING_JOINED"
     */
    private var customerMeetingJoinedLiteral = "CUSTOMER_MEETING_JOINED"
    /**
     * Null until customerMeetingJoinedValue first runs with live literals enabled; after that the
     * same State is reused.
     */
    private var customerMeetingJoinedState: State<String>? = null

    /**
     * Default value: "CUSTOMER_MEETING_JOINED"
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$entry-CUSTOMER_MEETING_JOINED\$class-SmartlookActionType",
        offset = 251
    )
    /**
     * Unlike voip_push, this value and JOIN are upper case, so string matches against these
     * entries must respect case.
     */
    @Suppress("ClassName")
    fun customerMeetingJoinedValue(): String { return if (!isLiveLiteralsEnabled) {
        customerMeetingJoinedLiteral
    } else {
        (customerMeetingJoinedState ?: liveLiteral(
            "String\$arg-0\$call-\$init\$\$entry-CUSTOMER_MEETING_JOINED\$class-SmartlookActionType",
            customerMeetingJoinedLiteral
        ).also{ customerMeetingJoinedState = it }).value
    } }
}
