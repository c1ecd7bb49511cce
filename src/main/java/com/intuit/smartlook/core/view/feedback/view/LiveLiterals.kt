/*
 * Supplies a replaceable value for each literal through a getter, a nullable State cache field and
 * a default field. Each getter first checks the shared isLiveLiteralsEnabled flag. When the flag
 * is false, the getter returns its default field and never touches the cache. When the flag is
 * true, the getter returns the value of its cached State, creating that State on the first such
 * call through liveLiteral with its key and default. The same key also appears in the getter's
 * LiveLiteralInfo annotation, so the two strings must stay equal. No getter reads another getter's
 * fields, so the getters can be called in any order.
 */
package com.intuit.smartlook.core.view.feedback.view

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * LiveLiterals enables Compose Preview and
 * Live Edit to update literals in a running app
 * without recompiling the entire application.
 *
 * Each literal in each file is associated with
 * a key which is used to store the current live
 * value for the literal and to allow invalidation
 * on change. When a literal is used within a function
 * that is composable, it will implicitly read the state
 * which means that the composition will be invalidated
 * next time a new live literal is available. The value
 * of the literal is read from the `State<T>` object
 * which is why they must be kept inside a `State<T>`
 * instance which is created when first used.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/feedback/view/FeedbackBottomSheetDialog.kt")
object `LiveLiterals$FeedbackBottomSheetDialogKt` {
    /**
     * Holds null until the getter below runs with live literals enabled. From then on it holds the
     * State that liveLiteral returned. It is only assigned while it is still null, so the first
     * State obtained is the one every later call reads.
     */
    private var State_Int_class_FeedbackBottomSheetDialog: State<Int>? = null
    /**
     * Serves two roles: it is the value returned, 8, while the flag is off, and it is the starting
     * value handed to liveLiteral the one time the cache is filled.
     */
    private var Int_class_FeedbackBottomSheetDialog_default = 8
    /**
     * This key and the first argument to liveLiteral in the getter are the same text. The getter's
     * own name swaps the hyphen for an underscore, so the name cannot be used as the key.
     */
    @LiveLiteralInfo(key = "Int\$class-FeedbackBottomSheetDialog", offset = -1)
    fun `Int$class_FeedbackBottomSheetDialog`(): Int =
        if (!isLiveLiteralsEnabled) Int_class_FeedbackBottomSheetDialog_default else
            (State_Int_class_FeedbackBottomSheetDialog ?: liveLiteral(
                "Int\$class-FeedbackBottomSheetDialog",
                Int_class_FeedbackBottomSheetDialog_default
            ).also { State_Int_class_FeedbackBottomSheetDialog = it }).value

