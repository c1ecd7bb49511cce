package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Holds one value per literal with an accessor that returns it, either as the plain field or
 * through a Compose State keyed by a fixed string. Each accessor reads and writes only its own
 * field and its own State field.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
internal object `LiveLiterals$GenUXPlayerPluginKt` {
    private var intClassGenUXPlayerPlugin: Int = // Int
        0
    /**
     * Each State field starts null and is filled on the first call while live literals are
     * enabled. From then on that accessor reads the State and no longer reads the matching plain
     * field.
     */
    private var intClassGenUXPlayerPluginState: State<Int>? = null
    private var RegisterAsset15_TypeState: State<String>? = null
    private var RegisterAsset16_TypeState: State<String>? = null
    private var RegisterAsset17_TypeState: State<String>? = null
    private var RegisterAsset18_TypeState: State<String>? = null
    private var RegisterAsset19_TypeState: State<String>? = null
    private var RegisterAsset20_TypeState: State<String>? = null
    private var RegisterAsset21_TypeState: State<String>? = null
    private var RegisterAsset22_TypeState: State<String>? = null
    /**
     * These plain fields serve two purposes: the accessor returns them directly when live literals
     * are disabled, and they are the initial value handed to liveLiteral. Once a State exists,
     * changing a field here no longer changes what that accessor returns.
     */
    private var RegisterAsset15_Type: String = // String
        "type"
    private var RegisterAsset16_Type: String = // String
        "type"
    private var RegisterAsset17_Type: String = // String
        "type"
    private var RegisterAsset18_Type: String = // String
        "type"
    private var RegisterAsset19_Type: String = // String
        "type"
    private var RegisterAsset20_Type: String = // String
        "type"
    private var RegisterAsset21_Type: String = // String
        "type"
    private var RegisterAsset22_Type: String = // String
        "type"
    private var RegisterAsset30_Identifier: String = // String
        "identifier"
    private var RegisterAsset30_HtmlCardLink: String = // String
        "html-card-link"
    private var RegisterAsset30_Namespace: String = // String
        "namespace"
    private var RegisterAsset30_GenOS: String = // String
        "genOS"
    private var RegisterAsset31_Type: String = // String
        "type"
    private var RegisterAsset31_Action: String = // String
        "action"
    private var RegisterAsset31_MetaData: String = // String
        "metaData"
    private var RegisterAsset31_NestedType: String = // String
        "type"
    private var RegisterAsset31_ReportSrf: String = // String
        "report-srf"
    private var RegisterAsset32_Type: String = // String
        "type"
    private var RegisterAsset32_Action: String = // String
        "action"
    private var RegisterAsset32_MetaData: String = // String
        "metaData"
    private var RegisterAsset32_NestedType: String = // String
        "type"
    private var RegisterAsset32_Print: String = // String
        "print"
    private var TAG: String = // String
        "GenUXPlayerAssetsPlugin"

    /**
     * The annotation key and the string passed to liveLiteral below must match character for
     * character. If they differ, the value shown by the annotation and the value read at runtime
     * come from different entries.
     */
    @LiveLiteralInfo(key = "Int\$class-GenUXPlayerPlugin", offset = -1)
    fun `Int$class_GenUXPlayerPlugin`(): Int {
        // When live literals are disabled, no State is created and the State field stays null.
        if (!isLiveLiteralsEnabled) {
            return intClassGenUXPlayerPlugin
        }
        // Copying to a local lets the null check and the return work on one reference, even if the
        // field is reassigned between the two.
        var state = intClassGenUXPlayerPluginState
        if (state == null) {
            // The current field value is only the initial value. After this call, the returned
            // State supplies whatever value is stored under this key.
            state = liveLiteral("Int\$class-GenUXPlayerPlugin", intClassGenUXPlayerPlugin)
            intClassGenUXPlayerPluginState = state
        }
        // Reading value each call, rather than caching the string or number itself, means a new
        // value stored under the key is returned on the next call.
        return state.value
    }

    /**
     * Keys containing dollar signs are written with backslash escapes in the string literals, and
     * backtick names use underscores instead of hyphens. Only the string literal has to equal the
     * key used at runtime.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6462)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset15_Type
        }
        var state = RegisterAsset15_TypeState
        if (state == null) {
            // This uses the same key as the annotation above, and RegisterAsset15_Type is only the
            // starting value.
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset15_Type
            )
            // Storing the State makes later calls skip liveLiteral and share this same State.
            RegisterAsset15_TypeState = state
        }
        return state.value
    }

    /**
     * This follows the same pattern as the accessor above, with its own key, offset and pair of
     * fields. Reusing another accessor's key or State field would tie two literals to one value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6758)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset16_Type
        }
        var state = RegisterAsset16_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset16_Type
            )
            RegisterAsset16_TypeState = state
        }
        return state.value
    }

    /**
     * The key differs from its neighbours only in the number after registerAsset, so that number
     * decides which literal this accessor reads.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7048)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset17_Type
        }
        var state = RegisterAsset17_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset17_Type
            )
            RegisterAsset17_TypeState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7388)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset18_Type
        }
        var state = RegisterAsset18_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset18_Type
            )
            RegisterAsset18_TypeState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7687)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset19_Type
        }
        var state = RegisterAsset19_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset19_Type
            )
            RegisterAsset19_TypeState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7980)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset20_Type
        }
        var state = RegisterAsset20_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset20_Type
            )
            RegisterAsset20_TypeState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8290)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset21_Type
        }
        var state = RegisterAsset21_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset21_Type
            )
            RegisterAsset21_TypeState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8591)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset22_Type
        }
        var state = RegisterAsset22_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset22_Type
            )
            RegisterAsset22_TypeState = state
        }
        return state.value
    }
}
