package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of GenUXEmbeddedModalBottomSheet.kt, readable as live literals
// so they can be changed while the app runs.
@Suppress("INTEGER_OVERFLOW", "PrivatePropertyName", "ObjectPropertyName", "LocalVariableName", "SpellCheckingInspection", "PropertyName", "MayBeConstant", "RedundantVisibilityModifier")
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/bottommodal/GenUXEmbeddedModalBottomSheet.kt")
internal object `LiveLiterals$GenUXEmbeddedModalBottomSheetKt` {
    /**
     * The plain fields hold the values written in the source file, grouped here by their default.
     * These false values are returned as-is whenever live literals are disabled.
     */
    private var `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: Boolean =
        false
    private var `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`: Boolean =
        false
    private var `Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Boolean =
        false
    /**
     * Each State field is null until its accessor's first read with live literals enabled.
     * Nullable State types are needed so that "not yet created" can be told apart from a real
     * value.
     */
    private var `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`: State<Boolean>? =
        null
    /**
     * The entries with and without the _1 suffix belong to two separate CircleIconButton calls in
     * Feedback. They are separate keys, so editing one never changes the other.
     */
    private var `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: State<Boolean>? =
        null
    private var `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: State<Boolean>? =
        null
    private var `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`: State<Boolean>? =
        null
    /**
     * The _1 suffix keeps this key apart from any other literal at a similar position in
     * GenUXEmbeddedModalBottomSheet. Removing the suffix could collide with another key.
     */
    private var `State$Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`: State<Boolean>? =
        null
    private var `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: State<Boolean>? =
        null
    private var `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: State<Boolean>? =
        null
    /**
     * These true defaults seed the matching State fields as well. Editing one here changes both
     * the disabled path and the first value a new State starts from.
     */
    private var `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`: Boolean =
        true
    private var `Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`: Boolean =
        true
    private var `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: Boolean =
        true
    private var `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: Boolean =
        true
    private var `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: Boolean =
        true

    /**
     * The offset points into the source file named in the file annotation. It has to be kept in
     * step with that file, or tooling will map this literal to the wrong spot.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-5\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 11019,
    )
    /**
     * This accessor serves the argument passed when areOptionsExpanded is set from the click
     * handler in GenUXEmbeddedHeader. It follows the same disabled, lazy-create, then read
     * sequence as the others.
     */
    fun `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Boolean {
        // When live literals are off, the plain field is returned and no State is ever created, so
        // the State fields stay null for the life of the process.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        }
        var state =
            `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        // The State is created lazily on the first read with live literals on. Later reads reuse
        // the cached object, so tooling edits to this key reach every caller that reads it.
        if (state == null) {
            // The key passed here has to match the key in the annotation above character for
            // character. Any difference splits one literal into two entries, and edits made
            // through the annotation's key would never be seen here.
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-5\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`,
            )
            // Caching the State means the field value passed to liveLiteral is used only once, as
            // the seed. After that, changing the plain field has no effect while live literals are
            // on.
            `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` =
                state
        }
        // Reading State.value inside composition subscribes the caller, so a changed literal
        // triggers recomposition instead of waiting for the next call.
        return state.value
    }

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$branch\$if\$val-tmp0_options\$fun-GenUXEmbeddedModalBottomSheet",
        offset = 5835,
    )
    /**
     * This accessor supplies a boolean argument inside the options list that
     * GenUXEmbeddedModalBottomSheet builds in its if branch. Its default is true, taken from the
     * field above.
     */
    fun `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`
        }
        var state =
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$branch\$if\$val-tmp0_options\$fun-GenUXEmbeddedModalBottomSheet",
                `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`,
            )
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet` =
                state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-CircleIconButton\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
        offset = 17486,
    )
    /**
     * This accessor serves the first CircleIconButton in Feedback, with a default of true. It
     * differs from the _1 accessor below only in its key and its default.
     */
    fun `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`
        }
        var state =
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-CircleIconButton\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
                `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`,
            )
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback` =
                state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-CircleIconButton-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
        offset = 17803,
    )
    /**
     * This accessor serves the second CircleIconButton in Feedback, with a default of false. It
     * pairs with the accessor above, which has the opposite default.
     */
    fun `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`
        }
        var state =
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-CircleIconButton-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
                `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`,
            )
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback` =
                state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-areOptionsExpanded\$delegate\$fun-GenUXEmbeddedHeader",
        offset = 9415,
    )
    /**
     * This accessor gives the initial value for the remembered areOptionsExpanded state, which
     * defaults to false. Because remember keeps that first value, editing this literal later does
     * not reset a state that has already been remembered.
     */
    fun `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`
        }
        var state =
            `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-areOptionsExpanded\$delegate\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`,
            )
            `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader` =
                state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-rememberModalBottomSheetState\$val-bottomSheetState\$fun-GenUXEmbeddedModalBottomSheet-1",
        offset = 8024,
    )
    /**
     * This accessor gives the first argument to rememberModalBottomSheetState, which defaults to
     * true. As with remember, the value matters only while the sheet state is being created.
     */
    fun `Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`
        }
        var state =
            `State$Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-rememberModalBottomSheetState\$val-bottomSheetState\$fun-GenUXEmbeddedModalBottomSheet-1",
                `Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`,
            )
            `State$Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1` =
                state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-rememberRipple\$arg-1\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 10919,
    )
    /**
     * This accessor gives the argument to rememberRipple for the clickable in the header's if
     * branch, which defaults to false.
     */
    fun `Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        }
        var state =
            `State$Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-rememberRipple\$arg-1\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`,
            )
            `State$Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` =
                state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key = "Boolean\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
        offset = 23555,
    )
    /**
     * This accessor gives argument 4 of GenUXEmbeddedModalBottomSheet in the no-feedback preview,
     * with a default of true. It is a separate key from the with-feedback preview, so the two
     * previews can be tuned independently.
     */
    fun `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
        }
        var state =
            `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
                `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`,
            )
            `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview` =
                state
        }
        return state.value
    }

    @LiveLiteralInfo(
        key = "Boolean\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview",
        offset = 20976,
    )
    /**
     * This accessor gives argument 4 of GenUXEmbeddedModalBottomSheet in the with-feedback
     * preview, with a default of true. Its offset lies before the no-feedback preview's offset,
     * which matches their order in the source file.
     */
    fun `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
        }
        var state =
            `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview",
                `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`,
            )
            `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview` =
                state
        }
        return state.value
    }
}
