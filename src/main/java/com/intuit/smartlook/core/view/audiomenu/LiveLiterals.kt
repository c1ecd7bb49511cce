/*
 * Serves the constant values used by AudioMenu through getter functions, each of which returns
 * either a fixed default or, when live literals are on, the current value of a State registered
 * under a string key. Each getter checks isLiveLiteralsEnabled first, and when that flag is off it
 * returns its default without touching its field. When the flag is on, the first call creates the
 * State through liveLiteral and caches it in the matching private field. Later calls read that
 * cached State's value. Each getter passes liveLiteral the same key that its LiveLiteralInfo
 * annotation carries, and no getter reads another getter's field.
 */
package com.intuit.smartlook.core.view.audiomenu

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Holds the [State]s for the literals of AudioMenu.kt so that their values can be
 * updated at runtime. The states are only used when live literals are enabled.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/audiomenu/AudioMenu.kt")
@OptIn(InternalComposeApi::class)
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
object `LiveLiterals$AudioMenuKt` {
    /**
     * Each field starts null and is set by its own getter the first time that getter runs while
     * live literals are enabled. If the flag stays off, the field stays null for good.
     */
    private var `State$Int$class_AudioMenu`: State<Int>? = null
    private var `State$String$arg_0$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`: State<String>? =
        null
    private var `State$String$arg_0$call_replace$$this$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`: State<String>? =
        null
    private var `State$String$arg_0$call_replace$arg_0$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`: State<String>? =
        null
    private var `State$String$arg_1$call_replace$$this$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`: State<String>? =
        null
    private var `State$String$arg_1$call_replace$arg_0$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`: State<String>? =
        null

    @LiveLiteralInfo(key = "Int\$class-AudioMenu", offset = -1)
    fun `Int$class_AudioMenu`(): Int {
        // With the flag off, callers get 8 with no State lookup. The same 8 is the default handed
        // to liveLiteral below, so both paths agree until the State's value is changed.
        if (!isLiveLiteralsEnabled) return 8
        // The elvis reuses the cached State. Only when the field is still null does liveLiteral
        // run, and also stores the new State so the next call skips creation.
        return (`State$Int$class_AudioMenu` ?: liveLiteral("Int\$class-AudioMenu", 8).also {
            `State$Int$class_AudioMenu` = it
        }).value
    }

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-plus\$\$this\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
        offset = 1695
    )
    /**
     * Follows the same cache-or-create pattern as the Int getter, with "," as both the disabled
     * return and the liveLiteral default.
     */
    fun `String$arg_0$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`(): String {
        if (!isLiveLiteralsEnabled) return ","
        // The State is read through value on every call, so a change to the State shows up on the
        // next read without resetting the field.
        return (`State$String$arg_0$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`
            ?: liveLiteral(
                "String\$arg-0\$call-plus\$\$this\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
                ","
            ).also {
                `State$String$arg_0$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu` =
                    it
            }).value
    }

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-replace\$\$this\$call-plus\$\$this\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
        offset = 1680
    )
    /**
     * Its default is a single space, returned as is while live literals are off.
     */
    fun `String$arg_0$call_replace$$this$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`(): String {
        if (!isLiveLiteralsEnabled) return " "
        return (`State$String$arg_0$call_replace$$this$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`
            ?: liveLiteral(
                "String\$arg-0\$call-replace\$\$this\$call-plus\$\$this\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
                " "
            ).also {
                // The assignment in also runs only on the first enabled call, because later calls
                // take the left side of the elvis.
                `State$String$arg_0$call_replace$$this$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu` =
                    it
            }).value
    }

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-replace\$arg-0\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
        offset = 1724
    )
    /**
     * Same single-space default as the getter above, but under its own key and its own field, so
     * each State can change on its own.
     */
    fun `String$arg_0$call_replace$arg_0$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`(): String {
        if (!isLiveLiteralsEnabled) return " "
        return (`State$String$arg_0$call_replace$arg_0$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`
            ?: liveLiteral(
                "String\$arg-0\$call-replace\$arg-0\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
                " "
            ).also {
                `State$String$arg_0$call_replace$arg_0$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu` =
                    it
            }).value
    }

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-replace\$\$this\$call-plus\$\$this\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
        offset = 1685
    )
    /**
     * Its default is an underscore, used directly when the flag is off and as the initial State
     * value when it is on.
     */
    fun `String$arg_1$call_replace$$this$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`(): String {
        if (!isLiveLiteralsEnabled) return "_"
        return (`State$String$arg_1$call_replace$$this$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`
            ?: liveLiteral(
                "String\$arg-1\$call-replace\$\$this\$call-plus\$\$this\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
                "_"
            ).also {
                `State$String$arg_1$call_replace$$this$call_plus$$this$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu` =
                    it
            }).value
    }

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-replace\$arg-0\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
        offset = 1729
    )
    /**
     * Also defaults to an underscore, kept in its own field under a key that differs from the
     * other underscore getter's.
     */
    fun `String$arg_1$call_replace$arg_0$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`(): String {
        if (!isLiveLiteralsEnabled) return "_"
        return (`State$String$arg_1$call_replace$arg_0$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu`
            ?: liveLiteral(
                "String\$arg-1\$call-replace\$arg-0\$call-plus\$val-uiObjectDetail\$fun-beaconEvent\$class-AudioMenu",
                "_"
            ).also {
                `State$String$arg_1$call_replace$arg_0$call_plus$val_uiObjectDetail$fun_beaconEvent$class_AudioMenu` =
                    it
            }).value
    }
}
