/*
 * Supplies the literal values read by BasicCollectionData's equals, toString and serializer code,
 * each through its own accessor so the value can be swapped at runtime. Every accessor follows one
 * pattern. While isLiveLiteralsEnabled is false, it returns its private default field. Otherwise
 * it asks liveLiteral once for a State under a fixed key, seeded with that default, caches the
 * State in its paired nullable field and returns State.value. Each literal therefore has three
 * parts that must stay in step: default field, State cache field, and accessor with its key.
 */
package com.intuit.genosplayerassetsand.player.assets.collection

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in is required because liveLiteral, isLiveLiteralsEnabled and the file-info annotations
 * belong to the Compose runtime's internal API.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/collection/BasicCollectionAsset.kt")
object `LiveLiterals$BasicCollectionAssetKt` {
  /**
   * Defaults are returned as-is when live literals are off and otherwise only seed the State. Once
   * a State exists, changing these fields no longer affects what the accessors return.
   */
  private var `Boolean$branch$when$fun_equals$class_BasicCollectionData`: Boolean = true
  private var `Boolean$branch$when_1$fun_equals$class_BasicCollectionData`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_BasicCollectionData`: Boolean = false
  private var `Boolean$fun_equals$class_BasicCollectionData`: Boolean = true
  private var `Int$class_$serializer$class_BasicCollectionData`: Int = 0
  /**
   * The number after String in each name is part of its key and must match the key text in the
   * accessor's annotation and liveLiteral call.
   */
  private var `String$0$str$fun_toString$class_BasicCollectionData`: String = "BasicCollectionData("
  private var `String$1$str$fun_toString$class_BasicCollectionData`: String = "values="
  private var `String$3$str$fun_toString$class_BasicCollectionData`: String = ")"

  // Lazily created live-literal states, used only when live literals are enabled
  private var `State$Boolean$branch$when$fun_equals$class_BasicCollectionData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_BasicCollectionData`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_BasicCollectionData`: State<Boolean>? = null
  private var `State$Boolean$fun_equals$class_BasicCollectionData`: State<Boolean>? = null
  private var `State$Int$class_$serializer$class_BasicCollectionData`: State<Int>? = null
  private var `State$String$0$str$fun_toString$class_BasicCollectionData`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_BasicCollectionData`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_BasicCollectionData`: State<String>? = null

  /**
   * The annotation key must be identical to the string passed to liveLiteral below, with hyphens
   * where the Kotlin name has underscores, so both refer to the same live value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-BasicCollectionData", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_BasicCollectionData`(): Boolean {
    // Fast path: with live literals off, no State is created or cached, so the call is a single
    // field read.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_BasicCollectionData`
    }
    var state = `State$Boolean$branch$when$fun_equals$class_BasicCollectionData`
    // The first enabled call builds the State from the current default and stores it, so later
    // calls skip liveLiteral. Example: with default true, the first call creates a State holding
    // true and returns true. If the value under this key is later set to false, this method
    // returns false while the field still holds true.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-BasicCollectionData", `Boolean$branch$when$fun_equals$class_BasicCollectionData`)
      `State$Boolean$branch$when$fun_equals$class_BasicCollectionData` = state
    }
    // Returns whatever the State holds now, which may differ from the default field.
    return state.value
  }

  /**
   * Same lookup as the accessor above, for a literal whose default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-BasicCollectionData", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_BasicCollectionData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_BasicCollectionData`
    }
    var state = `State$Boolean$branch$when_1$fun_equals$class_BasicCollectionData`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-BasicCollectionData", `Boolean$branch$when_1$fun_equals$class_BasicCollectionData`)
      `State$Boolean$branch$when_1$fun_equals$class_BasicCollectionData` = state
    }
    return state.value
  }

  /**
   * Also defaults to false; only the key, cached State and default field differ from the previous
   * accessor.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-BasicCollectionData", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_BasicCollectionData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_BasicCollectionData`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_BasicCollectionData`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-BasicCollectionData", `Boolean$branch$when_2$fun_equals$class_BasicCollectionData`)
      `State$Boolean$branch$when_2$fun_equals$class_BasicCollectionData` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-BasicCollectionData", offset = -2)
  fun `Boolean$fun_equals$class_BasicCollectionData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_BasicCollectionData`
    }
    var state = `State$Boolean$fun_equals$class_BasicCollectionData`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-BasicCollectionData", `Boolean$fun_equals$class_BasicCollectionData`)
      `State$Boolean$fun_equals$class_BasicCollectionData` = state
    }
    return state.value
  }

  /**
   * This is the only accessor whose annotation uses offset -1. Its Int State is cached in a
   * separate field from the Boolean ones.
   */
  @LiveLiteralInfo(key = "Int\$class-\$serializer\$class-BasicCollectionData", offset = -1)
  fun `Int$class_$serializer$class_BasicCollectionData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_$serializer$class_BasicCollectionData`
    }
    var state = `State$Int$class_$serializer$class_BasicCollectionData`
    if (state == null) {
      state = liveLiteral("Int\$class-\$serializer\$class-BasicCollectionData", `Int$class_$serializer$class_BasicCollectionData`)
      `State$Int$class_$serializer$class_BasicCollectionData` = state
    }
    return state.value
  }

  /**
   * The String accessors repeat the identical lookup, and the text they return is used unchanged
   * by the caller.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-BasicCollectionData", offset = -2)
  fun `String$0$str$fun_toString$class_BasicCollectionData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_BasicCollectionData`
    }
    var state = `State$String$0$str$fun_toString$class_BasicCollectionData`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-BasicCollectionData", `String$0$str$fun_toString$class_BasicCollectionData`)
      `State$String$0$str$fun_toString$class_BasicCollectionData` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-BasicCollectionData", offset = -2)
  fun `String$1$str$fun_toString$class_BasicCollectionData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_BasicCollectionData`
    }
    var state = `State$String$1$str$fun_toString$class_BasicCollectionData`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-BasicCollectionData", `String$1$str$fun_toString$class_BasicCollectionData`)
      `State$String$1$str$fun_toString$class_BasicCollectionData` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-BasicCollectionData", offset = -2)
  fun `String$3$str$fun_toString$class_BasicCollectionData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_BasicCollectionData`
    }
    var state = `State$String$3$str$fun_toString$class_BasicCollectionData`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-BasicCollectionData", `String$3$str$fun_toString$class_BasicCollectionData`)
      `State$String$3$str$fun_toString$class_BasicCollectionData` = state
    }
    return state.value
  }
}
