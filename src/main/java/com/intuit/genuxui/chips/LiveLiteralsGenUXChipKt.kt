/*
 * Supplies five literal values for a chip composable and three of its previews: a border width, a
 * preview border width and three preview text strings. Each getter checks isLiveLiteralsEnabled on
 * every call. When it is off, the getter returns its private default field. When it is on, the
 * getter creates a Compose State with liveLiteral(key, default) on first use, stores it in the
 * paired nullable State field, and returns that State's value. Cached States remain in the object
 * and are shared by every caller, so a value pushed under one key reaches every reader of that
 * getter.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genuxui.chips

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live Literals for GenUXChip
 *
 * Enables hot-reload of literal values during development. Changes to these literals
 * are reflected at runtime when Live Literals are enabled.
 *
 * Component: GenUXChip
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chips/GenUXChip.kt")
object `LiveLiterals$GenUXChipKt` {
    /**
     * Live Literal for border width of chip
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-assistChipBorder\$param-border\$fun-GenUXChip", offset = 1524)
    fun `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$param_border$fun_GenUXChip`(): Int {
        // Because the flag is checked before the cache, turning live literals off makes this
        // getter return the plain default even when a State was already cached.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$param_border$fun_GenUXChip`
        }
        // The local copy allows a smart cast from State<Int>? after the null check; the var
        // property itself could not be smart-cast.
        var state = `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$param_border$fun_GenUXChip`
        if (state == null) {
            // The key string must match the @LiveLiteralInfo key exactly, since runtime updates
            // are matched to the State by that string.
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-assistChipBorder\$param-border\$fun-GenUXChip",
                `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$param_border$fun_GenUXChip`
            )
            // Caching the State means liveLiteral runs only while the field is still null, and
            // later reads share one State object.
            `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$param_border$fun_GenUXChip` = state
        }
        // Reading value during composition subscribes the caller, so an update to this key can
        // trigger recomposition.
        return state.value
    }

    /**
     * Live Literal for basic preview text
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXChipBasicPreview", offset = 1877)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipBasicPreview`(): String {
        // Basic preview text: a disabled call returns "Quick chip". An enabled call returns the
        // cached State's value, which is also "Quick chip" until an update arrives for this key.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipBasicPreview`
        }
        var state = `State$String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipBasicPreview`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXChipBasicPreview",
                `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipBasicPreview`
            )
            `State$String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipBasicPreview` = state
        }
        return state.value
    }

    /**
     * Live Literal for custom border width preview
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-assistChipBorder\$arg-4\$call-GenUXChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXChipWithCustomBorderPreview", offset = 2275)
    fun `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`(): Int {
        // The custom-border preview width defaults to 1, separate from the border getter's 2,
        // because each value has its own key, field and State.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-assistChipBorder\$arg-4\$call-GenUXChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXChipWithCustomBorderPreview",
                `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`
            )
            `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview` = state
        }
        return state.value
    }

    /**
     * Live Literal for custom border preview text
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXChipWithCustomBorderPreview", offset = 2098)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`(): String {
        // This getter returns the same default text as the basic and icon previews, but through
        // its own key and State. A runtime change to one preview's text therefore leaves the other
        // two unchanged.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`
        }
        var state = `State$String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXChipWithCustomBorderPreview",
                `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`
            )
            `State$String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview` = state
        }
        return state.value
    }

    /**
     * Live Literal for icon chip preview text
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXChipWithIconPreview", offset = 2479)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithIconPreview`(): String {
        // Icon preview text follows the same path: the plain default while disabled, otherwise the
        // lazily created State cached in its paired field.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithIconPreview`
        }
        var state = `State$String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithIconPreview`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXChipWithIconPreview",
                `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithIconPreview`
            )
            `State$String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithIconPreview` = state
        }
        return state.value
    }

    // Internal state fields for Live Literals
    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$param_border$fun_GenUXChip`: androidx.compose.runtime.State<Int>? = null

    /**
     * Like the other State fields, this one starts null, is filled by its getter's first enabled
     * call, and is not reset anywhere here.
     */
    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `State$String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipBasicPreview`: androidx.compose.runtime.State<String>? = null

    /**
     * This State is independent of the border State above, so the preview and component border
     * widths can be changed separately at runtime.
     */
    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`: androidx.compose.runtime.State<Int>? = null

    /**
     * The suppressions only silence naming inspections on these backticked names and have no
     * effect at runtime.
     */
    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `State$String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`: androidx.compose.runtime.State<String>? = null

    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `State$String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithIconPreview`: androidx.compose.runtime.State<String>? = null

    // Default values for fallback when Live Literals are disabled
    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$param_border$fun_GenUXChip`: Int = 2

    /**
     * Each default is returned directly while live literals are off and seeds the State on the
     * first enabled call. Editing it later does not alter an already cached State.
     */
    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipBasicPreview`: String = "Quick chip"

    /**
     * With live literals off, the custom-border preview gets 1 here while the component border
     * getter gets 2, showing that the two values are separate.
     */
    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`: Int = 1

    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithCustomBorderPreview`: String = "Quick chip"

    /**
     * Three fields hold the same text, but each pairs with its own key. Merging them would make
     * one runtime update change every preview at once.
     */
    @Suppress("ObjectPropertyName", "PrivatePropertyName", "RedundantSuppression")
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_GenUXChip$fun_$anonymous$$arg_1$call_Apply$fun_GenUXChipWithIconPreview`: String = "Quick chip"
}
