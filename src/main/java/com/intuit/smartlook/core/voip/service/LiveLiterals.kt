/*
 * Supplies eleven values (six Boolean, two Int, three String) to
 * SmartlookVoipCallNotificationService through accessor functions on one object. Each accessor is
 * keyed by a path-like string that names where the value is used in that class. Every accessor
 * first checks the Compose runtime flag isLiveLiteralsEnabled, and while it is off it returns its
 * private backing field directly. While it is on, the accessor gets a State registered under its
 * key from liveLiteral, seeded with the backing field, caches it, and returns its current value,
 * so an update made under that key changes what the service reads next. The accessors share no
 * state with each other and can be called in any order.
 */
package com.intuit.smartlook.core.voip.service

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * LiveLiteralFileInfo, LiveLiteralInfo, liveLiteral and isLiveLiteralsEnabled are marked
 * InternalComposeApi, so this opt-in is required before the object can use them.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/voip/service/SmartlookVoipCallNotificationService.kt")
object `LiveLiterals$SmartlookVoipCallNotificationServiceKt` {
    // Boolean literals
    // Boolean$param-isDismissAsCustomerJoinedMeeting$fun-dismissVoipIncomingNotification$class-SmartlookVoipCallNotificationService
    private var `boolParamIsDismissAsCustomerJoinedMeeting`: Boolean = false
    // Boolean$arg-0$call-setIsRinging$fun-showIncomingVoipCallNotification$class-SmartlookVoipCallNotificationService
    private var `boolArgSetIsRingingShow`: Boolean = true
    // Boolean$arg-0$call-setIsRinging$fun-dismissVoipIncomingNotification$class-SmartlookVoipCallNotificationService
    private var `boolArgSetIsRingingDismiss`: Boolean = false
    // Boolean$arg-1$call-getBooleanExtra$arg-1$call-putBoolean$fun-$anonymous$$arg-0$call-apply$$$this$call-also$branch-2$when$fun-onStartCommand$class-SmartlookVoipCallNotificationService
    private var `boolArgBooleanExtraPutBoolean`: Boolean = false
    // Boolean$arg-0$call-stopForeground$fun-dismissVoipIncomingNotification$class-SmartlookVoipCallNotificationService
    private var `boolArgStopForegroundDismiss`: Boolean = true
    // Boolean$arg-0$call-stopForeground$fun-stopService$class-SmartlookVoipCallNotificationService
    private var `boolArgStopForegroundStop`: Boolean = true

    // String literals
    // String$branch$when$arg-1$call-putString$fun-$anonymous$$arg-0$call-apply$$$this$call-also$branch-3$when$fun-onStartCommand$class-SmartlookVoipCallNotificationService
    private var `stringPutStringBranch`: String = ""
    // String$0$str$arg-0$call-log$fun-onCallDeclined$class-SmartlookVoipCallNotificationService
    private var `stringCallDeclinedLog`: String = "SmartlookVoipCallNotificationService : Call Declined from : "
    // String$0$str$arg-0$call-log$fun-startTimer$class-SmartlookVoipCallNotificationService
    private var `stringStartTimerLog`: String = "Voip Call Timeout duration : "

    // Int literals
    // Int$class-IncomingCallStopTask$class-SmartlookVoipCallNotificationService
    private var `intIncomingCallStopTask`: Int = 0
    // Int$class-SmartlookVoipCallNotificationService
    private var `intSmartlookVoipCallNotificationService`: Int = 8

    // State literals
    private var `stateBoolParamIsDismissAsCustomerJoinedMeeting`: State<Boolean>? = null
    /**
     * Each cached State starts null and is set by the first call to its accessor made while live
     * literals are enabled. Later calls reuse the cached State and do not call liveLiteral again;
     * nothing in this object resets these fields to null.
     */
    private var `stateBoolArgSetIsRingingShow`: State<Boolean>? = null
    private var `stateBoolArgSetIsRingingDismiss`: State<Boolean>? = null
    private var `stateBoolArgBooleanExtraPutBoolean`: State<Boolean>? = null
    private var `stateBoolArgStopForegroundDismiss`: State<Boolean>? = null
    private var `stateBoolArgStopForegroundStop`: State<Boolean>? = null
    private var `stateIntIncomingCallStopTask`: State<Int>? = null
    private var `stateIntSmartlookVoipCallNotificationService`: State<Int>? = null
    private var `stateStringPutStringBranch`: State<String>? = null
    private var `stateStringCallDeclinedLog`: State<String>? = null
    private var `stateStringStartTimerLog`: State<String>? = null

