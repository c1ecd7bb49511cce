/*
 * Supplies the literal values named after FeedbackChip's equals, hashCode, toString and isSelected
 * default, so that each can be served either as a fixed value or as a replaceable one. Each
 * literal has three parts: a plain backing field holding its default, a nullable State field, and
 * an accessor that picks between them. While live literals are off, the plain field is returned
 * and the State field stays null. While they are on, the first call seeds a State from the plain
 * default through liveLiteral and caches it, and later calls read that State. No accessor calls
 * another or shares a field with another, so they can be called in any order.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.view.feedback.model

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of FeedbackChip that can be edited live; each accessor returns the compiled
 * value unless live literals are enabled, in which case the value comes from a cached [State].
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/feedback/model/FeedbackChip.kt")
object `LiveLiterals$FeedbackChipKt` {

    /**
     * Defaults differ by branch: the when_1 to when_4 entries start false, while the unnumbered
     * branch and the equals result further down start true. Each plain field is read on every call
     * while live literals are off, and only once, as the State seed, while they are on.
     */
    private var `Boolean$branch$when_1$fun_equals$class_FeedbackChip`: Boolean = false
    private var `Boolean$branch$when_2$fun_equals$class_FeedbackChip`: Boolean = false
    private var `Boolean$branch$when_3$fun_equals$class_FeedbackChip`: Boolean = false
    private var `Boolean$branch$when_4$fun_equals$class_FeedbackChip`: Boolean = false
    /**
     * Defaults to false; its accessor is the only one whose annotation carries a non-negative
     * offset.
     */
    private var `Boolean$param_isSelected$class_FeedbackChip`: Boolean = false
    /**
     * Each State field is null until its own accessor first runs with live literals on. Nothing in
     * this object sets it back to null, so from then on that accessor's live value comes from the
     * State and no longer from the plain field.
     */
    private var `State$Boolean$branch$when$fun_equals$class_FeedbackChip`: State<Boolean>? = null
    private var `State$Boolean$branch$when_1$fun_equals$class_FeedbackChip`: State<Boolean>? = null
    private var `State$Boolean$branch$when_2$fun_equals$class_FeedbackChip`: State<Boolean>? = null
    private var `State$Boolean$branch$when_3$fun_equals$class_FeedbackChip`: State<Boolean>? = null
    private var `State$Boolean$branch$when_4$fun_equals$class_FeedbackChip`: State<Boolean>? = null
    private var `State$Boolean$fun_equals$class_FeedbackChip`: State<Boolean>? = null
    private var `State$Boolean$param_isSelected$class_FeedbackChip`: State<Boolean>? = null
    private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackChip`: State<Int>? = null
    private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackChip`: State<Int>? = null
    private var `State$Int$class_FeedbackChip`: State<Int>? = null
    /**
     * The String State fields are numbered 0, 1, 3, 4, 6, 7 and 9 to match their plain fields; the
     * numbers are only part of the names and keys and are never read as values.
     */
    private var `State$String$0$str$fun_toString$class_FeedbackChip`: State<String>? = null
    private var `State$String$1$str$fun_toString$class_FeedbackChip`: State<String>? = null
    private var `State$String$3$str$fun_toString$class_FeedbackChip`: State<String>? = null
    private var `State$String$4$str$fun_toString$class_FeedbackChip`: State<String>? = null
    private var `State$String$6$str$fun_toString$class_FeedbackChip`: State<String>? = null
    private var `State$String$7$str$fun_toString$class_FeedbackChip`: State<String>? = null
    private var `State$String$9$str$fun_toString$class_FeedbackChip`: State<String>? = null
    /**
     * The toString pieces are separate fields even where the text repeats, as with the two ", "
     * entries at 3 and 6. Because of this, each piece has its own key and State, and changing one
     * leaves its twin untouched.
     */
    private var `String$0$str$fun_toString$class_FeedbackChip`: String = "FeedbackChip("
    private var `String$1$str$fun_toString$class_FeedbackChip`: String = "title="
    private var `String$3$str$fun_toString$class_FeedbackChip`: String = ", "
    private var `String$4$str$fun_toString$class_FeedbackChip`: String = "titleForTracking="
    private var `String$6$str$fun_toString$class_FeedbackChip`: String = ", "
    private var `String$7$str$fun_toString$class_FeedbackChip`: String = "isSelected="
    private var `String$9$str$fun_toString$class_FeedbackChip`: String = ")"
    /**
     * Both hashCode entries default to 31 but are stored apart under distinct keys, so the two
     * accessors can return different values once their States diverge.
     */
    private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackChip`: Int = 31
    private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackChip`: Int = 31
    private var `Boolean$branch$when$fun_equals$class_FeedbackChip`: Boolean = true
    private var `Boolean$fun_equals$class_FeedbackChip`: Boolean = true
    /**
     * Defaults to 8 and has the shortest key of all the entries.
     */
    private var `Int$class_FeedbackChip`: Int = 8

    /**
     * Every accessor below follows this same shape. For example, with live literals off this
     * returns true straight from the plain field. With them on, the first call builds a State
     * seeded with true under this key and stores it, and every later call returns whatever that
     * State holds.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-FeedbackChip", offset = -2)
    fun `Boolean$branch$when$fun_equals$class_FeedbackChip`(): Boolean {
        // The flag is read on every call, not once. If it changes between calls, a State built
        // earlier is bypassed while the flag is off and read again once it is back on.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when$fun_equals$class_FeedbackChip`
        }
        // The field is copied into a local so that the null test and the final read use one
        // reference.
        var state = `State$Boolean$branch$when$fun_equals$class_FeedbackChip`
        if (state == null) {
            // The key string here matches the annotation's key character for character, with '-'
            // where the function name has '_'. Keep both in step when renaming.
            state = liveLiteral(
                "Boolean\$branch\$when\$fun-equals\$class-FeedbackChip",
                `Boolean$branch$when$fun_equals$class_FeedbackChip`
            )
            // Without this store, every enabled call would call liveLiteral again instead of
            // reusing the State.
            `State$Boolean$branch$when$fun_equals$class_FeedbackChip` = state
        }
        // The state is non-null here because it was either already cached or just assigned above.
        return state.value
    }

    /**
     * Seeded with false; the steps match the accessor above, with its own key and State field.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-FeedbackChip", offset = -2)
    fun `Boolean$branch$when_1$fun_equals$class_FeedbackChip`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_1$fun_equals$class_FeedbackChip`
        }
        var state = `State$Boolean$branch$when_1$fun_equals$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when-1\$fun-equals\$class-FeedbackChip",
                `Boolean$branch$when_1$fun_equals$class_FeedbackChip`
            )
            `State$Boolean$branch$when_1$fun_equals$class_FeedbackChip` = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-FeedbackChip", offset = -2)
    fun `Boolean$branch$when_2$fun_equals$class_FeedbackChip`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_2$fun_equals$class_FeedbackChip`
        }
        var state = `State$Boolean$branch$when_2$fun_equals$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when-2\$fun-equals\$class-FeedbackChip",
                `Boolean$branch$when_2$fun_equals$class_FeedbackChip`
            )
            `State$Boolean$branch$when_2$fun_equals$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * The when_3 entry has the same seed and steps as when_1 and when_2, but its State is kept
     * separate from theirs.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-FeedbackChip", offset = -2)
    fun `Boolean$branch$when_3$fun_equals$class_FeedbackChip`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_3$fun_equals$class_FeedbackChip`
        }
        var state = `State$Boolean$branch$when_3$fun_equals$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when-3\$fun-equals\$class-FeedbackChip",
                `Boolean$branch$when_3$fun_equals$class_FeedbackChip`
            )
            `State$Boolean$branch$when_3$fun_equals$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * The when_4 entry is the last of the false-seeded branch entries.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-FeedbackChip", offset = -2)
    fun `Boolean$branch$when_4$fun_equals$class_FeedbackChip`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_4$fun_equals$class_FeedbackChip`
        }
        var state = `State$Boolean$branch$when_4$fun_equals$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when-4\$fun-equals\$class-FeedbackChip",
                `Boolean$branch$when_4$fun_equals$class_FeedbackChip`
            )
            `State$Boolean$branch$when_4$fun_equals$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * Seeded with true, like the unnumbered branch entry, but under a key without the branch part.
     */
    @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-FeedbackChip", offset = -2)
    fun `Boolean$fun_equals$class_FeedbackChip`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_equals$class_FeedbackChip`
        }
        var state = `State$Boolean$fun_equals$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$fun-equals\$class-FeedbackChip",
                `Boolean$fun_equals$class_FeedbackChip`
            )
            `State$Boolean$fun_equals$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * Seeded with false; its annotation offset of 168 is metadata only, since no accessor here
     * reads offsets.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isSelected\$class-FeedbackChip", offset = 168)
    fun `Boolean$param_isSelected$class_FeedbackChip`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_isSelected$class_FeedbackChip`
        }
        var state = `State$Boolean$param_isSelected$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$param-isSelected\$class-FeedbackChip",
                `Boolean$param_isSelected$class_FeedbackChip`
            )
            `State$Boolean$param_isSelected$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * Returns 31 from the plain field while live literals are off. With them on, the first call
     * seeds the State with 31.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-FeedbackChip", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackChip`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackChip`
        }
        var state = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-FeedbackChip",
                `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackChip`
            )
            `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * Mirrors the accessor above with the set-result-1 key. It seeds its own State with 31, so an
     * edit to one of the two hashCode entries does not reach the other.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-FeedbackChip", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackChip`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackChip`
        }
        var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-FeedbackChip",
                `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackChip`
            )
            `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * The annotation uses offset -1 where most others use -2; the offset does not change how the
     * value is chosen.
     */
    @LiveLiteralInfo(key = "Int\$class-FeedbackChip", offset = -1)
    fun `Int$class_FeedbackChip`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_FeedbackChip`
        }
        var state = `State$Int$class_FeedbackChip`
        if (state == null) {
            // Same call as the others, written on one line; the key still matches the annotation.
            state = liveLiteral("Int\$class-FeedbackChip", `Int$class_FeedbackChip`)
            `State$Int$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * Returns "FeedbackChip(" while live literals are off. When they are on, that text seeds the
     * State on first use.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-FeedbackChip", offset = -2)
    fun `String$0$str$fun_toString$class_FeedbackChip`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$fun_toString$class_FeedbackChip`
        }
        var state = `State$String$0$str$fun_toString$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "String\$0\$str\$fun-toString\$class-FeedbackChip",
                `String$0$str$fun_toString$class_FeedbackChip`
            )
            `State$String$0$str$fun_toString$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * Seeded with "title="; like every String accessor, it never returns null, since both the
     * plain field and the State are non-null String types.
     */
    @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-FeedbackChip", offset = -2)
    fun `String$1$str$fun_toString$class_FeedbackChip`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$1$str$fun_toString$class_FeedbackChip`
        }
        var state = `State$String$1$str$fun_toString$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "String\$1\$str\$fun-toString\$class-FeedbackChip",
                `String$1$str$fun_toString$class_FeedbackChip`
            )
            `State$String$1$str$fun_toString$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * The first of the two ", " entries; its State is independent of the one at key 6.
     */
    @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-FeedbackChip", offset = -2)
    fun `String$3$str$fun_toString$class_FeedbackChip`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$3$str$fun_toString$class_FeedbackChip`
        }
        var state = `State$String$3$str$fun_toString$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "String\$3\$str\$fun-toString\$class-FeedbackChip",
                `String$3$str$fun_toString$class_FeedbackChip`
            )
            `State$String$3$str$fun_toString$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * Seeded with "titleForTracking=", under the key numbered 4.
     */
    @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-FeedbackChip", offset = -2)
    fun `String$4$str$fun_toString$class_FeedbackChip`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$4$str$fun_toString$class_FeedbackChip`
        }
        var state = `State$String$4$str$fun_toString$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "String\$4\$str\$fun-toString\$class-FeedbackChip",
                `String$4$str$fun_toString$class_FeedbackChip`
            )
            `State$String$4$str$fun_toString$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * The second ", " entry. It starts equal to the one at key 3 but is looked up and cached on
     * its own.
     */
    @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-FeedbackChip", offset = -2)
    fun `String$6$str$fun_toString$class_FeedbackChip`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$6$str$fun_toString$class_FeedbackChip`
        }
        var state = `State$String$6$str$fun_toString$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "String\$6\$str\$fun-toString\$class-FeedbackChip",
                `String$6$str$fun_toString$class_FeedbackChip`
            )
            `State$String$6$str$fun_toString$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * Seeded with "isSelected="; the same lazy caching applies as for every accessor.
     */
    @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-FeedbackChip", offset = -2)
    fun `String$7$str$fun_toString$class_FeedbackChip`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$7$str$fun_toString$class_FeedbackChip`
        }
        var state = `State$String$7$str$fun_toString$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "String\$7\$str\$fun-toString\$class-FeedbackChip",
                `String$7$str$fun_toString$class_FeedbackChip`
            )
            `State$String$7$str$fun_toString$class_FeedbackChip` = state
        }
        return state.value
    }

    /**
     * Returns ")" while live literals are off; this is the highest-numbered toString piece.
     */
    @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-FeedbackChip", offset = -2)
    fun `String$9$str$fun_toString$class_FeedbackChip`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$9$str$fun_toString$class_FeedbackChip`
        }
        var state = `State$String$9$str$fun_toString$class_FeedbackChip`
        if (state == null) {
            state = liveLiteral(
                "String\$9\$str\$fun-toString\$class-FeedbackChip",
                `String$9$str$fun_toString$class_FeedbackChip`
            )
            `State$String$9$str$fun_toString$class_FeedbackChip` = state
        }
        // After the first enabled call, this line is the only work done per call apart from the
        // flag and null checks.
        return state.value
    }
}
