package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * This object holds one cached State, one default value and one key for each literal. Every
 * accessor must use only its own trio; mixing them up would make one literal return another's
 * value.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
object `LiveLiterals$GenUXPlayerPluginKt` {
    /**
     * Stays null until its accessor first runs with live literals enabled. After that it is never
     * reset in this object.
     */
    private var stateIdentifier29: State<String>? = null
    private var stateIdentifier30: State<String>? = null
    private var stateMetaData15: State<String>? = null
    private var stateMetaData16: State<String>? = null
    private var stateMetaData17: State<String>? = null
    private var stateMetaData18: State<String>? = null
    private var stateMetaData19: State<String>? = null
    private var stateMetaData20: State<String>? = null
    private var stateMetaData21: State<String>? = null

    // String literals
    private var defaultMetaData15: String = "metaData"
    /**
     * These defaults are read on every call while live literals are disabled. When enabled, a
     * default is read only once, as the initial value handed to liveLiteral, so changing it later
     * does not affect a state that already exists.
     */
    private var defaultMetaData16: String = "metaData"
    private var defaultMetaData17: String = "metaData"
    private var defaultMetaData18: String = "metaData"
    private var defaultMetaData19: String = "metaData"
    private var defaultMetaData20: String = "metaData"
    private var defaultMetaData21: String = "metaData"
    private var defaultIdentifier29: String = "identifier"
    private var defaultIdentifier30: String = "identifier"

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10777)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        // When disabled, the accessor returns before any state lookup, so the state field stays
        // null and liveLiteral is never called.
        if (!isLiveLiteralsEnabled) {
            return defaultIdentifier29
        }
        // The field is copied to a local because a mutable property cannot be smart-cast to
        // non-null after the null check. The local also lets the value be read without rereading
        // the field.
        var state = stateIdentifier29
        if (state == null) {
            // This key must equal the key in @LiveLiteralInfo above, so that both refer to the
            // same literal. liveLiteral receives defaultIdentifier29 as the value to use until
            // that literal is changed.
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultIdentifier29)
            // Caching the state means later calls skip liveLiteral and read the same State. Its
            // value reflects any change made to the literal under this key.
            stateIdentifier29 = state
        }
        // Reading State.value inside a composition lets the runtime recompose that reader when the
        // literal's value changes.
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11166)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        // This follows the same steps as the accessor above, but it is bound only to
        // stateIdentifier30, defaultIdentifier30 and its own key, which differs from the one above
        // in the registerAsset index.
        if (!isLiveLiteralsEnabled) {
            return defaultIdentifier30
        }
        var state = stateIdentifier30
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultIdentifier30)
            stateIdentifier30 = state
        }
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6501)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        // This is the first of seven metaData accessors, numbered 15 to 21. Each is tied to its
        // own state field, default and key, with keys differing only in the registerAsset index.
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData15
        }
        var state = stateMetaData15
        if (state == null) {
            // This key ends in registerAsset-15 and has to stay identical to the annotation key
            // above.
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData15)
            stateMetaData15 = state
        }
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6800)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData16
        }
        var state = stateMetaData16
        if (state == null) {
            // This key ends in registerAsset-16. Copying one of the neighbouring keys here would
            // make two accessors share one state.
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData16)
            stateMetaData16 = state
        }
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7096)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData17
        }
        var state = stateMetaData17
        if (state == null) {
            // Same rule: the key for 17 and its annotation must stay identical.
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData17)
            stateMetaData17 = state
        }
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7427)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData18
        }
        var state = stateMetaData18
        if (state == null) {
            // The key for 18 matches only its own annotation and its own state field.
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData18)
            stateMetaData18 = state
        }
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7729)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData19
        }
        var state = stateMetaData19
        if (state == null) {
            // The key for 19 is paired with stateMetaData19 and defaultMetaData19.
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData19)
            stateMetaData19 = state
        }
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8028)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData20
        }
        var state = stateMetaData20
        if (state == null) {
            // The key for 20 is paired with stateMetaData20 and defaultMetaData20.
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData20)
            stateMetaData20 = state
        }
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8330)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData21
        }
        var state = stateMetaData21
        if (state == null) {
            // The key for 21 is paired with stateMetaData21 and defaultMetaData21, and it closes
            // the sequence.
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData21)
            stateMetaData21 = state
        }
        return state.value
    }
}