    /**
     * Cache for the Boolean getter below. It is filled lazily and shared by all callers, because
     * it lives in an object.
     */
    private var State_Boolean_branch_if_fun_isInvalidContext_class_FeedbackBottomSheetDialog: State<Boolean>? = null
    /**
     * With the flag off, the getter returns this true as is. With the flag on, true is only the
     * initial value of the State that liveLiteral creates.
     */
    private var Boolean_branch_if_fun_isInvalidContext_class_FeedbackBottomSheetDialog_default = true
    /**
     * The annotation carries the same key string that the getter passes to liveLiteral. Editing
     * only one of the two would leave the annotation pointing at a key the getter never registers.
     */
    @LiveLiteralInfo(
        key = "Boolean\$branch\$if\$fun-isInvalidContext\$class-FeedbackBottomSheetDialog",
        offset = 5403
    )
    /**
     * With the flag on, the first call finds the cache null, calls liveLiteral with the key and
     * true, stores the State and returns true. A later call skips liveLiteral and reads the stored
     * State, so if that State's value has become false, the getter returns false.
     */
    fun `Boolean$branch$if$fun_isInvalidContext$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_branch_if_fun_isInvalidContext_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_branch_if_fun_isInvalidContext_class_FeedbackBottomSheetDialog ?: liveLiteral(
                "Boolean\$branch\$if\$fun-isInvalidContext\$class-FeedbackBottomSheetDialog",
                Boolean_branch_if_fun_isInvalidContext_class_FeedbackBottomSheetDialog_default
            ).also { State_Boolean_branch_if_fun_isInvalidContext_class_FeedbackBottomSheetDialog = it }).value

    /**
     * Kept apart from the cache above even though both keys mention isInvalidContext. Each key
     * gets its own State.
     */
    private var State_Boolean_fun_isInvalidContext_class_FeedbackBottomSheetDialog: State<Boolean>? = null
    /**
     * This default is false, the opposite of the true default two entries up. Each getter returns
     * only its own default, so the two never mix.
     */
    private var Boolean_fun_isInvalidContext_class_FeedbackBottomSheetDialog_default = false
    /**
     * This key differs from the preceding Boolean key only by the branch and if segments. It must
     * stay distinct so that each literal keeps its own State.
     */
    @LiveLiteralInfo(
        key = "Boolean\$fun-isInvalidContext\$class-FeedbackBottomSheetDialog",
        offset = 5433
    )
    /**
     * While the flag is off, every call returns false without creating any State. Switching the
     * flag on later makes the next call create and cache the State.
     */
    fun `Boolean$fun_isInvalidContext$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_fun_isInvalidContext_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_fun_isInvalidContext_class_FeedbackBottomSheetDialog ?: liveLiteral(
                "Boolean\$fun-isInvalidContext\$class-FeedbackBottomSheetDialog",
                Boolean_fun_isInvalidContext_class_FeedbackBottomSheetDialog_default
            ).also { State_Boolean_fun_isInvalidContext_class_FeedbackBottomSheetDialog = it }).value

    /**
     * Nullable State cache for a Boolean. It holds null both before the first enabled call and for
     * the whole run if the flag is never on.
     */
    private var State_Boolean_arg_0_call_setDraggable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog: State<Boolean>? = null
    /**
     * Default false. Through the disabled branch, a call returns false directly with no
     * allocation.
     */
    private var Boolean_arg_0_call_setDraggable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * Links the getter below to its key. The key string is repeated verbatim in the liveLiteral
     * call, and both copies must change together.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setDraggable\$try\$fun-showFeedbackView\$class-FeedbackBottomSheetDialog",
        offset = 4507
    )
    /**
     * The elvis expression is wrapped in parentheses so that .value is read from whichever State
     * it produced: the cached one if present, otherwise the newly created and stored one.
     */
    fun `Boolean$arg_0$call_setDraggable$try$fun_showFeedbackView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setDraggable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setDraggable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setDraggable\$try\$fun-showFeedbackView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setDraggable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // This assignment sits inside also on the liveLiteral result, not on the whole
                    // elvis expression. It therefore runs only when the cache was null, and an
                    // already cached State is read without being written again.
                    State_Boolean_arg_0_call_setDraggable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Separate cache from the setDraggable entry above, although both hold State<Boolean> and
     * default to false.
     */
    private var State_Boolean_arg_0_call_setCancelable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog: State<Boolean>? = null
    /**
     * Default false. It is returned as is while the flag is off.
     */
    private var Boolean_arg_0_call_setCancelable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * The key text differs from the setDraggable key only in the call segment, which is enough to
     * keep the two States apart.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setCancelable\$try\$fun-showFeedbackView\$class-FeedbackBottomSheetDialog",
        offset = 4603
    )
    /**
     * Same lookup as the other getters. With the flag on, a first call returns false from the new
     * State, and later calls return whatever that State holds.
     */
    fun `Boolean$arg_0$call_setCancelable$try$fun_showFeedbackView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setCancelable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setCancelable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setCancelable\$try\$fun-showFeedbackView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setCancelable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Stores the freshly created State so that the next enabled call does not call
                    // liveLiteral again for this key.
                    State_Boolean_arg_0_call_setCancelable_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for a String literal. The State type matches the getter's String return type, so
     * .value needs no cast.
     */
    private var State_String_arg_1_call_log_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog: State<String>? = null
    /**
     * The text returned while the flag is off. It is also the starting value of the State once one
     * is created.
     */
    private var String_arg_1_call_log_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog_default =
        "showFeedbackView called"

    /**
     * The key begins with String, which matches the type of the getter and its cache; keys in this
     * object begin with the literal's type name.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-log\$try\$fun-showFeedbackView\$class-FeedbackBottomSheetDialog",
        offset = 4389
    )
    /**
     * With the flag off, each call returns the same default string. With it on, the returned
     * string is the State's value, which may differ from the default after the State has been
     * updated.
     */
    fun `String$arg_1$call_log$try$fun_showFeedbackView$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_arg_1_call_log_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog_default else
            (State_String_arg_1_call_log_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog ?: liveLiteral(
                "String\$arg-1\$call-log\$try\$fun-showFeedbackView\$class-FeedbackBottomSheetDialog",
                String_arg_1_call_log_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog_default
            ).also {
                // Written once; later calls find the cache non-null and skip both liveLiteral and
                // this line.
                State_String_arg_1_call_log_try_fun_showFeedbackView_class_FeedbackBottomSheetDialog =
                    it
            }).value

    /**
     * First of eight consecutive Boolean entries whose keys share one long path and differ only in
     * an optional numeric suffix on setVisibility.
     */
    private var State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog: State<Boolean>? = null
    /**
     * Default true. For example, with the flag off, the getter below returns true on every call.
     */
    private var Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * This key has no numeric suffix, while the seven entries after it carry -1 to -7. The suffix
     * is the only thing keeping those keys distinct.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
        offset = 3225
    )
    /**
     * Reads only its own cache and default; the seven sibling getters below keep separate state,
     * so a value pushed for one suffix does not change the others.
     */
    fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$fun_resetView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Assigned only on the first enabled call, when the cache is still null.
                    State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -1 variant of the key above.
     */
    private var State_Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog: State<Boolean>? = null
    /**
     * Default true, the same as the unsuffixed entry, but stored in its own field.
     */
    private var Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * The -1 suffix in this key is what separates it from the previous entry's key. Dropping it
     * would make both getters ask liveLiteral for the same key.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
        offset = 3271
    )
    /**
     * For example: with the flag on and the cache null, the getter creates a State starting at
     * true, stores it, and returns true.
     */
    fun `Boolean$arg_0$call_setVisibility_1$fun_$anonymous$$arg_0$call_apply$fun_resetView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Runs inside also, so the State is stored before .value is read on the same
                    // expression.
                    State_Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -2 variant.
     */
    private var State_Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog: State<Boolean>? = null
    /**
     * Default true.
     */
    private var Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * Suffix -2 keeps this key unique among the resetView entries.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
        offset = 3320
    )
    /**
     * While the flag is off, the getter returns true and leaves the cache null, so turning the
     * flag on later still creates the State from this default.
     */
    fun `Boolean$arg_0$call_setVisibility_2$fun_$anonymous$$arg_0$call_apply$fun_resetView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // The only place this cache is written.
                    State_Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -3 variant, declared null and filled on first enabled use.
     */
    private var State_Boolean_arg_0_call_setVisibility_3_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default true. This is the last of the four true defaults in this group; the next four
     * default to false.
     */
    private var Boolean_arg_0_call_setVisibility_3_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * Suffix -3 distinguishes this key from its siblings.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility-3\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
        offset = 3372
    )
    /**
     * Returns true from the default when the flag is off. When it is on, it returns the cached
     * State's current value.
     */
    fun `Boolean$arg_0$call_setVisibility_3$fun_$anonymous$$arg_0$call_apply$fun_resetView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_3_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_3_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility-3\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_3_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Caches the State returned by liveLiteral for the -3 key.
                    State_Boolean_arg_0_call_setVisibility_3_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -4 variant.
     */
    private var State_Boolean_arg_0_call_setVisibility_4_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false. From here through the -7 entry, the defaults are false, in contrast to the
     * true defaults of the first four entries in this group.
     */
    private var Boolean_arg_0_call_setVisibility_4_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * Suffix -4 keeps this key separate.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility-4\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
        offset = 3559
    )
    /**
     * For example: with the flag off, the getter returns false. With the flag on and the State's
     * value set to true, it returns true on every call until that value changes.
     */
    fun `Boolean$arg_0$call_setVisibility_4$fun_$anonymous$$arg_0$call_apply$fun_resetView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_4_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_4_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility-4\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_4_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Assigned once from the also block, then left untouched by this object.
                    State_Boolean_arg_0_call_setVisibility_4_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -5 variant.
     */
    private var State_Boolean_arg_0_call_setVisibility_5_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false.
     */
    private var Boolean_arg_0_call_setVisibility_5_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * Suffix -5 makes this key unique.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility-5\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
        offset = 3657
    )
    /**
     * Uses the same nullable-cache pattern. Calling it repeatedly with the flag on calls
     * liveLiteral at most once per run, since the cache is never cleared here.
     */
    fun `Boolean$arg_0$call_setVisibility_5$fun_$anonymous$$arg_0$call_apply$fun_resetView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_5_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_5_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility-5\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_5_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Stores the newly created State so that later calls reuse it.
                    State_Boolean_arg_0_call_setVisibility_5_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -6 variant.
     */
    private var State_Boolean_arg_0_call_setVisibility_6_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false.
     */
    private var Boolean_arg_0_call_setVisibility_6_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * Suffix -6 distinguishes this key.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility-6\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
        offset = 3703
    )
    /**
     * The flag is read on every call, not once, so a getter that has already cached a State still
     * returns the default false while the flag is off.
     */
    fun `Boolean$arg_0$call_setVisibility_6$fun_$anonymous$$arg_0$call_apply$fun_resetView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_6_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_6_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility-6\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_6_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Written only when the elvis expression falls through to liveLiteral.
                    State_Boolean_arg_0_call_setVisibility_6_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -7 variant, the last of the eight.
     */
    private var State_Boolean_arg_0_call_setVisibility_7_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false.
     */
    private var Boolean_arg_0_call_setVisibility_7_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * Suffix -7 is the highest in this group of keys.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility-7\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
        offset = 3751
    )
    /**
     * With the flag on, returns the State's value; with it off, returns false.
     */
    fun `Boolean$arg_0$call_setVisibility_7$fun_$anonymous$$arg_0$call_apply$fun_resetView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_7_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_7_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility-7\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-resetView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_7_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Caches the State for the -7 key.
                    State_Boolean_arg_0_call_setVisibility_7_fun__anonymous__arg_0_call_apply_fun_resetView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for a String value keyed under dismiss.
     */
    private var State_String_arg_1_call_log_branch_if_1_fun_dismiss_class_FeedbackBottomSheetDialog: State<String>? = null
    /**
     * The default ends with a space, and that space is part of the returned text; nothing here
     * trims it.
     */
    private var String_arg_1_call_log_branch_if_1_fun_dismiss_class_FeedbackBottomSheetDialog_default =
        "feedback bottom sheet dismissed "

    /**
     * The key carries an if-1 segment, which is part of the exact text that must match the
     * liveLiteral argument.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-log\$branch\$if-1\$fun-dismiss\$class-FeedbackBottomSheetDialog",
        offset = 3074
    )
    /**
     * With the flag off, returns the default string including its trailing space. With it on,
     * returns the cached State's string, which keeps whatever spacing the new value has.
     */
    fun `String$arg_1$call_log$branch$if_1$fun_dismiss$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_arg_1_call_log_branch_if_1_fun_dismiss_class_FeedbackBottomSheetDialog_default else
            (State_String_arg_1_call_log_branch_if_1_fun_dismiss_class_FeedbackBottomSheetDialog ?: liveLiteral(
                "String\$arg-1\$call-log\$branch\$if-1\$fun-dismiss\$class-FeedbackBottomSheetDialog",
                String_arg_1_call_log_branch_if_1_fun_dismiss_class_FeedbackBottomSheetDialog_default
            ).also {
                // Stores the State on the first enabled call only.
                State_String_arg_1_call_log_branch_if_1_fun_dismiss_class_FeedbackBottomSheetDialog =
                    it
            }).value

    /**
     * First of two Boolean caches whose keys end in setupLikeIconClickListener. The second differs
     * only by the -1 suffix on setEnabled.
     */
    private var State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false, opposite to the true default of the -1 entry that follows.
     */
    private var Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * This key nests several anonymous-function segments. It has to be copied exactly into the
     * liveLiteral call below.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupLikeIconClickListener\$class-FeedbackBottomSheetDialog",
        offset = 6225
    )
    /**
     * Returns false by default. With the flag on, the first call creates a State starting at false
     * and later calls read it.
     */
    fun `Boolean$arg_0$call_setEnabled$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$fun_setupLikeIconClickListener$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupLikeIconClickListener\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Assigned only when the cache was null.
                    State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -1 variant under setupLikeIconClickListener.
     */
    private var State_Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default true. Together with the false default above, this pair holds opposite starting
     * values.
     */
    private var Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * The -1 suffix on setEnabled is the only difference from the previous key.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupLikeIconClickListener\$class-FeedbackBottomSheetDialog",
        offset = 6288
    )
    /**
     * Keeps its own State, so a value pushed for this key leaves the previous getter at its own
     * value.
     */
    fun `Boolean$arg_0$call_setEnabled_1$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$fun_setupLikeIconClickListener$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupLikeIconClickListener\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Stores the State for the -1 key.
                    State_Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupLikeIconClickListener_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Same shape as the setupLikeIconClickListener pair above, but under
     * setupDislikeIconClickListener keys, so it uses separate caches.
     */
    private var State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false.
     */
    private var Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * Differs from the key for the like entry only in the function segment. That segment alone
     * gives it a distinct State.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupDislikeIconClickListener\$class-FeedbackBottomSheetDialog",
        offset = 6552
    )
    /**
     * For example: with the flag on and no cache, liveLiteral is called with this key and false.
     * The getter returns false until the State changes.
     */
    fun `Boolean$arg_0$call_setEnabled$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$fun_setupDislikeIconClickListener$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupDislikeIconClickListener\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Written once inside also.
                    State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -1 variant under setupDislikeIconClickListener.
     */
    private var State_Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default true.
     */
    private var Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * The -1 suffix separates this key from the one just above.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupDislikeIconClickListener\$class-FeedbackBottomSheetDialog",
        offset = 6612
    )
    /**
     * Returns true with the flag off. With it on, returns the cached State's value.
     */
    fun `Boolean$arg_0$call_setEnabled_1$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$fun_setupDislikeIconClickListener$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupDislikeIconClickListener\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Caches the State returned for this key.
                    State_Boolean_arg_0_call_setEnabled_1_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun_setupDislikeIconClickListener_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for a String whose key is the longest kind here, with nested anonymous-function,
     * apply, forEachIndexed and when segments.
     */
    private var State_String_0_str_arg_1_call_log_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_forEachIndexed_else_when_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * The default text ends in a space and is returned exactly as written while the flag is off.
     */
    private var String_0_str_arg_1_call_log_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_forEachIndexed_else_when_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog_default =
        "mFeedbackTagsSelected = "

    /**
     * The key starts with a String type segment followed by a 0 index segment, and all of it must
     * match the liveLiteral argument below.
     */
    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$else\$when\$fun-renderFeedbackChips\$class-FeedbackBottomSheetDialog",
        offset = 9550
    )
    /**
     * The getter returns only the prefix text; it does no concatenation itself. With the flag on,
     * it returns the State's current string.
     */
    fun `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_forEachIndexed$else$when$fun_renderFeedbackChips$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_0_str_arg_1_call_log_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_forEachIndexed_else_when_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog_default else
            (State_String_0_str_arg_1_call_log_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_forEachIndexed_else_when_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$else\$when\$fun-renderFeedbackChips\$class-FeedbackBottomSheetDialog",
                    String_0_str_arg_1_call_log_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_forEachIndexed_else_when_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Stores the State on the first enabled call.
                    State_String_0_str_arg_1_call_log_fun__anonymous__arg_0_call_setOnClickListener_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_forEachIndexed_else_when_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Boolean cache keyed under renderFeedbackChips.
     */
    private var State_Boolean_arg_0_call_setVisibility_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default true.
     */
    private var Boolean_arg_0_call_setVisibility_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * Key without nested anonymous segments, unlike most setVisibility keys in this object.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility\$fun-renderFeedbackChips\$class-FeedbackBottomSheetDialog",
        offset = 8095
    )
    /**
     * Returns true when the flag is off. With the flag on, it returns the cached State's value and
     * creates the State on the first call.
     */
    fun `Boolean$arg_0$call_setVisibility$fun_renderFeedbackChips$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility\$fun-renderFeedbackChips\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Only written when the cache was still null.
                    State_Boolean_arg_0_call_setVisibility_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Int cache, one of the Int entries alongside the first entry and the later 0-valued one.
     */
    private var State_Int_arg_0_call_minus_else_when_val_lastIndex_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog: State<Int>? =
        null
    /**
     * Default 1.
     */
    private var Int_arg_0_call_minus_else_when_val_lastIndex_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog_default =
        1

    /**
     * The key is typed Int, which matches the getter's return type and the State<Int> cache.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-minus\$else\$when\$val-lastIndex\$fun-renderFeedbackChips\$class-FeedbackBottomSheetDialog",
        offset = 8396
    )
    /**
     * For example: with the flag off, returns 1 on every call. With the flag on and the State's
     * value later set to 2, it returns 2.
     */
    fun `Int$arg_0$call_minus$else$when$val_lastIndex$fun_renderFeedbackChips$class_FeedbackBottomSheetDialog`(): Int =
        if (!isLiveLiteralsEnabled) Int_arg_0_call_minus_else_when_val_lastIndex_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog_default else
            (State_Int_arg_0_call_minus_else_when_val_lastIndex_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Int\$arg-0\$call-minus\$else\$when\$val-lastIndex\$fun-renderFeedbackChips\$class-FeedbackBottomSheetDialog",
                    Int_arg_0_call_minus_else_when_val_lastIndex_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Caches the State<Int> for this key.
                    State_Int_arg_0_call_minus_else_when_val_lastIndex_fun_renderFeedbackChips_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Boolean cache keyed under configureSubmitButton.
     */
    private var State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_else_when_fun_configureSubmitButton_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default true.
     */
    private var Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_else_when_fun_configureSubmitButton_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * Key containing else and when segments. It must stay identical to the liveLiteral argument.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-configureSubmitButton\$class-FeedbackBottomSheetDialog",
        offset = 9984
    )
    /**
     * With the flag off, returns true without allocating anything.
     */
    fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$fun_configureSubmitButton$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_else_when_fun_configureSubmitButton_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_else_when_fun_configureSubmitButton_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-configureSubmitButton\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_else_when_fun_configureSubmitButton_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Assigned once from also.
                    State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_else_when_fun_configureSubmitButton_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * First of four Boolean caches keyed under updateFeedbackView.
     */
    private var State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false.
     */
    private var Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * Unsuffixed key. The -1 and -2 entries below, and a deeper nested entry, keep their own keys.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-updateFeedbackView\$class-FeedbackBottomSheetDialog",
        offset = 7007
    )
    /**
     * Returns false with the flag off. With the flag on, it returns the value of its own cached
     * State.
     */
    fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$fun_updateFeedbackView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-updateFeedbackView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Stores the State on the first enabled call.
                    State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -1 variant under updateFeedbackView.
     */
    private var State_Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false.
     */
    private var Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * The -1 suffix separates this key from the unsuffixed one.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-updateFeedbackView\$class-FeedbackBottomSheetDialog",
        offset = 7058
    )
    /**
     * Separate state from the previous getter, even though both default to false.
     */
    fun `Boolean$arg_0$call_setVisibility_1$fun_$anonymous$$arg_0$call_apply$fun_updateFeedbackView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-updateFeedbackView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Written only when the cache was null.
                    State_Boolean_arg_0_call_setVisibility_1_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the entry whose key nests a second apply segment under updateFeedbackView.
     */
    private var State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default true, the only true default among the four updateFeedbackView entries.
     */
    private var Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * The extra anonymous and apply segments make this key unique, since it has no numeric suffix.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-updateFeedbackView\$class-FeedbackBottomSheetDialog",
        offset = 7132
    )
    /**
     * For example: with the flag off, it returns true while its three siblings return false.
     */
    fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_apply$fun_updateFeedbackView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-updateFeedbackView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Caches the State for the nested key.
                    State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the -2 variant under updateFeedbackView.
     */
    private var State_Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false.
     */
    private var Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * The -2 suffix keeps this key apart from the unsuffixed and -1 keys.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-updateFeedbackView\$class-FeedbackBottomSheetDialog",
        offset = 7265
    )
    /**
     * Returns false with the flag off. With it on, it returns the cached State's value.
     */
    fun `Boolean$arg_0$call_setVisibility_2$fun_$anonymous$$arg_0$call_apply$fun_updateFeedbackView$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-updateFeedbackView\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Assigned once inside also.
                    State_Boolean_arg_0_call_setVisibility_2_fun__anonymous__arg_0_call_apply_fun_updateFeedbackView_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * The only Long cache here; its State type matches the Long return of the getter.
     */
    private var State_Long_arg_1_call_postDelayed_branch_if_fun__anonymous__arg_0_call_setOnTouchListener_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog: State<Long>? =
        null
    /**
     * Default 100L. The L suffix keeps it a Long, so it matches State<Long> and the getter's
     * return type.
     */
    private var Long_arg_1_call_postDelayed_branch_if_fun__anonymous__arg_0_call_setOnTouchListener_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog_default =
        100L

    /**
     * The key begins with Long, which matches the literal's type.
     */
    @LiveLiteralInfo(
        key = "Long\$arg-1\$call-postDelayed\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnTouchListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showFeedbackTextBox\$class-FeedbackBottomSheetDialog",
        offset = 10573
    )
    /**
     * Trace: flag off, returns 100. Flag on with a null cache, creates a State starting at 100,
     * stores it and returns 100. If that State's value is later set to 250, the next call returns
     * 250 without calling liveLiteral.
     */
    fun `Long$arg_1$call_postDelayed$branch$if$fun_$anonymous$$arg_0$call_setOnTouchListener$fun_$anonymous$$arg_0$call_apply$fun_showFeedbackTextBox$class_FeedbackBottomSheetDialog`(): Long =
        if (!isLiveLiteralsEnabled) Long_arg_1_call_postDelayed_branch_if_fun__anonymous__arg_0_call_setOnTouchListener_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog_default else
            (State_Long_arg_1_call_postDelayed_branch_if_fun__anonymous__arg_0_call_setOnTouchListener_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Long\$arg-1\$call-postDelayed\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnTouchListener\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showFeedbackTextBox\$class-FeedbackBottomSheetDialog",
                    Long_arg_1_call_postDelayed_branch_if_fun__anonymous__arg_0_call_setOnTouchListener_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Stores the State<Long> on first enabled use.
                    State_Long_arg_1_call_postDelayed_branch_if_fun__anonymous__arg_0_call_setOnTouchListener_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Boolean cache keyed under showFeedbackTextBox.
     */
    private var State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default true.
     */
    private var Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog_default =
        true

    /**
     * This key differs from the Long key above in type, argument index and call segment.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showFeedbackTextBox\$class-FeedbackBottomSheetDialog",
        offset = 10237
    )
    /**
     * Returns true while the flag is off. With the flag on, it returns the cached State's value.
     */
    fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$fun_showFeedbackTextBox$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showFeedbackTextBox\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Written only when the cache was null.
                    State_Boolean_arg_0_call_setVisibility_fun__anonymous__arg_0_call_apply_fun_showFeedbackTextBox_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Boolean cache keyed under hideFeedbackTextBox.
     */
    private var State_Boolean_arg_0_call_setVisibility_fun_hideFeedbackTextBox_class_FeedbackBottomSheetDialog: State<Boolean>? =
        null
    /**
     * Default false.
     */
    private var Boolean_arg_0_call_setVisibility_fun_hideFeedbackTextBox_class_FeedbackBottomSheetDialog_default =
        false

    /**
     * Short key with no anonymous segments.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisibility\$fun-hideFeedbackTextBox\$class-FeedbackBottomSheetDialog",
        offset = 11330
    )
    /**
     * Returns false with the flag off. With it on, the first call creates and stores a State
     * starting at false.
     */
    fun `Boolean$arg_0$call_setVisibility$fun_hideFeedbackTextBox$class_FeedbackBottomSheetDialog`(): Boolean =
        if (!isLiveLiteralsEnabled) Boolean_arg_0_call_setVisibility_fun_hideFeedbackTextBox_class_FeedbackBottomSheetDialog_default else
            (State_Boolean_arg_0_call_setVisibility_fun_hideFeedbackTextBox_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-setVisibility\$fun-hideFeedbackTextBox\$class-FeedbackBottomSheetDialog",
                    Boolean_arg_0_call_setVisibility_fun_hideFeedbackTextBox_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Caches the State for this key.
                    State_Boolean_arg_0_call_setVisibility_fun_hideFeedbackTextBox_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Int cache keyed under hideSoftKeyboard.
     */
    private var State_Int_arg_1_call_hideSoftInputFromWindow_branch_if_fun_hideSoftKeyboard_class_FeedbackBottomSheetDialog: State<Int>? =
        null
    /**
     * Default 0. It is returned as is while the flag is off.
     */
    private var Int_arg_1_call_hideSoftInputFromWindow_branch_if_fun_hideSoftKeyboard_class_FeedbackBottomSheetDialog_default =
        0

    /**
     * The key marks this entry as an Int with argument index 1.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-hideSoftInputFromWindow\$branch\$if\$fun-hideSoftKeyboard\$class-FeedbackBottomSheetDialog",
        offset = 11694
    )
    /**
     * For example: with the flag on, the first call returns 0 from the new State, and later calls
     * return that State's current Int.
     */
    fun `Int$arg_1$call_hideSoftInputFromWindow$branch$if$fun_hideSoftKeyboard$class_FeedbackBottomSheetDialog`(): Int =
        if (!isLiveLiteralsEnabled) Int_arg_1_call_hideSoftInputFromWindow_branch_if_fun_hideSoftKeyboard_class_FeedbackBottomSheetDialog_default else
            (State_Int_arg_1_call_hideSoftInputFromWindow_branch_if_fun_hideSoftKeyboard_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "Int\$arg-1\$call-hideSoftInputFromWindow\$branch\$if\$fun-hideSoftKeyboard\$class-FeedbackBottomSheetDialog",
                    Int_arg_1_call_hideSoftInputFromWindow_branch_if_fun_hideSoftKeyboard_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Assigned once from also.
                    State_Int_arg_1_call_hideSoftInputFromWindow_branch_if_fun_hideSoftKeyboard_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * First of several String caches keyed under trackFeedbackSubmitted.
     */
    private var State_String_0_str_arg_0_call_plus_set_feedbackText_fun__anonymous__arg_0_call_let_else_when_branch_if_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * Default is a single colon.
     */
    private var String_0_str_arg_0_call_plus_set_feedbackText_fun__anonymous__arg_0_call_let_else_when_branch_if_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default =
        ":"

    /**
     * Long key with let, else, when and if-1 segments, all part of the match with liveLiteral.
     */
    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-0\$call-plus\$set-feedbackText\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if-1\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
        offset = 14233
    )
    /**
     * Returns the colon while the flag is off. With it on, it returns the cached State's string.
     */
    fun `String$0$str$arg_0$call_plus$set_feedbackText$fun_$anonymous$$arg_0$call_let$else$when$branch$if_1$fun_trackFeedbackSubmitted$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_0_str_arg_0_call_plus_set_feedbackText_fun__anonymous__arg_0_call_let_else_when_branch_if_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default else
            (State_String_0_str_arg_0_call_plus_set_feedbackText_fun__anonymous__arg_0_call_let_else_when_branch_if_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "String\$0\$str\$arg-0\$call-plus\$set-feedbackText\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if-1\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
                    String_0_str_arg_0_call_plus_set_feedbackText_fun__anonymous__arg_0_call_let_else_when_branch_if_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Stores the State on the first enabled call.
                    State_String_0_str_arg_0_call_plus_set_feedbackText_fun__anonymous__arg_0_call_let_else_when_branch_if_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * String cache whose default is a single vertical bar.
     */
    private var State_String_arg_0_call_joinToString_else_when_val_tmp2_elvis_lhs_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * Default "|". The getter at the end of this object has its own "|" default under a different
     * key.
     */
    private var String_arg_0_call_joinToString_else_when_val_tmp2_elvis_lhs_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default =
        "|"

    /**
     * Separate key from the later "|" entry, so updating one leaves the other at "|".
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-joinToString\$else\$when\$val-tmp2_elvis_lhs\$val-feedbackText\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
        offset = 12991
    )
    /**
     * Returns "|" with the flag off. With it on, returns its own State's value, which is
     * unaffected by the other "|" getter.
     */
    fun `String$arg_0$call_joinToString$else$when$val_tmp2_elvis_lhs$val_feedbackText$fun_trackFeedbackSubmitted$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_arg_0_call_joinToString_else_when_val_tmp2_elvis_lhs_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default else
            (State_String_arg_0_call_joinToString_else_when_val_tmp2_elvis_lhs_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "String\$arg-0\$call-joinToString\$else\$when\$val-tmp2_elvis_lhs\$val-feedbackText\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
                    String_arg_0_call_joinToString_else_when_val_tmp2_elvis_lhs_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Written only when this cache was null.
                    State_String_arg_0_call_joinToString_else_when_val_tmp2_elvis_lhs_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * String cache whose default is empty.
     */
    private var State_String_branch_when_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * The default is returned unchanged while the flag is off.
     */
    private var String_branch_when_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default =
        ""

    /**
     * Key with branch and when segments under trackFeedbackSubmitted.
     */
    @LiveLiteralInfo(
        key = "String\$branch\$when\$val-feedbackText\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
        offset = 13084
    )
    /**
     * With the flag on, the first call passes the empty default to liveLiteral and stores the
     * result. Later calls read that State.
     */
    fun `String$branch$when$val_feedbackText$fun_trackFeedbackSubmitted$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_branch_when_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default else
            (State_String_branch_when_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "String\$branch\$when\$val-feedbackText\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
                    String_branch_when_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Caches the State for this key.
                    State_String_branch_when_val_feedbackText_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * String cache for a label that ends in a space.
     */
    private var State_String_0_str_arg_1_call_log_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * Returned exactly as written, trailing space included, while the flag is off.
     */
    private var String_0_str_arg_1_call_log_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default =
        "Feedback beaconed = "

    /**
     * Unsuffixed log key. The -1 entry further down is a separate literal.
     */
    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-1\$call-log\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
        offset = 13998
    )
    /**
     * With the flag on, returns the State's string, which may replace this label as a whole.
     */
    fun `String$0$str$arg_1$call_log$fun_trackFeedbackSubmitted$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_0_str_arg_1_call_log_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default else
            (State_String_0_str_arg_1_call_log_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "String\$0\$str\$arg-1\$call-log\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
                    String_0_str_arg_1_call_log_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Assigned once inside also.
                    State_String_0_str_arg_1_call_log_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Second String cache with an empty default, keyed under logMeetingFeedbackSubmitted.
     */
    private var State_String_branch_when_arg_2_call_logMeetingFeedbackSubmitted_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * Empty default held in a field separate from the other empty default above.
     */
    private var String_branch_when_arg_2_call_logMeetingFeedbackSubmitted_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default =
        ""

    /**
     * Distinct key, so its State is independent of the other empty-default entry.
     */
    @LiveLiteralInfo(
        key = "String\$branch\$when\$arg-2\$call-logMeetingFeedbackSubmitted\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
        offset = 14490
    )
    /**
     * Returns its own default when the flag is off, otherwise its own State's value.
     */
    fun `String$branch$when$arg_2$call_logMeetingFeedbackSubmitted$fun_trackFeedbackSubmitted$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_branch_when_arg_2_call_logMeetingFeedbackSubmitted_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default else
            (State_String_branch_when_arg_2_call_logMeetingFeedbackSubmitted_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "String\$branch\$when\$arg-2\$call-logMeetingFeedbackSubmitted\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
                    String_branch_when_arg_2_call_logMeetingFeedbackSubmitted_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Stores the State on the first enabled call.
                    State_String_branch_when_arg_2_call_logMeetingFeedbackSubmitted_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * String cache for the -1 log entry under trackFeedbackSubmitted.
     */
    private var State_String_0_str_arg_1_call_log_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * A label ending in a space, returned as is when the flag is off.
     */
    private var String_0_str_arg_1_call_log_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default =
        "Feedback to splunk = "

    /**
     * The -1 on call-log separates this key from the unsuffixed log key above.
     */
    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-1\$call-log-1\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
        offset = 14572
    )
    /**
     * Separate state from the earlier log getter. A value pushed under one key leaves the other
     * label unchanged.
     */
    fun `String$0$str$arg_1$call_log_1$fun_trackFeedbackSubmitted$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_0_str_arg_1_call_log_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default else
            (State_String_0_str_arg_1_call_log_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "String\$0\$str\$arg-1\$call-log-1\$fun-trackFeedbackSubmitted\$class-FeedbackBottomSheetDialog",
                    String_0_str_arg_1_call_log_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Caches the State for the -1 key.
                    State_String_0_str_arg_1_call_log_1_fun_trackFeedbackSubmitted_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * First of a pair of String caches whose keys end in the same replace path under
     * getTextForTracking.
     */
    private var State_String_arg_0_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * Default is a single space.
     */
    private var String_arg_0_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog_default =
        " "

    /**
     * Marked arg-0; the next entry is arg-1 under otherwise identical key text.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-replace\$val-feedbackTags\$fun-getTextForTracking\$class-FeedbackBottomSheetDialog",
        offset = 14747
    )
    /**
     * Returns a single space with the flag off. For example, with the flag on and this State set
     * to "-", it returns "-" while the arg-1 getter still returns its own value.
     */
    fun `String$arg_0$call_replace$val_feedbackTags$fun_getTextForTracking$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_arg_0_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog_default else
            (State_String_arg_0_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "String\$arg-0\$call-replace\$val-feedbackTags\$fun-getTextForTracking\$class-FeedbackBottomSheetDialog",
                    String_arg_0_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Written only when the cache was null.
                    State_String_arg_0_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Cache for the arg-1 partner of the entry above.
     */
    private var State_String_arg_1_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * Default is a single underscore.
     */
    private var String_arg_1_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog_default =
        "_"

    /**
     * Differs from the previous key only in the argument index segment.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-replace\$val-feedbackTags\$fun-getTextForTracking\$class-FeedbackBottomSheetDialog",
        offset = 14752
    )
    /**
     * Returns "_" with the flag off. With it on, it returns its own State's value, independent of
     * the arg-0 getter.
     */
    fun `String$arg_1$call_replace$val_feedbackTags$fun_getTextForTracking$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_arg_1_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog_default else
            (State_String_arg_1_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog
                ?: liveLiteral(
                    "String\$arg-1\$call-replace\$val-feedbackTags\$fun-getTextForTracking\$class-FeedbackBottomSheetDialog",
                    String_arg_1_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog_default
                ).also {
                    // Stores the State for this key.
                    State_String_arg_1_call_replace_val_feedbackTags_fun_getTextForTracking_class_FeedbackBottomSheetDialog =
                        it
                }).value

    /**
     * Last String cache, with a "|" default under getTextForTracking.
     */
    private var State_String_1_str_branch_if_fun_getTextForTracking_class_FeedbackBottomSheetDialog: State<String>? =
        null
    /**
     * Same text as the "|" default held for the joinToString entry, but stored and keyed
     * separately.
     */
    private var String_1_str_branch_if_fun_getTextForTracking_class_FeedbackBottomSheetDialog_default = "|"

    /**
     * A key with a 1 index segment and branch and if segments, distinct from every other key in
     * this object.
     */
    @LiveLiteralInfo(
        key = "String\$1\$str\$branch\$if\$fun-getTextForTracking\$class-FeedbackBottomSheetDialog",
        offset = 14838
    )
    /**
     * Returns "|" while the flag is off. With the flag on, the first call creates and caches a
     * State starting at "|", and later calls return that State's current string.
     */
    fun `String$1$str$branch$if$fun_getTextForTracking$class_FeedbackBottomSheetDialog`(): String =
        if (!isLiveLiteralsEnabled) String_1_str_branch_if_fun_getTextForTracking_class_FeedbackBottomSheetDialog_default else
            (State_String_1_str_branch_if_fun_getTextForTracking_class_FeedbackBottomSheetDialog ?: liveLiteral(
                "String\$1\$str\$branch\$if\$fun-getTextForTracking\$class-FeedbackBottomSheetDialog",
                String_1_str_branch_if_fun_getTextForTracking_class_FeedbackBottomSheetDialog_default
            ).also {
                // Assigned once from also; after that, calls reuse the cached State.
                State_String_1_str_branch_if_fun_getTextForTracking_class_FeedbackBottomSheetDialog =
                    it
            }).value
}
