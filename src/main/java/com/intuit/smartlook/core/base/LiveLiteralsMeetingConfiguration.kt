/*
 * Supplies three Boolean values, false, true and true, through accessors that behave the same way.
 * While isLiveLiteralsEnabled is false, an accessor returns its stored default. Otherwise it
 * returns the current value of a State, which it gets once from liveLiteral and keeps in the
 * literal's nullable field. Each accessor reads and writes only its own pair of fields, so no
 * literal affects another.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/base/MeetingConfiguration.kt")
object `LiveLiterals$MeetingConfigurationKt` {
  // Boolean$arg-0$call-setMeetingActive$fun-endMeeting$class-Companion$class-MeetingConfiguration
  private var `endMeetingSetActiveValue`: Boolean = false
  /**
   * Null until the first enabled call, and nothing in this object sets it back to null, so later
   * calls reuse the stored State.
   */
  private var `endMeetingSetActiveState`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-setMeetingActive${'$'}fun-endMeeting${'$'}class-Companion${'$'}class-MeetingConfiguration", offset = 1874)
  fun `Boolean$arg_0$call_setMeetingActive$fun_endMeeting$class_Companion$class_MeetingConfiguration`(): Boolean =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns false without touching the State field.
          `endMeetingSetActiveValue`
        } else {
          val tmp0 = `endMeetingSetActiveState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "Boolean${'$'}arg-0${'$'}call-setMeetingActive${'$'}fun-endMeeting${'$'}class-Companion${'$'}class-MeetingConfiguration",
                 `endMeetingSetActiveValue`
              )
            `endMeetingSetActiveState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // Boolean$arg-2$call-init$branch$if$fun-getInstance$class-Companion$class-MeetingConfiguration
  private var `initGetInstanceFlagValue`: Boolean = true
  private var `initGetInstanceFlagState`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean${'$'}arg-2${'$'}call-init${'$'}branch${'$'}if${'$'}fun-getInstance${'$'}class-Companion${'$'}class-MeetingConfiguration", offset = 1733)
  fun `Boolean$arg_2$call_init$branch$if$fun_getInstance$class_Companion$class_MeetingConfiguration`(): Boolean =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns true.
          `initGetInstanceFlagValue`
        } else {
          val tmp0 = `initGetInstanceFlagState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "Boolean${'$'}arg-2${'$'}call-init${'$'}branch${'$'}if${'$'}fun-getInstance${'$'}class-Companion${'$'}class-MeetingConfiguration",
                 `initGetInstanceFlagValue`
              )
            // After this assignment, every enabled call returns the value of this same State,
            // which starts at true.
            `initGetInstanceFlagState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // Boolean$param-isShowConsent$fun-init$class-Companion$class-MeetingConfiguration
  private var `initShowConsentValue`: Boolean = true
  private var `initShowConsentState`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean${'$'}param-isShowConsent${'$'}fun-init${'$'}class-Companion${'$'}class-MeetingConfiguration", offset = 947)
  fun `Boolean$param_isShowConsent$fun_init$class_Companion$class_MeetingConfiguration`(): Boolean =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns true, the default for this parameter literal.
          `initShowConsentValue`
        } else {
          val tmp0 = `initShowConsentState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "Boolean${'$'}param-isShowConsent${'$'}fun-init${'$'}class-Companion${'$'}class-MeetingConfiguration",
                 `initShowConsentValue`
              )
            // The first enabled call stores the State here. Later calls take the else branch and
            // read the State's current value.
            `initShowConsentState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }
}
