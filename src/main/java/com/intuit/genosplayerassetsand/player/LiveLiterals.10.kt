package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal string accessors for the registerAsset map entries of GenUXPlayerPlugin.

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
object `LiveLiterals$GenUXPlayerPluginKt` {

  /**
   * Cached live state for the registerAsset_26 "action" literal. It stays null until the accessor
   * runs once with live literals enabled, and nothing here sets it back to null afterwards.
   */
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  /**
   * Default literal. It is returned directly while live literals are disabled and is also the
   * initial value handed to liveLiteral, so editing it changes both paths.
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

  /**
   * This pair and the one below belong to the inner map nested inside the registerAsset_29 entry
   * (the call_to$1 segment). They need a key separate from the outer "action" literal of the same
   * call.
   */
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
      null

  /**
   * Default for the nested entry. Unlike the surrounding defaults, it holds "html-card-link"
   * rather than "action".
   */
  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String =
      "html-card-link"

  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

  /**
   * This is an inner-map literal of the registerAsset_30 call, nested the same way as the
   * registerAsset_29 pair. It is keyed apart from that call's outer "action" literal.
   */
  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? =
      null

  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String =
      "html-card-link"

  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

  private var `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null

  private var `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "action"

  // Each accessor returns the default literal when live literals are disabled; otherwise it
  // creates the live state once, caches it and returns its current value.
  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 9828)
  /**
   * Each accessor carries its key and an offset. The offsets rise in the same order as the
   * accessors appear, for example 10702 for the outer registerAsset_29 literal and 10793 for its
   * nested one.
   */
  fun
      `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    // The flag is read on every call, not once. The accessor therefore returns the default
    // whenever live literals are off, even if a state was cached on an earlier call.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    // This is null only on the first enabled call for this key. After that the cached state is
    // reused and liveLiteral is not called again.
    val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        ?: run {
          // The key string must match the LiveLiteralInfo key character for character, with
          // hyphens where the field names have underscores. A mismatch would tie this accessor to
          // a different state than the one its annotation names.
          val newState =
              liveLiteral(
                  "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                  `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
          // Storing the state here is what lets later calls skip the lookup. Without this
          // assignment, every enabled call would go through liveLiteral again.
          `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            newState
          newState
        }
    // Returns the state's current value, which equals the default until a new value arrives for
    // this key. For example, with live literals off this accessor yields "action".
    return state.value
  }

  /**
   * Accessor for the registerAsset_27 "action" literal. It follows the same disabled check, lazy
   * creation and caching as the accessor above.
   */
  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 10080)
  fun
      `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        ?: run {
          val newState =
              liveLiteral(
                  "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                  `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
          `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            newState
          newState
        }
    return state.value
  }

  /**
   * Accessor for the registerAsset_28 "action" literal. Its key and offset must stay paired with
   * the fields declared for registerAsset_28.
   */
  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 10372)
  fun
      `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        ?: run {
          val newState =
              liveLiteral(
                  "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                  `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
          `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            newState
          newState
        }
    return state.value
  }

  /**
   * Accessor for the outer "action" literal of registerAsset_29. The nested literal of the same
   * call has its own accessor below, so changing one never affects the other.
   */
  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 10702)
  fun
      `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        ?: run {
          val newState =
              liveLiteral(
                  "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                  `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
          `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            newState
          newState
        }
    return state.value
  }

  /**
   * Accessor for the nested registerAsset_29 literal. It returns "html-card-link" by default, and
   * its key includes the extra call_to$1 and call_mapOf segments.
   */
  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 10793)
  fun
      `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    // When disabled, this returns "html-card-link" rather than "action", because it reads the
    // nested default field.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        ?: run {
          val newState =
              liveLiteral(
                  "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                  `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
          `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            newState
          newState
        }
    return state.value
  }

  /**
   * Accessor for the outer "action" literal of registerAsset_30. It is paired with the nested
   * accessor that follows it.
   */
  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 11091)
  fun
      `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        ?: run {
          val newState =
              liveLiteral(
                  "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                  `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
          `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            newState
          newState
        }
    return state.value
  }

  /**
   * Accessor for the nested registerAsset_30 literal. It defaults to "html-card-link", and its key
   * differs from the outer one only by the inner-map segments.
   */
  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 11182)
  fun
      `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        ?: run {
          val newState =
              liveLiteral(
                  "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                  `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
          `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_to$1$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            newState
          newState
        }
    return state.value
  }

  /**
   * Accessor for the registerAsset_31 "action" literal. It follows the same flow and caching as
   * the others.
   */
  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 11444)
  fun
      `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        ?: run {
          val newState =
              liveLiteral(
                  "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                  `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
          `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            newState
          newState
        }
    return state.value
  }

  /**
   * Accessor for the registerAsset_32 "action" literal, the last one in this object. Its offset,
   * 11763, is the highest here.
   */
  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
      offset = 11763)
  fun
      `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
    }
    val state = `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
        ?: run {
          val newState =
              liveLiteral(
                  "String\$arg-0\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                  `String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
          `State$String$arg_0$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` =
            newState
          newState
        }
    return state.value
  }
}
