/*
 * Holds two Boolean literals and one String literal. Each is reached through an accessor that
 * returns its private default while the Compose flag isLiveLiteralsEnabled is false. While the
 * flag is true, the accessor returns the value of a State that liveLiteral creates on the first
 * enabled call and that is cached in the matching State$ field. Because the keys differ, the two
 * Booleans have independent States even though both names mention unSubscribe.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of SmartlookPubSubHandler.kt, replaced by editable states while live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/utils/SmartlookPubSubHandler.kt")
object `LiveLiterals$SmartlookPubSubHandlerKt` {
  /**
   * Default of true, and the starting value of this key's State once live literals are on.
   */
  private var `Boolean$branch$when$cond$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`: Boolean = true

  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$fun-unSubscribe\$class-Companion\$class-SmartlookPubSubHandler", offset = 1408)
  fun `Boolean$branch$when$cond$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`(): Boolean {
    // When live literals are off, the default is returned at once and no State is ever allocated
    // for this key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`
    }
    // The local copy lets Kotlin treat the value as non-null after the branch assigns it, which a
    // mutable property would not allow.
    var tmp1 = `State$Boolean$branch$when$cond$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`
    if (tmp1 == null) {
      // Runs only while the cache is null. It fetches the State for this key, seeded with true,
      // and stores it for later calls.
      tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$fun-unSubscribe\$class-Companion\$class-SmartlookPubSubHandler", `Boolean$branch$when$cond$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`)
      `State$Boolean$branch$when$cond$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler` = tmp1
    }
    return tmp1.value
  }

  /**
   * Default of false, under a key separate from the true literal above; the two do not share a
   * State.
   */
  private var `Boolean$else$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$else\$when\$fun-unSubscribe\$class-Companion\$class-SmartlookPubSubHandler", offset = 1654)
  fun `Boolean$else$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$else$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`
    }
    var tmp1 = `State$Boolean$else$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$else\$when\$fun-unSubscribe\$class-Companion\$class-SmartlookPubSubHandler", `Boolean$else$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`)
      `State$Boolean$else$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler` = tmp1
    }
    return tmp1.value
  }

  /**
   * A String default passed unchanged to liveLiteral as the starting value on the first enabled
   * call.
   */
  private var `String$else$when$fun_subscribe$class_Companion$class_SmartlookPubSubHandler`: String = ""

  @LiveLiteralInfo(key = "String\$else\$when\$fun-subscribe\$class-Companion\$class-SmartlookPubSubHandler", offset = 848)
  fun `String$else$when$fun_subscribe$class_Companion$class_SmartlookPubSubHandler`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$else$when$fun_subscribe$class_Companion$class_SmartlookPubSubHandler`
    }
    var tmp1 = `State$String$else$when$fun_subscribe$class_Companion$class_SmartlookPubSubHandler`
    if (tmp1 == null) {
      tmp1 = liveLiteral("String\$else\$when\$fun-subscribe\$class-Companion\$class-SmartlookPubSubHandler", `String$else$when$fun_subscribe$class_Companion$class_SmartlookPubSubHandler`)
      `State$String$else$when$fun_subscribe$class_Companion$class_SmartlookPubSubHandler` = tmp1
    }
    return tmp1.value
  }

  /**
   * Caches for the three accessors above. Each stays null until its accessor first runs with live
   * literals enabled.
   */
  private var `State$Boolean$branch$when$cond$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`: State<Boolean>? = null
  private var `State$Boolean$else$when$fun_unSubscribe$class_Companion$class_SmartlookPubSubHandler`: State<Boolean>? = null
  private var `State$String$else$when$fun_subscribe$class_Companion$class_SmartlookPubSubHandler`: State<String>? = null
}
