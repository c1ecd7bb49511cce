/*
 * Serves fixed Int, Boolean and String values through zero-argument getters, split into two
 * objects that each carry a LiveLiteralFileInfo annotation, so the Compose runtime can swap in
 * edited values while live literals are enabled. Every value has a private plain field holding its
 * default and a private nullable State field that starts null. Each getter checks
 * isLiveLiteralsEnabled on every call. When the flag is off it returns the plain field; when it is
 * on, it creates the State once through liveLiteral with its key and default, caches it, and
 * returns its current value. The objects share no state, and no getter depends on another being
 * called first.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.preview.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal holders for MeetingPreviewAutoJoin; while live literals are enabled each value is
// served from a lazily created State so it can be edited at runtime.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/model/MeetingPreviewAutoJoin.kt")
object `LiveLiterals$MeetingPreviewAutoJoinKt` {

    /**
     * Plain default, 0, returned directly whenever isLiveLiteralsEnabled is false and passed once
     * as the seed for the matching State; it is private and nothing in this object assigns it
     * again, so the disabled path always yields 0.
     */
    private var Int_class_MeetingPreviewAutoJoin: Int = 0

    /**
     * Holds 31 and follows the same rule as the other plain fields: it is the disabled-path result
     * and the first value of its State, and no code here writes it after initialization.
     */
    private var Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewAutoJoin: Int = 31

    /**
     * Boolean defaults: this field and the unnumbered branch_when field start true, while
     * branch_when_1 to branch_when_3 start false; each has its own key and getter, so each can be
     * changed at runtime without affecting the others.
     */
    private var Boolean_fun_equals_class_MeetingPreviewAutoJoin: Boolean = true

    private var Boolean_branch_when_fun_equals_class_MeetingPreviewAutoJoin: Boolean = true

    private var Boolean_branch_when_1_fun_equals_class_MeetingPreviewAutoJoin: Boolean = false

    private var Boolean_branch_when_2_fun_equals_class_MeetingPreviewAutoJoin: Boolean = false

    private var Boolean_branch_when_3_fun_equals_class_MeetingPreviewAutoJoin: Boolean = false

    /**
     * The String defaults are separate pieces rather than one string, each with its own getter and
     * key, so one piece can change at runtime while the rest keep their values.
     */
    private var String_0_str_fun_toString_class_MeetingPreviewAutoJoin: String = "MeetingPreviewAutoJoin("

    private var String_1_str_fun_toString_class_MeetingPreviewAutoJoin: String = "state="

    /**
     * Holds the separator ", ", a comma followed by a space; in this object only this field holds
     * that text, and its key differs from every other key here.
     */
    private var String_3_str_fun_toString_class_MeetingPreviewAutoJoin: String = ", "

    private var String_4_str_fun_toString_class_MeetingPreviewAutoJoin: String = "countDown="

    private var String_6_str_fun_toString_class_MeetingPreviewAutoJoin: String = ")"

    /**
     * A State field is null until the first enabled read of its literal; it is assigned only
     * inside its own getter, directly after a null check, and is never set back to null here.
     */
    private var State_String_4_str_fun_toString_class_MeetingPreviewAutoJoin: State<String>? = null

    /**
     * These State fields are declared in a different order from the plain fields and the getters;
     * each getter is linked to its two fields by name only, so renaming a field means changing the
     * getter that reads and writes it.
     */
    private var State_Boolean_fun_equals_class_MeetingPreviewAutoJoin: State<Boolean>? = null

    private var State_Boolean_branch_when_fun_equals_class_MeetingPreviewAutoJoin: State<Boolean>? = null

    private var State_Boolean_branch_when_1_fun_equals_class_MeetingPreviewAutoJoin: State<Boolean>? = null

    private var State_Boolean_branch_when_2_fun_equals_class_MeetingPreviewAutoJoin: State<Boolean>? = null

    private var State_Boolean_branch_when_3_fun_equals_class_MeetingPreviewAutoJoin: State<Boolean>? = null

    private var State_String_0_str_fun_toString_class_MeetingPreviewAutoJoin: State<String>? = null

    private var State_String_1_str_fun_toString_class_MeetingPreviewAutoJoin: State<String>? = null

    private var State_String_3_str_fun_toString_class_MeetingPreviewAutoJoin: State<String>? = null

    private var State_Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewAutoJoin: State<Int>? = null

    private var State_String_6_str_fun_toString_class_MeetingPreviewAutoJoin: State<String>? = null

    private var State_Int_class_MeetingPreviewAutoJoin: State<Int>? = null

    /**
     * Returns the Int literal 0. With live literals off it returns the plain field; with them on,
     * the first call builds a State through liveLiteral under the annotation's key and caches it,
     * and every later call returns that State's current value, which can differ from 0 once
     * edited.
     */
    @LiveLiteralInfo(key = "Int\$class-MeetingPreviewAutoJoin", offset = -1)
    fun `Int$class_MeetingPreviewAutoJoin`(): Int {
        // The flag is checked on every call, not once. If it is off, the cached State is ignored
        // even when it exists, so a value edited while enabled is not seen after the flag turns
        // off and the default 0 comes back instead.
        if (!isLiveLiteralsEnabled) {
            return Int_class_MeetingPreviewAutoJoin
        }
        // Copied to a local so the null check and the later use see the same reference within this
        // call.
        val cachedState = State_Int_class_MeetingPreviewAutoJoin
        // Null only on the first enabled call. Example: the first call creates and stores a State
        // seeded with 0; the second call finds the field non-null and takes the else branch.
        val state = if (cachedState == null) {
            // The key passed here has the same text as the annotation key, and every getter in
            // this document keeps the two identical; the plain field supplies the State's starting
            // value.
            val newState = liveLiteral("Int\$class-MeetingPreviewAutoJoin", Int_class_MeetingPreviewAutoJoin)
            // Storing the new State is what lets later calls skip liveLiteral; without this
            // assignment every enabled call would request a new State.
            State_Int_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        // Reading value from a Compose State inside composition records the read, so a composable
        // that used this literal is recomposed when the State's value changes.
        return state.value
    }

    /**
     * Same lookup as the getter above, but for the field holding 31. Disabled reads return 31; the
     * first enabled read seeds a new State with 31 and caches it, and later enabled reads return
     * whatever that State then holds.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MeetingPreviewAutoJoin`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewAutoJoin
        }
        // The long field name wraps onto a second line but is a single reference; this local is
        // the only read of the State field in the method.
        val cachedState =
            State_Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MeetingPreviewAutoJoin",
                    Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewAutoJoin
                )
            // Assigned once here; no other method in this object writes this State field.
            State_Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewAutoJoin =
                newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns the String piece "state=": the plain field when disabled, otherwise the cached
     * State's value, with that State created from the key and this default on the first enabled
     * call.
     */
    @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `String$1$str$fun_toString$class_MeetingPreviewAutoJoin`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_1_str_fun_toString_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_String_1_str_fun_toString_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral("String\$1\$str\$fun-toString\$class-MeetingPreviewAutoJoin",
                    String_1_str_fun_toString_class_MeetingPreviewAutoJoin
                )
            State_String_1_str_fun_toString_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Boolean getter whose default is true. Like every getter here, it checks the flag, creates
     * and caches the State lazily, then reads the value.
     */
    @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `Boolean$fun_equals$class_MeetingPreviewAutoJoin`(): Boolean {
        // When disabled, this returns true without touching the State field, which stays null if
        // no enabled call has happened yet.
        if (!isLiveLiteralsEnabled) {
            return Boolean_fun_equals_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_Boolean_fun_equals_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral("Boolean\$fun-equals\$class-MeetingPreviewAutoJoin",
                    Boolean_fun_equals_class_MeetingPreviewAutoJoin
                )
            State_Boolean_fun_equals_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns the unnumbered branch_when default, true. Its key differs from the fun-equals key by
     * the branch and when segments, so the two getters keep separate fields and separate States.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `Boolean$branch$when$fun_equals$class_MeetingPreviewAutoJoin`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_fun_equals_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_Boolean_branch_when_fun_equals_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when\$fun-equals\$class-MeetingPreviewAutoJoin",
                    Boolean_branch_when_fun_equals_class_MeetingPreviewAutoJoin
                )
            State_Boolean_branch_when_fun_equals_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns false by default. Example: with the flag off the call returns false; with it on and
     * no earlier call, a State seeded with false is created and stored, and its value is returned,
     * which stays false until edited.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `Boolean$branch$when_1$fun_equals$class_MeetingPreviewAutoJoin`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_1_fun_equals_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_Boolean_branch_when_1_fun_equals_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-1\$fun-equals\$class-MeetingPreviewAutoJoin",
                    Boolean_branch_when_1_fun_equals_class_MeetingPreviewAutoJoin
                )
            State_Boolean_branch_when_1_fun_equals_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Same pattern with default false and the when-2 key; its State is separate from the when-1
     * and when-3 States, so editing one leaves the others unchanged.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `Boolean$branch$when_2$fun_equals$class_MeetingPreviewAutoJoin`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_2_fun_equals_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_Boolean_branch_when_2_fun_equals_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-2\$fun-equals\$class-MeetingPreviewAutoJoin",
                    Boolean_branch_when_2_fun_equals_class_MeetingPreviewAutoJoin
                )
            State_Boolean_branch_when_2_fun_equals_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * The last numbered Boolean getter in this object, with default false and the when-3 key; its
     * disabled and enabled paths match the two above.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `Boolean$branch$when_3$fun_equals$class_MeetingPreviewAutoJoin`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_3_fun_equals_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_Boolean_branch_when_3_fun_equals_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-3\$fun-equals\$class-MeetingPreviewAutoJoin",
                    Boolean_branch_when_3_fun_equals_class_MeetingPreviewAutoJoin
                )
            State_Boolean_branch_when_3_fun_equals_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns "countDown=". Its State field is declared first among the State fields, but
     * declaration order has no effect because each getter touches only its own pair of fields.
     */
    @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `String$4$str$fun_toString$class_MeetingPreviewAutoJoin`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_4_str_fun_toString_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_String_4_str_fun_toString_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$4\$str\$fun-toString\$class-MeetingPreviewAutoJoin",
                    String_4_str_fun_toString_class_MeetingPreviewAutoJoin
                )
            State_String_4_str_fun_toString_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns "MeetingPreviewAutoJoin(" when disabled, or the State's value when enabled; the
     * cached State is created from this default on the first enabled call.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `String$0$str$fun_toString$class_MeetingPreviewAutoJoin`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_0_str_fun_toString_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_String_0_str_fun_toString_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral("String\$0\$str\$fun-toString\$class-MeetingPreviewAutoJoin",
                    String_0_str_fun_toString_class_MeetingPreviewAutoJoin
                )
            State_String_0_str_fun_toString_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns ")", the highest-numbered String default in this object; it follows the same
     * disabled and enabled paths as the other String getters.
     */
    @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `String$6$str$fun_toString$class_MeetingPreviewAutoJoin`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_6_str_fun_toString_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_String_6_str_fun_toString_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral("String\$6\$str\$fun-toString\$class-MeetingPreviewAutoJoin",
                    String_6_str_fun_toString_class_MeetingPreviewAutoJoin
                )
            State_String_6_str_fun_toString_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns ", " by default. No getter in this object calls another, so callers may request
     * these literals in any order and any number of times.
     */
    @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-MeetingPreviewAutoJoin", offset = -2)
    fun `String$3$str$fun_toString$class_MeetingPreviewAutoJoin`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_3_str_fun_toString_class_MeetingPreviewAutoJoin
        }
        val cachedState = State_String_3_str_fun_toString_class_MeetingPreviewAutoJoin
        val state = if (cachedState == null) {
            val newState =
                liveLiteral("String\$3\$str\$fun-toString\$class-MeetingPreviewAutoJoin",
                    String_3_str_fun_toString_class_MeetingPreviewAutoJoin
                )
            // After this store, repeated enabled calls return the same State instance, so an edit
            // to that State is visible to every later read through this getter.
            State_String_3_str_fun_toString_class_MeetingPreviewAutoJoin = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }
}

