/*
 * Holds eight literals, four Booleans and four Strings, each reached only through an accessor that
 * switches on the Compose runtime flag isLiveLiteralsEnabled. When the flag is false, the accessor
 * returns a private default field. When it is true, the accessor reads a State cached in the
 * matching State$ field, which is filled by liveLiteral on the first enabled call, and returns
 * that State's value. The default fields, the accessors and the caches are linked only by their
 * backticked names and the key strings. Renaming one member without the others, or changing a key
 * in only one of its two places, separates a literal from its state.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of CoreUtils.kt, replaced by editable states while live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/utils/CoreUtils.kt")
object `LiveLiterals$CoreUtilsKt` {
  /**
   * Default returned by the accessor below when live literals are off. It is also the starting
   * value of the State that is created on the first call made after the flag is turned on.
   */
  private var `Boolean$arg_0$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`: Boolean = true

  /**
   * The backslash escapes make each \$ a plain dollar sign, so this key contains literal $
   * characters. The key text uses hyphens where the member names use underscores, because hyphens
   * are not usable in these identifiers in the same way. The same text is repeated in the
   * liveLiteral call and must stay identical.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-allowConversionToBitmap\$\$this\$call-build\$val-request\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-preLoadCustomBackgroundImages", offset = 3027)
  fun `Boolean$arg_0$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`(): Boolean {
    // A false flag bypasses the State entirely, so the cache field below stays null for as long as
    // live literals stay off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`
    }
    // The mutable object property is copied into a local so that, once the null branch assigns it,
    // Kotlin can treat tmp1 as non-null for the .value read.
    var tmp1 = `State$Boolean$arg_0$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`
    if (tmp1 == null) {
      // The call wraps across two lines. The first argument is the key and the second is the
      // default field, so the State starts at true unless the runtime already holds a value for
      // this key.
      tmp1 = liveLiteral("Boolean\$arg-0\$call-allowConversionToBitmap\$\$this\$call-build\$val-request\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-preLoadCustomBackgroundImages",
      `Boolean$arg_0$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`)
      // Caching the State here is what lets later enabled calls skip liveLiteral. If this
      // assignment were dropped, every call would look the key up again.
      `State$Boolean$arg_0$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages` = tmp1
    }
    // Returns the State's current value, which can differ from the default field once a new value
    // has been set for this key.
    return tmp1.value
  }

  /**
   * Example: this default is false. With live literals off, the accessor returns false. With them
   * on, the first call creates a State seeded with false and returns its value, which stays false
   * until a new value arrives for this key.
   */
  private var `Boolean$arg_0$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`: Boolean = false

  /**
   * The accessor follows the same steps as the one above; only the key, the default and the cache
   * field differ.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-allowHardware\$\$this\$call-allowConversionToBitmap\$\$this\$call-build\$val-request\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-preLoadCustomBackgroundImages", offset = 2975)
  fun `Boolean$arg_0$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`
    }
    var tmp1 = `State$Boolean$arg_0$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$arg-0\$call-allowHardware\$\$this\$call-allowConversionToBitmap\$\$this\$call-build\$val-request\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-preLoadCustomBackgroundImages",
      `Boolean$arg_0$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`)
      `State$Boolean$arg_0$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages` = tmp1
    }
    return tmp1.value
  }

  /**
   * A Boolean default of true with its own key and cache. It changes independently of the other
   * two Booleans whose names mention allowConversionToBitmap or allowHardware.
   */
  private var `Boolean$arg_0$call_crossfade$$this$call_memoryCachePolicy$$this$call_diskCachePolicy$$this$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`: Boolean = true

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-crossfade\$\$this\$call-memoryCachePolicy\$\$this\$call-diskCachePolicy\$\$this\$call-allowHardware\$\$this\$call-allowConversionToBitmap\$\$this\$call-build\$val-request\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-preLoadCustomBackgroundImages", offset = 2816)
  fun `Boolean$arg_0$call_crossfade$$this$call_memoryCachePolicy$$this$call_diskCachePolicy$$this$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_crossfade$$this$call_memoryCachePolicy$$this$call_diskCachePolicy$$this$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`
    }
    var tmp1 = `State$Boolean$arg_0$call_crossfade$$this$call_memoryCachePolicy$$this$call_diskCachePolicy$$this$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$arg-0\$call-crossfade\$\$this\$call-memoryCachePolicy\$\$this\$call-diskCachePolicy\$\$this\$call-allowHardware\$\$this\$call-allowConversionToBitmap\$\$this\$call-build\$val-request\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-preLoadCustomBackgroundImages",
      `Boolean$arg_0$call_crossfade$$this$call_memoryCachePolicy$$this$call_diskCachePolicy$$this$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`)
      `State$Boolean$arg_0$call_crossfade$$this$call_memoryCachePolicy$$this$call_diskCachePolicy$$this$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages` = tmp1
    }
    return tmp1.value
  }

  /**
   * A default of true, read through the same enabled or disabled switch as the other accessors in
   * this object.
   */
  private var `Boolean$arg_1$call_contains$cond$if$fun_formatReasonForPermissionDenied`: Boolean = true

  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-contains\$cond\$if\$fun-formatReasonForPermissionDenied", offset = 2203)
  fun `Boolean$arg_1$call_contains$cond$if$fun_formatReasonForPermissionDenied`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_contains$cond$if$fun_formatReasonForPermissionDenied`
    }
    var tmp1 = `State$Boolean$arg_1$call_contains$cond$if$fun_formatReasonForPermissionDenied`
    if (tmp1 == null) {
      tmp1 = liveLiteral("Boolean\$arg-1\$call-contains\$cond\$if\$fun-formatReasonForPermissionDenied", `Boolean$arg_1$call_contains$cond$if$fun_formatReasonForPermissionDenied`)
      `State$Boolean$arg_1$call_contains$cond$if$fun_formatReasonForPermissionDenied` = tmp1
    }
    return tmp1.value
  }

  /**
   * This field and the one declared next both default to "." but carry different keys. Each
   * therefore gets its own State, and a value set for one key does not change what the other
   * accessor returns.
   */
  private var `String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityFidoAuthenticationActivity`: String = "."

  @LiveLiteralInfo(key = "String\$0\$vararg\$arg-0\$call-split\$else\$when\$val-tmp2_safe_receiver\$arg-0\$call-EQEQ\$\$this\$call-not\$fun-isTopActivityFidoAuthenticationActivity", offset = 1631)
  fun `String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityFidoAuthenticationActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityFidoAuthenticationActivity`
    }
    var tmp1 = `State$String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityFidoAuthenticationActivity`
    if (tmp1 == null) {
      tmp1 = liveLiteral("String\$0\$vararg\$arg-0\$call-split\$else\$when\$val-tmp2_safe_receiver\$arg-0\$call-EQEQ\$\$this\$call-not\$fun-isTopActivityFidoAuthenticationActivity",
      `String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityFidoAuthenticationActivity`)
      `State$String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityFidoAuthenticationActivity` = tmp1
    }
    return tmp1.value
  }

  /**
   * The same default as the preceding String, kept in a separate field and State; only the key
   * names differ.
   */
  private var `String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityVoipActivity`: String = "."

  @LiveLiteralInfo(key = "String\$0\$vararg\$arg-0\$call-split\$else\$when\$val-tmp2_safe_receiver\$arg-0\$call-EQEQ\$\$this\$call-not\$fun-isTopActivityVoipActivity", offset = 1904)
  fun `String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityVoipActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityVoipActivity`
    }
    var tmp1 = `State$String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityVoipActivity`
    if (tmp1 == null) {
      tmp1 = liveLiteral("String\$0\$vararg\$arg-0\$call-split\$else\$when\$val-tmp2_safe_receiver\$arg-0\$call-EQEQ\$\$this\$call-not\$fun-isTopActivityVoipActivity", `String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityVoipActivity`)
      `State$String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityVoipActivity` = tmp1
    }
    return tmp1.value
  }

  /**
   * Returns ", " while live literals are off; with them on, it returns the State's value, which
   * starts as ", ".
   */
  private var `String$arg_0$call_joinToString$fun_formatReasonForPermissionDenied`: String = ", "

  @LiveLiteralInfo(key = "String\$arg-0\$call-joinToString\$fun-formatReasonForPermissionDenied", offset = 2477)
  fun `String$arg_0$call_joinToString$fun_formatReasonForPermissionDenied`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_joinToString$fun_formatReasonForPermissionDenied`
    }
    var tmp1 = `State$String$arg_0$call_joinToString$fun_formatReasonForPermissionDenied`
    if (tmp1 == null) {
      tmp1 = liveLiteral("String\$arg-0\$call-joinToString\$fun-formatReasonForPermissionDenied", `String$arg_0$call_joinToString$fun_formatReasonForPermissionDenied`)
      `State$String$arg_0$call_joinToString$fun_formatReasonForPermissionDenied` = tmp1
    }
    return tmp1.value
  }

  /**
   * A String default read through the same switch. The first enabled call passes this field
   * unchanged to liveLiteral as the State's starting value.
   */
  private var `String$branch$when$val_resources$fun_formatReasonForPermissionDenied`: String = ""

  /**
   * Same accessor shape; keep this key in step with the liveLiteral call in the body.
   */
  @LiveLiteralInfo(key = "String\$branch\$when\$val-resources\$fun-formatReasonForPermissionDenied", offset = 2085)
  fun `String$branch$when$val_resources$fun_formatReasonForPermissionDenied`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$val_resources$fun_formatReasonForPermissionDenied`
    }
    var tmp1 = `State$String$branch$when$val_resources$fun_formatReasonForPermissionDenied`
    if (tmp1 == null) {
      tmp1 = liveLiteral("String\$branch\$when\$val-resources\$fun-formatReasonForPermissionDenied", `String$branch$when$val_resources$fun_formatReasonForPermissionDenied`)
      `State$String$branch$when$val_resources$fun_formatReasonForPermissionDenied` = tmp1
    }
    return tmp1.value
  }

  /**
   * The eight caches below are declared in the same order as the accessors above, and each is
   * typed to match its literal. A null cache means liveLiteral has not yet run for that key.
   */
  private var `State$Boolean$arg_0$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_crossfade$$this$call_memoryCachePolicy$$this$call_diskCachePolicy$$this$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_request$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_2$call_launch$fun_$anonymous$$arg_0$call_let$else$when$fun_preLoadCustomBackgroundImages`: State<Boolean>? = null
  private var `State$Boolean$arg_1$call_contains$cond$if$fun_formatReasonForPermissionDenied`: State<Boolean>? = null
  /**
   * The two String caches for the "." literals stay separate, matching their separate keys.
   */
  private var `State$String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityFidoAuthenticationActivity`: State<String>? = null
  private var `State$String$0$vararg$arg_0$call_split$else$when$val_tmp2_safe_receiver$arg_0$call_EQEQ$$this$call_not$fun_isTopActivityVoipActivity`: State<String>? = null
  private var `State$String$arg_0$call_joinToString$fun_formatReasonForPermissionDenied`: State<String>? = null
  private var `State$String$branch$when$val_resources$fun_formatReasonForPermissionDenied`: State<String>? = null
}
