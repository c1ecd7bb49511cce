/*
 * Holds the thirteen constants that the GenUXFeedback code reads: seven Ints (one 8 and six 24s)
 * and six Booleans (four true, two false). Each constant has a pair of private fields, a plain
 * default and a nullable State cache, plus one public accessor that reads them. Each accessor
 * carries a LiveLiteralInfo annotation whose key is the same text it passes to liveLiteral. The
 * holder is a Kotlin object, so every field is process-wide and shared by every call into the
 * GenUXFeedback code. Each accessor checks isLiveLiteralsEnabled before it touches its cache, so a
 * cache stays null for as long as that flag is off.
 */
package com.intuit.genuxui.feedback

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literal holders for GenUXFeedback. Each accessor returns the compiled value,
 * or the value of a lazily created live-literal state when live literals are enabled.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/feedback/GenUXFeedback.kt")
object `LiveLiterals$GenUXFeedbackKt` {
    /**
     * Default for the val_tmp8 set_value accessor. It is false while its val_tmp4 counterpart
     * further down is true, so the two read opposite values unless a live state overrides one of
     * them.
     */
    private var `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Boolean = false
    /**
     * False default for the val_tmp8 invoke accessor; its val_tmp4 twin defaults to true.
     */
    private var `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Boolean = false
    /**
     * Every State cache starts null and is filled on the first read made while live literals are
     * enabled. After that, the accessor returns the cached state's value and does not call
     * liveLiteral again.
     */
    private var `State$Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Boolean>? = null
    /**
     * Caches for the two EQEQ operands. Each pairs with a Boolean default of true declared further
     * down, and each has its own key.
     */
    private var `State$Boolean$arg_1$call_EQEQ$cond$if$val_tmp10_contentDescription$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Boolean>? = null
    private var `State$Boolean$arg_1$call_EQEQ$cond$if$val_tmp9_painter$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Boolean>? = null
    /**
     * Caches for the six size Ints, all of whose defaults are 24.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Int>? = null
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Int>? = null
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Int>? = null
    /**
     * Cache for the single spacedBy Int, whose default is 8.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_GenUXFeedback`: State<Int>? = null
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Int>? = null
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Int>? = null
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: State<Int>? = null
    /**
     * The default fields are vars, but this object only reads them. Editing a default changes what
     * the accessor returns while live literals are off, and also the value that seeds a newly
     * created state.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_GenUXFeedback`: Int = 8
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Int = 24
    private var `Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Int = 24
    /**
     * True default for the val_tmp4 set_value accessor, the opposite of the val_tmp8 one above.
     */
    private var `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Boolean = true
    private var `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Boolean = true
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Int = 24
    private var `Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Int = 24
    /**
     * Both EQEQ defaults are true, so both operands are true unless a live state carries another
     * value.
     */
    private var `Boolean$arg_1$call_EQEQ$cond$if$val_tmp9_painter$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Boolean = true
    private var `Boolean$arg_1$call_EQEQ$cond$if$val_tmp10_contentDescription$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Boolean = true
    /**
     * Defaults for the val_tmp12 size pair: 24 and 24, matching the val_tmp4 and val_tmp8 pairs.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Int = 24
    private var `Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`: Int = 24

    /**
     * Returns true when no live state says otherwise. The annotation key must stay character for
     * character equal to the string passed to liveLiteral below, so that the annotation and the
     * state share one name.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-3\$call-clickable\$val-tmp4_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 2392)
    fun `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Boolean {
        // The flag is read on every call, not once. If live literals are switched off, later reads
        // fall back to the default even when a state was already cached.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        // Copied into a local so that the null check, the creation and the final read all use one
        // reference.
        var state = `State$Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            // liveLiteral receives the key and the default, and the default only seeds the state.
            // If the state later holds false, this accessor returns false even though the field
            // still holds true.
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-3\$call-clickable\$val-tmp4_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            // Storing the state means the next enabled call skips liveLiteral and goes straight to
            // the read.
            `State$Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        // value is read from a Compose State. A composable that reads it during composition is
        // therefore recomposed when the state changes.
        return state.value
    }

