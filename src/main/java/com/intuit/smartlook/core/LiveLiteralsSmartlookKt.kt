/*
 * Serves Compose live-literal accessors for literals used in Smartlook.kt, so each literal can be
 * replaced at runtime while live literals are enabled. Each literal has two private fields: its
 * default value and a State cache that stays null until first needed. Every accessor follows the
 * same path. It returns the default directly when isLiveLiteralsEnabled is false. Otherwise, on
 * first call it asks liveLiteral for a State under the key from its @LiveLiteralInfo annotation,
 * stores it, and returns the State's current value from then on. Accessors share no state with
 * each other and can be called in any order.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live-literal holders for the literals in Smartlook.kt; each accessor returns the
 * default value unless live literals are enabled, in which case the State is cached.
 */
@LiveLiteralFileInfo(
    file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/Smartlook.kt"
)
object `LiveLiterals$SmartlookKt` {
    /**
     * Default returned for this literal while live literals are disabled, and the starting value
     * handed to liveLiteral when they are enabled.
     */
    private var `Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_initialize$class_Smartlook`: Boolean = true
    /**
     * Stays null until the first enabled call, so disabled runs never create a State.
     */
    private var `State$Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_initialize$class_Smartlook`: State<Boolean>? = null
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-mIsSmartlookInitialized\$\$fun-initialize\$class-Smartlook",
        offset = 5939
    )
    /**
     * Trace: with live literals off this returns true. With them on, the first call builds a State
     * seeded with true and caches it, and later calls read only the cached State.
     */
    fun `Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_initialize$class_Smartlook`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_initialize$class_Smartlook`
        }
        // Copied into a local because a mutable property cannot be smart-cast to non-null after
        // the null check.
        var state = `State$Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_initialize$class_Smartlook`
        if (state == null) {
            // The key string must equal the @LiveLiteralInfo key above, so the State and the
            // annotation refer to the same literal.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-mIsSmartlookInitialized\$\$fun-initialize\$class-Smartlook", `Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_initialize$class_Smartlook`)
            `State$Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_initialize$class_Smartlook` = state
        }
        // May differ from the default once the State has been updated at runtime.
        return state.value
    }
    /**
     * Default false, the counterpart of the true literal read in the initialize path.
     */
    private var `Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_deInitSmartlook$class_Smartlook`: Boolean = false
    private var `State$Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_deInitSmartlook$class_Smartlook`: State<Boolean>? = null
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-mIsSmartlookInitialized\$\$fun-deInitSmartlook\$class-Smartlook",
        offset = 8320
    )
    /**
     * Same caching pattern as the accessor above; returns false while live literals are off.
     */
    fun `Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_deInitSmartlook$class_Smartlook`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_deInitSmartlook$class_Smartlook`
        }
        var state = `State$Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_deInitSmartlook$class_Smartlook`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-\$set-mIsSmartlookInitialized\$\$fun-deInitSmartlook\$class-Smartlook", `Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_deInitSmartlook$class_Smartlook`)
            `State$Boolean$arg_0$call_$set_mIsSmartlookInitialized$$fun_deInitSmartlook$class_Smartlook` = state
        }
        return state.value
    }
    /**
     * Default true for the literal whose key names testingStartChime.
     */
    private var `Boolean$fun_testingStartChime$class_Smartlook`: Boolean = true
    private var `State$Boolean$fun_testingStartChime$class_Smartlook`: State<Boolean>? = null
    @LiveLiteralInfo(
        key = "Boolean\$fun-testingStartChime\$class-Smartlook",
        offset = 10051
    )
    fun `Boolean$fun_testingStartChime$class_Smartlook`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_testingStartChime$class_Smartlook`
        }
        var state = `State$Boolean$fun_testingStartChime$class_Smartlook`
        if (state == null) {
            state = liveLiteral("Boolean\$fun-testingStartChime\$class-Smartlook", `Boolean$fun_testingStartChime$class_Smartlook`)
            `State$Boolean$fun_testingStartChime$class_Smartlook` = state
        }
        return state.value
    }
    /**
     * Default false for the literal tied to an if branch inside testingStartChime.
     */
    private var `Boolean$branch$if$fun_testingStartChime$class_Smartlook`: Boolean = false
    private var `State$Boolean$branch$if$fun_testingStartChime$class_Smartlook`: State<Boolean>? = null
    @LiveLiteralInfo(
        key = "Boolean\$branch\$if\$fun-testingStartChime\$class-Smartlook",
        offset = 9970
    )
    /**
     * Same pattern; gives false when disabled, otherwise the cached State's value.
     */
    fun `Boolean$branch$if$fun_testingStartChime$class_Smartlook`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$if$fun_testingStartChime$class_Smartlook`
        }
        var state = `State$Boolean$branch$if$fun_testingStartChime$class_Smartlook`
        if (state == null) {
            state = liveLiteral("Boolean\$branch\$if\$fun-testingStartChime\$class-Smartlook", `Boolean$branch$if$fun_testingStartChime$class_Smartlook`)
            `State$Boolean$branch$if$fun_testingStartChime$class_Smartlook` = state
        }
        return state.value
    }
    /**
     * Leading fragment of a log message; its trailing space and equals sign separate it from the
     * value appended after it.
     */
    private var `String$0$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`: String = "isMeetingActive = "
    private var `State$String$0$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`: State<String>? = null
    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-0\$call-log\$fun-isMeetingActive\$class-Smartlook",
        offset = 9086
    )
    /**
     * Returns the fragment text as is when disabled, or the cached State's current string.
     */
    fun `String$0$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`
        }
        var state = `State$String$0$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`
        if (state == null) {
            state = liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-isMeetingActive\$class-Smartlook", `String$0$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`)
            `State$String$0$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook` = state
        }
        return state.value
    }
    /**
     * Middle fragment of the same message; both its leading and trailing spaces matter once it is
     * concatenated between values.
     */
    private var `String$2$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`: String = " and isScreenShareSessionActive = "
    private var `State$String$2$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`: State<String>? = null
    @LiveLiteralInfo(
        key = "String\$2\$str\$arg-0\$call-log\$fun-isMeetingActive\$class-Smartlook",
        offset = 9120
    )
    /**
     * Same caching pattern as the other string accessor, seeded with the middle fragment.
     */
    fun `String$2$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$2$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`
        }
        var state = `State$String$2$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`
        if (state == null) {
            state = liveLiteral("String\$2\$str\$arg-0\$call-log\$fun-isMeetingActive\$class-Smartlook", `String$2$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook`)
            `State$String$2$str$arg_0$call_log$fun_isMeetingActive$class_Smartlook` = state
        }
        return state.value
    }
    /**
     * Integer literal with default 8, keyed at class level rather than to a function.
     */
    private var `Int$class_Smartlook`: Int = 8
    private var `State$Int$class_Smartlook`: State<Int>? = null
    @LiveLiteralInfo(
        key = "Int\$class-Smartlook",
        offset = -1
    )
    /**
     * Returns 8 while live literals are off; otherwise it returns the value of a State created on
     * first use and kept in the field above.
     */
    fun `Int$class_Smartlook`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_Smartlook`
        }
        var state = `State$Int$class_Smartlook`
        if (state == null) {
            state = liveLiteral("Int\$class-Smartlook", `Int$class_Smartlook`)
            `State$Int$class_Smartlook` = state
        }
        return state.value
    }
}
