/*
 * Returns literal values, mostly strings such as "feedback", "type", "metaData" and "action" plus
 * one Int, each through its own zero-argument getter so that the Compose live-literal mechanism
 * can replace a value while the app runs. Each getter pairs one default field, one nullable State
 * field and one key string. When isLiveLiteralsEnabled is false it returns the default and touches
 * nothing else. When the flag is true it asks liveLiteral once for the State under its key, seeded
 * with the default, caches that State and returns its value on this call and every later one. No
 * getter reads another getter's fields, so a change under one key affects one getter only, and the
 * same pattern appears as if/else with a local, as an if-expression, as an elvis with run, and as
 * property getters wrapped by functions.
 */
package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Backing values and live-edit state for the literals used in GenUXPlayerPlugin.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
@OptIn(InternalComposeApi::class)
object `LiveLiterals$GenUXPlayerPluginKt` {
    // Int literals
    private var `Int$class_GenUXPlayerPlugin`: Int = 0
    private var `State$Int$class_GenUXPlayerPlugin`: State<Int>? = null

    // String literal states
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * This field and the nine after it cache the States for the to$0 getters numbered 23 through
     * 32 under the $$$this prefix, all seeded with "type". Each stays null until its getter runs
     * once with live literals on. Nothing in this object sets it back to null, so the first State
     * obtained is the one read for the rest of the process.
     */
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Cache for the getter whose default is "namespace" and whose key is the $$$this to-arg form
     * ending in registerAsset-20. It is written once on the first enabled call and only read
     * afterwards.
     */
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * This and the next six fields cache the States for the registerAsset_21 to registerAsset_27
     * getters of the same prefix. Their defaults are "type" for 21 to 24, "identifier" for 25 and
     * 27, and "role" for 26. A State seeded with one of these strings keeps that value until the
     * runtime updates its key.
     */
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Caches for the registerAsset_28, 31 and 32 getters of this prefix, each seeded with "type".
     * Their default fields sit much lower, just above the getters, so renaming either half of a
     * pair means editing both places.
     */
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Caches for the five asset-name getters and the tap getter. The matching defaults are
     * "feedback", "collection", "source-list", "tile-header", "action-chip" and
     * "GenUXPlayerAssetsPlugin". Each cache is written only by the getter with the same suffix.
     */
    private var `State$String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * These twelve fields cache the to$0 value getters numbered 15 to 26. Their defaults run
     * "title", "subtitle", "htmlCardHeader", "title", "subtitle", "htmlCardHeader", then "action"
     * for 21 to 26. Repeated text still maps to separate keys and separate States.
     */
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

    private var assetKind0: String = "feedback"

    private var asset22State: State<String>? = null

    private var assetKind1: String = "collection"

    private var asset23State: State<String>? = null

    private var assetKind2: String = "source-list"

    private var asset24State: State<String>? = null

    private var assetKind3: String = "tile-header"

    private var asset27State: State<String>? = null

    private var assetKind4: String = "action-chip"

    private var asset28State: State<String>? = null

    private var asset31State: State<String>? = null

    private var asset32State: State<String>? = null

    private var asset15Key0: String = "type"

    private var asset15Value0: String = "title"

    private var asset15Key1: String = "metaData"

    private var asset15NestedKey1: String = "namespace"

    private var asset15NestedValue1: String = "DA"

    private var asset16Key0: String = "type"

    private var asset16Value0: String = "subtitle"

    private var asset16Key1: String = "metaData"

    private var asset16NestedKey1: String = "namespace"

    private var asset16NestedValue1: String = "DA"

    private var asset17Key0: String = "type"

    private var asset17Value0: String = "htmlCardHeader"

    private var asset17Key1: String = "metaData"

    private var asset17NestedKey1: String = "namespace"

    private var asset17NestedValue1: String = "DA"

    private var asset18Key0: String = "type"

    private var asset18Value0: String = "title"

    private var asset18Key1: String = "metaData"

    private var asset18NestedKey1: String = "namespace"

    private var asset18NestedValue1: String = "genOS"

    private var asset19Key0: String = "type"

    private var asset19Value0: String = "subtitle"

    private var asset19Key1: String = "metaData"

    private var asset19NestedKey1: String = "namespace"

    private var asset19NestedValue1: String = "genOS"

    private var asset20Key0: String = "type"

    private var asset20Value0: String = "htmlCardHeader"

    private var asset20Key1: String = "metaData"

    private var asset20NestedKey1: String = "namespace"

    private var asset20NestedValue1: String = "genOS"

    private var asset21Key0: String = "type"

    private var asset21Value0: String = "action"

    private var asset21Key1: String = "metaData"

    private var asset21NestedKey1: String = "type"

    private var asset21NestedValue1: String = "external-link"

    private var asset22Key0: String = "type"

    private var asset22Value0: String = "action"

    private var asset22Key1: String = "metaData"

    private var asset22NestedKey1: String = "type"

    private var asset22NestedValue1: String = "help-system-experience"

    private var asset23Key0: String = "type"

    private var asset23Value0: String = "action"

    private var asset23Key1: String = "metaData"

    private var asset23NestedKey1: String = "type"

    private var asset23NestedValue1: String = "help-content-oicms-id"

    private var asset24Key0: String = "type"

    private var asset24Value0: String = "action"

    private var asset24Key1: String = "metaData"

    private var asset24NestedKey1: String = "type"

    private var asset24NestedValue1: String = "post-back"

    private var asset25Key0: String = "type"

    private var asset25Value0: String = "action"

    private var asset25Key1: String = "metaData"

    private var asset25NestedKey1: String = "identifier"

    private var asset26Key0: String = "type"

    private var asset26Value0: String = "action"

    private var asset26Key1: String = "metaData"

    private var asset26NestedKey1: String = "role"

    private var asset27Key0: String = "type"

    private var asset27Value0: String = "action"

    private var asset27Key1: String = "metaData"

    private var asset27NestedKey1: String = "identifier"

    private var asset27NestedValue1: String = "source"

    private var asset28Key0: String = "type"

    private var asset28Value0: String = "action"

    private var asset28Key1: String = "metaData"

    private var asset28NestedKey1: String = "type"

    private var asset28NestedValue1: String = "SR"

    private var asset29Key0: String = "type"

    private var asset29Value0: String = "action"

    private var asset29Key1: String = "metaData"

    private var asset29NestedKey0: String = "identifier"

    private var asset29NestedValue0: String = "html-card-link"

    private var asset29NestedKey1: String = "namespace"

    private var asset29NestedValue1: String = "DA"

    private var asset30Key0: String = "type"

    private var asset30Value0: String = "action"

    private var asset30Key1: String = "metaData"
    /**
     * Default for the only Int getter. It is both the disabled-path result and the seed of that
     * getter's State, so both paths give 0 until the runtime writes another value under the Int
     * key.
     */
    private var intClassGenUXPlayerPlugin: Int = // Int
        0
    /**
     * Null until the Int getter first runs with live literals on; after that it holds the State
     * that every enabled call reads.
     */
    private var intClassGenUXPlayerPluginState: State<Int>? = null
    /**
     * Caches for the eight getters that return RegisterAsset15_Type to RegisterAsset22_Type. Each
     * is filled only if and when its own getter is called with live literals on, so some may stay
     * null for the whole run.
     */
    private var RegisterAsset15_TypeState: State<String>? = null
    private var RegisterAsset16_TypeState: State<String>? = null
    private var RegisterAsset17_TypeState: State<String>? = null
    private var RegisterAsset18_TypeState: State<String>? = null
    private var RegisterAsset19_TypeState: State<String>? = null
    private var RegisterAsset20_TypeState: State<String>? = null
    private var RegisterAsset21_TypeState: State<String>? = null
    private var RegisterAsset22_TypeState: State<String>? = null
    /**
     * Defaults for those eight getters, all "type". One field per key lets each literal be seeded
     * and updated on its own, although the text is the same.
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
     * The key repeats the text passed to liveLiteral in the body; if one is edited without the
     * other, the annotation names an entry this getter never registers. This is the only
     * annotation here with offset -1, while every annotated string getter has a positive offset.
     */
    @LiveLiteralInfo(key = "Int\$class-GenUXPlayerPlugin", offset = -1)
    fun `Int$class_GenUXPlayerPlugin`(): Int {
        // The flag is read on every call rather than once, so the getter follows the runtime's
        // current setting. While the flag is false, the cache field is neither read nor written.
        if (!isLiveLiteralsEnabled) {
            // Disabled path: returns 0 straight from the default field, with no call into the
            // runtime.
            return intClassGenUXPlayerPlugin
        }
        // Copying the cache into a local lets the null check and the later .value read work on one
        // value. It also lets Kotlin smart-cast the local to non-null after the branch, which it
        // would not do for a mutable object property.
        var state = intClassGenUXPlayerPluginState
        // Taken on the first enabled call only; once the cache is set, later calls go straight to
        // the read.
        if (state == null) {
            // Obtains the State for the Int key from the runtime, with 0 as its starting value.
            state = liveLiteral("Int\$class-GenUXPlayerPlugin", intClassGenUXPlayerPlugin)
            // Storing the State here is what stops every later call from going back to
            // liveLiteral.
            intClassGenUXPlayerPluginState = state
        }
        // Example: with no edit this returns 0. If the runtime updates the State to 4, enabled
        // calls return 4 while intClassGenUXPlayerPlugin still holds 0 for the disabled path.
        return state.value
    }

    /**
     * Inside these key strings each dollar sign is escaped as \$, so Kotlin keeps it as text
     * instead of starting a string template; the runtime sees the unescaped form. This getter's
     * default is RegisterAsset15_Type and its cache is RegisterAsset15_TypeState.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6462)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            // Disabled: returns "type" from RegisterAsset15_Type, with no State involved.
            return RegisterAsset15_Type
        }
        var state = RegisterAsset15_TypeState
        if (state == null) {
            // The default "type" becomes the State's first value, so an unedited literal reads
            // "type" on both paths.
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset15_Type
            )
            // Only this getter reads or writes RegisterAsset15_TypeState, so its value can change
            // without affecting the other getters that also return "type".
            RegisterAsset15_TypeState = state
        }
        // Example: after the runtime changes this key's State to "kind", enabled calls return
        // "kind", while RegisterAsset15_Type still yields "type" on the disabled path.
        return state.value
    }

    /**
     * Same flow for the registerAsset-16 key, backed by RegisterAsset16_Type and
     * RegisterAsset16_TypeState. The offset differs from the previous getter's, but in the body
     * only the key string decides which State is used.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6758)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        // While live literals are off, this returns "type" and RegisterAsset16_TypeState stays
        // null however often it is called.
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset16_Type
        }
        var state = RegisterAsset16_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset16_Type
            )
            // Written once; a second enabled call finds the field set and skips liveLiteral.
            RegisterAsset16_TypeState = state
        }
        return state.value
    }

    /**
     * Getter for the registerAsset-17 key with default "type". The State it caches lives in
     * RegisterAsset17_TypeState and in no other field.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7048)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset17_Type
        }
        var state = RegisterAsset17_TypeState
        if (state == null) {
            // The key passed here must match the annotation above character for character,
            // including the \$ escapes, for both to name the same entry.
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset17_Type
            )
            RegisterAsset17_TypeState = state
        }
        // Returns the State's value, so a runtime change under the registerAsset-17 key shows on
        // the next call, while RegisterAsset17_Type keeps "type".
        return state.value
    }

    /**
     * Getter for the registerAsset-18 key. Apart from its key, offset and the two fields it uses,
     * it is identical to the registerAsset-15 getter.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7388)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset18_Type
        }
        // Local copy of RegisterAsset18_TypeState. Assigning the local alone would not update the
        // cache, which is why the store below is a separate step.
        var state = RegisterAsset18_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset18_Type
            )
            // Caches the State so that later enabled calls return its value without asking the
            // runtime again.
            RegisterAsset18_TypeState = state
        }
        return state.value
    }

    /**
     * Getter for the registerAsset-19 key, backed by RegisterAsset19_Type and
     * RegisterAsset19_TypeState.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7687)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset19_Type
        }
        var state = RegisterAsset19_TypeState
        if (state == null) {
            // Reached only while RegisterAsset19_TypeState is null and live literals are on; it
            // seeds the new State with "type".
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset19_Type
            )
            RegisterAsset19_TypeState = state
        }
        // Example: unedited, this returns "type" on both paths. After an update under this key,
        // only the enabled path differs.
        return state.value
    }

    /**
     * Getter for the registerAsset-20 key, backed by RegisterAsset20_Type and
     * RegisterAsset20_TypeState.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7980)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset20_Type
        }
        var state = RegisterAsset20_TypeState
        if (state == null) {
            // Called at most once per process for this key, as long as RegisterAsset20_TypeState
            // keeps the State stored just below.
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset20_Type
            )
            RegisterAsset20_TypeState = state
        }
        // Returns the State's current value rather than the default, so a runtime change to this
        // key shows up on the next call without touching RegisterAsset20_Type.
        return state.value
    }

    /**
     * Getter for the registerAsset-21 key, with default "type" from RegisterAsset21_Type.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8290)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset21_Type
        }
        // If this read finds a State, the runtime is not asked again, even if the flag was off for
        // a while in between; the cache survives the toggle.
        var state = RegisterAsset21_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset21_Type
            )
            // Stores the new State in RegisterAsset21_TypeState so the null check above fails on
            // every later call.
            RegisterAsset21_TypeState = state
        }
        return state.value
    }

    /**
     * Getter for the registerAsset-22 key, the last of the eight that use the RegisterAssetNN_Type
     * fields.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8591)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return RegisterAsset22_Type
        }
        // From the next getter on, the to$0 family uses long backtick-named State fields; this one
        // still uses the short RegisterAsset22_TypeState.
        var state = RegisterAsset22_TypeState
        if (state == null) {
            state = liveLiteral(
                "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                RegisterAsset22_Type
            )
            // This store and the null check above together limit liveLiteral to one call per key,
            // as long as nothing clears the field.
            RegisterAsset22_TypeState = state
        }
        return state.value
    }
    // Each getter returns the plain literal unless live literals are enabled; then it caches and reads a State for its key.

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-1$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_1 getter below. Kotlin accepts a property and a
     * function with the same name, so the getter reads this field through the identical backtick
     * name.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            // The disabled path returns this getter's own default, "type".
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // Seeds the runtime State for the registerAsset-1 key with "type".
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-1\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        // Example: with the flag on and no update, this returns "type", and the cached State is
        // reused on every later call.
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-2$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_2 getter; the getter's name is the same as this
     * field's, with a call suffix.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-2 key. It runs the same check, create and cache steps as the
     * getter above, using only the registerAsset_2 fields.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-2\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // Without this store, each enabled call would ask liveLiteral again for the
            // registerAsset-2 key.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-3$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_3 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * If live literals are turned off after this getter's State was cached, the getter returns
     * this default again. The cached State is kept and reused if the flag comes back on.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // The default is read at call time and used as the seed, so an earlier assignment to
            // the default field would change the seed; nothing in this object makes such an
            // assignment.
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-3\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-4$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the to$0 registerAsset_4 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-4 key under the to$0 prefix. It is distinct from the
     * single-argument registerAsset_4 getter, whose default is "action-chip" and whose key has no
     * to$0 part.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // Seeds "type" here and "action-chip" in that other getter. The keys differ, so the
            // two States are independent.
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-4\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-5$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_5 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-5 key; its cache is the State field declared just above its
     * default.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // First enabled call only: asks the runtime for the registerAsset-5 State, seeded with
            // "type".
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-5\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-6$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_6 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * While live literals are off, the early return leaves the registerAsset-6 State field null,
     * so no runtime entry is requested for this key.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-6\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // After this store, the registerAsset-6 getter returns the cached State's value
            // directly.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-7$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_7 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-7 key. Its State is created lazily, so the runtime only learns
     * this key if the getter is called with the flag on.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // Seeds the registerAsset-7 State with "type".
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-7\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-8$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_8 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-8 key; only the number in the field names and in the key sets
     * it apart from its neighbours.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-8\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // Caches the registerAsset-8 State for all later enabled calls.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-9$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_9 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-9 key. Each number appears in exactly one getter of this
     * family, so a changed number in the key would point the getter at a fresh runtime entry
     * rather than at a neighbour's.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // Seeds the registerAsset-9 State with "type".
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-9\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-10$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_10 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-10 key. The key uses hyphens where the field and function names
     * use underscores, so a search for one form will not find the other.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // Seeds the registerAsset-10 State with "type"; the key is written with hyphens.
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-10\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-11$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_11 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-11 key, following the unannotated pattern of the getters above.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-11\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // Stores the registerAsset-11 State so that liveLiteral runs once for this key.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-12$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_12 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-12 key. It returns "type" on both paths until the runtime
     * updates its State.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-12\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // Caches the registerAsset-12 State.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-13$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_13 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-13 key; it has no annotation, like the rest of this run.
     */
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // Seeds the registerAsset-13 State with "type".
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-13\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }

    // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-14$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Default "type" for the registerAsset_14 getter, the last unannotated one in this family.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-14\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        // Example: unedited, this returns "type". After a runtime update to "kind", it returns
        // "kind" until the next update.
        return state.value
    }
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    /**
     * Default "type" for the annotated registerAsset_23 getter. From here to registerAsset_32,
     * each default sits directly above its getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-23 key. It caches in the long-named State field declared near
     * the top of the object rather than beside this default.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8901)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // Seeds the State with "type"; the annotation above carries the same key.
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        // Example: this returns "type" on both paths until the runtime changes the
        // registerAsset-23 State.
        return state.value
    }
    /**
     * Default "type" for the registerAsset_24 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-24 key, caching in the matching State field near the top of the
     * object.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9210)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // After this store, the registerAsset-24 getter no longer calls liveLiteral.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }
    /**
     * Default "type" for the registerAsset_25 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-25 key; its default and its State are the only fields it
     * touches.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9506)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // Caches the registerAsset-25 State for later enabled calls.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }
    /**
     * Default "type" for the registerAsset_26 getter of the $$$this to$0 form. The to$0 getter for
     * the same number without $$$this returns "action" instead.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-26 key under $$$this. Its key differs from the "action"
     * getter's only in the prefix, so take care to edit the right one.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9818)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        // Returns the cached or new State's value, "type" when unedited.
        return state.value
    }
    /**
     * Default "type" for the registerAsset_27 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-27 key, same steps as its neighbours.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10070)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            // Seeds the registerAsset-27 State with "type".
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }
    /**
     * Default "type" for the registerAsset_28 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-28 key; the State it caches is separate from the to-arg
     * registerAsset-28 getter's, which is also seeded with "type".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10362)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // Stores the registerAsset-28 State.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }
    /**
     * Default "type" for the registerAsset_29 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-29 key; the nested getters keyed with registerAsset-29 further
     * down have their own keys and States.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10692)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        // Example: this returns "type" unless the runtime has updated the registerAsset-29 State.
        return state.value
    }
    /**
     * Default "type" for the registerAsset_30 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-30 key.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11081)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // Caches the registerAsset-30 State so that later calls skip liveLiteral.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }
    /**
     * Default "type" for the registerAsset_31 getter.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-31 key, with default "type".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11434)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // Stores the registerAsset-31 State.
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        return state.value
    }
    /**
     * Default "type" for the registerAsset_32 getter, the last of the $$$this to$0 family.
     */
    private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for the registerAsset-32 key; same steps as the others, with its own default and
     * cache.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11753)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        }
        var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
        }
        // Example: unedited, this returns "type"; after a runtime update, the new value is
        // returned on every enabled call.
        return state.value
    }
    /**
     * Caches for the two identifier getters and the seven metaData getters that follow. Each
     * starts null and is paired by name with a default below, for example stateMetaData15 with
     * defaultMetaData15.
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
     * These defaults, together with defaultMetaData15 just above, are all "metaData"; each is
     * returned when live literals are off and used as the seed when they are on.
     */
    private var defaultMetaData16: String = "metaData"
    private var defaultMetaData17: String = "metaData"
    private var defaultMetaData18: String = "metaData"
    private var defaultMetaData19: String = "metaData"
    private var defaultMetaData20: String = "metaData"
    private var defaultMetaData21: String = "metaData"
    /**
     * Defaults "identifier" for the nested to$0 getters whose keys end with registerAsset-29 and
     * registerAsset-30.
     */
    private var defaultIdentifier29: String = "identifier"
    private var defaultIdentifier30: String = "identifier"

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10777)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        // For the nested registerAsset-29 key, the disabled path returns "identifier" from
        // defaultIdentifier29.
        if (!isLiveLiteralsEnabled) {
            return defaultIdentifier29
        }
        // Reads stateIdentifier29, the cache paired with this key. The key holds both to$0 and
        // to$1 segments, so copy it whole when editing.
        var state = stateIdentifier29
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultIdentifier29)
            // Stores the State so that the next enabled call skips liveLiteral.
            stateIdentifier29 = state
        }
        // Example: returns "identifier" until the runtime updates this key; afterwards, enabled
        // calls return the new text while defaultIdentifier29 is unchanged.
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11166)
    fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        // For the nested registerAsset-30 key, the disabled path returns "identifier" from
        // defaultIdentifier30.
        if (!isLiveLiteralsEnabled) {
            return defaultIdentifier30
        }
        var state = stateIdentifier30
        if (state == null) {
            // Seeds the State with "identifier"; it is cached in stateIdentifier30.
            state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultIdentifier30)
            stateIdentifier30 = state
        }
        // This returns the same text as the registerAsset-29 identifier getter until either key is
        // updated, since the two States are separate.
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6501)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        // For the to$1 registerAsset-15 key, the disabled path returns "metaData" from
        // defaultMetaData15.
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData15
        }
        // The cache for this key is stateMetaData15; the other metaData getters each use their own
        // numbered field.
        var state = stateMetaData15
        if (state == null) {
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData15)
            stateMetaData15 = state
        }
        // Example: returns "metaData", or the runtime's replacement for this key once one is set.
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6800)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        // Disabled path for the to$1 registerAsset-16 key: returns "metaData".
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData16
        }
        var state = stateMetaData16
        if (state == null) {
            // Seeds the registerAsset-16 State with "metaData" and caches it in stateMetaData16.
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData16)
            stateMetaData16 = state
        }
        // Returns the State's value on the first and every later enabled call.
        return state.value
    }

    /**
     * Returns the live value of the literal when live literals are enabled, creating and
     * caching its state on first use; otherwise returns the literal's default value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7096)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
        // Disabled path for the registerAsset-17 key: returns "metaData" from defaultMetaData17.
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData17
        }
        var state = stateMetaData17
        if (state == null) {
            // Asks the runtime once for the registerAsset-17 State, seeded with "metaData".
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
        // Disabled path for the registerAsset-18 key: returns "metaData" from defaultMetaData18.
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData18
        }
        var state = stateMetaData18
        if (state == null) {
            // Seeds and caches the registerAsset-18 State in stateMetaData18.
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
        // Disabled path for the registerAsset-19 key: returns "metaData".
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData19
        }
        var state = stateMetaData19
        if (state == null) {
            // Seeds and caches the registerAsset-19 State in stateMetaData19.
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
        // Disabled path for the registerAsset-20 key: returns "metaData".
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData20
        }
        var state = stateMetaData20
        if (state == null) {
            // Seeds and caches the registerAsset-20 State in stateMetaData20.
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
        // Disabled path for the registerAsset-21 key, the last getter that uses the
        // defaultMetaData fields.
        if (!isLiveLiteralsEnabled) {
            return defaultMetaData21
        }
        var state = stateMetaData21
        if (state == null) {
            // Seeds and caches the registerAsset-21 State in stateMetaData21.
            state = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", defaultMetaData21)
            stateMetaData21 = state
        }
        // Example: returns "metaData" until the runtime updates this key.
        return state.value
    }
    // String literals
    private var metaData22: String = "metaData"
    /**
     * Defaults "metaData" for the to$1 getters numbered 23 to 31, continuing from metaData22
     * above. Each getter reads its own field by number.
     */
    private var metaData23: String = "metaData"
    private var metaData24: String = "metaData"
    private var metaData25: String = "metaData"
    private var metaData26: String = "metaData"
    private var metaData27: String = "metaData"
    private var metaData28: String = "metaData"
    private var metaData29: String = "metaData"
    private var metaData30: String = "metaData"
    private var metaData31: String = "metaData"

    // String state literals
    private var stateMetaData22: State<String>? = null
    /**
     * From here to registerAsset-31, the getters use an if-expression. The branch that creates the
     * State also yields it, so one .value read at the end serves both the new case and the cached
     * case.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8631)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      // Disabled: returns "metaData" from metaData22, and stateMetaData22 is left untouched.
      if (!isLiveLiteralsEnabled) {
        return metaData22
      }
      // A val is enough here because the created State is returned from the branch instead of
      // being assigned back to this local.
      val cached = stateMetaData22
      // The parentheses make the whole if-expression the receiver of .value, so both branches must
      // yield a non-null State.
      return (if (cached == null) {
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData22)
        // Caching the new State is the only write to stateMetaData22 in this object.
        stateMetaData22 = created
        // The branch yields the new State itself, so it is read immediately after being cached.
        created
      } else {
        // Later calls take this branch and read the stored State without calling liveLiteral.
        cached
      }).value
    }
    /**
     * Cache for the registerAsset-23 metaData getter; null until that getter's first enabled call.
     */
    private var stateMetaData23: State<String>? = null
    /**
     * For the to$1 registerAsset-23 key, this returns "metaData" from metaData23 while disabled,
     * or the cached State's value while enabled.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8941)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return metaData23
      }
      // The stored State, if any, from an earlier enabled call.
      val cached = stateMetaData23
      return (if (cached == null) {
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData23)
        stateMetaData23 = created
        created
      } else {
        // Cached case: returns the existing State to the trailing .value read.
        cached
      }).value
    }
    /**
     * Cache for the registerAsset-24 metaData getter.
     */
    private var stateMetaData24: State<String>? = null
    /**
     * For the registerAsset-24 key, the default is metaData24, "metaData"; the if-expression shape
     * is the same as above.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9250)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return metaData24
      }
      val cached = stateMetaData24
      // Null only before the first enabled call for this key.
      return (if (cached == null) {
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData24)
        stateMetaData24 = created
        created
      } else {
        cached
      }).value
    }
    /**
     * Cache for the registerAsset-25 metaData getter.
     */
    private var stateMetaData25: State<String>? = null
    /**
     * For the registerAsset-25 key, the default is "metaData".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9546)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return metaData25
      }
      val cached = stateMetaData25
      // When null, the next branch seeds the State with metaData25 and caches it.
      return (if (cached == null) {
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData25)
        stateMetaData25 = created
        created
      } else {
        cached
      }).value
    }
    /**
     * Cache for the registerAsset-26 metaData getter.
     */
    private var stateMetaData26: State<String>? = null
    /**
     * For the registerAsset-26 key, the default is "metaData"; its value is independent of the
     * "role" and "action" getters for the same number.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9858)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return metaData26
      }
      // Picks the cached State or creates it, in one expression.
      val cached = stateMetaData26
      return (if (cached == null) {
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData26)
        stateMetaData26 = created
        created
      } else {
        cached
      }).value
    }
    /**
     * Cache for the registerAsset-27 metaData getter.
     */
    private var stateMetaData27: State<String>? = null
    /**
     * For the registerAsset-27 key, the default is "metaData".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10110)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return metaData27
      }
      val cached = stateMetaData27
      return (if (cached == null) {
        // Seeds the State with metaData27 on the first enabled call.
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData27)
        stateMetaData27 = created
        created
      } else {
        cached
      }).value
    }
    /**
     * Cache for the registerAsset-28 metaData getter.
     */
    private var stateMetaData28: State<String>? = null
    /**
     * For the registerAsset-28 key, the default is "metaData".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10402)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return metaData28
      }
      val cached = stateMetaData28
      return (if (cached == null) {
        // Seeds the State with metaData28 on the first enabled call.
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData28)
        stateMetaData28 = created
        created
      } else {
        cached
      }).value
    }
    /**
     * Cache for the registerAsset-29 metaData getter.
     */
    private var stateMetaData29: State<String>? = null
    /**
     * For the registerAsset-29 key, the default is "metaData".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10732)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return metaData29
      }
      val cached = stateMetaData29
      // Creates and caches the State only while stateMetaData29 is null.
      return (if (cached == null) {
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData29)
        stateMetaData29 = created
        created
      } else {
        cached
      }).value
    }
    /**
     * Cache for the registerAsset-30 metaData getter.
     */
    private var stateMetaData30: State<String>? = null
    /**
     * For the registerAsset-30 key, the default is "metaData".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11121)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return metaData30
      }
      val cached = stateMetaData30
      return (if (cached == null) {
        // Seeds the State with metaData30.
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData30)
        stateMetaData30 = created
        created
      } else {
        cached
      }).value
    }
    /**
     * Cache for the registerAsset-31 metaData getter, the last of the if-expression getters.
     */
    private var stateMetaData31: State<String>? = null
    /**
     * For the registerAsset-31 key, the default is "metaData". No getter in this shape exists for
     * 32; that key is served by the to$1 getter with default registerAsset32Value.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11474)
    fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return metaData31
      }
      val cached = stateMetaData31
      return (if (cached == null) {
        val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData31)
        stateMetaData31 = created
        created
      } else {
        // Example: returns "metaData" until the runtime updates this key, then the new value on
        // each enabled call.
        cached
      }).value
    }
    /**
     * Caches for the "namespace" getters 15 to 19; the next three cover the nested 29 and 30
     * getters and the to$1 registerAsset-32 getter.
     */
    private var registerAsset15State: State<String>? = null

    private var registerAsset16State: State<String>? = null

    private var registerAsset17State: State<String>? = null

    private var registerAsset18State: State<String>? = null

    private var registerAsset19State: State<String>? = null

    /**
     * Cache for the nested registerAsset-29 getter, whose default is "namespace".
     */
    private var registerAsset29State: State<String>? = null

    private var registerAsset30State: State<String>? = null

    /**
     * Cache for the to$1 registerAsset-32 getter, whose default is "metaData".
     */
    private var registerAsset32State: State<String>? = null

    /**
     * Default "namespace" for the key ending in registerAsset-15; the defaults for 16 to 19, 29
     * and 30 carry the same text.
     */
    private var registerAsset15Value: String = "namespace"

    private var registerAsset16Value: String = "namespace"

    private var registerAsset17Value: String = "namespace"

    private var registerAsset18Value: String = "namespace"

    private var registerAsset19Value: String = "namespace"

    /**
     * Default "namespace" for the nested to$1 registerAsset-29 key.
     */
    private var registerAsset29Value: String = "namespace"

    private var registerAsset30Value: String = "namespace"

    /**
     * Default "metaData" for the to$1 registerAsset-32 getter, although its name follows the
     * pattern of the namespace fields above.
     */
    private var registerAsset32Value: String = "metaData"

    /**
     * Getter for the namespace key of registerAsset-15. Its function name keeps hyphens inside
     * backticks, so callers must use exactly this spelling.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6546)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-15$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            // Disabled: returns "namespace" from registerAsset15Value.
            return registerAsset15Value
        }
        var state = registerAsset15State
        if (state == null) {
            // Seeds the runtime State with "namespace" and caches it in registerAsset15State.
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset15Value)
            registerAsset15State = state
        }
        // Example: returns "namespace" until the runtime updates this key.
        return state.value
    }

    /**
     * Getter for the namespace key of registerAsset-16, with default "namespace".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6845)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-16$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset16Value
        }
        var state = registerAsset16State
        if (state == null) {
            // First enabled call only: seeds the State and caches it in registerAsset16State.
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset16Value)
            registerAsset16State = state
        }
        return state.value
    }

    /**
     * Getter for the namespace key of registerAsset-17, with default "namespace".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7141)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-17$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset17Value
        }
        var state = registerAsset17State
        if (state == null) {
            // Seeds and caches the registerAsset-17 namespace State.
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset17Value)
            registerAsset17State = state
        }
        return state.value
    }

    /**
     * Getter for the namespace key of registerAsset-18, with default "namespace".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7472)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-18$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset18Value
        }
        var state = registerAsset18State
        if (state == null) {
            // Seeds and caches the registerAsset-18 namespace State.
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset18Value)
            registerAsset18State = state
        }
        return state.value
    }

    /**
     * Getter for the namespace key of registerAsset-19, with default "namespace".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7774)
    fun `String$$$this$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-19$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset19Value
        }
        var state = registerAsset19State
        if (state == null) {
            // Seeds and caches the registerAsset-19 namespace State.
            state =
                liveLiteral("String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset19Value)
            registerAsset19State = state
        }
        return state.value
    }

    /**
     * Getter for the nested to$1 key of registerAsset-29. It returns "namespace", whereas the to$0
     * nested getter for the same number returns "identifier".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10835)
    fun `String$$$this$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-29$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            // Disabled: returns "namespace" from registerAsset29Value.
            return registerAsset29Value
        }
        var state = registerAsset29State
        if (state == null) {
            // Seeds and caches the nested registerAsset-29 namespace State.
            state =
                liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset29Value)
            registerAsset29State = state
        }
        return state.value
    }

    /**
     * Getter for the nested to$1 key of registerAsset-30, with default "namespace".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11224)
    fun `String$$$this$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-30$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            return registerAsset30Value
        }
        var state = registerAsset30State
        if (state == null) {
            // Seeds and caches the nested registerAsset-30 namespace State.
            state =
                liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset30Value)
            registerAsset30State = state
        }
        return state.value
    }

    /**
     * Getter for the to$1 registerAsset-32 key. Its default, from registerAsset32Value, is
     * "metaData", matching the other to$1 getters.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11793)
    fun `String$$$this$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-32$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        if (!isLiveLiteralsEnabled) {
            // Disabled: returns "metaData".
            return registerAsset32Value
        }
        var state = registerAsset32State
        if (state == null) {
            // Seeds the State with "metaData" and caches it in registerAsset32State.
            state =
                liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", registerAsset32Value)
            registerAsset32State = state
        }
        // Example: returns "metaData" until the runtime updates this key.
        return state.value
    }
    // String literals
    private var `String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "feedback"
    /**
     * Defaults "collection", "source-list", "tile-header" and "action-chip" follow "feedback"
     * above, one per single-argument registerAsset getter.
     */
    private var `String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "collection"
    private var `String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "source-list"
    private var `String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "tile-header"
    private var `String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action-chip"
    /**
     * Defaults "title" and "subtitle" for the to$0 getters keyed registerAsset-15 and
     * registerAsset-16.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "title"
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "subtitle"
    /**
     * Defaults "type" for the $$$this to-arg getters keyed 28, 31 and 32.
     */
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"
    /**
     * Default for the tap getter. Its text matches TAG earlier in the object, but the two are
     * separate fields, and this is the one the tap getter returns.
     */
    private var `String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "GenUXPlayerAssetsPlugin"

    /**
     * Getter for the single-argument registerAsset key, whose default is "feedback".
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-registerAsset\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 4294
    )
    @Suppress("PrivatePropertyName")
    fun `String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      // Disabled: returns "feedback" without touching the State field.
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      // tmp0_cached plays the same role as state in the other getters: a local that can be
      // smart-cast after the null branch.
      var tmp0_cached = `State$String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "feedback".
        tmp0_cached =
            liveLiteral(
                "String\$arg-0\$call-registerAsset\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        // Caches the new State so that this branch runs once.
        `State$String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      // Example: returns "feedback" until the runtime updates this key, then the updated text on
      // each enabled call.
      return tmp0_cached.value
    }

    /**
     * Getter for the registerAsset-1 single-argument key, with default "collection"; its key has
     * no to$0 part, unlike the "type" getter of the same number.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-registerAsset-1\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 4423
    )
    @Suppress("PrivatePropertyName")
    fun `String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "collection" and caches it.
        tmp0_cached =
            liveLiteral(
                "String\$arg-0\$call-registerAsset-1\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      return tmp0_cached.value
    }

    /**
     * Getter for the registerAsset-2 single-argument key, with default "source-list".
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-registerAsset-2\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 4555
    )
    @Suppress("PrivatePropertyName")
    fun `String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "source-list" and caches it.
        tmp0_cached =
            liveLiteral(
                "String\$arg-0\$call-registerAsset-2\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      return tmp0_cached.value
    }

    /**
     * Getter for the registerAsset-3 single-argument key, with default "tile-header".
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-registerAsset-3\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 4688
    )
    @Suppress("PrivatePropertyName")
    fun `String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "tile-header" and caches it.
        tmp0_cached =
            liveLiteral(
                "String\$arg-0\$call-registerAsset-3\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      return tmp0_cached.value
    }

    /**
     * Getter for the registerAsset-4 single-argument key, with default "action-chip".
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-registerAsset-4\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 4804
    )
    @Suppress("PrivatePropertyName")
    fun `String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "action-chip" and caches it.
        tmp0_cached =
            liveLiteral(
                "String\$arg-0\$call-registerAsset-4\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      return tmp0_cached.value
    }

    /**
     * Getter for the to$0 value of registerAsset-15, with default "title".
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 6472
    )
    @Suppress("PrivatePropertyName")
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "title"; the "type" key getter for the same number keeps its own
        // State.
        tmp0_cached =
            liveLiteral(
                "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      return tmp0_cached.value
    }

    /**
     * Getter for the to$0 value of registerAsset-16, with default "subtitle".
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 6768
    )
    @Suppress("PrivatePropertyName")
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "subtitle" and caches it.
        tmp0_cached =
            liveLiteral(
                "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      return tmp0_cached.value
    }

    /**
     * Getter for the $$$this to-arg key of registerAsset-28, with default "type".
     */
    @LiveLiteralInfo(
        key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 10447
    )
    @Suppress("PrivatePropertyName")
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "type" and caches it.
        tmp0_cached =
            liveLiteral(
                "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      return tmp0_cached.value
    }

    /**
     * Getter for the $$$this to-arg key of registerAsset-31, with default "type".
     */
    @LiveLiteralInfo(
        key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 11519
    )
    @Suppress("PrivatePropertyName")
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "type" and caches it.
        tmp0_cached =
            liveLiteral(
                "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      return tmp0_cached.value
    }

    /**
     * Getter for the $$$this to-arg key of registerAsset-32, with default "type".
     */
    @LiveLiteralInfo(
        key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 11838
    )
    @Suppress("PrivatePropertyName")
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "type" and caches it.
        tmp0_cached =
            liveLiteral(
                "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      return tmp0_cached.value
    }

    /**
     * Getter for the tap key. Its default "GenUXPlayerAssetsPlugin" is the only literal here that
     * is not a map key or map value.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-tap\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 12860
    )
    @Suppress("PrivatePropertyName")
    fun `String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      if (!isLiveLiteralsEnabled) {
        // Disabled: returns "GenUXPlayerAssetsPlugin".
        return `String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var tmp0_cached = `State$String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (tmp0_cached == null) {
        // Seeds the State with "GenUXPlayerAssetsPlugin".
        tmp0_cached =
            liveLiteral(
                "String\$arg-0\$call-tap\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                `String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            )
        `State$String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            tmp0_cached
      }
      // Example: returns "GenUXPlayerAssetsPlugin" until the runtime updates the tap key.
      return tmp0_cached.value
    }
    /**
     * Default "htmlCardHeader" for the to$0 registerAsset-17 getter. From here to 25, each default
     * is declared just above its getter.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "htmlCardHeader"

    /**
     * Getter for the to$0 value of registerAsset-17.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7058)
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        // Seeds the State with "htmlCardHeader" and caches it on the next line.
        state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      // Example: returns "htmlCardHeader" until the runtime updates this key.
      return state.value
    }

    /**
     * Default "title" for the to$0 registerAsset-18 getter.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "title"

    /**
     * Getter for the to$0 value of registerAsset-18; it returns the same text as the
     * registerAsset-15 one but under its own key.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7398)
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        // Seeds the State with "title".
        state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "subtitle" for the to$0 registerAsset-19 getter.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "subtitle"

    /**
     * Getter for the to$0 value of registerAsset-19.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7697)
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        // Seeds the State with "subtitle".
        state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "htmlCardHeader" for the to$0 registerAsset-20 getter.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "htmlCardHeader"

    /**
     * Getter for the to$0 value of registerAsset-20.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7990)
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        // Seeds the State with "htmlCardHeader".
        state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "action" for the to$0 registerAsset-21 getter; 22 to 26 use the same text.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    /**
     * Getter for the to$0 value of registerAsset-21.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8300)
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        // Seeds the State with "action".
        state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "action" for the to$0 registerAsset-22 getter.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    /**
     * Getter for the to$0 value of registerAsset-22; it returns "action" until its State is
     * updated.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8601)
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "action" for the to$0 registerAsset-23 getter.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    /**
     * Getter for the to$0 value of registerAsset-23; it returns "action" until its State is
     * updated.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8911)
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "action" for the to$0 registerAsset-24 getter.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    /**
     * Getter for the to$0 value of registerAsset-24; it returns "action" until its State is
     * updated.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9220)
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "action" for the to$0 registerAsset-25 getter.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    /**
     * Getter for the to$0 value of registerAsset-25; it returns "action" until its State is
     * updated.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9516)
    fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
        `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "action" for the to$0 registerAsset-26 getter, which the elvis-style getter further
     * down reads.
     */
    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String =
        "html-card-link"

    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String =
        "html-card-link"

    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

    // Each accessor returns the default literal when live literals are disabled; otherwise it
    // creates the live state once, caches it and returns its current value.
    @LiveLiteralInfo(
        key =
            "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 9828)
    /**
     * Written with an elvis and a run block. If the cache is non-null it is used as is; otherwise
     * the run block creates the State, stores it and yields it as the block's last expression.
     */
    fun
        `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
        String {
      // Disabled: returns "action" with the cache untouched.
      if (!isLiveLiteralsEnabled) {
        return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      // The elvis takes the right side only when the cache is null, so the run block below
      // executes once per key.
      val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
          ?: run {
            // Seeds the new State with "action".
            val newState =
                liveLiteral(
                    "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
            // Stores the new State before it is yielded, so the next call finds it.
            `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
              newState
            // The last expression of run becomes the value of the elvis, giving state a non-null
            // State.
            newState
          }
      // Example: returns "action" until the runtime updates this key.
      return state.value
    }
    /**
     * Caches for the eight property-backed literals below; each is written only from inside its
     * own property getter.
     */
    private var externalLinkState: State<String>? = null
    private var helpSystemExperienceState: State<String>? = null
    private var helpContentOicmsIdState: State<String>? = null
    private var postBackState: State<String>? = null
    private var sourceState: State<String>? = null
    private var srState: State<String>? = null
    private var reportSrfState: State<String>? = null
    private var printState: State<String>? = null
    /**
     * The backing field holds "external-link". The custom getter returns it when live literals are
     * off and otherwise returns the State's value for the registerAsset-21 nested key.
     */
    private var externalLinkValue = "external-link"
        get() = if (!isLiveLiteralsEnabled) {
            // The backing field is the default; the getter reads it without recursion.
            field
        } else {
            (externalLinkState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { externalLinkState = it }).value
        }

    /**
     * Same getter shape as above for "help-system-experience" and the registerAsset-22 nested key.
     * The .also applies to the liveLiteral result only, so helpSystemExperienceState is written
     * only when it was null.
     */
    private var helpSystemExperienceValue = "help-system-experience"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (helpSystemExperienceState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { helpSystemExperienceState = it }).value
        }

    /**
     * Default "help-content-oicms-id" with the registerAsset-23 nested key; the cache is written
     * on the first enabled read only.
     */
    private var helpContentOicmsIdValue = "help-content-oicms-id"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (helpContentOicmsIdState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { helpContentOicmsIdState = it }).value
        }

    /**
     * Default "post-back" with the registerAsset-24 nested key.
     */
    private var postBackValue = "post-back"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (postBackState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { postBackState = it }).value
        }

    /**
     * Default "source" with the registerAsset-27 nested key.
     */
    private var sourceValue = "source"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (sourceState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { sourceState = it }).value
        }

    /**
     * Default "SR" with the registerAsset-28 nested key.
     */
    private var srValue = "SR"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (srState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { srState = it }).value
        }

    /**
     * Default "report-srf" with the registerAsset-31 nested key.
     */
    private var reportSrfValue = "report-srf"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (reportSrfState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { reportSrfState = it }).value
        }

    /**
     * Default "print" with the registerAsset-32 nested key.
     */
    private var printValue = "print"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (printState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { printState = it }).value
        }

    /**
     * The key here matches the one inside the externalLinkValue getter; that getter, not this
     * function, talks to the runtime.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 8385
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-21$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        // Reading the property runs its custom getter, so this returns "external-link" while
        // disabled, or the State's value while enabled.
        return externalLinkValue
    }

    /**
     * Wrapper over helpSystemExperienceValue; its key matches the one in that property's getter.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 8686
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-22$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return helpSystemExperienceValue
    }

    /**
     * Wrapper over helpContentOicmsIdValue; its key matches the one in that property's getter.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 8996
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-23$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return helpContentOicmsIdValue
    }

    /**
     * Wrapper over postBackValue, returning "post-back" until the runtime updates the key.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 9305
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-24$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return postBackValue
    }

    /**
     * Wrapper over sourceValue, returning "source" until the runtime updates the key.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 10171
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-27$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return sourceValue
    }

    /**
     * Wrapper over srValue, returning "SR" until the runtime updates the key.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 10457
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-28$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return srValue
    }

    /**
     * Wrapper over reportSrfValue, returning "report-srf" until the runtime updates the key.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 11529
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-31$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return reportSrfValue
    }

    /**
     * Wrapper over printValue, returning "print" until the runtime updates the key.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 11848
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-32$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return printValue
    }
    /**
     * Default "namespace" for the $$$this to-arg registerAsset-20 getter.
     */
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "namespace"

    /**
     * Getter for that key. It returns "namespace", while the to-arg getter without $$$this for the
     * same number returns another default.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8073)
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        // Seeds the State with "namespace" and caches it in the matching field near the top of the
        // object.
        state = liveLiteral(
          "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
          `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      // Example: returns "namespace" until the runtime updates this key.
      return state.value
    }

    /**
     * Default "type" for the $$$this to-arg registerAsset-21 getter.
     */
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for that key, seeded with "type". The "external-link" value for the same number comes
     * from the property-backed getter, under a different key.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8375)
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral(
          "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
          `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "type" for the $$$this to-arg registerAsset-22 getter.
     */
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for that key, seeded with "type".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8676)
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral(
          "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
          `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "type" for the $$$this to-arg registerAsset-23 getter.
     */
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for that key, seeded with "type".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8986)
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral(
          "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
          `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "type" for the $$$this to-arg registerAsset-24 getter.
     */
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

    /**
     * Getter for that key, seeded with "type".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9295)
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral(
          "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
          `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "identifier" for the $$$this to-arg registerAsset-25 getter.
     */
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "identifier"

    /**
     * Getter for that key, seeded with "identifier".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9591)
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral(
          "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
          `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "role" for the $$$this to-arg registerAsset-26 getter.
     */
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "role"

    /**
     * Getter for that key, seeded with "role".
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9878)
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral(
          "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
          `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      return state.value
    }

    /**
     * Default "identifier" for the $$$this to-arg registerAsset-27 getter.
     */
    private var `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "identifier"

    /**
     * Getter for that key, seeded with "identifier". The "source" value for the same number comes
     * from a different, property-backed getter.
     */
    @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10155)
    fun `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      }
      var state = `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
      if (state == null) {
        state = liveLiteral(
          "String\$\$\$this\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
          `String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        )
        `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
      }
      // Example: returns "identifier" until the runtime updates this key.
      return state.value
    }
    /**
     * Default "DA" for the to-arg registerAsset-15 value getter; 16 and 17 share this text.
     */
    private var valueRegisterAsset15: String = "DA"

    /**
     * Cache for that getter; null until its first enabled call.
     */
    private var stateRegisterAsset15: State<String>? = null

    /**
     * Getter for the to-arg value of registerAsset-15. It pairs with the "namespace" key getter of
     * the same number, but each has its own State.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6561)
    fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        // Disabled: returns "DA".
        return valueRegisterAsset15
      }
      // tmp0 is the local copy that lets the later read be smart-cast to non-null.
      var tmp0 = stateRegisterAsset15
      if (tmp0 == null) {
        // Seeds the State with "DA" and caches it on the next line.
        tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset15)
        stateRegisterAsset15 = tmp0
      }
      // Example: returns "DA" until the runtime updates this key.
      return tmp0.value
    }

    /**
     * Default "DA" for the registerAsset-16 value getter.
     */
    private var valueRegisterAsset16: String = "DA"

    private var stateRegisterAsset16: State<String>? = null

    /**
     * Getter for the to-arg value of registerAsset-16, seeded with "DA" and cached in
     * stateRegisterAsset16.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6860)
    fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return valueRegisterAsset16
      }
      var tmp0 = stateRegisterAsset16
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset16)
        stateRegisterAsset16 = tmp0
      }
      return tmp0.value
    }

    /**
     * Default "DA" for the registerAsset-17 value getter.
     */
    private var valueRegisterAsset17: String = "DA"

    private var stateRegisterAsset17: State<String>? = null

    /**
     * Getter for the to-arg value of registerAsset-17, seeded with "DA" and cached in
     * stateRegisterAsset17.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7156)
    fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return valueRegisterAsset17
      }
      var tmp0 = stateRegisterAsset17
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset17)
        stateRegisterAsset17 = tmp0
      }
      return tmp0.value
    }

    /**
     * Default for the registerAsset-18 value getter, a different text from the "DA" of 15 to 17;
     * 19 and 20 share it.
     */
    private var valueRegisterAsset18: String = "genOS"

    private var stateRegisterAsset18: State<String>? = null

    /**
     * Getter for the to-arg value of registerAsset-18, seeded with valueRegisterAsset18.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7487)
    fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return valueRegisterAsset18
      }
      var tmp0 = stateRegisterAsset18
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset18)
        stateRegisterAsset18 = tmp0
      }
      return tmp0.value
    }

    /**
     * Default for the registerAsset-19 value getter, the same text as the registerAsset-18 one.
     */
    private var valueRegisterAsset19: String = "genOS"

    private var stateRegisterAsset19: State<String>? = null

    /**
     * Getter for the to-arg value of registerAsset-19, cached in stateRegisterAsset19.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7789)
    fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return valueRegisterAsset19
      }
      var tmp0 = stateRegisterAsset19
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset19)
        stateRegisterAsset19 = tmp0
      }
      return tmp0.value
    }

    /**
     * Default for the registerAsset-20 value getter, the same text as the registerAsset-18 one.
     */
    private var valueRegisterAsset20: String = "genOS"

    private var stateRegisterAsset20: State<String>? = null

    /**
     * Getter for the to-arg value of registerAsset-20, cached in stateRegisterAsset20.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8088)
    fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return valueRegisterAsset20
      }
      var tmp0 = stateRegisterAsset20
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset20)
        stateRegisterAsset20 = tmp0
      }
      return tmp0.value
    }

    /**
     * Default "DA" for the nested to$1 value getter of registerAsset-29.
     */
    private var valueNestedRegisterAsset29: String = "DA"

    private var stateNestedRegisterAsset29: State<String>? = null

    /**
     * Getter for the nested to$1 value of registerAsset-29. Its key ends like the "namespace"
     * getter's but starts with arg-0 instead of $$$this, so the two are separate entries.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10850)
    fun `String$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return valueNestedRegisterAsset29
      }
      var tmp0 = stateNestedRegisterAsset29
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueNestedRegisterAsset29)
        stateNestedRegisterAsset29 = tmp0
      }
      return tmp0.value
    }

    /**
     * Default for the nested to$1 value getter of registerAsset-30, the same text as the
     * registerAsset-18 value.
     */
    private var valueNestedRegisterAsset30: String = "genOS"

    private var stateNestedRegisterAsset30: State<String>? = null

    /**
     * Getter for the nested to$1 value of registerAsset-30, seeded with valueNestedRegisterAsset30
     * and cached in stateNestedRegisterAsset30.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11239)
    fun `String$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
      if (!isLiveLiteralsEnabled) {
        return valueNestedRegisterAsset30
      }
      var tmp0 = stateNestedRegisterAsset30
      if (tmp0 == null) {
        tmp0 = liveLiteral("String\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueNestedRegisterAsset30)
        stateNestedRegisterAsset30 = tmp0
      }
      // Example: returns the default text until the runtime updates this key; afterwards, enabled
      // calls return the update and disabled calls still return the default.
      return tmp0.value
    }
}