    /**
     * Same path for the val_tmp8 set_value constant, whose default is false. With live literals
     * off this returns false. With them on and no cached state, it creates a state seeded with
     * false and returns false.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-3\$call-clickable\$val-tmp8_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 2918)
    fun `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        // A null cache is the only sign that no state exists yet. Nothing in this object resets
        // the field to null, so once it is set, every enabled read reuses it.
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-3\$call-clickable\$val-tmp8_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            `State$Boolean$arg_0$call_$set_value$$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        // Returns the live value, which may differ from the false default if the state was changed
        // after creation.
        return state.value
    }

    /**
     * Accessor for the val_tmp4 invoke constant, default true. It has the same layout as the
     * set_value accessors but uses its own key and cache.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-3\$call-clickable\$val-tmp4_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 2437)
    fun `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            // Plain path: returns true without creating any state.
            return `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            // The key here differs from the set_value key only in its invoke segment. Copying an
            // accessor without updating both the annotation and this string would make two
            // constants share one key.
            state = liveLiteral(
                "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-3\$call-clickable\$val-tmp4_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        return state.value
    }

    /**
     * val_tmp8 counterpart of the invoke accessor above, with a default of false rather than true.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-3\$call-clickable\$val-tmp8_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 2964)
    fun `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            // Seeds a new state with false the first time this accessor runs with live literals
            // enabled.
            state = liveLiteral(
                "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-3\$call-clickable\$val-tmp8_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_3$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        // Returns the cached state's current Boolean, not the field.
        return state.value
    }

    /**
     * Operand for the contentDescription EQEQ comparison, default true. It has a separate key and
     * cache from the painter operand, so a change to one state leaves the other unchanged.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$val-tmp10_contentDescription\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 3364)
    fun `Boolean$arg_1$call_EQEQ$cond$if$val_tmp10_contentDescription$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_EQEQ$cond$if$val_tmp10_contentDescription$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Boolean$arg_1$call_EQEQ$cond$if$val_tmp10_contentDescription$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            // Created lazily, like the others; reading the painter operand first does not create
            // this state.
            state = liveLiteral(
                "Boolean\$arg-1\$call-EQEQ\$cond\$if\$val-tmp10_contentDescription\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Boolean$arg_1$call_EQEQ$cond$if$val_tmp10_contentDescription$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            `State$Boolean$arg_1$call_EQEQ$cond$if$val_tmp10_contentDescription$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        return state.value
    }

    /**
     * Painter EQEQ operand, also defaulting to true. Its annotation key and liveLiteral string
     * must match each other, and must differ from the contentDescription key.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$val-tmp9_painter\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 3100)
    fun `Boolean$arg_1$call_EQEQ$cond$if$val_tmp9_painter$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_EQEQ$cond$if$val_tmp9_painter$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Boolean$arg_1$call_EQEQ$cond$if$val_tmp9_painter$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-1\$call-EQEQ\$cond\$if\$val-tmp9_painter\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Boolean$arg_1$call_EQEQ$cond$if$val_tmp9_painter$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            `State$Boolean$arg_1$call_EQEQ$cond$if$val_tmp9_painter$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        // With live literals off this returns true; with them on, it returns whatever Boolean the
        // cached state holds.
        return state.value
    }

    /**
     * First of the six size Ints, default 24. Its arg_1 partner under the same val_tmp4 segment
     * also defaults to 24, but the two are separate states, so they can differ while live literals
     * are on.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-clickable\$val-tmp4_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 2286)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            // No range check is made here or on reading: any Int the state holds, including 0 or a
            // negative, is returned unchanged.
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-clickable\$val-tmp4_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        return state.value
    }

    /**
     * arg_0 size Int for val_tmp8, default 24. It follows the same disabled-then-cache-then-create
     * order as every accessor here.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-clickable\$val-tmp8_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 2812)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            // Seeds the val_tmp8 arg_0 state with 24 on its first enabled read.
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-clickable\$val-tmp8_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        return state.value
    }

    /**
     * arg_0 size Int for val_tmp12, default 24. It is stored independently of the val_tmp4 and
     * val_tmp8 sizes even though all three hold the same number.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp12_modifier\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 3700)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp12_modifier\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        // Returns the val_tmp12 arg_0 state's value; for example, 24 until that state is changed.
        return state.value
    }

    /**
     * The spacing Int, default 8, which is the only Int default here that is not 24.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$arg-1\$call-Row\$fun-GenUXFeedback", offset = 1563)
    fun `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_GenUXFeedback`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_GenUXFeedback`
        if (state == null) {
            // Passes 8 as the seed. If the state already existed under this key, the value it
            // already holds is what later reads see.
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$arg-1\$call-Row\$fun-GenUXFeedback",
                `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_GenUXFeedback`
            )
            `State$Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_GenUXFeedback` = state
        }
        return state.value
    }

    /**
     * arg_1 size Int for val_tmp4, default 24, paired with the arg_0 accessor for the same
     * segment.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$\$\$this\$call-clickable\$val-tmp4_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 2302)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$\$\$this\$call-clickable\$val-tmp4_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            // Caching here keeps the arg_1 state apart from the arg_0 state for the same segment.
            `State$Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp4_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        return state.value
    }

    /**
     * arg_1 size Int for val_tmp8, default 24.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$\$\$this\$call-clickable\$val-tmp8_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 2828)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$\$\$this\$call-clickable\$val-tmp8_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            // After this assignment, the val_tmp8 arg_1 cache is non-null for the rest of the
            // process.
            `State$Int$$$this$call_$get_dp$$arg_1$call_size$$$this$call_clickable$val_tmp8_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        return state.value
    }

    /**
     * Last accessor: arg_1 size Int for val_tmp12, default 24. Together with the arg_0 accessor it
     * supplies the val_tmp12 size pair.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$val-tmp12_modifier\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback", offset = 3716)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$val-tmp12_modifier\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXFeedback",
                `Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback`
            )
            `State$Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp12_modifier$else$if$fun_$anonymous$$arg_3$call_Row$fun_GenUXFeedback` = state
        }
        // Returns the val_tmp12 arg_1 state's current value, which is 24 unless that state has
        // changed.
        return state.value
    }
}
