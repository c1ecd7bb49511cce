/*
 * Provides three getters for literals used by MeetingDialogViewWrapper: two Strings and one Int
 * keyed to the class itself. While isLiveLiteralsEnabled is false, each getter returns its private
 * default field. Otherwise it creates a State through liveLiteral on first use, keeps it in a
 * nullable field, and returns that State's value from then on. The two String getters differ only
 * in their key and in their pair of fields.
 */
package com.intuit.smartlook.core.view.meetingview

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/MeetingDialogViewWrapper.kt")
internal object `LiveLiterals$MeetingDialogViewWrapperKt` {
  // get the value of LiveLiteral key "String$branch$when$arg-0$call-beaconMeetingEndClicked$fun-onPositiveButtonClicked$class-$no-name-provided$$fun-getEndCallConsentDialogListener$class-MeetingDialogViewWrapper"
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-0\$call-beaconMeetingEndClicked\$fun-onPositiveButtonClicked\$class-\$no-name-provided\$\$fun-getEndCallConsentDialogListener\$class-MeetingDialogViewWrapper", offset = 2631)
  fun `String$branch$when$arg_0$call_beaconMeetingEndClicked$fun_onPositiveButtonClicked$class_$no_name_provided$$fun_getEndCallConsentDialogListener$class_MeetingDialogViewWrapper`(): String {
    // With the flag off, the result comes only from the default field, and the State field is left
    // untouched.
    if (!isLiveLiteralsEnabled) {
      return endCallConsentFirstValue
    }
    var state = endCallConsentFirstState
    if (state == null) {
      // The key string here is identical to the one in this getter's LiveLiteralInfo annotation.
      state =
          liveLiteral("String\$branch\$when\$arg-0\$call-beaconMeetingEndClicked\$fun-onPositiveButtonClicked\$class-\$no-name-provided\$\$fun-getEndCallConsentDialogListener\$class-MeetingDialogViewWrapper", endCallConsentFirstValue)
      endCallConsentFirstState = state
    }
    return state.value
  }
  private var endCallConsentFirstState: State<String>? = null
  private var endCallConsentFirstValue = ""

  // get the value of LiveLiteral key "String$branch$when$arg-1$call-beaconMeetingEndClicked$fun-onPositiveButtonClicked$class-$no-name-provided$$fun-getEndCallConsentDialogListener$class-MeetingDialogViewWrapper"
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-1\$call-beaconMeetingEndClicked\$fun-onPositiveButtonClicked\$class-\$no-name-provided\$\$fun-getEndCallConsentDialogListener\$class-MeetingDialogViewWrapper", offset = 2720)
  fun `String$branch$when$arg_1$call_beaconMeetingEndClicked$fun_onPositiveButtonClicked$class_$no_name_provided$$fun_getEndCallConsentDialogListener$class_MeetingDialogViewWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return endCallConsentSecondValue
    }
    // The value is read into a local so it can be treated as non-null after the check, because the
    // field is a mutable var.
    var state = endCallConsentSecondState
    if (state == null) {
      state =
          liveLiteral("String\$branch\$when\$arg-1\$call-beaconMeetingEndClicked\$fun-onPositiveButtonClicked\$class-\$no-name-provided\$\$fun-getEndCallConsentDialogListener\$class-MeetingDialogViewWrapper", endCallConsentSecondValue)
      endCallConsentSecondState = state
    }
    return state.value
  }
  private var endCallConsentSecondState: State<String>? = null
  private var endCallConsentSecondValue = ""

  // get the value of LiveLiteral key "Int$class-MeetingDialogViewWrapper"
  @LiveLiteralInfo(key = "Int\$class-MeetingDialogViewWrapper", offset = -1)
  fun `Int$class_MeetingDialogViewWrapper`(): Int {
    // Example: with the flag off this returns dialogViewWrapperSizeValue, which is 8. With the
    // flag on, the first call seeds a State with 8, and later calls return whatever that State
    // holds.
    if (!isLiveLiteralsEnabled) {
      return dialogViewWrapperSizeValue
    }
    var state = dialogViewWrapperSizeState
    if (state == null) {
      state = liveLiteral("Int\$class-MeetingDialogViewWrapper", dialogViewWrapperSizeValue)
      dialogViewWrapperSizeState = state
    }
    return state.value
  }
  /**
   * The object is a single instance, so this one cached State serves every caller of the getter.
   */
  private var dialogViewWrapperSizeState: State<Int>? = null
  private var dialogViewWrapperSizeValue = 8
}
