/*
 * Holds three literals used by SmartlookOngoingMeetingNotificationConfig: the auto-cancel flag, a
 * class-level Int, and the text that getContentText returns when no resources are available. All
 * three accessors follow one pattern. With live literals disabled, an accessor returns its private
 * field. With them enabled, the first call creates a State seeded from that field through
 * liveLiteral, stores it in the matching State field, and returns its value from then on. The
 * State fields start null and are filled only once, so each seed value is read only on that first
 * enabled call.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.notification.properties.meeting

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/notification/properties/meeting/SmartlookOngoingMeetingNotificationConfig.kt")
internal object LiveLiteralsSmartlookOngoingMeetingNotificationConfigKt {
  /**
   * False, which is what isAutoCancellable returns for the meeting notification unless it is
   * changed through live literals.
   */
  private var `Boolean$fun-isAutoCancellable$class-SmartlookOngoingMeetingNotificationConfig`: Boolean = false
  private var `State$Boolean$fun-isAutoCancellable$class-SmartlookOngoingMeetingNotificationConfig`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$fun-isAutoCancellable\$class-SmartlookOngoingMeetingNotificationConfig", offset = 1751)
  fun `Boolean$fun-isAutoCancellable$class-SmartlookOngoingMeetingNotificationConfig`(): Boolean {
    if (isLiveLiteralsEnabled) {
      val tmp0 = `State$Boolean$fun-isAutoCancellable$class-SmartlookOngoingMeetingNotificationConfig`
      // A null State means none has been created yet, so one is made and cached here. Otherwise
      // the cached State is reused, so a value edited at runtime is kept across calls.
      return (if (tmp0 == null) {
        val tmp1 = liveLiteral("Boolean\$fun-isAutoCancellable\$class-SmartlookOngoingMeetingNotificationConfig", `Boolean$fun-isAutoCancellable$class-SmartlookOngoingMeetingNotificationConfig`)
        `State$Boolean$fun-isAutoCancellable$class-SmartlookOngoingMeetingNotificationConfig` = tmp1
        tmp1
      } else {
        tmp0
      }).value
    }
    else return `Boolean$fun-isAutoCancellable$class-SmartlookOngoingMeetingNotificationConfig`
  }
  /**
   * Class-level Int, handled with the same lazy State caching as the flag above.
   */
  private var `Int$class-SmartlookOngoingMeetingNotificationConfig`: Int = 0
  private var `State$Int$class-SmartlookOngoingMeetingNotificationConfig`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$class-SmartlookOngoingMeetingNotificationConfig", offset = -1)
  fun `Int$class-SmartlookOngoingMeetingNotificationConfig`(): Int {
    if (isLiveLiteralsEnabled) {
      val tmp0 = `State$Int$class-SmartlookOngoingMeetingNotificationConfig`
      return (if (tmp0 == null) {
        val tmp1 = liveLiteral("Int\$class-SmartlookOngoingMeetingNotificationConfig", `Int$class-SmartlookOngoingMeetingNotificationConfig`)
        `State$Int$class-SmartlookOngoingMeetingNotificationConfig` = tmp1
        tmp1
      } else {
        tmp0
      }).value
    }
    else return `Int$class-SmartlookOngoingMeetingNotificationConfig`
  }
  /**
   * getContentText returns this literal when SmartlookInfo.resources is null.
   */
  private var `String$branch$when$val-resources$fun-getContentText$class-SmartlookOngoingMeetingNotificationConfig`: String = ""
  private var `State$String$branch$when$val-resources$fun-getContentText$class-SmartlookOngoingMeetingNotificationConfig`: State<String>? = null
  @LiveLiteralInfo(key = "String\$branch\$when\$val-resources\$fun-getContentText\$class-SmartlookOngoingMeetingNotificationConfig", offset = 1395)
  fun `String$branch$when$val-resources$fun-getContentText$class-SmartlookOngoingMeetingNotificationConfig`(): String {
    if (isLiveLiteralsEnabled) {
      val tmp0 = `State$String$branch$when$val-resources$fun-getContentText$class-SmartlookOngoingMeetingNotificationConfig`
      // The State is created on the first enabled call and then shared by every later call.
      // Updating the field after that point has no effect while live literals are on.
      return (if (tmp0 == null) {
        val tmp1 = liveLiteral("String\$branch\$when\$val-resources\$fun-getContentText\$class-SmartlookOngoingMeetingNotificationConfig", `String$branch$when$val-resources$fun-getContentText$class-SmartlookOngoingMeetingNotificationConfig`)
        `State$String$branch$when$val-resources$fun-getContentText$class-SmartlookOngoingMeetingNotificationConfig` = tmp1
        tmp1
      } else {
        tmp0
      }).value
    }
    else return `String$branch$when$val-resources$fun-getContentText$class-SmartlookOngoingMeetingNotificationConfig`
  }
}
