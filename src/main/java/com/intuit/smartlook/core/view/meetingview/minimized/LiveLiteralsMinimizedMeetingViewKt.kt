/*
 * Supplies 19 constants (13 Boolean, 4 Int, 1 Long and 1 String) through zero-argument getters,
 * and lets each one be read from a runtime-editable source instead of its fixed default. Each
 * literal has three parts: a private default, a nullable cached State, and a getter annotated with
 * the literal's key. Each getter checks the global isLiveLiteralsEnabled flag first and returns
 * the default when the flag is off. When it is on, the first call obtains a State from liveLiteral
 * under the same key and caches it in the field, and later calls read that cached State. The
 * object only reads these values and never writes to a State.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.meetingview.minimized

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/*
 * Literal values used by MinimizedMeetingView. While live literals are enabled, each value
 * is read from a State registered under its key, so it can be changed at runtime.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/minimized/MinimizedMeetingView.kt")
internal object `LiveLiterals$MinimizedMeetingViewKt` {
  // Boolean$arg-0$call-$set-audioIconVisibility$$fun-$anonymous$$arg-0$call-apply$fun-
  // $anonymous$$arg-0$call-let$else$when$fun-setAudioButtonDrawable$class-MinimizedMeeti
  // ngView
  private var audioIconVisibilityDefault = true
  /**
   * Caches the State for this key after the first enabled read. It stays null while live literals
   * are off, and only the getter below writes it.
   */
  private var audioIconVisibilityState: State<Boolean>? = null
  /**
   * The key in this annotation and the string passed to liveLiteral in the getter must be the same
   * text, even though each is split differently across concatenations. If they differ, a value
   * edited under the annotated key is not the one the getter reads.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anony" +
      "mous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-set" +
      "AudioButtonDrawable\$class-MinimizedMeetingView", offset = 6062)
  /**
   * Example with live literals off: the getter returns true from the default. With them on, the
   * first call gets a State seeded with true and returns its value. Every later call returns
   * whatever that cached State holds.
   */
  fun `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_let$else$when$fun_setAudioButtonDrawable$class_MinimizedMeetingView`(): Boolean {
    // The flag is checked before the cache. When live literals are off, no State is ever requested
    // and the default is the only source of the value.
    if (!isLiveLiteralsEnabled) {
      return audioIconVisibilityDefault
    }
    // Copies the field into a local val because Kotlin cannot smart-cast a mutable property. The
    // local lets the else branch read tmpState.value without a null assertion, and the check and
    // the read use the same reference.
    val tmpState = audioIconVisibilityState
    // The if is an expression, so whichever branch runs yields the Boolean that is returned.
    return if (tmpState == null) {
      // The current default is passed as the initial value. Before any runtime change, the enabled
      // path therefore returns the same true as the disabled path.
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-ap" +
            "ply\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setAudioButtonDrawable\$" +
            "class-MinimizedMeetingView",
        audioIconVisibilityDefault)
      // Storing the State here sends every later call to the else branch, so liveLiteral is called
      // at most once per key while the flag stays on.
      audioIconVisibilityState = tmp
      // Returns the State's value rather than the default, so even the first enabled call reports
      // what the State holds.
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-$set-leaveMeetingIconVisibility$$fun-$anonymous$$arg-0$call-apply$f
  // un-configureButtons$class-MinimizedMeetingView
  private var leaveMeetingIconVisibilityConfigureButtonsDefault = true
  /**
   * There is no path that resets this field to null. Once a State is cached, the same State is
   * read for as long as the object lives.
   */
  private var leaveMeetingIconVisibilityConfigureButtonsState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$" +
      "anonymous\$\$arg-0\$call-apply\$fun-configureButtons\$class-MinimizedMeetingView",
      offset = 11073)
  /**
   * Default true. With the flag off this returns true without touching the State field; with it
   * on, the State seeded with true decides the result.
   */
  fun `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$fun_configureButtons$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return leaveMeetingIconVisibilityConfigureButtonsDefault
    }
    val tmpState = leaveMeetingIconVisibilityConfigureButtonsState
    return if (tmpState == null) {
      // This literal and the onExpertInfoReceived one below both concern
      // leaveMeetingIconVisibility, but they use separate keys, defaults and caches. Changing one
      // at runtime leaves the other untouched.
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$cal" +
            "l-apply\$fun-configureButtons\$class-MinimizedMeetingView",
        leaveMeetingIconVisibilityConfigureButtonsDefault)
      leaveMeetingIconVisibilityConfigureButtonsState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-$set-leaveMeetingIconVisibility$$fun-$anonymous$$arg-0$call-apply$f
  // un-onExpertInfoReceived$class-MinimizedMeetingView
  private var leaveMeetingIconVisibilityOnExpertInfoReceivedDefault = false
  /**
   * Holds the State for the onExpertInfoReceived variant only. It is independent of the
   * configureButtons field above, even though the two keys differ only in the function they name.
   */
  private var leaveMeetingIconVisibilityOnExpertInfoReceivedState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$" +
      "anonymous\$\$arg-0\$call-apply\$fun-onExpertInfoReceived\$class-MinimizedMeetingView",
      offset = 10842)
  /**
   * Default false, the opposite of the configureButtons variant. With the flag off this returns
   * false; with it on, the first call seeds a State with false and caches it.
   */
  fun `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$fun_onExpertInfoReceived$class_MinimizedMeetingView`(): Boolean {
    // As in every getter here, this guard comes first, so toggling the flag off later makes the
    // getter ignore an already cached State and return the default again.
    if (!isLiveLiteralsEnabled) {
      return leaveMeetingIconVisibilityOnExpertInfoReceivedDefault
    }
    val tmpState = leaveMeetingIconVisibilityOnExpertInfoReceivedState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$cal" +
            "l-apply\$fun-onExpertInfoReceived\$class-MinimizedMeetingView",
        leaveMeetingIconVisibilityOnExpertInfoReceivedDefault)
      leaveMeetingIconVisibilityOnExpertInfoReceivedState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-$set-openAudioMenuPopUp$$branch$if$fun-dismissAudioMenuPopUp$class-M
  // inimizedMeetingView
  private var openAudioMenuPopUpDismissDefault = false
  /**
   * Null until the first enabled read of the dismiss literal.
   */
  private var openAudioMenuPopUpDismissState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$branch\$if\$fu" +
      "n-dismissAudioMenuPopUp\$class-MinimizedMeetingView", offset = 11553)
  /**
   * Default false. The dismiss path and the audio-click path below both concern openAudioMenuPopUp
   * but start from opposite defaults, false here and true there, each under its own key.
   */
  fun `Boolean$arg_0$call_$set_openAudioMenuPopUp$$branch$if$fun_dismissAudioMenuPopUp$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return openAudioMenuPopUpDismissDefault
    }
    val tmpState = openAudioMenuPopUpDismissState
    return if (tmpState == null) {
      // Seeds the State with false if this key has no State yet.
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$branch\$if\$fun-dismissAudioMenuPopU" +
            "p\$class-MinimizedMeetingView",
        openAudioMenuPopUpDismissDefault)
      openAudioMenuPopUpDismissState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-$set-openAudioMenuPopUp$$fun-$anonymous$$arg-0$call-$set-onAudioClic
  // k$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$fun-init$class-Min
  // imizedMeetingView
  private var openAudioMenuPopUpOnAudioClickDefault = true
  /**
   * Cache for the audio-click variant; it is never shared with the dismiss variant's field.
   */
  private var openAudioMenuPopUpOnAudioClickState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous" +
      "\$\$arg-0\$call-\$set-onAudioClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anon" +
      "ymous\$\$arg-0\$call-apply\$fun-init\$class-MinimizedMeetingView", offset = 4055)
  /**
   * Default true. Example: flag off gives true. Flag on with no runtime change also gives true,
   * because the State is seeded from this default.
   */
  fun `Boolean$arg_0$call_$set_openAudioMenuPopUp$$fun_$anonymous$$arg_0$call_$set_onAudioClick$$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_apply$fun_init$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return openAudioMenuPopUpOnAudioClickDefault
    }
    val tmpState = openAudioMenuPopUpOnAudioClickState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous\$\$arg-0\$call-\$se" +
            "t-onAudioClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$ca" +
            "ll-apply\$fun-init\$class-MinimizedMeetingView",
        openAudioMenuPopUpOnAudioClickDefault)
      // After this assignment the lookup string is not rebuilt on later calls.
      openAudioMenuPopUpOnAudioClickState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-onScreenShareSessionEnd$class-Min
  // imizedMeetingView
  private var screenshareIconVisibilityDefault = false
  /**
   * Starts null and is filled on the first enabled call.
   */
  private var screenshareIconVisibilityState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-onS" +
      "creenShareSessionEnd\$class-MinimizedMeetingView", offset = 7830)
  /**
   * Default false. With the flag off every call returns false; with it on, the State created on
   * the first call supplies the value from then on.
   */
  fun `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_onScreenShareSessionEnd$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return screenshareIconVisibilityDefault
    }
    val tmpState = screenshareIconVisibilityState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-onScreenShareSessionEnd\$c" +
            "lass-MinimizedMeetingView",
        screenshareIconVisibilityDefault)
      screenshareIconVisibilityState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-$set-showExpertCredentialsLayout$$fun-$anonymous$$arg-0$call-apply$f
  // un-onExpertInfoReceived$class-MinimizedMeetingView
  private var showExpertCredentialsLayoutDefault = true
  /**
   * Cache for the showExpertCredentialsLayout literal; only its getter writes it.
   */
  private var showExpertCredentialsLayoutState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-showExpertCredentialsLayout\$\$fun-\$" +
      "anonymous\$\$arg-0\$call-apply\$fun-onExpertInfoReceived\$class-MinimizedMeetingView",
      offset = 10749)
  /**
   * Default true. This is one of four literals whose keys name onExpertInfoReceived, alongside
   * stopSharingButtonVisibility, the false leave-meeting value and the String. Each has its own
   * default and State.
   */
  fun `Boolean$arg_0$call_$set_showExpertCredentialsLayout$$fun_$anonymous$$arg_0$call_apply$fun_onExpertInfoReceived$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return showExpertCredentialsLayoutDefault
    }
    val tmpState = showExpertCredentialsLayoutState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-\$set-showExpertCredentialsLayout\$\$fun-\$anonymous\$\$arg-0\$c" +
            "all-apply\$fun-onExpertInfoReceived\$class-MinimizedMeetingView",
        showExpertCredentialsLayoutDefault)
      showExpertCredentialsLayoutState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-$set-stopSharingButtonVisibility$$fun-$anonymous$$arg-0$call-apply$f
  // un-onExpertInfoReceived$class-MinimizedMeetingView
  private var stopSharingButtonVisibilityDefault = true
  /**
   * Separate cache, so the stop-sharing literal can change without affecting the
   * expert-credentials literal.
   */
  private var stopSharingButtonVisibilityState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-stopSharingButtonVisibility\$\$fun-\$" +
      "anonymous\$\$arg-0\$call-apply\$fun-onExpertInfoReceived\$class-MinimizedMeetingView",
      offset = 10796)
  /**
   * Default true, returned directly when the flag is off.
   */
  fun `Boolean$arg_0$call_$set_stopSharingButtonVisibility$$fun_$anonymous$$arg_0$call_apply$fun_onExpertInfoReceived$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return stopSharingButtonVisibilityDefault
    }
    val tmpState = stopSharingButtonVisibilityState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-\$set-stopSharingButtonVisibility\$\$fun-\$anonymous\$\$arg-0\$call" +
            "-apply\$fun-onExpertInfoReceived\$class-MinimizedMeetingView",
        stopSharingButtonVisibilityDefault)
      stopSharingButtonVisibilityState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-restartCollapseTransition$fun-$anonymous$$arg-0$call-$set-onLeaveMee
  // tingClick$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$fun-init$cl
  // ass-MinimizedMeetingView
  private var restartCollapseTransitionOnLeaveMeetingClickDefault = false
  /**
   * Cache for the restartCollapseTransition argument at the onLeaveMeetingClick site.
   */
  private var restartCollapseTransitionOnLeaveMeetingClickState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-restartCollapseTransition\$fun-\$anonymous" +
      "\$\$arg-0\$call-\$set-onLeaveMeetingClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-" +
      "\$anonymous\$\$arg-0\$call-apply\$fun-init\$class-MinimizedMeetingView", offset = 4164)
  /**
   * Default false. Three literals give restartCollapseTransition an argument from three different
   * sites (leave meeting, stop share and stop sharing clicks). Each has its own key, so one site's
   * value can be changed at runtime without the other two.
   */
  fun `Boolean$arg_0$call_restartCollapseTransition$fun_$anonymous$$arg_0$call_$set_onLeaveMeetingClick$$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_apply$fun_init$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return restartCollapseTransitionOnLeaveMeetingClickDefault
    }
    val tmpState = restartCollapseTransitionOnLeaveMeetingClickState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-restartCollapseTransition\$fun-\$anonymous\$\$arg-0\$call-\$set-" +
            "onLeaveMeetingClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg" +
            "-0\$call-apply\$fun-init\$class-MinimizedMeetingView",
        restartCollapseTransitionOnLeaveMeetingClickDefault)
      restartCollapseTransitionOnLeaveMeetingClickState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-restartCollapseTransition$fun-$anonymous$$arg-0$call-$set-onStopShare
  // Click$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$fun-init$class-
  // MinimizedMeetingView
  private var restartCollapseTransitionOnStopShareClickDefault = false
  /**
   * Cache for the onStopShareClick site; it is independent of the onLeaveMeetingClick and
   * onStopSharingClick caches.
   */
  private var restartCollapseTransitionOnStopShareClickState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-restartCollapseTransition\$fun-\$anonymous" +
      "\$\$arg-0\$call-\$set-onStopShareClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$an" +
      "onymous\$\$arg-0\$call-apply\$fun-init\$class-MinimizedMeetingView", offset = 3751)
  /**
   * Default false; the trace matches the other Boolean getters, returning false when disabled or
   * when the seeded State is unchanged.
   */
  fun `Boolean$arg_0$call_restartCollapseTransition$fun_$anonymous$$arg_0$call_$set_onStopShareClick$$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_apply$fun_init$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return restartCollapseTransitionOnStopShareClickDefault
    }
    val tmpState = restartCollapseTransitionOnStopShareClickState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-restartCollapseTransition\$fun-\$anonymous\$\$arg-0\$call-\$set-" +
            "onStopShareClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call" +
            "-apply\$fun-init\$class-MinimizedMeetingView",
        restartCollapseTransitionOnStopShareClickDefault)
      restartCollapseTransitionOnStopShareClickState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-restartCollapseTransition$fun-$anonymous$$arg-0$call-$set-onStopShari
  // ngClick$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$fun-init$clas
  // s-MinimizedMeetingView
  private var restartCollapseTransitionOnStopSharingClickDefault = false
  /**
   * Cache for the onStopSharingClick site.
   */
  private var restartCollapseTransitionOnStopSharingClickState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-restartCollapseTransition\$fun-\$anonymous" +
      "\$\$arg-0\$call-\$set-onStopSharingClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$" +
      "anonymous\$\$arg-0\$call-apply\$fun-init\$class-MinimizedMeetingView", offset = 4402)
  /**
   * Default false. Its key differs from the onStopShareClick key only in the click name, so the
   * two strings must be kept distinct for the values to stay separate.
   */
  fun `Boolean$arg_0$call_restartCollapseTransition$fun_$anonymous$$arg_0$call_$set_onStopSharingClick$$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_apply$fun_init$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return restartCollapseTransitionOnStopSharingClickDefault
    }
    val tmpState = restartCollapseTransitionOnStopSharingClickState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-restartCollapseTransition\$fun-\$anonymous\$\$arg-0\$call-\$set-" +
            "onStopSharingClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0" +
            "\$call-apply\$fun-init\$class-MinimizedMeetingView",
        restartCollapseTransitionOnStopSharingClickDefault)
      restartCollapseTransitionOnStopSharingClickState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$arg-0$call-setVisibility$branch$if$fun-onMeetingHoldUnholdStateChanged$class-Min
  // imizedMeetingView
  private var setVisibilityOnMeetingHoldUnholdStateChangedDefault = false
  /**
   * Holds the State for the setVisibility argument at onMeetingHoldUnholdStateChanged.
   */
  private var setVisibilityOnMeetingHoldUnholdStateChangedState: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisibility\$branch\$if\$fun-onMeetingHol" +
      "dUnholdStateChanged\$class-MinimizedMeetingView", offset = 8118)
  /**
   * Default false. The key also names the if branch it belongs to, so it identifies this one
   * setVisibility call.
   */
  fun `Boolean$arg_0$call_setVisibility$branch$if$fun_onMeetingHoldUnholdStateChanged$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return setVisibilityOnMeetingHoldUnholdStateChangedDefault
    }
    val tmpState = setVisibilityOnMeetingHoldUnholdStateChangedState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$arg-0\$call-setVisibility\$branch\$if\$fun-onMeetingHoldUnholdStateChanged\$c" +
            "lass-MinimizedMeetingView",
        setVisibilityOnMeetingHoldUnholdStateChangedDefault)
      setVisibilityOnMeetingHoldUnholdStateChangedState = tmp
      tmp.value
    } else tmpState.value
  }

  // Boolean$param-shouldCheckConfiguration$fun-restartCollapseTransition$class-MinimizedMeet
  // ingView
  private var restartCollapseTransitionShouldCheckConfigurationDefault = true
  private var restartCollapseTransitionShouldCheckConfigurationState: State<Boolean>? = null
  /**
   * Unlike the other Boolean keys, which name a call argument, this key names the default of a
   * parameter of restartCollapseTransition.
   */
  @LiveLiteralInfo(key = "Boolean\$param-shouldCheckConfiguration\$fun-restartCollapseTran" +
      "sition\$class-MinimizedMeetingView", offset = 5055)
  /**
   * Default true. Flag off returns true; flag on returns the State seeded with true.
   */
  fun `Boolean$param_shouldCheckConfiguration$fun_restartCollapseTransition$class_MinimizedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return restartCollapseTransitionShouldCheckConfigurationDefault
    }
    val tmpState = restartCollapseTransitionShouldCheckConfigurationState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Boolean\$param-shouldCheckConfiguration\$fun-restartCollapseTransition\$class-Minimiz" +
            "edMeetingView",
        restartCollapseTransitionShouldCheckConfigurationDefault)
      restartCollapseTransitionShouldCheckConfigurationState = tmp
      tmp.value
    } else tmpState.value
  }

  // Int$arg-0$call-elementAt$val-videoCollectionTile$fun-$anonymous$$arg-2$call-launch$branc
  // h$if$fun-onNotifyItemVideoAdapter$class-MinimizedMeetingView
  private var elementAtVideoCollectionTileDefault = 0
  /**
   * Typed State<Int>, so the cached State, the default and the return type all agree on Int.
   */
  private var elementAtVideoCollectionTileState: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-elementAt\$val-videoCollectionTile\$fun-\$anony" +
      "mous\$\$arg-2\$call-launch\$branch\$if\$fun-onNotifyItemVideoAdapter\$class-MinimizedMee" +
      "tingView", offset = 7184)
  /**
   * Default 0. With the flag off this returns 0; with it on, the first call seeds an Int State
   * with 0 and later calls read it.
   */
  fun `Int$arg_0$call_elementAt$val_videoCollectionTile$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onNotifyItemVideoAdapter$class_MinimizedMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return elementAtVideoCollectionTileDefault
    }
    val tmpState = elementAtVideoCollectionTileState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Int\$arg-0\$call-elementAt\$val-videoCollectionTile\$fun-\$anonymous\$\$arg-2\$call-l" +
            "aunch\$branch\$if\$fun-onNotifyItemVideoAdapter\$class-MinimizedMeetingView",
        elementAtVideoCollectionTileDefault)
      elementAtVideoCollectionTileState = tmp
      tmp.value
    } else tmpState.value
  }

  // Int$arg-0$call-setMargins$fun-$anonymous$$arg-0$call-apply$fun-init$class-MinimizedMeeti
  // ngView
  private var setMarginsArg0Default = 0
  /**
   * One of three caches for setMargins, one for each of arguments 0, 1 and 2.
   */
  private var setMarginsArg0State: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-setMargins\$fun-\$anonymous\$\$arg-0\$call-appl" +
      "y\$fun-init\$class-MinimizedMeetingView", offset = 4724)
  /**
   * Argument 0 of setMargins, default 0.
   */
  fun `Int$arg_0$call_setMargins$fun_$anonymous$$arg_0$call_apply$fun_init$class_MinimizedMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return setMarginsArg0Default
    }
    val tmpState = setMarginsArg0State
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Int\$arg-0\$call-setMargins\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-init\$class-Min" +
            "imizedMeetingView",
        setMarginsArg0Default)
      setMarginsArg0State = tmp
      tmp.value
    } else tmpState.value
  }

  // Int$arg-1$call-setMargins$fun-$anonymous$$arg-0$call-apply$fun-init$class-MinimizedMeeti
  // ngView
  private var setMarginsArg1Default = 0
  private var setMarginsArg1State: State<Int>? = null
  /**
   * This key differs from the argument-0 and argument-2 keys only in the arg index. That
   * difference is what keeps the three margin values separately editable.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-setMargins\$fun-\$anonymous\$\$arg-0\$call-appl" +
      "y\$fun-init\$class-MinimizedMeetingView", offset = 4727)
  /**
   * Argument 1 of setMargins, default 0.
   */
  fun `Int$arg_1$call_setMargins$fun_$anonymous$$arg_0$call_apply$fun_init$class_MinimizedMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return setMarginsArg1Default
    }
    val tmpState = setMarginsArg1State
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Int\$arg-1\$call-setMargins\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-init\$class-Min" +
            "imizedMeetingView",
        setMarginsArg1Default)
      setMarginsArg1State = tmp
      tmp.value
    } else tmpState.value
  }

  // Int$arg-2$call-setMargins$fun-$anonymous$$arg-0$call-apply$fun-init$class-MinimizedMeeti
  // ngView
  private var setMarginsArg2Default = 0
  private var setMarginsArg2State: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-2\$call-setMargins\$fun-\$anonymous\$\$arg-0\$call-appl" +
      "y\$fun-init\$class-MinimizedMeetingView", offset = 4730)
  /**
   * Argument 2 of setMargins, default 0. All three margin getters return 0 until a State under
   * their own key holds another value.
   */
  fun `Int$arg_2$call_setMargins$fun_$anonymous$$arg_0$call_apply$fun_init$class_MinimizedMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return setMarginsArg2Default
    }
    val tmpState = setMarginsArg2State
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Int\$arg-2\$call-setMargins\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-init\$class-Min" +
            "imizedMeetingView",
        setMarginsArg2Default)
      setMarginsArg2State = tmp
      tmp.value
    } else tmpState.value
  }

  // Long$arg-0$call-delay$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onNotifyItemVideoA
  // dapter$class-MinimizedMeetingView
  private var delayArgDefault = 100L
  /**
   * Typed State<Long> to match the Long default and return type.
   */
  private var delayArgState: State<Long>? = null
  @LiveLiteralInfo(key = "Long\$arg-0\$call-delay\$fun-\$anonymous\$\$arg-2\$call-launch\$" +
      "branch\$if\$fun-onNotifyItemVideoAdapter\$class-MinimizedMeetingView", offset = 6971)
  /**
   * Default 100L. Without the L suffix, the field's inferred type would be Int and would not match
   * State<Long> or the Long return type. Flag off returns 100; flag on returns the seeded State's
   * value, 100 until changed.
   */
  fun `Long$arg_0$call_delay$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onNotifyItemVideoAdapter$class_MinimizedMeetingView`(): Long {
    if (!isLiveLiteralsEnabled) {
      return delayArgDefault
    }
    val tmpState = delayArgState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "Long\$arg-0\$call-delay\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onNoti" +
            "fyItemVideoAdapter\$class-MinimizedMeetingView",
        delayArgDefault)
      delayArgState = tmp
      tmp.value
    } else tmpState.value
  }

  // String$1$str$arg-0$call-logShownToCustomer$fun-onExpertInfoReceived$class-MinimizedMeeti
  // ngView
  private var logShownToCustomerArgDefault = ","
  /**
   * Typed State<String>, non-null, so the getter never returns null.
   */
  private var logShownToCustomerArgState: State<String>? = null
  @LiveLiteralInfo(key = "String\$1\$str\$arg-0\$call-logShownToCustomer\$fun-onExpertInfo" +
      "Received\$class-MinimizedMeetingView", offset = 10465)
  /**
   * Default is a one-character string, the comma. With the flag off that comma is returned as is;
   * with it on, the State seeded with it supplies the text.
   */
  fun `String$1$str$arg_0$call_logShownToCustomer$fun_onExpertInfoReceived$class_MinimizedMeetingView`(): String {
    if (!isLiveLiteralsEnabled) {
      return logShownToCustomerArgDefault
    }
    val tmpState = logShownToCustomerArgState
    return if (tmpState == null) {
      val tmp = liveLiteral(
        "String\$1\$str\$arg-0\$call-logShownToCustomer\$fun-onExpertInfoReceived\$class-Minimi" +
            "zedMeetingView",
        logShownToCustomerArgDefault)
      // Caching this State means the long key string is passed to liveLiteral at most once while
      // the flag stays on.
      logShownToCustomerArgState = tmp
      tmp.value
    } else tmpState.value
  }
}
