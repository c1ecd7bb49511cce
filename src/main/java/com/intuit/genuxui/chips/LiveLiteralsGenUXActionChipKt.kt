/*
 * Serves seven literal values for a chip composable and its preview: a link parameter default, two
 * padding numbers, a corner radius, a border width, a log prefix and preview text. Each value has
 * a getter that reads isLiveLiteralsEnabled first. When it is off, the getter returns its private
 * default field. When it is on, the getter creates a Compose State with liveLiteral(key, default)
 * on first use, caches it in the paired nullable State field, and returns that State's value.
 * Getters, State fields and default fields pair one to one by name, and the cached States stay in
 * the object, shared by every caller.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genuxui.chips

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live Literals for GenUXActionChip Component
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chips/GenUXActionChip.kt")
object `LiveLiterals$GenUXActionChipKt` {
    /**
     * Default link to handle (Live Literal)
     */
    @LiveLiteralInfo(key = "String\$param-linkToHandle\$fun-GenUXActionChip", offset = 1404)
    fun `String$param_linkToHandle$fun_GenUXActionChip`(): String {
        // The flag is read on every call, not once. If it turns false after a State was cached,
        // this getter falls back to the plain field and ignores the cached State until the flag is
        // true again.
        if (!isLiveLiteralsEnabled) {
            return `String$param_linkToHandle$fun_GenUXActionChip`
        }
        // Copying the field into a local lets the null check below smart-cast it to State<String>,
        // which a mutable var property cannot get.
        var state = `State$String$param_linkToHandle$fun_GenUXActionChip`
        if (state == null) {
            // liveLiteral registers a State under this key, seeded with the default field. This
            // key text must stay identical to the @LiveLiteralInfo key above, because runtime
            // updates are matched by that string.
            state = liveLiteral("String\$param-linkToHandle\$fun-GenUXActionChip", `String$param_linkToHandle$fun_GenUXActionChip`)
            // Storing the State means later calls skip liveLiteral, so every later read goes to
            // the same State object and sees any value pushed to it under the key.
            `State$String$param_linkToHandle$fun_GenUXActionChip` = state
        }
        // Reading state.value during composition records a read, so a runtime change to this
        // literal can cause callers to recompose.
        return state.value
    }

    /**
     * Vertical padding of the chip modifier (Live Literal)
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_vertical\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-GenUXActionChip", offset = 1671)
    fun `Int$$$this$call_$get_dp$$val_tmp1_vertical$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`(): Int {
        // Traced for the vertical padding: when disabled, the call returns 12 straight from the
        // field. When enabled, the first call seeds a State with 12 and caches it, and later calls
        // return that State's value, which stays 12 until it is changed at runtime.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp1_vertical$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`
        }
        var state = `State$Int$$$this$call_$get_dp$$val_tmp1_vertical$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_vertical\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-GenUXActionChip",
                `Int$$$this$call_$get_dp$$val_tmp1_vertical$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`
            )
            // This State is cached apart from the horizontal padding State, so the two paddings of
            // the same modifier can be changed at runtime independently.
            `State$Int$$$this$call_$get_dp$$val_tmp1_vertical$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip` = state
        }
        return state.value
    }

    /**
     * Horizontal padding of the chip modifier (Live Literal)
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_horizontal\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-GenUXActionChip", offset = 1691)
    fun `Int$$$this$call_$get_dp$$val_tmp2_horizontal$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`(): Int {
        // This getter follows the same path as the vertical one with default 16: a disabled call
        // returns 16, and an enabled call returns the cached State's current value.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp2_horizontal$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`
        }
        var state = `State$Int$$$this$call_$get_dp$$val_tmp2_horizontal$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_horizontal\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-1\$call-GenUXChip\$fun-GenUXActionChip",
                `Int$$$this$call_$get_dp$$val_tmp2_horizontal$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`
            )
            `State$Int$$$this$call_$get_dp$$val_tmp2_horizontal$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip` = state
        }
        return state.value
    }

    /**
     * Corner radius in dp (Live Literal)
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-GenUXChip\$fun-GenUXActionChip", offset = 1841)
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXActionChip`(): Int {
        // The getter returns only the raw Int, 100 by default, so any conversion to a size or
        // shape happens in the caller.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXActionChip`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXActionChip`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-GenUXChip\$fun-GenUXActionChip",
                `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXActionChip`
            )
            `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXActionChip` = state
        }
        return state.value
    }

    /**
     * Border width (Live Literal)
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-assistChipBorder\$arg-4\$call-GenUXChip\$fun-GenUXActionChip", offset = 1950)
    fun `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXActionChip`(): Int {
        // The default of 2 is a separate literal from the border default held for GenUXChip in the
        // other object, so changing one under its key leaves the other unchanged.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXActionChip`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXActionChip`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-assistChipBorder\$arg-4\$call-GenUXChip\$fun-GenUXActionChip",
                `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXActionChip`
            )
            `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXActionChip` = state
        }
        return state.value
    }

    /**
     * Log message prefix for redirects (Live Literal)
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-d\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-\$anonymous\$\$arg-5\$call-GenUXChip\$fun-GenUXActionChip", offset = 2051)
    fun `String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_$anonymous$$arg_5$call_GenUXChip$fun_GenUXActionChip`(): String {
        // The returned prefix includes a trailing space, so a caller that appends a value directly
        // after it gets a separating space without adding one.
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_$anonymous$$arg_5$call_GenUXChip$fun_GenUXActionChip`
        }
        var state = `State$String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_$anonymous$$arg_5$call_GenUXChip$fun_GenUXActionChip`
        if (state == null) {
            state = liveLiteral(
                "String\$0\$str\$arg-0\$call-d\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-\$anonymous\$\$arg-5\$call-GenUXChip\$fun-GenUXActionChip",
                `String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_$anonymous$$arg_5$call_GenUXChip$fun_GenUXActionChip`
            )
            `State$String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_$anonymous$$arg_5$call_GenUXChip$fun_GenUXActionChip` = state
        }
        return state.value
    }

    /**
     * Preview chip text (Live Literal)
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXActionChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-ActionChipPreview", offset = 2468)
    fun `String$arg_0$call_GenUXActionChip$fun_$anonymous$$arg_1$call_Apply$fun_ActionChipPreview`(): String {
        // This text is used only by the preview, but it takes the same disabled-or-cached path as
        // the other getters.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_GenUXActionChip$fun_$anonymous$$arg_1$call_Apply$fun_ActionChipPreview`
        }
        var state = `State$String$arg_0$call_GenUXActionChip$fun_$anonymous$$arg_1$call_Apply$fun_ActionChipPreview`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-GenUXActionChip\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-ActionChipPreview",
                `String$arg_0$call_GenUXActionChip$fun_$anonymous$$arg_1$call_Apply$fun_ActionChipPreview`
            )
            `State$String$arg_0$call_GenUXActionChip$fun_$anonymous$$arg_1$call_Apply$fun_ActionChipPreview` = state
        }
        return state.value
    }

    // Internal state backing fields for live literals
    private var `State$String$param_linkToHandle$fun_GenUXActionChip`: State<String>? = null
    /**
     * Each State field starts null and is set by its getter's first enabled call. Nothing here
     * clears it afterwards, including when live literals are later disabled.
     */
    private var `State$Int$$$this$call_$get_dp$$val_tmp1_vertical$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`: State<Int>? = null
    private var `State$Int$$$this$call_$get_dp$$val_tmp2_horizontal$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`: State<Int>? = null
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXActionChip`: State<Int>? = null
    private var `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXActionChip`: State<Int>? = null
    private var `State$String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_$anonymous$$arg_5$call_GenUXChip$fun_GenUXActionChip`: State<String>? = null
    private var `State$String$arg_0$call_GenUXActionChip$fun_$anonymous$$arg_1$call_Apply$fun_ActionChipPreview`: State<String>? = null

    // Default values
    private var `String$param_linkToHandle$fun_GenUXActionChip`: String = ""
    /**
     * These defaults are what each getter returns while live literals are off, and what seeds its
     * State on the first enabled call. After a State is cached, editing the default no longer
     * changes what the enabled getter returns.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp1_vertical$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`: Int = 12
    private var `Int$$$this$call_$get_dp$$val_tmp2_horizontal$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`: Int = 16
    private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXActionChip`: Int = 100
    private var `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXActionChip`: Int = 2
    /**
     * The trailing space is part of the stored value, and a runtime update to this key replaces
     * the whole string, space included.
     */
    private var `String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_$anonymous$$arg_5$call_GenUXChip$fun_GenUXActionChip`: String = "redirect to "
    /**
     * The preview text default is held apart from the component's own values, so changing it
     * affects only the preview.
     */
    private var `String$arg_0$call_GenUXActionChip$fun_$anonymous$$arg_1$call_Apply$fun_ActionChipPreview`: String = "Take me to the report"
}
