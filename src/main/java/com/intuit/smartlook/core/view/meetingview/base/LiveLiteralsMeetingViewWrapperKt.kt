/*
 * Supplies the literals keyed to MeetingViewWrapper, eleven Booleans and ten Strings. Each has a
 * private default, a nullable State cache declared at the bottom, and an accessor of the same
 * name. With live literals off, an accessor returns its default and leaves its cache null. With
 * them on, the first call obtains a State from liveLiteral under the key also written in its
 * @LiveLiteralInfo and stores it, and every later call returns that State's value. Every key is
 * distinct, so no two accessors share a State.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.view.meetingview.base

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Editable literals of MeetingViewWrapper.kt; each accessor returns the compiled value unless live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/base/MeetingViewWrapper.kt")
internal object `LiveLiterals$MeetingViewWrapperKt` {
  /**
   * Default true for the first of two dropMeetingFlow argument keys. The other, under
   * onMeetingFailed, also holds true yet gets its own State, so an edit to one never reaches the
   * other.
   */
  private var `Boolean$arg_0$call_dropMeetingFlow$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`: Boolean = true

  /**
   * The key string is repeated verbatim in the liveLiteral call below; the two must stay identical
   * for an edit aimed at this annotation to reach the State this accessor reads.
   */
  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-dropMeetingFlow\$fun-onAutoJoinOnChimeFailure\$class-MeetingViewWrapper",
    offset = 22781
  )
  /**
   * Example: disabled, it returns true with the cache left null. Enabled, the first call stores a
   * State seeded with true and returns true; once the tooling sets false, the next call returns
   * false.
   */
  fun `Boolean$arg_0$call_dropMeetingFlow$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`(): Boolean {
    // Checked on every call, so the result can switch from the default to the State's value
    // between two calls if the flag turns on.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_dropMeetingFlow$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`
    }
    // Read into a local because a mutable property cannot be smart-cast; after the null check, the
    // local is a non-null State<Boolean>.
    var state = `State$Boolean$arg_0$call_dropMeetingFlow$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`
    if (state == null) {
      // Passes the annotation's dash-form key together with the default, which becomes the State's
      // starting value.
      state = liveLiteral(
        "Boolean\$arg-0\$call-dropMeetingFlow\$fun-onAutoJoinOnChimeFailure\$class-MeetingViewWrapper",
        `Boolean$arg_0$call_dropMeetingFlow$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`
      )
      // Storing the State makes later enabled calls skip liveLiteral and read this same State.
      `State$Boolean$arg_0$call_dropMeetingFlow$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default true under onMeetingFailed; same value as the entry above, but a separate key and
   * cache.
   */
  private var `Boolean$arg_0$call_dropMeetingFlow$fun_onMeetingFailed$class_MeetingViewWrapper`: Boolean = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-dropMeetingFlow\$fun-onMeetingFailed\$class-MeetingViewWrapper",
    offset = 20628
  )
  /**
   * Returns true while disabled; otherwise it returns the cached State's value, which starts at
   * true.
   */
  fun `Boolean$arg_0$call_dropMeetingFlow$fun_onMeetingFailed$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_dropMeetingFlow$fun_onMeetingFailed$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$arg_0$call_dropMeetingFlow$fun_onMeetingFailed$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-dropMeetingFlow\$fun-onMeetingFailed\$class-MeetingViewWrapper",
        `Boolean$arg_0$call_dropMeetingFlow$fun_onMeetingFailed$class_MeetingViewWrapper`
      )
      `State$Boolean$arg_0$call_dropMeetingFlow$fun_onMeetingFailed$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default true for the endScreenShareSession argument inside cleanUpScreenshare; it seeds its
   * State on the first enabled read.
   */
  private var `Boolean$arg_0$call_endScreenShareSession$fun_cleanUpScreenshare$class_MeetingViewWrapper`: Boolean = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-endScreenShareSession\$fun-cleanUpScreenshare\$class-MeetingViewWrapper",
    offset = 24942
  )
  /**
   * Same flag check, lazy creation and cache write as every accessor here; the result stays true
   * until an edit arrives for this key.
   */
  fun `Boolean$arg_0$call_endScreenShareSession$fun_cleanUpScreenshare$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_endScreenShareSession$fun_cleanUpScreenshare$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$arg_0$call_endScreenShareSession$fun_cleanUpScreenshare$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-endScreenShareSession\$fun-cleanUpScreenshare\$class-MeetingViewWrapper",
        `Boolean$arg_0$call_endScreenShareSession$fun_cleanUpScreenshare$class_MeetingViewWrapper`
      )
      `State$Boolean$arg_0$call_endScreenShareSession$fun_cleanUpScreenshare$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default true for the setIsInCall argument inside startMeeting.
   */
  private var `Boolean$arg_0$call_setIsInCall$fun_startMeeting$class_MeetingViewWrapper`: Boolean = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-setIsInCall\$fun-startMeeting\$class-MeetingViewWrapper",
    offset = 15133
  )
  /**
   * Example: enabled and never edited, two calls both return true, the second one reading the
   * State cached by the first.
   */
  fun `Boolean$arg_0$call_setIsInCall$fun_startMeeting$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setIsInCall$fun_startMeeting$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$arg_0$call_setIsInCall$fun_startMeeting$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-setIsInCall\$fun-startMeeting\$class-MeetingViewWrapper",
        `Boolean$arg_0$call_setIsInCall$fun_startMeeting$class_MeetingViewWrapper`
      )
      `State$Boolean$arg_0$call_setIsInCall$fun_startMeeting$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default false. Its key is nested through launch, withContext and the else branch of a when.
   * Each of those segments must stay as written in both the annotation and the liveLiteral call
   * for the two to refer to the same State.
   */
  private var `Boolean$arg_0$call_showMeetingView$else$when$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_startMeeting$class_MeetingViewWrapper`: Boolean = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-showMeetingView\$else\$when\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-startMeeting\$class-MeetingViewWrapper",
    offset = 15966
  )
  /**
   * Returns false while disabled; when enabled, it returns the cached State's value, false until
   * edited.
   */
  fun `Boolean$arg_0$call_showMeetingView$else$when$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_startMeeting$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_showMeetingView$else$when$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_startMeeting$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$arg_0$call_showMeetingView$else$when$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_startMeeting$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-showMeetingView\$else\$when\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-startMeeting\$class-MeetingViewWrapper",
        `Boolean$arg_0$call_showMeetingView$else$when$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_startMeeting$class_MeetingViewWrapper`
      )
      `State$Boolean$arg_0$call_showMeetingView$else$when$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_startMeeting$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default false for the updateShowMeetingView argument in the observeForever lambda of
   * configureShowMeetingObserver.
   */
  private var `Boolean$arg_0$call_updateShowMeetingView$branch$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`: Boolean = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-updateShowMeetingView\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-observeForever\$fun-configureShowMeetingObserver\$class-MeetingViewWrapper",
    offset = 9447
  )
  /**
   * Disabled calls return false; enabled calls read the State that the first such call cached.
   */
  fun `Boolean$arg_0$call_updateShowMeetingView$branch$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_updateShowMeetingView$branch$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$arg_0$call_updateShowMeetingView$branch$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-updateShowMeetingView\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-observeForever\$fun-configureShowMeetingObserver\$class-MeetingViewWrapper",
        `Boolean$arg_0$call_updateShowMeetingView$branch$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`
      )
      `State$Boolean$arg_0$call_updateShowMeetingView$branch$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default true for arg-1 of call-EQEQ in the same observeForever lambda. Its key differs from
   * the entry above in the arg, call and cond segments, so the two never share a State.
   */
  private var `Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`: Boolean = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-observeForever\$fun-configureShowMeetingObserver\$class-MeetingViewWrapper",
    offset = 9332
  )
  /**
   * Example: if the tooling sets this to false, the next enabled call returns false, while the
   * updateShowMeetingView entry above keeps its own value.
   */
  fun `Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-observeForever\$fun-configureShowMeetingObserver\$class-MeetingViewWrapper",
        `Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`
      )
      `State$Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default false for the when branch keyed to shouldShowPreviewScreen inside the launch block of
   * onPermissionsGranted.
   */
  private var `Boolean$branch$when$val_shouldShowPreviewScreen$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onPermissionsGranted$class_MeetingViewWrapper`: Boolean = false

  @LiveLiteralInfo(
    key = "Boolean\$branch\$when\$val-shouldShowPreviewScreen\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onPermissionsGranted\$class-MeetingViewWrapper",
    offset = 14474
  )
  /**
   * Same two paths: false straight from the default when disabled, and the cached State's value
   * when enabled.
   */
  fun `Boolean$branch$when$val_shouldShowPreviewScreen$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onPermissionsGranted$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$val_shouldShowPreviewScreen$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onPermissionsGranted$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$branch$when$val_shouldShowPreviewScreen$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onPermissionsGranted$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$branch\$when\$val-shouldShowPreviewScreen\$fun-\$anonymous\$\$arg-2\$call-launch\$branch\$if\$fun-onPermissionsGranted\$class-MeetingViewWrapper",
        `Boolean$branch$when$val_shouldShowPreviewScreen$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onPermissionsGranted$class_MeetingViewWrapper`
      )
      `State$Boolean$branch$when$val_shouldShowPreviewScreen$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onPermissionsGranted$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default false for the didMeetingFail parameter of cleanUp. This entry and the next two each
   * hold false under a different function segment (cleanUp, cleanUpMeeting, dropMeetingFlow), so
   * each parameter default is edited on its own.
   */
  private var `Boolean$param_didMeetingFail$fun_cleanUp$class_MeetingViewWrapper`: Boolean = false

  @LiveLiteralInfo(
    key = "Boolean\$param-didMeetingFail\$fun-cleanUp\$class-MeetingViewWrapper",
    offset = 24016
  )
  /**
   * Returns false when disabled; when enabled and unedited, the first call caches a State holding
   * false and returns false.
   */
  fun `Boolean$param_didMeetingFail$fun_cleanUp$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_didMeetingFail$fun_cleanUp$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$param_didMeetingFail$fun_cleanUp$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$param-didMeetingFail\$fun-cleanUp\$class-MeetingViewWrapper",
        `Boolean$param_didMeetingFail$fun_cleanUp$class_MeetingViewWrapper`
      )
      `State$Boolean$param_didMeetingFail$fun_cleanUp$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default false for the didMeetingFail parameter of cleanUpMeeting, separate from the cleanUp
   * entry above.
   */
  private var `Boolean$param_didMeetingFail$fun_cleanUpMeeting$class_MeetingViewWrapper`: Boolean = false

  @LiveLiteralInfo(
    key = "Boolean\$param-didMeetingFail\$fun-cleanUpMeeting\$class-MeetingViewWrapper",
    offset = 24157
  )
  /**
   * An edit pushed under this key changes only this accessor's result, leaving the cleanUp and
   * dropMeetingFlow parameter defaults as they were.
   */
  fun `Boolean$param_didMeetingFail$fun_cleanUpMeeting$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_didMeetingFail$fun_cleanUpMeeting$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$param_didMeetingFail$fun_cleanUpMeeting$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$param-didMeetingFail\$fun-cleanUpMeeting\$class-MeetingViewWrapper",
        `Boolean$param_didMeetingFail$fun_cleanUpMeeting$class_MeetingViewWrapper`
      )
      `State$Boolean$param_didMeetingFail$fun_cleanUpMeeting$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default false for the didMeetingFail parameter of dropMeetingFlow. The two dropMeetingFlow
   * argument entries at the top both hold true, under keys with arg-0 rather than param segments.
   */
  private var `Boolean$param_didMeetingFail$fun_dropMeetingFlow$class_MeetingViewWrapper`: Boolean = false

  @LiveLiteralInfo(
    key = "Boolean\$param-didMeetingFail\$fun-dropMeetingFlow\$class-MeetingViewWrapper",
    offset = 23918
  )
  /**
   * Disabled, it returns false; enabled, it returns the cached State's value, created from false
   * on the first call.
   */
  fun `Boolean$param_didMeetingFail$fun_dropMeetingFlow$class_MeetingViewWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_didMeetingFail$fun_dropMeetingFlow$class_MeetingViewWrapper`
    }
    var state = `State$Boolean$param_didMeetingFail$fun_dropMeetingFlow$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$param-didMeetingFail\$fun-dropMeetingFlow\$class-MeetingViewWrapper",
        `Boolean$param_didMeetingFail$fun_dropMeetingFlow$class_MeetingViewWrapper`
      )
      `State$Boolean$param_didMeetingFail$fun_dropMeetingFlow$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default text "Init MeetingView Wrapper : ", including the trailing space. The key names only
   * the class and the log call, with no function segment.
   */
  private var `String$0$str$arg_0$call_log$class_MeetingViewWrapper`: String = "Init MeetingView Wrapper : "

  @LiveLiteralInfo(
    key = "String\$0\$str\$arg-0\$call-log\$class-MeetingViewWrapper",
    offset = 5970
  )
  /**
   * Example: disabled, it returns that text exactly. Enabled, the first call seeds and caches a
   * State with it; if the tooling changes the text, the next call returns the new text.
   */
  fun `String$0$str$arg_0$call_log$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_log$class_MeetingViewWrapper`
    }
    var state = `State$String$0$str$arg_0$call_log$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$arg-0\$call-log\$class-MeetingViewWrapper",
        `String$0$str$arg_0$call_log$class_MeetingViewWrapper`
      )
      `State$String$0$str$arg_0$call_log$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default "Start Meeting : " for the log call in startMeeting; it has its own key, so editing it
   * leaves the class-level log text above unchanged.
   */
  private var `String$0$str$arg_0$call_log$fun_startMeeting$class_MeetingViewWrapper`: String = "Start Meeting : "

  @LiveLiteralInfo(
    key = "String\$0\$str\$arg-0\$call-log\$fun-startMeeting\$class-MeetingViewWrapper",
    offset = 14909
  )
  /**
   * Same lazy path; the matching cache below is typed State<String>? to fit this return type.
   */
  fun `String$0$str$arg_0$call_log$fun_startMeeting$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_log$fun_startMeeting$class_MeetingViewWrapper`
    }
    var state = `State$String$0$str$arg_0$call_log$fun_startMeeting$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$arg-0\$call-log\$fun-startMeeting\$class-MeetingViewWrapper",
        `String$0$str$arg_0$call_log$fun_startMeeting$class_MeetingViewWrapper`
      )
      `State$String$0$str$arg_0$call_log$fun_startMeeting$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default "else executed with state " for the log call in the else branch of the collectLatest
   * lambda; only the else and when key segments separate it from the next entry.
   */
  private var `String$0$str$arg_1$call_log$else$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`: String = "else executed with state "

  @LiveLiteralInfo(
    key = "String\$0\$str\$arg-1\$call-log\$else\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingViewWrapper",
    offset = 8742
  )
  /**
   * Returns the default while disabled; otherwise it returns the value of the State cached on the
   * first enabled call.
   */
  fun `String$0$str$arg_1$call_log$else$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_log$else$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`
    }
    var state = `State$String$0$str$arg_1$call_log$else$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$arg-1\$call-log\$else\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingViewWrapper",
        `String$0$str$arg_1$call_log$else$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`
      )
      `State$String$0$str$arg_1$call_log$else$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default "mMeetingState = " for the log call in the same collectLatest lambda, outside the else
   * branch.
   */
  private var `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`: String = "mMeetingState = "

  @LiveLiteralInfo(
    key = "String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingViewWrapper",
    offset = 6874
  )
  /**
   * Example: enabled and unedited, it returns "mMeetingState = " from the cached State, while the
   * else-branch text above is held in a different State.
   */
  fun `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`
    }
    var state = `State$String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-MeetingViewWrapper",
        `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`
      )
      `State$String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Default text equal to the function segment named in its own key, given as the second argument
   * of a log call.
   */
  private var `String$arg_1$call_log$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`: String = "onAutoJoinOnChimeFailure"

  @LiveLiteralInfo(
    key = "String\$arg-1\$call-log\$fun-onAutoJoinOnChimeFailure\$class-MeetingViewWrapper",
    offset = 22713
  )
  /**
   * Disabled, it returns the default directly; enabled, it reads the State cached on first use.
   */
  fun `String$arg_1$call_log$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_log$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`
    }
    var state = `State$String$arg_1$call_log$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-1\$call-log\$fun-onAutoJoinOnChimeFailure\$class-MeetingViewWrapper",
        `String$arg_1$call_log$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`
      )
      `State$String$arg_1$call_log$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Empty default for the second argument keyed to beaconMeetingEndedByExpert in
   * onMeetingEndedByExpert.
   */
  private var `String$branch$when$arg_1$call_beaconMeetingEndedByExpert$fun_onMeetingEndedByExpert$class_MeetingViewWrapper`: String = ""

  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-1\$call-beaconMeetingEndedByExpert\$fun-onMeetingEndedByExpert\$class-MeetingViewWrapper",
    offset = 21387
  )
  /**
   * Seeds its State with the empty default on the first enabled call, just as for non-empty
   * strings.
   */
  fun `String$branch$when$arg_1$call_beaconMeetingEndedByExpert$fun_onMeetingEndedByExpert$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_beaconMeetingEndedByExpert$fun_onMeetingEndedByExpert$class_MeetingViewWrapper`
    }
    var state = `State$String$branch$when$arg_1$call_beaconMeetingEndedByExpert$fun_onMeetingEndedByExpert$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-beaconMeetingEndedByExpert\$fun-onMeetingEndedByExpert\$class-MeetingViewWrapper",
        `String$branch$when$arg_1$call_beaconMeetingEndedByExpert$fun_onMeetingEndedByExpert$class_MeetingViewWrapper`
      )
      `State$String$branch$when$arg_1$call_beaconMeetingEndedByExpert$fun_onMeetingEndedByExpert$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Empty default for the beaconMeetingJoinSuccess argument in the let lambda of trackMeetingJoin.
   */
  private var `String$branch$when$arg_1$call_beaconMeetingJoinSuccess$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingJoin$class_MeetingViewWrapper`: String = ""

  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-1\$call-beaconMeetingJoinSuccess\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-trackMeetingJoin\$class-MeetingViewWrapper",
    offset = 25326
  )
  /**
   * Disabled calls return the default; enabled calls read the State that the first one cached.
   */
  fun `String$branch$when$arg_1$call_beaconMeetingJoinSuccess$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingJoin$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_beaconMeetingJoinSuccess$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingJoin$class_MeetingViewWrapper`
    }
    var state = `State$String$branch$when$arg_1$call_beaconMeetingJoinSuccess$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingJoin$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-beaconMeetingJoinSuccess\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-trackMeetingJoin\$class-MeetingViewWrapper",
        `String$branch$when$arg_1$call_beaconMeetingJoinSuccess$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingJoin$class_MeetingViewWrapper`
      )
      `State$String$branch$when$arg_1$call_beaconMeetingJoinSuccess$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingJoin$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Empty default for argument 2 of beaconMeetingJoinFailed in trackErrorWhileJoiningMeeting.
   * Argument 3 of the same call has its own entry next, so the two can be edited apart.
   */
  private var `String$branch$when$arg_2$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`: String = ""

  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-2\$call-beaconMeetingJoinFailed\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-trackErrorWhileJoiningMeeting\$class-MeetingViewWrapper",
    offset = 18656
  )
  /**
   * Example: an edit pushed for the arg-2 key changes this result and leaves the arg-3 accessor
   * below unchanged.
   */
  fun `String$branch$when$arg_2$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_2$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`
    }
    var state = `State$String$branch$when$arg_2$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-2\$call-beaconMeetingJoinFailed\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-trackErrorWhileJoiningMeeting\$class-MeetingViewWrapper",
        `String$branch$when$arg_2$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`
      )
      `State$String$branch$when$arg_2$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Empty default for argument 3 of the same beaconMeetingJoinFailed call in
   * trackErrorWhileJoiningMeeting.
   */
  private var `String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`: String = ""

  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-3\$call-beaconMeetingJoinFailed\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-trackErrorWhileJoiningMeeting\$class-MeetingViewWrapper",
    offset = 18741
  )
  fun `String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`
    }
    var state = `State$String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-3\$call-beaconMeetingJoinFailed\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-trackErrorWhileJoiningMeeting\$class-MeetingViewWrapper",
        `String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`
      )
      `State$String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Empty default for argument 3 of beaconMeetingJoinFailed under trackMeetingAlreadyEnded; the
   * function segment alone separates it from the entry above.
   */
  private var `String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingAlreadyEnded$class_MeetingViewWrapper`: String = ""

  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-3\$call-beaconMeetingJoinFailed\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-trackMeetingAlreadyEnded\$class-MeetingViewWrapper",
    offset = 20094
  )
  /**
   * Returns the default while disabled; otherwise it returns the State cached on first enabled
   * use.
   */
  fun `String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingAlreadyEnded$class_MeetingViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingAlreadyEnded$class_MeetingViewWrapper`
    }
    var state = `State$String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingAlreadyEnded$class_MeetingViewWrapper`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-3\$call-beaconMeetingJoinFailed\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-trackMeetingAlreadyEnded\$class-MeetingViewWrapper",
        `String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingAlreadyEnded$class_MeetingViewWrapper`
      )
      `State$String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingAlreadyEnded$class_MeetingViewWrapper` = state
    }
    return state.value
  }

  /**
   * Cache for the first dropMeetingFlow argument. It is null until the matching accessor's first
   * enabled call and stays null for as long as live literals are off.
   */
  private var `State$Boolean$arg_0$call_dropMeetingFlow$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`: State<Boolean>? =
    null

  private var `State$Boolean$arg_0$call_dropMeetingFlow$fun_onMeetingFailed$class_MeetingViewWrapper`: State<Boolean>? =
    null

  private var `State$Boolean$arg_0$call_endScreenShareSession$fun_cleanUpScreenshare$class_MeetingViewWrapper`: State<Boolean>? =
    null

  private var `State$Boolean$arg_0$call_setIsInCall$fun_startMeeting$class_MeetingViewWrapper`: State<Boolean>? =
    null

  /**
   * Each cache is read and written only by the accessor whose name it repeats after State$.
   */
  private var `State$Boolean$arg_0$call_showMeetingView$else$when$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_startMeeting$class_MeetingViewWrapper`: State<Boolean>? =
    null

  private var `State$Boolean$arg_0$call_updateShowMeetingView$branch$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`: State<Boolean>? =
    null

  private var `State$Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`: State<Boolean>? =
    null

  private var `State$Boolean$branch$when$val_shouldShowPreviewScreen$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onPermissionsGranted$class_MeetingViewWrapper`: State<Boolean>? =
    null

  /**
   * The three didMeetingFail caches start here; each is filled independently, so one can hold a
   * State while the others are still null.
   */
  private var `State$Boolean$param_didMeetingFail$fun_cleanUp$class_MeetingViewWrapper`: State<Boolean>? =
    null

  private var `State$Boolean$param_didMeetingFail$fun_cleanUpMeeting$class_MeetingViewWrapper`: State<Boolean>? =
    null

  private var `State$Boolean$param_didMeetingFail$fun_dropMeetingFlow$class_MeetingViewWrapper`: State<Boolean>? =
    null

  /**
   * First String cache, typed State<String>? to match the String accessors.
   */
  private var `State$String$0$str$arg_0$call_log$class_MeetingViewWrapper`: State<String>? = null

  private var `State$String$0$str$arg_0$call_log$fun_startMeeting$class_MeetingViewWrapper`: State<String>? =
    null

  private var `State$String$0$str$arg_1$call_log$else$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`: State<String>? =
    null

  private var `State$String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`: State<String>? =
    null

  private var `State$String$arg_1$call_log$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`: State<String>? =
    null

  private var `State$String$branch$when$arg_1$call_beaconMeetingEndedByExpert$fun_onMeetingEndedByExpert$class_MeetingViewWrapper`: State<String>? =
    null

  private var `State$String$branch$when$arg_1$call_beaconMeetingJoinSuccess$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingJoin$class_MeetingViewWrapper`: State<String>? =
    null

  private var `State$String$branch$when$arg_2$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`: State<String>? =
    null

  private var `State$String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`: State<String>? =
    null

  /**
   * Last cache; null until the trackMeetingAlreadyEnded accessor first runs with live literals on.
   */
  private var `State$String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingAlreadyEnded$class_MeetingViewWrapper`: State<String>? =
    null
}
