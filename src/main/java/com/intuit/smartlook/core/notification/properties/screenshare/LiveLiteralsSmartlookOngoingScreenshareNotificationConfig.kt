/*
 * Holds the fallback literals for the ongoing screen-share notification config and returns them
 * through four accessor methods, each reading either a plain private field or a cached Compose
 * State. When isLiveLiteralsEnabled is false an accessor returns its plain field. When it is true,
 * the first call seeds a State from that field via liveLiteral and stores it, and every later call
 * returns that State's current value. Each plain field pairs with one nullable State field and one
 * key. The file-level opt-in is needed because these runtime functions are marked
 * InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.notification.properties.screenshare

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literal values used by [SmartlookOngoingScreenshareNotificationConfig]; when live literals are
 * enabled each value is read from a [State] that can be updated at runtime.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/notification/properties/screenshare/SmartlookOngoingScreenshareNotificationConfig.kt")
internal object `LiveLiterals$SmartlookOngoingScreenshareNotificationConfigKt` {
  /**
   * Plain defaults, private and never reassigned in this object, so each one is both the result
   * when live literals are off and the seed for the matching State on its first enabled read.
   */
  private var `Int$class_SmartlookOngoingScreenshareNotificationConfig`: Int = 0
  private var `String$branch$when$val_resources$fun_getContentTitle$class_SmartlookOngoingScreenshareNotificationConfig`: String = ""
  private var `String$branch$when$val_resources$fun_getContentText$class_SmartlookOngoingScreenshareNotificationConfig`: String = ""
  private var `Boolean$fun_isAutoCancellable$class_SmartlookOngoingScreenshareNotificationConfig`: Boolean =
      false

  /**
   * State caches stay null until the matching accessor runs once with live literals enabled; once
   * set they are kept even if live literals are later switched off, though the accessor then
   * ignores them.
   */
  private var `State$Int$class_SmartlookOngoingScreenshareNotificationConfig`: State<Int>? = null
  private var `State$String$branch$when$val_resources$fun_getContentTitle$class_SmartlookOngoingScreenshareNotificationConfig`: State<String>? =
      null
  private var `State$String$branch$when$val_resources$fun_getContentText$class_SmartlookOngoingScreenshareNotificationConfig`: State<String>? =
      null
  private var `State$Boolean$fun_isAutoCancellable$class_SmartlookOngoingScreenshareNotificationConfig`:
      State<Boolean>? = null

  @LiveLiteralInfo(
    key = "Int\$class-SmartlookOngoingScreenshareNotificationConfig",
    offset = -1
  )
  fun `Int$class_SmartlookOngoingScreenshareNotificationConfig`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SmartlookOngoingScreenshareNotificationConfig`
    }
    // liveLiteral is reached only while the cache is null, and the also block stores the new State
    // before its value is read, so later calls skip the lookup.
    val tmp0 = `State$Int$class_SmartlookOngoingScreenshareNotificationConfig`
        ?: liveLiteral(
            "Int\$class-SmartlookOngoingScreenshareNotificationConfig",
            `Int$class_SmartlookOngoingScreenshareNotificationConfig`
        ).also {
            `State$Int$class_SmartlookOngoingScreenshareNotificationConfig` = it
        }
    // Example: with live literals enabled, if the State under this key is updated to 7, the next
    // call returns 7 instead of the seed 0.
    return tmp0.value
  }

  @LiveLiteralInfo(
    key = "String\$branch\$when\$val-resources\$fun-getContentTitle\$class-SmartlookOngoingScreenshareNotificationConfig",
    offset = 1081
  )
  fun `String$branch$when$val_resources$fun_getContentTitle$class_SmartlookOngoingScreenshareNotificationConfig`():
      String {
    if (!isLiveLiteralsEnabled) {
      // getContentTitle falls back to this accessor only when SmartlookInfo.resources is null, so
      // with live literals off that case yields this field.
      return `String$branch$when$val_resources$fun_getContentTitle$class_SmartlookOngoingScreenshareNotificationConfig`
    }
    val tmp0 = `State$String$branch$when$val_resources$fun_getContentTitle$class_SmartlookOngoingScreenshareNotificationConfig`
        ?: liveLiteral(
            "String\$branch\$when\$val-resources\$fun-getContentTitle\$class-SmartlookOngoingScreenshareNotificationConfig",
            `String$branch$when$val_resources$fun_getContentTitle$class_SmartlookOngoingScreenshareNotificationConfig`
        ).also {
            `State$String$branch$when$val_resources$fun_getContentTitle$class_SmartlookOngoingScreenshareNotificationConfig` =
                it
        }
    return tmp0.value
  }

  @LiveLiteralInfo(
    key = "String\$branch\$when\$val-resources\$fun-getContentText\$class-SmartlookOngoingScreenshareNotificationConfig",
    offset = 1282
  )
  fun `String$branch$when$val_resources$fun_getContentText$class_SmartlookOngoingScreenshareNotificationConfig`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$val_resources$fun_getContentText$class_SmartlookOngoingScreenshareNotificationConfig`
    }
    // The key passed here and the key in the LiveLiteralInfo annotation are written out separately
    // and nothing checks that they match, so edit both together.
    val tmp0 = `State$String$branch$when$val_resources$fun_getContentText$class_SmartlookOngoingScreenshareNotificationConfig`
        ?: liveLiteral(
            "String\$branch\$when\$val-resources\$fun-getContentText\$class-SmartlookOngoingScreenshareNotificationConfig",
            `String$branch$when$val_resources$fun_getContentText$class_SmartlookOngoingScreenshareNotificationConfig`
        ).also {
            `State$String$branch$when$val_resources$fun_getContentText$class_SmartlookOngoingScreenshareNotificationConfig` =
                it
        }
    return tmp0.value
  }

  @LiveLiteralInfo(
    key = "Boolean\$fun-isAutoCancellable\$class-SmartlookOngoingScreenshareNotificationConfig",
    offset = 1604
  )
  fun `Boolean$fun_isAutoCancellable$class_SmartlookOngoingScreenshareNotificationConfig`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      // isAutoCancellable returns this accessor's result directly, so with live literals off the
      // screen-share config always reports false.
      return `Boolean$fun_isAutoCancellable$class_SmartlookOngoingScreenshareNotificationConfig`
    }
    val tmp0 = `State$Boolean$fun_isAutoCancellable$class_SmartlookOngoingScreenshareNotificationConfig`
        ?: liveLiteral(
            "Boolean\$fun-isAutoCancellable\$class-SmartlookOngoingScreenshareNotificationConfig",
            `Boolean$fun_isAutoCancellable$class_SmartlookOngoingScreenshareNotificationConfig`
        ).also {
            `State$Boolean$fun_isAutoCancellable$class_SmartlookOngoingScreenshareNotificationConfig` =
                it
        }
    return tmp0.value
  }
}
