/*
 * Serves every literal constant of four meeting-view composable sources through zero-argument
 * accessors, one object per source file. Each accessor returns its private default field while the
 * runtime flag isLiveLiteralsEnabled is off. Once the flag is on, the accessor asks liveLiteral
 * for a State under the literal's key, seeded from that field, caches it in a nullable State field
 * and returns its value. Because reads go through State, a composable that calls an accessor sees
 * a value later updated under the same key. The file-level opt-in covers all four objects,
 * including the last, which has no opt-in of its own.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Binds the keys in this object to the ExpertInfoComposeView source. Unlike the other three
 * objects it is internal, so only its own module can call these accessors. Its ten literals each
 * get a State cache, a default value field and an accessor, declared as three parallel blocks in
 * that order.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/ExpertInfoComposeView.kt")
internal object `LiveLiterals$ExpertInfoComposeViewKt` {
    /**
     * Cache for the class-level Int accessor. It stays null until that accessor runs with live
     * literals on, so a process that never enables them never creates a State here.
     */
    private var classIntState: State<Int>? = null
    /**
     * Cache for the defStyleAttr accessor. Nothing in this object resets it to null, so after the
     * first enabled read every later read reuses this one State.
     */
    private var defStyleAttrState: State<Int>? = null
    /**
     * State for the preview first-name text. It is typed State<String> because the accessor
     * returns its value as a String, so its key must never name a literal of another type.
     */
    private var expertFirstNameState: State<String>? = null
    /**
     * State for the preview credential text, filled on the first enabled read of its accessor and
     * kept for the life of the object.
     */
    private var expertCredentialState: State<String>? = null
    /**
     * State for the first Text literal inside the BottomViews Row; it is read only by that Text's
     * accessor.
     */
    private var rowTextFirstState: State<Int>? = null
    /**
     * State for the second Text in the same Row. Its key differs from the first only by the Text-2
     * segment, which is enough to give it its own runtime entry, so editing one leaves the other
     * alone.
     */
    private var rowTextSecondState: State<Int>? = null
    /**
     * State behind the BottomViews typography font size accessor.
     */
    private var typographyFontSizeState: State<Int>? = null
    /**
     * State behind the BottomViews typography font weight accessor.
     */
    private var typographyFontWeightState: State<Int>? = null
    /**
     * State behind the BottomViews typography line height accessor.
     */
    private var typographyLineHeightState: State<Int>? = null
    /**
     * State for the font weight used inside the BottomViews Row, kept apart from the typography
     * weight cache above.
     */
    private var rowFontWeightState: State<Int>? = null

    /**
     * Default 0 for the class-level Int. It is returned directly while the flag is off; otherwise
     * it is read just once, to seed its State.
     */
    private var `Int$class_ExpertInfoComposeView`: Int = 0
    /**
     * defStyleAttr default, 0. No code here writes any of these value fields, so once a State
     * exists, later values live only in the State and the field keeps its seed.
     */
    private var `Int$param_defStyleAttr$class_ExpertInfoComposeView`: Int = 0
    /**
     * Preview first-name text, returned unchanged while live literals are off.
     */
    private var `String$arg_0$call_$set_expertFirstName$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`: String = "UserMimicking"
    /**
     * Preview credential text. With the flag on, its first read seeds the State, and later updates
     * under its key replace what the accessor returns.
     */
    private var `String$arg_0$call_$set_expertCredentialWithExperience$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`: String = "Tax expert for 25 years"
    /**
     * Argument 13 of the first Text in the BottomViews Row, default 1.
     */
    private var `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`: Int = 1
    /**
     * Same argument of the second Text, also 1. The defaults are equal but live under separate
     * keys, so setting one key to 2 leaves the other accessor at 1.
     */
    private var `Int$arg_13$call_Text_2$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`: Int = 1
    /**
     * Typography font size 16 for BottomViews.
     */
    private var `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`: Int = 16
    /**
     * Typography font weight 600 for BottomViews.
     */
    private var `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`: Int = 600
    /**
     * Typography line height 20. It has its own key, so changing the font size key to 18 leaves
     * this at 20 rather than scaling it along.
     */
    private var `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`: Int = 20
    /**
     * Font weight 500 used inside the Row, distinct from the typography weight 600.
     */
    private var `Int$arg_0$call_$init$$val_tmp11_fontWeight$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`: Int = 500

    // ExpertInfoComposeView.kt
    // Int$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$class-ExpertInfoComposeView", offset = -1)
    fun `Int$class_ExpertInfoComposeView`(): Int {
        // With the global runtime flag off, which is its default, the accessor returns the field
        // and never touches the cache or the runtime map.
        if (!isLiveLiteralsEnabled) {
            return `Int$class_ExpertInfoComposeView`
        }
        // The cache is copied into a local var because Kotlin will not smart-cast a mutable
        // property. The local lets state be treated as non-null after the null branch.
        var state = classIntState
        if (state == null) {
            // liveLiteral hands back the runtime's State for this key and builds it from the
            // field's 0 only when the key has no entry yet. An entry that already exists for the
            // key keeps its own value.
            state = liveLiteral("Int\$class-ExpertInfoComposeView", `Int$class_ExpertInfoComposeView`)
            // Writing the State back means later calls skip liveLiteral and take the cached object
            // straight from the null check.
            classIntState = state
        }
        // Reading value inside composition registers a State read, so an update under the key
        // recomposes the caller. Example: with the flag on and the key updated to 3, the accessor
        // returns 3 while the field still holds 0.
        return state.value
    }
    // Int$param-defStyleAttr$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-ExpertInfoComposeView", offset = 1884)
    fun `Int$param_defStyleAttr$class_ExpertInfoComposeView`(): Int {
        // Same gate as the class-level accessor: with the flag off this returns 0 from the field.
        if (!isLiveLiteralsEnabled) {
            return `Int$param_defStyleAttr$class_ExpertInfoComposeView`
        }
        // Local snapshot of the cache for the null check and the smart cast at the return.
        var state = defStyleAttrState
        if (state == null) {
            // This key must stay identical to the one in the annotation above, escaped dollar
            // signs included, since both name the same literal.
            state = liveLiteral("Int\$param-defStyleAttr\$class-ExpertInfoComposeView", `Int$param_defStyleAttr$class_ExpertInfoComposeView`)
            // Cached after the first enabled call; no path in this object clears it.
            defStyleAttrState = state
        }
        // On the first enabled call this returns 0, unless the runtime already held a value for
        // the key.
        return state.value
    }
    // String$arg-0$call-$set-expertFirstName$$fun-$anonymous$$arg-0$call-apply$$this$call-ExpertInfoContainer$fun-MeetingExpertContainerPreview
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-expertFirstName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ExpertInfoContainer\$fun-MeetingExpertContainerPreview", offset = 5745)
    fun `String$arg_0$call_$set_expertFirstName$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`(): String {
        // Flag off: return the preview first-name text from the field.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$set_expertFirstName$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`
        }
        // Snapshot of the first-name cache.
        var state = expertFirstNameState
        if (state == null) {
            // Same get-or-create call, split over lines because the key is long. The second
            // argument is the seed text.
            state = liveLiteral(
                "String\$arg-0\$call-\$set-expertFirstName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ExpertInfoContainer\$fun-MeetingExpertContainerPreview",
                `String$arg_0$call_$set_expertFirstName$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`
            )
            // The State is cached so the long key is not passed to the runtime again on later
            // calls.
            expertFirstNameState = state
        }
        // Returns the seed text on first use, and after an update under the key, the new text.
        return state.value
    }
    // String$arg-0$call-$set-expertCredentialWithExperience$$fun-$anonymous$$arg-0$call-apply$$this$call-ExpertInfoContainer$fun-MeetingExpertContainerPreview
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-expertCredentialWithExperience\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ExpertInfoContainer\$fun-MeetingExpertContainerPreview", offset = 5693)
    fun `String$arg_0$call_$set_expertCredentialWithExperience$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`(): String {
        // Flag off: return the credential text from the field.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$set_expertCredentialWithExperience$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`
        }
        var state = expertCredentialState
        // An empty cache means this is the first enabled read of the credential literal.
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$set-expertCredentialWithExperience\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ExpertInfoContainer\$fun-MeetingExpertContainerPreview",
                `String$arg_0$call_$set_expertCredentialWithExperience$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`
            )
            // Stored once; every later enabled read takes the cached State.
            expertCredentialState = state
        }
        // After any update under this key, the State's value can differ from the field's text.
        return state.value
    }
    // Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Row$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$arg-13\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 4740)
    fun `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        // Flag off: returns 1 for the first Text.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
        }
        // rowTextFirstState holds only this Text's State; the second Text reads
        // rowTextSecondState.
        var state = rowTextFirstState
        if (state == null) {
            // Seeds the State with 1 the first time the runtime sees this key.
            state = liveLiteral(
                "Int\$arg-13\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
            )
            rowTextFirstState = state
        }
        // Example: with the flag on and this key set to 2, this returns 2 while the second Text's
        // accessor still returns 1.
        return state.value
    }
    // Int$arg-13$call-Text-2$fun-$anonymous$$arg-3$call-Row$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$arg-13\$call-Text-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 5389)
    fun `Int$arg_13$call_Text_2$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        // Flag off: returns 1 for the second Text.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_13$call_Text_2$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
        }
        var state = rowTextSecondState
        if (state == null) {
            // This key carries the Text-2 segment, which keeps it apart from the first Text's key.
            state = liveLiteral(
                "Int\$arg-13\$call-Text-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$arg_13$call_Text_2$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
            )
            // Cache assignment, as for the first Text, but into the second Text's own field.
            rowTextSecondState = state
        }
        // Returns the second Text's current value.
        return state.value
    }
    // Int$$$this$call-$get-sp$$val-tmp1_fontSize$arg-1$call-$init$$val-typography$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 3537)
    fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        // Flag off: returns 16.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
        }
        var state = typographyFontSizeState
        if (state == null) {
            // Seed 16. If the runtime already has an entry for this key, that entry's value is
            // returned instead.
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
            )
            typographyFontSizeState = state
        }
        // Example: an update to 18 under this key makes this return 18, while the line-height
        // accessor still returns 20.
        return state.value
    }
    // Int$arg-0$call-$init$$val-tmp3_fontWeight$arg-1$call-$init$$val-typography$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 3643)
    fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        // Flag off: returns 600.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
        }
        var state = typographyFontWeightState
        if (state == null) {
            // Fetches or creates the typography weight State, seeded with 600.
            state = liveLiteral(
                "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
            )
            typographyFontWeightState = state
        }
        // Current typography weight; only updates under this exact key change it.
        return state.value
    }
    // Int$$$this$call-$get-sp$$val-tmp5_lineHeight$arg-1$call-$init$$val-typography$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 3724)
    fun `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        // Flag off: returns 20.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
        }
        var state = typographyLineHeightState
        if (state == null) {
            // Seeds the line-height State with 20.
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
            )
            typographyLineHeightState = state
        }
        // Current line height, independent of the font size State.
        return state.value
    }
    // Int$arg-0$call-$init$$val-tmp11_fontWeight$fun-$anonymous$$arg-3$call-Row$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp11_fontWeight\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 5261)
    fun `Int$arg_0$call_$init$$val_tmp11_fontWeight$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        // Flag off: returns 500.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$init$$val_tmp11_fontWeight$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
        }
        var state = rowFontWeightState
        if (state == null) {
            // Seeds the Row weight State with 500, independent of the typography weight key seeded
            // with 600.
            state = liveLiteral(
                "Int\$arg-0\$call-\$init\$\$val-tmp11_fontWeight\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$arg_0$call_$init$$val_tmp11_fontWeight$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
            )
            // Cache assignment, the same step as in the other nine accessors of this object.
            rowFontWeightState = state
        }
        // Current Row weight.
        return state.value
    }
}

