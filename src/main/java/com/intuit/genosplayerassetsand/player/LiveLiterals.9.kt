package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors for the registerAsset string arguments of GenUXPlayerPlugin.kt.
// Each accessor returns the plain literal unless live literals are enabled, in which case
// it lazily creates and caches a State for the literal's key.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
internal object `LiveLiterals$GenUXPlayerPluginKt` {
  /**
   * This holds the fallback and initial value for the first argument of registerAsset call 17. It
   * is read directly only when live literals are disabled.
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "htmlCardHeader"
  /**
   * This stays null until the first enabled read. After that it holds the State for this key
   * alone.
   */
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7058)
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    // This check runs before any State is touched, so no State is created while live literals are
    // off. If the flag turns off after a State was cached, this path returns the plain field again
    // and ignores the cached State's value.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    // A null here means this accessor has not run with live literals enabled yet. There is no
    // other way the cache is reset.
    var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (state == null) {
      // The key passed here must match the key in the @LiveLiteralInfo annotation above character
      // for character, hyphens included. The \$ escapes keep the dollar signs literal instead of
      // starting Kotlin string templates. The current field value becomes the State's initial
      // value, so before any update arrives this returns "htmlCardHeader", the same as the
      // disabled path.
      state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
      // The State is cached so later calls reuse it instead of calling liveLiteral again. Reading
      // state.value below is what lets a changed literal reach callers.
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
    }
    // After the first enabled call, this returns whatever the State currently holds, which may
    // differ from the field above.
    return state.value
  }

  /**
   * This follows the same pattern as call 17: a fallback value plus a lazily cached State, here
   * for call 18 with "title".
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "title"
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  /**
   * The key differs from call 17's only in its number; a key that collided with another would make
   * both accessors share one literal.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7398)
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
    }
    return state.value
  }

  /**
   * This follows the same pattern, here for call 19 with "subtitle".
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "subtitle"
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7697)
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
    }
    return state.value
  }

  /**
   * This has the same text as call 17 but its own key and State, so an update to one literal
   * leaves the other unchanged.
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "htmlCardHeader"
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7990)
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
    }
    return state.value
  }

  /**
   * Calls 21 through 25 all start as "action". Each keeps a separate field, State and key, so they
   * can change independently.
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8300)
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
    }
    return state.value
  }

  /**
   * This is call 22's own copy of "action". Changing its key would break the link between this
   * accessor and its annotation.
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8601)
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
    }
    return state.value
  }

  /**
   * This is call 23's own copy of "action". Its key number must stay 23 in both the annotation and
   * the liveLiteral call.
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8911)
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
    }
    return state.value
  }

  /**
   * This is call 24's own copy of "action", with offset 9220.
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9220)
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
    }
    return state.value
  }

  /**
   * This is the last accessor in the object, call 25's "action", with the highest offset, 9516.
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9516)
  fun `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    var state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
      `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
    }
    return state.value
  }
}
