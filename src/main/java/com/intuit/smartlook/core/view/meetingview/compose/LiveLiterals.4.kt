@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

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
   * Seed for the first State. Once a State exists for this key, changing this var has no effect
   * while live literals stay enabled.
   */
  private var audioIconVisibilityValue = true

  /**
   * The annotation key and offset describe this literal to tooling. Keep the key identical to the
   * string passed to liveLiteral below.
   */
  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 12909
  )
  /**
   * Same pattern as every accessor in this object. The disabled path is a plain field read, and
   * the enabled path creates the State lazily on first call.
   */
  fun `Boolean$arg_0$call_$set_audioIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    // When live literals are off, the plain backing value is returned, and the State field stays
    // null for the life of the process.
    return if (!isLiveLiteralsEnabled) {
      audioIconVisibilityValue
    } else {
      // The property reference is read only once, to seed a new State. After that the State, not
      // the backing var, decides what is returned.
      val field = this::audioIconVisibilityValue
      val cachedState = audioIconVisibilityState
      val state = if (cachedState == null) {
        // The key passed here must equal the key in the annotation above character for character.
        // Tooling that pushes a new value addresses the State by that key, so a mismatch would
        // leave this literal stuck at its seed value.
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-audioIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        // Caching the State means later calls skip liveLiteral and return the same instance. Every
        // composition that reads this literal then observes one shared value.
        audioIconVisibilityState = newState
        newState
      } else cachedState
      // Reading value inside composition subscribes the caller. An update pushed under this key
      // recomposes each scope that read it, with no further call here.
      state.value
    }
  }

  /**
   * Seed for the preview's expertPlaceHolderViewVisibility setter. It is true, so the placeholder
   * starts visible in the preview.
   */
  private var expertPlaceHolderViewVisibilityValue = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-expertPlaceHolderViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13210
  )
  fun `Boolean$arg_0$call_$set_expertPlaceHolderViewVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      expertPlaceHolderViewVisibilityValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::expertPlaceHolderViewVisibilityValue
      val cachedState = expertPlaceHolderViewVisibilityState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-expertPlaceHolderViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        // From here on the cached State wins over the backing var.
        expertPlaceHolderViewVisibilityState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Seed for the preview's holdViewVisibility setter. It is false, so the hold view starts hidden.
   */
  private var holdViewVisibilityValue = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-holdViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13244
  )
  fun `Boolean$arg_0$call_$set_holdViewVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      holdViewVisibilityValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::holdViewVisibilityValue
      val cachedState = holdViewVisibilityState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-holdViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        holdViewVisibilityState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Seed for the preview's leaveMeetingIconVisibility setter.
   */
  private var leaveMeetingIconVisibilityValue = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13126
  )
  fun `Boolean$arg_0$call_$set_leaveMeetingIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      leaveMeetingIconVisibilityValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::leaveMeetingIconVisibilityValue
      val cachedState = leaveMeetingIconVisibilityState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-leaveMeetingIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        leaveMeetingIconVisibilityState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Seed for the preview's muteUnmuteIconVisibility setter.
   */
  private var muteUnmuteIconVisibilityValue = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13002
  )
  fun `Boolean$arg_0$call_$set_muteUnmuteIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      muteUnmuteIconVisibilityValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::muteUnmuteIconVisibilityValue
      val cachedState = muteUnmuteIconVisibilityState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-muteUnmuteIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        muteUnmuteIconVisibilityState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Seed for the preview's openAudioMenuPopUp setter. It is false, so the preview starts with the
   * audio menu closed.
   */
  private var openAudioMenuPopUpValue = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13161
  )
  fun `Boolean$arg_0$call_$set_openAudioMenuPopUp$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      openAudioMenuPopUpValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::openAudioMenuPopUpValue
      val cachedState = openAudioMenuPopUpState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-openAudioMenuPopUp\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        openAudioMenuPopUpState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Seed for the preview's screenshareIconVisibility setter.
   */
  private var screenshareIconVisibilityValue = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13083
  )
  fun `Boolean$arg_0$call_$set_screenshareIconVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      screenshareIconVisibilityValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::screenshareIconVisibilityValue
      val cachedState = screenshareIconVisibilityState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-screenshareIconVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        screenshareIconVisibilityState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Seed for the preview's showExpertCredentialsLayout setter. It is false, so the credentials
   * layout starts hidden.
   */
  private var showExpertCredentialsLayoutValue = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-\$set-showExpertCredentialsLayout\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13385
  )
  fun `Boolean$arg_0$call_$set_showExpertCredentialsLayout$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      showExpertCredentialsLayoutValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::showExpertCredentialsLayoutValue
      val cachedState = showExpertCredentialsLayoutState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-0\$call-\$set-showExpertCredentialsLayout\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        showExpertCredentialsLayoutState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * The third argument, at index 2, of the MeetingExpandedView call inside ShowPlaceHolderView's
   * Box. The key tells it apart from the index-3 literal below, which has the opposite seed.
   */
  private var showPlaceHolderBoxArg2Value = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-2\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
    offset = 10553
  )
  fun `Boolean$arg_2$call_MeetingExpandedView$fun_$anonymous$$arg_3$call_Box$fun_ShowPlaceHolderView$class_MinimizedViewControlsCompose`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      showPlaceHolderBoxArg2Value
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::showPlaceHolderBoxArg2Value
      val cachedState = showPlaceHolderBoxArg2State
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-2\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
          field.get()
        )
        showPlaceHolderBoxArg2State = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * The fourth argument, at index 3, of the same MeetingExpandedView call. It is kept as a
   * separate key, so changing one never affects the other.
   */
  private var showPlaceHolderBoxArg3Value = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-3\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
    offset = 10593
  )
  fun `Boolean$arg_3$call_MeetingExpandedView$fun_$anonymous$$arg_3$call_Box$fun_ShowPlaceHolderView$class_MinimizedViewControlsCompose`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      showPlaceHolderBoxArg3Value
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::showPlaceHolderBoxArg3Value
      val cachedState = showPlaceHolderBoxArg3State
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-3\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
          field.get()
        )
        showPlaceHolderBoxArg3State = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * The argument at index 3 of ShowAudioMenu in the second if branch inside the Row of
   * MinimizedMeetingViewControls.
   */
  private var audioMenuRowArg3Value = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-3\$call-ShowAudioMenu\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 9740
  )
  fun `Boolean$arg_3$call_ShowAudioMenu$branch$if_2$fun_$anonymous$$arg_3$call_Row$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      audioMenuRowArg3Value
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::audioMenuRowArg3Value
      val cachedState = audioMenuRowArg3State
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Boolean\$arg-3\$call-ShowAudioMenu\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        audioMenuRowArg3State = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Initial value for the mutableStateOf behind the rememberSaveable audioIconXCoordinate. It
   * matters only when nothing has been saved yet. A restored value replaces it, so editing this
   * does not move an icon that already has a saved position.
   */
  private var audioIconXCoordinateValue = 0f

  @LiveLiteralInfo(
    key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 7100
  )
  /**
   * The return type is Float. A State<Float> is kept, so values pushed for this key must be
   * floats.
   */
  fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_audioIconXCoordinate$delegate$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Float {
    return if (!isLiveLiteralsEnabled) {
      audioIconXCoordinateValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::audioIconXCoordinateValue
      val cachedState = audioIconXCoordinateState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-audioIconXCoordinate\$delegate\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        audioIconXCoordinateState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * The receiver of the .sp call passed as the first argument to MeetingExpandedView. With the
   * seed 12, that argument is 12.sp.
   */
  private var placeHolderBoxSpValue = 12

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-sp\$\$arg-0\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
    offset = 10467
  )
  fun `Int$$$this$call_$get_sp$$arg_0$call_MeetingExpandedView$fun_$anonymous$$arg_3$call_Box$fun_ShowPlaceHolderView$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      placeHolderBoxSpValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::placeHolderBoxSpValue
      val cachedState = placeHolderBoxSpState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Int\$\$\$this\$call-\$get-sp\$\$arg-0\$call-MeetingExpandedView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ShowPlaceHolderView\$class-MinimizedViewControlsCompose",
          field.get()
        )
        placeHolderBoxSpState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * An operand of the div call that builds ShowPlaceHolderView's argument at index 3, inside the
   * if branch of the Row.
   */
  private var placeHolderDivisorValue = 3

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-div\$arg-3\$call-ShowPlaceHolderView\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 8570
  )
  fun `Int$arg_0$call_div$arg_3$call_ShowPlaceHolderView$branch$if$fun_$anonymous$$arg_3$call_Row$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      placeHolderDivisorValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::placeHolderDivisorValue
      val cachedState = placeHolderDivisorState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Int\$arg-0\$call-div\$arg-3\$call-ShowPlaceHolderView\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        placeHolderDivisorState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Initial value for the rememberSaveable minimizedControlsHeight state. It starts at 0 until
   * something writes to that state. A restored saved value takes precedence over this seed.
   */
  private var minimizedControlsHeightValue = 0

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-minimizedControlsHeight\$delegate\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 7199
  )
  fun `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_minimizedControlsHeight$delegate$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      minimizedControlsHeightValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::minimizedControlsHeightValue
      val cachedState = minimizedControlsHeightState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-minimizedControlsHeight\$delegate\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        minimizedControlsHeightState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * An operand of the plus that forms the second IntOffset argument for ShowAudioMenu. With the
   * seed 10, that coordinate becomes 10 combined by addition with the other operand, for example
   * 10 + 40 = 50.
   */
  private var audioMenuRowOffsetValue = 10

  @LiveLiteralInfo(
    key = "Int\$arg-0\$call-plus\$arg-1\$call-IntOffset\$arg-2\$call-ShowAudioMenu\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 9715
  )
  fun `Int$arg_0$call_plus$arg_1$call_IntOffset$arg_2$call_ShowAudioMenu$branch$if_2$fun_$anonymous$$arg_3$call_Row$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      audioMenuRowOffsetValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::audioMenuRowOffsetValue
      val cachedState = audioMenuRowOffsetState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Int\$arg-0\$call-plus\$arg-1\$call-IntOffset\$arg-2\$call-ShowAudioMenu\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        audioMenuRowOffsetState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * The right-hand side of the greater-than test on heightInDp. With the seed 0, the branch is
   * taken only when heightInDp is strictly positive, so a height of exactly 0 skips it.
   */
  private var heightInDpThresholdValue = 0

  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-greater\$cond\$if\$val-heightInDp\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
    offset = 8116
  )
  fun `Int$arg_1$call_greater$cond$if$val_heightInDp$fun_$anonymous$$arg_3$call_Row$fun_MinimizedMeetingViewControls$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      heightInDpThresholdValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::heightInDpThresholdValue
      val cachedState = heightInDpThresholdState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Int\$arg-1\$call-greater\$cond\$if\$val-heightInDp\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-MinimizedMeetingViewControls\$class-MinimizedViewControlsCompose",
          field.get()
        )
        heightInDpThresholdState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * A class-level Int literal of MinimizedViewControlsCompose. Its annotation carries an offset
   * unlike the others, so tooling sees it as not tied to one expression.
   */
  private var classLevelIntValue = 8

  @LiveLiteralInfo(key = "Int\$class-MinimizedViewControlsCompose", offset = -1)
  fun `Int$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      classLevelIntValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::classLevelIntValue
      val cachedState = classLevelIntState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Int\$class-MinimizedViewControlsCompose",
          field.get()
        )
        classLevelIntState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Default for the defStyleAttr constructor parameter. With 0, no default style attribute is
   * applied through this parameter.
   */
  private var defStyleAttrValue = 0

  @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-MinimizedViewControlsCompose", offset = 1866)
  fun `Int$param_defStyleAttr$class_MinimizedViewControlsCompose`(): Int {
    return if (!isLiveLiteralsEnabled) {
      defStyleAttrValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::defStyleAttrValue
      val cachedState = defStyleAttrState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "Int\$param-defStyleAttr\$class-MinimizedViewControlsCompose",
          field.get()
        )
        defStyleAttrState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Text handed to the preview's expertInfoCredentials setter.
   */
  private var expertInfoCredentialsValue = "Tax Expert for 20 years"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-\$set-expertInfoCredentials\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13322
  )
  fun `String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      expertInfoCredentialsValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::expertInfoCredentialsValue
      val cachedState = expertInfoCredentialsState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "String\$arg-0\$call-\$set-expertInfoCredentials\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        expertInfoCredentialsState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Text handed to the preview's expertInfoName setter.
   */
  private var expertInfoNameValue = "Montgomery"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-\$set-expertInfoName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13277
  )
  fun `String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      expertInfoNameValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::expertInfoNameValue
      val cachedState = expertInfoNameState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "String\$arg-0\$call-\$set-expertInfoName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        expertInfoNameState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Message printed by the preview's first callback, at argument index 0. Each println literal
   * below has its own key, numbered by callback argument index 0 to 6.
   */
  private var audioClickedMessageValue = "Audio clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-0\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13473
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_0$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      audioClickedMessageValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::audioClickedMessageValue
      val cachedState = audioClickedMessageState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-0\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        audioClickedMessageState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Message printed by the preview callback at argument index 1.
   */
  private var muteClickedMessageValue = "Mute clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13551
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      muteClickedMessageValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::muteClickedMessageValue
      val cachedState = muteClickedMessageState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        muteClickedMessageState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Message printed by the preview callback at argument index 2.
   */
  private var endShareClickedMessageValue = "End share clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13627
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      endShareClickedMessageValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::endShareClickedMessageValue
      val cachedState = endShareClickedMessageState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        endShareClickedMessageState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Message printed by the preview callback at argument index 3.
   */
  private var leaveClickedMessageValue = "Leave clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13711
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      leaveClickedMessageValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::leaveClickedMessageValue
      val cachedState = leaveClickedMessageState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        leaveClickedMessageState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Message printed by the preview callback at argument index 4.
   */
  private var stopSharingClickedMessageValue = "Stop sharing clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13789
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_4$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      stopSharingClickedMessageValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::stopSharingClickedMessageValue
      val cachedState = stopSharingClickedMessageState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-4\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        stopSharingClickedMessageState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Message printed by the preview callback at argument index 5.
   */
  private var audioMenuDismissedMessageValue = "Audio menu dismissed"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13875
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_5$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      audioMenuDismissedMessageValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::audioMenuDismissedMessageValue
      val cachedState = audioMenuDismissedMessageState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-5\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        audioMenuDismissedMessageState = newState
        newState
      } else cachedState
      state.value
    }
  }

  /**
   * Message printed by the preview callback at argument index 6, the last one numbered.
   */
  private var moreMenuOptionClickedMessageValue = "More menu option clicked"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
    offset = 13960
  )
  fun `String$arg_0$call_println$fun_$anonymous$$arg_6$call_MinimizedMeetingViewControls$fun_MinimizedViewControlsComposePreview`(): String {
    return if (!isLiveLiteralsEnabled) {
      moreMenuOptionClickedMessageValue
    } else {
      // Seeded from the backing var only when no State exists yet.
      val field = this::moreMenuOptionClickedMessageValue
      val cachedState = moreMenuOptionClickedMessageState
      val state = if (cachedState == null) {
        val newState = liveLiteral(
          "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-6\$call-MinimizedMeetingViewControls\$fun-MinimizedViewControlsComposePreview",
          field.get()
        )
        moreMenuOptionClickedMessageState = newState
        newState
      } else cachedState
      state.value
    }
  }
}