// Literal holders for MeetingBottomControlsComposeView: each accessor returns the default value
// unless live literals are enabled, in which case the value is read from a cached live-literal State.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/MeetingBottomControlsComposeView.kt")
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object `LiveLiterals$MeetingBottomControlsComposeViewKt` {

    // Boolean literals for MeetingBottomControlsComposeViewKt
    private var `Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`: Boolean = false
    /**
     * Preview visibility for the video on/off icon, true.
     */
    private var `Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true
    /**
     * Preview visibility for the mute/unmute icon, true.
     */
    private var `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true
    /**
     * Preview visibility for the screenshare icon, true.
     */
    private var `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true
    /**
     * Preview visibility for the audio icon, true.
     */
    private var `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true
    /**
     * Preview visibility for the leave-meeting icon, true. Each of the five preview flags has its
     * own key, so one can be switched to false without affecting the others.
     */
    private var `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true

    // Float literals for MeetingBottomControlsComposeViewKt
    private var `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`: Float = 0f
    /**
     * Float 0f under the iconXCoordinate key in setButtonIcon. The two audioIconXCoordinate
     * literals sit under different functions and have keys of their own.
     */
    private var `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`: Float = 0f
    /**
     * Float 0f for audioIconXCoordinate in setButtonIconsAndText. It shares its name with the one
     * in meetingViewBottomControls but has a different key because the enclosing function differs.
     */
    private var `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Float = 0f
    /**
     * Argument 0 of Packed in the first chainStyle branch, .95f.
     */
    private var `Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Float = .95f
    /**
     * Same argument in the second chainStyle branch, also .95f, under a branch-1 key so the two
     * can be given different values.
     */
    private var `Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Float = .95f

    // Int literals for MeetingBottomControlsComposeViewKt
    private var `Int$class_MeetingBottomControlsComposeView`: Int = 0
    /**
     * Argument 13 of the Text in SetButtonText, default 1.
     */
    private var `Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`: Int = 1
    /**
     * Literal 1 under the first EQEQ key of the chainStyle condition in setButtonIconsAndText.
     */
    private var `Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Int = 1
    /**
     * Literal 1 under the cond-1 EQEQ key of the same condition; a separate key from the one above
     * despite the equal value.
     */
    private var `Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Int = 1
    /**
     * SetButtonText typography font size, 12.
     */
    private var `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`: Int = 12
    /**
     * SetButtonText typography font weight, 400.
     */
    private var `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`: Int = 400
    /**
     * setLabel take literal for the branch path, 6.
     */
    private var `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: Int = 6
    /**
     * setLabel less literal for the branch path, 10.
     */
    private var `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: Int = 10
    /**
     * setLabel take literal for the else path, 4.
     */
    private var `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: Int = 4
    /**
     * setLabel less literal for the else path, 6. It equals the branch-path take literal in value
     * but sits under a different key.
     */
    private var `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: Int = 6
    /**
     * setMicLabel take literal for the branch path, 8.
     */
    private var `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: Int = 8
    /**
     * setMicLabel less literal for the branch path, 12.
     */
    private var `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: Int = 12
    /**
     * setMicLabel take literal for the else path, 6.
     */
    private var `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: Int = 6
    /**
     * setMicLabel less literal for the else path, 7.
     */
    private var `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: Int = 7
    /**
     * setScreenShareLabel take literal for the branch path, 12.
     */
    private var `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: Int = 12
    /**
     * setScreenShareLabel less literal for the branch path, 15.
     */
    private var `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: Int = 15
    /**
     * setScreenShareLabel take literal for the else path, 8.
     */
    private var `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: Int = 8
    /**
     * setScreenShareLabel less literal for the else path, 11. In all three label functions each
     * default take value is below its paired less value: 6/10, 4/6, 8/12, 6/7, 12/15 and 8/11.
     */
    private var `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: Int = 11

    // String literals for MeetingBottomControlsComposeViewKt
    private var `String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Audio clicked"
    /**
     * Preview println text for argument 2 of meetingViewBottomControls.
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Mute clicked"
    /**
     * Preview println text for argument 3.
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "End share clicked"
    /**
     * Preview println text for argument 4.
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Leave clicked"
    /**
     * Preview println text for argument 5.
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Stop sharing clicked"
    /**
     * Preview println text for argument 6.
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Video button clicked"
    /**
     * Preview println text for argument 7. Some of these texts match strings in the
     * minimized-controls object, but their keys differ, so each object gets its own States.
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "More button clicked"

    // State objects for Boolean literals
    private var `State$Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`: State<Boolean>? = null

    /**
     * From here on, each accessor directly follows the State field it fills, and the annotation
     * key matches the string given to liveLiteral inside it.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isExpandedView\$fun-meetingViewBottomControls\$class-MeetingBottomControlsComposeView", offset = 6546)
    fun `Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`(): Boolean {
        // Flag off: return the isExpandedView default, false.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`
        }
        // Local copy so the cached State can be smart-cast to non-null after the null branch.
        var state = `State$Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Get-or-create under the isExpandedView key, seeded with false.
            state = liveLiteral("Boolean\$param-isExpandedView\$fun-meetingViewBottomControls\$class-MeetingBottomControlsComposeView", `Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`)
            `State$Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView` = state
        }
        // Example: with the flag on and the key updated to true, this returns true while the field
        // stays false.
        return state.value
    }

    /**
     * Cache for the video icon preview flag.
     */
    private var `State$Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-videoOnOffIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19158)
    fun `Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Flag off: returns true.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Seeds the video flag's State with true unless the key already has an entry.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-videoOnOffIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current video icon flag.
        return state.value
    }

    /**
     * Cache for the mute/unmute preview flag.
     */
    private var `State$Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 18993)
    fun `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Flag off: returns true.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the mute/unmute key, seed true.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current mute/unmute flag.
        return state.value
    }

    /**
     * Cache for the screenshare preview flag.
     */
    private var `State$Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19074)
    fun `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Flag off: returns true.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the screenshare key, seed true.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current screenshare flag.
        return state.value
    }

    /**
     * Cache for the audio icon preview flag.
     */
    private var `State$Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 18900)
    fun `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Flag off: returns true.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the audio icon key, seed true.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current audio icon flag.
        return state.value
    }

    /**
     * Cache for the leave-meeting preview flag, the last of the five Boolean preview caches.
     */
    private var `State$Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19117)
    fun `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Flag off: returns true.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the leave-meeting key, seed true.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Example: with the flag on and this key set to false, only this accessor returns false;
        // the other four preview flags stay true.
        return state.value
    }

    // State objects for Float literals
    private var `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`: State<Float>? = null

    /**
     * First of the Float accessors; the State field above is typed State<Float> to match the Float
     * return.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-meetingViewBottomControls\$class-MeetingBottomControlsComposeView", offset = 6649)
    fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`(): Float {
        // Flag off: returns 0f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds with 0f for the audioIconXCoordinate key of meetingViewBottomControls.
            state = liveLiteral("Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-meetingViewBottomControls\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView` = state
        }
        // Current Float value for that key.
        return state.value
    }

    /**
     * Cache for the setButtonIcon x-coordinate literal.
     */
    private var `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-iconXCoordinate\$delegate\$fun-setButtonIcon\$class-MeetingBottomControlsComposeView", offset = 16968)
    fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`(): Float {
        // Flag off: returns 0f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Get-or-create for the iconXCoordinate key, seed 0f.
            state = liveLiteral("Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-iconXCoordinate\$delegate\$fun-setButtonIcon\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView` = state
        }
        // Current value; independent of the two audioIconXCoordinate States.
        return state.value
    }

    /**
     * Cache for the setButtonIconsAndText x-coordinate literal.
     */
    private var `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 7513)
    fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Float {
        // Flag off: returns 0f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 0f under the setButtonIconsAndText key, a separate entry from the
            // meetingViewBottomControls one with the same property name.
            state = liveLiteral("Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        // Current value for this function's key.
        return state.value
    }

    /**
     * Cache for the first Packed argument.
     */
    private var `State$Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-Packed\$branch\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 14444)
    fun `Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Float {
        // Flag off: returns .95f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Get-or-create for the first chainStyle branch key, seed .95f.
            state = liveLiteral("Float\$arg-0\$call-Packed\$branch\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        // Example: with the flag on and this key set to 0.5f, this returns 0.5f while the branch-1
        // accessor keeps .95f.
        return state.value
    }

    /**
     * Cache for the branch-1 Packed argument.
     */
    private var `State$Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-Packed\$branch-1\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 14582)
    fun `Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Float {
        // Flag off: returns .95f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Get-or-create for the branch-1 key, seed .95f.
            state = liveLiteral("Float\$arg-0\$call-Packed\$branch-1\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        // Current value of the branch-1 argument.
        return state.value
    }

    // State objects for Int literals
    private var `State$Int$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Class-level Int accessor for this object.
     */
    @LiveLiteralInfo(key = "Int\$class-MeetingBottomControlsComposeView", offset = -1)
    fun `Int$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 0.
        if (!isLiveLiteralsEnabled) {
            return `Int$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Get-or-create under the class-level key, seed 0.
            state = liveLiteral("Int\$class-MeetingBottomControlsComposeView", `Int$class_MeetingBottomControlsComposeView`)
            `State$Int$class_MeetingBottomControlsComposeView` = state
        }
        // Current class-level value.
        return state.value
    }

    /**
     * Cache for the setLabel branch-path take literal.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", offset = 16468)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 6.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 6 under the setLabel branch-path take key.
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current take value for that path.
        return state.value
    }

    /**
     * Cache for the setMicLabel branch-path take literal.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", offset = 15462)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 8.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 8 under the setMicLabel branch-path take key.
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current take value for that path.
        return state.value
    }

    /**
     * Cache for the setScreenShareLabel branch-path take literal.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", offset = 15890)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 12.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 12 under the setScreenShareLabel branch-path take key.
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current take value for that path.
        return state.value
    }

    /**
     * Cache for the setLabel else-path take literal.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", offset = 16584)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 4.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 4 under the setLabel else-path take key.
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current else-path take value.
        return state.value
    }

    /**
     * Cache for the setMicLabel else-path take literal.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", offset = 15578)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 6.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 6 under the setMicLabel else-path take key.
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current else-path take value.
        return state.value
    }

    /**
     * Cache for the setScreenShareLabel else-path take literal.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", offset = 16008)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 8.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 8 under the setScreenShareLabel else-path take key.
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current else-path take value.
        return state.value
    }

    /**
     * Cache for the first EQEQ literal of the chainStyle condition.
     */
    private var `State$Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 14362)
    fun `Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 1.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 1 under the cond key.
            state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        // Current value of the first EQEQ literal.
        return state.value
    }

    /**
     * Cache for the cond-1 EQEQ literal.
     */
    private var `State$Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$cond-1\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 14499)
    fun `Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 1.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 1 under the cond-1 key, separate from the cond key.
            state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$cond-1\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        // Example: with the flag on and the cond-1 key set to 2, this returns 2 while the cond
        // accessor still returns 1.
        return state.value
    }

    /**
     * Cache for the setLabel branch-path less literal.
     */
    private var `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", offset = 16448)
    fun `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 10.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 10 under the setLabel branch-path less key.
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current less value for that path.
        return state.value
    }

    /**
     * Cache for the setMicLabel branch-path less literal.
     */
    private var `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", offset = 15442)
    fun `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 12.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 12 under the setMicLabel branch-path less key.
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current less value for that path.
        return state.value
    }

    /**
     * Cache for the setScreenShareLabel branch-path less literal.
     */
    private var `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", offset = 15870)
    fun `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 15.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 15 under the setScreenShareLabel branch-path less key.
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current less value for that path.
        return state.value
    }

    /**
     * Cache for the setLabel else-path less literal.
     */
    private var `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", offset = 16565)
    fun `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 6.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 6 under the setLabel else-path less key.
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current else-path less value.
        return state.value
    }

    /**
     * Cache for the setMicLabel else-path less literal.
     */
    private var `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", offset = 15559)
    fun `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 7.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 7 under the setMicLabel else-path less key.
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current else-path less value.
        return state.value
    }

    /**
     * Cache for the setScreenShareLabel else-path less literal.
     */
    private var `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", offset = 15988)
    fun `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 11.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 11 under the setScreenShareLabel else-path less key.
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView` = state
        }
        // Current else-path less value.
        return state.value
    }

    /**
     * Cache for the SetButtonText font size.
     */
    private var `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", offset = 18010)
    fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 12.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 12 under the SetButtonText font size key.
            state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`)
            `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView` = state
        }
        // Current font size; its key names SetButtonText, so it is separate from the ExpertInfo
        // font size of 16.
        return state.value
    }

    /**
     * Cache for the SetButtonText font weight.
     */
    private var `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", offset = 18116)
    fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 400.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 400 under the SetButtonText weight key.
            state = liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView` = state
        }
        // Current weight.
        return state.value
    }

    /**
     * Cache for argument 13 of the SetButtonText Text.
     */
    private var `State$Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$arg-13\$call-Text\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", offset = 18339)
    fun `Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`(): Int {
        // Flag off: returns 1.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        if (state == null) {
            // Seeds 1 under the SetButtonText Text key.
            state = liveLiteral("Int\$arg-13\$call-Text\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", `Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView` = state
        }
        // Current value of that argument.
        return state.value
    }

    // State objects for String literals
    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    /**
     * First String accessor; its State field above is typed State<String>.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19429)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Flag off: return the argument-1 preview message from the field.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Seeds the State with the argument-1 message.
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current argument-1 message.
        return state.value
    }

    /**
     * Cache for the argument-2 preview message.
     */
    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19507)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Flag off: return the argument-2 message.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the argument-2 key.
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current argument-2 message.
        return state.value
    }

    /**
     * Cache for the argument-3 preview message.
     */
    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19583)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Flag off: return the argument-3 message.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the argument-3 key.
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current argument-3 message.
        return state.value
    }

    /**
     * Cache for the argument-4 preview message.
     */
    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19667)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Flag off: return the argument-4 message.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the argument-4 key.
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current argument-4 message.
        return state.value
    }

    /**
     * Cache for the argument-5 preview message.
     */
    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19746)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Flag off: return the argument-5 message.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the argument-5 key.
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current argument-5 message.
        return state.value
    }

    /**
     * Cache for the argument-6 preview message.
     */
    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19834)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Flag off: return the argument-6 message.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the argument-6 key.
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current argument-6 message.
        return state.value
    }

    /**
     * Cache for the argument-7 preview message, the last literal of this object.
     */
    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-7\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19919)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Flag off: return the argument-7 message.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // Get-or-create for the argument-7 key.
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-7\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        // Current argument-7 message; like every accessor here, it returns the seed until an
        // update arrives under its key.
        return state.value
    }
}

