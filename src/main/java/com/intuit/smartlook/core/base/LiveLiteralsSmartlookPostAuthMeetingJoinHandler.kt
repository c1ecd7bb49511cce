/*
 * Supplies thirteen values, each through its own accessor: ten log strings, two Booleans and one
 * Int. When isLiveLiteralsEnabled is false, an accessor returns its default field directly. When
 * it is true, the accessor takes the cached State, creating it with liveLiteral under the
 * literal's key on the first call, and returns that State's current value. Seven of the strings
 * end in an equals sign and a space. Two hold the identical text ", " but have different keys, so
 * each has its own State and accessor. No accessor reads another literal's fields.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The annotation stores a source path string, and no code in this object reads it.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/base/SmartlookPostAuthMeetingJoinHandler.kt")
object `LiveLiterals$SmartlookPostAuthMeetingJoinHandlerKt` {
  // String$arg-1$call-log$fun-$anonymous$$arg-1$call-synchronized$fun-triggerMeetingJoinIfPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `setInCallLogValue`: String = "setIsInCall to true"
  /**
   * Null until the first call made with the flag on; after that it always holds the State built
   * for this key.
   */
  private var `setInCallLogState`: State<String>? = null
  /**
   * This annotation key and the string passed to liveLiteral below are the same, so both refer to
   * this literal alone.
   */
  @LiveLiteralInfo(key = "String${'$'}arg-1${'$'}call-log${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-1${'$'}call-synchronized${'$'}fun-triggerMeetingJoinIfPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 1713)
  fun `String$arg_1$call_log$fun_$anonymous$$arg_1$call_synchronized$fun_triggerMeetingJoinIfPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the stored log text without creating any State.
          `setInCallLogValue`
        } else {
          val tmp0 = `setInCallLogState`
          if (tmp0 == null) {
            // On the first enabled call, tmp0 is null, so this branch runs. liveLiteral receives
            // the key and the current default text, and returns a State whose value starts as that
            // text.
            val tmp1 =
                       liveLiteral(
                "String${'$'}arg-1${'$'}call-log${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-1${'$'}call-synchronized${'$'}fun-triggerMeetingJoinIfPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `setInCallLogValue`
              )
            // Storing the State keeps every later call on the else branch; without the store, each
            // call would ask liveLiteral again.
            `setInCallLogState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // Boolean$arg-0$call-setIsInCall$fun-$anonymous$$arg-1$call-synchronized$fun-triggerMeetingJoinIfPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `setInCallTrueValue`: Boolean = true
  private var `setInCallTrueState`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-setIsInCall${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-1${'$'}call-synchronized${'$'}fun-triggerMeetingJoinIfPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 1782)
  fun `Boolean$arg_0$call_setIsInCall$fun_$anonymous$$arg_1$call_synchronized$fun_triggerMeetingJoinIfPossible$class_SmartlookPostAuthMeetingJoinHandler`(): Boolean =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns true.
          `setInCallTrueValue`
        } else {
          val tmp0 = `setInCallTrueState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "Boolean${'$'}arg-0${'$'}call-setIsInCall${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-1${'$'}call-synchronized${'$'}fun-triggerMeetingJoinIfPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `setInCallTrueValue`
              )
            // Trace with the flag on: the first call creates a State starting at true and stores
            // it here; the second call reads the same State and returns its value.
            `setInCallTrueState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // Boolean$arg-0$call-setVoipCallAccepted$fun-$anonymous$$arg-1$call-synchronized$fun-triggerMeetingJoinIfPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `setVoipCallAcceptedFlagValue`: Boolean = false
  private var `setVoipCallAcceptedFlagState`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-setVoipCallAccepted${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-1${'$'}call-synchronized${'$'}fun-triggerMeetingJoinIfPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 1663)
  fun `Boolean$arg_0$call_setVoipCallAccepted$fun_$anonymous$$arg_1$call_synchronized$fun_triggerMeetingJoinIfPossible$class_SmartlookPostAuthMeetingJoinHandler`(): Boolean =
        if (!isLiveLiteralsEnabled) {
          // The default is false, so with the flag off this accessor and the one above return
          // opposite values.
          `setVoipCallAcceptedFlagValue`
        } else {
          val tmp0 = `setVoipCallAcceptedFlagState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "Boolean${'$'}arg-0${'$'}call-setVoipCallAccepted${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-1${'$'}call-synchronized${'$'}fun-triggerMeetingJoinIfPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `setVoipCallAcceptedFlagValue`
              )
            // Once stored, the State is read on every enabled call; its value starts at false.
            `setVoipCallAcceptedFlagState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // Int$class-SmartlookPostAuthMeetingJoinHandler
  private var `joinHandlerIntValue`: Int = 0
  private var `joinHandlerIntState`: State<Int>? = null
  /**
   * Like the other Int literal keyed by class, this one has offset -1. The body never uses the
   * offset, so the returned value is the same either way.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = -1)
  fun `Int$class_SmartlookPostAuthMeetingJoinHandler`(): Int =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns 0.
          `joinHandlerIntValue`
        } else {
          val tmp0 = `joinHandlerIntState`
          if (tmp0 == null) {
            // Passing the Int default gives a State<Int> starting at 0, which is cached below and
            // read through .value.
            val tmp1 =
                       liveLiteral(
                "Int${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `joinHandlerIntValue`
              )
            `joinHandlerIntState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$0$str$$this$call-plus$$this$call-plus$arg-0$call-log$fun-isMeetingJoinPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `validContextLabelValue`: String = "isValidContext = "
  private var `validContextLabelState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}${'$'}this${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 2451)
  fun `String$0$str$$this$call_plus$$this$call_plus$arg_0$call_log$fun_isMeetingJoinPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the label text exactly, trailing space included, so it
          // must not be trimmed if the output format matters.
          `validContextLabelValue`
        } else {
          val tmp0 = `validContextLabelState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}0${'$'}str${'$'}${'$'}this${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `validContextLabelValue`
              )
            // Only the first enabled call builds this State; later calls read the stored one.
            `validContextLabelState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$0$str$arg-0$call-log-1$fun-isMeetingJoinPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `callingPossibleLabelValue`: String = "isCallingPossible = "
  private var `callingPossibleLabelState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-log-1${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 2962)
  fun `String$0$str$arg_0$call_log_1$fun_isMeetingJoinPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the stored label, which ends in an equals sign and a
          // space.
          `callingPossibleLabelValue`
        } else {
          val tmp0 = `callingPossibleLabelState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-log-1${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `callingPossibleLabelValue`
              )
            // After this store, the else branch returns the State's current value on each later
            // call.
            `callingPossibleLabelState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$0$str$arg-0$call-plus$$this$call-plus$arg-0$call-log$fun-isMeetingJoinPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `voipPushAcceptedLabelValue`: String = "isVoipPushAccepted = "
  private var `voipPushAcceptedLabelState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 2550)
  fun `String$0$str$arg_0$call_plus$$this$call_plus$arg_0$call_log$fun_isMeetingJoinPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the stored label text unchanged.
          `voipPushAcceptedLabelValue`
        } else {
          val tmp0 = `voipPushAcceptedLabelState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `voipPushAcceptedLabelValue`
              )
            // Each label has its own cached State, so filling this one leaves the neighbouring
            // label fields null until their own accessors run.
            `voipPushAcceptedLabelState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$0$str$arg-0$call-plus$arg-0$call-log$fun-isMeetingJoinPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `smartlookInitializedLabelValue`: String = "isSmartlookInitialized = "
  private var `smartlookInitializedLabelState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 2638)
  fun `String$0$str$arg_0$call_plus$arg_0$call_log$fun_isMeetingJoinPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the stored label for this key.
          `smartlookInitializedLabelValue`
        } else {
          val tmp0 = `smartlookInitializedLabelState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `smartlookInitializedLabelValue`
              )
            // Stored once here and reused afterwards; the value read through it starts as the
            // stored label.
            `smartlookInitializedLabelState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$2$str$$this$call-plus$$this$call-plus$arg-0$call-log$fun-isMeetingJoinPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `voipPushActiveLabelValue`: String = " , isVoipPushActive = "
  private var `voipPushActiveLabelState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}2${'$'}str${'$'}${'$'}this${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 2484)
  fun `String$2$str$$this$call_plus$$this$call_plus$arg_0$call_log$fun_isMeetingJoinPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the text exactly, including the space before its
          // leading comma.
          `voipPushActiveLabelValue`
        } else {
          val tmp0 = `voipPushActiveLabelState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}2${'$'}str${'$'}${'$'}this${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `voipPushActiveLabelValue`
              )
            `voipPushActiveLabelState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$2$str$arg-0$call-plus$$this$call-plus$arg-0$call-log$fun-isMeetingJoinPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `isInCallLabelValue`: String = ",IsInCall = "
  private var `isInCallLabelState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}2${'$'}str${'$'}arg-0${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 2590)
  fun `String$2$str$arg_0$call_plus$$this$call_plus$arg_0$call_log$fun_isMeetingJoinPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the text exactly as stored: a leading comma with no
          // space after it, and a capital first letter.
          `isInCallLabelValue`
        } else {
          val tmp0 = `isInCallLabelState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}2${'$'}str${'$'}arg-0${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `isInCallLabelValue`
              )
            `isInCallLabelState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$2$str$arg-0$call-plus$arg-0$call-log$fun-isMeetingJoinPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `conversationIdNullLabelValue`: String = " and isConversationIdNull = "
  private var `conversationIdNullLabelState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}2${'$'}str${'$'}arg-0${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 2686)
  fun `String$2$str$arg_0$call_plus$arg_0$call_log$fun_isMeetingJoinPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the text with its leading space and the word before the
          // label kept intact.
          `conversationIdNullLabelValue`
        } else {
          val tmp0 = `conversationIdNullLabelState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}2${'$'}str${'$'}arg-0${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `conversationIdNullLabelValue`
              )
            // Once set, this field serves all later enabled calls for this key.
            `conversationIdNullLabelState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$4$str$$this$call-plus$$this$call-plus$arg-0$call-log$fun-isMeetingJoinPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `separatorAfterVoipPushValue`: String = ", "
  private var `separatorAfterVoipPushState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}4${'$'}str${'$'}${'$'}this${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 2523)
  fun `String$4$str$$this$call_plus$$this$call_plus$arg_0$call_log$fun_isMeetingJoinPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the two-character separator, a comma followed by a
          // space.
          `separatorAfterVoipPushValue`
        } else {
          val tmp0 = `separatorAfterVoipPushState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}4${'$'}str${'$'}${'$'}this${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `separatorAfterVoipPushValue`
              )
            // This State belongs only to this key, so it can hold a different value from the other
            // separator even though both start with the same text.
            `separatorAfterVoipPushState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$4$str$arg-0$call-plus$$this$call-plus$arg-0$call-log$fun-isMeetingJoinPossible$class-SmartlookPostAuthMeetingJoinHandler
  private var `separatorAfterInCallValue`: String = ", "
  private var `separatorAfterInCallState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}4${'$'}str${'$'}arg-0${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler", offset = 2611)
  fun `String$4$str$arg_0$call_plus$$this$call_plus$arg_0$call_log$fun_isMeetingJoinPossible$class_SmartlookPostAuthMeetingJoinHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // Same default text as the separator above, but a separate key, field and State, so
          // reading one never creates or updates the other.
          `separatorAfterInCallValue`
        } else {
          val tmp0 = `separatorAfterInCallState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}4${'$'}str${'$'}arg-0${'$'}call-plus${'$'}${'$'}this${'$'}call-plus${'$'}arg-0${'$'}call-log${'$'}fun-isMeetingJoinPossible${'$'}class-SmartlookPostAuthMeetingJoinHandler",
                 `separatorAfterInCallValue`
              )
            // The last literal in this object follows the same rule: the first enabled call stores
            // the State, and later calls read its current value.
            `separatorAfterInCallState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }
}
