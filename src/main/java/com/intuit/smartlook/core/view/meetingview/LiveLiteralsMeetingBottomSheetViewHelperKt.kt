/*
 * Holds three getters for literals used by MeetingBottomSheetViewHelper: two Boolean values and
 * one String. Each getter first checks isLiveLiteralsEnabled. When it is false, the getter returns
 * its private default field. When it is true, the getter gets a State from liveLiteral under its
 * own key, caches that State in a nullable field on first use, and returns the State's current
 * value. Each getter has its own State and default fields and shares none with the others, so the
 * getters can be called in any order.
 */
package com.intuit.smartlook.core.view.meetingview

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/MeetingBottomSheetViewHelper.kt")
internal object `LiveLiterals$MeetingBottomSheetViewHelperKt` {
  // get the value of LiveLiteral key "Boolean$arg-0$call-isShowLogo$$this$call-build$$this$call-showConsentView$arg-0$call-$set-consentDialog$$fun-showMeetingConsentView$class-MeetingBottomSheetViewHelper"
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-isShowLogo$\$this\$call-build\$\$this\$call-showConsentView\$arg-0\$call-\$set-consentDialog\$\$fun-showMeetingConsentView\$class-MeetingBottomSheetViewHelper", offset = 3017)
  fun `Boolean$arg_0$call_isShowLogo$$this$call_build$$this$call_showConsentView$arg_0$call_$set_consentDialog$$fun_showMeetingConsentView$class_MeetingBottomSheetViewHelper`(): Boolean {
    // With the flag off, the cached State is neither created nor read, so the result is
    // showConsentViewLogoValue, which is true as initialised.
    if (!isLiveLiteralsEnabled) {
      return showConsentViewLogoValue
    }
    // The field is copied to a local because Kotlin cannot smart-cast a mutable var property to
    // non-null after a null check.
    var state = showConsentViewLogoState
    if (state == null) {
      state =
          liveLiteral("Boolean\$arg-0\$call-isShowLogo\$\$this\$call-build\$\$this\$call-showConsentView\$arg-0\$call-\$set-consentDialog\$\$fun-showMeetingConsentView\$class-MeetingBottomSheetViewHelper", showConsentViewLogoValue)
      showConsentViewLogoState = state
    }
    // Returns what the State holds now. Once the State has been updated under this key, this can
    // differ from the default it was seeded with.
    return state.value
  }
  private var showConsentViewLogoState: State<Boolean>? = null
  private var showConsentViewLogoValue = true

  // get the value of LiveLiteral key "Boolean$arg-1$call-EQEQ$cond$if$fun-dismissActiveBottomSheetAlerts$class-MeetingBottomSheetViewHelper"
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-dismissActiveBottomSheetAlerts\$class-MeetingBottomSheetViewHelper", offset = 5717)
  fun `Boolean$arg_1$call_EQEQ$cond$if$fun_dismissActiveBottomSheetAlerts$class_MeetingBottomSheetViewHelper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return dismissAlertsConditionValue
    }
    var state = dismissAlertsConditionState
    if (state == null) {
      // Runs only on the first call made with the flag on. After the next step stores the State,
      // later calls reuse it and do not call liveLiteral again.
      state =
          liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-dismissActiveBottomSheetAlerts\$class-MeetingBottomSheetViewHelper", dismissAlertsConditionValue)
      dismissAlertsConditionState = state
    }
    return state.value
  }
  private var dismissAlertsConditionState: State<Boolean>? = null
  private var dismissAlertsConditionValue = true

  // get the value of LiveLiteral key "String$branch$when$arg-1$call-publishMeetingJoinFailed$fun-$anonymous$$val-declineListener$fun-showPermissionView$class-MeetingBottomSheetViewHelper"
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-1\$call-publishMeetingJoinFailed\$fun-\$anonymous\$\$val-declineListener\$fun-showPermissionView\$class-MeetingBottomSheetViewHelper", offset = 3859)
  fun `String$branch$when$arg_1$call_publishMeetingJoinFailed$fun_$anonymous$$val_declineListener$fun_showPermissionView$class_MeetingBottomSheetViewHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return permissionDeclineMessageValue
    }
    var state = permissionDeclineMessageState
    if (state == null) {
      state =
          liveLiteral("String\$branch\$when\$arg-1\$call-publishMeetingJoinFailed\$fun-\$anonymous\$\$val-declineListener\$fun-showPermissionView\$class-MeetingBottomSheetViewHelper", permissionDeclineMessageValue)
      permissionDeclineMessageState = state
    }
    return state.value
  }
  /**
   * Stays null until the first enabled call. Nothing in this object resets it afterwards.
   */
  private var permissionDeclineMessageState: State<String>? = null
  private var permissionDeclineMessageValue = ""
}
