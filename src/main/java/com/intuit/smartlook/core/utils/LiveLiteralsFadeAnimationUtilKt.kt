/*
 * Holds four Boolean literals, which come in opposite pairs, each read through an accessor that
 * checks the Compose flag isLiveLiteralsEnabled. With the flag off, the accessor returns its
 * private default. With it on, the accessor returns the value of a State that liveLiteral supplies
 * on the first enabled call and that is cached in the matching State$ field. Every pair has
 * separate keys and separate caches, so changing one value through its key does not move its
 * partner.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of FadeAnimationUtil.kt, replaced by editable states while live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/utils/FadeAnimationUtil.kt")
object `LiveLiterals$FadeAnimationUtilKt` {
  /**
   * Default of false for the key naming fadeIn and mIsFadedOut; the fadeOut counterpart declared
   * next defaults to true.
   */
  private var `Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeIn$class_FadeAnimationUtil`: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsFadedOut\$\$fun-fadeIn\$class-FadeAnimationUtil", offset = 1910)
  fun `Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeIn$class_FadeAnimationUtil`(): Boolean {
    // Returns the plain field and leaves the cache null while live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeIn$class_FadeAnimationUtil`
    }
    // Copied into a local so that Kotlin can smart-cast it to non-null after the branch below.
    var tmp1 = `State$Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeIn$class_FadeAnimationUtil`
    if (tmp1 == null) {
      // Seeds the State with false on the first enabled call, then stores it so that later calls
      // reuse it.
      tmp1 = liveLiteral("Boolean\$arg-0\$call-\$set-mIsFadedOut\$\$fun-fadeIn\$class-FadeAnimationUtil", `Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeIn$class_FadeAnimationUtil`)
      `State$Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeIn$class_FadeAnimationUtil` = tmp1
    }
    // Returns the State's value, which reflects any new value set for this key rather than the
    // field.
    return tmp1.value
  }

  /**
   * Default of true. It is the opposite of the fadeIn default above and is kept under its own key.
   */
  private var `Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeOut$class_FadeAnimationUtil`: Boolean = true

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsFadedOut\$\$fun-fadeOut\$class-FadeAnimationUtil", offset = 2043)
  fun `Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeOut$class_FadeAnimationUtil`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeOut$class_FadeAnimationUtil`
    }
    var tmp1 = `State$Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeOut$class_FadeAnimationUtil`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$arg-0\$call-\$set-mIsFadedOut\$\$fun-fadeOut\$class-FadeAnimationUtil", `Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeOut$class_FadeAnimationUtil`)
      `State$Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeOut$class_FadeAnimationUtil` = tmp1
    }
    return tmp1.value
  }

  /**
   * Default of true for the key naming updateViewVisibility in fadeIn; the fadeOut version below
   * defaults to false.
   */
  private var `Boolean$arg_0$call_updateViewVisibility$fun_fadeIn$class_FadeAnimationUtil`: Boolean = true

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-updateViewVisibility\$fun-fadeIn\$class-FadeAnimationUtil", offset = 1849)
  fun `Boolean$arg_0$call_updateViewVisibility$fun_fadeIn$class_FadeAnimationUtil`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_updateViewVisibility$fun_fadeIn$class_FadeAnimationUtil`
    }
    var tmp1 = `State$Boolean$arg_0$call_updateViewVisibility$fun_fadeIn$class_FadeAnimationUtil`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$arg-0\$call-updateViewVisibility\$fun-fadeIn\$class-FadeAnimationUtil", `Boolean$arg_0$call_updateViewVisibility$fun_fadeIn$class_FadeAnimationUtil`)
      `State$Boolean$arg_0$call_updateViewVisibility$fun_fadeIn$class_FadeAnimationUtil` = tmp1
    }
    return tmp1.value
  }

  /**
   * Example: with live literals off, the accessor returns false. Once they are on, it returns the
   * value of a State seeded with false, which stays false until a new value arrives for this key.
   */
  private var `Boolean$arg_0$call_updateViewVisibility$fun_fadeOut$class_FadeAnimationUtil`: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-updateViewVisibility\$fun-fadeOut\$class-FadeAnimationUtil", offset = 1980)
  fun `Boolean$arg_0$call_updateViewVisibility$fun_fadeOut$class_FadeAnimationUtil`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_updateViewVisibility$fun_fadeOut$class_FadeAnimationUtil`
    }
    var tmp1 = `State$Boolean$arg_0$call_updateViewVisibility$fun_fadeOut$class_FadeAnimationUtil`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$arg-0\$call-updateViewVisibility\$fun-fadeOut\$class-FadeAnimationUtil", `Boolean$arg_0$call_updateViewVisibility$fun_fadeOut$class_FadeAnimationUtil`)
      `State$Boolean$arg_0$call_updateViewVisibility$fun_fadeOut$class_FadeAnimationUtil` = tmp1
    }
    return tmp1.value
  }

  /**
   * Four caches, one per accessor and typed State<Boolean>. Null means that accessor has not yet
   * run with live literals enabled.
   */
  private var `State$Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeIn$class_FadeAnimationUtil`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_$set_mIsFadedOut$$fun_fadeOut$class_FadeAnimationUtil`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_updateViewVisibility$fun_fadeIn$class_FadeAnimationUtil`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_updateViewVisibility$fun_fadeOut$class_FadeAnimationUtil`: State<Boolean>? = null
}
