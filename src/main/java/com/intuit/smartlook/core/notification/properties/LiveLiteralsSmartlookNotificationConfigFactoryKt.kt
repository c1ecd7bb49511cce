/*
 * Holds an Int literal keyed to SmartlookNotificationConfigFactory. It returns the literal either
 * directly or through a lazily created Compose State.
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

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/notification/properties/SmartlookNotificationConfigFactory.kt")
internal object LiveLiteralsSmartlookNotificationConfigFactoryKt {
  private var `Int$class-SmartlookNotificationConfigFactory`: Int = 0
  private var `State$Int$class-SmartlookNotificationConfigFactory`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$class-SmartlookNotificationConfigFactory", offset = -1)
  fun `Int$class-SmartlookNotificationConfigFactory`(): Int {
    // The State is created once, on the first call made while live literals are enabled, and then
    // reused. Every later call reads the State's current value instead of the field.
    if (isLiveLiteralsEnabled) {
      val tmp0 = `State$Int$class-SmartlookNotificationConfigFactory`
      return (if (tmp0 == null) {
        val tmp1 = liveLiteral("Int\$class-SmartlookNotificationConfigFactory", `Int$class-SmartlookNotificationConfigFactory`)
        `State$Int$class-SmartlookNotificationConfigFactory` = tmp1
        tmp1
      } else {
        tmp0
      }).value
    }
    else return `Int$class-SmartlookNotificationConfigFactory`
  }
}
