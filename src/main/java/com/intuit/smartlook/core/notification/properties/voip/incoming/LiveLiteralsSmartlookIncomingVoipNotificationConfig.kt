/*
 * Supplies six literal values for the incoming VoIP notification config, each through an accessor
 * that returns a plain private field when isLiveLiteralsEnabled is false and otherwise a value
 * from a Compose State. On the first call with live literals enabled, an accessor passes its key
 * and field value to liveLiteral, stores the returned State in its nullable State field, and from
 * then on reads that cache. Plain fields serve as both the disabled-mode result and the State
 * seed, so changing a default here changes both paths. The file-level opt-in is required to call
 * these InternalComposeApi functions.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.notification.properties.voip.incoming

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literal values used by the incoming VoIP notification config; when live literals are enabled
 * each value is read from a [State] that can be updated at runtime.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/notification/properties/voip/incoming/SmartlookIncomingVoipNotificationConfig.kt")
internal object `LiveLiterals$SmartlookIncomingVoipNotificationConfigKt` {
  /**
   * Plain defaults, one per accessor; they are private and never reassigned in this object, so
   * each accessor's disabled-mode result is fixed at its initializer.
   */
  private var `Int$class_SmartlookIncomingVoipNotificationConfig`: Int = 0
  private var `String$branch$when$val_resources$fun_getContentText$class_SmartlookIncomingVoipNotificationConfig`: String =
      ""
  /**
   * With live literals off its accessor returns true, and true is also the value its State starts
   * from.
   */
  private var `Boolean$arg_1$call_setFullScreenIntent$fun_setFullScreenIntent$class_SmartlookIncomingVoipNotificationConfig`: Boolean =
      true
  /**
   * This field and the next are separate, with separate keys, so they can be overridden
   * independently even though both start at 0.
   */
  private var `Int$arg_1$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`: Int =
      0
  private var `Int$arg_3$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`: Int =
      0
  private var `Int$arg_1$call_getService$fun_getCallDeclinedPendingIntent$class_SmartlookIncomingVoipNotificationConfig`: Int =
      0

  /**
   * State caches stay null until the first enabled read; a cached State is never cleared here, so
   * after that read the accessor keeps using it whenever live literals are enabled.
   */
  private var `State$Int$class_SmartlookIncomingVoipNotificationConfig`: State<Int>? = null
  private var `State$String$branch$when$val_resources$fun_getContentText$class_SmartlookIncomingVoipNotificationConfig`: State<String>? =
      null
  private var `State$Boolean$arg_1$call_setFullScreenIntent$fun_setFullScreenIntent$class_SmartlookIncomingVoipNotificationConfig`:
      State<Boolean>? = null
  private var `State$Int$arg_1$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`:
      State<Int>? = null
  private var `State$Int$arg_3$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`:
      State<Int>? = null
  private var `State$Int$arg_1$call_getService$fun_getCallDeclinedPendingIntent$class_SmartlookIncomingVoipNotificationConfig`:
      State<Int>? = null

  @LiveLiteralInfo(
    key = "Int\$class-SmartlookIncomingVoipNotificationConfig",
    offset = -1
  )
  /**
   * Follows the same three-step path as every accessor below: plain field when disabled, cached
   * State if present, otherwise create and cache one.
   */
  fun `Int$class_SmartlookIncomingVoipNotificationConfig`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SmartlookIncomingVoipNotificationConfig`
    }
    // The Elvis operator reaches liveLiteral only while the cache is null; also stores the new
    // State so following calls skip the lookup.
    val tmp0 = `State$Int$class_SmartlookIncomingVoipNotificationConfig`
        ?: liveLiteral(
            "Int\$class-SmartlookIncomingVoipNotificationConfig",
            `Int$class_SmartlookIncomingVoipNotificationConfig`
        ).also {
            `State$Int$class_SmartlookIncomingVoipNotificationConfig` = it
        }
    // Returns the State's current value, which starts as the field's 0 and changes only if the
    // State under this key is updated.
    return tmp0.value
  }

  @LiveLiteralInfo(
    key = "String\$branch\$when\$val-resources\$fun-getContentText\$class-SmartlookIncomingVoipNotificationConfig",
    offset = 2263
  )
  fun `String$branch$when$val_resources$fun_getContentText$class_SmartlookIncomingVoipNotificationConfig`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$val_resources$fun_getContentText$class_SmartlookIncomingVoipNotificationConfig`
    }
    // The key passed here and the key in the LiveLiteralInfo annotation above are written out
    // separately and nothing checks that they match, so edit both together.
    val tmp0 = `State$String$branch$when$val_resources$fun_getContentText$class_SmartlookIncomingVoipNotificationConfig`
        ?: liveLiteral(
            "String\$branch\$when\$val-resources\$fun-getContentText\$class-SmartlookIncomingVoipNotificationConfig",
            `String$branch$when$val_resources$fun_getContentText$class_SmartlookIncomingVoipNotificationConfig`
        ).also {
            `State$String$branch$when$val_resources$fun_getContentText$class_SmartlookIncomingVoipNotificationConfig` =
                it
        }
    return tmp0.value
  }

  @LiveLiteralInfo(
    key = "Boolean\$arg-1\$call-setFullScreenIntent\$fun-setFullScreenIntent\$class-SmartlookIncomingVoipNotificationConfig",
    offset = 3010
  )
  fun `Boolean$arg_1$call_setFullScreenIntent$fun_setFullScreenIntent$class_SmartlookIncomingVoipNotificationConfig`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_setFullScreenIntent$fun_setFullScreenIntent$class_SmartlookIncomingVoipNotificationConfig`
    }
    // Example: with live literals enabled, the first call creates a State seeded with true and
    // caches it; if that State is later updated to false, the next call returns false, while
    // disabled mode still returns true.
    val tmp0 = `State$Boolean$arg_1$call_setFullScreenIntent$fun_setFullScreenIntent$class_SmartlookIncomingVoipNotificationConfig`
        ?: liveLiteral(
            "Boolean\$arg-1\$call-setFullScreenIntent\$fun-setFullScreenIntent\$class-SmartlookIncomingVoipNotificationConfig",
            `Boolean$arg_1$call_setFullScreenIntent$fun_setFullScreenIntent$class_SmartlookIncomingVoipNotificationConfig`
        ).also {
            `State$Boolean$arg_1$call_setFullScreenIntent$fun_setFullScreenIntent$class_SmartlookIncomingVoipNotificationConfig` =
                it
        }
    return tmp0.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-setSpan\$branch\$if\$fun-getActionText\$class-SmartlookIncomingVoipNotificationConfig",
    offset = 4758
  )
  /**
   * Shares the default 0 with the next accessor but has its own State field and key, so caching
   * one does not affect the other.
   */
  fun `Int$arg_1$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`
    }
    val tmp0 = `State$Int$arg_1$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`
        ?: liveLiteral(
            "Int\$arg-1\$call-setSpan\$branch\$if\$fun-getActionText\$class-SmartlookIncomingVoipNotificationConfig",
            `Int$arg_1$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`
        ).also {
            `State$Int$arg_1$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig` =
                it
        }
    return tmp0.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-3\$call-setSpan\$branch\$if\$fun-getActionText\$class-SmartlookIncomingVoipNotificationConfig",
    offset = 4779
  )
  fun `Int$arg_3$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_3$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`
    }
    val tmp0 = `State$Int$arg_3$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`
        ?: liveLiteral(
            "Int\$arg-3\$call-setSpan\$branch\$if\$fun-getActionText\$class-SmartlookIncomingVoipNotificationConfig",
            `Int$arg_3$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig`
        ).also {
            `State$Int$arg_3$call_setSpan$branch$if$fun_getActionText$class_SmartlookIncomingVoipNotificationConfig` =
                it
        }
    return tmp0.value
  }

  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-getService\$fun-getCallDeclinedPendingIntent\$class-SmartlookIncomingVoipNotificationConfig",
    offset = 5473
  )
  fun `Int$arg_1$call_getService$fun_getCallDeclinedPendingIntent$class_SmartlookIncomingVoipNotificationConfig`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_getService$fun_getCallDeclinedPendingIntent$class_SmartlookIncomingVoipNotificationConfig`
    }
    // As in every accessor here, this State field is written only inside the also block below, so
    // nothing in this object resets it to null once set.
    val tmp0 = `State$Int$arg_1$call_getService$fun_getCallDeclinedPendingIntent$class_SmartlookIncomingVoipNotificationConfig`
        ?: liveLiteral(
            "Int\$arg-1\$call-getService\$fun-getCallDeclinedPendingIntent\$class-SmartlookIncomingVoipNotificationConfig",
            `Int$arg_1$call_getService$fun_getCallDeclinedPendingIntent$class_SmartlookIncomingVoipNotificationConfig`
        ).also {
            `State$Int$arg_1$call_getService$fun_getCallDeclinedPendingIntent$class_SmartlookIncomingVoipNotificationConfig` =
                it
        }
    return tmp0.value
  }
}
