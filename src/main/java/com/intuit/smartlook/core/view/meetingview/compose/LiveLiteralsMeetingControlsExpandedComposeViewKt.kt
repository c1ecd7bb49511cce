/*
 * Holds the literal constants used by a meeting-controls view and its preview, and serves each one
 * through a getter that can hand back either a fixed value or a live, observable one. When
 * isLiveLiteralsEnabled is false, every getter returns its private default field. When it is true,
 * a getter asks liveLiteral for a State under that getter's own key the first time it runs, caches
 * it in a nullable field, and from then on returns that State's current value. The getters do not
 * call one another and share nothing except the runtime's key-based registry, so they can be
 * called in any order. The opt-in is needed because isLiveLiteralsEnabled, liveLiteral and the two
 * annotations are internal Compose runtime API.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live-literal holders for MeetingControlsExpandedComposeView: each getter returns the default
 * literal, or a lazily created live state for it when live literals are enabled.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/MeetingControlsExpandedComposeView.kt")
object `LiveLiterals$MeetingControlsExpandedComposeViewKt` {

    /**
     * Each nullable State field in this object caches the result of one getter's liveLiteral call.
     * It stays null until that getter first runs with live literals enabled. Once set, no code
     * here clears or replaces it.
     */
    private var audioIconVisibilityState: State<Boolean>? = null
    /**
     * Cache for the class-level Int getter. It is filled only on the first enabled call and then
     * always holds the State seeded with that getter's default.
     */
    private var classLevelIntState: State<Int>? = null
    private var endShareClickedMessageState: State<String>? = null
    private var onVideoRenderViewClickMessageState: State<String>? = null
    private var audioMenuDismissMessageState: State<String>? = null
    private var screenshareIconVisibilityState: State<Boolean>? = null
    private var stopSharingClickedMessageState: State<String>? = null
    private var muteClickedMessageState: State<String>? = null
    /**
     * Cache for the placeholder-visibility getter. That getter is the only Boolean getter in this
     * object whose default is false.
     */
    private var meetingPlaceHolderVisibilityState: State<Boolean>? = null
    private var muteUnmuteIconVisibilityState: State<Boolean>? = null
    private var onMoreViewClickMessageState: State<String>? = null
    /**
     * Cache for the defStyleAttr default getter. Once created, the State starts at 0 and may later
     * hold whatever value the live registry gives it.
     */
    private var defStyleAttrState: State<Int>? = null
    private var leaveClickedMessageState: State<String>? = null
    private var videoIconClickedMessageState: State<String>? = null
    private var openAudioMenuPopUpState: State<Boolean>? = null
    private var audioClickedMessageState: State<String>? = null
    private var minimizeClickedMessageState: State<String>? = null
    /**
     * The showControls and showBottomControls caches are separate fields because their getters use
     * different keys, even though both defaults are true.
     */
    private var showControlsState: State<Boolean>? = null
    private var showBottomControlsState: State<Boolean>? = null

    /**
     * Default for the preview's audioIconVisibility assignment. It is returned as is while live
     * literals are off, and it seeds the State on the first enabled call.
     */
    private var `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: Boolean = true
    /**
     * Keep this key identical to the string passed to liveLiteral in the getter body, and distinct
     * from every other key here. Getters that share a key would read one shared State.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19601
    )
    /**
     * Returns true while disabled. When enabled, it returns the cached State's value, which starts
     * at true.
     */
    fun `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): Boolean {
        // Fast path: no lookup and no allocation happen here, and the cache field is left
        // untouched. The field can therefore stay null for a whole run in which live literals are
        // never enabled.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        // Copy the cache into a local so the null check, the assignment and the final read all act
        // on one reference.
        var tmp0 = audioIconVisibilityState
        if (tmp0 == null) {
            // liveLiteral returns the State the runtime keeps under this key, creating it with the
            // current default if none exists yet.
            tmp0 = liveLiteral(
                "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            // Storing the State means later calls skip the lookup. This line runs only while the
            // field is null, so the field is assigned at most once.
            audioIconVisibilityState = tmp0
        }
        // Reading value goes through the State, so a reader in composition observes it and can be
        // recomposed when the live value changes.
        return tmp0.value
    }

    /**
     * Class-level Int literal with default 8. Unlike the other keys, this key names only the class
     * and no parameter or call site.
     */
    private var `Int$class_MeetingControlsExpandedComposeView`: Int = 8
    /**
     * This annotation carries offset -1 where every other annotation here carries a positive
     * offset. The key text is repeated exactly in the liveLiteral call.
     */
    @LiveLiteralInfo(key = "Int\$class-MeetingControlsExpandedComposeView", offset = -1)
    fun `Int$class_MeetingControlsExpandedComposeView`(): Int {
        // Disabled: returns 8 straight from the field.
        if (!isLiveLiteralsEnabled) {
            return `Int$class_MeetingControlsExpandedComposeView`
        }
        // Enabled: the first call creates the State from 8 and stores it in classLevelIntState.
        // Every later call reads that stored State instead.
        var tmp0 = classLevelIntState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Int\$class-MeetingControlsExpandedComposeView",
                `Int$class_MeetingControlsExpandedComposeView`
            )
            classLevelIntState = tmp0
        }
        return tmp0.value
    }

    /**
     * Message printed by the preview's println in the lambda passed as arg-3. The string literals
     * are told apart only by that argument index in the key, running from arg-0 to arg-9.
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "End share clicked"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 20061
    )
    /**
     * Returns "End share clicked" while disabled. When enabled, it returns the live State's
     * current string, which begins as that same text.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        var tmp0 = endShareClickedMessageState
        // Null here means this getter has not yet run with live literals enabled. The State is
        // created once and then reused.
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            endShareClickedMessageState = tmp0
        }
        // The returned string can differ from the default field once the live State has been given
        // a new value.
        return tmp0.value
    }

    /**
     * Message for the println in the preview's arg-7 lambda, default "On video render view click".
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_7$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "On video render view click"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-7\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 20398
    )
    /**
     * Follows the same disabled/enabled split as the other getters, keyed on arg-7.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_7$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_7$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        // The cache is read once per call. On the first enabled call it is still null, so the
        // branch below fills it.
        var tmp0 = onVideoRenderViewClickMessageState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-7\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_7$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            // After this assignment, later calls return the cached State without calling
            // liveLiteral again.
            onVideoRenderViewClickMessageState = tmp0
        }
        return tmp0.value
    }

    /**
     * Message for the println in the preview's arg-6 lambda, default "Audio menu dismiss".
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_6$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "Audio menu dismiss"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 20310
    )
    /**
     * Disabled: "Audio menu dismiss". Enabled: the current value of the State stored in
     * audioMenuDismissMessageState.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_6$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_6$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        var tmp0 = audioMenuDismissMessageState
        if (tmp0 == null) {
            // The default is passed only as the seed. If a State already exists under this key,
            // its existing value is what this getter returns.
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_6$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            audioMenuDismissMessageState = tmp0
        }
        return tmp0.value
    }

    /**
     * Default true for the preview's screenshareIconVisibility assignment inside the apply block.
     */
    private var `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: Boolean =
        true
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19566
    )
    /**
     * Returns true while disabled. While enabled, it returns the live value of the
     * screenshare-visibility State.
     */
    fun `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        // The cache field is specific to this key. Reusing another getter's field would make two
        // literals return one value.
        var tmp0 = screenshareIconVisibilityState
        if (tmp0 == null) {
            // Seeds the State with true when the runtime has none under this key.
            tmp0 = liveLiteral(
                "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            screenshareIconVisibilityState = tmp0
        }
        // A Boolean State read. Callers get a plain Boolean, not the State itself.
        return tmp0.value
    }

    /**
     * Message for the println in the preview's arg-5 lambda, default "Stop sharing clicked".
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_5$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "Stop sharing clicked"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 20224
    )
    /**
     * Disabled: "Stop sharing clicked". Enabled: the stopSharingClickedMessageState value.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_5$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_5$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        // First enabled call: null, so a State is fetched. Every enabled call after that finds it
        // cached.
        var tmp0 = stopSharingClickedMessageState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_5$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            // Assigned at most once, because the assignment sits inside the null check.
            stopSharingClickedMessageState = tmp0
        }
        return tmp0.value
    }

    /**
     * Message for the println in the preview's arg-2 lambda, default "Mute clicked".
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "Mute clicked"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19985
    )
    /**
     * Example: with live literals off this returns "Mute clicked". With them on, it returns "Mute
     * clicked" until the State under this key is given another string.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        var tmp0 = muteClickedMessageState
        if (tmp0 == null) {
            // Lookup and creation happen only on this path, never on the disabled path above.
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            muteClickedMessageState = tmp0
        }
        return tmp0.value
    }

    /**
     * Default false for meetingPlaceHolderVisibility in the preview's apply block. It is the one
     * Boolean here that starts false.
     */
    private var `Boolean$arg_0$call_$set_meetingPlaceHolderVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: Boolean =
        false
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-meetingPlaceHolderVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19741
    )
    /**
     * Returns false while disabled. While enabled, it returns the State's value, which starts
     * false.
     */
    fun `Boolean$arg_0$call_$set_meetingPlaceHolderVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_meetingPlaceHolderVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        // Holds the placeholder-visibility State once the first enabled call has created it.
        var tmp0 = meetingPlaceHolderVisibilityState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Boolean\$arg-0\$call-\$set-meetingPlaceHolderVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `Boolean$arg_0$call_$set_meetingPlaceHolderVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            // Cached from here on, so the key string is not passed to liveLiteral again.
            meetingPlaceHolderVisibilityState = tmp0
        }
        return tmp0.value
    }

    /**
     * Default true for muteUnmuteIconVisibility in the preview's apply block.
     */
    private var `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: Boolean =
        true
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19525
    )
    /**
     * Disabled: true. Enabled: the value of the State cached in muteUnmuteIconVisibilityState.
     */
    fun `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        var tmp0 = muteUnmuteIconVisibilityState
        if (tmp0 == null) {
            // Creates or fetches the State under the muteUnmuteIconVisibility key, with true as
            // the seed.
            tmp0 = liveLiteral(
                "Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            muteUnmuteIconVisibilityState = tmp0
        }
        // Returns the live Boolean. Changing the default field after the State exists does not
        // change this result.
        return tmp0.value
    }

    /**
     * Message for the println in the preview's arg-9 lambda, default "On more view click". This is
     * the highest argument index among the string keys.
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_9$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "On more view click"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-9\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 20489
    )
    /**
     * Same pattern as the other message getters: the default while disabled, and the cached
     * State's value while enabled.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_9$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_9$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        // Null until the first enabled call.
        var tmp0 = onMoreViewClickMessageState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-9\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_9$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            // The State is stored so the next call goes straight to the read below.
            onMoreViewClickMessageState = tmp0
        }
        return tmp0.value
    }

    /**
     * Default 0 for the defStyleAttr parameter of MeetingControlsExpandedComposeView. A caller
     * that leaves that parameter out gets this value through the getter.
     */
    private var `Int$param_defStyleAttr$class_MeetingControlsExpandedComposeView`: Int = 0
    /**
     * Parameter-default key. It names the parameter and the class, not a call.
     */
    @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-MeetingControlsExpandedComposeView", offset = 3033)
    fun `Int$param_defStyleAttr$class_MeetingControlsExpandedComposeView`(): Int {
        // Disabled: 0.
        if (!isLiveLiteralsEnabled) {
            return `Int$param_defStyleAttr$class_MeetingControlsExpandedComposeView`
        }
        // Enabled: on the first call, the State is created with 0 as its seed and cached in
        // defStyleAttrState.
        var tmp0 = defStyleAttrState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Int\$param-defStyleAttr\$class-MeetingControlsExpandedComposeView",
                `Int$param_defStyleAttr$class_MeetingControlsExpandedComposeView`
            )
            defStyleAttrState = tmp0
        }
        // The returned Int is whatever the State holds, starting at 0.
        return tmp0.value
    }

    /**
     * Message for the println in the preview's arg-4 lambda, default "Leave clicked".
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_4$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "Leave clicked"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 20145
    )
    /**
     * Returns "Leave clicked" when disabled. When enabled, it returns the current string of
     * leaveClickedMessageState's State.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_4$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_4$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        // The local copy keeps the null check and the later read on the same reference.
        var tmp0 = leaveClickedMessageState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_4$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            // Assigned once, on the first enabled call.
            leaveClickedMessageState = tmp0
        }
        return tmp0.value
    }

    /**
     * Message for the println in the preview's arg-8 lambda, default "Video icon clicked".
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_8$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "Video icon clicked"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-8\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 20575
    )
    /**
     * Disabled: "Video icon clicked". Enabled: the value of the cached State, which starts at that
     * text.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_8$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_8$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        var tmp0 = videoIconClickedMessageState
        if (tmp0 == null) {
            // Seeds the State with "Video icon clicked" if the runtime holds nothing under this
            // key.
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-8\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_8$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            videoIconClickedMessageState = tmp0
        }
        return tmp0.value
    }

    /**
     * Default true for openAudioMenuPopUp in the preview's apply block.
     */
    private var `Boolean$arg_0$call_$set_openAudioMenuPopUp$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: Boolean =
        true
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19663
    )
    /**
     * Returns true while disabled. While enabled, it returns the openAudioMenuPopUpState value.
     */
    fun `Boolean$arg_0$call_$set_openAudioMenuPopUp$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_openAudioMenuPopUp$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        // The cache is null before the first enabled call and holds the State afterwards.
        var tmp0 = openAudioMenuPopUpState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `Boolean$arg_0$call_$set_openAudioMenuPopUp$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            // Stored so every later enabled call reuses one State.
            openAudioMenuPopUpState = tmp0
        }
        return tmp0.value
    }

    /**
     * Message for the println in the preview's arg-1 lambda, default "Audio clicked".
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "Audio clicked"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19907
    )
    /**
     * Disabled: "Audio clicked". Enabled: the live string from audioClickedMessageState.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        var tmp0 = audioClickedMessageState
        if (tmp0 == null) {
            // Fetches or creates the State under the arg-1 key. The arg-0 key of the minimize
            // message is a different key, so the two never share a State.
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            audioClickedMessageState = tmp0
        }
        return tmp0.value
    }

    /**
     * Message for the println in the preview's arg-0 lambda, default "Minimize clicked".
     */
    private var `String$arg_0$call_println$fun_$anonymous$$arg_0$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: String =
        "Minimize clicked"
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-0\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19831
    )
    /**
     * Returns "Minimize clicked" while disabled. While enabled, it returns the value of the State
     * cached in minimizeClickedMessageState.
     */
    fun `String$arg_0$call_println$fun_$anonymous$$arg_0$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_println$fun_$anonymous$$arg_0$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        // A non-null cache here means an earlier enabled call already created the State.
        var tmp0 = minimizeClickedMessageState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-0\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `String$arg_0$call_println$fun_$anonymous$$arg_0$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            minimizeClickedMessageState = tmp0
        }
        return tmp0.value
    }

    /**
     * Default true for showControls in the preview's apply block.
     */
    private var `Boolean$arg_0$call_$set_showControls$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: Boolean =
        true
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-showControls\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19629
    )
    /**
     * Disabled: true. Enabled: the cached State's value, which starts true.
     */
    fun `Boolean$arg_0$call_$set_showControls$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_showControls$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        var tmp0 = showControlsState
        if (tmp0 == null) {
            // The showControls key differs from the showBottomControls key, so each of the two
            // gets its own State.
            tmp0 = liveLiteral(
                "Boolean\$arg-0\$call-\$set-showControls\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `Boolean$arg_0$call_$set_showControls$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            showControlsState = tmp0
        }
        return tmp0.value
    }

    /**
     * Default true for showBottomControls in the preview's apply block.
     */
    private var `Boolean$arg_0$call_$set_showBottomControls$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`: Boolean =
        true
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-showBottomControls\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
        offset = 19697
    )
    /**
     * Returns true while disabled. While enabled, it returns the live value from
     * showBottomControlsState.
     */
    fun `Boolean$arg_0$call_$set_showBottomControls$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_showBottomControls$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
        }
        var tmp0 = showBottomControlsState
        if (tmp0 == null) {
            // Creates the State on the first enabled call, seeded with true.
            tmp0 = liveLiteral(
                "Boolean\$arg-0\$call-\$set-showBottomControls\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingControlsExpandedView\$fun-MeetingControlsExpandedPreview",
                `Boolean$arg_0$call_$set_showBottomControls$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingControlsExpandedView$fun_MeetingControlsExpandedPreview`
            )
            showBottomControlsState = tmp0
        }
        return tmp0.value
    }

    /**
     * Cache for the Boolean literal passed as arg-8 of meetingViewBottomControls inside
     * animateBottomControls.
     */
    private var audioIconXAnimatedVisibilityState: State<Boolean>? = null

    /**
     * Default true for that arg-8 argument. Its key runs through an AnimatedVisibility lambda and
     * an audioIconXCoordinate setter call.
     */
    private var `Boolean$arg_8$call_meetingViewBottomControls$arg_0$call_$set_audioIconXCoordinate$$fun_$anonymous$$arg_5$call_AnimatedVisibility$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`: Boolean =
        true
    @LiveLiteralInfo(
        key = "Boolean\$arg-8\$call-meetingViewBottomControls\$arg-0\$call-\$set-audioIconXCoordinate\$\$fun-\$anonymous\$\$arg-5\$call-AnimatedVisibility\$fun-animateBottomControls\$class-MeetingControlsExpandedComposeView",
        offset = 16537
    )
    /**
     * Returns true while disabled. While enabled, it returns the value of
     * audioIconXAnimatedVisibilityState's State.
     */
    fun `Boolean$arg_8$call_meetingViewBottomControls$arg_0$call_$set_audioIconXCoordinate$$fun_$anonymous$$arg_5$call_AnimatedVisibility$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_8$call_meetingViewBottomControls$arg_0$call_$set_audioIconXCoordinate$$fun_$anonymous$$arg_5$call_AnimatedVisibility$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`
        }
        // Null until the first enabled call. After that it always holds the same State.
        var tmp0 = audioIconXAnimatedVisibilityState
        if (tmp0 == null) {
            // The long key still has to match the annotation key exactly. A mismatch would
            // register the value under a different entry.
            tmp0 = liveLiteral(
                "Boolean\$arg-8\$call-meetingViewBottomControls\$arg-0\$call-\$set-audioIconXCoordinate\$\$fun-\$anonymous\$\$arg-5\$call-AnimatedVisibility\$fun-animateBottomControls\$class-MeetingControlsExpandedComposeView",
                `Boolean$arg_8$call_meetingViewBottomControls$arg_0$call_$set_audioIconXCoordinate$$fun_$anonymous$$arg_5$call_AnimatedVisibility$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`
            )
            audioIconXAnimatedVisibilityState = tmp0
        }
        return tmp0.value
    }

    /**
     * Cache for the Float seed of the audioIconXCoordinate saveable state.
     */
    private var audioIconXCoordinateFloatState: State<Float>? = null

    /**
     * Default 0f. Per its key, it is the argument passed to mutableStateOf inside rememberSaveable
     * for audioIconXCoordinate.
     */
    private var `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`: Float =
        0f
    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-animateBottomControls\$class-MeetingControlsExpandedComposeView",
        offset = 14221
    )
    /**
     * Returns 0f while disabled. While enabled, it returns the Float held by the cached State,
     * which starts at 0f.
     */
    fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`
        }
        // The field's State is a State<Float>, matching the Float default.
        var tmp0 = audioIconXCoordinateFloatState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-animateBottomControls\$class-MeetingControlsExpandedComposeView",
                `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`
            )
            // Cached so the State is created only on the first enabled call.
            audioIconXCoordinateFloatState = tmp0
        }
        return tmp0.value
    }

    /**
     * Cache for the weight literal used in MeetingControlsExpandedView.
     */
    private var columnWeightState: State<Float>? = null

    /**
     * Default 1f. It is the argument of a weight call chained after clip and padding on a Box
     * inside a Column.
     */
    private var `Float$arg_0$call_weight$$$this$call_padding$$$this$call_clip$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`: Float =
        1f
    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-weight\$\$\$this\$call-padding\$\$\$this\$call-clip\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-MeetingControlsExpandedView\$class-MeetingControlsExpandedComposeView",
        offset = 11445
    )
    /**
     * Disabled: 1f. Enabled: the cached State's Float, which starts at 1f.
     */
    fun `Float$arg_0$call_weight$$$this$call_padding$$$this$call_clip$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_weight$$$this$call_padding$$$this$call_clip$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`
        }
        var tmp0 = columnWeightState
        if (tmp0 == null) {
            // The State is seeded with 1f if the runtime holds nothing under this key yet.
            tmp0 = liveLiteral(
                "Float\$arg-0\$call-weight\$\$\$this\$call-padding\$\$\$this\$call-clip\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-MeetingControlsExpandedView\$class-MeetingControlsExpandedComposeView",
                `Float$arg_0$call_weight$$$this$call_padding$$$this$call_clip$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`
            )
            columnWeightState = tmp0
        }
        return tmp0.value
    }

    /**
     * Cache for the alpha literal of the if branch.
     */
    private var ifBranchAlphaState: State<Float>? = null

    /**
     * Default 0.5f for the if branch of the alpha argument in MeetingControlsExpandedView. It
     * pairs with the else-branch getter below, which defaults to 1f.
     */
    private var `Float$branch$if$arg_0$call_alpha$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`: Float =
        0.5f
    @LiveLiteralInfo(
        key = "Float\$branch\$if\$arg-0\$call-alpha\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-MeetingControlsExpandedView\$class-MeetingControlsExpandedComposeView",
        offset = 11236
    )
    /**
     * Returns 0.5f while disabled. Modifier.alpha(0.5f) draws content at half opacity.
     */
    fun `Float$branch$if$arg_0$call_alpha$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$branch$if$arg_0$call_alpha$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`
        }
        // Separate from the else-branch cache: the two branch literals have different keys and
        // never share a State.
        var tmp0 = ifBranchAlphaState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Float\$branch\$if\$arg-0\$call-alpha\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-MeetingControlsExpandedView\$class-MeetingControlsExpandedComposeView",
                `Float$branch$if$arg_0$call_alpha$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`
            )
            ifBranchAlphaState = tmp0
        }
        return tmp0.value
    }

    /**
     * Cache for the alpha literal of the else branch.
     */
    private var elseIfBranchAlphaState: State<Float>? = null

    /**
     * Default 1f for the else branch of the same alpha argument, meaning full opacity. With live
     * literals off, the two branches yield 0.5f and 1f.
     */
    private var `Float$else$if$arg_0$call_alpha$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`: Float =
        1f
    @LiveLiteralInfo(
        key = "Float\$else\$if\$arg-0\$call-alpha\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-MeetingControlsExpandedView\$class-MeetingControlsExpandedComposeView",
        offset = 11246
    )
    /**
     * Disabled: 1f. Enabled: the live Float from elseIfBranchAlphaState, which starts at 1f.
     */
    fun `Float$else$if$arg_0$call_alpha$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$else$if$arg_0$call_alpha$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`
        }
        var tmp0 = elseIfBranchAlphaState
        if (tmp0 == null) {
            // Creates or fetches the else-branch State, seeded with 1f.
            tmp0 = liveLiteral(
                "Float\$else\$if\$arg-0\$call-alpha\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-MeetingControlsExpandedView\$class-MeetingControlsExpandedComposeView",
                `Float$else$if$arg_0$call_alpha$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Box$fun_MeetingControlsExpandedView$class_MeetingControlsExpandedComposeView`
            )
            elseIfBranchAlphaState = tmp0
        }
        return tmp0.value
    }

    /**
     * Cache for the Int seed of the audioIconYCoordinate saveable state.
     */
    private var audioIconYCoordinateState: State<Int>? = null

    /**
     * Default 0. Per its key, it is the mutableStateOf argument inside rememberSaveable for
     * audioIconYCoordinate. It is an Int, while the X coordinate's seed is a Float.
     */
    private var `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconYCoordinate$delegate$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`: Int =
        0
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconYCoordinate\$delegate\$fun-animateBottomControls\$class-MeetingControlsExpandedComposeView",
        offset = 14317
    )
    /**
     * Returns 0 while disabled. While enabled, it returns the State's Int, which starts at 0.
     */
    fun `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconYCoordinate$delegate$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconYCoordinate$delegate$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`
        }
        var tmp0 = audioIconYCoordinateState
        if (tmp0 == null) {
            // The Int State is seeded with 0 on the first enabled call.
            tmp0 = liveLiteral(
                "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconYCoordinate\$delegate\$fun-animateBottomControls\$class-MeetingControlsExpandedComposeView",
                `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconYCoordinate$delegate$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`
            )
            audioIconYCoordinateState = tmp0
        }
        return tmp0.value
    }

    /**
     * Cache for the Int added in the IntOffset built by animateBottomControls.
     */
    private var offsetDeltaState: State<Int>? = null

    /**
     * Default 10. Per its key, it is the argument of a plus call that forms arg-1 of IntOffset.
     */
    private var `Int$arg_0$call_plus$arg_1$call_IntOffset$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`: Int =
        10
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-1\$call-IntOffset\$fun-animateBottomControls\$class-MeetingControlsExpandedComposeView",
        offset = 16649
    )
    /**
     * Returns 10 while disabled, so the plus call inside IntOffset receives 10. While enabled, it
     * returns the value of the cached State, which starts at 10.
     */
    fun `Int$arg_0$call_plus$arg_1$call_IntOffset$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_plus$arg_1$call_IntOffset$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`
        }
        // Null before the first enabled call. The branch below fills it exactly once.
        var tmp0 = offsetDeltaState
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Int\$arg-0\$call-plus\$arg-1\$call-IntOffset\$fun-animateBottomControls\$class-MeetingControlsExpandedComposeView",
                `Int$arg_0$call_plus$arg_1$call_IntOffset$fun_animateBottomControls$class_MeetingControlsExpandedComposeView`
            )
            offsetDeltaState = tmp0
        }
        // Returns the Int that feeds the plus call.
        return tmp0.value
    }
}
