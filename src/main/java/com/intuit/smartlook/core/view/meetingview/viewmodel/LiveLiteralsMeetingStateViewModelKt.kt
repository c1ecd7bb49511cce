/*
 * Serves the Boolean and String literals of MeetingStateViewModel.kt through argument-free
 * functions, each returning either a fixed default or the current value of a Compose State. Each
 * literal has a pair of private fields: a default value and a nullable cached State, and every
 * function reads and writes only its own pair. When isLiveLiteralsEnabled is false a function
 * returns its default and never touches the cache. When it is true, the first call builds a State
 * with liveLiteral from the literal's key and the default, stores it, and later calls read that
 * stored State's value. The key text inside each function matches the key of its LiveLiteralInfo
 * annotation.
 */
package com.intuit.smartlook.core.view.meetingview.viewmodel

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Holds the live literals of MeetingStateViewModel.kt: a default value for each
 * literal and a State created on first use when live literals are enabled.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/viewmodel/MeetingStateViewModel.kt")
object `LiveLiterals$MeetingStateViewModelKt` {
  // default values of the live literals
  private var `expertInfoReceivedFetchProfileDefault`: Boolean = false

  /**
   * Each default is read in two places by its function: it is returned directly while live
   * literals are off, and it is passed to liveLiteral as the starting value when the State is
   * first built.
   */
  private var `expertInfoReceivedFromIceDefault`: Boolean = true

  private var `unableToJoinIfBranchGetActiveDefault`: Boolean = true

  private var `unableToJoinWhenGetActiveDefault`: Boolean = true

  /**
   * Like the fetch-profile and isValidCurrentState defaults, this one is false, while the other
   * eight Boolean defaults are true; a State built from it starts out false.
   */
  private var `unableToJoinWhenOnErrorDefault`: Boolean = false

  private var `unableToJoinBranchGetActiveDefault`: Boolean = true

  private var `meetingActiveCreateConversationDefault`: Boolean = true

  private var `endInteractionTrackJoinErrorDefault`: Boolean = true

  private var `isValidStateBranchIfDefault`: Boolean = true

  private var `onErrorWhenCondDefault`: Boolean = true

  private var `isValidCurrentStateDefault`: Boolean = false

  /**
   * String literals follow the same pattern as the Boolean ones; with live literals off, the
   * joinMeeting function returns exactly this text.
   */
  private var `joinMeetingSuccessLogDefault`: String = "joinMeeting success"

  private var `beaconJoinFailedLogDefault`: String = ""

  private var `customerPresenceLogDefault`: String = "onCustomerPresenceDetected: data = "

  /**
   * The declaration spans two lines, but it holds one string, and the space after the plus sign is
   * part of the value that is returned.
   */
  private var `persistentCallErrorLogDefault`: String =
      "GetDataForPersistentCallUiUseCase Error + "

  private var `persistentCallSuccessLogDefault`: String =
      "GetDataForPersistentCallUiUseCase success :"

  private var `persistentCallConversationLogDefault`: String =
      "GetDataForPersistentCallUiUseCase conversationId :"

  private var `onErrorLogDefault`: String = "Error Occurred"

  private var `publishJoinFailedLogDefault`: String = ""

  // cached State objects of the live literals
  private var `expertInfoReceivedFetchProfileState`: State<Boolean>? = null

  /**
   * Each State field starts null and its function assigns it only while it is still null, on a
   * call made with live literals enabled; no shown code clears it again.
   */
  private var `expertInfoReceivedFromIceState`: State<Boolean>? = null

  /**
   * The field type is State<Boolean> because the default passed to liveLiteral for this literal is
   * a Boolean, and the assignment in the function needs the types to match.
   */
  private
      var `unableToJoinIfBranchGetActiveState`: State<Boolean>? =
      null

  private
      var `unableToJoinWhenGetActiveState`: State<Boolean>? =
      null

  private
      var `unableToJoinWhenOnErrorState`: State<Boolean>? =
      null

  private var `unableToJoinBranchGetActiveState`: State<Boolean>? =
      null

  private
      var `meetingActiveCreateConversationState`: State<Boolean>? = null

