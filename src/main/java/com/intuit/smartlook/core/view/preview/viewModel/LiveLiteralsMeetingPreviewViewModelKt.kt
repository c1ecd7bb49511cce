/*
 * Holds nine Boolean, two Int, one Long and nine String constants, each read through its own
 * getter on one singleton object. Every constant has a private plain field with its default and a
 * nullable State field that starts as null. A getter first checks isLiveLiteralsEnabled. When it
 * is false, the getter returns the plain field. When it is true, the first call passes the
 * constant's key and plain value to liveLiteral and stores the returned State, and every later
 * call returns that State's value. No call order is needed; the State fields fill in one at a time
 * as their getters first run with live literals on.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.preview.viewModel

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of MeetingPreviewViewModel; when live literals are enabled each value is read
// through a lazily created State so it can be edited at runtime.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/viewModel/MeetingPreviewViewModel.kt")
internal object `LiveLiterals$MeetingPreviewViewModelKt` {
  /**
   * The plain fields hold each constant's default. No shown code assigns them after
   * initialization. A getter returns its plain field whenever live literals are off, and passes it
   * to liveLiteral as the starting value on its first enabled call.
   */
  private var `Boolean$arg_0$call_$set_value$$fun_resetViewModelData$class_MeetingPreviewViewModel`: Boolean = true
  private var `Boolean$arg_0$call_$set_value$_1$fun_resetViewModelData$class_MeetingPreviewViewModel`: Boolean = true
  private var `Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`: Boolean = false
  private var `Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$_4$fun_resetViewModelData$class_MeetingPreviewViewModel`: Boolean = false
  private var `Boolean$arg_0$call_updateShowPreviewView$fun_onActivityChange$class_MeetingPreviewViewModel`: Boolean = true
  private var `Boolean$branch$when$arg_1$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`: Boolean = true
  private var `Boolean$branch$when$arg_4$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`: Boolean = false
  private var `Boolean$else$if$fun_getCameraStatus$class_MeetingPreviewViewModel`: Boolean = false
  private var `Boolean$else$if$val_tmp4_isTurnedBackCamera$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_fetchVideoPreferencesData$class_MeetingPreviewViewModel`:
      Boolean = false
  /**
   * Starts at 8. With live literals off, its getter returns 8, and the same 8 seeds its State on
   * the first enabled read.
   */
  private var `Int$class_MeetingPreviewViewModel`: Int = 8
  private var `Int$param_selectedIndex$fun_fetchInputAudioDevices$class_MeetingPreviewViewModel`: Int = 0
  /**
   * Typed Long, so its getter returns Long and its cached State is a State<Long>.
   */
  private var `Long$arg_1$call_EQEQ$else$fun_isMeetingPreviewAutoTimerDisabled$class_MeetingPreviewViewModel`: Long = 0L
  private var `String$1$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`: String = " "
  /**
   * With live literals off, its getter returns exactly "Invalid Url". When they are on, this text
   * becomes the starting value of its State.
   */
  private var `String$arg_0$call_println$catch$fun_openUrl$class_MeetingPreviewViewModel`: String = "Invalid Url"
  private var `String$branch$when$0$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`:
      String = ""
  private var `String$branch$when$0$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`:
      String = ""
  private var `String$branch$when$1$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`:
      String = ""
  private var `String$branch$when$2$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`:
      String = ""
  private var `String$branch$when$arg_1$call_beaconAudioOptionSelection$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`:
      String = ""
  private var `String$branch$when$fun_getUserProfileName$class_MeetingPreviewViewModel`:
      String = ""
  private var `String$branch$when$fun_getUserProfileShortName$class_MeetingPreviewViewModel`:
      String = ""
  /**
   * Each State field caches the State returned by liveLiteral for the plain field that has the
   * same name after the State$ prefix. Null means its getter has not yet run with live literals
   * on.
   */
  private var `State$Boolean$arg_0$call_$set_value$$fun_resetViewModelData$class_MeetingPreviewViewModel`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_$set_value$_1$fun_resetViewModelData$class_MeetingPreviewViewModel`:
      State<Boolean>? = null
  private
      var `State$Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`:
      State<Boolean>? = null
  private
      var `State$Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$_4$fun_resetViewModelData$class_MeetingPreviewViewModel`:
      State<Boolean>? = null
  private var `State$Boolean$arg_0$call_updateShowPreviewView$fun_onActivityChange$class_MeetingPreviewViewModel`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when$arg_1$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when$arg_4$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`:
      State<Boolean>? = null
  private var `State$Boolean$else$if$fun_getCameraStatus$class_MeetingPreviewViewModel`:
      State<Boolean>? = null
  private
      var `State$Boolean$else$if$val_tmp4_isTurnedBackCamera$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_fetchVideoPreferencesData$class_MeetingPreviewViewModel`:
      State<Boolean>? = null
  /**
   * The Int and Long State fields match the return types of their getters, so reading state.value
   * needs no cast.
   */
  private var `State$Int$class_MeetingPreviewViewModel`: State<Int>? = null
  private
      var `State$Int$param_selectedIndex$fun_fetchInputAudioDevices$class_MeetingPreviewViewModel`:
      State<Int>? = null
  private
      var `State$Long$arg_1$call_EQEQ$else$fun_isMeetingPreviewAutoTimerDisabled$class_MeetingPreviewViewModel`:
      State<Long>? = null
  private
      var `State$String$1$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`:
      State<String>? = null
  private var `State$String$arg_0$call_println$catch$fun_openUrl$class_MeetingPreviewViewModel`:
      State<String>? = null
  private
      var `State$String$branch$when$0$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`:
      State<String>? = null
  private
      var `State$String$branch$when$0$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`:
      State<String>? = null
  private
      var `State$String$branch$when$1$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`:
      State<String>? = null
  private
      var `State$String$branch$when$2$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`:
      State<String>? = null
  private
      var `State$String$branch$when$arg_1$call_beaconAudioOptionSelection$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`:
      State<String>? = null
  private var `State$String$branch$when$fun_getUserProfileName$class_MeetingPreviewViewModel`:
      State<String>? = null
  private var `State$String$branch$when$fun_getUserProfileShortName$class_MeetingPreviewViewModel`:
      State<String>? = null

  /**
   * Default true. Traced with live literals on: the first call finds the State field null, builds
   * a State from true, stores it and returns true. Later calls skip creation and return whatever
   * that State holds.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-value\$\$fun-resetViewModelData\$class-MeetingPreviewViewModel", offset = 19651)
  fun `Boolean$arg_0$call_$set_value$$fun_resetViewModelData$class_MeetingPreviewViewModel`():
      Boolean {
    // The flag is checked on every call, not once. Turning live literals off later makes the
    // getter fall back to the plain field even after a State was cached.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_value$$fun_resetViewModelData$class_MeetingPreviewViewModel`
    }
    // The field is copied into a local because Kotlin will not smart-cast a mutable property. It
    // does smart-cast this local to non-null after the if block, which lets the final return read
    // state.value without a null check.
    var state = `State$Boolean$arg_0$call_$set_value$$fun_resetViewModelData$class_MeetingPreviewViewModel`
    // Null means no State exists yet, so creation is lazy: a literal never read while live
    // literals are on never gets a State.
    if (state == null) {
      // This key string must stay identical to the key in the annotation above. The \$ escapes
      // keep each dollar sign as a plain character instead of starting a string template.
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-value\$\$fun-resetViewModelData\$class-MeetingPreviewViewModel",
          `Boolean$arg_0$call_$set_value$$fun_resetViewModelData$class_MeetingPreviewViewModel`)
      // Storing the State makes creation happen once; without this write, every call would call
      // liveLiteral again.
      `State$Boolean$arg_0$call_$set_value$$fun_resetViewModelData$class_MeetingPreviewViewModel` =
          state
    }
    // The value is read through the State, so a value that State holds later is returned here
    // instead of the plain default.
    return state.value
  }

  /**
   * Default true. This getter reads and writes only its own plain and State fields. Pointing it at
   * another literal's State field would make two literals return one shared value.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-value\$-1\$fun-resetViewModelData\$class-MeetingPreviewViewModel", offset = 19698)
  fun `Boolean$arg_0$call_$set_value$_1$fun_resetViewModelData$class_MeetingPreviewViewModel`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_value$_1$fun_resetViewModelData$class_MeetingPreviewViewModel`
    }
    var state =
        `State$Boolean$arg_0$call_$set_value$_1$fun_resetViewModelData$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-\$set-value\$-1\$fun-resetViewModelData\$class-MeetingPreviewViewModel",
          `Boolean$arg_0$call_$set_value$_1$fun_resetViewModelData$class_MeetingPreviewViewModel`)
      `State$Boolean$arg_0$call_$set_value$_1$fun_resetViewModelData$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Default false. With live literals off, every call returns false. With them on, the State is
   * built from false on the first read, and after that the result follows the State, not the plain
   * field.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-copy\$fun-\$anonymous\$\$arg-0\$call-run\$arg-0\$call-\$set-value\$\$fun-chooseInputAudioDevice\$class-MeetingPreviewViewModel", offset = 21071)
  fun `Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`
    }
    var state =
        `State$Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`
    // Once the State field is set, this block is skipped, so liveLiteral is not called again for
    // this literal.
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-copy\$fun-\$anonymous\$\$arg-0\$call-run\$arg-0\$call-\$set-value\$\$fun-chooseInputAudioDevice\$class-MeetingPreviewViewModel",
          `Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`)
      `State$Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Default false, with its own key and State field apart from the other false literals. A value
   * held by this key's State leaves those getters unaffected.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-copy\$fun-\$anonymous\$\$arg-0\$call-run\$arg-0\$call-\$set-value\$-4\$fun-resetViewModelData\$class-MeetingPreviewViewModel", offset = 19984)
  fun `Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$_4$fun_resetViewModelData$class_MeetingPreviewViewModel`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$_4$fun_resetViewModelData$class_MeetingPreviewViewModel`
    }
    var state =
        `State$Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$_4$fun_resetViewModelData$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-copy\$fun-\$anonymous\$\$arg-0\$call-run\$arg-0\$call-\$set-value\$-4\$fun-resetViewModelData\$class-MeetingPreviewViewModel",
          `Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$_4$fun_resetViewModelData$class_MeetingPreviewViewModel`)
      `State$Boolean$arg_0$call_copy$fun_$anonymous$$arg_0$call_run$arg_0$call_$set_value$_4$fun_resetViewModelData$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Default true. A cached State outlives a later switch of isLiveLiteralsEnabled to false. The
   * getter then ignores the State and returns the plain field, and uses the State again if the
   * flag turns back on.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-updateShowPreviewView\$fun-onActivityChange\$class-MeetingPreviewViewModel", offset = 24665)
  fun `Boolean$arg_0$call_updateShowPreviewView$fun_onActivityChange$class_MeetingPreviewViewModel`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_updateShowPreviewView$fun_onActivityChange$class_MeetingPreviewViewModel`
    }
    var state =
        `State$Boolean$arg_0$call_updateShowPreviewView$fun_onActivityChange$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-0\$call-updateShowPreviewView\$fun-onActivityChange\$class-MeetingPreviewViewModel",
          `Boolean$arg_0$call_updateShowPreviewView$fun_onActivityChange$class_MeetingPreviewViewModel`)
      // No shown code clears a State field once it is set, so the cached State stays for as long
      // as the object does.
      `State$Boolean$arg_0$call_updateShowPreviewView$fun_onActivityChange$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Default true. Because the object is a singleton, the first enabled call from any caller
   * creates the State, and every later caller reads that same State.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$arg-1\$call-\$init\$\$val-meetingPreferenceData\$fun-saveMeetingPreviewData\$class-MeetingPreviewViewModel", offset = 17376)
  fun `Boolean$branch$when$arg_1$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$arg_1$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`
    }
    var state =
        `State$Boolean$branch$when$arg_1$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`
    if (state == null) {
      // The generic type of liveLiteral is fixed by the plain field passed as the second argument,
      // giving a State<Boolean> here.
      state = liveLiteral(
          "Boolean\$branch\$when\$arg-1\$call-\$init\$\$val-meetingPreferenceData\$fun-saveMeetingPreviewData\$class-MeetingPreviewViewModel",
          `Boolean$branch$when$arg_1$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`)
      `State$Boolean$branch$when$arg_1$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Default false. It is kept under a key separate from the true literal above, so each can hold a
   * different value at runtime.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$arg-4\$call-\$init\$\$val-meetingPreferenceData\$fun-saveMeetingPreviewData\$class-MeetingPreviewViewModel", offset = 17673)
  fun `Boolean$branch$when$arg_4$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$arg_4$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`
    }
    var state =
        `State$Boolean$branch$when$arg_4$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when\$arg-4\$call-\$init\$\$val-meetingPreferenceData\$fun-saveMeetingPreviewData\$class-MeetingPreviewViewModel",
          `Boolean$branch$when$arg_4$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel`)
      `State$Boolean$branch$when$arg_4$call_$init$$val_meetingPreferenceData$fun_saveMeetingPreviewData$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Default false. The annotation spans two lines but still carries the key, which must match the
   * string passed to liveLiteral below.
   */
  @LiveLiteralInfo(key = "Boolean\$else\$if\$fun-getCameraStatus\$class-MeetingPreviewViewModel",
      offset = 7359)
  fun `Boolean$else$if$fun_getCameraStatus$class_MeetingPreviewViewModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$else$if$fun_getCameraStatus$class_MeetingPreviewViewModel`
    }
    var state =
        `State$Boolean$else$if$fun_getCameraStatus$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$else\$if\$fun-getCameraStatus\$class-MeetingPreviewViewModel",
          `Boolean$else$if$fun_getCameraStatus$class_MeetingPreviewViewModel`)
      `State$Boolean$else$if$fun_getCameraStatus$class_MeetingPreviewViewModel` = state
    }
    return state.value
  }

  /**
   * Traced with live literals off, three calls return false, false, false and the State field
   * stays null. With them on, the first call sets the State field and the next two skip the if
   * block.
   */
  @LiveLiteralInfo(key = "Boolean\$else\$if\$val-tmp4_isTurnedBackCamera\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-fetchVideoPreferencesData\$class-MeetingPreviewViewModel",
      offset = 6529)
  fun `Boolean$else$if$val_tmp4_isTurnedBackCamera$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_fetchVideoPreferencesData$class_MeetingPreviewViewModel`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$else$if$val_tmp4_isTurnedBackCamera$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_fetchVideoPreferencesData$class_MeetingPreviewViewModel`
    }
    var state =
        `State$Boolean$else$if$val_tmp4_isTurnedBackCamera$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_fetchVideoPreferencesData$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$else\$if\$val-tmp4_isTurnedBackCamera\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-fetchVideoPreferencesData\$class-MeetingPreviewViewModel",
          `Boolean$else$if$val_tmp4_isTurnedBackCamera$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_fetchVideoPreferencesData$class_MeetingPreviewViewModel`)
      `State$Boolean$else$if$val_tmp4_isTurnedBackCamera$arg_0$call_$set_value$$fun_$anonymous$$arg_2$call_launch$fun_fetchVideoPreferencesData$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Default 8. Off, it returns 8. On, the first call creates a State<Int> from 8 and returns 8; if
   * that State later holds 12, the next call returns 12 while the plain field still holds 8.
   */
  @LiveLiteralInfo(key = "Int\$class-MeetingPreviewViewModel", offset = -1)
  fun `Int$class_MeetingPreviewViewModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_MeetingPreviewViewModel`
    }
    var state = `State$Int$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral("Int\$class-MeetingPreviewViewModel", `Int$class_MeetingPreviewViewModel`)
      `State$Int$class_MeetingPreviewViewModel` = state
    }
    return state.value
  }

  /**
   * Default 0. The caller always gets a plain Int, because the State is unwrapped here and the
   * enabled check stays inside the getter.
   */
  @LiveLiteralInfo(key = "Int\$param-selectedIndex\$fun-fetchInputAudioDevices\$class-MeetingPreviewViewModel",
      offset = 20373)
  fun `Int$param_selectedIndex$fun_fetchInputAudioDevices$class_MeetingPreviewViewModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param_selectedIndex$fun_fetchInputAudioDevices$class_MeetingPreviewViewModel`
    }
    var state = `State$Int$param_selectedIndex$fun_fetchInputAudioDevices$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "Int\$param-selectedIndex\$fun-fetchInputAudioDevices\$class-MeetingPreviewViewModel",
          `Int$param_selectedIndex$fun_fetchInputAudioDevices$class_MeetingPreviewViewModel`
      )
      `State$Int$param_selectedIndex$fun_fetchInputAudioDevices$class_MeetingPreviewViewModel` = state
    }
    return state.value
  }

  /**
   * Default 0L. The returned Long comes from the plain field when live literals are off and from
   * the cached State<Long> when they are on.
   */
  @LiveLiteralInfo(key = "Long\$arg-1\$call-EQEQ\$else\$fun-isMeetingPreviewAutoTimerDisabled\$class-MeetingPreviewViewModel",
      offset = 19428)
  fun `Long$arg_1$call_EQEQ$else$fun_isMeetingPreviewAutoTimerDisabled$class_MeetingPreviewViewModel`():
      Long {
    if (!isLiveLiteralsEnabled) {
      return `Long$arg_1$call_EQEQ$else$fun_isMeetingPreviewAutoTimerDisabled$class_MeetingPreviewViewModel`
    }
    var state =
        `State$Long$arg_1$call_EQEQ$else$fun_isMeetingPreviewAutoTimerDisabled$class_MeetingPreviewViewModel`
    if (state == null) {
      // The plain field is passed rather than a fresh 0L, so the State starts from whatever the
      // field holds at the moment of creation.
      state = liveLiteral(
          "Long\$arg-1\$call-EQEQ\$else\$fun-isMeetingPreviewAutoTimerDisabled\$class-MeetingPreviewViewModel",
          `Long$arg_1$call_EQEQ$else$fun_isMeetingPreviewAutoTimerDisabled$class_MeetingPreviewViewModel`)
      `State$Long$arg_1$call_EQEQ$else$fun_isMeetingPreviewAutoTimerDisabled$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Default is a single space. Off, each call returns that one-character string. On, the first
   * call creates the State from it and caches the State for later calls.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileName\$class-MeetingPreviewViewModel",
      offset = 18804)
  fun `String$1$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`
    }
    var state =
        `State$String$1$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "String\$1\$str\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileName\$class-MeetingPreviewViewModel",
          `String$1$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`)
      `State$String$1$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Default "Invalid Url". On, it returns the text held by the cached State, which starts as
   * "Invalid Url" and differs only if the State for this key comes to hold other text.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-println\$catch\$fun-openUrl\$class-MeetingPreviewViewModel",
      offset = 15517)
  fun `String$arg_0$call_println$catch$fun_openUrl$class_MeetingPreviewViewModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_println$catch$fun_openUrl$class_MeetingPreviewViewModel`
    }
    var state =
        `State$String$arg_0$call_println$catch$fun_openUrl$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-println\$catch\$fun-openUrl\$class-MeetingPreviewViewModel",
          `String$arg_0$call_println$catch$fun_openUrl$class_MeetingPreviewViewModel`)
      `State$String$arg_0$call_println$catch$fun_openUrl$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * Several String literals have keys that differ only by an index or one segment. Each key is
   * distinct, so each getter owns its own State even where two plain fields start with equal text.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$0\$str\$\$\$this\$call-uppercase\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileShortName\$class-MeetingPreviewViewModel",
      offset = 19015)
  fun `String$branch$when$0$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$0$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`
    }
    var state =
        `State$String$branch$when$0$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "String\$branch\$when\$0\$str\$\$\$this\$call-uppercase\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileShortName\$class-MeetingPreviewViewModel",
          `String$branch$when$0$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`)
      `State$String$branch$when$0$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * The String is returned exactly as the State or plain field holds it; no shown getter trims,
   * joins or otherwise changes the text.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$0\$str\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileName\$class-MeetingPreviewViewModel",
      offset = 18801)
  fun `String$branch$when$0$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$0$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`
    }
    var state =
        `State$String$branch$when$0$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "String\$branch\$when\$0\$str\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileName\$class-MeetingPreviewViewModel",
          `String$branch$when$0$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`)
      `State$String$branch$when$0$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * The key here differs from the one above only by its index segment. Copying a getter without
   * updating both the key and the two field names would tie two literals together.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$1\$str\$\$\$this\$call-uppercase\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileShortName\$class-MeetingPreviewViewModel",
      offset = 19050)
  fun `String$branch$when$1$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$1$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`
    }
    var state =
        `State$String$branch$when$1$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "String\$branch\$when\$1\$str\$\$\$this\$call-uppercase\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileShortName\$class-MeetingPreviewViewModel",
          `String$branch$when$1$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel`)
      `State$String$branch$when$1$str$$$this$call_uppercase$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileShortName$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * The getter takes no arguments, and its only side effect is filling its State field on the
   * first enabled call.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$2\$str\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileName\$class-MeetingPreviewViewModel",
      offset = 18822)
  fun `String$branch$when$2$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$2$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`
    }
    var state =
        `State$String$branch$when$2$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "String\$branch\$when\$2\$str\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp2_elvis_lhs\$fun-getUserProfileName\$class-MeetingPreviewViewModel",
          `String$branch$when$2$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel`)
      `State$String$branch$when$2$str$fun_$anonymous$$arg_0$call_let$else$when$val_tmp2_elvis_lhs$fun_getUserProfileName$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * If this State field is still null after calls have been made, those calls all ran with live
   * literals off.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-1\$call-beaconAudioOptionSelection\$fun-chooseInputAudioDevice\$class-MeetingPreviewViewModel",
      offset = 21374)
  fun `String$branch$when$arg_1$call_beaconAudioOptionSelection$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_beaconAudioOptionSelection$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`
    }
    var state =
        `State$String$branch$when$arg_1$call_beaconAudioOptionSelection$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "String\$branch\$when\$arg-1\$call-beaconAudioOptionSelection\$fun-chooseInputAudioDevice\$class-MeetingPreviewViewModel",
          `String$branch$when$arg_1$call_beaconAudioOptionSelection$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel`)
      `State$String$branch$when$arg_1$call_beaconAudioOptionSelection$fun_chooseInputAudioDevice$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * The key uses hyphens where the identifier uses underscores. The key, not the identifier, is
   * what liveLiteral receives, so only the key has to match the annotation.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$fun-getUserProfileName\$class-MeetingPreviewViewModel",
      offset = 18840)
  fun `String$branch$when$fun_getUserProfileName$class_MeetingPreviewViewModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$fun_getUserProfileName$class_MeetingPreviewViewModel`
    }
    var state =
        `State$String$branch$when$fun_getUserProfileName$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "String\$branch\$when\$fun-getUserProfileName\$class-MeetingPreviewViewModel",
          `String$branch$when$fun_getUserProfileName$class_MeetingPreviewViewModel`)
      `State$String$branch$when$fun_getUserProfileName$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }

  /**
   * As in every getter of this object, a false flag makes the getter return its plain field.
   * Turning live literals off therefore brings back every default without touching any cached
   * State.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$fun-getUserProfileShortName\$class-MeetingPreviewViewModel",
      offset = 19121)
  fun `String$branch$when$fun_getUserProfileShortName$class_MeetingPreviewViewModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$fun_getUserProfileShortName$class_MeetingPreviewViewModel`
    }
    var state =
        `State$String$branch$when$fun_getUserProfileShortName$class_MeetingPreviewViewModel`
    if (state == null) {
      state = liveLiteral(
          "String\$branch\$when\$fun-getUserProfileShortName\$class-MeetingPreviewViewModel",
          `String$branch$when$fun_getUserProfileShortName$class_MeetingPreviewViewModel`)
      `State$String$branch$when$fun_getUserProfileShortName$class_MeetingPreviewViewModel` =
          state
    }
    return state.value
  }
}
