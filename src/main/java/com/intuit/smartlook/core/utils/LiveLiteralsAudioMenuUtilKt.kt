/*
 * Holds five literal values, one Boolean and four Strings, each read through a no-argument
 * accessor of the same shape. The accessor returns its private default field while the Compose
 * runtime flag isLiveLiteralsEnabled is false. Once the flag is true, the first call asks
 * liveLiteral for a State under the accessor's key, stores it in the matching State$ field at the
 * bottom of the object, and returns that State's value. Later enabled calls reuse the stored
 * State, so the flag is checked on every call but liveLiteral normally runs only on the first
 * enabled call per key.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of AudioMenuUtil.kt, replaced by editable states while live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/utils/AudioMenuUtil.kt")
object `LiveLiterals$AudioMenuUtilKt` {
  /**
   * Default for the Boolean literal. It is returned as is while live literals are off, and it is
   * passed to liveLiteral as the starting value once they are on.
   */
  private var `Boolean$branch$when$cond_1$when$fun_getAudioMenuDrawable`: Boolean = true

  /**
   * This key must match, character for character, the string passed to liveLiteral below, so that
   * the annotation and the runtime state name the same entry. The \$ sequences are escaped dollar
   * signs, so the key holds literal $ characters rather than Kotlin string templates.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-1\$when\$fun-getAudioMenuDrawable", offset = 214)
  fun `Boolean$branch$when$cond_1$when$fun_getAudioMenuDrawable`(): Boolean {
    // Disabled path: no State is created or read, the cache field stays null, and the call costs
    // one flag check.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond_1$when$fun_getAudioMenuDrawable`
    }
    // The property is copied into a local so that the null test and the final .value read act on
    // one value. Kotlin will not smart-cast a mutable object property, so the local is what lets
    // tmp1.value compile without a !! operator.
    var tmp1 = `State$Boolean$branch$when$cond_1$when$fun_getAudioMenuDrawable`
    if (tmp1 == null) {
      // First enabled call: liveLiteral returns the runtime's State for this key, seeded with the
      // field's default (true here). The State is then stored so later calls skip this branch.
      tmp1 = liveLiteral("Boolean\$branch\$when\$cond-1\$when\$fun-getAudioMenuDrawable", `Boolean$branch$when$cond_1$when$fun_getAudioMenuDrawable`)
      `State$Boolean$branch$when$cond_1$when$fun_getAudioMenuDrawable` = tmp1
    }
    // Reads the State, so a value pushed into the runtime for this key is returned here in place
    // of the default.
    return tmp1.value
  }

  /**
   * Example: with live literals off, the accessor returns "AUDIO_WIRED_HEADSET" unchanged. With
   * them on, it returns whatever the State for its key holds, which starts as that same string.
   */
  private var `String$arg_1$call_EQEQ$cond$when$cond_1$when$fun_getAudioMenuDrawable`: String = "AUDIO_WIRED_HEADSET"

  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$when\$cond-1\$when\$fun-getAudioMenuDrawable", offset = 215)
  fun `String$arg_1$call_EQEQ$cond$when$cond_1$when$fun_getAudioMenuDrawable`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_EQEQ$cond$when$cond_1$when$fun_getAudioMenuDrawable`
    }
    var tmp1 = `State$String$arg_1$call_EQEQ$cond$when$cond_1$when$fun_getAudioMenuDrawable`
    if (tmp1 == null) {
      tmp1 = liveLiteral("String\$arg-1\$call-EQEQ\$cond\$when\$cond-1\$when\$fun-getAudioMenuDrawable", `String$arg_1$call_EQEQ$cond$when$cond_1$when$fun_getAudioMenuDrawable`)
      `State$String$arg_1$call_EQEQ$cond$when$cond_1$when$fun_getAudioMenuDrawable` = tmp1
    }
    return tmp1.value
  }

  /**
   * Same pattern with its own key, so a new value for this key leaves the other String literals in
   * this object untouched.
   */
  private var `String$arg_1$call_EQEQ$cond$when$fun_getAudioMenuDrawable`: String = "AUDIO_BLUETOOTH"

  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$when\$fun-getAudioMenuDrawable", offset = 157)
  fun `String$arg_1$call_EQEQ$cond$when$fun_getAudioMenuDrawable`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_EQEQ$cond$when$fun_getAudioMenuDrawable`
    }
    var tmp1 = `State$String$arg_1$call_EQEQ$cond$when$fun_getAudioMenuDrawable`
    if (tmp1 == null) {
      tmp1 = liveLiteral("String\$arg-1\$call-EQEQ\$cond\$when\$fun-getAudioMenuDrawable", `String$arg_1$call_EQEQ$cond$when$fun_getAudioMenuDrawable`)
      `State$String$arg_1$call_EQEQ$cond$when$fun_getAudioMenuDrawable` = tmp1
    }
    return tmp1.value
  }

  private var `String$arg_1$call_EQEQ$cond_2$when$fun_getAudioMenuDrawable`: String = "Speaker"

  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond-2\$when\$fun-getAudioMenuDrawable", offset = 300)
  fun `String$arg_1$call_EQEQ$cond_2$when$fun_getAudioMenuDrawable`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_EQEQ$cond_2$when$fun_getAudioMenuDrawable`
    }
    var tmp1 = `State$String$arg_1$call_EQEQ$cond_2$when$fun_getAudioMenuDrawable`
    if (tmp1 == null) {
      tmp1 = liveLiteral("String\$arg-1\$call-EQEQ\$cond-2\$when\$fun-getAudioMenuDrawable", `String$arg_1$call_EQEQ$cond_2$when$fun_getAudioMenuDrawable`)
      `State$String$arg_1$call_EQEQ$cond_2$when$fun_getAudioMenuDrawable` = tmp1
    }
    return tmp1.value
  }

  private var `String$arg_1$call_EQEQ$else$when$cond_1$when$fun_getAudioMenuDrawable`: String = "AUDIO_HANDSET"

  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$else\$when\$cond-1\$when\$fun-getAudioMenuDrawable", offset = 246)
  fun `String$arg_1$call_EQEQ$else$when$cond_1$when$fun_getAudioMenuDrawable`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_EQEQ$else$when$cond_1$when$fun_getAudioMenuDrawable`
    }
    var tmp1 = `State$String$arg_1$call_EQEQ$else$when$cond_1$when$fun_getAudioMenuDrawable`
    if (tmp1 == null) {
      tmp1 = liveLiteral("String\$arg-1\$call-EQEQ\$else\$when\$cond-1\$when\$fun-getAudioMenuDrawable", `String$arg_1$call_EQEQ$else$when$cond_1$when$fun_getAudioMenuDrawable`)
      `State$String$arg_1$call_EQEQ$else$when$cond_1$when$fun_getAudioMenuDrawable` = tmp1
    }
    return tmp1.value
  }

  /**
   * One lazily filled cache per accessor above, each typed to its literal. Null means liveLiteral
   * has not yet run for that key; setting a cache back to null makes the next enabled call fetch
   * the State again.
   */
  private var `State$Boolean$branch$when$cond_1$when$fun_getAudioMenuDrawable`: State<Boolean>? = null
  private var `State$String$arg_1$call_EQEQ$cond$when$cond_1$when$fun_getAudioMenuDrawable`: State<String>? = null
  private var `State$String$arg_1$call_EQEQ$cond$when$fun_getAudioMenuDrawable`: State<String>? = null
  private var `State$String$arg_1$call_EQEQ$cond_2$when$fun_getAudioMenuDrawable`: State<String>? = null
  private var `State$String$arg_1$call_EQEQ$else$when$cond_1$when$fun_getAudioMenuDrawable`: State<String>? = null
}
