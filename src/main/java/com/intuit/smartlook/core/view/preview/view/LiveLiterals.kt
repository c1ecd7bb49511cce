/*
 * Keeps the text, flag and number literals used by MeetingPreviewView.kt. Each literal is stored
 * as three pieces: a private default field, a nullable State cache and a public getter. On each
 * call, a getter checks the global isLiveLiteralsEnabled flag before it looks at its cache. When
 * the flag is on and the cache is empty, the getter asks liveLiteral for a State under a fixed
 * string key, seeded with the default, and stores it. The getters share no state with each other
 * and can be called in any order. The opt-in on this line is needed because those runtime entry
 * points are marked as internal Compose API.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.preview.view

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal holders for MeetingPreviewView.kt; each getter returns the static default unless live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/view/MeetingPreviewView.kt")
object `LiveLiterals$MeetingPreviewViewKt` {
    /**
     * Default values come one per getter. These private vars are only read inside this object, so
     * each keeps its initial value. For example, the first getter returns false from here while
     * live literals are off.
     */
    private var `Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_MeetingPreviewView`: Boolean = false
    private var `Boolean$arg_0$call_showPreviewUi$branch$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`: Boolean = false
    /**
     * Cache fields come one per getter. Each starts null and is filled on that getter's first call
     * with live literals on, using the State that liveLiteral returns. Later enabled calls find it
     * non-null and reuse it.
     */
    private var `State$Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_MeetingPreviewView`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_showPreviewUi$branch$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`: State<Boolean>? = null
    private var `State$Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`: State<Boolean>? = null
    private var `State$Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`: State<Boolean>? = null
    private var `State$Boolean$param_redrawUi$fun_showPreviewUi$class_MeetingPreviewView`: State<Boolean>? = null
    private var `State$Int$class_MeetingPreviewView`: State<Int>? = null
    private var `State$String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`: State<String>? = null
    private var `State$String$arg_1$call_log$branch$if$fun_removeView$class_MeetingPreviewView`: State<String>? = null
    private var `State$String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`: State<String>? = null
    /**
     * String defaults reach callers unchanged when live literals are off. This one keeps its
     * trailing space after the equals sign.
     */
    private var `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`: String = "mMeetingState = "
    /**
     * These Boolean defaults start true, while the two Boolean defaults declared first start
     * false. Each matching getter returns its value as is when the flag is off.
     */
    private var `Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`: Boolean = true
    private var `Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`: Boolean = true
    private var `Boolean$param_redrawUi$fun_showPreviewUi$class_MeetingPreviewView`: Boolean = true
    private var `String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`: String = "Preview UI displayed"
    private var `Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`: Boolean = true
    private var `String$arg_1$call_log$branch$if$fun_removeView$class_MeetingPreviewView`: String = "Preview UI removed"
    /**
     * This is the only Int literal. Its getter seeds liveLiteral with this value on the first
     * enabled call.
     */
    private var `Int$class_MeetingPreviewView`: Int = 8

    /**
     * Every getter follows this pattern. The annotation's key is the same string passed to
     * liveLiteral in the body, so the two must be edited together. Writing "\$" stops Kotlin from
     * reading the dollar as a template, so the key holds literal dollar signs, with hyphens where
     * the function name has underscores.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mViewAddedToParent\$\$branch\$if\$fun-removeView\$class-MeetingPreviewView", offset = 4696)
    fun `Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_MeetingPreviewView`(): Boolean {
        // The flag is read on every call, before the cache. If live literals are turned off later,
        // this returns the default again, even when a State is already cached.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_MeetingPreviewView`
        }
        // Reading the mutable field into a local lets Kotlin treat state as non-null after the
        // null branch. A mutable property could not be smart-cast there.
        var state = `State$Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_MeetingPreviewView`
        if (state == null) {
            // On the first call with the flag on, liveLiteral receives the key and this default
            // (false here). The State it returns becomes the source of this getter's value from
            // then on.
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-mViewAddedToParent\$\$branch\$if\$fun-removeView\$class-MeetingPreviewView",
                `Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_MeetingPreviewView`
            )
            // Storing the State means the next enabled call skips liveLiteral entirely for this
            // key.
            `State$Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_MeetingPreviewView` = state
        }
        // Returns the State's current value, which can differ from the default field. The default
        // field itself never changes. With nothing changed under the key, the result is false.
        return state.value
    }

    /**
     * Same pattern for a Boolean whose default is true. With the flag off, it returns true at
     * once. With the flag on and an empty cache, it calls liveLiteral with its key and true,
     * caches the result, then returns the State's value.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mViewAddedToParent\$\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showPreviewUi\$class-MeetingPreviewView", offset = 4236)
    fun `Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`
        }
        var state = `State$Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-mViewAddedToParent\$\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showPreviewUi\$class-MeetingPreviewView",
                `Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`
            )
            `State$Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView` = state
        }
        return state.value
    }

    /**
     * This default is false, the only other Boolean besides the first getter's that starts false.
     * It behaves the same in both the enabled and disabled paths.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-showPreviewUi\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingPreviewView", offset = 2916)
    fun `Boolean$arg_0$call_showPreviewUi$branch$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_showPreviewUi$branch$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
        }
        var state = `State$Boolean$arg_0$call_showPreviewUi$branch$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-showPreviewUi\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingPreviewView",
                `Boolean$arg_0$call_showPreviewUi$branch$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
            )
            `State$Boolean$arg_0$call_showPreviewUi$branch$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView` = state
        }
        return state.value
    }

    /**
     * Keys must stay distinct across getters. This key and the next differ only in
     * "cond\$when\$cond-1" versus "cond-1". A shared key would hand both getters a State
     * registered under the same key.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingPreviewView", offset = 2966)
    fun `Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
        }
        var state = `State$Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingPreviewView",
                `Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
            )
            `State$Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView` = state
        }
        return state.value
    }

    /**
     * Default is true. When the flag is on, its result comes from the cached State, so it can
     * change between calls while the default field stays fixed.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingPreviewView", offset = 3035)
    fun `Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
        }
        var state = `State$Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingPreviewView",
                `Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
            )
            `State$Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView` = state
        }
        return state.value
    }

    /**
     * Default is true and is passed to liveLiteral on the first enabled call. The cache field is
     * written only inside this getter, so nothing else in the object replaces the stored State.
     */
    @LiveLiteralInfo(key = "Boolean\$param-redrawUi\$fun-showPreviewUi\$class-MeetingPreviewView", offset = 3601)
    fun `Boolean$param_redrawUi$fun_showPreviewUi$class_MeetingPreviewView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_redrawUi$fun_showPreviewUi$class_MeetingPreviewView`
        }
        var state = `State$Boolean$param_redrawUi$fun_showPreviewUi$class_MeetingPreviewView`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$param-redrawUi\$fun-showPreviewUi\$class-MeetingPreviewView",
                `Boolean$param_redrawUi$fun_showPreviewUi$class_MeetingPreviewView`
            )
            `State$Boolean$param_redrawUi$fun_showPreviewUi$class_MeetingPreviewView` = state
        }
        return state.value
    }

    /**
     * Same flow, with the key written inline. With the flag off it returns 8. With the flag on,
     * the first call seeds the State with 8, stores it and returns its value.
     */
    @LiveLiteralInfo(key = "Int\$class-MeetingPreviewView", offset = -1)
    fun `Int$class_MeetingPreviewView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_MeetingPreviewView`
        }
        var state = `State$Int$class_MeetingPreviewView`
        if (state == null) {
            state = liveLiteral("Int\$class-MeetingPreviewView", `Int$class_MeetingPreviewView`)
            `State$Int$class_MeetingPreviewView` = state
        }
        return state.value
    }

    /**
     * With the flag off, this String getter returns the stored text. With the flag on, it returns
     * the value of a State<String> seeded with that text, so the result can differ from the
     * default.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingPreviewView", offset = 2763)
    fun `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
        }
        var state = `State$String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
        if (state == null) {
            state = liveLiteral(
                "String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingPreviewView",
                `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView`
            )
            `State$String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingPreviewView` = state
        }
        return state.value
    }

    /**
     * The default text here is "Preview UI removed". With the flag off, it is returned directly.
     * With the flag on, the first call caches the State from liveLiteral and returns its value.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-log\$branch\$if\$fun-removeView\$class-MeetingPreviewView", offset = 4767)
    fun `String$arg_1$call_log$branch$if$fun_removeView$class_MeetingPreviewView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_log$branch$if$fun_removeView$class_MeetingPreviewView`
        }
        var state = `State$String$arg_1$call_log$branch$if$fun_removeView$class_MeetingPreviewView`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-log\$branch\$if\$fun-removeView\$class-MeetingPreviewView",
                `String$arg_1$call_log$branch$if$fun_removeView$class_MeetingPreviewView`
            )
            `State$String$arg_1$call_log$branch$if$fun_removeView$class_MeetingPreviewView` = state
        }
        return state.value
    }

    /**
     * The last getter, with default "Preview UI displayed". Like the rest, it calls liveLiteral
     * only while its cache is null, then serves enabled reads from the cached State.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showPreviewUi\$class-MeetingPreviewView", offset = 4176)
    fun `String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`
        }
        var state = `State$String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showPreviewUi\$class-MeetingPreviewView",
                `String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView`
            )
            // Writing the cache here is what lets later enabled reads skip liveLiteral for this
            // key.
            `State$String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showPreviewUi$class_MeetingPreviewView` = state
        }
        return state.value
    }
}