// Live literal values of MeetingExpandedComposeView.kt; each getter returns the compiled-in value
// unless live literals are enabled, in which case the value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/MeetingExpandedComposeView.kt")
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object `LiveLiterals$MeetingExpandedComposeViewKt` {
  // Boolean$arg-0$call-$set-holdViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MeetingExpandedView$fun-MeetingExpandedComposePreview
  private var holdViewVisibilityPreview: Boolean = false
  // Boolean$param-clipPlaceHolder$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var clipPlaceHolder: Boolean = true
  // Boolean$param-isMinimizedView$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var isMinimizedView: Boolean = false
  // Int$$$this$call-$get-dp$$branch$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var translationYInDp: Int = 0
  // Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-height$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var height: Int = 0
  // Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-width$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var width: Int = 0
  // Int$class-MeetingExpandedComposeView
  private var `Int$class-MeetingExpandedComposeView`: Int = 0
  // Int$param-defStyleAttr$class-MeetingExpandedComposeView
  private var `defStyleAttr$param-defStyleAttr$class-MeetingExpandedComposeView`: Int = 0
  // Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var onHoldFontSize: Int = 24
  // Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-OnHoldText$class-MeetingExpandedComposeView
  private var onHoldTextFontSize: Int = 24
  // Int$arg-0$call-$init$$val-tmp2_fontWeight$arg-1$call-$init$$val-typography$fun-OnHoldText$class-MeetingExpandedComposeView
  private var tmp2_fontWeight: Int = 600
  // Int$arg-0$call-div$else$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var translationYInDpFallback: Int = 5
  // State<Boolean>
  private var `State$Boolean$arg-0$call-$set-holdViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MeetingExpandedView$fun-MeetingExpandedComposePreview`: State<Boolean>? = null
  // State<Boolean>
  private var `State$Boolean$param-clipPlaceHolder$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Boolean>? = null
  // State<Boolean>
  private var `State$Boolean$param-isMinimizedView$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Boolean>? = null
  // State<Int>
  private var `State$Int$$$this$call-$get-dp$$branch$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-height$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-width$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$param-defStyleAttr$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-OnHoldText$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$arg-0$call-$init$$val-tmp2_fontWeight$arg-1$call-$init$$val-typography$fun-OnHoldText$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$arg-0$call-div$else$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  /**
   * Each literal in this object has a short-named default field, a long-named State cache, and an
   * accessor that snapshots the cache into a val tmp0 before checking it.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-holdViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingExpandedView\$fun-MeetingExpandedComposePreview", offset = 7268)
  fun `Boolean$arg_0$call_$set_holdViewVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingExpandedView$fun_MeetingExpandedComposePreview`(): Boolean {
    // Flag off: return the hold view preview default, false.
    if (!isLiveLiteralsEnabled) {
      return holdViewVisibilityPreview
    }
    // The cache is read into a local val, so it smart-casts to non-null in the else branch.
    val tmp0 = `State$Boolean$arg-0$call-$set-holdViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MeetingExpandedView$fun-MeetingExpandedComposePreview`
    return if (tmp0 == null) {
      // First enabled call: get-or-create the State under the key, seeded with false.
      val tmp1 = liveLiteral("Boolean\$arg-0\$call-\$set-holdViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingExpandedView\$fun-MeetingExpandedComposePreview", holdViewVisibilityPreview)
      // Cache it so later calls take the else branch.
      `State$Boolean$arg-0$call-$set-holdViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MeetingExpandedView$fun-MeetingExpandedComposePreview` = tmp1
      // The if-expression yields the new State's value here and the cached one in the else branch,
      // so both paths return a Boolean.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Boolean\$param-clipPlaceHolder\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3519)
  fun `Boolean$param_clipPlaceHolder$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Boolean {
    // Flag off: returns true for clipPlaceHolder.
    if (!isLiveLiteralsEnabled) {
      return clipPlaceHolder
    }
    // Snapshot of the clipPlaceHolder cache.
    val tmp0 = `State$Boolean$param-clipPlaceHolder$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds true under the clipPlaceHolder key.
      val tmp1 = liveLiteral("Boolean\$param-clipPlaceHolder\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", clipPlaceHolder)
      `State$Boolean$param-clipPlaceHolder$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      // Value of the fresh State on the first enabled call.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Boolean\$param-isMinimizedView\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3477)
  fun `Boolean$param_isMinimizedView$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Boolean {
    // Flag off: returns false for isMinimizedView.
    if (!isLiveLiteralsEnabled) {
      return isMinimizedView
    }
    // Snapshot of the isMinimizedView cache.
    val tmp0 = `State$Boolean$param-isMinimizedView$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds false under the isMinimizedView key.
      val tmp1 = liveLiteral("Boolean\$param-isMinimizedView\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", isMinimizedView)
      `State$Boolean$param-isMinimizedView$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      // Example: with the flag on and the key already set to true in the runtime, this first call
      // returns true, not the field's false.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-translationYInDp\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 4540)
  fun `Int$$$this$call_$get_dp$$branch$if$val_translationYInDp$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    // Flag off: returns 0, the branch-path translationYInDp literal.
    if (!isLiveLiteralsEnabled) {
      return translationYInDp
    }
    // Snapshot of that literal's cache.
    val tmp0 = `State$Int$$$this$call-$get-dp$$branch$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds 0; the else-path literal 5 for the same value has its own key and State.
      val tmp1 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-translationYInDp\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", translationYInDp)
      `State$Int$$$this$call-$get-dp$$branch$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      // Current branch-path value.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-height\$delegate\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3680)
  fun `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_height$delegate$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    // Flag off: returns 0 for the height literal.
    if (!isLiveLiteralsEnabled) {
      return height
    }
    // Snapshot of the height cache.
    val tmp0 = `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-height$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds 0 under the height key.
      val tmp1 = liveLiteral("Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-height\$delegate\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", height)
      `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-height$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      // Current height literal.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-width\$delegate\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3599)
  fun `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_width$delegate$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    // Flag off: returns 0 for the width literal.
    if (!isLiveLiteralsEnabled) {
      return width
    }
    // Snapshot of the width cache.
    val tmp0 = `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-width$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds 0 under the width key, separate from the height key despite the equal default.
      val tmp1 = liveLiteral("Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-width\$delegate\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", width)
      `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-width$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      // Current width literal.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Int\$class-MeetingExpandedComposeView", offset = -1)
  fun `Int$class_MeetingExpandedComposeView`(): Int {
    // Flag off: returns 0 for the class-level Int.
    if (!isLiveLiteralsEnabled) {
      return `Int$class-MeetingExpandedComposeView`
    }
    // Snapshot of the class-level cache.
    val tmp0 = `State$Int$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds 0 under the class-level key.
      val tmp1 = liveLiteral("Int\$class-MeetingExpandedComposeView", `Int$class-MeetingExpandedComposeView`)
      `State$Int$class-MeetingExpandedComposeView` = tmp1
      // Current class-level value.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-MeetingExpandedComposeView", offset = 2736)
  fun `Int$param_defStyleAttr$class_MeetingExpandedComposeView`(): Int {
    // Flag off: returns 0 from the backticked defStyleAttr field.
    if (!isLiveLiteralsEnabled) {
      return `defStyleAttr$param-defStyleAttr$class-MeetingExpandedComposeView`
    }
    // Snapshot of the defStyleAttr cache.
    val tmp0 = `State$Int$param-defStyleAttr$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds 0 under the defStyleAttr key.
      val tmp1 = liveLiteral("Int\$param-defStyleAttr\$class-MeetingExpandedComposeView", `defStyleAttr$param-defStyleAttr$class-MeetingExpandedComposeView`)
      `State$Int$param-defStyleAttr$class-MeetingExpandedComposeView` = tmp1
      // Current defStyleAttr value.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$param-onHoldFontSize\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3364)
  fun `Int$$$this$call_$get_sp$$param_onHoldFontSize$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    // Flag off: returns 24, the onHoldFontSize default in MeetingExpandedView.
    if (!isLiveLiteralsEnabled) {
      return onHoldFontSize
    }
    // Snapshot of that cache.
    val tmp0 = `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds 24 under the MeetingExpandedView key.
      val tmp1 = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$param-onHoldFontSize\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", onHoldFontSize)
      `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      // Example: an update to 20 under this key gives 20 here while the OnHoldText accessor stays
      // at 24.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$param-onHoldFontSize\$fun-OnHoldText\$class-MeetingExpandedComposeView", offset = 6454)
  fun `Int$$$this$call_$get_sp$$param_onHoldFontSize$fun_OnHoldText$class_MeetingExpandedComposeView`(): Int {
    // Flag off: returns 24, the onHoldFontSize default in OnHoldText.
    if (!isLiveLiteralsEnabled) {
      return onHoldTextFontSize
    }
    // Snapshot of the OnHoldText cache.
    val tmp0 = `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-OnHoldText$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds 24 under the OnHoldText key, a different entry from the MeetingExpandedView one.
      val tmp1 = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$param-onHoldFontSize\$fun-OnHoldText\$class-MeetingExpandedComposeView", onHoldTextFontSize)
      `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-OnHoldText$class-MeetingExpandedComposeView` = tmp1
      // Current OnHoldText size.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp2_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-OnHoldText\$class-MeetingExpandedComposeView", offset = 6763)
  fun `Int$arg_0$call_$init$$val_tmp2_fontWeight$arg_1$call_$init$$val_typography$fun_OnHoldText$class_MeetingExpandedComposeView`(): Int {
    // Flag off: returns 600.
    if (!isLiveLiteralsEnabled) {
      return tmp2_fontWeight
    }
    // Snapshot of the OnHoldText weight cache.
    val tmp0 = `State$Int$arg-0$call-$init$$val-tmp2_fontWeight$arg-1$call-$init$$val-typography$fun-OnHoldText$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds 600 under the weight key.
      val tmp1 = liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp2_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-OnHoldText\$class-MeetingExpandedComposeView", tmp2_fontWeight)
      `State$Int$arg-0$call-$init$$val-tmp2_fontWeight$arg-1$call-$init$$val-typography$fun-OnHoldText$class-MeetingExpandedComposeView` = tmp1
      // Current weight.
      tmp1.value
    } else tmp0.value
  }
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$else\$if\$val-translationYInDp\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 4609)
  fun `Int$arg_0$call_div$else$if$val_translationYInDp$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    // Flag off: returns 5, the else-path translationYInDp literal.
    if (!isLiveLiteralsEnabled) {
      return translationYInDpFallback
    }
    // Snapshot of the else-path cache.
    val tmp0 = `State$Int$arg-0$call-div$else$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Seeds 5 under the else-path key.
      val tmp1 = liveLiteral("Int\$arg-0\$call-div\$else\$if\$val-translationYInDp\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", translationYInDpFallback)
      `State$Int$arg-0$call-div$else$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      // Current else-path value; independent of the branch-path literal's State.
      tmp1.value
    } else tmp0.value
  }
}

// Literal values of MinimizedViewControlsCompose; with live literals enabled each one is
// served from a State created once per key, otherwise the plain value is returned.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/MinimizedViewControlsCompose.kt")
object `LiveLiterals$MinimizedViewControlsComposeKt` {
  // Boolean$arg-0$call-$set-audioIconVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var audioIconVisibilityState: State<Boolean>? = null
  // Boolean$arg-0$call-$set-expertPlaceHolderViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var expertPlaceHolderViewVisibilityState: State<Boolean>? = null
  // Boolean$arg-0$call-$set-holdViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var holdViewVisibilityState: State<Boolean>? = null
  // Boolean$arg-0$call-$set-leaveMeetingIconVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var leaveMeetingIconVisibilityState: State<Boolean>? = null
  // Boolean$arg-0$call-$set-muteUnmuteIconVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var muteUnmuteIconVisibilityState: State<Boolean>? = null
  // Boolean$arg-0$call-$set-openAudioMenuPopUp$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var openAudioMenuPopUpState: State<Boolean>? = null
  // Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var screenshareIconVisibilityState: State<Boolean>? = null
  // Boolean$arg-0$call-$set-showExpertCredentialsLayout$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var showExpertCredentialsLayoutState: State<Boolean>? = null
  // Boolean$arg-2$call-MeetingExpandedView$fun-$anonymous$$arg-3$call-Box$fun-ShowPlaceHolderView$class-MinimizedViewControlsCompose
  private var showPlaceHolderBoxArg2State: State<Boolean>? = null
  // Boolean$arg-3$call-MeetingExpandedView$fun-$anonymous$$arg-3$call-Box$fun-ShowPlaceHolderView$class-MinimizedViewControlsCompose
  private var showPlaceHolderBoxArg3State: State<Boolean>? = null
  // Boolean$arg-3$call-ShowAudioMenu$branch$if-2$fun-$anonymous$$arg-3$call-Row$fun-MinimizedMeetingViewControls$class-MinimizedViewControlsCompose
  private var audioMenuRowArg3State: State<Boolean>? = null
  // Float$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-audioIconXCoordinate$delegate$fun-MinimizedMeetingViewControls$class-MinimizedViewControlsCompose
  private var audioIconXCoordinateState: State<Float>? = null
  // Int$$$this$call-$get-sp$$arg-0$call-MeetingExpandedView$fun-$anonymous$$arg-3$call-Box$fun-ShowPlaceHolderView$class-MinimizedViewControlsCompose
  private var placeHolderBoxSpState: State<Int>? = null
  // Int$arg-0$call-div$arg-3$call-ShowPlaceHolderView$branch$if$fun-$anonymous$$arg-3$call-Row$fun-MinimizedMeetingViewControls$class-MinimizedViewControlsCompose
  private var placeHolderDivisorState: State<Int>? = null
  // Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-minimizedControlsHeight$delegate$fun-MinimizedMeetingViewControls$class-MinimizedViewControlsCompose
  private var minimizedControlsHeightState: State<Int>? = null
  // Int$arg-0$call-plus$arg-1$call-IntOffset$arg-2$call-ShowAudioMenu$branch$if-2$fun-$anonymous$$arg-3$call-Row$fun-MinimizedMeetingViewControls$class-MinimizedViewControlsCompose
  private var audioMenuRowOffsetState: State<Int>? = null
  // Int$arg-1$call-greater$cond$if$val-heightInDp$fun-$anonymous$$arg-3$call-Row$fun-MinimizedMeetingViewControls$class-MinimizedViewControlsCompose
  private var heightInDpThresholdState: State<Int>? = null
  // Int$class-MinimizedViewControlsCompose
  private var classLevelIntState: State<Int>? = null
  // Int$param-defStyleAttr$class-MinimizedViewControlsCompose
  private var defStyleAttrState: State<Int>? = null
  // String$arg-0$call-$set-expertInfoCredentials$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var expertInfoCredentialsState: State<String>? = null
  // String$arg-0$call-$set-expertInfoName$$fun-$anonymous$$arg-0$call-apply$$this$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var expertInfoNameState: State<String>? = null
  // String$arg-0$call-println$fun-$anonymous$$arg-0$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var audioClickedMessageState: State<String>? = null
  // String$arg-0$call-println$fun-$anonymous$$arg-1$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var muteClickedMessageState: State<String>? = null
  // String$arg-0$call-println$fun-$anonymous$$arg-2$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var endShareClickedMessageState: State<String>? = null
  // String$arg-0$call-println$fun-$anonymous$$arg-3$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var leaveClickedMessageState: State<String>? = null
  // String$arg-0$call-println$fun-$anonymous$$arg-4$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var stopSharingClickedMessageState: State<String>? = null
  // String$arg-0$call-println$fun-$anonymous$$arg-5$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var audioMenuDismissedMessageState: State<String>? = null
  // String$arg-0$call-println$fun-$anonymous$$arg-6$call-MinimizedMeetingViewControls$fun-MinimizedViewControlsComposePreview
  private var moreMenuOptionClickedMessageState: State<String>? = null

  /**
   * Default true for the audio icon preview flag. In this object each default sits directly above
   * its accessor, while the State caches are grouped at the top.
   */
  private var audioIconVisibilityValue = true

  /**
   * The key text matches the string handed to liveLiteral inside the accessor.
   */
  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 12909
  )
  fun `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    // The whole body is one if-expression: flag off yields the field, flag on yields the State's
    // value.
    return if (!isLiveLiteralsEnabled) {
      // Flag off: true.
      audioIconVisibilityValue
    } else {
      // Bound property reference to the default field; field.get() reads the same value the field
      // holds. It is built on every enabled call but read only when the cache is empty.
      val field = this::audioIconVisibilityValue
      // The cache is snapshotted as a local val, so it can be smart-cast in the else branch.
      val cachedState = audioIconVisibilityState
      val state = if (cachedState == null) {
        // Get-or-create under the key, seeded with the field's current value.
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        // Cache so later enabled calls return the same State.
        audioIconVisibilityState = newState
        newState
      } else cachedState
      // Example: with the flag on and the key later set to false, this returns false though the
      // field still holds true.
      state.value
    }
  }

  /**
   * Default true for the expert placeholder view preview flag.
   */
  private var expertPlaceHolderViewVisibilityValue = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-expertPlaceHolderViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13210
  )
  fun `Boolean$arg_0$call_$set_expertPlaceHolderViewVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: true.
      expertPlaceHolderViewVisibilityValue
    } else {
      val field = this::expertPlaceHolderViewVisibilityValue
      val cachedState = expertPlaceHolderViewVisibilityState
      val state = if (cachedState == null) {
        // Seeds true under the expertPlaceHolderViewVisibility key.
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-expertPlaceHolderViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        expertPlaceHolderViewVisibilityState = newState
        newState
      } else cachedState
      // Current placeholder flag.
      state.value
    }
  }

  /**
   * Default false for the hold view preview flag.
   */
  private var holdViewVisibilityValue = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-holdViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13244
  )
  fun `Boolean$arg_0$call_$set_holdViewVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: false.
      holdViewVisibilityValue
    } else {
      val field = this::holdViewVisibilityValue
      val cachedState = holdViewVisibilityState
      val state = if (cachedState == null) {
        // Seeds false under the holdViewVisibility key of this object. The
        // MeetingExpandedComposeView object has a similar key under another preview function, so
        // the two keep separate States.
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-holdViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        holdViewVisibilityState = newState
        newState
      } else cachedState
      // Current hold view flag.
      state.value
    }
  }

  /**
   * Default true for the leave-meeting preview flag.
   */
  private var leaveMeetingIconVisibilityValue = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13126
  )
  fun `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: true.
      leaveMeetingIconVisibilityValue
    } else {
      val field = this::leaveMeetingIconVisibilityValue
      val cachedState = leaveMeetingIconVisibilityState
      val state = if (cachedState == null) {
        // Seeds true under the leaveMeetingIconVisibility key.
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        leaveMeetingIconVisibilityState = newState
        newState
      } else cachedState
      // Current leave-meeting flag.
      state.value
    }
  }

  /**
   * Default true for the mute/unmute preview flag.
   */
  private var muteUnmuteIconVisibilityValue = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13002
  )
  fun `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: true.
      muteUnmuteIconVisibilityValue
    } else {
      val field = this::muteUnmuteIconVisibilityValue
      val cachedState = muteUnmuteIconVisibilityState
      val state = if (cachedState == null) {
        // Seeds true under the muteUnmuteIconVisibility key.
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        muteUnmuteIconVisibilityState = newState
        newState
      } else cachedState
      // Current mute/unmute flag.
      state.value
    }
  }

  /**
   * Default false for the openAudioMenuPopUp preview flag.
   */
  private var openAudioMenuPopUpValue = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13161
  )
  fun `Boolean$arg_0$call_$set_openAudioMenuPopUp$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: false.
      openAudioMenuPopUpValue
    } else {
      val field = this::openAudioMenuPopUpValue
      val cachedState = openAudioMenuPopUpState
      val state = if (cachedState == null) {
        // Seeds false under the openAudioMenuPopUp key.
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        openAudioMenuPopUpState = newState
        newState
      } else cachedState
      // Current pop-up flag.
      state.value
    }
  }

  /**
   * Default true for the screenshare preview flag.
   */
  private var screenshareIconVisibilityValue = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13083
  )
  fun `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: true.
      screenshareIconVisibilityValue
    } else {
      val field = this::screenshareIconVisibilityValue
      val cachedState = screenshareIconVisibilityState
      val state = if (cachedState == null) {
        // Seeds true under the screenshareIconVisibility key.
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        screenshareIconVisibilityState = newState
        newState
      } else cachedState
      // Current screenshare flag.
      state.value
    }
  }

  /**
   * Default false for the showExpertCredentialsLayout preview flag.
   */
  private var showExpertCredentialsLayoutValue = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-showExpertCredentialsLayout\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13385
  )
  fun `Boolean$arg_0$call_$set_showExpertCredentialsLayout$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: false.
      showExpertCredentialsLayoutValue
    } else {
      val field = this::showExpertCredentialsLayoutValue
      val cachedState = showExpertCredentialsLayoutState
      val state = if (cachedState == null) {
        // Seeds false under the showExpertCredentialsLayout key.
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-showExpertCredentialsLayout\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        showExpertCredentialsLayoutState = newState
        newState
      } else cachedState
      // Current credentials-layout flag.
      state.value
    }
  }

  /**
   * Default true for argument 2 of the MeetingExpandedView call in ShowPlaceHolderView.
   */
  private var showPlaceHolderBoxArg2Value = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-2\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
    offset = 10553
  )
  fun `Boolean$arg_2$call_MeetingExpandedView$fun_$anonymous$$arg_3$call_Box$fun_ShowPlaceHolderView$class_MinimizedViewControlsCompose`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: true.
      showPlaceHolderBoxArg2Value
    } else {
      val field = this::showPlaceHolderBoxArg2Value
      val cachedState = showPlaceHolderBoxArg2State
      val state = if (cachedState == null) {
        // Seeds true under the arg-2 key.
        val newState = liveLiteral(
          "Boolean\$arg-2\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
          field.get()
        )
        showPlaceHolderBoxArg2State = newState
        newState
      } else cachedState
      // Current arg-2 value.
      state.value
    }
  }

  /**
   * Default false for argument 3 of the same MeetingExpandedView call.
   */
  private var showPlaceHolderBoxArg3Value = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-3\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
    offset = 10593
  )
  fun `Boolean$arg_3$call_MeetingExpandedView$fun_$anonymous$$arg_3$call_Box$fun_ShowPlaceHolderView$class_MinimizedViewControlsCompose`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: false.
      showPlaceHolderBoxArg3Value
    } else {
      val field = this::showPlaceHolderBoxArg3Value
      val cachedState = showPlaceHolderBoxArg3State
      val state = if (cachedState == null) {
        // Seeds false under the arg-3 key, separate from the arg-2 key even though both belong to
        // one call.
        val newState = liveLiteral(
          "Boolean\$arg-3\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
          field.get()
        )
        showPlaceHolderBoxArg3State = newState
        newState
      } else cachedState
      // Current arg-3 value.
      state.value
    }
  }

  /**
   * Default false for argument 3 of ShowAudioMenu in the Row of MinimizedMeetingViewControls.
   */
  private var audioMenuRowArg3Value = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-3\$call-ShowAudioMenu\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 9740
  )
  fun `Boolean$arg_3$call_ShowAudioMenu$branch$if_2$fun_$anonymous$$arg_3$call_Row$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: false.
      audioMenuRowArg3Value
    } else {
      val field = this::audioMenuRowArg3Value
      val cachedState = audioMenuRowArg3State
      val state = if (cachedState == null) {
        // Seeds false under the ShowAudioMenu arg-3 key.
        val newState = liveLiteral(
          "Boolean\$arg-3\$call-ShowAudioMenu\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        audioMenuRowArg3State = newState
        newState
      } else cachedState
      // Current ShowAudioMenu arg-3 value.
      state.value
    }
  }

  /**
   * Default 0f for audioIconXCoordinate in MinimizedMeetingViewControls; the inferred type Float
   * sets the State type below.
   */
  private var audioIconXCoordinateValue = 0f

  @LiveLiteralInfo(
    key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 7100
  )
  fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Float {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: 0f.
      audioIconXCoordinateValue
    } else {
      val field = this::audioIconXCoordinateValue
      val cachedState = audioIconXCoordinateState
      val state = if (cachedState == null) {
        // Seeds 0f under this object's audioIconXCoordinate key, separate from the two
        // bottom-controls keys with the same property name.
        val newState = liveLiteral(
          "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        audioIconXCoordinateState = newState
        newState
      } else cachedState
      // Current x-coordinate literal.
      state.value
    }
  }

  /**
   * Default 12 under the sp key in ShowPlaceHolderView's MeetingExpandedView call.
   */
  private var placeHolderBoxSpValue = 12

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-sp\$\$arg-0\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
    offset = 10467
  )
  fun `Int$$$this$call_$get_sp$$arg_0$call_MeetingExpandedView$fun_$anonymous$$arg_3$call_Box$fun_ShowPlaceHolderView$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: 12.
      placeHolderBoxSpValue
    } else {
      val field = this::placeHolderBoxSpValue
      val cachedState = placeHolderBoxSpState
      val state = if (cachedState == null) {
        // Seeds 12 under that key.
        val newState = liveLiteral(
          "Int\$\$\$this\$call-\$get-sp\$\$arg-0\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
          field.get()
        )
        placeHolderBoxSpState = newState
        newState
      } else cachedState
      // Current value.
      state.value
    }
  }

  /**
   * Default 3 under the div key of the ShowPlaceHolderView branch.
   */
  private var placeHolderDivisorValue = 3

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-div\$arg-3\$call-ShowPlaceHolderView\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 8570
  )
  fun `Int$arg_0$call_div$arg_3$call_ShowPlaceHolderView$branch$if$fun_$anonymous$$arg_3$call_Row$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: 3.
      placeHolderDivisorValue
    } else {
      val field = this::placeHolderDivisorValue
      val cachedState = placeHolderDivisorState
      val state = if (cachedState == null) {
        // Seeds 3 under the div key.
        val newState = liveLiteral(
          "Int\$arg-0\$call-div\$arg-3\$call-ShowPlaceHolderView\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        placeHolderDivisorState = newState
        newState
      } else cachedState
      // Example: with the flag on and the key updated to 4, this returns 4 while the field keeps
      // 3.
      state.value
    }
  }

  /**
   * Default 0 for the minimizedControlsHeight literal.
   */
  private var minimizedControlsHeightValue = 0

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-minimizedControlsHeight\$delegate\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 7199
  )
  fun `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_minimizedControlsHeight$delegate$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: 0.
      minimizedControlsHeightValue
    } else {
      val field = this::minimizedControlsHeightValue
      val cachedState = minimizedControlsHeightState
      val state = if (cachedState == null) {
        // Seeds 0 under the minimizedControlsHeight key.
        val newState = liveLiteral(
          "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-minimizedControlsHeight\$delegate\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        minimizedControlsHeightState = newState
        newState
      } else cachedState
      // Current height literal.
      state.value
    }
  }

  /**
   * Default 10 under the plus key inside the IntOffset argument of ShowAudioMenu.
   */
  private var audioMenuRowOffsetValue = 10

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-plus\$arg-1\$call-IntOffset\$arg-2\$call-ShowAudioMenu\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 9715
  )
  fun `Int$arg_0$call_plus$arg_1$call_IntOffset$arg_2$call_ShowAudioMenu$branch$if_2$fun_$anonymous$$arg_3$call_Row$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: 10.
      audioMenuRowOffsetValue
    } else {
      val field = this::audioMenuRowOffsetValue
      val cachedState = audioMenuRowOffsetState
      val state = if (cachedState == null) {
        // Seeds 10 under that offset key.
        val newState = liveLiteral(
          "Int\$arg-0\$call-plus\$arg-1\$call-IntOffset\$arg-2\$call-ShowAudioMenu\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        audioMenuRowOffsetState = newState
        newState
      } else cachedState
      // Current offset literal.
      state.value
    }
  }

  /**
   * Default 0 for the greater literal in the heightInDp condition.
   */
  private var heightInDpThresholdValue = 0

  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-greater\$cond\$if\$val-heightInDp\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 8116
  )
  fun `Int$arg_1$call_greater$cond$if$val_heightInDp$fun_$anonymous$$arg_3$call_Row$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: 0.
      heightInDpThresholdValue
    } else {
      val field = this::heightInDpThresholdValue
      val cachedState = heightInDpThresholdState
      val state = if (cachedState == null) {
        // Seeds 0 under the greater key.
        val newState = liveLiteral(
          "Int\$arg-1\$call-greater\$cond\$if\$val-heightInDp\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        heightInDpThresholdState = newState
        newState
      } else cachedState
      // Current value.
      state.value
    }
  }

  /**
   * Default 8 for the class-level Int of this object, unlike the 0 defaults of the other three
   * class-level literals.
   */
  private var classLevelIntValue = 8

  @LiveLiteralInfo(key = "Int\$class-MinimizedViewControlsCompose", offset = -1)
  fun `Int$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: 8.
      classLevelIntValue
    } else {
      val field = this::classLevelIntValue
      val cachedState = classLevelIntState
      val state = if (cachedState == null) {
        // Seeds 8 under the class-level key.
        val newState = liveLiteral(
          "Int\$class-MinimizedViewControlsCompose",
          field.get()
        )
        classLevelIntState = newState
        newState
      } else cachedState
      // Current class-level value.
      state.value
    }
  }

  /**
   * Default 0 for defStyleAttr. The name defStyleAttrState is reused in the ExpertInfo object, but
   * both are private to their own objects.
   */
  private var defStyleAttrValue = 0

  @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-MinimizedViewControlsCompose", offset = 1866)
  fun `Int$param_defStyleAttr$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: 0.
      defStyleAttrValue
    } else {
      val field = this::defStyleAttrValue
      val cachedState = defStyleAttrState
      val state = if (cachedState == null) {
        // Seeds 0 under this object's defStyleAttr key.
        val newState = liveLiteral(
          "Int\$param-defStyleAttr\$class-MinimizedViewControlsCompose",
          field.get()
        )
        defStyleAttrState = newState
        newState
      } else cachedState
      // Current defStyleAttr value.
      state.value
    }
  }

  /**
   * Preview credentials text for the expert info.
   */
  private var expertInfoCredentialsValue = "Tax Expert for 20 years"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-\$set-expertInfoCredentials\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13322
  )
  fun `String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: the credentials text as stored.
      expertInfoCredentialsValue
    } else {
      val field = this::expertInfoCredentialsValue
      val cachedState = expertInfoCredentialsState
      val state = if (cachedState == null) {
        // Seeds the credentials State with the field's text.
        val newState = liveLiteral(
          "String\$arg-0\$call-\$set-expertInfoCredentials\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        expertInfoCredentialsState = newState
        newState
      } else cachedState
      // Current credentials text.
      state.value
    }
  }

  /**
   * Preview expert name text.
   */
  private var expertInfoNameValue = "Montgomery"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-\$set-expertInfoName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13277
  )
  fun `String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: the name text as stored.
      expertInfoNameValue
    } else {
      val field = this::expertInfoNameValue
      val cachedState = expertInfoNameState
      val state = if (cachedState == null) {
        // Seeds the name State with the field's text.
        val newState = liveLiteral(
          "String\$arg-0\$call-\$set-expertInfoName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        expertInfoNameState = newState
        newState
      } else cachedState
      // Current name text.
      state.value
    }
  }

  /**
   * Preview println text for argument 0 of MinimizedMeetingViewControls.
   */
  private var audioClickedMessageValue = "Audio clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-0\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13473
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_0$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: the argument-0 text.
      audioClickedMessageValue
    } else {
      val field = this::audioClickedMessageValue
      val cachedState = audioClickedMessageState
      val state = if (cachedState == null) {
        // Get-or-create for the argument-0 key.
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-0\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        audioClickedMessageState = newState
        newState
      } else cachedState
      // Current argument-0 text.
      state.value
    }
  }

  /**
   * Preview println text for argument 1.
   */
  private var muteClickedMessageValue = "Mute clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13551
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: the argument-1 text.
      muteClickedMessageValue
    } else {
      val field = this::muteClickedMessageValue
      val cachedState = muteClickedMessageState
      val state = if (cachedState == null) {
        // Get-or-create for the argument-1 key.
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        muteClickedMessageState = newState
        newState
      } else cachedState
      // Current argument-1 text.
      state.value
    }
  }

  /**
   * Preview println text for argument 2.
   */
  private var endShareClickedMessageValue = "End share clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13627
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: the argument-2 text.
      endShareClickedMessageValue
    } else {
      val field = this::endShareClickedMessageValue
      val cachedState = endShareClickedMessageState
      val state = if (cachedState == null) {
        // Get-or-create for the argument-2 key.
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        endShareClickedMessageState = newState
        newState
      } else cachedState
      // Current argument-2 text.
      state.value
    }
  }

  /**
   * Preview println text for argument 3.
   */
  private var leaveClickedMessageValue = "Leave clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13711
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: the argument-3 text.
      leaveClickedMessageValue
    } else {
      val field = this::leaveClickedMessageValue
      val cachedState = leaveClickedMessageState
      val state = if (cachedState == null) {
        // Get-or-create for the argument-3 key.
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        leaveClickedMessageState = newState
        newState
      } else cachedState
      // Current argument-3 text.
      state.value
    }
  }

  /**
   * Preview println text for argument 4.
   */
  private var stopSharingClickedMessageValue = "Stop sharing clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13789
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_4$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: the argument-4 text.
      stopSharingClickedMessageValue
    } else {
      val field = this::stopSharingClickedMessageValue
      val cachedState = stopSharingClickedMessageState
      val state = if (cachedState == null) {
        // Get-or-create for the argument-4 key.
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        stopSharingClickedMessageState = newState
        newState
      } else cachedState
      // Current argument-4 text.
      state.value
    }
  }

  /**
   * Preview println text for argument 5.
   */
  private var audioMenuDismissedMessageValue = "Audio menu dismissed"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13875
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_5$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: the argument-5 text.
      audioMenuDismissedMessageValue
    } else {
      val field = this::audioMenuDismissedMessageValue
      val cachedState = audioMenuDismissedMessageState
      val state = if (cachedState == null) {
        // Get-or-create for the argument-5 key.
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        audioMenuDismissedMessageState = newState
        newState
      } else cachedState
      // Current argument-5 text.
      state.value
    }
  }

  /**
   * Preview println text for argument 6, the last literal of this object.
   */
  private var moreMenuOptionClickedMessageValue = "More menu option clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13960
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_6$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      // Flag off: the argument-6 text.
      moreMenuOptionClickedMessageValue
    } else {
      // As in every accessor of this object, the property reference is only read when no State is
      // cached yet.
      val field = this::moreMenuOptionClickedMessageValue
      val cachedState = moreMenuOptionClickedMessageState
      val state = if (cachedState == null) {
        // Get-or-create for the argument-6 key, seeded with the field's text.
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        // Cache the State so later enabled calls skip the runtime lookup.
        moreMenuOptionClickedMessageState = newState
        newState
      } else cachedState
      // Current argument-6 text; it matches the field until an update arrives under its key.
      state.value
    }
  }
}
