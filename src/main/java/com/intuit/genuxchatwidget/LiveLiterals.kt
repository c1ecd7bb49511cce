/*
 * Holds fallback values for string, number and boolean literals used by four other source files,
 * with one singleton object per file, and hands each value out through a zero-argument accessor.
 * Every accessor takes the same path. When isLiveLiteralsEnabled is false it returns the plain
 * private field. Otherwise it reads a private nullable State field, creates that State once
 * through liveLiteral, stores it and returns its value. The creation call uses the same key as the
 * accessor's LiveLiteralInfo annotation and takes the plain field as its starting value. Each
 * object's plain and State fields are its only state, and no call has to come before any other.
 */
package com.intuit.genuxchatwidget

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Default values for literals in GenUXActionDelegate.kt
@Suppress("ClassName")
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/GenUXActionDelegate.kt")
object `LiveLiterals$GenUXActionDelegateKt` {
    /**
     * Caches the live State for each literal. A field stays null until the first accessor call
     * made while isLiveLiteralsEnabled is true, and nothing in this object sets it back to null
     * afterwards.
     */
    private var `State$Int$class_Factory$class_GenUXActionDelegate`: State<Int>? = null
    private var `State$Int$class_GenUXActionDelegate`: State<Int>? = null
    private var `State$String$0$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`: State<String>? = null
    private var `State$String$2$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`: State<String>? = null
    private var `State$String$arg_0$call_$init$$fun_create$class_Factory$class_GenUXActionDelegate`: State<String>? = null
    /**
     * Plain fallback values. They are returned as they are while live literals are off, and each
     * is also the starting value handed to liveLiteral when its State is first made, so editing
     * one affects both paths.
     */
    private var `String$0$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`: String = "GenUXActionDelegate: publish "
    /**
     * The leading space is part of this value, just as the trailing space is part of the previous
     * field. Trimming either one changes the text wherever these pieces are used.
     */
    private var `String$2$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`: String = " to SRF endpoint"
    private var `String$arg_0$call_$init$$fun_create$class_Factory$class_GenUXActionDelegate`: String = "Unable to construct GenUXChatViewModel"
    /**
     * Read back unchanged when live literals are off: for example, the accessor below then returns
     * 8 from this field without touching the State cache.
     */
    private var `Int$class_Factory$class_GenUXActionDelegate`: Int = 8
    private var `Int$class_GenUXActionDelegate`: Int = 8

    /**
     * The key in this annotation and the key string passed to liveLiteral in the method body are
     * the same text, so they must be edited together; the offset is kept exactly as given.
     */
    @LiveLiteralInfo(key = "Int\$class-Factory\$class-GenUXActionDelegate", offset = -1)
    fun `Int$class_Factory$class_GenUXActionDelegate`(): Int {
        // Disabled case: no State is created, so the cache field stays null and each call costs
        // only one flag check and one field read.
        if (!isLiveLiteralsEnabled) {
            return `Int$class_Factory$class_GenUXActionDelegate`
        }
        // Copying the field into a local means the null check, the store and the final read all
        // use one reference, and that reference can be treated as non-null after the branch.
        var state = `State$Int$class_Factory$class_GenUXActionDelegate`
        if (state == null) {
            // First enabled call only. liveLiteral gets the key and the current fallback, and the
            // returned State is stored so later calls skip this branch. From then on, a new value
            // written to the fallback field is not seen while live literals stay on.
            state = liveLiteral("Int\$class-Factory\$class-GenUXActionDelegate", `Int$class_Factory$class_GenUXActionDelegate`)
            `State$Int$class_Factory$class_GenUXActionDelegate` = state
        }
        // Returns the State's current value, which can differ from the fallback field once the
        // State exists.
        return state.value
    }

