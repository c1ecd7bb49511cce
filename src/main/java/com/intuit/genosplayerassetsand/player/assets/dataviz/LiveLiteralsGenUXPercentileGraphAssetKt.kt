/*
 * Holds the literal values of GenUXPercentileGraphAsset.kt so that each one can be read through an
 * accessor: four percentile integers, an integer tied to a serializer, string pieces of a data
 * class's text form, booleans from its equals check and two hash multipliers. Each literal comes
 * as a trio of a private backing var with the value as written, a nullable State cache and an
 * accessor of the same name. While isLiveLiteralsEnabled is false an accessor returns the backing
 * var. Once the flag is true, the first call builds a State with liveLiteral from the key and the
 * backing value, caches it, and later calls read that State. No accessor touches another's fields,
 * so they can be called in any order.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of GenUXPercentileGraphAsset.kt; each accessor returns the plain value unless
// live literals are enabled, in which case it lazily creates and reads an editable State.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/dataviz/GenUXPercentileGraphAsset.kt")
internal object `LiveLiterals$GenUXPercentileGraphAssetKt` {
  /**
   * Backing value 0. The accessor below returns it directly while live literals are off, and uses
   * it as the starting value of the State when they are on. Nothing in this object reassigns it
   * after initialisation.
   */
  private var `Int$class_$serializer$class_GenUXPercentileGraphAssetData`: Int = 0
  /**
   * Cache for the State built on the first call made with live literals enabled. It stays null for
   * as long as the accessor has only run with them off.
   */
  private var `State$Int$class_$serializer$class_GenUXPercentileGraphAssetData`: State<Int>? = null

  /**
   * The key here is the same string passed to liveLiteral below, so the annotation and the State
   * it produces name one literal. Keep the two strings identical when editing either.
   */
  @LiveLiteralInfo(key = "Int\$class-\$serializer\$class-GenUXPercentileGraphAssetData", offset = -1)
  fun `Int$class_$serializer$class_GenUXPercentileGraphAssetData`(): Int {
    // Fast path: with live literals off, the method never reads or writes the State cache. No
    // State is built, and the result is simply 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_$serializer$class_GenUXPercentileGraphAssetData`
    }
    // The cache is read once into a local, so the null check and the returned State use the same
    // reference.
    val tmp0 = `State$Int$class_$serializer$class_GenUXPercentileGraphAssetData`
    // Lazy creation. On the first enabled call tmp0 is null, so liveLiteral(key, 0) builds the
    // State, which is stored before it is used. Every later enabled call takes the else branch and
    // reuses that State.
    val state = if (tmp0 == null) {
      val created = liveLiteral("Int\$class-\$serializer\$class-GenUXPercentileGraphAssetData", `Int$class_$serializer$class_GenUXPercentileGraphAssetData`)
      `State$Int$class_$serializer$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    // The result is the State's current value, which starts at 0. From then on it may differ from
    // the backing var, which this path no longer reads.
    return state.value
  }

  /**
   * Backing value 20, keyed to arg-2 of the PERCENTILE_0_20 entry. It equals the second number in
   * the entry's name, as 40, 60 and 100 do for the three entries that follow.
   */
  private var `Int$arg_2$call_$init$$entry_PERCENTILE_0_20$class_PercentileColorCombo`: Int = 20
  /**
   * Starts null and is filled only by the enabled branch of the accessor below.
   */
  private var `State$Int$arg_2$call_$init$$entry_PERCENTILE_0_20$class_PercentileColorCombo`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-2\$call-\$init\$\$entry-PERCENTILE_0_20\$class-PercentileColorCombo", offset = 787)
  fun `Int$arg_2$call_$init$$entry_PERCENTILE_0_20$class_PercentileColorCombo`(): Int {
    // Example with live literals off: the call returns 20 and leaves the cache null.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_$init$$entry_PERCENTILE_0_20$class_PercentileColorCombo`
    }
    val tmp0 = `State$Int$arg_2$call_$init$$entry_PERCENTILE_0_20$class_PercentileColorCombo`
    // Example with live literals on: the first call stores liveLiteral(key, 20) and returns 20. A
    // second call finds the cached State and returns whatever value it holds then.
    val state = if (tmp0 == null) {
      val created = liveLiteral("Int\$arg-2\$call-\$init\$\$entry-PERCENTILE_0_20\$class-PercentileColorCombo", `Int$arg_2$call_$init$$entry_PERCENTILE_0_20$class_PercentileColorCombo`)
      `State$Int$arg_2$call_$init$$entry_PERCENTILE_0_20$class_PercentileColorCombo` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value 40 for the PERCENTILE_21_40 entry. It is the fallback when live literals are off
   * and the starting value of the State when they are on.
   */
  private var `Int$arg_2$call_$init$$entry_PERCENTILE_21_40$class_PercentileColorCombo`: Int = 40
  private var `State$Int$arg_2$call_$init$$entry_PERCENTILE_21_40$class_PercentileColorCombo`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-2\$call-\$init\$\$entry-PERCENTILE_21_40\$class-PercentileColorCombo", offset = 875)
  fun `Int$arg_2$call_$init$$entry_PERCENTILE_21_40$class_PercentileColorCombo`(): Int {
    // With live literals off, the call returns 40 and the cache below is never touched.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_$init$$entry_PERCENTILE_21_40$class_PercentileColorCombo`
    }
    val tmp0 = `State$Int$arg_2$call_$init$$entry_PERCENTILE_21_40$class_PercentileColorCombo`
    // The first enabled call builds and caches a State seeded with 40. Later calls skip creation.
    val state = if (tmp0 == null) {
      val created = liveLiteral("Int\$arg-2\$call-\$init\$\$entry-PERCENTILE_21_40\$class-PercentileColorCombo", `Int$arg_2$call_$init$$entry_PERCENTILE_21_40$class_PercentileColorCombo`)
      `State$Int$arg_2$call_$init$$entry_PERCENTILE_21_40$class_PercentileColorCombo` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value 60 for the PERCENTILE_41_60 entry, served the same way as the 20 and 40 above.
   */
  private var `Int$arg_2$call_$init$$entry_PERCENTILE_41_60$class_PercentileColorCombo`: Int = 60
  private var `State$Int$arg_2$call_$init$$entry_PERCENTILE_41_60$class_PercentileColorCombo`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-2\$call-\$init\$\$entry-PERCENTILE_41_60\$class-PercentileColorCombo", offset = 955)
  fun `Int$arg_2$call_$init$$entry_PERCENTILE_41_60$class_PercentileColorCombo`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_$init$$entry_PERCENTILE_41_60$class_PercentileColorCombo`
    }
    val tmp0 = `State$Int$arg_2$call_$init$$entry_PERCENTILE_41_60$class_PercentileColorCombo`
    // The first enabled call creates the State from 60 and stores it before returning. Every later
    // call reuses it, so the key is registered through liveLiteral only once per cache.
    val state = if (tmp0 == null) {
      val created = liveLiteral("Int\$arg-2\$call-\$init\$\$entry-PERCENTILE_41_60\$class-PercentileColorCombo", `Int$arg_2$call_$init$$entry_PERCENTILE_41_60$class_PercentileColorCombo`)
      `State$Int$arg_2$call_$init$$entry_PERCENTILE_41_60$class_PercentileColorCombo` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value 100 for the PERCENTILE_61_100 entry. It is the largest of the four entry values,
   * which increase 20, 40, 60, 100 in key order.
   */
  private var `Int$arg_2$call_$init$$entry_PERCENTILE_61_100$class_PercentileColorCombo`: Int = 100
  private var `State$Int$arg_2$call_$init$$entry_PERCENTILE_61_100$class_PercentileColorCombo`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-2\$call-\$init\$\$entry-PERCENTILE_61_100\$class-PercentileColorCombo", offset = 1044)
  fun `Int$arg_2$call_$init$$entry_PERCENTILE_61_100$class_PercentileColorCombo`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_$init$$entry_PERCENTILE_61_100$class_PercentileColorCombo`
    }
    val tmp0 = `State$Int$arg_2$call_$init$$entry_PERCENTILE_61_100$class_PercentileColorCombo`
    // Same lazy step as the other entries: a null cache leads to liveLiteral(key, 100), and a
    // filled cache is returned unchanged.
    val state = if (tmp0 == null) {
      val created = liveLiteral("Int\$arg-2\$call-\$init\$\$entry-PERCENTILE_61_100\$class-PercentileColorCombo", `Int$arg_2$call_$init$$entry_PERCENTILE_61_100$class_PercentileColorCombo`)
      `State$Int$arg_2$call_$init$$entry_PERCENTILE_61_100$class_PercentileColorCombo` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * First of the text pieces. Read in key index order 0, 1, 3, 4, 6, 7, 9, the strings join to
   * "GenUXPercentileGraphAssetData(id=, type=, percentile=)".
   */
  private var `String$0$str$fun_toString$class_GenUXPercentileGraphAssetData`: String = "GenUXPercentileGraphAssetData("
  private var `State$String$0$str$fun_toString$class_GenUXPercentileGraphAssetData`: State<String>? = null

  /**
   * The string accessors follow the same pattern as the Int ones. The State is typed
   * State<String>, so its value is returned as is, without conversion.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `String$0$str$fun_toString$class_GenUXPercentileGraphAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$String$0$str$fun_toString$class_GenUXPercentileGraphAssetData`
    // The first enabled call wraps "GenUXPercentileGraphAssetData(" in a new State and caches it.
    val state = if (tmp0 == null) {
      val created = liveLiteral("String\$0\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", `String$0$str$fun_toString$class_GenUXPercentileGraphAssetData`)
      `State$String$0$str$fun_toString$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value "id=", the piece at index 1.
   */
  private var `String$1$str$fun_toString$class_GenUXPercentileGraphAssetData`: String = "id="
  private var `State$String$1$str$fun_toString$class_GenUXPercentileGraphAssetData`: State<String>? = null

  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `String$1$str$fun_toString$class_GenUXPercentileGraphAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$String$1$str$fun_toString$class_GenUXPercentileGraphAssetData`
    // On first enabled use the State starts as "id=". Afterwards the cached State is read instead
    // of the backing var.
    val state = if (tmp0 == null) {
      val created = liveLiteral("String\$1\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", `String$1$str$fun_toString$class_GenUXPercentileGraphAssetData`)
      `State$String$1$str$fun_toString$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Separator ", ". Index 6 below holds an identical separator but has its own key, cache and
   * State, so a change made through one leaves the other unchanged.
   */
  private var `String$3$str$fun_toString$class_GenUXPercentileGraphAssetData`: String = ", "
  private var `State$String$3$str$fun_toString$class_GenUXPercentileGraphAssetData`: State<String>? = null

  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `String$3$str$fun_toString$class_GenUXPercentileGraphAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$String$3$str$fun_toString$class_GenUXPercentileGraphAssetData`
    // A null cache means this accessor has not yet run with live literals on. The State is built
    // once and then kept.
    val state = if (tmp0 == null) {
      val created = liveLiteral("String\$3\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", `String$3$str$fun_toString$class_GenUXPercentileGraphAssetData`)
      `State$String$3$str$fun_toString$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value "type=", the piece at index 4.
   */
  private var `String$4$str$fun_toString$class_GenUXPercentileGraphAssetData`: String = "type="
  private var `State$String$4$str$fun_toString$class_GenUXPercentileGraphAssetData`: State<String>? = null

  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `String$4$str$fun_toString$class_GenUXPercentileGraphAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$String$4$str$fun_toString$class_GenUXPercentileGraphAssetData`
    // Lazy State creation seeded with "type=", as in the other accessors.
    val state = if (tmp0 == null) {
      val created = liveLiteral("String\$4\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", `String$4$str$fun_toString$class_GenUXPercentileGraphAssetData`)
      `State$String$4$str$fun_toString$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Second ", " separator, independent of the one at index 3.
   */
  private var `String$6$str$fun_toString$class_GenUXPercentileGraphAssetData`: String = ", "
  private var `State$String$6$str$fun_toString$class_GenUXPercentileGraphAssetData`: State<String>? = null

  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `String$6$str$fun_toString$class_GenUXPercentileGraphAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$String$6$str$fun_toString$class_GenUXPercentileGraphAssetData`
    val state = if (tmp0 == null) {
      val created = liveLiteral("String\$6\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", `String$6$str$fun_toString$class_GenUXPercentileGraphAssetData`)
      `State$String$6$str$fun_toString$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value "percentile=", the piece at index 7.
   */
  private var `String$7$str$fun_toString$class_GenUXPercentileGraphAssetData`: String = "percentile="
  private var `State$String$7$str$fun_toString$class_GenUXPercentileGraphAssetData`: State<String>? = null

  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `String$7$str$fun_toString$class_GenUXPercentileGraphAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun_toString$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$String$7$str$fun_toString$class_GenUXPercentileGraphAssetData`
    val state = if (tmp0 == null) {
      val created = liveLiteral("String\$7\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", `String$7$str$fun_toString$class_GenUXPercentileGraphAssetData`)
      `State$String$7$str$fun_toString$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value ")", the last piece by index.
   */
  private var `String$9$str$fun_toString$class_GenUXPercentileGraphAssetData`: String = ")"
  private var `State$String$9$str$fun_toString$class_GenUXPercentileGraphAssetData`: State<String>? = null

  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `String$9$str$fun_toString$class_GenUXPercentileGraphAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun_toString$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$String$9$str$fun_toString$class_GenUXPercentileGraphAssetData`
    // The first enabled call seeds the State with ")". Later calls return the cached State's
    // value.
    val state = if (tmp0 == null) {
      val created = liveLiteral("String\$9\$str\$fun-toString\$class-GenUXPercentileGraphAssetData", `String$9$str$fun_toString$class_GenUXPercentileGraphAssetData`)
      `State$String$9$str$fun_toString$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value true, keyed to the first when branch of equals. The next four keys, when-1 to
   * when-4, each hold false.
   */
  private var `Boolean$branch$when$fun_equals$class_GenUXPercentileGraphAssetData`: Boolean = true
  private var `State$Boolean$branch$when$fun_equals$class_GenUXPercentileGraphAssetData`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_GenUXPercentileGraphAssetData`(): Boolean {
    // With live literals off, this returns true without creating a State.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$Boolean$branch$when$fun_equals$class_GenUXPercentileGraphAssetData`
    val state = if (tmp0 == null) {
      val created = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-GenUXPercentileGraphAssetData", `Boolean$branch$when$fun_equals$class_GenUXPercentileGraphAssetData`)
      `State$Boolean$branch$when$fun_equals$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value false for branch when-1. Each branch key has its own backing var and cache, so
   * the four false values are read independently.
   */
  private var `Boolean$branch$when_1$fun_equals$class_GenUXPercentileGraphAssetData`: Boolean = false
  private var `State$Boolean$branch$when_1$fun_equals$class_GenUXPercentileGraphAssetData`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_GenUXPercentileGraphAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$Boolean$branch$when_1$fun_equals$class_GenUXPercentileGraphAssetData`
    val state = if (tmp0 == null) {
      val created = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-GenUXPercentileGraphAssetData", `Boolean$branch$when_1$fun_equals$class_GenUXPercentileGraphAssetData`)
      `State$Boolean$branch$when_1$fun_equals$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value false for branch when-2.
   */
  private var `Boolean$branch$when_2$fun_equals$class_GenUXPercentileGraphAssetData`: Boolean = false
  private var `State$Boolean$branch$when_2$fun_equals$class_GenUXPercentileGraphAssetData`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_GenUXPercentileGraphAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$Boolean$branch$when_2$fun_equals$class_GenUXPercentileGraphAssetData`
    val state = if (tmp0 == null) {
      val created = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-GenUXPercentileGraphAssetData", `Boolean$branch$when_2$fun_equals$class_GenUXPercentileGraphAssetData`)
      `State$Boolean$branch$when_2$fun_equals$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value false for branch when-3.
   */
  private var `Boolean$branch$when_3$fun_equals$class_GenUXPercentileGraphAssetData`: Boolean = false
  private var `State$Boolean$branch$when_3$fun_equals$class_GenUXPercentileGraphAssetData`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_GenUXPercentileGraphAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$Boolean$branch$when_3$fun_equals$class_GenUXPercentileGraphAssetData`
    val state = if (tmp0 == null) {
      val created = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-GenUXPercentileGraphAssetData", `Boolean$branch$when_3$fun_equals$class_GenUXPercentileGraphAssetData`)
      `State$Boolean$branch$when_3$fun_equals$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value false for branch when-4, the last of the four false branches.
   */
  private var `Boolean$branch$when_4$fun_equals$class_GenUXPercentileGraphAssetData`: Boolean = false
  private var `State$Boolean$branch$when_4$fun_equals$class_GenUXPercentileGraphAssetData`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_GenUXPercentileGraphAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_4$fun_equals$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$Boolean$branch$when_4$fun_equals$class_GenUXPercentileGraphAssetData`
    val state = if (tmp0 == null) {
      val created = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-GenUXPercentileGraphAssetData", `Boolean$branch$when_4$fun_equals$class_GenUXPercentileGraphAssetData`)
      `State$Boolean$branch$when_4$fun_equals$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value true, under the equals key with no branch part. Together with the first branch,
   * it is one of only two true values among the six booleans.
   */
  private var `Boolean$fun_equals$class_GenUXPercentileGraphAssetData`: Boolean = true
  private var `State$Boolean$fun_equals$class_GenUXPercentileGraphAssetData`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `Boolean$fun_equals$class_GenUXPercentileGraphAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$Boolean$fun_equals$class_GenUXPercentileGraphAssetData`
    // Same lazy step: a null cache gives liveLiteral(key, true), and a non-null cache is reused.
    val state = if (tmp0 == null) {
      val created = liveLiteral("Boolean\$fun-equals\$class-GenUXPercentileGraphAssetData", `Boolean$fun_equals$class_GenUXPercentileGraphAssetData`)
      `State$Boolean$fun_equals$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * Backing value 31, keyed to the left operand of times inside the result update of hashCode.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXPercentileGraphAssetData`: Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXPercentileGraphAssetData`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXPercentileGraphAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXPercentileGraphAssetData`
    // The first enabled call builds a State from 31 and caches it. Every later call returns that
    // State's current value.
    val state = if (tmp0 == null) {
      val created = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXPercentileGraphAssetData", `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXPercentileGraphAssetData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }

  /**
   * A second 31, under the set-result-1 key. Because its State is separate, a change to the first
   * multiplier's State does not reach this one.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXPercentileGraphAssetData`: Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXPercentileGraphAssetData`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXPercentileGraphAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXPercentileGraphAssetData`(): Int {
    // With live literals off, this returns 31 straight from the backing var, and its cache stays
    // null.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXPercentileGraphAssetData`
    }
    val tmp0 = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXPercentileGraphAssetData`
    // The lazy creation and caching mirror every other accessor in this object. Only the key, the
    // type and the seed value of 31 differ.
    val state = if (tmp0 == null) {
      val created = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXPercentileGraphAssetData", `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXPercentileGraphAssetData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXPercentileGraphAssetData` = created
      created
    } else tmp0
    return state.value
  }
}