  private
      var `endInteractionTrackJoinErrorState`: State<Boolean>? =
      null

  private var `isValidStateBranchIfState`: State<Boolean>? =
      null

  private var `onErrorWhenCondState`: State<Boolean>? =
      null

  private var `isValidCurrentStateState`: State<Boolean>? =
      null

  /**
   * The String literals keep their State in State<String> fields, which match the String defaults
   * handed to liveLiteral.
   */
  private var `joinMeetingSuccessLogState`: State<String>? =
      null

  private var `beaconJoinFailedLogState`: State<String>? = null

  private var `customerPresenceLogState`: State<String>? =
      null

  private var `persistentCallErrorLogState`: State<String>? =
      null

  private var `persistentCallSuccessLogState`: State<String>? =
      null

  private var `persistentCallConversationLogState`: State<String>? =
      null

  private var `onErrorLogState`: State<String>? = null

  private var `publishJoinFailedLogState`: State<String>? =
      null

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsExpertInfoReceived${'$'}${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-fetchExpertProfile${'$'}class-MeetingStateViewModel", offset = 8116)
  fun `Boolean$arg_0$call_$set_mIsExpertInfoReceived$$fun_$anonymous$$arg_2$call_launch$fun_fetchExpertProfile$class_MeetingStateViewModel`():
      Boolean {
    // With the flag off this returns before the cache is read, so the State field stays null and
    // no State is created.
    if(!isLiveLiteralsEnabled) return `expertInfoReceivedFetchProfileDefault`
    // The property is copied into a local because Kotlin cannot smart-cast a mutable property
    // after a null check; one reference serves both the check and the read.
    val tmpState = `expertInfoReceivedFetchProfileState`
    if (tmpState == null) {
      // This is the same text as the LiveLiteralInfo key above, which ties the State created here
      // to the annotated literal.
      val key =
          "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsExpertInfoReceived${'$'}${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-fetchExpertProfile${'$'}class-MeetingStateViewModel"
      // This is reached only on the first enabled call and builds a State seeded with false, so an
      // unedited literal first yields false.
      val tmpValue =
          liveLiteral(
              key,
              `expertInfoReceivedFetchProfileDefault`
          )
      // Storing the State makes every later call take the else branch and skip liveLiteral.
      `expertInfoReceivedFetchProfileState` = tmpValue
      return tmpValue.value
    } else {
      // Later calls read the cached State's current value, so a changed literal shows up without
      // rebuilding anything.
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsExpertInfoReceived${'$'}${'$'}fun-onExpertInfoReceivedFromICE${'$'}class-MeetingStateViewModel", offset = 9556)
  fun `Boolean$arg_0$call_$set_mIsExpertInfoReceived$$fun_onExpertInfoReceivedFromICE$class_MeetingStateViewModel`():
      Boolean {
    // With live literals off, this function returns true every time, because that is the default.
    if(!isLiveLiteralsEnabled) return `expertInfoReceivedFromIceDefault`
    val tmpState = `expertInfoReceivedFromIceState`
    // The cache is null only when no enabled call has reached this function yet; the disabled path
    // has already returned above.
    if (tmpState == null) {
      val key =
          "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsExpertInfoReceived${'$'}${'$'}fun-onExpertInfoReceivedFromICE${'$'}class-MeetingStateViewModel"
      // liveLiteral receives true as the initial value, so the first enabled call returns true
      // unless the State's value has already changed.
      val tmpValue =
          liveLiteral(
              key,
              `expertInfoReceivedFromIceDefault`
          )
      // After this assignment, the local tmpValue and the field refer to the same State.
      `expertInfoReceivedFromIceState` = tmpValue
      return tmpValue.value
    } else {
      // The value comes from the State stored on an earlier enabled call.
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsShowUnableToJoinMeetingDialog${'$'}${'$'}branch${'$'}if${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel", offset = 12432)
  fun `Boolean$arg_0$call_$set_mIsShowUnableToJoinMeetingDialog$$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_getActiveConversations$class_MeetingStateViewModel`():
      Boolean {
    // This literal and the next two getActiveConversations literals each have their own key and
    // cache, even though all three defaults are true.
    if(!isLiveLiteralsEnabled) return `unableToJoinIfBranchGetActiveDefault`
    val tmpState = `unableToJoinIfBranchGetActiveState`
    if (tmpState == null) {
      // The key differs from the next function's key only by the if and branch-1 segments, so each
      // literal gets a separate State.
      val key =
          "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsShowUnableToJoinMeetingDialog${'$'}${'$'}branch${'$'}if${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel"
      // Example of a first enabled call: the cache is null, the key and true go to liveLiteral,
      // and the new State's value is returned.
      val tmpValue =
          liveLiteral(
              key,
              `unableToJoinIfBranchGetActiveDefault`
          )
      // Without this store, every enabled call would call liveLiteral again instead of reusing the
      // State.
      `unableToJoinIfBranchGetActiveState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsShowUnableToJoinMeetingDialog${'$'}${'$'}branch${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel", offset = 11859)
  fun `Boolean$arg_0$call_$set_mIsShowUnableToJoinMeetingDialog$$branch$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_getActiveConversations$class_MeetingStateViewModel`():
      Boolean {
    // The early return keeps the disabled path free of any State lookups; the result is the plain
    // default, true.
    if(!isLiveLiteralsEnabled) return `unableToJoinWhenGetActiveDefault`
    val tmpState = `unableToJoinWhenGetActiveState`
    // Only the first call with live literals enabled takes this branch.
    if (tmpState == null) {
      // This must stay identical to the annotation key; the two strings are written out separately
      // and nothing here checks that they match.
      val key =
          "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsShowUnableToJoinMeetingDialog${'$'}${'$'}branch${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `unableToJoinWhenGetActiveDefault`
          )
      // The cached State is never replaced, so later edits arrive through its value and not
      // through a new object.
      `unableToJoinWhenGetActiveState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsShowUnableToJoinMeetingDialog${'$'}${'$'}branch${'$'}when${'$'}fun-onError${'$'}class-MeetingStateViewModel", offset = 15923)
  fun `Boolean$arg_0$call_$set_mIsShowUnableToJoinMeetingDialog$$branch$when$fun_onError$class_MeetingStateViewModel`():
      Boolean {
    // One of the three Boolean defaults that are false, so this function returns false while live
    // literals are off.
    if(!isLiveLiteralsEnabled) return `unableToJoinWhenOnErrorDefault`
    val tmpState = `unableToJoinWhenOnErrorState`
    // The null check chooses between creating the State and reusing it; the onError literals each
    // keep a separate cache.
    if (tmpState == null) {
      val key =
          "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsShowUnableToJoinMeetingDialog${'$'}${'$'}branch${'$'}when${'$'}fun-onError${'$'}class-MeetingStateViewModel"
      // The seed passed here is false, matching the disabled result, so switching live literals on
      // does not change the first value returned.
      val tmpValue =
          liveLiteral(
              key,
              `unableToJoinWhenOnErrorDefault`
          )
      // Once set, this field makes the function return tmpState.value from then on.
      `unableToJoinWhenOnErrorState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsShowUnableToJoinMeetingDialog${'$'}${'$'}branch-1${'$'}if${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel", offset = 12768)
  fun `Boolean$arg_0$call_$set_mIsShowUnableToJoinMeetingDialog$$branch_1$if$branch_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_getActiveConversations$class_MeetingStateViewModel`():
      Boolean {
    // The default is true; the function returns it unchanged while isLiveLiteralsEnabled is false.
    if(!isLiveLiteralsEnabled) return `unableToJoinBranchGetActiveDefault`
    val tmpState = `unableToJoinBranchGetActiveState`
    if (tmpState == null) {
      // This key contains branch-1 where the other getActiveConversations keys contain branch,
      // which keeps it from colliding with theirs.
      val key =
          "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsShowUnableToJoinMeetingDialog${'$'}${'$'}branch-1${'$'}if${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `unableToJoinBranchGetActiveDefault`
          )
      // The State is stored before its value is returned, so a nested or repeated call sees the
      // cache already filled.
      `unableToJoinBranchGetActiveState` = tmpValue
      return tmpValue.value
    } else {
      // Later calls read the State instead of the default, so changing the default field alone
      // would not change the result once the State exists.
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-setMeetingActive${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}branch${'$'}if${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-createConversation${'$'}class-MeetingStateViewModel", offset = 4894)
  fun `Boolean$arg_0$call_setMeetingActive$fun_$anonymous$$arg_0$call_apply$branch$if$branch_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_createConversation$class_MeetingStateViewModel`():
      Boolean {
    // This literal is tied to createConversation; while live literals are off it yields true.
    if(!isLiveLiteralsEnabled) return `meetingActiveCreateConversationDefault`
    val tmpState = `meetingActiveCreateConversationState`
    if (tmpState == null) {
      // This is the longest nesting path among the Boolean keys, and it must still match the
      // annotation text exactly.
      val key =
          "Boolean${'$'}arg-0${'$'}call-setMeetingActive${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}branch${'$'}if${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-createConversation${'$'}class-MeetingStateViewModel"
      // The true default becomes the first value of the new State.
      val tmpValue =
          liveLiteral(
              key,
              `meetingActiveCreateConversationDefault`
          )
      // The field keeps the State for the lifetime of the object, so the lookup happens only once.
      `meetingActiveCreateConversationState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-2${'$'}call-endCustomerInteraction${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-trackJoinMeetingError${'$'}class-MeetingStateViewModel", offset = 6868)
  fun `Boolean$arg_2$call_endCustomerInteraction$fun_$anonymous$$arg_0$call_apply$fun_trackJoinMeetingError$class_MeetingStateViewModel`():
      Boolean {
    // This one serves the endCustomerInteraction argument inside trackJoinMeetingError; disabled
    // calls return true.
    if(!isLiveLiteralsEnabled) return `endInteractionTrackJoinErrorDefault`
    val tmpState = `endInteractionTrackJoinErrorState`
    // The first enabled call creates the State, and each later call reuses it.
    if (tmpState == null) {
      val key =
          "Boolean${'$'}arg-2${'$'}call-endCustomerInteraction${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-trackJoinMeetingError${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `endInteractionTrackJoinErrorDefault`
          )
      // The cache is filled before the value is read, matching the order used in every other
      // function here.
      `endInteractionTrackJoinErrorState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}if${'$'}fun-isValidCurrentState${'$'}class-MeetingStateViewModel", offset = 15186)
  fun `Boolean$branch$if$fun_isValidCurrentState$class_MeetingStateViewModel`():
      Boolean {
    // This literal and the next belong to isValidCurrentState but use separate keys and caches:
    // the defaults are true here and false in the other.
    if(!isLiveLiteralsEnabled) return `isValidStateBranchIfDefault`
    val tmpState = `isValidStateBranchIfState`
    if (tmpState == null) {
      // This key is short, with no anonymous-function segments, but it is still compared as the
      // full text.
      val key =
          "Boolean${'$'}branch${'$'}if${'$'}fun-isValidCurrentState${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `isValidStateBranchIfDefault`
          )
      // After this store, the else branch serves all later calls.
      `isValidStateBranchIfState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when${'$'}cond${'$'}when${'$'}fun-onError${'$'}class-MeetingStateViewModel", offset = 15801)
  fun `Boolean$branch$when$cond$when$fun_onError$class_MeetingStateViewModel`():
      Boolean {
    // The onError when-condition literal defaults to true and is returned as is while live
    // literals are off.
    if(!isLiveLiteralsEnabled) return `onErrorWhenCondDefault`
    val tmpState = `onErrorWhenCondState`
    if (tmpState == null) {
      // Its key differs from the other onError keys by the cond segment and by the type prefix, so
      // each keeps its own State.
      val key =
          "Boolean${'$'}branch${'$'}when${'$'}cond${'$'}when${'$'}fun-onError${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `onErrorWhenCondDefault`
          )
      // The cached State holds the condition's value for the rest of the object's life.
      `onErrorWhenCondState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "Boolean${'$'}fun-isValidCurrentState${'$'}class-MeetingStateViewModel", offset = 15216)
  fun `Boolean$fun_isValidCurrentState$class_MeetingStateViewModel`():
      Boolean {
    // This default is false, while the isValidCurrentState branch literal above defaults to true;
    // the two are never shared.
    if(!isLiveLiteralsEnabled) return `isValidCurrentStateDefault`
    val tmpState = `isValidCurrentStateState`
    if (tmpState == null) {
      // The key names only the function and class, so it must stay distinct from the branch-if key
      // above.
      val key =
          "Boolean${'$'}fun-isValidCurrentState${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `isValidCurrentStateDefault`
          )
      // Only calls made after this assignment take the else branch.
      `isValidCurrentStateState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}arg-1${'$'}call-log${'$'}branch${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel", offset = 11619)
  fun `String$0$str$arg_1$call_log$branch$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_getActiveConversations$class_MeetingStateViewModel`():
      String {
    // While live literals are off this returns the error prefix ending in a plus sign and a space.
    if(!isLiveLiteralsEnabled) return `persistentCallErrorLogDefault`
    val tmpState = `persistentCallErrorLogState`
    if (tmpState == null) {
      // The str and 0 segments in this key separate it from the Boolean keys of the same
      // getActiveConversations path.
      val key =
          "String${'$'}0${'$'}str${'$'}arg-1${'$'}call-log${'$'}branch${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `persistentCallErrorLogDefault`
          )
      // A String State is stored here, so later calls return its possibly edited text.
      `persistentCallErrorLogState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}arg-1${'$'}call-log${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel", offset = 12138)
  fun `String$0$str$arg_1$call_log$branch_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_getActiveConversations$class_MeetingStateViewModel`():
      String {
    // This is the success text for the same path, returned verbatim while live literals are off.
    if(!isLiveLiteralsEnabled) return `persistentCallSuccessLogDefault`
    val tmpState = `persistentCallSuccessLogState`
    if (tmpState == null) {
      // This key differs from the error-log key only by branch-1 in place of branch.
      val key =
          "String${'$'}0${'$'}str${'$'}arg-1${'$'}call-log${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `persistentCallSuccessLogDefault`
          )
      // Once stored, this State supplies the text on every later enabled call.
      `persistentCallSuccessLogState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}arg-1${'$'}call-log${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-let${'$'}else${'$'}when${'$'}else${'$'}if${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel", offset = 13118)
  fun `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_let$else$when$else$if$branch_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_getActiveConversations$class_MeetingStateViewModel`():
      String {
    // The default text ends with a colon and no trailing space, and that is returned as is.
    if(!isLiveLiteralsEnabled) return `persistentCallConversationLogDefault`
    val tmpState = `persistentCallConversationLogState`
    if (tmpState == null) {
      // This key carries the let, else and when segments, so it does not collide with the other
      // log keys.
      val key =
          "String${'$'}0${'$'}str${'$'}arg-1${'$'}call-log${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-let${'$'}else${'$'}when${'$'}else${'$'}if${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-getActiveConversations${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `persistentCallConversationLogDefault`
          )
      // The cache is written once, the first time an enabled call finds it null.
      `persistentCallConversationLogState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}arg-1${'$'}call-log${'$'}fun-onCustomerPresenceDetected${'$'}class-MeetingStateViewModel", offset = 9283)
  fun `String$0$str$arg_1$call_log$fun_onCustomerPresenceDetected$class_MeetingStateViewModel`():
      String {
    // The customer-presence default ends with "= ", including the space, and is returned unchanged
    // while disabled.
    if(!isLiveLiteralsEnabled) return `customerPresenceLogDefault`
    val tmpState = `customerPresenceLogState`
    if (tmpState == null) {
      // The key names onCustomerPresenceDetected, which keeps this literal apart from the
      // getActiveConversations log texts.
      val key =
          "String${'$'}0${'$'}str${'$'}arg-1${'$'}call-log${'$'}fun-onCustomerPresenceDetected${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `customerPresenceLogDefault`
          )
      // This store makes every later call read the State instead of calling liveLiteral again.
      `customerPresenceLogState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "String${'$'}arg-1${'$'}call-log${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-joinMeeting${'$'}class-MeetingStateViewModel", offset = 6040)
  fun `String$arg_1$call_log$branch_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_joinMeeting$class_MeetingStateViewModel`():
      String {
    // Example while live literals are off: the call returns "joinMeeting success".
    if(!isLiveLiteralsEnabled) return `joinMeetingSuccessLogDefault`
    val tmpState = `joinMeetingSuccessLogState`
    if (tmpState == null) {
      // This is the only key that names joinMeeting, so this function has no neighbour sharing its
      // path.
      val key =
          "String${'$'}arg-1${'$'}call-log${'$'}branch-1${'$'}when${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-joinMeeting${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `joinMeetingSuccessLogDefault`
          )
      // The joinMeeting State is created and cached here on the first enabled call.
      `joinMeetingSuccessLogState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "String${'$'}branch${'$'}when${'$'}arg-1${'$'}call-log${'$'}fun-onError${'$'}class-MeetingStateViewModel", offset = 15566)
  fun `String$branch$when$arg_1$call_log$fun_onError$class_MeetingStateViewModel`():
      String {
    // While live literals are off, this returns "Error Occurred".
    if(!isLiveLiteralsEnabled) return `onErrorLogDefault`
    val tmpState = `onErrorLogState`
    if (tmpState == null) {
      // This key and the publishMeetingJoinFailed key below both name onError but differ in the
      // called function, so each has its own State.
      val key =
          "String${'$'}branch${'$'}when${'$'}arg-1${'$'}call-log${'$'}fun-onError${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `onErrorLogDefault`
          )
      // The field keeps the State so that later enabled calls go straight to tmpState.value.
      `onErrorLogState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "String${'$'}branch${'$'}when${'$'}arg-1${'$'}call-publishMeetingJoinFailed${'$'}fun-onError${'$'}class-MeetingStateViewModel", offset = 15749)
  fun `String$branch$when$arg_1$call_publishMeetingJoinFailed$fun_onError$class_MeetingStateViewModel`():
      String {
    // The default here is returned as is while live literals are off; this function adds no other
    // text to it.
    if(!isLiveLiteralsEnabled) return `publishJoinFailedLogDefault`
    val tmpState = `publishJoinFailedLogState`
    if (tmpState == null) {
      // The key names publishMeetingJoinFailed as the call inside onError, which separates it from
      // the log call's key above.
      val key =
          "String${'$'}branch${'$'}when${'$'}arg-1${'$'}call-publishMeetingJoinFailed${'$'}fun-onError${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `publishJoinFailedLogDefault`
          )
      // After this assignment, the cached State supplies the value on later calls.
      `publishJoinFailedLogState` = tmpValue
      return tmpValue.value
    } else {
      return tmpState.value
    }
  }

  /**
   * Returns the default value, or the value of the cached live literal State
   * when live literals are enabled
   */
  @LiveLiteralInfo(key = "String${'$'}branch${'$'}when${'$'}arg-3${'$'}call-beaconMeetingJoinFailed${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-let${'$'}else${'$'}when${'$'}fun-trackJoinMeetingError${'$'}class-MeetingStateViewModel", offset = 7528)
  fun `String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackJoinMeetingError$class_MeetingStateViewModel`():
      String {
    // This function, tied to trackJoinMeetingError, returns its stored default directly while the
    // flag is off.
    if(!isLiveLiteralsEnabled) return `beaconJoinFailedLogDefault`
    val tmpState = `beaconJoinFailedLogState`
    if (tmpState == null) {
      // This key names argument 3 of beaconMeetingJoinFailed, and it must equal the annotation's
      // key text.
      val key =
          "String${'$'}branch${'$'}when${'$'}arg-3${'$'}call-beaconMeetingJoinFailed${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-let${'$'}else${'$'}when${'$'}fun-trackJoinMeetingError${'$'}class-MeetingStateViewModel"
      val tmpValue =
          liveLiteral(
              key,
              `beaconJoinFailedLogDefault`
          )
      // The last cache in the object follows the same rule: it is set once and read on later
      // calls.
      `beaconJoinFailedLogState` = tmpValue
      return tmpValue.value
    } else {
      // Later calls read the cached String State and never call liveLiteral again.
      return tmpState.value
    }
  }
}