    /**
     * Same steps as the accessor above, but with its own key and fields. The two Int fields start
     * at the same number, yet each reads and fills only its own State.
     */
    @LiveLiteralInfo(key = "Int\$class-GenUXActionDelegate", offset = -1)
    fun `Int$class_GenUXActionDelegate`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_GenUXActionDelegate`
        }
        var state = `State$Int$class_GenUXActionDelegate`
        if (state == null) {
            // This key differs from the Factory accessor's key by the missing Factory segment, so
            // the two literals stay under separate keys.
            state = liveLiteral("Int\$class-GenUXActionDelegate", `Int$class_GenUXActionDelegate`)
            `State$Int$class_GenUXActionDelegate` = state
        }
        return state.value
    }

    /**
     * Returns the first text piece. Its key differs from the next accessor's key only in the index
     * right after String, and its annotation offset differs too.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-i\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-doAction\$class-GenUXActionDelegate", offset = 1519)
    fun `String$0$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`
        }
        var state = `State$String$0$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`
        if (state == null) {
            // The call is split over several lines but takes the same two arguments in the same
            // order as the single-line Int calls: the key first, then the fallback.
            state = liveLiteral(
                "String\$0\$str\$arg-0\$call-i\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-doAction\$class-GenUXActionDelegate",
                `String$0$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`
            )
            `State$String$0$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate` = state
        }
        return state.value
    }

    /**
     * Same steps as the previous accessor, but it reads and fills its own State field, so the two
     * text pieces can hold different values at the same time.
     */
    @LiveLiteralInfo(key = "String\$2\$str\$arg-0\$call-i\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-doAction\$class-GenUXActionDelegate", offset = 1553)
    fun `String$2$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$2$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`
        }
        var state = `State$String$2$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`
        if (state == null) {
            state = liveLiteral(
                "String\$2\$str\$arg-0\$call-i\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-doAction\$class-GenUXActionDelegate",
                `String$2$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`
            )
            `State$String$2$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate` = state
        }
        return state.value
    }

    /**
     * Returns the error text used on the create path. When live literals are on, callers see the
     * State's value, which can differ from the fallback field.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$fun-create\$class-Factory\$class-GenUXActionDelegate", offset = 2823)
    fun `String$arg_0$call_$init$$fun_create$class_Factory$class_GenUXActionDelegate`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$fun_create$class_Factory$class_GenUXActionDelegate`
        }
        var state = `State$String$arg_0$call_$init$$fun_create$class_Factory$class_GenUXActionDelegate`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$fun-create\$class-Factory\$class-GenUXActionDelegate",
                `String$arg_0$call_$init$$fun_create$class_Factory$class_GenUXActionDelegate`
            )
            // Once stored, this State is returned by every later enabled call, so the liveLiteral
            // branch runs at most once per accessor.
            `State$String$arg_0$call_$init$$fun_create$class_Factory$class_GenUXActionDelegate` = state
        }
        return state.value
    }
}

// Default values for literals in GenUXChatActivity.kt
@Suppress("ClassName")
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/GenUXChatActivity.kt")
object `LiveLiterals$GenUXChatActivityKt` {
    /**
     * Fallbacks for this object: the Int starts at 0 and the Boolean starts at true. Each of the
     * five fields here, fallback or cache, is read only through its own accessor below.
     */
    private var `Int$class_GenUXChatActivity`: Int = 0
    private var `State$Boolean$param_isDigitalAssistant$fun_createIntent$class_Companion$class_GenUXChatActivity`: State<Boolean>? = null
    private var `State$Int$class_GenUXChatActivity`: State<Int>? = null
    private var `State$String$param_contextId$fun_createIntent$class_Companion$class_GenUXChatActivity`: State<String>? = null
    private var `State$String$param_welcomeMessageType$fun_createIntent$class_Companion$class_GenUXChatActivity`: State<String>? = null
    private var `String$param_welcomeMessageType$fun_createIntent$class_Companion$class_GenUXChatActivity`: String = ""
    private var `String$param_contextId$fun_createIntent$class_Companion$class_GenUXChatActivity`: String = ""
    private var `Boolean$param_isDigitalAssistant$fun_createIntent$class_Companion$class_GenUXChatActivity`: Boolean = true

