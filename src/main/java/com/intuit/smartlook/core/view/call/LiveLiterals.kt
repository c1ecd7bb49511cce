/*
 * Holds nine literal values, one Boolean and eight Ints, each read through a no-argument accessor
 * rather than written inline as a constant. Each accessor pairs a private default field with a
 * private nullable State field. When live literals are off, it returns the default directly. When
 * they are on, it looks up a Compose State by a string key through liveLiteral on first use,
 * caches that State in its field and returns the State's current value. Because the object is a
 * singleton, each cached State is shared by every caller, and nothing here clears it.
 */
package com.intuit.smartlook.core.view.call

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in is required because LiveLiteralFileInfo, LiveLiteralInfo, liveLiteral and
 * isLiveLiteralsEnabled are internal Compose runtime API; the file annotation ties all nine keys
 * below to the one source path it names.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/call/SmartlookIncomingCallActivity.kt")
object `LiveLiterals$SmartlookIncomingCallActivityKt` {
  // Boolean$arg-0$call-setVoipCallAccepted$fun-$anonymous$$arg-0$call-setOnClickListener$fun-configureAcceptButton$class-SmartlookIncomingCallActivity
  private var `Boolean$arg_0$call_setVoipCallAccepted$fun_$anonymous$$arg_0$call_setOnClickListener$fun_configureAcceptButton$class_SmartlookIncomingCallActivity`: Boolean = true
  /**
   * Stays null until the accessor below is first called with live literals enabled; from then on
   * it holds the State whose value the accessor returns.
   */
  private var `State$Boolean$arg_0$call_setVoipCallAccepted$fun_$anonymous$$arg_0$call_setOnClickListener$fun_configureAcceptButton$class_SmartlookIncomingCallActivity`:
      State<Boolean>? =
    null
  /**
   * The key in this annotation must match, character for character, the string passed to
   * liveLiteral in the body; editing one without the other separates the annotation from the
   * runtime lookup.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVoipCallAccepted\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-configureAcceptButton\$class-SmartlookIncomingCallActivity", offset = 5626)
  fun `Boolean$arg_0$call_setVoipCallAccepted$fun_$anonymous$$arg_0$call_setOnClickListener$fun_configureAcceptButton$class_SmartlookIncomingCallActivity`():
      Boolean {
    // With live literals disabled, the State field is neither read nor written, so the accessor
    // returns true after one flag check.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setVoipCallAccepted$fun_$anonymous$$arg_0$call_setOnClickListener$fun_configureAcceptButton$class_SmartlookIncomingCallActivity`
    }
    // On the first enabled call, the cache is null, so liveLiteral is asked for a State under the
    // key and seeded with true; later calls find the cached State and skip the lookup, returning
    // whatever that State currently holds.
    return (`State$Boolean$arg_0$call_setVoipCallAccepted$fun_$anonymous$$arg_0$call_setOnClickListener$fun_configureAcceptButton$class_SmartlookIncomingCallActivity`
      ?: liveLiteral(
        "Boolean\$arg-0\$call-setVoipCallAccepted\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-configureAcceptButton\$class-SmartlookIncomingCallActivity",
        `Boolean$arg_0$call_setVoipCallAccepted$fun_$anonymous$$arg_0$call_setOnClickListener$fun_configureAcceptButton$class_SmartlookIncomingCallActivity`
      ).also {
        // The assignment sits inside also so the elvis expression still evaluates to the State for
        // .value; without it every call would repeat the keyed lookup.
        `State$Boolean$arg_0$call_setVoipCallAccepted$fun_$anonymous$$arg_0$call_setOnClickListener$fun_configureAcceptButton$class_SmartlookIncomingCallActivity` =
          it
      })
      .value
  }
  // Int$arg-0$call-get$$this$call-getTaskInfo$arg-0$call-EQEQ$cond$if$else$if$fun-navToMainTask$class-SmartlookIncomingCallActivity
  private var `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`: Int = 0
  /**
   * Cache for the Int literal whose default is 0; null until the first enabled read.
   */
  private var `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`:
      State<Int>? =
    null
  /**
   * Same pairing rule as above: this key and the lookup string below must stay identical.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$\$this\$call-getTaskInfo\$arg-0\$call-EQEQ\$cond\$if\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity", offset = 7621)
  fun `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`():
      Int {
    // Disabled path: returns 0 and leaves the cache untouched.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
    }
    // Example of the enabled path: first call, cache null, liveLiteral(key, 0) yields a State
    // starting at 0, which is stored and read as 0; a second call reads the stored State directly.
    return (`State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ?: liveLiteral(
        "Int\$arg-0\$call-get\$\$this\$call-getTaskInfo\$arg-0\$call-EQEQ\$cond\$if\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity",
        `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ).also {
        // Caching here makes the lookup happen at most once per enabled process run for this key.
        `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity` =
          it
      })
      .value
  }
  // Int$arg-0$call-get$$this$call-getTaskInfo$arg-0$call-greater$cond$if$branch$if-2$else$if$fun-navToMainTask$class-SmartlookIncomingCallActivity
  private var `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`: Int = 0
  /**
   * Cache for another Int literal with default 0, kept separate because its key differs from the
   * block above.
   */
  private var `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`:
      State<Int>? =
    null
  /**
   * Key and lookup string must stay identical for the runtime value to reach this accessor.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$\$this\$call-getTaskInfo\$arg-0\$call-greater\$cond\$if\$branch\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity", offset = 8902)
  fun `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`():
      Int {
    // Disabled: returns the default 0 directly.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
    }
    // Enabled: first call seeds a State with 0 under this key and caches it; later calls return
    // that State's value.
    return (`State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ?: liveLiteral(
        "Int\$arg-0\$call-get\$\$this\$call-getTaskInfo\$arg-0\$call-greater\$cond\$if\$branch\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity",
        `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ).also {
        // Stored so the next call takes the non-null branch of the elvis.
        `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity` =
          it
      })
      .value
  }
  // Int$arg-0$call-get$arg-0$call-isTopActivityFidoAuthenticationActivity$cond$if-2$else$if$fun-navToMainTask$class-SmartlookIncomingCallActivity
  private var `Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`: Int = 0
  /**
   * Cache for a third Int literal defaulting to 0; null until first enabled read.
   */
  private var `State$Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`:
      State<Int>? =
    null
  /**
   * The offset is kept as given and the key must match the lookup string below.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-0\$call-isTopActivityFidoAuthenticationActivity\$cond\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity", offset = 8866)
  fun `Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`():
      Int {
    // Disabled: returns 0 without any State lookup.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
    }
    // Enabled: same lazy create-then-cache sequence, seeded with 0.
    return (`State$Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ?: liveLiteral(
        "Int\$arg-0\$call-get\$arg-0\$call-isTopActivityFidoAuthenticationActivity\$cond\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity",
        `Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ).also {
        // After this assignment the cached State is returned on every later enabled call.
        `State$Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity` =
          it
      })
      .value
  }
  // Int$arg-0$call-get$arg-0$call-isTopActivityVoipActivity$cond$if-1$else$if$fun-navToMainTask$class-SmartlookIncomingCallActivity
  private var `Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`: Int = 0
  /**
   * Cache for a fourth Int literal defaulting to 0.
   */
  private var `State$Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`:
      State<Int>? =
    null
  /**
   * Key must equal the string passed to liveLiteral below.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-0\$call-isTopActivityVoipActivity\$cond\$if-1\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity", offset = 8237)
  fun `Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`():
      Int {
    // Disabled: returns 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
    }
    // Enabled: on first call, liveLiteral creates or fetches a State for this key starting at 0;
    // the result is cached before its value is read.
    return (`State$Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ?: liveLiteral(
        "Int\$arg-0\$call-get\$arg-0\$call-isTopActivityVoipActivity\$cond\$if-1\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity",
        `Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ).also {
        // Cached so repeated reads do not repeat the keyed lookup.
        `State$Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity` =
          it
      })
      .value
  }
  // Int$arg-1$call-EQEQ$cond$if$else$if$fun-navToMainTask$class-SmartlookIncomingCallActivity
  private var `Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`: Int = 1
  /**
   * Cache for the Int literal whose default is 1, the only default of 1 in this object.
   */
  private var `State$Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`:
      State<Int>? =
    null
  /**
   * Key and lookup string must stay identical.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity", offset = 7650)
  fun `Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`():
      Int {
    // Disabled: returns 1 directly, so a caller comparing against this accessor sees the plain
    // value 1.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
    }
    // Enabled example: first call seeds a State with 1 and caches it; the accessor then returns 1
    // until that State holds something else.
    return (`State$Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ?: liveLiteral(
        "Int\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity",
        `Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ).also {
        // Stores the State so later enabled calls skip liveLiteral.
        `State$Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity` =
          it
      })
      .value
  }
  // Int$arg-1$call-EQEQ$cond$if$fun-navToMainTask$class-SmartlookIncomingCallActivity
  private var `Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`: Int = 0
  /**
   * Cache for another Int literal defaulting to 0, distinct from the 1 above even though the keys
   * differ only slightly.
   */
  private var `State$Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`:
      State<Int>? =
    null
  /**
   * This key differs from the one at the earlier block with default 1, so the two values are
   * looked up and cached independently.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity", offset = 7241)
  fun `Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`(): Int {
    // Disabled: returns 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
    }
    // Enabled: lazily creates the State seeded with 0 and returns its value.
    return (`State$Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ?: liveLiteral(
        "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity",
        `Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ).also {
        // Caches the State for subsequent calls.
        `State$Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookIncomingCallActivity` =
          it
      })
      .value
  }
  // Int$arg-1$call-greater$cond$if$branch$if-2$else$if$fun-navToMainTask$class-SmartlookIncomingCallActivity
  private var `Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`: Int = 2
  /**
   * Cache for the Int literal whose default is 2.
   */
  private var `State$Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`:
      State<Int>? =
    null
  /**
   * Key must match the lookup string below.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$branch\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity", offset = 8930)
  fun `Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`():
      Int {
    // Disabled: returns 2 directly.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
    }
    // Enabled example: first call, cache null, liveLiteral(key, 2) gives a State starting at 2,
    // which is stored and read as 2.
    return (`State$Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ?: liveLiteral(
        "Int\$arg-1\$call-greater\$cond\$if\$branch\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookIncomingCallActivity",
        `Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity`
      ).also {
        // Once stored, this State serves every later enabled read of this literal.
        `State$Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookIncomingCallActivity` =
          it
      })
      .value
  }
  // Int$class-SmartlookIncomingCallActivity
  private var `Int$class_SmartlookIncomingCallActivity`: Int = 8
  /**
   * Cache for the class-level Int literal whose default is 8.
   */
  private var `State$Int$class_SmartlookIncomingCallActivity`: State<Int>? = null
  /**
   * This offset is negative, unlike the others; it is kept as given, and the key must still match
   * the lookup string below.
   */
  @LiveLiteralInfo(key = "Int\$class-SmartlookIncomingCallActivity", offset = -1)
  fun `Int$class_SmartlookIncomingCallActivity`(): Int {
    // Disabled: returns 8 without touching the cache.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SmartlookIncomingCallActivity`
    }
    // Enabled: first call seeds a State with 8 under this key; later calls return the cached
    // State's current value.
    return (`State$Int$class_SmartlookIncomingCallActivity`
      ?: liveLiteral(
        "Int\$class-SmartlookIncomingCallActivity",
        `Int$class_SmartlookIncomingCallActivity`
      ).also {
        // The assignment makes later calls take the non-null branch, so liveLiteral is called at
        // most once for this key.
        `State$Int$class_SmartlookIncomingCallActivity` = it
      })
      .value
  }
}
