package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo

// Backing values and live-edit state for the literals used in GenUXPlayerPlugin.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
object `LiveLiterals$GenUXPlayerPluginKt` {
    // Int literals
    private var `Int$class_GenUXPlayerPlugin`: Int = 0
    /**
     * This holder and every holder below it are private and mutable, so only this object can read
     * or set them. Each starts null, so any read must handle the case where no State has been set
     * yet. Until one is set, the Int above keeps its plain starting value of 0.
     */
    private var `State$Int$class_GenUXPlayerPlugin`: State<Int>? = null

    // String literal states
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Kotlin allows '$' in a name only inside backticks, so every name here needs them. Removing
     * the backticks on any holder stops the object from compiling.
     */
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * Neighbouring names differ only in the number after registerAsset_. Two holders with the same
     * name are a compile error, so check the number when copying a line.
     */
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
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
    /**
     * In this group, only suffixes 29 and 30 get a second, deeper-nested holder. The groups
     * starting with to$1 and arg_0$call_to$0 follow the same pattern.
     */
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * This group mirrors the to$0 group above one for one: suffixes 15 to 32, then the two
     * deeper-nested holders for 29 and 30. Adding or removing a suffix in one group leaves the
     * other unchanged unless both are edited.
     */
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
    /**
     * This pair is the to$1 counterpart of the two deeper-nested to$0 holders above, again only
     * for suffixes 29 and 30.
     */
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * This group covers suffixes 15 to 28, then 31 and 32. It has no holders for 29 or 30, the
     * only two suffixes that have deeper-nested holders in the other groups.
     */
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$$$this$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * This run has one holder with no numeric suffix, then suffixes 1 to 4, which makes five
     * holders.
     */
    private var `State$String$arg_0$call_registerAsset$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * This is the only holder in the object whose name contains call_tap.
     */
    private var `State$String$arg_0$call_tap$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * This group runs from suffix 15 to 32 in order, like the two $$$this groups above. It is
     * followed by the deeper-nested holders for 29 and 30.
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
    /**
     * These four deeper-nested holders come in pairs, to$0 for 29 and 30, then to$1 for 29 and 30.
     * Each pair keeps the same suffix order as the rest of the object.
     */
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    /**
     * This last group stops at suffix 21. It has no holders for suffixes 22 to 32, unlike the
     * matching $$$this group above, which also covers 22 to 28, 31 and 32.
     */
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
    private var `State$String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
}
