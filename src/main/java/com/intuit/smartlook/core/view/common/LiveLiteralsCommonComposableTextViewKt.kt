/*
 * Serves two Int constants keyed to fontWeight arguments in getTextStyle: 600 for the first when
 * branch and 400 for branch-1. Each comes through a default field, a nullable State cache and a
 * public accessor. An accessor returns its default while isLiveLiteralsEnabled is false. Once the
 * flag is true, its first read caches the State that liveLiteral returns for its key, seeded with
 * the default, and later reads return that State's value.
 */
package com.intuit.smartlook.core.view.common

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of CommonComposableTextView.kt, editable at runtime once live literals are enabled.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/common/CommonComposableTextView.kt")
object `LiveLiterals$CommonComposableTextViewKt` {
  /**
   * Default 400 for the branch-1 key, returned by its accessor while live literals are off.
   */
  private var `Int$arg-0$call-$init$$val-tmp14_fontWeight$branch-1$when$fun-getTextStyle`: Int = 400
  /**
   * Default 600 for the first-branch key. It has a key and cache separate from the 400, so each
   * value can change alone.
   */
  private var `Int$arg-0$call-$init$$val-tmp6_fontWeight$branch$when$fun-getTextStyle`: Int = 600
  /**
   * Null until the first enabled read of the 400 accessor, and not cleared anywhere in this object
   * after that.
   */
  private var `Int$arg-0$call-$init$$val-tmp14_fontWeight$branch-1$when$fun-getTextStyle$state`:
      State<Int>? =
      null

  /**
   * Returns 400 while live literals are off. Otherwise the first call stores liveLiteral(key, 400)
   * and returns its value, and later calls return the cached State's current value.
   */
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-\$init\$\$val-tmp14_fontWeight\$branch-1\$when\$fun-getTextStyle",
      offset = 3022)
  public fun `Int$arg_0$call_$init$$val_tmp14_fontWeight$branch_1$when$fun_getTextStyle`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-$init$$val-tmp14_fontWeight$branch-1$when$fun-getTextStyle`
    }
    val cached =
        `Int$arg-0$call-$init$$val-tmp14_fontWeight$branch-1$when$fun-getTextStyle$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$arg-0\$call-\$init\$\$val-tmp14_fontWeight\$branch-1\$when\$fun-getTextStyle",
              `Int$arg-0$call-$init$$val-tmp14_fontWeight$branch-1$when$fun-getTextStyle`,
          )
      `Int$arg-0$call-$init$$val-tmp14_fontWeight$branch-1$when$fun-getTextStyle$state` = created
      created.value
    } else cached.value
  }

  private var `Int$arg-0$call-$init$$val-tmp6_fontWeight$branch$when$fun-getTextStyle$state`:
      State<Int>? =
      null

  /**
   * Returns 600 by the same steps, from its own field, key and State.
   */
  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-\$init\$\$val-tmp6_fontWeight\$branch\$when\$fun-getTextStyle",
      offset = 2552)
  public fun `Int$arg_0$call_$init$$val_tmp6_fontWeight$branch$when$fun_getTextStyle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-$init$$val-tmp6_fontWeight$branch$when$fun-getTextStyle`
    }
    val cached =
        `Int$arg-0$call-$init$$val-tmp6_fontWeight$branch$when$fun-getTextStyle$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$arg-0\$call-\$init\$\$val-tmp6_fontWeight\$branch\$when\$fun-getTextStyle",
              `Int$arg-0$call-$init$$val-tmp6_fontWeight$branch$when$fun-getTextStyle`,
          )
      `Int$arg-0$call-$init$$val-tmp6_fontWeight$branch$when$fun-getTextStyle$state` = created
      created.value
    } else cached.value
  }
}
