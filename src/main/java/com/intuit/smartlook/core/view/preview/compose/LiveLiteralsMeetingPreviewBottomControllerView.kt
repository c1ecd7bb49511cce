/*
 * Supplies the single-space string that CameraSecurityTextView appends while building its
 * annotated text. The string comes through one accessor: it returns a fixed default, or, when live
 * literals are enabled, the value of a Compose State registered under a fixed key. That State is
 * created on the first enabled call and kept in a private field, so later reads see any value the
 * runtime assigns to that key.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.preview.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literal holders for MeetingPreviewBottomControllerView.kt.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/compose/MeetingPreviewBottomControllerView.kt")
object `LiveLiterals$MeetingPreviewBottomControllerViewKt` {
  /**
   * Default returned while live literals are disabled, and the initial value given to the State
   * when it is first registered.
   */
  private var cameraSecurityTextSpaceString: String = " "
  private var cameraSecurityTextSpaceState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-append-1\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$val-annotatedString\$fun-CameraSecurityTextView", offset = 3158)
  fun `String$arg_0$call_append_1$fun_$anonymous$$arg_0$call_buildAnnotatedString$val_annotatedString$fun_CameraSecurityTextView`(): String {
    if (!isLiveLiteralsEnabled) {
      return cameraSecurityTextSpaceString
    }

    // Copying the field into a local lets the null check smart-cast it to a non-null State, which
    // Kotlin does not allow on a mutable property.
    val tmpState = cameraSecurityTextSpaceState
    return if (tmpState == null) {
      val newState: State<String> = liveLiteral("String\$arg-0\$call-append-1\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$val-annotatedString\$fun-CameraSecurityTextView", cameraSecurityTextSpaceString)
      cameraSecurityTextSpaceState = newState
      newState
    } else {
      tmpState
    }.value
  }
}
