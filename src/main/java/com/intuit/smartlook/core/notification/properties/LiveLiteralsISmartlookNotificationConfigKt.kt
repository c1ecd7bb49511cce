/*
 * Holds the default that isOngoing returns in ISmartlookNotificationConfig. It hands that value
 * out either as a plain field or through a Compose State that can be edited while the app runs.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.notification.properties

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/notification/properties/ISmartlookNotificationConfig.kt")
internal object LiveLiteralsISmartlookNotificationConfigKt {
  /**
   * Starts as true, so every notification kind that keeps the interface default is ongoing.
   */
  private var `Boolean$fun-isOngoing$class-ISmartlookNotificationConfig`: Boolean = true
  private var `State$Boolean$fun-isOngoing$class-ISmartlookNotificationConfig`: State<Boolean>? = null
  /**
   * When live literals are enabled, the first call wraps the field in a State through liveLiteral
   * and caches it. Later calls read that same State's value, so a runtime edit is kept. When they
   * are disabled, the field is returned as is.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-isOngoing\$class-ISmartlookNotificationConfig", offset = 774)
  fun `Boolean$fun-isOngoing$class-ISmartlookNotificationConfig`(): Boolean {
    if (isLiveLiteralsEnabled) {
      val tmp0 = `State$Boolean$fun-isOngoing$class-ISmartlookNotificationConfig`
      return (if (tmp0 == null) {
        val tmp1 = liveLiteral("Boolean\$fun-isOngoing\$class-ISmartlookNotificationConfig", `Boolean$fun-isOngoing$class-ISmartlookNotificationConfig`)
        `State$Boolean$fun-isOngoing$class-ISmartlookNotificationConfig` = tmp1
        tmp1
      } else {
        tmp0
      }).value
    }
    else return `Boolean$fun-isOngoing$class-ISmartlookNotificationConfig`
  }
}
