/*
 * Supplies one Int and five log strings, each from its own accessor. An accessor returns the plain
 * default when isLiveLiteralsEnabled is false. Otherwise it returns the value of a State that it
 * takes from liveLiteral on first use and caches in a nullable field. The Int and the strings
 * follow the same path; only the type parameter of the State differs. Each pair of fields is
 * private to its accessor, so reading one literal never creates or changes another literal's
 * State.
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
 * The annotation records a source path string, and nothing in this object reads it.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/base/SmartlookAuthenticationHandler.kt")
object `LiveLiterals$SmartlookAuthenticationHandlerKt` {
  // Int$class-SmartlookAuthenticationHandler
  private var `handlerIntValue`: Int = 0
  /**
   * Holds a State<Int> once filled; null means no enabled call has reached this accessor yet.
   */
  private var `handlerIntState`: State<Int>? = null
  /**
   * Unlike the other keys in this object, this one carries offset -1. The accessor body never
   * reads the offset, so it does not change what is returned.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-SmartlookAuthenticationHandler", offset = -1)
  fun `Int$class_SmartlookAuthenticationHandler`(): Int =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns 0.
          `handlerIntValue`
        } else {
          val tmp0 = `handlerIntState`
          if (tmp0 == null) {
            // liveLiteral takes a type parameter, so passing the Int default gives a State<Int>
            // that starts at 0 and is read through .value below.
            val tmp1 =
                       liveLiteral(
                "Int${'$'}class-SmartlookAuthenticationHandler",
                 `handlerIntValue`
              )
            `handlerIntState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$0$str$arg-0$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-signInEventListener$class-SmartlookAuthenticationHandler
  private var `signInEventListenerStateLogValue`: String = "SignInEventListener : IdentityAuthorizationState = "
  private var `signInEventListenerStateLogState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-log${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-signInEventListener${'$'}class-SmartlookAuthenticationHandler", offset = 2676)
  fun `String$0$str$arg_0$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_signInEventListener$class_SmartlookAuthenticationHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the text exactly as stored, including its trailing
          // equals sign and space.
          `signInEventListenerStateLogValue`
        } else {
          val tmp0 = `signInEventListenerStateLogState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}0${'$'}str${'$'}arg-0${'$'}call-log${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-collectLatest${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}fun-signInEventListener${'$'}class-SmartlookAuthenticationHandler",
                 `signInEventListenerStateLogValue`
              )
            // After this store, later enabled calls skip liveLiteral and read the same State,
            // whose value starts as the stored text.
            `signInEventListenerStateLogState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$arg-0$call-log$fun-initiateMeetingJoinIfUserSignedIn$class-SmartlookAuthenticationHandler
  private var `initiateJoinSignedInLogValue`: String = "Voip Call : checkAuthStateAndInitiateMeetingJoinIfSignedIn"
  private var `initiateJoinSignedInLogState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}arg-0${'$'}call-log${'$'}fun-initiateMeetingJoinIfUserSignedIn${'$'}class-SmartlookAuthenticationHandler", offset = 1715)
  fun `String$arg_0$call_log$fun_initiateMeetingJoinIfUserSignedIn$class_SmartlookAuthenticationHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the stored log line unchanged.
          `initiateJoinSignedInLogValue`
        } else {
          val tmp0 = `initiateJoinSignedInLogState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}arg-0${'$'}call-log${'$'}fun-initiateMeetingJoinIfUserSignedIn${'$'}class-SmartlookAuthenticationHandler",
                 `initiateJoinSignedInLogValue`
              )
            // Caching here means only the first enabled call builds a State for this key; each
            // later call reads the stored one.
            `initiateJoinSignedInLogState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$arg-1$call-log$branch$if$branch$if$fun-initiateMeetingJoinIfUserSignedIn$class-SmartlookAuthenticationHandler
  private var `initiateJoinSignedInTriggerLogValue`: String = "SignedIn -> triggerMeetingJoinIfPossible"
  private var `initiateJoinSignedInTriggerLogState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}arg-1${'$'}call-log${'$'}branch${'$'}if${'$'}branch${'$'}if${'$'}fun-initiateMeetingJoinIfUserSignedIn${'$'}class-SmartlookAuthenticationHandler", offset = 2010)
  fun `String$arg_1$call_log$branch$if$branch$if$fun_initiateMeetingJoinIfUserSignedIn$class_SmartlookAuthenticationHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the stored text, which differs from the neighbouring
          // literals only in its own key and value.
          `initiateJoinSignedInTriggerLogValue`
        } else {
          val tmp0 = `initiateJoinSignedInTriggerLogState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}arg-1${'$'}call-log${'$'}branch${'$'}if${'$'}branch${'$'}if${'$'}fun-initiateMeetingJoinIfUserSignedIn${'$'}class-SmartlookAuthenticationHandler",
                 `initiateJoinSignedInTriggerLogValue`
              )
            `initiateJoinSignedInTriggerLogState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$arg-1$call-log$branch$if$fun-initiateMeetingJoinIfUserSignedIn$class-SmartlookAuthenticationHandler
  private var `initiateJoinAcceptedLogValue`: String = "VOIP Accepted : initiateMeetingJoinIfSignedIn"
  private var `initiateJoinAcceptedLogState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}arg-1${'$'}call-log${'$'}branch${'$'}if${'$'}fun-initiateMeetingJoinIfUserSignedIn${'$'}class-SmartlookAuthenticationHandler", offset = 1879)
  fun `String$arg_1$call_log$branch$if$fun_initiateMeetingJoinIfUserSignedIn$class_SmartlookAuthenticationHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the default log text for this key.
          `initiateJoinAcceptedLogValue`
        } else {
          val tmp0 = `initiateJoinAcceptedLogState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}arg-1${'$'}call-log${'$'}branch${'$'}if${'$'}fun-initiateMeetingJoinIfUserSignedIn${'$'}class-SmartlookAuthenticationHandler",
                 `initiateJoinAcceptedLogValue`
              )
            // Once this field is set, the else branch serves all later calls, and the returned
            // string is the State's current value.
            `initiateJoinAcceptedLogState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$arg-1$call-log$branch$if$fun-initiateMeetingRejoinOnFailure$class-SmartlookAuthenticationHandler
  private var `rejoinOnFailureLogValue`: String = "Initiate Meeting Rejoin"
  private var `rejoinOnFailureLogState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}arg-1${'$'}call-log${'$'}branch${'$'}if${'$'}fun-initiateMeetingRejoinOnFailure${'$'}class-SmartlookAuthenticationHandler", offset = 2314)
  fun `String$arg_1$call_log$branch$if$fun_initiateMeetingRejoinOnFailure$class_SmartlookAuthenticationHandler`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the stored text directly.
          `rejoinOnFailureLogValue`
        } else {
          val tmp0 = `rejoinOnFailureLogState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}arg-1${'$'}call-log${'$'}branch${'$'}if${'$'}fun-initiateMeetingRejoinOnFailure${'$'}class-SmartlookAuthenticationHandler",
                 `rejoinOnFailureLogValue`
              )
            // As with the other literals here, nothing in this object sets the field back to null,
            // so this State is reused for every later enabled call.
            `rejoinOnFailureLogState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }
}