    /**
     * The Boolean literal follows the same path as the others. With live literals off it returns
     * true from the field; with them on it returns the cached State, which starts at true.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isDigitalAssistant\$fun-createIntent\$class-Companion\$class-GenUXChatActivity", offset = 2611)
    fun `Boolean$param_isDigitalAssistant$fun_createIntent$class_Companion$class_GenUXChatActivity`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_isDigitalAssistant$fun_createIntent$class_Companion$class_GenUXChatActivity`
        }
        var state = `State$Boolean$param_isDigitalAssistant$fun_createIntent$class_Companion$class_GenUXChatActivity`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$param-isDigitalAssistant\$fun-createIntent\$class-Companion\$class-GenUXChatActivity",
                `Boolean$param_isDigitalAssistant$fun_createIntent$class_Companion$class_GenUXChatActivity`
            )
            // Storing the State here is what keeps later enabled calls from calling liveLiteral
            // again for this key.
            `State$Boolean$param_isDigitalAssistant$fun_createIntent$class_Companion$class_GenUXChatActivity` = state
        }
        return state.value
    }

    /**
     * With live literals off, this returns 0 straight from the field; with them on, it returns the
     * State that started at 0.
     */
    @LiveLiteralInfo(key = "Int\$class-GenUXChatActivity", offset = -1)
    fun `Int$class_GenUXChatActivity`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_GenUXChatActivity`
        }
        var state = `State$Int$class_GenUXChatActivity`
        if (state == null) {
            state = liveLiteral("Int\$class-GenUXChatActivity", `Int$class_GenUXChatActivity`)
            `State$Int$class_GenUXChatActivity` = state
        }
        return state.value
    }

    /**
     * Each String accessor of this object keeps a separate State field, so a changed value under
     * one key leaves the other key's value as it was.
     */
    @LiveLiteralInfo(key = "String\$param-contextId\$fun-createIntent\$class-Companion\$class-GenUXChatActivity", offset = 2506)
    fun `String$param_contextId$fun_createIntent$class_Companion$class_GenUXChatActivity`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_contextId$fun_createIntent$class_Companion$class_GenUXChatActivity`
        }
        var state = `State$String$param_contextId$fun_createIntent$class_Companion$class_GenUXChatActivity`
        if (state == null) {
            state = liveLiteral(
                "String\$param-contextId\$fun-createIntent\$class-Companion\$class-GenUXChatActivity",
                `String$param_contextId$fun_createIntent$class_Companion$class_GenUXChatActivity`
            )
            `State$String$param_contextId$fun_createIntent$class_Companion$class_GenUXChatActivity` = state
        }
        return state.value
    }

    /**
     * Same lazy pattern: a flag check, a State created once from the key and the fallback, then
     * that State's value.
     */
    @LiveLiteralInfo(key = "String\$param-welcomeMessageType\$fun-createIntent\$class-Companion\$class-GenUXChatActivity", offset = 2192)
    fun `String$param_welcomeMessageType$fun_createIntent$class_Companion$class_GenUXChatActivity`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_welcomeMessageType$fun_createIntent$class_Companion$class_GenUXChatActivity`
        }
        var state = `State$String$param_welcomeMessageType$fun_createIntent$class_Companion$class_GenUXChatActivity`
        if (state == null) {
            state = liveLiteral(
                "String\$param-welcomeMessageType\$fun-createIntent\$class-Companion\$class-GenUXChatActivity",
                `String$param_welcomeMessageType$fun_createIntent$class_Companion$class_GenUXChatActivity`
            )
            `State$String$param_welcomeMessageType$fun_createIntent$class_Companion$class_GenUXChatActivity` = state
        }
        return state.value
    }
}

// Default values for literals in GenUXChatDurableAccessPoint.kt
@Suppress("ClassName")
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/GenUXChatDurableAccessPoint.kt")
object `LiveLiterals$GenUXChatDurableAccessPointKt` {
    /**
     * The Boolean fallback of this object starts at false. The String fields below carry the
     * argument values for the createIntent call path named in their keys.
     */
    private var `Boolean$param_isIntuitAssistEnabled$fun_GenUXChatDurableAccessPoint`: Boolean = false
    private var `State$Boolean$param_isIntuitAssistEnabled$fun_GenUXChatDurableAccessPoint`: State<Boolean>? = null
    private var `State$String$arg_13$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`: State<String>? = null
    private var `State$String$arg_14$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`: State<String>? = null
    private var `State$String$arg_3$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`: State<String>? = null
    private var `State$String$param_welcomeMessageType$fun_GenUXChatDurableAccessPoint`: State<String>? = null
    private var `String$param_welcomeMessageType$fun_GenUXChatDurableAccessPoint`: String = ""
    /**
     * Three argument values, each with its own accessor. For example, with live literals off the
     * arg_3 accessor returns "oneToMany", the arg_13 accessor returns "chat" and the arg_14
     * accessor returns "conversation".
     */
    private var `String$arg_3$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`: String = "oneToMany"
    private var `String$arg_13$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`: String = "chat"
    private var `String$arg_14$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`: String = "conversation"

    /**
     * Disabled case returns false. The enabled case returns the cached State, which is created on
     * first use with false as its starting value.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isIntuitAssistEnabled\$fun-GenUXChatDurableAccessPoint", offset = 2307)
    fun `Boolean$param_isIntuitAssistEnabled$fun_GenUXChatDurableAccessPoint`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_isIntuitAssistEnabled$fun_GenUXChatDurableAccessPoint`
        }
        var state = `State$Boolean$param_isIntuitAssistEnabled$fun_GenUXChatDurableAccessPoint`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$param-isIntuitAssistEnabled\$fun-GenUXChatDurableAccessPoint",
                `Boolean$param_isIntuitAssistEnabled$fun_GenUXChatDurableAccessPoint`
            )
            `State$Boolean$param_isIntuitAssistEnabled$fun_GenUXChatDurableAccessPoint` = state
        }
        return state.value
    }

    /**
     * The annotation offsets of these accessors are not in key order. Each accessor pairs only
     * with its own key and fields, so the order of declaration has no effect on what any of them
     * returns.
     */
    @LiveLiteralInfo(key = "String\$arg-13\$call-createIntent\$val-genUxIntent\$fun-\$anonymous\$\$arg-3\$call-GenUXDurableAccessPoint\$fun-GenUXChatDurableAccessPoint", offset = 3388)
    fun `String$arg_13$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_13$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`
        }
        var state = `State$String$arg_13$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-13\$call-createIntent\$val-genUxIntent\$fun-\$anonymous\$\$arg-3\$call-GenUXDurableAccessPoint\$fun-GenUXChatDurableAccessPoint",
                `String$arg_13$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`
            )
            `State$String$arg_13$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint` = state
        }
        return state.value
    }

    /**
     * Differs from the arg_13 accessor only in its key, its fields and its offset; editing one
     * pair leaves the other untouched.
     */
    @LiveLiteralInfo(key = "String\$arg-14\$call-createIntent\$val-genUxIntent\$fun-\$anonymous\$\$arg-3\$call-GenUXDurableAccessPoint\$fun-GenUXChatDurableAccessPoint", offset = 3353)
    fun `String$arg_14$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_14$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`
        }
        var state = `State$String$arg_14$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-14\$call-createIntent\$val-genUxIntent\$fun-\$anonymous\$\$arg-3\$call-GenUXDurableAccessPoint\$fun-GenUXChatDurableAccessPoint",
                `String$arg_14$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`
            )
            `State$String$arg_14$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint` = state
        }
        return state.value
    }

    /**
     * Returns "oneToMany" while live literals are off. Once enabled, the first call makes a State
     * from that text and later calls return the State's value.
     */
    @LiveLiteralInfo(key = "String\$arg-3\$call-createIntent\$val-genUxIntent\$fun-\$anonymous\$\$arg-3\$call-GenUXDurableAccessPoint\$fun-GenUXChatDurableAccessPoint", offset = 2944)
    fun `String$arg_3$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_3$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`
        }
        var state = `State$String$arg_3$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-3\$call-createIntent\$val-genUxIntent\$fun-\$anonymous\$\$arg-3\$call-GenUXDurableAccessPoint\$fun-GenUXChatDurableAccessPoint",
                `String$arg_3$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint`
            )
            // After this store, changes to the plain field no longer reach callers while live
            // literals stay on.
            `State$String$arg_3$call_createIntent$val_genUxIntent$fun_$anonymous$$arg_3$call_GenUXDurableAccessPoint$fun_GenUXChatDurableAccessPoint` = state
        }
        return state.value
    }

    /**
     * The parameter-default accessor uses the same key format as the Boolean one above: a type
     * prefix, then the parameter segment, then the function segment.
     */
    @LiveLiteralInfo(key = "String\$param-welcomeMessageType\$fun-GenUXChatDurableAccessPoint", offset = 1997)
    fun `String$param_welcomeMessageType$fun_GenUXChatDurableAccessPoint`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_welcomeMessageType$fun_GenUXChatDurableAccessPoint`
        }
        var state = `State$String$param_welcomeMessageType$fun_GenUXChatDurableAccessPoint`
        if (state == null) {
            state = liveLiteral(
                "String\$param-welcomeMessageType\$fun-GenUXChatDurableAccessPoint",
                `String$param_welcomeMessageType$fun_GenUXChatDurableAccessPoint`
            )
            `State$String$param_welcomeMessageType$fun_GenUXChatDurableAccessPoint` = state
        }
        return state.value
    }
}

// Default values for literals in GenUXChatViewModel.kt
@Suppress("ClassName")
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/GenUXChatViewModel.kt")
object `LiveLiterals$GenUXChatViewModelKt` {
    /**
     * The only literal in this object: one State cache that starts as null and one fallback field
     * that starts at 8.
     */
    private var `State$Int$class_GenUXChatViewModel`: State<Int>? = null
    private var `Int$class_GenUXChatViewModel`: Int = 8

    /**
     * Follows the same lazy path as every other accessor here: a flag check, a State created once,
     * then that State's value.
     */
    @LiveLiteralInfo(key = "Int\$class-GenUXChatViewModel", offset = -1)
    fun `Int$class_GenUXChatViewModel`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_GenUXChatViewModel`
        }
        var state = `State$Int$class_GenUXChatViewModel`
        if (state == null) {
            // The key passed here matches the annotation key above. If the two ever drifted apart,
            // the State would be created under a different key than the one the annotation names.
            state = liveLiteral("Int\$class-GenUXChatViewModel", `Int$class_GenUXChatViewModel`)
            `State$Int$class_GenUXChatViewModel` = state
        }
        return state.value
    }
}
