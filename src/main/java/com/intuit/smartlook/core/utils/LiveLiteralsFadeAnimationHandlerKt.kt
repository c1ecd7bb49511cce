/*
 * Holds a Boolean and an Int literal, each behind an accessor that returns a private default while
 * the Compose flag isLiveLiteralsEnabled is false. While the flag is true, the accessor returns
 * the value of a State fetched once through liveLiteral and kept in the matching State$ field. The
 * two literals share no state beyond that flag.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of FadeAnimationHandler.kt, replaced by editable states while live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/utils/FadeAnimationHandler.kt")
object `LiveLiterals$FadeAnimationHandlerKt` {
  /**
   * Default of true, returned directly when live literals are off and used to seed the State on
   * the first enabled call.
   */
  private var `Boolean$arg_0$call_$set_mIsControlsVisible$$fun_fadeInAndFadeOut$class_FadeAnimationHandler`: Boolean = true

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsControlsVisible\$\$fun-fadeInAndFadeOut\$class-FadeAnimationHandler", offset = 889)
  fun `Boolean$arg_0$call_$set_mIsControlsVisible$$fun_fadeInAndFadeOut$class_FadeAnimationHandler`(): Boolean {
    // Skips the cache completely when the flag is off, so the State field stays null.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_mIsControlsVisible$$fun_fadeInAndFadeOut$class_FadeAnimationHandler`
    }
    var tmp1 = `State$Boolean$arg_0$call_$set_mIsControlsVisible$$fun_fadeInAndFadeOut$class_FadeAnimationHandler`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$arg-0\$call-\$set-mIsControlsVisible\$\$fun-fadeInAndFadeOut\$class-FadeAnimationHandler",
      `Boolean$arg_0$call_$set_mIsControlsVisible$$fun_fadeInAndFadeOut$class_FadeAnimationHandler`)
      `State$Boolean$arg_0$call_$set_mIsControlsVisible$$fun_fadeInAndFadeOut$class_FadeAnimationHandler` = tmp1
    }
    return tmp1.value
  }

  /**
   * An Int default of 8. The State created for it is typed State<Int>, so its value stays an Int.
   */
  private var `Int$class_FadeAnimationHandler`: Int = 8

  @LiveLiteralInfo(key = "Int\$class-FadeAnimationHandler", offset = -1)
  fun `Int$class_FadeAnimationHandler`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_FadeAnimationHandler`
    }
    // The cache is copied into a local so it can be smart-cast to non-null before .value is read.
    var tmp1 = `State$Int$class_FadeAnimationHandler`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Int\$class-FadeAnimationHandler", `Int$class_FadeAnimationHandler`)
      `State$Int$class_FadeAnimationHandler` = tmp1
    }
    return tmp1.value
  }

  /**
   * Caches for the two accessors above; null until each one's first enabled call.
   */
  private var `State$Boolean$arg_0$call_$set_mIsControlsVisible$$fun_fadeInAndFadeOut$class_FadeAnimationHandler`: State<Boolean>? = null
  private var `State$Int$class_FadeAnimationHandler`: State<Int>? = null
}
