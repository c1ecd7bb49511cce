/*
 * Supplies one Int and two String literal values through three getters. Each getter returns a
 * fixed default while isLiveLiteralsEnabled is false; otherwise it returns the value of a Compose
 * State obtained once from liveLiteral and kept in a nullable field. Every getter runs the same
 * steps in the same order: check the flag, read the cached State, create and store it on a miss,
 * then return its current value. The private default fields feed both the disabled path and the
 * creation call, so both start from the same value.
 */
package com.intuit.smartlook.core.view.persistentui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(ComposeCompilerApi::class, InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/persistentui/PersistentUIBroadcastReceiver.kt")
internal object `LiveLiterals$PersistentUIBroadcastReceiverKt` {
  // Literal default values
  private var classIntDefault: Int = 0

  private var receivedLogDefault: String = "Presence data for PUI received"

  private var dataDefault: String = ""

  // Live literal states, created on first access
  private var `Int$class-PersistentUIBroadcastReceiver`: State<Int>? = null

  private var `String$arg-1$call-log$branch$when$fun-onReceive$class-PersistentUIBroadcastReceiver`: State<String>? = null

  private var `String$branch$when$val-data$branch$when$fun-onReceive$class-PersistentUIBroadcastReceiver`: State<String>? = null

  @LiveLiteralInfo(key = "Int\$class-PersistentUIBroadcastReceiver", offset = -1)
  fun `Int$class-PersistentUIBroadcastReceiver`(): Int {
    // The flag is tested before the cache on every call, so with live literals off this returns
    // classIntDefault, 0, even after a State has been stored.
    if (!isLiveLiteralsEnabled) {
      return classIntDefault
    }
    var state = `Int$class-PersistentUIBroadcastReceiver`
    if (state == null) {
      state =
              liveLiteral("Int\$class-PersistentUIBroadcastReceiver", classIntDefault)
      `Int$class-PersistentUIBroadcastReceiver` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$arg-1\$call-log\$branch\$when\$fun-onReceive\$class-PersistentUIBroadcastReceiver", offset = 1267)
  fun `String$arg-1$call-log$branch$when$fun-onReceive$class-PersistentUIBroadcastReceiver`():
          String {
    if (!isLiveLiteralsEnabled) {
      return receivedLogDefault
    }
    // Reading the field into a local lets Kotlin smart-cast it after the null check. Writing the
    // local back means only the first enabled call reaches liveLiteral.
    var state = `String$arg-1$call-log$branch$when$fun-onReceive$class-PersistentUIBroadcastReceiver`
    if (state == null) {
      state =
              liveLiteral("String\$arg-1\$call-log\$branch\$when\$fun-onReceive\$class-PersistentUIBroadcastReceiver",
                      receivedLogDefault)
      `String$arg-1$call-log$branch$when$fun-onReceive$class-PersistentUIBroadcastReceiver` =
              state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$branch\$when\$val-data\$branch\$when\$fun-onReceive\$class-PersistentUIBroadcastReceiver", offset = 1111)
  fun `String$branch$when$val-data$branch$when$fun-onReceive$class-PersistentUIBroadcastReceiver`():
          String {
    if (!isLiveLiteralsEnabled) {
      return dataDefault
    }
    var state = `String$branch$when$val-data$branch$when$fun-onReceive$class-PersistentUIBroadcastReceiver`
    if (state == null) {
      state =
              liveLiteral("String\$branch\$when\$val-data\$branch\$when\$fun-onReceive\$class-PersistentUIBroadcastReceiver",
                      dataDefault)
      `String$branch$when$val-data$branch$when$fun-onReceive$class-PersistentUIBroadcastReceiver` =
              state
    }
    return state.value
  }
}
