package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Holds the default values of the live literals of GenUXPlayerPlugin.kt.
 * Each accessor returns the default value while live literals are disabled,
 * otherwise the value of a lazily created live literal state.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
internal object `LiveLiterals$GenUXPlayerPluginKt` {
  // String literals
  private var metaData22: String = "metaData"
  /**
   * Every field holds the same text, but each is the default for its own key, so none of them can
   * be merged or reused for another suffix.
   */
  private var metaData23: String = "metaData"
  private var metaData24: String = "metaData"
  private var metaData25: String = "metaData"
  private var metaData26: String = "metaData"
  private var metaData27: String = "metaData"
  private var metaData28: String = "metaData"
  private var metaData29: String = "metaData"
  private var metaData30: String = "metaData"
  private var metaData31: String = "metaData"

  // String state literals
  private var stateMetaData22: State<String>? = null
  /**
   * Each accessor pairs one key with one offset. The offsets rise with the suffix, from 8631 for
   * 22 to 11474 for 31, so no two accessors share a position.
   */
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8631)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    // While live literals are disabled, no state is created or read and the plain field is
    // returned. The state field then stays null.
    if (!isLiveLiteralsEnabled) {
      return metaData22
    }
    // The field is read once into a local, so the null test and the returned state refer to the
    // same reference within one call.
    val cached = stateMetaData22
    return (if (cached == null) {
      // The key passed here must match the annotation's key character for character. Otherwise a
      // value pushed for the annotated key reaches a different state, and this accessor keeps
      // returning its default.
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData22)
      // The created state is kept so later calls reuse it instead of creating another. The field
      // default is handed over only at this first creation.
      stateMetaData22 = created
      created
    } else {
      // The value is read after the state is chosen, so each call sees the state's current text,
      // not the text it had when it was created.
      cached
    }).value
  }
  /**
   * This repeats the lazy pattern above for suffix 23. The annotation key and the string passed to
   * liveLiteral must stay equal.
   */
  private var stateMetaData23: State<String>? = null
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8941)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return metaData23
    }
    val cached = stateMetaData23
    return (if (cached == null) {
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData23)
      // This field is written only on the first call made while live literals are enabled. Nothing
      // in this object sets it back to null.
      stateMetaData23 = created
      created
    } else {
      cached
    }).value
  }
  private var stateMetaData24: State<String>? = null
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9250)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return metaData24
    }
    val cached = stateMetaData24
    return (if (cached == null) {
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData24)
      stateMetaData24 = created
      created
    } else {
      cached
    }).value
  }
  private var stateMetaData25: State<String>? = null
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9546)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return metaData25
    }
    val cached = stateMetaData25
    return (if (cached == null) {
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData25)
      stateMetaData25 = created
      created
    } else {
      cached
    }).value
  }
  private var stateMetaData26: State<String>? = null
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9858)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return metaData26
    }
    val cached = stateMetaData26
    return (if (cached == null) {
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData26)
      stateMetaData26 = created
      created
    } else {
      cached
    }).value
  }
  private var stateMetaData27: State<String>? = null
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10110)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return metaData27
    }
    val cached = stateMetaData27
    return (if (cached == null) {
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData27)
      stateMetaData27 = created
      created
    } else {
      cached
    }).value
  }
  private var stateMetaData28: State<String>? = null
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10402)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return metaData28
    }
    val cached = stateMetaData28
    return (if (cached == null) {
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData28)
      stateMetaData28 = created
      created
    } else {
      cached
    }).value
  }
  private var stateMetaData29: State<String>? = null
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10732)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return metaData29
    }
    val cached = stateMetaData29
    return (if (cached == null) {
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData29)
      stateMetaData29 = created
      created
    } else {
      cached
    }).value
  }
  private var stateMetaData30: State<String>? = null
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11121)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return metaData30
    }
    val cached = stateMetaData30
    return (if (cached == null) {
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData30)
      stateMetaData30 = created
      created
    } else {
      cached
    }).value
  }
  private var stateMetaData31: State<String>? = null
  /**
   * This is the last accessor, suffix 31. A new literal needs its own field, state field, key and
   * offset following the same pattern.
   */
  @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11474)
  fun `String$$$this$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
    if (!isLiveLiteralsEnabled) {
      return metaData31
    }
    val cached = stateMetaData31
    return (if (cached == null) {
      val created = liveLiteral("String\$\$\$this\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", metaData31)
      stateMetaData31 = created
      created
    } else {
      cached
    }).value
  }
}