    /**
     * The key in this annotation and the key passed to liveLiteral below must stay identical
     * character for character, because the State is registered under the second and the annotation
     * describes the accessor with the first.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setIsRinging\$fun-dismissVoipIncomingNotification\$class-SmartlookVoipCallNotificationService", offset = 7809)
    fun `Boolean$arg_0$call_setIsRinging$fun_dismissVoipIncomingNotification$class_SmartlookVoipCallNotificationService`(): Boolean {
        // With the flag off, this returns false from boolArgSetIsRingingDismiss, and
        // stateBoolArgSetIsRingingDismiss stays null.
        if (!isLiveLiteralsEnabled) {
            return boolArgSetIsRingingDismiss
        }
        // Copying the property into a local lets the null check below smart-cast it, which a
        // mutable nullable property would not allow, so state.value compiles without a forced
        // unwrap.
        var state = stateBoolArgSetIsRingingDismiss
        if (state == null) {
            // The backing field is only the seed. For example, the first enabled call registers a
            // State holding false, and from then on the result comes from that State and not from
            // the field.
            state = liveLiteral("Boolean\$arg-0\$call-setIsRinging\$fun-dismissVoipIncomingNotification\$class-SmartlookVoipCallNotificationService", boolArgSetIsRingingDismiss)
            // Caching here is what keeps every later enabled call on the fast path that skips
            // liveLiteral.
            stateBoolArgSetIsRingingDismiss = state
        }
        // This can differ from the default false once a new value has been set under this key.
        return state.value
    }

    /**
     * This accessor has the opposite default from the dismiss variant above. With the flag off it
     * returns true, and on the first enabled call it seeds its State with true.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setIsRinging\$fun-showIncomingVoipCallNotification\$class-SmartlookVoipCallNotificationService", offset = 5715)
    fun `Boolean$arg_0$call_setIsRinging$fun_showIncomingVoipCallNotification$class_SmartlookVoipCallNotificationService`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolArgSetIsRingingShow
        }
        var state = stateBoolArgSetIsRingingShow
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setIsRinging\$fun-showIncomingVoipCallNotification\$class-SmartlookVoipCallNotificationService", boolArgSetIsRingingShow)
            stateBoolArgSetIsRingingShow = state
        }
        return state.value
    }

    /**
     * This accessor and the stopService one below both default to true but use different keys and
     * separate cached States, so changing one leaves the other at its own value.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-stopForeground\$fun-dismissVoipIncomingNotification\$class-SmartlookVoipCallNotificationService", offset = 8053)
    fun `Boolean$arg_0$call_stopForeground$fun_dismissVoipIncomingNotification$class_SmartlookVoipCallNotificationService`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolArgStopForegroundDismiss
        }
        var state = stateBoolArgStopForegroundDismiss
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-stopForeground\$fun-dismissVoipIncomingNotification\$class-SmartlookVoipCallNotificationService", boolArgStopForegroundDismiss)
            stateBoolArgStopForegroundDismiss = state
        }
        return state.value
    }

    /**
     * The default true is returned directly while disabled. While enabled, the value comes from
     * stateBoolArgStopForegroundStop, which is created once and then reused.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-stopForeground\$fun-stopService\$class-SmartlookVoipCallNotificationService", offset = 9399)
    fun `Boolean$arg_0$call_stopForeground$fun_stopService$class_SmartlookVoipCallNotificationService`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolArgStopForegroundStop
        }
        var state = stateBoolArgStopForegroundStop
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-stopForeground\$fun-stopService\$class-SmartlookVoipCallNotificationService", boolArgStopForegroundStop)
            stateBoolArgStopForegroundStop = state
        }
        return state.value
    }

    /**
     * The key spells out a nested call path inside onStartCommand, and the annotation key and the
     * liveLiteral key must match exactly, including every escaped dollar sign. The default is
     * false.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBooleanExtra\$arg-1\$call-putBoolean\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$branch-2\$when\$fun-onStartCommand\$class-SmartlookVoipCallNotificationService", offset = 4534)
    fun `Boolean$arg_1$call_getBooleanExtra$arg_1$call_putBoolean$fun_$anonymous$$arg_0$call_apply$$$this$call_also$branch_2$when$fun_onStartCommand$class_SmartlookVoipCallNotificationService`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolArgBooleanExtraPutBoolean
        }
        var state = stateBoolArgBooleanExtraPutBoolean
        if (state == null) {
            state = liveLiteral("Boolean\$arg-1\$call-getBooleanExtra\$arg-1\$call-putBoolean\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$branch-2\$when\$fun-onStartCommand\$class-SmartlookVoipCallNotificationService", boolArgBooleanExtraPutBoolean)
            stateBoolArgBooleanExtraPutBoolean = state
        }
        return state.value
    }

    /**
     * This value defaults to false. Like the others, it reads the flag on every call, so if the
     * flag is turned off, the accessor returns the plain field again even after a State has been
     * cached.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isDismissAsCustomerJoinedMeeting\$fun-dismissVoipIncomingNotification\$class-SmartlookVoipCallNotificationService", offset = 7354)
    fun `Boolean$param_isDismissAsCustomerJoinedMeeting$fun_dismissVoipIncomingNotification$class_SmartlookVoipCallNotificationService`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return boolParamIsDismissAsCustomerJoinedMeeting
        }
        var state = stateBoolParamIsDismissAsCustomerJoinedMeeting
        if (state == null) {
            state = liveLiteral("Boolean\$param-isDismissAsCustomerJoinedMeeting\$fun-dismissVoipIncomingNotification\$class-SmartlookVoipCallNotificationService", boolParamIsDismissAsCustomerJoinedMeeting)
            stateBoolParamIsDismissAsCustomerJoinedMeeting = state
        }
        return state.value
    }

    /**
     * This is one of the two Int accessors and returns 0 from intIncomingCallStopTask while
     * disabled. While enabled, it returns whatever Int is held under its key, starting from 0.
     */
    @LiveLiteralInfo(key = "Int\$class-IncomingCallStopTask\$class-SmartlookVoipCallNotificationService", offset = -1)
    fun `Int$class_IncomingCallStopTask$class_SmartlookVoipCallNotificationService`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intIncomingCallStopTask
        }
        var state = stateIntIncomingCallStopTask
        if (state == null) {
            state = liveLiteral("Int\$class-IncomingCallStopTask\$class-SmartlookVoipCallNotificationService", intIncomingCallStopTask)
            stateIntIncomingCallStopTask = state
        }
        return state.value
    }

    /**
     * This returns 8 from intSmartlookVoipCallNotificationService while disabled. On the first
     * enabled call it registers a State seeded with 8 and caches it in
     * stateIntSmartlookVoipCallNotificationService.
     */
    @LiveLiteralInfo(key = "Int\$class-SmartlookVoipCallNotificationService", offset = -1)
    fun `Int$class_SmartlookVoipCallNotificationService`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intSmartlookVoipCallNotificationService
        }
        var state = stateIntSmartlookVoipCallNotificationService
        if (state == null) {
            state = liveLiteral("Int\$class-SmartlookVoipCallNotificationService", intSmartlookVoipCallNotificationService)
            stateIntSmartlookVoipCallNotificationService = state
        }
        return state.value
    }

    /**
     * This returns the log prefix used in onCallDeclined. While enabled, the text comes from the
     * State registered under the key, so it can differ from the backing field's default.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-onCallDeclined\$class-SmartlookVoipCallNotificationService", offset = 8141)
    fun `String$0$str$arg_0$call_log$fun_onCallDeclined$class_SmartlookVoipCallNotificationService`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringCallDeclinedLog
        }
        var state = stateStringCallDeclinedLog
        if (state == null) {
            state = liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-onCallDeclined\$class-SmartlookVoipCallNotificationService", stringCallDeclinedLog)
            stateStringCallDeclinedLog = state
        }
        return state.value
    }

    /**
     * This returns the log prefix used in startTimer, following the same pattern: the field while
     * disabled, or the cached State's current value while enabled.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-startTimer\$class-SmartlookVoipCallNotificationService", offset = 9585)
    fun `String$0$str$arg_0$call_log$fun_startTimer$class_SmartlookVoipCallNotificationService`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringStartTimerLog
        }
        var state = stateStringStartTimerLog
        if (state == null) {
            state = liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-startTimer\$class-SmartlookVoipCallNotificationService", stringStartTimerLog)
            stateStringStartTimerLog = state
        }
        return state.value
    }

    /**
     * This is the String used in a branch of onStartCommand. It follows the same lookup, and while
     * live literals are enabled, its result depends on the State registered under this key rather
     * than the field.
     */
    @LiveLiteralInfo(key = "String\$branch\$when\$arg-1\$call-putString\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$branch-3\$when\$fun-onStartCommand\$class-SmartlookVoipCallNotificationService", offset = 5000)
    fun `String$branch$when$arg_1$call_putString$fun_$anonymous$$arg_0$call_apply$$$this$call_also$branch_3$when$fun_onStartCommand$class_SmartlookVoipCallNotificationService`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringPutStringBranch
        }
        var state = stateStringPutStringBranch
        if (state == null) {
            state = liveLiteral("String\$branch\$when\$arg-1\$call-putString\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$branch-3\$when\$fun-onStartCommand\$class-SmartlookVoipCallNotificationService", stringPutStringBranch)
            stateStringPutStringBranch = state
        }
        // Callers always get a String, because State<String> is non-null and the fallback field is
        // a non-null String.
        return state.value
    }
}
