package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// LiveLiterals holder for GenUXPlayerPlugin.kt. It keeps the live-literal state cells and the
// getters that read the string literals used when registering assets.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
internal object `LiveLiterals$GenUXPlayerPluginKt` {
  /**
   * The field is both the value returned when live literals are off and the initial value handed
   * to liveLiteral. Changing it alters both paths.
   */
  private var valueRegisterAsset15: String = "DA"

  /**
   * Null until the first enabled read. After that it stays set for the life of the object, so the
   * field value is not read again on the enabled path.
   */
  private var stateRegisterAsset15: State<String>? = null

  /**
   * The key in this annotation and the key passed to liveLiteral below are the same string. Keep
   * them identical so the cached State is the one registered under the annotated key. Offsets
   * differ per literal, so each getter maps to its own source position.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6561)
  fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    // When live literals are off, the plain field is returned and no State is ever allocated, so
    // this costs only a flag check.
    if (!isLiveLiteralsEnabled) {
      return valueRegisterAsset15
    }
    var tmp0 = stateRegisterAsset15
    if (tmp0 == null) {
      // The first read with live literals on creates the State from the key and the current field
      // value. It is cached so later reads return the same State rather than registering a new
      // one.
      tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset15)
      stateRegisterAsset15 = tmp0
    }
    // Reading value from a State inside composition subscribes the reader, so an update pushed
    // under this key can change what later reads return.
    return tmp0.value
  }

  /**
   * This holds the same text as the previous literal but has its own key and State, so each can be
   * updated without affecting the other.
   */
  private var valueRegisterAsset16: String = "DA"

  private var stateRegisterAsset16: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 6860)
  fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return valueRegisterAsset16
    }
    var tmp0 = stateRegisterAsset16
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset16)
      stateRegisterAsset16 = tmp0
    }
    return tmp0.value
  }

  private var valueRegisterAsset17: String = "DA"

  private var stateRegisterAsset17: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7156)
  fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return valueRegisterAsset17
    }
    var tmp0 = stateRegisterAsset17
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset17)
      stateRegisterAsset17 = tmp0
    }
    return tmp0.value
  }

  /**
   * The genOS literals follow the same pattern. Each one is read separately even where values
   * repeat.
   */
  private var valueRegisterAsset18: String = "genOS"

  private var stateRegisterAsset18: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7487)
  fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return valueRegisterAsset18
    }
    var tmp0 = stateRegisterAsset18
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset18)
      stateRegisterAsset18 = tmp0
    }
    return tmp0.value
  }

  private var valueRegisterAsset19: String = "genOS"

  private var stateRegisterAsset19: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 7789)
  fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return valueRegisterAsset19
    }
    var tmp0 = stateRegisterAsset19
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset19)
      stateRegisterAsset19 = tmp0
    }
    return tmp0.value
  }

  private var valueRegisterAsset20: String = "genOS"

  private var stateRegisterAsset20: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8088)
  fun `String$arg_0$call_to$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return valueRegisterAsset20
    }
    var tmp0 = stateRegisterAsset20
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueRegisterAsset20)
      stateRegisterAsset20 = tmp0
    }
    return tmp0.value
  }

  /**
   * Nested literals sit one level deeper in the mapOf arguments, which is why their keys start
   * with a different call path. They otherwise follow the same lazy State pattern.
   */
  private var valueNestedRegisterAsset29: String = "DA"

  private var stateNestedRegisterAsset29: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10850)
  fun `String$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return valueNestedRegisterAsset29
    }
    var tmp0 = stateNestedRegisterAsset29
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueNestedRegisterAsset29)
      stateNestedRegisterAsset29 = tmp0
    }
    return tmp0.value
  }

  private var valueNestedRegisterAsset30: String = "genOS"

  private var stateNestedRegisterAsset30: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11239)
  fun `String$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return valueNestedRegisterAsset30
    }
    var tmp0 = stateNestedRegisterAsset30
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", valueNestedRegisterAsset30)
      stateNestedRegisterAsset30 = tmp0
    }
    return tmp0.value
  }
}
