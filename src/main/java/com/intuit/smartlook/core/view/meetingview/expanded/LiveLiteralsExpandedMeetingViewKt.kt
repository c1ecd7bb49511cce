/*
 * Supplies 37 constants, 33 Boolean and 4 Int, each read through an accessor function whose name
 * matches a string key under ExpandedMeetingView. Every accessor follows the same path. When the
 * Compose runtime's isLiveLiteralsEnabled flag is off, it returns a plain private field that holds
 * the default. When the flag is on, it asks liveLiteral for a State registered under its key,
 * seeded with that default, stores the State in a nullable private field and returns its value.
 * Later calls read the stored State directly. Accessors share no state with one another, so they
 * can be called in any order. The LiveLiteralInfo annotations record each key and an offset for
 * Compose tooling.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.meetingview.expanded

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The file-level annotation ties this object to one source path so Compose tooling can find the
 * object serving that file. Because this is a Kotlin object, it is a single instance per process,
 * so every caller shares its cached State fields and defaults. Its members come in triples: a
 * nullable State field, a default field and an accessor with the same name as the default field.
 * Kotlin allows a property and a function to share a name, which is why each accessor can return
 * its like-named field.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/expanded/ExpandedMeetingView.kt")
internal object `LiveLiterals$ExpandedMeetingViewKt` {
  /**
   * The State holders start as null and are filled by their accessor the first time it runs with
   * the flag on. Nothing in this object sets them back to null. After the first fill, calls with
   * the flag on skip liveLiteral and read the held State's value. Each holder is written only by
   * the accessor whose key its name mirrors, with dollar signs and dashes turned into underscores.
   */
  private var State_Boolean_arg_0_call__set_expertMicVisibility__else_if_fun_configureBottomControlButtons_class_ExpandedMeetingView: State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_openAudioMenuPopUp__branch_if_fun_dismissAudioMenuPopUp_class_ExpandedMeetingView: State<Boolean>? = null
  /**
   * One of only four State<Int> holders. Its type must match the Int default passed to liveLiteral
   * in its accessor, since that call infers its type argument from the default.
   */
  private var State_Int_arg_0_call_elementAt_val_videoCollectionTile_branch_if_fun_onNotifyItemVideoAdapter_class_ExpandedMeetingView: State<Int>? = null
  private var State_Boolean_arg_0_call__set_isCameraOn__branch_if_fun_startLocalVideo_class_ExpandedMeetingView: State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_isBackCameraTurnedOn__branch_if_fun_startLocalVideo_class_ExpandedMeetingView: State<Boolean>? = null
  private var State_Boolean_arg_0_call_setEnabled_branch_if_fun_dismissAudioMenuPopUp_class_ExpandedMeetingView: State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_selfViewContainerVisibility__fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply__this_call_also_fun_init_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply__this_call_also_fun_init_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call_setZOrderMediaOverlay_fun__anonymous__arg_0_call_apply__this_call_also_fun_init_class_ExpandedMeetingView:
      State<Boolean>? = null
  /**
   * Belongs to the branch-if literal of isSelfViewIsOnTop, whose default is true. The field
   * declared lower down, without "branch_if" in its name, holds the function-level literal, whose
   * default is false, so the two are easy to mix up when editing.
   */
  private var State_Boolean_branch_if_fun_isSelfViewIsOnTop_class_ExpandedMeetingView: State<Boolean>? = null
  private var State_Boolean_arg_1_call_EQEQ_cond_when_fun_handleMeetingHoldUnHoldState_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_audioIconVisibility__fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_let_else_when_fun_setAudioButtonDrawable_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_screenshareIconVisibility__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_stopSharingButtonVisibility__fun__anonymous__arg_0_call_apply_else_if_fun_configureBottomControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_showBottomControls__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_showBottomControls__fun__anonymous__arg_0_call_apply_else_if_fun_configureBottomControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_showMoreOptionMenu__fun__anonymous__arg_0_call__set_onMoreOptionClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onMoreOptionClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onAudioMenuDismiss__fun__anonymous__arg_0_call_apply_fun_configureTopControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onMoreOptionDismiss__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onAudioClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_openAudioMenuPopUp__fun__anonymous__arg_0_call__set_onAudioClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__branch_if_fun_addSelfVideo_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__branch_if_fun_onParticipantInfoRecieved_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_participantsInitialsVisibility__branch_if_fun_addSelfVideo_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_participantsInitialsVisibility__branch_if_fun_onParticipantInfoRecieved_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_participantsInitialsVisibility__branch_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__branch_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__else_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_participantsInitialsVisibility__else_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_screenshareIconVisibility__fun_onScreenShareSessionEnd_class_ExpandedMeetingView:
      State<Boolean>? = null
  /**
   * State<Int> holder for the onFadeIn comparison literal. It stays null until its accessor runs
   * with the flag on, then holds the State whose default seed is 0.
   */
  private var State_Int_arg_1_call_EQEQ_cond_if_fun_onFadeIn_class_ExpandedMeetingView:
      State<Int>? = null
  private var State_Boolean_arg_0_call__set_showControls__fun_onFadeIn_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_arg_0_call__set_showControls__fun_onFadeOut_class_ExpandedMeetingView:
      State<Boolean>? = null
  private var State_Boolean_fun_isSelfViewIsOnTop_class_ExpandedMeetingView: State<Boolean>? =
      null
  /**
   * State<Int> holder for one of the two isSelfViewIsOnTop Int literals. Both are seeded with 2
   * but use different keys, so an edit to one under tooling does not change the other.
   */
  private var State_Int_arg_0_call_div__this_call_toFloat_arg_1_call_less_cond_if_fun_isSelfViewIsOnTop_class_ExpandedMeetingView:
      State<Int>? = null
  /**
   * Second isSelfViewIsOnTop Int holder. It is separate from the one above, so each of the two
   * literals with default 2 can change on its own.
   */
  private var State_Int_arg_0_call_div_arg_0_call_plus_val_centerY_fun_isSelfViewIsOnTop_class_ExpandedMeetingView:
      State<Int>? = null
  /**
   * The default fields start here. Each accessor returns its field when the flag is off and passes
   * it to liveLiteral as the seed when the flag is on. These are declared var, but nothing in this
   * object assigns them, so as shown they keep these initial values. There are 17 true, 16 false,
   * two Ints of 2 and two Ints of 0.
   */
  private var `Boolean$arg-0$call-$set-selfViewContainerVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-setZOrderMediaOverlay$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-1$call-EQEQ$cond$when$fun-handleMeetingHoldUnHoldState$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onAudioMenuDismiss$$fun-$anonymous$$arg-0$call-apply$fun-configureTopControlButtons$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-$set-showBottomControls$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-$set-openAudioMenuPopUp$$fun-$anonymous$$arg-0$call-$set-onAudioClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-$set-showMoreOptionMenu$$fun-$anonymous$$arg-0$call-$set-onMoreOptionClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onMoreOptionDismiss$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-$set-stopSharingButtonVisibility$$fun-$anonymous$$arg-0$call-apply$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-$set-audioIconVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-let$else$when$fun-setAudioButtonDrawable$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-$set-participantsInitialsVisibility$$else$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-setEnabled$branch$if$fun-dismissAudioMenuPopUp$class-ExpandedMeetingView`:
      Boolean = true
  private var `Boolean$arg-0$call-$set-showControls$$fun-onFadeIn$class-ExpandedMeetingView`:
      Boolean = true
  /**
   * Int default 2, returned by the centerY-keyed accessor. Its name differs from the field below
   * only in the middle segments of the key.
   */
  private var `Int$arg-0$call-div$arg-0$call-plus$val-centerY$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`:
      Int = 2
  /**
   * A second Int default of 2 under a different key. The two fields with value 2 must stay
   * separate, because tooling addresses each one by its own key string.
   */
  private var `Int$arg-0$call-div$$this$call-toFloat$arg-1$call-less$cond$if$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`:
      Int = 2
  private var `Boolean$branch$if$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`: Boolean =
      true
  private var `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-onParticipantInfoRecieved$class-ExpandedMeetingView`:
      Boolean = true
  /**
   * Int default 0 for the elementAt key of onNotifyItemVideoAdapter. With the flag off, its
   * accessor returns 0 every time.
   */
  private var `Int$arg-0$call-elementAt$val-videoCollectionTile$branch$if$fun-onNotifyItemVideoAdapter$class-ExpandedMeetingView`:
      Int = 0
  /**
   * Int default 0 for the onFadeIn comparison key. Its State counterpart is State<Int>, matching
   * this type.
   */
  private var `Int$arg-1$call-EQEQ$cond$if$fun-onFadeIn$class-ExpandedMeetingView`:
      Int = 0
  /**
   * From here to the end of the fields, every default is false. The Boolean defaults above, apart
   * from the four Ints, are true.
   */
  private var `Boolean$arg-0$call-$set-expertMicVisibility$$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-isBackCameraTurnedOn$$branch$if$fun-startLocalVideo$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-isCameraOn$$branch$if$fun-startLocalVideo$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-openAudioMenuPopUp$$branch$if$fun-dismissAudioMenuPopUp$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-addSelfVideo$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-onScreenShareSessionEnd$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-addSelfVideo$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-onParticipantInfoRecieved$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$else$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-showBottomControls$$fun-$anonymous$$arg-0$call-apply$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-$set-showControls$$fun-onFadeOut$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onAudioClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onMoreOptionClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`:
      Boolean = false
  private var `Boolean$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`: Boolean = false
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-selfViewContainerVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$fun-init\$class-ExpandedMeetingView",
      offset = 4837)
  /**
   * Returns the selfViewContainerVisibility literal, default true, recorded at offset 4837. Trace
   * with the flag on: the first call finds its State field null, calls liveLiteral(key, true),
   * stores the result and returns its value. That value is true unless the value held under this
   * key has been changed. A second call finds the field set and returns its value without calling
   * liveLiteral again.
   */
  fun `Boolean$arg-0$call-$set-selfViewContainerVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`():
      Boolean {
    // The flag is tested before the cached State. Once a State is cached, turning the flag off
    // still makes this return the plain default rather than any edited value.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-selfViewContainerVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`
    }
    // Kotlin cannot smart-cast a mutable object property. Copying the field into a local is what
    // lets the else branch read .value without a null assertion.
    val tmp0 =
        State_Boolean_arg_0_call__set_selfViewContainerVisibility__fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply__this_call_also_fun_init_class_ExpandedMeetingView
    // Null here means no State has been fetched for this key yet. Any non-null value takes the
    // short path in the else branch.
    return if (tmp0 == null) {
      // This key string must match the annotation's key character for character; the backslashes
      // only escape the dollar signs. The second argument seeds the State with the default true
      // when the runtime has nothing stored under this key.
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-selfViewContainerVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$fun-init\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-selfViewContainerVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`)
      // Storing the State lets later calls reuse it. Without this assignment, every call with the
      // flag on would go back to liveLiteral.
      State_Boolean_arg_0_call__set_selfViewContainerVisibility__fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply__this_call_also_fun_init_class_ExpandedMeetingView =
          tmp1
      // The first call reads the State it just obtained, so even that call reflects any value
      // already held under this key.
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$fun-init\$class-ExpandedMeetingView",
      offset = 4899)
  /**
   * Returns the selfViewVideoPlaceHolderVisibility literal for the init path, default true, offset
   * 4899. The same setter name appears in five keys with different defaults: this one and the
   * showSelfViewPlaceHolder branch are true, while addSelfVideo, onParticipantInfoRecieved and the
   * showSelfViewPlaceHolder else branch are false. Each has its own State and field, so changing
   * one key leaves the others alone.
   */
  fun `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply__this_call_also_fun_init_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$fun-init\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_apply__this_call_also_fun_init_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-setZOrderMediaOverlay\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$fun-init\$class-ExpandedMeetingView",
      offset = 4995)
  /**
   * Returns the setZOrderMediaOverlay literal for the init path, default true, offset 4995. It is
   * the only key naming setZOrderMediaOverlay. With the flag off this is always true; with the
   * flag on it reads the State cached in its holder, which is filled on the first such call.
   */
  fun `Boolean$arg-0$call-setZOrderMediaOverlay$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setZOrderMediaOverlay$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call_setZOrderMediaOverlay_fun__anonymous__arg_0_call_apply__this_call_also_fun_init_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-setZOrderMediaOverlay\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$fun-init\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-setZOrderMediaOverlay$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-init$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call_setZOrderMediaOverlay_fun__anonymous__arg_0_call_apply__this_call_also_fun_init_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-1\$call-EQEQ\$cond\$when\$fun-handleMeetingHoldUnHoldState\$class-ExpandedMeetingView",
      offset = 6829)
  /**
   * Returns the literal keyed as arg-1 of an EQEQ call in handleMeetingHoldUnHoldState, default
   * true, offset 6829. Most keys here name arg-0; this one names arg-1, yet it is still a plain
   * Boolean returned through the same flag check, then the cached State or a first-time
   * liveLiteral call.
   */
  fun `Boolean$arg-1$call-EQEQ$cond$when$fun-handleMeetingHoldUnHoldState$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-1$call-EQEQ$cond$when$fun-handleMeetingHoldUnHoldState$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_1_call_EQEQ_cond_when_fun_handleMeetingHoldUnHoldState_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-1\$call-EQEQ\$cond\$when\$fun-handleMeetingHoldUnHoldState\$class-ExpandedMeetingView",
              `Boolean$arg-1$call-EQEQ$cond$when$fun-handleMeetingHoldUnHoldState$class-ExpandedMeetingView`)
      State_Boolean_arg_1_call_EQEQ_cond_when_fun_handleMeetingHoldUnHoldState_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-\$set-onAudioMenuDismiss\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-configureTopControlButtons\$class-ExpandedMeetingView",
      offset = 9551)
  /**
   * Returns the setEnabled literal inside onAudioMenuDismiss, default true, offset 9551. It is the
   * only key naming configureTopControlButtons. Every other button key names
   * configureBottomControlButtons or a dismiss or fade function, so this accessor is the one to
   * edit for that function's literal.
   */
  fun `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onAudioMenuDismiss$$fun-$anonymous$$arg-0$call-apply$fun-configureTopControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onAudioMenuDismiss$$fun-$anonymous$$arg-0$call-apply$fun-configureTopControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onAudioMenuDismiss__fun__anonymous__arg_0_call_apply_fun_configureTopControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-\$set-onAudioMenuDismiss\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-configureTopControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onAudioMenuDismiss$$fun-$anonymous$$arg-0$call-apply$fun-configureTopControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onAudioMenuDismiss__fun__anonymous__arg_0_call_apply_fun_configureTopControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-showBottomControls\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 10025)
  /**
   * Returns the showBottomControls literal for the branch-if path of
   * configureBottomControlButtons, default true, offset 10025. Its else-if counterpart further
   * down defaults to false, so the two branches of the same setter carry opposite values. With the
   * flag on, each is read from its own State.
   */
  fun `Boolean$arg-0$call-$set-showBottomControls$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-showBottomControls$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_showBottomControls__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-showBottomControls\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-showBottomControls$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_showBottomControls__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 10074)
  /**
   * Returns the screenshareIconVisibility literal for the branch-if path of
   * configureBottomControlButtons, default false, offset 10074. The onScreenShareSessionEnd key
   * for the same setter also defaults to false, but it is cached separately, so changing one under
   * tooling does not affect the other.
   */
  fun `Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_screenshareIconVisibility__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_screenshareIconVisibility__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous\$\$arg-0\$call-\$set-onAudioClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 10776)
  /**
   * Returns the openAudioMenuPopUp literal inside the onAudioClick lambda, default true, offset
   * 10776. The dismissAudioMenuPopUp key for the same setter defaults to false. Its neighbour for
   * setEnabled in the same lambda, at offset 10841, also defaults to false.
   */
  fun `Boolean$arg-0$call-$set-openAudioMenuPopUp$$fun-$anonymous$$arg-0$call-$set-onAudioClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-openAudioMenuPopUp$$fun-$anonymous$$arg-0$call-$set-onAudioClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_openAudioMenuPopUp__fun__anonymous__arg_0_call__set_onAudioClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous\$\$arg-0\$call-\$set-onAudioClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-openAudioMenuPopUp$$fun-$anonymous$$arg-0$call-$set-onAudioClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_openAudioMenuPopUp__fun__anonymous__arg_0_call__set_onAudioClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-\$set-onAudioClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 10841)
  /**
   * Returns the setEnabled literal inside onAudioClick, default false, offset 10841. With the flag
   * on, the first call seeds liveLiteral with false and caches the State. Because the flag is
   * checked first, the cached State is ignored whenever the flag is off.
   */
  fun `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onAudioClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onAudioClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onAudioClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-\$set-onAudioClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onAudioClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onAudioClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-showMoreOptionMenu\$\$fun-\$anonymous\$\$arg-0\$call-\$set-onMoreOptionClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 11135)
  /**
   * Returns the showMoreOptionMenu literal inside onMoreOptionClick, default true, offset 11135.
   * The setEnabled literal in the same lambda defaults to false and carries a smaller offset,
   * 11088, even though its accessor comes after this one. Accessor order therefore does not follow
   * offset order.
   */
  fun `Boolean$arg-0$call-$set-showMoreOptionMenu$$fun-$anonymous$$arg-0$call-$set-onMoreOptionClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-showMoreOptionMenu$$fun-$anonymous$$arg-0$call-$set-onMoreOptionClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_showMoreOptionMenu__fun__anonymous__arg_0_call__set_onMoreOptionClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-showMoreOptionMenu\$\$fun-\$anonymous\$\$arg-0\$call-\$set-onMoreOptionClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-showMoreOptionMenu$$fun-$anonymous$$arg-0$call-$set-onMoreOptionClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_showMoreOptionMenu__fun__anonymous__arg_0_call__set_onMoreOptionClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-\$set-onMoreOptionClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 11088)
  /**
   * Returns the setEnabled literal inside onMoreOptionClick, default false, offset 11088. As with
   * every accessor here, liveLiteral is consulted only while its State holder is null. After the
   * first flag-on call, reads go straight to the held State.
   */
  fun `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onMoreOptionClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onMoreOptionClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onMoreOptionClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-\$set-onMoreOptionClick\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onMoreOptionClick$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onMoreOptionClick__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-\$set-onMoreOptionDismiss\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 11259)
  /**
   * Returns the setEnabled literal inside onMoreOptionDismiss, default true, offset 11259. Compare
   * the click handler's setEnabled literal, which defaults to false. The click and dismiss keys
   * hold opposite defaults for the same call name.
   */
  fun `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onMoreOptionDismiss$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onMoreOptionDismiss$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onMoreOptionDismiss__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-\$set-onMoreOptionDismiss\$\$fun-\$anonymous\$\$arg-0\$call-apply\$branch\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-$set-onMoreOptionDismiss$$fun-$anonymous$$arg-0$call-apply$branch$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call_setEnabled_fun__anonymous__arg_0_call__set_onMoreOptionDismiss__fun__anonymous__arg_0_call_apply_branch_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-stopSharingButtonVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 11753)
  /**
   * Returns the stopSharingButtonVisibility literal for the else-if path of
   * configureBottomControlButtons, default true, offset 11753. It is the only key for that setter.
   * With the flag off it always returns true.
   */
  fun `Boolean$arg-0$call-$set-stopSharingButtonVisibility$$fun-$anonymous$$arg-0$call-apply$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-stopSharingButtonVisibility$$fun-$anonymous$$arg-0$call-apply$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_stopSharingButtonVisibility__fun__anonymous__arg_0_call_apply_else_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-stopSharingButtonVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-stopSharingButtonVisibility$$fun-$anonymous$$arg-0$call-apply$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_stopSharingButtonVisibility__fun__anonymous__arg_0_call_apply_else_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-showBottomControls\$\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 11701)
  /**
   * Returns the showBottomControls literal for the else-if path, default false, offset 11701. This
   * is the opposite of the branch-if key, which defaults to true. The two keys differ only in
   * "branch" versus "else", so a typo in either string would register the literal under an
   * unrelated key.
   */
  fun `Boolean$arg-0$call-$set-showBottomControls$$fun-$anonymous$$arg-0$call-apply$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-showBottomControls$$fun-$anonymous$$arg-0$call-apply$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_showBottomControls__fun__anonymous__arg_0_call_apply_else_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-showBottomControls\$\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-showBottomControls$$fun-$anonymous$$arg-0$call-apply$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_showBottomControls__fun__anonymous__arg_0_call_apply_else_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-expertMicVisibility\$\$else\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
      offset = 11827)
  /**
   * Returns the expertMicVisibility literal for the else-if path of configureBottomControlButtons,
   * default false, offset 11827. Unlike its neighbours, the key has no apply-lambda segment, so
   * the literal is named directly under the else-if path.
   */
  fun `Boolean$arg-0$call-$set-expertMicVisibility$$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-expertMicVisibility$$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_expertMicVisibility__else_if_fun_configureBottomControlButtons_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-expertMicVisibility\$\$else\$if\$fun-configureBottomControlButtons\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-expertMicVisibility$$else$if$fun-configureBottomControlButtons$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_expertMicVisibility__else_if_fun_configureBottomControlButtons_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setAudioButtonDrawable\$class-ExpandedMeetingView",
      offset = 13243)
  /**
   * Returns the audioIconVisibility literal found under an else branch of a when in
   * setAudioButtonDrawable, nested in let and apply lambdas, default true, offset 13243. It is the
   * only key for that setter, so this accessor alone supplies that literal.
   */
  fun `Boolean$arg-0$call-$set-audioIconVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-let$else$when$fun-setAudioButtonDrawable$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-audioIconVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-let$else$when$fun-setAudioButtonDrawable$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_audioIconVisibility__fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_let_else_when_fun_setAudioButtonDrawable_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setAudioButtonDrawable\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-audioIconVisibility$$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-let$else$when$fun-setAudioButtonDrawable$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_audioIconVisibility__fun__anonymous__arg_0_call_apply_fun__anonymous__arg_0_call_let_else_when_fun_setAudioButtonDrawable_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-isCameraOn\$\$branch\$if\$fun-startLocalVideo\$class-ExpandedMeetingView",
      offset = 7768)
  /**
   * Returns the isCameraOn literal for the branch-if path of startLocalVideo, default false,
   * offset 7768. The isBackCameraTurnedOn key in the same branch, at offset 7822, also defaults to
   * false. The two are cached independently.
   */
  fun `Boolean$arg-0$call-$set-isCameraOn$$branch$if$fun-startLocalVideo$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isCameraOn$$branch$if$fun-startLocalVideo$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_isCameraOn__branch_if_fun_startLocalVideo_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-isCameraOn\$\$branch\$if\$fun-startLocalVideo\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-isCameraOn$$branch$if$fun-startLocalVideo$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_isCameraOn__branch_if_fun_startLocalVideo_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$branch\$if\$fun-dismissAudioMenuPopUp\$class-ExpandedMeetingView",
      offset = 17184)
  /**
   * Returns the openAudioMenuPopUp literal in dismissAudioMenuPopUp, default false, offset 17184.
   * The onAudioClick key for the same setter defaults to true, so the click and dismiss paths
   * carry opposite values.
   */
  fun `Boolean$arg-0$call-$set-openAudioMenuPopUp$$branch$if$fun-dismissAudioMenuPopUp$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-openAudioMenuPopUp$$branch$if$fun-dismissAudioMenuPopUp$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_openAudioMenuPopUp__branch_if_fun_dismissAudioMenuPopUp_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$branch\$if\$fun-dismissAudioMenuPopUp\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-openAudioMenuPopUp$$branch$if$fun-dismissAudioMenuPopUp$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_openAudioMenuPopUp__branch_if_fun_dismissAudioMenuPopUp_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-dismissAudioMenuPopUp\$class-ExpandedMeetingView",
      offset = 17125)
  /**
   * Returns the setEnabled literal in the branch-if path of dismissAudioMenuPopUp, default true,
   * offset 17125. Its offset is lower than that of the openAudioMenuPopUp literal just above,
   * though the accessor is declared after it.
   */
  fun `Boolean$arg-0$call-setEnabled$branch$if$fun-dismissAudioMenuPopUp$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setEnabled$branch$if$fun-dismissAudioMenuPopUp$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call_setEnabled_branch_if_fun_dismissAudioMenuPopUp_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-dismissAudioMenuPopUp\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-setEnabled$branch$if$fun-dismissAudioMenuPopUp$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call_setEnabled_branch_if_fun_dismissAudioMenuPopUp_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-isBackCameraTurnedOn\$\$branch\$if\$fun-startLocalVideo\$class-ExpandedMeetingView",
      offset = 7822)
  /**
   * Returns the isBackCameraTurnedOn literal for startLocalVideo, default false, offset 7822. With
   * the flag on and nothing changed under its key, the first call seeds and caches a State holding
   * false and returns false.
   */
  fun `Boolean$arg-0$call-$set-isBackCameraTurnedOn$$branch$if$fun-startLocalVideo$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isBackCameraTurnedOn$$branch$if$fun-startLocalVideo$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_isBackCameraTurnedOn__branch_if_fun_startLocalVideo_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-isBackCameraTurnedOn\$\$branch\$if\$fun-startLocalVideo\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-isBackCameraTurnedOn$$branch$if$fun-startLocalVideo$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_isBackCameraTurnedOn__branch_if_fun_startLocalVideo_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$branch\$if\$fun-addSelfVideo\$class-ExpandedMeetingView",
      offset = 15358)
  /**
   * Returns the selfViewVideoPlaceHolderVisibility literal in the branch-if path of addSelfVideo,
   * default false, offset 15358. The participantsInitialsVisibility literal in the same branch, at
   * offset 15443, also defaults to false.
   */
  fun `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-addSelfVideo$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-addSelfVideo$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__branch_if_fun_addSelfVideo_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$branch\$if\$fun-addSelfVideo\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-addSelfVideo$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__branch_if_fun_addSelfVideo_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$branch\$if\$fun-onParticipantInfoRecieved\$class-ExpandedMeetingView",
      offset = 21248)
  /**
   * Returns the selfViewVideoPlaceHolderVisibility literal in onParticipantInfoRecieved, default
   * false, offset 21248. The participantsInitialsVisibility literal in that same function defaults
   * to true, so the two setters there start with opposite values.
   */
  fun `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-onParticipantInfoRecieved$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-onParticipantInfoRecieved$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__branch_if_fun_onParticipantInfoRecieved_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$branch\$if\$fun-onParticipantInfoRecieved\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-onParticipantInfoRecieved$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__branch_if_fun_onParticipantInfoRecieved_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-participantsInitialsVisibility\$\$branch\$if\$fun-addSelfVideo\$class-ExpandedMeetingView",
      offset = 15443)
  /**
   * Returns the participantsInitialsVisibility literal in addSelfVideo, default false, offset
   * 15443. Along with the placeholder key above, it is one of two addSelfVideo keys, and both
   * default to false.
   */
  fun `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-addSelfVideo$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-addSelfVideo$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_participantsInitialsVisibility__branch_if_fun_addSelfVideo_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-participantsInitialsVisibility\$\$branch\$if\$fun-addSelfVideo\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-addSelfVideo$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_participantsInitialsVisibility__branch_if_fun_addSelfVideo_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-participantsInitialsVisibility\$\$branch\$if\$fun-onParticipantInfoRecieved\$class-ExpandedMeetingView",
      offset = 21333)
  /**
   * Returns the participantsInitialsVisibility literal in onParticipantInfoRecieved, default true,
   * offset 21333. It is the highest offset recorded in this object. The function name is spelled
   * as in the key, and the key must keep that spelling to match its annotation.
   */
  fun `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-onParticipantInfoRecieved$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-onParticipantInfoRecieved$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_participantsInitialsVisibility__branch_if_fun_onParticipantInfoRecieved_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-participantsInitialsVisibility\$\$branch\$if\$fun-onParticipantInfoRecieved\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-onParticipantInfoRecieved$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_participantsInitialsVisibility__branch_if_fun_onParticipantInfoRecieved_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-participantsInitialsVisibility\$\$branch\$if\$fun-showSelfViewPlaceHolder\$class-ExpandedMeetingView",
      offset = 15848)
  /**
   * Returns the participantsInitialsVisibility literal in the branch-if path of
   * showSelfViewPlaceHolder, default false, offset 15848. Within that function's keys, the branch
   * path holds placeholder true and initials false. The else path flips both: placeholder false
   * and initials true.
   */
  fun `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_participantsInitialsVisibility__branch_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-participantsInitialsVisibility\$\$branch\$if\$fun-showSelfViewPlaceHolder\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-participantsInitialsVisibility$$branch$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_participantsInitialsVisibility__branch_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$branch\$if\$fun-showSelfViewPlaceHolder\$class-ExpandedMeetingView",
      offset = 15764)
  /**
   * Returns the selfViewVideoPlaceHolderVisibility literal in the branch-if path of
   * showSelfViewPlaceHolder, default true, offset 15764. It is the counterpart of the initials
   * literal in the same branch, which defaults to false.
   */
  fun `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__branch_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$branch\$if\$fun-showSelfViewPlaceHolder\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$branch$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__branch_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$else\$if\$fun-showSelfViewPlaceHolder\$class-ExpandedMeetingView",
      offset = 15954)
  /**
   * Returns the selfViewVideoPlaceHolderVisibility literal in the else path of
   * showSelfViewPlaceHolder, default false, offset 15954. Its default is the inverse of the
   * branch-if key for the same setter.
   */
  fun `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$else$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$else$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__else_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$else\$if\$fun-showSelfViewPlaceHolder\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-selfViewVideoPlaceHolderVisibility$$else$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_selfViewVideoPlaceHolderVisibility__else_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-participantsInitialsVisibility\$\$else\$if\$fun-showSelfViewPlaceHolder\$class-ExpandedMeetingView",
      offset = 16039)
  /**
   * Returns the participantsInitialsVisibility literal in the else path of
   * showSelfViewPlaceHolder, default true, offset 16039. This completes the four keys of that
   * function, which pair true with false in each path.
   */
  fun `Boolean$arg-0$call-$set-participantsInitialsVisibility$$else$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-participantsInitialsVisibility$$else$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_participantsInitialsVisibility__else_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-participantsInitialsVisibility\$\$else\$if\$fun-showSelfViewPlaceHolder\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-participantsInitialsVisibility$$else$if$fun-showSelfViewPlaceHolder$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_participantsInitialsVisibility__else_if_fun_showSelfViewPlaceHolder_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-onScreenShareSessionEnd\$class-ExpandedMeetingView",
      offset = 16375)
  /**
   * Returns the screenshareIconVisibility literal in onScreenShareSessionEnd, default false,
   * offset 16375. Like the configureBottomControlButtons key for the same setter, it defaults to
   * false but is looked up under its own key.
   */
  fun `Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-onScreenShareSessionEnd$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-onScreenShareSessionEnd$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_screenshareIconVisibility__fun_onScreenShareSessionEnd_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-onScreenShareSessionEnd\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-screenshareIconVisibility$$fun-onScreenShareSessionEnd$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_screenshareIconVisibility__fun_onScreenShareSessionEnd_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key = "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-onFadeIn\$class-ExpandedMeetingView",
      offset = 18288)
  /**
   * Returns the Int literal keyed as arg-1 of an EQEQ call in an if condition of onFadeIn, default
   * 0, offset 18288. The flow matches the Boolean accessors, with State<Int> in place of
   * State<Boolean>.
   */
  fun `Int$arg-1$call-EQEQ$cond$if$fun-onFadeIn$class-ExpandedMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-EQEQ$cond$if$fun-onFadeIn$class-ExpandedMeetingView`
    }
    // The Int holder is read into a local for the same smart-cast reason as in the Boolean
    // accessors.
    val tmp0 = State_Int_arg_1_call_EQEQ_cond_if_fun_onFadeIn_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-onFadeIn\$class-ExpandedMeetingView",
              `Int$arg-1$call-EQEQ$cond$if$fun-onFadeIn$class-ExpandedMeetingView`)
      // Once stored, this State<Int> is read on every later flag-on call. Its value is 0 unless
      // the value held under this key has been changed.
      State_Int_arg_1_call_EQEQ_cond_if_fun_onFadeIn_class_ExpandedMeetingView = tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-showControls\$\$fun-onFadeIn\$class-ExpandedMeetingView",
      offset = 18140)
  /**
   * Returns the showControls literal in onFadeIn, default true, offset 18140. The onFadeOut key
   * for the same setter defaults to false, so the fade-in and fade-out paths start with opposite
   * values.
   */
  fun `Boolean$arg-0$call-$set-showControls$$fun-onFadeIn$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-showControls$$fun-onFadeIn$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_showControls__fun_onFadeIn_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-showControls\$\$fun-onFadeIn\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-showControls$$fun-onFadeIn$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_showControls__fun_onFadeIn_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-0\$call-\$set-showControls\$\$fun-onFadeOut\$class-ExpandedMeetingView",
      offset = 17362)
  /**
   * Returns the showControls literal in onFadeOut, default false, offset 17362. This offset is
   * smaller than the onFadeIn offsets, though the accessor is declared after them.
   */
  fun `Boolean$arg-0$call-$set-showControls$$fun-onFadeOut$class-ExpandedMeetingView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-showControls$$fun-onFadeOut$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_arg_0_call__set_showControls__fun_onFadeOut_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$arg-0\$call-\$set-showControls\$\$fun-onFadeOut\$class-ExpandedMeetingView",
              `Boolean$arg-0$call-$set-showControls$$fun-onFadeOut$class-ExpandedMeetingView`)
      State_Boolean_arg_0_call__set_showControls__fun_onFadeOut_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key = "Boolean\$fun-isSelfViewIsOnTop\$class-ExpandedMeetingView",
      offset = 20341)
  /**
   * Returns the function-level Boolean literal of isSelfViewIsOnTop, default false, offset 20341.
   * Four keys name that function. This one and the branch-if key, which defaults to true, are
   * Booleans; the other two are Ints of 2.
   */
  fun `Boolean$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_fun_isSelfViewIsOnTop_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$fun-isSelfViewIsOnTop\$class-ExpandedMeetingView",
              `Boolean$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`)
      State_Boolean_fun_isSelfViewIsOnTop_class_ExpandedMeetingView = tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-div\$\$this\$call-toFloat\$arg-1\$call-less\$cond\$if\$fun-isSelfViewIsOnTop\$class-ExpandedMeetingView",
      offset = 20287)
  /**
   * Returns an Int literal of isSelfViewIsOnTop whose key names div, toFloat and less, default 2,
   * offset 20287. With the flag off it returns 2. With the flag on, it returns the cached
   * State<Int>, which is seeded with 2 on the first call.
   */
  fun `Int$arg-0$call-div$$this$call-toFloat$arg-1$call-less$cond$if$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-div$$this$call-toFloat$arg-1$call-less$cond$if$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Int_arg_0_call_div__this_call_toFloat_arg_1_call_less_cond_if_fun_isSelfViewIsOnTop_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Int\$arg-0\$call-div\$\$this\$call-toFloat\$arg-1\$call-less\$cond\$if\$fun-isSelfViewIsOnTop\$class-ExpandedMeetingView",
              `Int$arg-0$call-div$$this$call-toFloat$arg-1$call-less$cond$if$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`)
      State_Int_arg_0_call_div__this_call_toFloat_arg_1_call_less_cond_if_fun_isSelfViewIsOnTop_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-centerY\$fun-isSelfViewIsOnTop\$class-ExpandedMeetingView",
      offset = 20240)
  /**
   * Returns the other Int literal of isSelfViewIsOnTop, whose key names div, plus and centerY,
   * default 2, offset 20240. It shares its default with the accessor above, but because the key
   * strings differ, each one is cached and changed on its own.
   */
  fun `Int$arg-0$call-div$arg-0$call-plus$val-centerY$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-div$arg-0$call-plus$val-centerY$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Int_arg_0_call_div_arg_0_call_plus_val_centerY_fun_isSelfViewIsOnTop_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-centerY\$fun-isSelfViewIsOnTop\$class-ExpandedMeetingView",
              `Int$arg-0$call-div$arg-0$call-plus$val-centerY$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`)
      State_Int_arg_0_call_div_arg_0_call_plus_val_centerY_fun_isSelfViewIsOnTop_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key = "Boolean\$branch\$if\$fun-isSelfViewIsOnTop\$class-ExpandedMeetingView",
      offset = 20311)
  /**
   * Returns the branch-if Boolean literal of isSelfViewIsOnTop, default true, offset 20311. It
   * holds the opposite default of the function-level key, which is false, and is read from a
   * separate State holder.
   */
  fun `Boolean$branch$if$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Boolean_branch_if_fun_isSelfViewIsOnTop_class_ExpandedMeetingView
    return if (tmp0 == null) {
      val tmp1 =
          liveLiteral(
              "Boolean\$branch\$if\$fun-isSelfViewIsOnTop\$class-ExpandedMeetingView",
              `Boolean$branch$if$fun-isSelfViewIsOnTop$class-ExpandedMeetingView`)
      State_Boolean_branch_if_fun_isSelfViewIsOnTop_class_ExpandedMeetingView = tmp1
      tmp1.value
    }
    else tmp0.value
  }
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-elementAt\$val-videoCollectionTile\$branch\$if\$fun-onNotifyItemVideoAdapter\$class-ExpandedMeetingView",
      offset = 13834)
  /**
   * Returns the Int literal passed to elementAt in the branch-if path of onNotifyItemVideoAdapter,
   * default 0, offset 13834. With the flag off it returns 0.
   */
  fun `Int$arg-0$call-elementAt$val-videoCollectionTile$branch$if$fun-onNotifyItemVideoAdapter$class-ExpandedMeetingView`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-elementAt$val-videoCollectionTile$branch$if$fun-onNotifyItemVideoAdapter$class-ExpandedMeetingView`
    }
    val tmp0 =
        State_Int_arg_0_call_elementAt_val_videoCollectionTile_branch_if_fun_onNotifyItemVideoAdapter_class_ExpandedMeetingView
    return if (tmp0 == null) {
      // With the flag on, the first call seeds liveLiteral with 0 under this key. A later call
      // reads the stored State<Int>, so a value changed under this key is returned in place of 0.
      val tmp1 =
          liveLiteral(
              "Int\$arg-0\$call-elementAt\$val-videoCollectionTile\$branch\$if\$fun-onNotifyItemVideoAdapter\$class-ExpandedMeetingView",
              `Int$arg-0$call-elementAt$val-videoCollectionTile$branch$if$fun-onNotifyItemVideoAdapter$class-ExpandedMeetingView`)
      State_Int_arg_0_call_elementAt_val_videoCollectionTile_branch_if_fun_onNotifyItemVideoAdapter_class_ExpandedMeetingView =
          tmp1
      tmp1.value
    }
    else tmp0.value
  }
}
