package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal holders for MeetingBottomControlsComposeView: each accessor returns the default value
// unless live literals are enabled, in which case the value is read from a cached live-literal State.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/MeetingBottomControlsComposeView.kt")
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object `LiveLiterals$MeetingBottomControlsComposeViewKt` {

    // Boolean literals for MeetingBottomControlsComposeViewKt
    private var `Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`: Boolean = false
    private var `Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true
    private var `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true
    private var `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true
    private var `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true
    private var `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: Boolean = true

    // Float literals for MeetingBottomControlsComposeViewKt
    private var `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`: Float = 0f
    private var `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`: Float = 0f
    private var `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Float = 0f
    private var `Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Float = .95f
    private var `Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Float = .95f

    // Int literals for MeetingBottomControlsComposeViewKt
    private var `Int$class_MeetingBottomControlsComposeView`: Int = 0
    private var `Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`: Int = 1
    private var `Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Int = 1
    private var `Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: Int = 1
    private var `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`: Int = 12
    private var `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`: Int = 400
    private var `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: Int = 6
    private var `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: Int = 10
    private var `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: Int = 4
    private var `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: Int = 6
    private var `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: Int = 8
    private var `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: Int = 12
    private var `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: Int = 6
    private var `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: Int = 7
    private var `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: Int = 12
    private var `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: Int = 15
    private var `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: Int = 8
    private var `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: Int = 11

    // String literals for MeetingBottomControlsComposeViewKt
    private var `String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Audio clicked"
    private var `String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Mute clicked"
    private var `String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "End share clicked"
    private var `String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Leave clicked"
    private var `String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Stop sharing clicked"
    private var `String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "Video button clicked"
    private var `String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: String = "More button clicked"

    // State objects for Boolean literals
    private var `State$Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`: State<Boolean>? = null

    /**
     * The key must match the one passed to liveLiteral below character for character, because the
     * key is how a literal's State is looked up. It uses hyphens where the member name uses
     * underscores, so renaming the member never changes the key.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isExpandedView\$fun-meetingViewBottomControls\$class-MeetingBottomControlsComposeView", offset = 6546)
    fun `Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`(): Boolean {
        // When live literals are off, this returns the plain field holding the default, false, and
        // never creates a State.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`
        }
        // Copy the cached State into a local first, so the null check and the read below see the
        // same reference even if the field is written in between.
        var state = `State$Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`
        // The State is created lazily on the first read with live literals on, and is cached for
        // every later call. Nothing here locks, so two first reads at once may each call
        // liveLiteral, and the last assignment wins.
        if (state == null) {
            // The current field value is the seed. Changing the default above changes what the
            // State starts with, but not a State that is already cached.
            state = liveLiteral("Boolean\$param-isExpandedView\$fun-meetingViewBottomControls\$class-MeetingBottomControlsComposeView", `Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`)
            `State$Boolean$param_isExpandedView$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView` = state
        }
        // Reading value on a State lets a composition that calls this accessor observe a later
        // change to the literal.
        return state.value
    }

    /**
     * Starts null, and is set once by the accessor below.
     */
    private var `State$Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    /**
     * The offset in this annotation locates the literal in the source file. Keep it in step with
     * the key, or a live edit may reach the wrong accessor.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-videoOnOffIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19158)
    fun `Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Default true. Each of the five visibility accessors follows the same disabled, cached
        // and seeded pattern as the one for isExpandedView.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        // The same local-copy step as above keeps the null check and the return consistent.
        var state = `State$Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        if (state == null) {
            // The seed is the default true; a later edit to the field does not reach an existing
            // State.
            state = liveLiteral("Boolean\$arg-0\$call-\$set-videoOnOffIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_videoOnOffIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    /**
     * Cache for the mute/unmute visibility literal; null until the first live read.
     */
    private var `State$Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    /**
     * The key and offset must stay paired with the liveLiteral call below.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 18993)
    fun `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Disabled path: returns the field, default true.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation with the same unlocked, last-write-wins caching.
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    /**
     * Cache for the screenshare visibility literal; null until the first live read.
     */
    private var `State$Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    /**
     * The key and offset must stay paired with the liveLiteral call below.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19074)
    fun `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Disabled path: returns the field, default true.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation with the same unlocked, last-write-wins caching.
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    /**
     * Cache for the audio visibility literal; null until the first live read.
     */
    private var `State$Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    /**
     * The key and offset must stay paired with the liveLiteral call below.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 18900)
    fun `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Disabled path: returns the field, default true.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation with the same unlocked, last-write-wins caching.
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    /**
     * Cache for the leave-meeting visibility literal; null until the first live read.
     */
    private var `State$Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<Boolean>? = null

    /**
     * The key and offset must stay paired with the liveLiteral call below.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19117)
    fun `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): Boolean {
        // Disabled path: returns the field, default true.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation with the same unlocked, last-write-wins caching.
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    // State objects for Float literals
    private var `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`: State<Float>? = null

    /**
     * Initial value, 0f, of a saveable mutable state. Once that state holds a value, a live change
     * here only affects a freshly initialized state.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-meetingViewBottomControls\$class-MeetingBottomControlsComposeView", offset = 6649)
    fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`(): Float {
        // Disabled path: returns the field, default 0f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Float State.
        if (state == null) {
            state = liveLiteral("Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-meetingViewBottomControls\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_meetingViewBottomControls$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * Cache for the iconXCoordinate initial value; null until the first live read.
     */
    private var `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`: State<Float>? = null

    /**
     * Same shape as the audioIconXCoordinate accessor, under its own key.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-iconXCoordinate\$delegate\$fun-setButtonIcon\$class-MeetingBottomControlsComposeView", offset = 16968)
    fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`(): Float {
        // Disabled path: returns the field, default 0f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Float State.
        if (state == null) {
            state = liveLiteral("Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-iconXCoordinate\$delegate\$fun-setButtonIcon\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_iconXCoordinate$delegate$fun_setButtonIcon$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * A second audioIconXCoordinate literal with a different key. It lives in another function, so
     * the two never share a State.
     */
    private var `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Float>? = null

    /**
     * Same shape as the other audioIconXCoordinate accessor, under its own key.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 7513)
    fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Float {
        // Disabled path: returns the field, default 0f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Float State.
        if (state == null) {
            state = liveLiteral("Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * The first branch's argument to Packed, default .95f. It is paired with the branch condition
     * that compares against 1.
     */
    private var `State$Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Float>? = null

    /**
     * The Packed argument has two separate literals, one per branch. Editing one leaves the other
     * at .95f.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-Packed\$branch\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 14444)
    fun `Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Float {
        // Disabled path: returns the field, default .95f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Float State.
        if (state == null) {
            state = liveLiteral("Float\$arg-0\$call-Packed\$branch\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_Packed$branch$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * The second branch's Packed argument, also default .95f, kept under a separate key from the
     * first.
     */
    private var `State$Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Float>? = null

    /**
     * Paired with the cond-1 comparison literal.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-Packed\$branch-1\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 14582)
    fun `Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Float {
        // Disabled path: returns the field, default .95f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Float State.
        if (state == null) {
            state = liveLiteral("Float\$arg-0\$call-Packed\$branch-1\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Float$arg_0$call_Packed$branch_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    // State objects for Int literals
    private var `State$Int$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Offset -1 means this literal has no position in the source file. It is keyed on the class
     * alone, with default 0.
     */
    @LiveLiteralInfo(key = "Int\$class-MeetingBottomControlsComposeView", offset = -1)
    fun `Int$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 0.
        if (!isLiveLiteralsEnabled) {
            return `Int$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$class-MeetingBottomControlsComposeView", `Int$class_MeetingBottomControlsComposeView`)
            `State$Int$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * Cache for the take count in setLabel's first branch, default 6. That branch's less-than
     * threshold is 10.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setLabel's first-branch take count.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", offset = 16468)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 6.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * Cache for setMicLabel's first-branch take count, default 8. That branch's less-than
     * threshold is 12.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setMicLabel's first-branch take count.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", offset = 15462)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 8.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * Cache for setScreenShareLabel's first-branch take count, default 12. That branch's less-than
     * threshold is 15.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setScreenShareLabel's first-branch take count.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", offset = 15890)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 12.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * Cache for setLabel's else-branch take count, default 4. That branch's less-than threshold is
     * 6.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setLabel's else-branch take count.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", offset = 16584)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 4.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * Cache for setMicLabel's else-branch take count, default 6. That branch's less-than threshold
     * is 7.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setMicLabel's else-branch take count.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", offset = 15578)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 6.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * Cache for setScreenShareLabel's else-branch take count, default 8. That branch's less-than
     * threshold is 11.
     */
    private var `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setScreenShareLabel's else-branch take count.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", offset = 16008)
    fun `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 8.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-take\$\$this\$call-plus\$else\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_take$$this$call_plus$else$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * The value, 1, that the first chainStyle condition compares with ==.
     */
    private var `State$Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for the first chainStyle comparison value.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 14362)
    fun `Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 1.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_EQEQ$cond$cond$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * The value, also 1, that the second chainStyle condition compares with ==. It is kept under
     * its own key.
     */
    private var `State$Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for the second chainStyle comparison value.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$cond-1\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", offset = 14499)
    fun `Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 1.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$cond-1\$if\$val-chainStyle\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-setButtonIconsAndText\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_EQEQ$cond$cond_1$if$val_chainStyle$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_setButtonIconsAndText$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * setLabel's first less-than threshold, default 10. Its take count is 6.
     */
    private var `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setLabel's first threshold.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", offset = 16448)
    fun `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 10.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * setMicLabel's first less-than threshold, default 12. Its take count is 8.
     */
    private var `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setMicLabel's first threshold.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", offset = 15442)
    fun `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 12.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * setScreenShareLabel's first less-than threshold, default 15. Its take count is 12.
     */
    private var `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setScreenShareLabel's first threshold.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", offset = 15870)
    fun `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 15.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$branch$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * setLabel's else-branch less-than threshold, default 6. Its take count is 4.
     */
    private var `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setLabel's else-branch threshold.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", offset = 16565)
    fun `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 6.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * setMicLabel's else-branch less-than threshold, default 7. Its take count is 6.
     */
    private var `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setMicLabel's else-branch threshold.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", offset = 15559)
    fun `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 7.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setMicLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setMicLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * setScreenShareLabel's else-branch less-than threshold, default 11. Its take count is 8.
     */
    private var `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for setScreenShareLabel's else-branch threshold.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", offset = 15988)
    fun `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 11.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-setScreenShareLabel\$class-MeetingBottomControlsComposeView", `Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_1$call_less$cond$if$else$if$fun_$anonymous$$arg_0$call_let$fun_setScreenShareLabel$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * The Int converted with .sp for the font size in SetButtonText's typography, default 12,
     * giving 12 sp.
     */
    private var `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for the font size literal.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", offset = 18010)
    fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 12.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`)
            `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * The Int passed to the font weight constructor in SetButtonText, default 400.
     */
    private var `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for the font weight literal.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", offset = 18116)
    fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 400.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetButtonText$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    /**
     * The fourteenth argument, index 13, of the Text call in SetButtonText, default 1.
     */
    private var `State$Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`: State<Int>? = null

    /**
     * Key and offset for the Text argument literal.
     */
    @LiveLiteralInfo(key = "Int\$arg-13\$call-Text\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", offset = 18339)
    fun `Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`(): Int {
        // Disabled path: returns the field, default 1.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        }
        var state = `State$Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`
        // Lazy creation and caching of the Int State.
        if (state == null) {
            state = liveLiteral("Int\$arg-13\$call-Text\$fun-SetButtonText\$class-MeetingBottomControlsComposeView", `Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView`)
            `State$Int$arg_13$call_Text$fun_SetButtonText$class_MeetingBottomControlsComposeView` = state
        }
        return state.value
    }

    // State objects for String literals
    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    /**
     * The println message for the preview's first callback, default "Audio clicked".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19429)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Disabled path: returns the field unchanged.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation and caching of the String State.
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_1$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    /**
     * The println message for the second callback, default "Mute clicked".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19507)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Disabled path: returns the field unchanged.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation and caching of the String State.
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_2$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    /**
     * The println message for the third callback, default "End share clicked".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19583)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Disabled path: returns the field unchanged.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation and caching of the String State.
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_3$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    /**
     * The println message for the fourth callback, default "Leave clicked".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19667)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Disabled path: returns the field unchanged.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation and caching of the String State.
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_4$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    /**
     * The println message for the fifth callback, default "Stop sharing clicked".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19746)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Disabled path: returns the field unchanged.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation and caching of the String State.
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_5$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    /**
     * The println message for the sixth callback, default "Video button clicked".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19834)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Disabled path: returns the field unchanged.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation and caching of the String State.
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_6$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }

    private var `State$String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`: State<String>? = null

    /**
     * The println message for the seventh callback, default "More button clicked".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-7\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", offset = 19919)
    fun `String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`(): String {
        // Disabled path: returns the field unchanged.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        }
        var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`
        // Lazy creation and caching of the String State.
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-7\$call-meetingViewBottomControls\$fun-MeetingBottomControlsComposePreview", `String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview`)
            `State$String$arg_0$call_println$fun_$anonymous$$arg_7$call_meetingViewBottomControls$fun_MeetingBottomControlsComposePreview` = state
        }
        return state.value
    }
}