// Literal holders for MeetingPreviewData; while live literals are enabled each value is
// served from a lazily created State so it can be edited at runtime.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/model/MeetingPreviewData.kt")
object `LiveLiterals$MeetingPreviewDataKt` {

    /**
     * Default 8, read on the disabled path and used once to seed its State; the similarly named
     * field in the other object holds 0, and the two have different keys.
     */
    private var Int_class_MeetingPreviewData: Int = 8

    /**
     * In this object most State fields are declared right after their plain field, but each getter
     * still finds its pair by name only.
     */
    private var State_Int_class_MeetingPreviewData: State<Int>? = null

    /**
     * Five Int fields in this object hold 31, the unnumbered one and set_result_1 to set_result_4,
     * and each has its own key and State.
     */
    private var Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewData: Int =
        31

    private var State_Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewData: State<Int>? =
        null

    private var Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_MeetingPreviewData: Int =
        31

    private var State_Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_MeetingPreviewData: State<Int>? =
        null

    private var Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData: Int =
        31

    private var State_Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData: State<Int>? =
        null

    private var Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData: Int =
        31

    private var State_Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData: State<Int>? =
        null

    private var Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData: Int =
        31

    private var State_Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData: State<Int>? =
        null

    /**
     * Returns 8 when disabled. When enabled, the first call stores a State created from the key
     * and 8, and later calls return its current value, for example 8 until the State is changed to
     * some other Int.
     */
    @LiveLiteralInfo(key = "Int\$class-MeetingPreviewData", offset = -1)
    fun `Int$class_MeetingPreviewData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_class_MeetingPreviewData
        }
        // Read once into a local; if it is null this call builds the State, otherwise the existing
        // State is reused.
        val cachedState = State_Int_class_MeetingPreviewData
        val state = if (cachedState == null) {
            // The seed comes from the plain field, so the new State starts at 8.
            val newState = liveLiteral("Int\$class-MeetingPreviewData", Int_class_MeetingPreviewData)
            State_Int_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns 31 under the unnumbered set-result key. It works the same way as the similarly named
     * getter in the other object, but its key ends in this object's class segment, so the two keys
     * differ.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MeetingPreviewData", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MeetingPreviewData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewData
        }
        val cachedState =
            State_Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewData
        // A null check on the local decides between creating the State and reusing the cached one.
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MeetingPreviewData",
                    Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewData
                )
            State_Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_MeetingPreviewData =
                newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns 31 under the set-result-1 key. Example with the flag on: on the first call the field
     * is null, so liveLiteral creates a State with 31, the field is set and 31 is returned; on the
     * next call the field is non-null and its value is returned.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-MeetingPreviewData", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MeetingPreviewData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_MeetingPreviewData
        }
        val cachedState =
            State_Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-MeetingPreviewData",
                    Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_MeetingPreviewData
                )
            // Without this store the next enabled call would ask liveLiteral for a State again
            // instead of reusing this one.
            State_Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_MeetingPreviewData =
                newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns 31 under the set-result-2 key. A separate Int branch getter further down also has
     * set-result-2 in its key, but its default is 0 and its fields are distinct.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-MeetingPreviewData", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_MeetingPreviewData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData
        }
        val cachedState =
            State_Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-MeetingPreviewData",
                    Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData
                )
            State_Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData =
                newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Default true; its getter's annotation carries a fixed non-negative offset, while most
     * getters here use -2 and the class getter uses -1.
     */
    private var Boolean_param_isCameraEnabled_class_MeetingPreviewData: Boolean = true

    private var State_Boolean_param_isCameraEnabled_class_MeetingPreviewData: State<Boolean>? = null

    /**
     * Returns 31 under the set-result-3 key, with the same disabled and enabled paths as the other
     * Int getters.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-MeetingPreviewData", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_MeetingPreviewData`(): Int {
        // With the flag off the result is exactly 31, because the plain field is never reassigned.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData
        }
        val cachedState =
            State_Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-MeetingPreviewData",
                    Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData
                )
            State_Int_arg_0_call_times__this_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData =
                newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns 31 under the set-result-4 key; the last of the five getters whose default is 31.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-MeetingPreviewData", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_MeetingPreviewData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData
        }
        val cachedState =
            State_Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-MeetingPreviewData",
                    Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData
                )
            State_Int_arg_0_call_times__this_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData =
                newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Default false; like the isCameraEnabled field, its getter's annotation has a fixed positive
     * offset.
     */
    private var Boolean_param_isTurnedBackCamera_class_MeetingPreviewData: Boolean = false

    private var State_Boolean_param_isTurnedBackCamera_class_MeetingPreviewData: State<Boolean>? =
        null

    /**
     * Returns true by default. The offset 298 is carried only in the annotation; the method body
     * never reads it.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isCameraEnabled\$class-MeetingPreviewData", offset = 298)
    fun `Boolean$param_isCameraEnabled$class_MeetingPreviewData`(): Boolean {
        // On the disabled path this returns true at once, and the State field is left as it is.
        if (!isLiveLiteralsEnabled) {
            return Boolean_param_isCameraEnabled_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_param_isCameraEnabled_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral("Boolean\$param-isCameraEnabled\$class-MeetingPreviewData",
                    Boolean_param_isCameraEnabled_class_MeetingPreviewData
                )
            State_Boolean_param_isCameraEnabled_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns false by default, with offset 342 in the annotation. Enabled calls return the
     * State's value, which starts as false.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isTurnedBackCamera\$class-MeetingPreviewData", offset = 342)
    fun `Boolean$param_isTurnedBackCamera$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_param_isTurnedBackCamera_class_MeetingPreviewData
        }
        // Each getter reads only its own State field, so calling this getter never creates the
        // isCameraEnabled State.
        val cachedState = State_Boolean_param_isTurnedBackCamera_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral("Boolean\$param-isTurnedBackCamera\$class-MeetingPreviewData",
                    Boolean_param_isTurnedBackCamera_class_MeetingPreviewData
                )
            State_Boolean_param_isTurnedBackCamera_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Three Int fields in this object default to 0: the branch_when fields for set_result_2,
     * set_result_3 and set_result_4.
     */
    private var Int_branch_when_arg_0_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData: Int =
        0

    private var State_Int_branch_when_arg_0_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData: State<Int>? =
        null

    private var Int_branch_when_arg_0_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData: Int =
        0

    private var State_Int_branch_when_arg_0_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData: State<Int>? =
        null

    /**
     * Returns 0 under the set-result-3 branch key. Example: with the flag off it gives 0; with it
     * on it gives the State's value, which is 0 until changed.
     */
    @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-MeetingPreviewData", offset = -2)
    fun `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_MeetingPreviewData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_branch_when_arg_0_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData
        }
        val cachedState =
            State_Int_branch_when_arg_0_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-MeetingPreviewData",
                    Int_branch_when_arg_0_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData
                )
            State_Int_branch_when_arg_0_call_plus_set_result_3_fun_hashCode_class_MeetingPreviewData =
                newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Default true, read by the unnumbered Boolean branch getter placed much later in the object;
     * the distance between field and getter makes no difference.
     */
    private var Boolean_branch_when_fun_equals_class_MeetingPreviewData: Boolean = true

    private var State_Boolean_branch_when_fun_equals_class_MeetingPreviewData: State<Boolean>? =
        null

    /**
     * Returns 0 under the set-result-4 branch key, creating and caching its State the same way as
     * the other getters.
     */
    @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-4\$fun-hashCode\$class-MeetingPreviewData", offset = -2)
    fun `Int$branch$when$arg_0$call_plus$set_result_4$fun_hashCode$class_MeetingPreviewData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_branch_when_arg_0_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData
        }
        val cachedState =
            State_Int_branch_when_arg_0_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Int\$branch\$when\$arg-0\$call-plus\$set-result-4\$fun-hashCode\$class-MeetingPreviewData",
                    Int_branch_when_arg_0_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData
                )
            State_Int_branch_when_arg_0_call_plus_set_result_4_fun_hashCode_class_MeetingPreviewData =
                newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * First of the String defaults for this object. The numbered fields skip 2, 5, 8, 11, 14 and
     * 17, and each number that is present has exactly one getter.
     */
    private var String_0_str_fun_toString_class_MeetingPreviewData: String = "MeetingPreviewData("

    private var State_String_0_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    private var String_1_str_fun_toString_class_MeetingPreviewData: String = "isCameraEnabled="

    private var State_String_1_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    /**
     * Returns "MeetingPreviewData(" by default. Disabled reads return the field; enabled reads
     * return the cached State's value.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$0$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_0_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_0_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$0\$str\$fun-toString\$class-MeetingPreviewData",
                    String_0_str_fun_toString_class_MeetingPreviewData
                )
            State_String_0_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Default false; all the numbered branch_when fields in this object, 1 through 7, start false.
     */
    private var Boolean_branch_when_1_fun_equals_class_MeetingPreviewData: Boolean = false

    private var State_Boolean_branch_when_1_fun_equals_class_MeetingPreviewData: State<Boolean>? =
        null

    /**
     * Returns false under the when-1 key; its State is created on the first enabled call and
     * reused after that.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-MeetingPreviewData", offset = -2)
    fun `Boolean$branch$when_1$fun_equals$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_1_fun_equals_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_branch_when_1_fun_equals_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-1\$fun-equals\$class-MeetingPreviewData",
                    Boolean_branch_when_1_fun_equals_class_MeetingPreviewData
                )
            State_Boolean_branch_when_1_fun_equals_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns "isCameraEnabled=" by default. Because it is a separate piece from
     * "MeetingPreviewData(", editing one at runtime leaves the other as it was.
     */
    @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$1$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_1_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_1_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$1\$str\$fun-toString\$class-MeetingPreviewData",
                    String_1_str_fun_toString_class_MeetingPreviewData
                )
            State_String_1_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    private var Int_branch_when_arg_0_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData: Int =
        0

    private var State_Int_branch_when_arg_0_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData: State<Int>? =
        null

    /**
     * Returns 0 under the set-result-2 branch key. This getter and the two other branch-key Int
     * getters are the only Int getters in this object with a default of 0.
     */
    @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-MeetingPreviewData", offset = -2)
    fun `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_MeetingPreviewData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_branch_when_arg_0_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData
        }
        val cachedState =
            State_Int_branch_when_arg_0_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-MeetingPreviewData",
                    Int_branch_when_arg_0_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData
                )
            State_Int_branch_when_arg_0_call_plus_set_result_2_fun_hashCode_class_MeetingPreviewData =
                newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Holds "selectedBackground="; its getter appears much later, after the getter for String 9.
     */
    private var String_10_str_fun_toString_class_MeetingPreviewData: String = "selectedBackground="

    private var State_String_10_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    private var Boolean_branch_when_2_fun_equals_class_MeetingPreviewData: Boolean = false

    private var State_Boolean_branch_when_2_fun_equals_class_MeetingPreviewData: State<Boolean>? =
        null

    /**
     * Returns false under the when-2 key, with a State separate from every other numbered Boolean
     * getter.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-MeetingPreviewData", offset = -2)
    fun `Boolean$branch$when_2$fun_equals$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_2_fun_equals_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_branch_when_2_fun_equals_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-2\$fun-equals\$class-MeetingPreviewData",
                    Boolean_branch_when_2_fun_equals_class_MeetingPreviewData
                )
            State_Boolean_branch_when_2_fun_equals_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * One of five String fields here whose default is ", " (numbers 3, 6, 9, 12 and 15); each has
     * its own key, so each separator can be edited on its own.
     */
    private var String_12_str_fun_toString_class_MeetingPreviewData: String = ", "

    private var State_String_12_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    private var Boolean_branch_when_3_fun_equals_class_MeetingPreviewData: Boolean = false

    private var State_Boolean_branch_when_3_fun_equals_class_MeetingPreviewData: State<Boolean>? =
        null

    /**
     * Returns false under the when-3 key. If the flag is off after a State was created, the edited
     * value is skipped and false comes back.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-MeetingPreviewData", offset = -2)
    fun `Boolean$branch$when_3$fun_equals$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_3_fun_equals_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_branch_when_3_fun_equals_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-3\$fun-equals\$class-MeetingPreviewData",
                    Boolean_branch_when_3_fun_equals_class_MeetingPreviewData
                )
            State_Boolean_branch_when_3_fun_equals_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Holds "selectedBackgroundBitmap="; the value wraps onto a second line but is a single
     * literal.
     */
    private var String_13_str_fun_toString_class_MeetingPreviewData: String =
        "selectedBackgroundBitmap="

    private var State_String_13_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    private var Boolean_branch_when_4_fun_equals_class_MeetingPreviewData: Boolean = false

    private var State_Boolean_branch_when_4_fun_equals_class_MeetingPreviewData: State<Boolean>? =
        null

    /**
     * Returns false under the when-4 key, following the same flag check and caching as the other
     * Boolean getters.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-MeetingPreviewData", offset = -2)
    fun `Boolean$branch$when_4$fun_equals$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_4_fun_equals_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_branch_when_4_fun_equals_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-4\$fun-equals\$class-MeetingPreviewData",
                    Boolean_branch_when_4_fun_equals_class_MeetingPreviewData
                )
            State_Boolean_branch_when_4_fun_equals_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    private var String_15_str_fun_toString_class_MeetingPreviewData: String = ", "

    private var State_String_15_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    private var Boolean_branch_when_5_fun_equals_class_MeetingPreviewData: Boolean = false

    private var State_Boolean_branch_when_5_fun_equals_class_MeetingPreviewData: State<Boolean>? =
        null

    /**
     * Returns false under the when-5 key. Once created, its State is kept by reference, so later
     * edits show up on the next enabled call.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-MeetingPreviewData", offset = -2)
    fun `Boolean$branch$when_5$fun_equals$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_5_fun_equals_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_branch_when_5_fun_equals_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-5\$fun-equals\$class-MeetingPreviewData",
                    Boolean_branch_when_5_fun_equals_class_MeetingPreviewData
                )
            State_Boolean_branch_when_5_fun_equals_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Holds "clickEvents="; served only through its own getter and key.
     */
    private var String_16_str_fun_toString_class_MeetingPreviewData: String =
        "clickEvents="

    private var State_String_16_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    private var Boolean_branch_when_6_fun_equals_class_MeetingPreviewData: Boolean = false

    private var State_Boolean_branch_when_6_fun_equals_class_MeetingPreviewData: State<Boolean>? =
        null

    /**
     * Returns false under the when-6 key; disabled reads never touch its State field.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-6\$fun-equals\$class-MeetingPreviewData", offset = -2)
    fun `Boolean$branch$when_6$fun_equals$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_6_fun_equals_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_branch_when_6_fun_equals_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-6\$fun-equals\$class-MeetingPreviewData",
                    Boolean_branch_when_6_fun_equals_class_MeetingPreviewData
                )
            State_Boolean_branch_when_6_fun_equals_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Holds ")", the highest-numbered String field in this object.
     */
    private var String_18_str_fun_toString_class_MeetingPreviewData: String = ")"

    private var State_String_18_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    private var Boolean_branch_when_7_fun_equals_class_MeetingPreviewData: Boolean = false

    private var State_Boolean_branch_when_7_fun_equals_class_MeetingPreviewData: State<Boolean>? =
        null

    /**
     * Returns false under the when-7 key, the last of the numbered Boolean getters.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-7\$fun-equals\$class-MeetingPreviewData", offset = -2)
    fun `Boolean$branch$when_7$fun_equals$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_7_fun_equals_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_branch_when_7_fun_equals_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when-7\$fun-equals\$class-MeetingPreviewData",
                    Boolean_branch_when_7_fun_equals_class_MeetingPreviewData
                )
            State_Boolean_branch_when_7_fun_equals_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Default true. In this object exactly three Boolean fields start true: isCameraEnabled, the
     * unnumbered branch_when field and this one.
     */
    private var Boolean_fun_equals_class_MeetingPreviewData: Boolean = true

    private var State_Boolean_fun_equals_class_MeetingPreviewData: State<Boolean>? = null

    /**
     * Returns true under the unnumbered branch key, reading a field declared much earlier; the
     * object is fully initialized before any outside call, so this order is harmless.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-MeetingPreviewData", offset = -2)
    fun `Boolean$branch$when$fun_equals$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_when_fun_equals_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_branch_when_fun_equals_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$branch\$when\$fun-equals\$class-MeetingPreviewData",
                    Boolean_branch_when_fun_equals_class_MeetingPreviewData
                )
            State_Boolean_branch_when_fun_equals_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    private var String_3_str_fun_toString_class_MeetingPreviewData: String = ", "

    private var State_String_3_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    /**
     * Returns true under the fun-equals key, keeping its State separate from the branch-key getter
     * just above.
     */
    @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-MeetingPreviewData", offset = -2)
    fun `Boolean$fun_equals$class_MeetingPreviewData`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_fun_equals_class_MeetingPreviewData
        }
        val cachedState = State_Boolean_fun_equals_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "Boolean\$fun-equals\$class-MeetingPreviewData",
                    Boolean_fun_equals_class_MeetingPreviewData
                )
            State_Boolean_fun_equals_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns ", " under the String 3 key. Each of the five ", " getters caches its own State, so
     * editing one does not change the others.
     */
    @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$3$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_3_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_3_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$3\$str\$fun-toString\$class-MeetingPreviewData",
                    String_3_str_fun_toString_class_MeetingPreviewData
                )
            State_String_3_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    private var String_4_str_fun_toString_class_MeetingPreviewData: String =
        "isTurnedBackCamera="

    private var State_String_4_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    /**
     * Returns "isTurnedBackCamera=" by default, or the cached State's value when live literals are
     * on.
     */
    @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$4$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_4_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_4_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$4\$str\$fun-toString\$class-MeetingPreviewData",
                    String_4_str_fun_toString_class_MeetingPreviewData
                )
            State_String_4_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    private var String_6_str_fun_toString_class_MeetingPreviewData: String = ", "

    private var State_String_6_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    /**
     * Returns ", " under the String 6 key; same paths as the other String getters.
     */
    @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$6$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_6_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_6_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$6\$str\$fun-toString\$class-MeetingPreviewData",
                    String_6_str_fun_toString_class_MeetingPreviewData
                )
            State_String_6_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    private var String_7_str_fun_toString_class_MeetingPreviewData: String =
        "selfVideoBackGroundType="

    private var State_String_7_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    /**
     * Returns "selfVideoBackGroundType=" when disabled; when enabled, the first call seeds a State
     * with this text and later calls read it.
     */
    @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$7$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_7_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_7_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$7\$str\$fun-toString\$class-MeetingPreviewData",
                    String_7_str_fun_toString_class_MeetingPreviewData
                )
            State_String_7_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    private var String_9_str_fun_toString_class_MeetingPreviewData: String = ", "

    private var State_String_9_str_fun_toString_class_MeetingPreviewData: State<String>? = null

    /**
     * Returns ", " under the String 9 key.
     */
    @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$9$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_9_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_9_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$9\$str\$fun-toString\$class-MeetingPreviewData",
                    String_9_str_fun_toString_class_MeetingPreviewData
                )
            State_String_9_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns "selectedBackground=", reading the field declared near the middle of the object.
     */
    @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$10$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_10_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_10_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$10\$str\$fun-toString\$class-MeetingPreviewData",
                    String_10_str_fun_toString_class_MeetingPreviewData
                )
            State_String_10_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns ", " under the String 12 key, with its own State.
     */
    @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$12$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_12_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_12_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$12\$str\$fun-toString\$class-MeetingPreviewData",
                    String_12_str_fun_toString_class_MeetingPreviewData
                )
            State_String_12_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns "selectedBackgroundBitmap=" by default, or the State's current value when enabled.
     */
    @LiveLiteralInfo(key = "String\$13\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$13$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_13_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_13_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$13\$str\$fun-toString\$class-MeetingPreviewData",
                    String_13_str_fun_toString_class_MeetingPreviewData
                )
            State_String_13_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns ", " under the String 15 key.
     */
    @LiveLiteralInfo(key = "String\$15\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$15$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_15_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_15_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$15\$str\$fun-toString\$class-MeetingPreviewData",
                    String_15_str_fun_toString_class_MeetingPreviewData
                )
            State_String_15_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns "clickEvents=" by default; the State created on the first enabled call is reused
     * after that.
     */
    @LiveLiteralInfo(key = "String\$16\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$16$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_16_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_16_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$16\$str\$fun-toString\$class-MeetingPreviewData",
                    String_16_str_fun_toString_class_MeetingPreviewData
                )
            State_String_16_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }

    /**
     * Returns ")" under the String 18 key. After the first enabled call the cached State is
     * returned on each enabled call, and the plain field is only read again when the flag is off.
     */
    @LiveLiteralInfo(key = "String\$18\$str\$fun-toString\$class-MeetingPreviewData", offset = -2)
    fun `String$18$str$fun_toString$class_MeetingPreviewData`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_18_str_fun_toString_class_MeetingPreviewData
        }
        val cachedState = State_String_18_str_fun_toString_class_MeetingPreviewData
        val state = if (cachedState == null) {
            val newState =
                liveLiteral(
                    "String\$18\$str\$fun-toString\$class-MeetingPreviewData",
                    String_18_str_fun_toString_class_MeetingPreviewData
                )
            State_String_18_str_fun_toString_class_MeetingPreviewData = newState
            newState
        } else {
            cachedState
        }
        return state.value
    }
}
