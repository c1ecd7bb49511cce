@file:OptIn(InternalComposeApi::class)

package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal accessors for the string keys passed to registerAsset in GenUXPlayerPlugin.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
internal object `LiveLiterals$GenUXPlayerPluginKt` {
    /**
     * Each State field starts null and is filled on the first call of its matching accessor while
     * live literals are enabled. Each numbered State field pairs with the Value field of the same
     * number.
     */
    private var registerAsset15State: State<String>? = null

    private var registerAsset16State: State<String>? = null

    private var registerAsset17State: State<String>? = null

    private var registerAsset18State: State<String>? = null

    private var registerAsset19State: State<String>? = null

    private var registerAsset29State: State<String>? = null

    private var registerAsset30State: State<String>? = null

    private var registerAsset32State: State<String>? = null

    /**
     * Initial values. They are returned directly while live literals are off, and they seed
     * liveLiteral the first time. Seven accessors start at "namespace"; only registerAsset32
     * starts at "metaData".
     */
    private var registerAsset15Value: String = "namespace"

    private var registerAsset16Value: String = "namespace"

    private var registerAsset17Value: String = "namespace"

    private var registerAsset18Value: String = "namespace"

    private var registerAsset19Value: String = "namespace"

    private var registerAsset29Value: String = "namespace"

    private var registerAsset30Value: String = "namespace"

    private var registerAsset32Value: String = "metaData"

    /**
     * Returns the registerAsset-15 literal. The key in this annotation is the same string passed
     * to liveLiteral below, so a change to one has to be matched in the other.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6546)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-15$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        // With live literals off, the plain stored value is returned and no State is ever created
        // or cached.
        if (!isLiveLiteralsEnabled) {
            return registerAsset15Value
        }
        // The State is looked up once and kept in the field, so later calls skip the liveLiteral
        // call.
        var state = registerAsset15State
        if (state == null) {
            // Seeded with registerAsset15Value, so the first read returns "namespace".
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset15Value)
            registerAsset15State = state
        }
        // This reads the State's current value, which can differ from registerAsset15Value; that
        // field still holds only the starting value.
        return state.value
    }

    /**
     * Same steps as the registerAsset-15 accessor, using the registerAsset16 fields and this key.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6845)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-16$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset16Value
        }
        var state = registerAsset16State
        if (state == null) {
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset16Value)
            registerAsset16State = state
        }
        return state.value
    }

    /**
     * Same steps as the registerAsset-15 accessor, using the registerAsset17 fields and this key.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7141)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-17$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset17Value
        }
        var state = registerAsset17State
        if (state == null) {
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset17Value)
            registerAsset17State = state
        }
        return state.value
    }

    /**
     * Same steps as the registerAsset-15 accessor, using the registerAsset18 fields and this key.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7472)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-18$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset18Value
        }
        var state = registerAsset18State
        if (state == null) {
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset18Value)
            registerAsset18State = state
        }
        return state.value
    }

    /**
     * Same steps as the registerAsset-15 accessor, using the registerAsset19 fields and this key.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7774)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-19$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset19Value
        }
        var state = registerAsset19State
        if (state == null) {
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset19Value)
            registerAsset19State = state
        }
        return state.value
    }

    /**
     * Same steps as the registerAsset-15 accessor, using the registerAsset29 fields. This key
     * differs from the ones above, so it must be kept in sync with liveLiteral on its own.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10835)
    fun `String$$$this$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-29$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset29Value
        }
        var state = registerAsset29State
        if (state == null) {
            state =
                liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset29Value)
            registerAsset29State = state
        }
        return state.value
    }

    /**
     * Same steps as the registerAsset-29 accessor, using the registerAsset30 fields and this key.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11224)
    fun `String$$$this$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-30$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset30Value
        }
        var state = registerAsset30State
        if (state == null) {
            state =
                liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset30Value)
            registerAsset30State = state
        }
        return state.value
    }

    /**
     * Same steps as the other accessors, but its starting value is "metaData" instead of
     * "namespace".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11793)
    fun `String$$$this$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-32$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset32Value
        }
        var state = registerAsset32State
        if (state == null) {
            state =
                liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset32Value)
            registerAsset32State = state
        }
        return state.value
    }
}
