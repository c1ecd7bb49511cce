/*
 * Holds the literal defaults used under TileHeaderData's equals, serializer and toString keys, and
 * returns each one through an accessor paired with a nullable State cache. While
 * isLiveLiteralsEnabled is false, an accessor returns its private default. When the flag is true,
 * the first call builds a State with liveLiteral from the key and that default, then caches it,
 * and later calls read the State. Each key's default and cache belong to that key alone.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genosplayerassetsand.player.assets.text

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * LiveLiteral keys for GenUXTileHeaderAsset.kt
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/text/GenUXTileHeaderAsset.kt")
internal object `LiveLiterals$GenUXTileHeaderAssetKt` {
  /**
   * The first when branch of equals defaults to true, while the two later branch keys default to
   * false. Each is returned unchanged while live literals are off.
   */
  private var `Boolean$branch$when$fun-equals$class-TileHeaderData`: Boolean = true
  private var `Boolean$branch$when-1$fun-equals$class-TileHeaderData`: Boolean =
      false
  private var `Boolean$branch$when-2$fun-equals$class-TileHeaderData`: Boolean =
      false
  /**
   * Overall equals default, true. It is held apart from the branch keys so its State can differ.
   */
  private var `Boolean$fun-equals$class-TileHeaderData`: Boolean = true
  /**
   * Serializer key default, 0.
   */
  private var `Int$class-$serializer$class-TileHeaderData`: Int = 0
  /**
   * The three toString pieces are under keys 0, 1 and 3, with no literal under 2. In key order
   * they read "TileHeaderData(", "value=" and ")".
   */
  private var `String$0$str$fun-toString$class-TileHeaderData`: String =
      "TileHeaderData("
  private var `String$1$str$fun-toString$class-TileHeaderData`: String =
      "value="
  private var `String$3$str$fun-toString$class-TileHeaderData`: String = ")"

  /**
   * With the \$ escapes, the key text equals both the backticked accessor name and the string
   * passed to liveLiteral.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-TileHeaderData", offset = -2)
  fun `Boolean$branch$when$fun-equals$class-TileHeaderData`(): Boolean {
    // Checked on every call, so turning the flag off after a State exists makes this return the
    // default field again.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-TileHeaderData`
    }
    // The local copy keeps the null check and the returned value on the same reference.
    var tmp0_cache =
        `State$Boolean$branch$when$fun-equals$class-TileHeaderData`
    // Only the first enabled call sees null and creates the State.
    if (tmp0_cache == null) {
      // The current default, true, becomes the State's starting value.
      tmp0_cache =
          liveLiteral("Boolean\$branch\$when\$fun-equals\$class-TileHeaderData",
              `Boolean$branch$when$fun-equals$class-TileHeaderData`)
      // After this store, later enabled calls skip liveLiteral and do not read the default field.
      `State$Boolean$branch$when$fun-equals$class-TileHeaderData` = tmp0_cache
    }
    // A read of a Compose State during composition is tracked, so a later change to its value can
    // recompose callers.
    return tmp0_cache.value
  }
  /**
   * Null until the accessor above first runs with live literals enabled.
   */
  private var `State$Boolean$branch$when$fun-equals$class-TileHeaderData`:
      State<Boolean>? =
      null

  /**
   * Accessor for the when-1 branch. It returns false while literals are off.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-TileHeaderData", offset = -2)
  fun `Boolean$branch$when-1$fun-equals$class-TileHeaderData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-TileHeaderData`
    }
    var tmp0_cache =
        `State$Boolean$branch$when-1$fun-equals$class-TileHeaderData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-TileHeaderData",
              `Boolean$branch$when-1$fun-equals$class-TileHeaderData`)
      `State$Boolean$branch$when-1$fun-equals$class-TileHeaderData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Boolean$branch$when-1$fun-equals$class-TileHeaderData`:
      State<Boolean>? =
      null

  /**
   * Accessor for the when-2 branch, default false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-TileHeaderData", offset = -2)
  fun `Boolean$branch$when-2$fun-equals$class-TileHeaderData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-TileHeaderData`
    }
    var tmp0_cache =
        `State$Boolean$branch$when-2$fun-equals$class-TileHeaderData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-TileHeaderData",
              `Boolean$branch$when-2$fun-equals$class-TileHeaderData`)
      `State$Boolean$branch$when-2$fun-equals$class-TileHeaderData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Boolean$branch$when-2$fun-equals$class-TileHeaderData`:
      State<Boolean>? =
      null

  /**
   * Accessor for the overall equals key. Its State is separate from the branch States.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-TileHeaderData", offset = -2)
  fun `Boolean$fun-equals$class-TileHeaderData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-TileHeaderData`
    }
    var tmp0_cache = `State$Boolean$fun-equals$class-TileHeaderData`
    if (tmp0_cache == null) {
      tmp0_cache = liveLiteral("Boolean\$fun-equals\$class-TileHeaderData",
          `Boolean$fun-equals$class-TileHeaderData`)
      `State$Boolean$fun-equals$class-TileHeaderData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Boolean$fun-equals$class-TileHeaderData`: State<Boolean>? = null

  /**
   * Accessor for the serializer key. Its offset is -1, where the equals and toString keys use -2.
   */
  @LiveLiteralInfo(key = "Int\$class-\$serializer\$class-TileHeaderData", offset = -1)
  fun `Int$class-$serializer$class-TileHeaderData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-$serializer$class-TileHeaderData`
    }
    var tmp0_cache = `State$Int$class-$serializer$class-TileHeaderData`
    if (tmp0_cache == null) {
      tmp0_cache = liveLiteral("Int\$class-\$serializer\$class-TileHeaderData",
          `Int$class-$serializer$class-TileHeaderData`)
      `State$Int$class-$serializer$class-TileHeaderData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$Int$class-$serializer$class-TileHeaderData`: State<Int>? = null

  /**
   * Returns "TileHeaderData(" while literals are off.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-TileHeaderData", offset = -2)
  fun `String$0$str$fun-toString$class-TileHeaderData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-TileHeaderData`
    }
    var tmp0_cache =
        `State$String$0$str$fun-toString$class-TileHeaderData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$0\$str\$fun-toString\$class-TileHeaderData",
              `String$0$str$fun-toString$class-TileHeaderData`)
      `State$String$0$str$fun-toString$class-TileHeaderData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$String$0$str$fun-toString$class-TileHeaderData`:
      State<String>? =
      null

  /**
   * Accessor for key 1, default "value=".
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-TileHeaderData", offset = -2)
  fun `String$1$str$fun-toString$class-TileHeaderData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-TileHeaderData`
    }
    var tmp0_cache =
        `State$String$1$str$fun-toString$class-TileHeaderData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$1\$str\$fun-toString\$class-TileHeaderData",
              `String$1$str$fun-toString$class-TileHeaderData`)
      `State$String$1$str$fun-toString$class-TileHeaderData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  private var `State$String$1$str$fun-toString$class-TileHeaderData`:
      State<String>? =
      null

  /**
   * Accessor for key 3, default ")".
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-TileHeaderData", offset = -2)
  fun `String$3$str$fun-toString$class-TileHeaderData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-TileHeaderData`
    }
    var tmp0_cache =
        `State$String$3$str$fun-toString$class-TileHeaderData`
    if (tmp0_cache == null) {
      tmp0_cache =
          liveLiteral("String\$3\$str\$fun-toString\$class-TileHeaderData",
              `String$3$str$fun-toString$class-TileHeaderData`)
      `State$String$3$str$fun-toString$class-TileHeaderData` = tmp0_cache
    }
    return tmp0_cache.value
  }
  /**
   * The last cache field. It stays null until its accessor runs with live literals enabled.
   */
  private var `State$String$3$str$fun-toString$class-TileHeaderData`:
      State<String>? =
      null
}
