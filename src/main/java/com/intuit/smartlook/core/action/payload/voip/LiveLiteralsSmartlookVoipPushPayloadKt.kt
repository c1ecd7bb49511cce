/*
 * Holds the literal values used by the equals, hashCode and toString code of the class named in
 * each key, so that Compose's live-literal runtime can supply them. Each entry has a plain field
 * holding the literal's value and a nullable State cache, and one accessor reads them. While
 * isLiveLiteralsEnabled is false, every accessor returns the plain field and the State cache is
 * never touched. Once it is true, the first call to an accessor passes its key and plain value to
 * liveLiteral and stores the returned State. Every later call reads that State's current value.
 * The accessors share no state with one another, so they can be called in any order.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.action.payload.voip

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The annotation pairs every key below with one source path. Being a Kotlin object, this is a
 * single instance, so all callers read and fill the same fields.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/action/payload/voip/SmartlookVoipPushPayload.kt")
internal object `LiveLiterals$SmartlookVoipPushPayloadKt` {
    /**
     * Cache for the first equals entry: null until the first accessor call made while live
     * literals are enabled. Nothing in this object resets it to null afterwards, so that first
     * State is kept for the rest of the process.
     */
    private var State_Boolean_branch_when_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? =
        null
    /**
     * Starts as true, the only equals branch entry seeded with true; branches when-1 through
     * when-8 below all start false. It is both the disabled-mode return value and the seed handed
     * to liveLiteral.
     */
    private var Boolean_branch_when_fun_equals_class_SmartlookVoipPushPayload: Boolean = true

    /**
     * Because of the backslash escapes, the key here holds literal dollar signs. It must match the
     * string passed to liveLiteral inside the method character for character, or the annotation
     * and the State would refer to different entries.
     */
    @LiveLiteralInfo(
        key = "Boolean\$branch\$when\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the first equals branch literal. Example: with live literals disabled it returns
     * true straight from the field. With them enabled, the first call creates the State from (key,
     * true), and later calls return whatever that State currently holds, which starts at true.
     */
    fun `Boolean$branch$when$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        // Checked on every call, not once, so the fast path that skips the State cache is taken
        // whenever the flag is false at call time.
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_fun_equals_class_SmartlookVoipPushPayload
        }
        // The cached State is copied to a local so that the null check and the later read see the
        // same reference.
        var tmp = State_Boolean_branch_when_fun_equals_class_SmartlookVoipPushPayload
        // Only the first enabled call reaches liveLiteral. Every later call skips this block and
        // reuses the stored State.
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Boolean\$branch\$when\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_branch_when_fun_equals_class_SmartlookVoipPushPayload
                )
            // Storing the State here makes every later call skip liveLiteral. Without this store,
            // each call would ask the runtime for the key again.
            State_Boolean_branch_when_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        // Reads the State, not the plain field. After the first enabled call, a change to the
        // plain field would not be seen through this path.
        return tmp.value
    }

    /**
     * State cache for the when-1 branch of equals. It stays null while live literals are off.
     */
    private var State_Boolean_branch_when_1_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? =
        null
    /**
     * Seeded false. Branches when-1 through when-8 all share this false seed, and only the first
     * branch and the top-level equals entry are true.
     */
    private var Boolean_branch_when_1_fun_equals_class_SmartlookVoipPushPayload: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-1\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Same lookup as the first branch accessor, under the when-1 key. Example: disabled gives
     * false. Enabled, the first call gives liveLiteral(key, false).value, and later calls give the
     * cached State's value.
     */
    fun `Boolean$branch$when_1$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_1_fun_equals_class_SmartlookVoipPushPayload
        }
        var tmp = State_Boolean_branch_when_1_fun_equals_class_SmartlookVoipPushPayload
        if (tmp == null) {
            // The key passed here uses the same when-1 spelling as the annotation above, so both
            // name the same entry.
            tmp =
                liveLiteral(
                    "Boolean\$branch\$when-1\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_branch_when_1_fun_equals_class_SmartlookVoipPushPayload
                )
            // Once cached, this State is returned from then on, even if isLiveLiteralsEnabled
            // later turns false; in that case the plain field is returned instead, because the
            // flag is checked first.
            State_Boolean_branch_when_1_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for the when-2 equals branch, filled lazily on the first enabled call.
     */
    private var State_Boolean_branch_when_2_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? =
        null
    /**
     * Seeded false, like when-1.
     */
    private var Boolean_branch_when_2_fun_equals_class_SmartlookVoipPushPayload: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-2\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the when-2 equals branch literal, from the field when disabled and from the cached
     * State when enabled.
     */
    fun `Boolean$branch$when_2$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_2_fun_equals_class_SmartlookVoipPushPayload
        }
        var tmp = State_Boolean_branch_when_2_fun_equals_class_SmartlookVoipPushPayload
        if (tmp == null) {
            // The when-2 key in this call matches the annotation key above it.
            tmp =
                liveLiteral(
                    "Boolean\$branch\$when-2\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_branch_when_2_fun_equals_class_SmartlookVoipPushPayload
                )
            State_Boolean_branch_when_2_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for the when-3 equals branch.
     */
    private var State_Boolean_branch_when_3_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? =
        null
    /**
     * Seeded false.
     */
    private var Boolean_branch_when_3_fun_equals_class_SmartlookVoipPushPayload: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-3\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the when-3 branch literal. Each accessor keeps its own pair of fields, so reading
     * this one never creates or changes the State of any other entry.
     */
    fun `Boolean$branch$when_3$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_3_fun_equals_class_SmartlookVoipPushPayload
        }
        var tmp = State_Boolean_branch_when_3_fun_equals_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Boolean\$branch\$when-3\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_branch_when_3_fun_equals_class_SmartlookVoipPushPayload
                )
            // The store makes the State creation happen once per entry while live literals stay
            // enabled.
            State_Boolean_branch_when_3_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for the when-4 equals branch.
     */
    private var State_Boolean_branch_when_4_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? =
        null
    /**
     * Seeded false.
     */
    private var Boolean_branch_when_4_fun_equals_class_SmartlookVoipPushPayload: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-4\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the when-4 branch literal by the same disabled-then-cached lookup as the entries
     * above.
     */
    fun `Boolean$branch$when_4$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_4_fun_equals_class_SmartlookVoipPushPayload
        }
        var tmp = State_Boolean_branch_when_4_fun_equals_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Boolean\$branch\$when-4\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_branch_when_4_fun_equals_class_SmartlookVoipPushPayload
                )
            State_Boolean_branch_when_4_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for the when-5 equals branch.
     */
    private var State_Boolean_branch_when_5_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? =
        null
    /**
     * Seeded false.
     */
    private var Boolean_branch_when_5_fun_equals_class_SmartlookVoipPushPayload: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-5\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the when-5 branch literal. Example: disabled gives false. Enabled, the first call
     * caches liveLiteral(key, false) and returns its value.
     */
    fun `Boolean$branch$when_5$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_5_fun_equals_class_SmartlookVoipPushPayload
        }
        var tmp = State_Boolean_branch_when_5_fun_equals_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Boolean\$branch\$when-5\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_branch_when_5_fun_equals_class_SmartlookVoipPushPayload
                )
            State_Boolean_branch_when_5_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for the when-6 equals branch.
     */
    private var State_Boolean_branch_when_6_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? =
        null
    /**
     * Seeded false.
     */
    private var Boolean_branch_when_6_fun_equals_class_SmartlookVoipPushPayload: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-6\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the when-6 branch literal.
     */
    fun `Boolean$branch$when_6$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_6_fun_equals_class_SmartlookVoipPushPayload
        }
        var tmp = State_Boolean_branch_when_6_fun_equals_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Boolean\$branch\$when-6\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_branch_when_6_fun_equals_class_SmartlookVoipPushPayload
                )
            State_Boolean_branch_when_6_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for the when-7 equals branch.
     */
    private var State_Boolean_branch_when_7_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? =
        null
    /**
     * Seeded false.
     */
    private var Boolean_branch_when_7_fun_equals_class_SmartlookVoipPushPayload: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-7\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the when-7 branch literal. Its key differs from when-6 only in the digit, so a typo
     * there would silently tie two accessors to one runtime entry.
     */
    fun `Boolean$branch$when_7$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_7_fun_equals_class_SmartlookVoipPushPayload
        }
        var tmp = State_Boolean_branch_when_7_fun_equals_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Boolean\$branch\$when-7\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_branch_when_7_fun_equals_class_SmartlookVoipPushPayload
                )
            State_Boolean_branch_when_7_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for the when-8 equals branch, the last of the nine branch entries.
     */
    private var State_Boolean_branch_when_8_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? =
        null
    /**
     * Seeded false.
     */
    private var Boolean_branch_when_8_fun_equals_class_SmartlookVoipPushPayload: Boolean = false

    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-8\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the when-8 branch literal.
     */
    fun `Boolean$branch$when_8$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_8_fun_equals_class_SmartlookVoipPushPayload
        }
        var tmp = State_Boolean_branch_when_8_fun_equals_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Boolean\$branch\$when-8\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_branch_when_8_fun_equals_class_SmartlookVoipPushPayload
                )
            State_Boolean_branch_when_8_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for the equals entry whose key has no branch part.
     */
    private var State_Boolean_fun_equals_class_SmartlookVoipPushPayload: State<Boolean>? = null
    /**
     * Seeded true, like the first branch entry.
     */
    private var Boolean_fun_equals_class_SmartlookVoipPushPayload: Boolean = true

    @LiveLiteralInfo(
        key = "Boolean\$fun-equals\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the top-level equals literal. Example: disabled gives true. Enabled, the first call
     * caches liveLiteral(key, true), and later calls return that State's value.
     */
    fun `Boolean$fun_equals$class_SmartlookVoipPushPayload`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_fun_equals_class_SmartlookVoipPushPayload
        }
        var tmp = State_Boolean_fun_equals_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Boolean\$fun-equals\$class-SmartlookVoipPushPayload",
                    Boolean_fun_equals_class_SmartlookVoipPushPayload
                )
            State_Boolean_fun_equals_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for the first Int entry of hashCode. Its key names argument 0 of a times call inside
     * that function, and it is typed State<Int> rather than State<Boolean>.
     */
    private var State_Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SmartlookVoipPushPayload: State<Int>? =
        null
    /**
     * Seeded 31. All six hashCode entries (result through result-5) hold 31, and they differ only
     * in the set-result suffix of their keys.
     */
    private var Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SmartlookVoipPushPayload: Int = 31

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the first hashCode Int literal. Example: disabled gives 31 from the field. Enabled,
     * the first call caches liveLiteral(key, 31), and later calls return that State's value.
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_SmartlookVoipPushPayload`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SmartlookVoipPushPayload
        }
        // Because the field names are long, the read is split across two lines, but it is still
        // one copy of the cached reference.
        var tmp =
            State_Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-SmartlookVoipPushPayload",
                    Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SmartlookVoipPushPayload
                )
            // Assigning the new State here ends the lazy setup for this entry.
            State_Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SmartlookVoipPushPayload =
                tmp
        }
        return tmp.value
    }

    /**
     * Cache for the set-result-1 hashCode entry.
     */
    private var State_Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SmartlookVoipPushPayload: State<Int>? =
        null
    /**
     * Seeded 31.
     */
    private var Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SmartlookVoipPushPayload: Int = 31

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the set-result-1 hashCode literal, following the same path as the first one with its
     * own key and fields.
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_SmartlookVoipPushPayload`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SmartlookVoipPushPayload
        }
        var tmp =
            State_Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-SmartlookVoipPushPayload",
                    Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SmartlookVoipPushPayload
                )
            State_Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SmartlookVoipPushPayload =
                tmp
        }
        return tmp.value
    }

    /**
     * Cache for the set-result-2 hashCode entry.
     */
    private var State_Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SmartlookVoipPushPayload: State<Int>? =
        null
    /**
     * Seeded 31.
     */
    private var Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SmartlookVoipPushPayload: Int = 31

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the set-result-2 hashCode literal.
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_SmartlookVoipPushPayload`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SmartlookVoipPushPayload
        }
        var tmp =
            State_Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-SmartlookVoipPushPayload",
                    Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SmartlookVoipPushPayload
                )
            State_Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SmartlookVoipPushPayload =
                tmp
        }
        return tmp.value
    }

    /**
     * Cache for the set-result-3 hashCode entry.
     */
    private var State_Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_SmartlookVoipPushPayload: State<Int>? =
        null
    /**
     * Seeded 31.
     */
    private var Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_SmartlookVoipPushPayload: Int = 31

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the set-result-3 hashCode literal.
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_SmartlookVoipPushPayload`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_SmartlookVoipPushPayload
        }
        var tmp =
            State_Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-SmartlookVoipPushPayload",
                    Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_SmartlookVoipPushPayload
                )
            State_Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_SmartlookVoipPushPayload =
                tmp
        }
        return tmp.value
    }

    /**
     * Cache for the set-result-4 hashCode entry.
     */
    private var State_Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_SmartlookVoipPushPayload: State<Int>? =
        null
    /**
     * Seeded 31.
     */
    private var Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_SmartlookVoipPushPayload: Int = 31

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the set-result-4 hashCode literal. Example: disabled gives 31. Enabled, the first
     * call builds the State from (key, 31).
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_SmartlookVoipPushPayload`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_SmartlookVoipPushPayload
        }
        var tmp =
            State_Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-SmartlookVoipPushPayload",
                    Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_SmartlookVoipPushPayload
                )
            State_Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_SmartlookVoipPushPayload =
                tmp
        }
        return tmp.value
    }

    /**
     * Cache for the set-result-5 hashCode entry, the last of the six.
     */
    private var State_Int_arg_0_call_times__this_call_plus_set_result_5_fun_hashCode_class_SmartlookVoipPushPayload: State<Int>? =
        null
    /**
     * Seeded 31.
     */
    private var Int_arg_0_call_times__this_call_plus_set_result_5_fun_hashCode_class_SmartlookVoipPushPayload: Int = 31

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the set-result-5 hashCode literal.
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_SmartlookVoipPushPayload`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_5_fun_hashCode_class_SmartlookVoipPushPayload
        }
        var tmp =
            State_Int_arg_0_call_times__this_call_plus_set_result_5_fun_hashCode_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-SmartlookVoipPushPayload",
                    Int_arg_0_call_times__this_call_plus_set_result_5_fun_hashCode_class_SmartlookVoipPushPayload
                )
            State_Int_arg_0_call_times__this_call_plus_set_result_5_fun_hashCode_class_SmartlookVoipPushPayload =
                tmp
        }
        return tmp.value
    }

    /**
     * Cache for the one Int entry whose key names only the class scope, with no function part.
     */
    private var State_Int_class_SmartlookVoipPushPayload: State<Int>? = null
    /**
     * Seeded 0. This is the only Int entry not seeded with 31.
     */
    private var Int_class_SmartlookVoipPushPayload: Int = 0

    /**
     * Its offset is -1, while every other entry in this object uses -2.
     */
    @LiveLiteralInfo(
        key = "Int\$class-SmartlookVoipPushPayload",
        offset = -1
    )
    /**
     * Returns the class-scope Int literal: 0 from the field when disabled, otherwise the cached
     * State's value, which starts at 0.
     */
    fun `Int$class_SmartlookVoipPushPayload`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_class_SmartlookVoipPushPayload
        }
        var tmp = State_Int_class_SmartlookVoipPushPayload
        if (tmp == null) {
            // The call fits on one line here because the key and field names are short; it behaves
            // the same as the other liveLiteral calls.
            tmp =
                liveLiteral("Int\$class-SmartlookVoipPushPayload", Int_class_SmartlookVoipPushPayload)
            State_Int_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 0. The toString keys number their pieces 0, 1, 3, 4, 6, 7, 9, 10,
     * 12, 13, 15, 16, 18, 19 and 21, and no entry exists here for 2, 5, 8, 11, 14, 17 or 20.
     */
    private var State_String_0_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Opening piece: the class name followed by an open parenthesis. Pieces 0 and 1 sit next to
     * each other, so with their seeds they read "SmartlookVoipPushPayload(action=".
     */
    private var String_0_str_fun_toString_class_SmartlookVoipPushPayload: String = "SmartlookVoipPushPayload("

    @LiveLiteralInfo(
        key = "String\$0\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 0 by the usual lookup. Example: disabled gives the seeded opening
     * text. Enabled, the first call caches liveLiteral(key, that text).
     */
    fun `String$0$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_0_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_0_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$0\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_0_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_0_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 1.
     */
    private var State_String_1_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Label piece that ends with an equals sign.
     */
    private var String_1_str_fun_toString_class_SmartlookVoipPushPayload: String = "action="

    @LiveLiteralInfo(
        key = "String\$1\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 1.
     */
    fun `String$1$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_1_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_1_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$1\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_1_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_1_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 3.
     */
    private var State_String_3_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Separator of comma and space. Pieces 3, 6, 9, 12, 15 and 18 all hold this same text but have
     * separate keys, so each can be replaced on its own.
     */
    private var String_3_str_fun_toString_class_SmartlookVoipPushPayload: String = ", "

    @LiveLiteralInfo(
        key = "String\$3\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 3.
     */
    fun `String$3$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_3_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_3_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$3\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_3_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_3_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 4.
     */
    private var State_String_4_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Label piece. Together with piece 3 it reads ", audioProvider=".
     */
    private var String_4_str_fun_toString_class_SmartlookVoipPushPayload: String = "audioProvider="

    @LiveLiteralInfo(
        key = "String\$4\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 4.
     */
    fun `String$4$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_4_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_4_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$4\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_4_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_4_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 6.
     */
    private var State_String_6_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Same separator text as piece 3.
     */
    private var String_6_str_fun_toString_class_SmartlookVoipPushPayload: String = ", "

    @LiveLiteralInfo(
        key = "String\$6\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 6.
     */
    fun `String$6$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_6_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_6_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$6\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_6_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_6_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 7.
     */
    private var State_String_7_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Label piece that follows separator piece 6.
     */
    private var String_7_str_fun_toString_class_SmartlookVoipPushPayload: String = "videoProvider="

    @LiveLiteralInfo(
        key = "String\$7\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 7.
     */
    fun `String$7$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_7_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_7_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$7\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_7_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_7_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 9.
     */
    private var State_String_9_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Separator text again.
     */
    private var String_9_str_fun_toString_class_SmartlookVoipPushPayload: String = ", "

    @LiveLiteralInfo(
        key = "String\$9\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 9.
     */
    fun `String$9$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_9_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_9_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$9\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_9_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_9_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 10.
     */
    private var State_String_10_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Label piece that follows separator piece 9.
     */
    private var String_10_str_fun_toString_class_SmartlookVoipPushPayload: String = "coBrowseProvider="

    @LiveLiteralInfo(
        key = "String\$10\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 10.
     */
    fun `String$10$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_10_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_10_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$10\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_10_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_10_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 12.
     */
    private var State_String_12_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Separator text again.
     */
    private var String_12_str_fun_toString_class_SmartlookVoipPushPayload: String = ", "

    @LiveLiteralInfo(
        key = "String\$12\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 12.
     */
    fun `String$12$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_12_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_12_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$12\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_12_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_12_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 13.
     */
    private var State_String_13_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Label piece that follows separator piece 12.
     */
    private var String_13_str_fun_toString_class_SmartlookVoipPushPayload: String = "conversationId="

    @LiveLiteralInfo(
        key = "String\$13\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 13.
     */
    fun `String$13$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_13_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_13_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$13\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_13_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_13_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 15.
     */
    private var State_String_15_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Separator text again.
     */
    private var String_15_str_fun_toString_class_SmartlookVoipPushPayload: String = ", "

    @LiveLiteralInfo(
        key = "String\$15\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 15.
     */
    fun `String$15$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_15_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_15_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$15\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_15_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_15_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 16.
     */
    private var State_String_16_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Label piece that follows separator piece 15.
     */
    private var String_16_str_fun_toString_class_SmartlookVoipPushPayload: String = "callerName="

    @LiveLiteralInfo(
        key = "String\$16\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 16.
     */
    fun `String$16$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_16_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_16_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$16\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_16_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_16_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 18, the last separator entry.
     */
    private var State_String_18_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Separator text again.
     */
    private var String_18_str_fun_toString_class_SmartlookVoipPushPayload: String = ", "

    @LiveLiteralInfo(
        key = "String\$18\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 18.
     */
    fun `String$18$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_18_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_18_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$18\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_18_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_18_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 19.
     */
    private var State_String_19_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Final label piece. With piece 18 it reads ", timeoutDuration=".
     */
    private var String_19_str_fun_toString_class_SmartlookVoipPushPayload: String = "timeoutDuration="

    @LiveLiteralInfo(
        key = "String\$19\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns toString piece 19.
     */
    fun `String$19$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_19_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_19_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$19\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_19_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_19_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }

    /**
     * Cache for toString piece 21, the highest index in this object.
     */
    private var State_String_21_str_fun_toString_class_SmartlookVoipPushPayload: State<String>? = null
    /**
     * Closing parenthesis. It is the only toString piece here that is not a label, a separator or
     * the opening text.
     */
    private var String_21_str_fun_toString_class_SmartlookVoipPushPayload: String = ")"

    @LiveLiteralInfo(
        key = "String\$21\$str\$fun-toString\$class-SmartlookVoipPushPayload",
        offset = -2
    )
    /**
     * Returns the closing toString piece: ")" from the field when disabled, otherwise the cached
     * State's value, which starts as ")".
     */
    fun `String$21$str$fun_toString$class_SmartlookVoipPushPayload`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_21_str_fun_toString_class_SmartlookVoipPushPayload
        }
        var tmp = State_String_21_str_fun_toString_class_SmartlookVoipPushPayload
        if (tmp == null) {
            tmp =
                liveLiteral(
                    "String\$21\$str\$fun-toString\$class-SmartlookVoipPushPayload",
                    String_21_str_fun_toString_class_SmartlookVoipPushPayload
                )
            State_String_21_str_fun_toString_class_SmartlookVoipPushPayload = tmp
        }
        return tmp.value
    }
}
