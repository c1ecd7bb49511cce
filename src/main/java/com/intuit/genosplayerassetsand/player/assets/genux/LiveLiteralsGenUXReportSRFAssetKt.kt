/*
 * Holds 53 constant values behind parameterless accessors on one object: sixteen Booleans, fifteen
 * Ints and twenty-two Strings. Each accessor pairs a private default field with a private nullable
 * State field. While isLiveLiteralsEnabled is false, the accessor returns the default directly.
 * Once the flag is on, the first call gets a State from liveLiteral under the accessor's string
 * key and caches it, and later calls return that State's current value. No accessor reads
 * another's fields, so they can be called in any order, and each value is overridden only through
 * its own key.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns the stored default unless live literals are enabled,
// in which case it reads a lazily created State for the literal's key.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/genux/GenUXReportSRFAsset.kt")
object `LiveLiterals$GenUXReportSRFAssetKt` {
  /**
   * Default for this accessor, true. It is returned as-is while live literals are off. It is also
   * the seed handed to liveLiteral on the first enabled call, so the State starts out equal to it.
   */
  private var `Boolean$branch$when$fun_equals$class_GenUXReportMetaData`: Boolean = true
  /**
   * Cached State for the key. It stays null until the first call made with live literals enabled.
   * Nothing in this object sets it back to null, so one liveLiteral lookup per key is enough for
   * the life of the object.
   */
  private var `State$Boolean$branch$when$fun_equals$class_GenUXReportMetaData`: State<Boolean>? = null

  /**
   * The annotation key is the same string that is passed to liveLiteral below. "\$" in a Kotlin
   * string is a literal dollar sign, so the key contains dollar signs and hyphens where the
   * function name has underscores. Renaming the function does not change the key, but editing one
   * copy of the key without the other would make them disagree.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-GenUXReportMetaData", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_GenUXReportMetaData`(): Boolean {
    // The flag is read on every call, not once. If it is switched off after a State has been
    // cached, callers get the default again, and the cached State is simply ignored until the flag
    // returns.
    if (!isLiveLiteralsEnabled) {
      // Disabled path: returns true without touching the State field or calling into the runtime.
      return `Boolean$branch$when$fun_equals$class_GenUXReportMetaData`
    }
    // Copied into a local because the field is a mutable property, and Kotlin will not smart-cast
    // it. The null check and the final read both work on this one reference.
    var state = `State$Boolean$branch$when$fun_equals$class_GenUXReportMetaData`
    // Only the first enabled call takes this branch. Every later call skips straight to reading
    // the cached State.
    if (state == null) {
      // Seeds the new State with the current default, true. Until the runtime stores another value
      // under this key, an enabled call still yields true, the same as a disabled one.
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-GenUXReportMetaData", `Boolean$branch$when$fun_equals$class_GenUXReportMetaData`)
      // Storing the State here is what keeps later calls from asking liveLiteral again for the
      // same key.
      `State$Boolean$branch$when$fun_equals$class_GenUXReportMetaData` = state
    }
    // Returns whatever the State holds at this moment. For example, it returns true right after
    // creation, or a different Boolean if the runtime has since stored one under the key.
    return state.value
  }

  /**
   * Also true by default, like the previous pair. It is still a separate field with its own key,
   * so overriding the other key never changes what this accessor returns.
   */
  private var `Boolean$branch$when$fun_equals$class_GenUXReportSRFAssetData`: Boolean = true
  /**
   * Null until the first enabled call below assigns it.
   */
  private var `State$Boolean$branch$when$fun_equals$class_GenUXReportSRFAssetData`: State<Boolean>? = null

  /**
   * Same pattern as the accessor above. The key uses hyphens and literal dollar signs, and it must
   * stay equal to the string in the liveLiteral call.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_GenUXReportSRFAssetData`(): Boolean {
    // Flag off: the default is returned and no State is ever created for this key.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_GenUXReportSRFAssetData`
    }
    var state = `State$Boolean$branch$when$fun_equals$class_GenUXReportSRFAssetData`
    // Creation is lazy. A program that never enables live literals never calls liveLiteral for
    // this key.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-GenUXReportSRFAssetData", `Boolean$branch$when$fun_equals$class_GenUXReportSRFAssetData`)
      `State$Boolean$branch$when$fun_equals$class_GenUXReportSRFAssetData` = state
    }
    // With the flag on and no value stored by the runtime, this still returns true.
    return state.value
  }

  /**
   * Default false. Unlike the two accessors above, a disabled call here returns false.
   */
  private var `Boolean$branch$when_1$fun_equals$class_GenUXReportMetaData`: Boolean = false
  /**
   * Holds the State for the when-1 key once created. It is independent of the when-1 State for the
   * other class name below.
   */
  private var `State$Boolean$branch$when_1$fun_equals$class_GenUXReportMetaData`: State<Boolean>? = null

  /**
   * The key differs from the earlier one only by the added "-1" segment, and that alone makes it a
   * separate entry with its own State.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-GenUXReportMetaData", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_GenUXReportMetaData`(): Boolean {
    // Flag off: returns false directly.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_GenUXReportMetaData`
    }
    var state = `State$Boolean$branch$when_1$fun_equals$class_GenUXReportMetaData`
    // First enabled call: the State does not exist yet, so it is created from the default.
    if (state == null) {
      // Seeded with false, so the first enabled read returns false.
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-GenUXReportMetaData", `Boolean$branch$when_1$fun_equals$class_GenUXReportMetaData`)
      `State$Boolean$branch$when_1$fun_equals$class_GenUXReportMetaData` = state
    }
    // Returns the State's current Boolean, false unless the runtime has stored true for this key.
    return state.value
  }

  /**
   * Default false, matching the when-1 accessor above but with its own field and key.
   */
  private var `Boolean$branch$when_1$fun_equals$class_GenUXReportSRFAssetData`: Boolean = false
  /**
   * Null until the first enabled call.
   */
  private var `State$Boolean$branch$when_1$fun_equals$class_GenUXReportSRFAssetData`: State<Boolean>? = null

  /**
   * This key ends in the second class name and pairs with the when-1 key above. The two are never
   * merged, because liveLiteral receives a different string for each.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_GenUXReportSRFAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_GenUXReportSRFAssetData`
    }
    var state = `State$Boolean$branch$when_1$fun_equals$class_GenUXReportSRFAssetData`
    // On the first enabled call, the runtime is asked for a State under this key, seeded with
    // false.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-GenUXReportSRFAssetData", `Boolean$branch$when_1$fun_equals$class_GenUXReportSRFAssetData`)
      `State$Boolean$branch$when_1$fun_equals$class_GenUXReportSRFAssetData` = state
    }
    // Later calls return the cached State's value without calling liveLiteral again.
    return state.value
  }

  /**
   * Default false. Every accessor from when-1 through when-6 starts at false, while the when and
   * fun-equals groups start at true.
   */
  private var `Boolean$branch$when_2$fun_equals$class_GenUXReportMetaData`: Boolean = false
  /**
   * Cache for the when-2 key, filled once on the first enabled call.
   */
  private var `State$Boolean$branch$when_2$fun_equals$class_GenUXReportMetaData`: State<Boolean>? = null

  /**
   * The key must match the liveLiteral argument below character for character.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-GenUXReportMetaData", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_GenUXReportMetaData`(): Boolean {
    // Disabled: returns false, and the State field is not read.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_GenUXReportMetaData`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_GenUXReportMetaData`
    if (state == null) {
      // Seeds a State<Boolean> with false under the when-2 key.
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-GenUXReportMetaData", `Boolean$branch$when_2$fun_equals$class_GenUXReportMetaData`)
      `State$Boolean$branch$when_2$fun_equals$class_GenUXReportMetaData` = state
    }
    // Returns the State's value, which may differ from the default only if the runtime has stored
    // a new value for this key.
    return state.value
  }

  /**
   * Default false for the when-2 accessor paired with the second class name.
   */
  private var `Boolean$branch$when_2$fun_equals$class_GenUXReportSRFAssetData`: Boolean = false
  private var `State$Boolean$branch$when_2$fun_equals$class_GenUXReportSRFAssetData`: State<Boolean>? = null

  /**
   * This key is separate from the when-2 key above because of its final segment.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_GenUXReportSRFAssetData`(): Boolean {
    // Flag off: returns false.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_GenUXReportSRFAssetData`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_GenUXReportSRFAssetData`
    // Only a null cache triggers creation, so liveLiteral runs at most once for this key.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-GenUXReportSRFAssetData", `Boolean$branch$when_2$fun_equals$class_GenUXReportSRFAssetData`)
      `State$Boolean$branch$when_2$fun_equals$class_GenUXReportSRFAssetData` = state
    }
    // Returns the cached State's current value.
    return state.value
  }

  /**
   * Default false for the when-3 key.
   */
  private var `Boolean$branch$when_3$fun_equals$class_GenUXReportMetaData`: Boolean = false
  /**
   * Null until the first enabled call stores the State from liveLiteral.
   */
  private var `State$Boolean$branch$when_3$fun_equals$class_GenUXReportMetaData`: State<Boolean>? = null

  /**
   * The when-3 key. Hyphens here correspond to underscores in the function name.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-GenUXReportMetaData", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_GenUXReportMetaData`(): Boolean {
    // The live-literals flag decides the path on each call.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_GenUXReportMetaData`
    }
    var state = `State$Boolean$branch$when_3$fun_equals$class_GenUXReportMetaData`
    // A null cache means this is the first enabled call.
    if (state == null) {
      // Creates or fetches the State for the when-3 key, starting it at false.
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-GenUXReportMetaData", `Boolean$branch$when_3$fun_equals$class_GenUXReportMetaData`)
      `State$Boolean$branch$when_3$fun_equals$class_GenUXReportMetaData` = state
    }
    // For example, it returns false on the first enabled call with nothing else stored.
    return state.value
  }

  /**
   * Default false for the when-3 key that ends in the second class name.
   */
  private var `Boolean$branch$when_3$fun_equals$class_GenUXReportSRFAssetData`: Boolean = false
  private var `State$Boolean$branch$when_3$fun_equals$class_GenUXReportSRFAssetData`: State<Boolean>? = null

  /**
   * Separate key from the when-3 key above, so each can hold a different value at run time.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_GenUXReportSRFAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_GenUXReportSRFAssetData`
    }
    var state = `State$Boolean$branch$when_3$fun_equals$class_GenUXReportSRFAssetData`
    // First enabled call: fetches the State seeded with false and caches it in the field below.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-GenUXReportSRFAssetData", `Boolean$branch$when_3$fun_equals$class_GenUXReportSRFAssetData`)
      `State$Boolean$branch$when_3$fun_equals$class_GenUXReportSRFAssetData` = state
    }
    // Returns the value currently held by the State.
    return state.value
  }

  /**
   * Default false for the when-4 key.
   */
  private var `Boolean$branch$when_4$fun_equals$class_GenUXReportMetaData`: Boolean = false
  /**
   * Cache filled on the first enabled call and kept afterwards.
   */
  private var `State$Boolean$branch$when_4$fun_equals$class_GenUXReportMetaData`: State<Boolean>? = null

  /**
   * The when-4 key. It must equal the liveLiteral argument in this accessor.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-GenUXReportMetaData", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_GenUXReportMetaData`(): Boolean {
    // Disabled: returns false directly.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_4$fun_equals$class_GenUXReportMetaData`
    }
    var state = `State$Boolean$branch$when_4$fun_equals$class_GenUXReportMetaData`
    if (state == null) {
      // Seeds the State with false.
      state = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-GenUXReportMetaData", `Boolean$branch$when_4$fun_equals$class_GenUXReportMetaData`)
      `State$Boolean$branch$when_4$fun_equals$class_GenUXReportMetaData` = state
    }
    // Returns the State's value, initially false.
    return state.value
  }

  /**
   * Default false for the when-4 key with the second class name.
   */
  private var `Boolean$branch$when_4$fun_equals$class_GenUXReportSRFAssetData`: Boolean = false
  private var `State$Boolean$branch$when_4$fun_equals$class_GenUXReportSRFAssetData`: State<Boolean>? = null

  /**
   * Independent of the when-4 key above, with its own State.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_GenUXReportSRFAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_4$fun_equals$class_GenUXReportSRFAssetData`
    }
    var state = `State$Boolean$branch$when_4$fun_equals$class_GenUXReportSRFAssetData`
    // Only the first enabled call reaches liveLiteral.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-GenUXReportSRFAssetData", `Boolean$branch$when_4$fun_equals$class_GenUXReportSRFAssetData`)
      `State$Boolean$branch$when_4$fun_equals$class_GenUXReportSRFAssetData` = state
    }
    // Later calls read the cached State, so any value the runtime stores under the key shows up
    // here.
    return state.value
  }

  /**
   * Default false for the when-5 key.
   */
  private var `Boolean$branch$when_5$fun_equals$class_GenUXReportMetaData`: Boolean = false
  /**
   * Null until live literals are enabled and this accessor is called.
   */
  private var `State$Boolean$branch$when_5$fun_equals$class_GenUXReportMetaData`: State<Boolean>? = null

  /**
   * The when-5 key, kept in step with the liveLiteral call below.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-GenUXReportMetaData", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_GenUXReportMetaData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_5$fun_equals$class_GenUXReportMetaData`
    }
    var state = `State$Boolean$branch$when_5$fun_equals$class_GenUXReportMetaData`
    // Creation happens once; the State is then reused.
    if (state == null) {
      // Starts the State at false.
      state = liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-GenUXReportMetaData", `Boolean$branch$when_5$fun_equals$class_GenUXReportMetaData`)
      `State$Boolean$branch$when_5$fun_equals$class_GenUXReportMetaData` = state
    }
    // Returns the State's current value.
    return state.value
  }

  /**
   * Default false for the when-5 key ending in the second class name.
   */
  private var `Boolean$branch$when_5$fun_equals$class_GenUXReportSRFAssetData`: Boolean = false
  private var `State$Boolean$branch$when_5$fun_equals$class_GenUXReportSRFAssetData`: State<Boolean>? = null

  /**
   * A distinct key from the when-5 key above.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_GenUXReportSRFAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_5$fun_equals$class_GenUXReportSRFAssetData`
    }
    var state = `State$Boolean$branch$when_5$fun_equals$class_GenUXReportSRFAssetData`
    // First enabled call: builds the State from the false default.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-GenUXReportSRFAssetData", `Boolean$branch$when_5$fun_equals$class_GenUXReportSRFAssetData`)
      `State$Boolean$branch$when_5$fun_equals$class_GenUXReportSRFAssetData` = state
    }
    // Returns false unless the runtime has stored true under this key.
    return state.value
  }

  /**
   * Default false for the when-6 key, the highest numbered Boolean group here.
   */
  private var `Boolean$branch$when_6$fun_equals$class_GenUXReportMetaData`: Boolean = false
  /**
   * Holds the when-6 State once created.
   */
  private var `State$Boolean$branch$when_6$fun_equals$class_GenUXReportMetaData`: State<Boolean>? = null

  /**
   * The when-6 key. It must equal the liveLiteral string below.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-6\$fun-equals\$class-GenUXReportMetaData", offset = -2)
  fun `Boolean$branch$when_6$fun_equals$class_GenUXReportMetaData`(): Boolean {
    // Flag off: returns false.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_6$fun_equals$class_GenUXReportMetaData`
    }
    var state = `State$Boolean$branch$when_6$fun_equals$class_GenUXReportMetaData`
    if (state == null) {
      // Seeds the State with false under the when-6 key.
      state = liveLiteral("Boolean\$branch\$when-6\$fun-equals\$class-GenUXReportMetaData", `Boolean$branch$when_6$fun_equals$class_GenUXReportMetaData`)
      `State$Boolean$branch$when_6$fun_equals$class_GenUXReportMetaData` = state
    }
    // Returns the State's value.
    return state.value
  }

  /**
   * Default false for the when-6 key with the second class name.
   */
  private var `Boolean$branch$when_6$fun_equals$class_GenUXReportSRFAssetData`: Boolean = false
  private var `State$Boolean$branch$when_6$fun_equals$class_GenUXReportSRFAssetData`: State<Boolean>? = null

  /**
   * Separate from the when-6 key above.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-6\$fun-equals\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Boolean$branch$when_6$fun_equals$class_GenUXReportSRFAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_6$fun_equals$class_GenUXReportSRFAssetData`
    }
    var state = `State$Boolean$branch$when_6$fun_equals$class_GenUXReportSRFAssetData`
    // Only taken while the cache is empty.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-6\$fun-equals\$class-GenUXReportSRFAssetData", `Boolean$branch$when_6$fun_equals$class_GenUXReportSRFAssetData`)
      `State$Boolean$branch$when_6$fun_equals$class_GenUXReportSRFAssetData` = state
    }
    // Returns the cached State's current Boolean.
    return state.value
  }

  /**
   * Default true. This group without a branch segment starts at true, like the plain when group,
   * not at false like when-1 through when-6.
   */
  private var `Boolean$fun_equals$class_GenUXReportMetaData`: Boolean = true
  /**
   * Cache for this key, null until the first enabled call.
   */
  private var `State$Boolean$fun_equals$class_GenUXReportMetaData`: State<Boolean>? = null

  /**
   * The key has no branch or when segment, so it does not collide with any of the keys above.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-GenUXReportMetaData", offset = -2)
  fun `Boolean$fun_equals$class_GenUXReportMetaData`(): Boolean {
    // Disabled: returns true.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_GenUXReportMetaData`
    }
    var state = `State$Boolean$fun_equals$class_GenUXReportMetaData`
    if (state == null) {
      // Seeds the State with true.
      state = liveLiteral("Boolean\$fun-equals\$class-GenUXReportMetaData", `Boolean$fun_equals$class_GenUXReportMetaData`)
      `State$Boolean$fun_equals$class_GenUXReportMetaData` = state
    }
    // Returns true on the first enabled read unless the runtime already holds a value for the key.
    return state.value
  }

  /**
   * Default true, paired with the accessor above but keyed by the second class name.
   */
  private var `Boolean$fun_equals$class_GenUXReportSRFAssetData`: Boolean = true
  private var `State$Boolean$fun_equals$class_GenUXReportSRFAssetData`: State<Boolean>? = null

  /**
   * A distinct key, so the two true defaults can be changed apart from each other.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Boolean$fun_equals$class_GenUXReportSRFAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_GenUXReportSRFAssetData`
    }
    var state = `State$Boolean$fun_equals$class_GenUXReportSRFAssetData`
    // First enabled call: creates the State from the true default.
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-GenUXReportSRFAssetData", `Boolean$fun_equals$class_GenUXReportSRFAssetData`)
      `State$Boolean$fun_equals$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's current value.
    return state.value
  }

  /**
   * Default 31. With the flag off, the call returns 31. With it on, the first call seeds a
   * State<Int> with 31 and caches it, and later calls return that State's value, which stays 31
   * unless the runtime stores another number under the key.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`: Int = 31
  /**
   * State<Int> cache, null until the first enabled call.
   */
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`: State<Int>? = null

  /**
   * Keys in this group differ only by a set-result suffix (none, -1, -2, -3), and each suffix is
   * its own entry with its own State. The doubled "\$\$" yields two literal dollar signs in the
   * key.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXReportMetaData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`(): Int {
    // Disabled path: returns 31 without touching the runtime.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`
    // A null cache means this is the first enabled call.
    if (state == null) {
      // Seeds the State with 31.
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXReportMetaData", `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData` = state
    }
    // Returns the State's Int, for example 31 on the first enabled read.
    return state.value
  }

  /**
   * Default 31 for the set-result-1 key.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`: Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`: State<Int>? = null

  /**
   * The set-result-1 key, separate from the suffix-free key above.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXReportMetaData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`(): Int {
    // Flag off: returns 31.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`
    if (state == null) {
      // Creates the State for this key, starting at 31.
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXReportMetaData", `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData` = state
    }
    // Returns the State's current Int.
    return state.value
  }

  /**
   * Default 31 for the set-result-2 key.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`: Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`: State<Int>? = null

  /**
   * Must stay equal to the liveLiteral argument in this accessor.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXReportMetaData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`
    // Only the first enabled call reaches liveLiteral.
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXReportMetaData", `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData` = state
    }
    // Returns 31 unless another value has been stored for this key.
    return state.value
  }

  /**
   * Default 31 for the set-result-3 key.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`: Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`: State<Int>? = null

  /**
   * The set-result-3 key, the last of the four in this group for the first class name.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXReportMetaData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`
    // The State is created once and then reused.
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXReportMetaData", `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData` = state
    }
    // Returns the State's current value.
    return state.value
  }

  /**
   * Default 31, the same number as the group above, but under keys ending in the second class
   * name, so the two groups are overridden separately.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportSRFAssetData`: Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportSRFAssetData`: State<Int>? = null

  /**
   * Suffix-free set-result key for the second class name.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportSRFAssetData`(): Int {
    // Disabled: returns 31.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportSRFAssetData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportSRFAssetData`
    if (state == null) {
      // Seeds the State with 31.
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXReportSRFAssetData", `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportSRFAssetData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's Int.
    return state.value
  }

  /**
   * Default 31 for the set-result-1 key with the second class name.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportSRFAssetData`: Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportSRFAssetData`: State<Int>? = null

  /**
   * Independent of the set-result-1 key for the first class name.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportSRFAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportSRFAssetData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportSRFAssetData`
    // First enabled call: creates the State.
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXReportSRFAssetData", `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportSRFAssetData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's current value.
    return state.value
  }

  /**
   * Default 31 for the set-result-2 key with the second class name.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportSRFAssetData`: Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportSRFAssetData`: State<Int>? = null

  /**
   * Kept equal to the liveLiteral string below.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportSRFAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportSRFAssetData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportSRFAssetData`
    // The cache is empty only before the first enabled call.
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXReportSRFAssetData", `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportSRFAssetData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_GenUXReportSRFAssetData` = state
    }
    // Returns 31 unless the runtime has stored another number.
    return state.value
  }

  /**
   * Default 31 for the set-result-3 key with the second class name.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`: Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`: State<Int>? = null

  /**
   * Last key of the 31-valued group.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`
    // Creates the State seeded with 31.
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXReportSRFAssetData", `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's current Int.
    return state.value
  }

  /**
   * Default 0. A disabled call returns 0, and the first enabled call seeds a State<Int> with 0.
   */
  private var `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`: Int = 0
  /**
   * Cache for this key, null until the first enabled call.
   */
  private var `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`: State<Int>? = null

  /**
   * This group starts with a branch and when segment instead of arg-0 and call-times, so its keys
   * never collide with the 31-valued keys even where the set-result suffix matches.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXReportMetaData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`(): Int {
    // Flag off: returns 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`
    if (state == null) {
      // Seeds the State with 0.
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXReportMetaData", `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData`)
      `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXReportMetaData` = state
    }
    // Returns the State's value, 0 unless the runtime has stored another number.
    return state.value
  }

  /**
   * Default 0 for the set-result-1 key of this group.
   */
  private var `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`: Int = 0
  private var `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`: State<Int>? = null

  /**
   * Separate from the suffix-free key above.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXReportMetaData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`
    // Only the first enabled call takes this branch.
    if (state == null) {
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXReportMetaData", `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData`)
      `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXReportMetaData` = state
    }
    // Returns the cached State's Int.
    return state.value
  }

  /**
   * Default 0 for the set-result-2 key.
   */
  private var `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`: Int = 0
  private var `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`: State<Int>? = null

  /**
   * Must match the liveLiteral argument in this accessor.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXReportMetaData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`
    // First enabled call: creates the State from 0.
    if (state == null) {
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-GenUXReportMetaData", `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData`)
      `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_GenUXReportMetaData` = state
    }
    // Returns the State's current value.
    return state.value
  }

  /**
   * Default 0 for the set-result-3 key with the first class name.
   */
  private var `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`: Int = 0
  private var `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`: State<Int>? = null

  /**
   * The set-result-3 key for the first class name.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXReportMetaData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`
    // The State is created once and then kept.
    if (state == null) {
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXReportMetaData", `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData`)
      `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportMetaData` = state
    }
    // Returns 0 on the first enabled read with nothing else stored.
    return state.value
  }

  /**
   * Default 0. It is the only key in this branch group that ends in the second class name.
   */
  private var `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`: Int = 0
  private var `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`: State<Int>? = null

  /**
   * A distinct key from the set-result-3 key above, which ends in the other class name.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXReportSRFAssetData", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`
    // Creates the State seeded with 0 on the first enabled call.
    if (state == null) {
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-GenUXReportSRFAssetData", `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData`)
      `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's current Int.
    return state.value
  }

  /**
   * Default 0, keyed under a class-\$serializer path instead of a function path.
   */
  private var `Int$class_$serializer$class_GenUXReportMetaData`: Int = 0
  /**
   * Cache for the serializer key.
   */
  private var `State$Int$class_$serializer$class_GenUXReportMetaData`: State<Int>? = null

  /**
   * Unlike the other accessors, this annotation carries offset -1 rather than -2. The key itself
   * follows the same rules.
   */
  @LiveLiteralInfo(key = "Int\$class-\$serializer\$class-GenUXReportMetaData", offset = -1)
  fun `Int$class_$serializer$class_GenUXReportMetaData`(): Int {
    // Disabled: returns 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_$serializer$class_GenUXReportMetaData`
    }
    var state = `State$Int$class_$serializer$class_GenUXReportMetaData`
    if (state == null) {
      // Seeds the State with 0.
      state = liveLiteral("Int\$class-\$serializer\$class-GenUXReportMetaData", `Int$class_$serializer$class_GenUXReportMetaData`)
      `State$Int$class_$serializer$class_GenUXReportMetaData` = state
    }
    // Returns the State's value.
    return state.value
  }

  /**
   * Default 0 for the serializer key with the second class name.
   */
  private var `Int$class_$serializer$class_GenUXReportSRFAssetData`: Int = 0
  private var `State$Int$class_$serializer$class_GenUXReportSRFAssetData`: State<Int>? = null

  /**
   * Also carries offset -1, and its key is separate from the one above.
   */
  @LiveLiteralInfo(key = "Int\$class-\$serializer\$class-GenUXReportSRFAssetData", offset = -1)
  fun `Int$class_$serializer$class_GenUXReportSRFAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_$serializer$class_GenUXReportSRFAssetData`
    }
    var state = `State$Int$class_$serializer$class_GenUXReportSRFAssetData`
    // First enabled call: creates the State from 0.
    if (state == null) {
      state = liveLiteral("Int\$class-\$serializer\$class-GenUXReportSRFAssetData", `Int$class_$serializer$class_GenUXReportSRFAssetData`)
      `State$Int$class_$serializer$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's current Int.
    return state.value
  }

  /**
   * Default "GenUXReportMetaData(", returned as-is while live literals are off. The String
   * accessors follow the same cache-and-read pattern as the Boolean and Int ones.
   */
  private var `String$0$str$fun_toString$class_GenUXReportMetaData`: String = "GenUXReportMetaData("
  /**
   * State<String> cache, null until the first enabled call.
   */
  private var `State$String$0$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * String keys carry a number segment (0, 1, 3, 4, 6, 7, 9, 10, 12, 13, 15), which is what makes
   * the keys for this class name distinct from one another.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$0$str$fun_toString$class_GenUXReportMetaData`(): String {
    // Flag off: returns the stored string unchanged.
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$0$str$fun_toString$class_GenUXReportMetaData`
    if (state == null) {
      // Seeds the State with "GenUXReportMetaData(".
      state = liveLiteral("String\$0\$str\$fun-toString\$class-GenUXReportMetaData", `String$0$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$0$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default "GenUXReportSRFAssetData(", keyed under the second class name.
   */
  private var `String$0$str$fun_toString$class_GenUXReportSRFAssetData`: String = "GenUXReportSRFAssetData("
  private var `State$String$0$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Number segment 0 again, told apart from the key above only by the class-name segment.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$0$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$0$str$fun_toString$class_GenUXReportSRFAssetData`
    // First enabled call: creates the State from this string.
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$0$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$0$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's string, unchanged unless the runtime stores a new one.
    return state.value
  }

  /**
   * Default "type=".
   */
  private var `String$1$str$fun_toString$class_GenUXReportMetaData`: String = "type="
  private var `State$String$1$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Key with number segment 1 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$1$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$1$str$fun_toString$class_GenUXReportMetaData`
    // Only taken while no State is cached.
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-GenUXReportMetaData", `String$1$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$1$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns "type=" on the first enabled read with nothing else stored.
    return state.value
  }

  /**
   * Default "id=". The same number segment 1 as above, but under the second class name and with a
   * different string.
   */
  private var `String$1$str$fun_toString$class_GenUXReportSRFAssetData`: String = "id="
  private var `State$String$1$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * A distinct key, so its string is overridden independently.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$1$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$1$str$fun_toString$class_GenUXReportSRFAssetData`
    // Creates the State seeded with "id=".
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$1$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$1$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default "channelId=".
   */
  private var `String$10$str$fun_toString$class_GenUXReportMetaData`: String = "channelId="
  private var `State$String$10$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Key with number segment 10 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$10$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$10$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$10$str$fun_toString$class_GenUXReportMetaData`
    // First enabled call: fetches the State.
    if (state == null) {
      state = liveLiteral("String\$10\$str\$fun-toString\$class-GenUXReportMetaData", `String$10$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$10$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default "metaData=".
   */
  private var `String$10$str$fun_toString$class_GenUXReportSRFAssetData`: String = "metaData="
  private var `State$String$10$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Number segment 10 under the second class name.
   */
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$10$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$10$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$10$str$fun_toString$class_GenUXReportSRFAssetData`
    // The State is created once and then reused.
    if (state == null) {
      state = liveLiteral("String\$10\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$10$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$10$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns "metaData=" unless another value has been stored.
    return state.value
  }

  /**
   * Default ", ", two characters. Several accessors share this exact default, but each has its own
   * key and State, so overriding one leaves the others as they are.
   */
  private var `String$12$str$fun_toString$class_GenUXReportMetaData`: String = ", "
  private var `State$String$12$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Number segment 12 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$12$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$12$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$12$str$fun_toString$class_GenUXReportMetaData`
    // First enabled call: creates the State.
    if (state == null) {
      state = liveLiteral("String\$12\$str\$fun-toString\$class-GenUXReportMetaData", `String$12$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$12$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default ", ", the same text as above but under the second class name's key.
   */
  private var `String$12$str$fun_toString$class_GenUXReportSRFAssetData`: String = ", "
  private var `State$String$12$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Separate from the number-12 key above.
   */
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$12$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$12$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$12$str$fun_toString$class_GenUXReportSRFAssetData`
    // Seeds the State with ", ".
    if (state == null) {
      state = liveLiteral("String\$12\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$12$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$12$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's string.
    return state.value
  }

  /**
   * Default "errorCode=".
   */
  private var `String$13$str$fun_toString$class_GenUXReportMetaData`: String = "errorCode="
  private var `State$String$13$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Number segment 13 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$13\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$13$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$13$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$13$str$fun_toString$class_GenUXReportMetaData`
    // Only the first enabled call reaches liveLiteral.
    if (state == null) {
      state = liveLiteral("String\$13\$str\$fun-toString\$class-GenUXReportMetaData", `String$13$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$13$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default "parentId=".
   */
  private var `String$13$str$fun_toString$class_GenUXReportSRFAssetData`: String = "parentId="
  private var `State$String$13$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Number segment 13 under the second class name.
   */
  @LiveLiteralInfo(key = "String\$13\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$13$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$13$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$13$str$fun_toString$class_GenUXReportSRFAssetData`
    // Creates the State seeded with "parentId=".
    if (state == null) {
      state = liveLiteral("String\$13\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$13$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$13$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default ")", a single character.
   */
  private var `String$15$str$fun_toString$class_GenUXReportMetaData`: String = ")"
  private var `State$String$15$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Number segment 15 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$15\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$15$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$15$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$15$str$fun_toString$class_GenUXReportMetaData`
    // First enabled call: creates the State.
    if (state == null) {
      state = liveLiteral("String\$15\$str\$fun-toString\$class-GenUXReportMetaData", `String$15$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$15$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns ")" unless the runtime has stored another string.
    return state.value
  }

  /**
   * Default ")", again with its own key and State.
   */
  private var `String$15$str$fun_toString$class_GenUXReportSRFAssetData`: String = ")"
  private var `State$String$15$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Separate from the number-15 key above.
   */
  @LiveLiteralInfo(key = "String\$15\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$15$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$15$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$15$str$fun_toString$class_GenUXReportSRFAssetData`
    // The State is created once and then cached.
    if (state == null) {
      state = liveLiteral("String\$15\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$15$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$15$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's string.
    return state.value
  }

  /**
   * Default ", ", the separator under number segment 3.
   */
  private var `String$3$str$fun_toString$class_GenUXReportMetaData`: String = ", "
  private var `State$String$3$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Key with number segment 3 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$3$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$3$str$fun_toString$class_GenUXReportMetaData`
    // First enabled call: creates the State from ", ".
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-GenUXReportMetaData", `String$3$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$3$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default ", " under the second class name's number-3 key.
   */
  private var `String$3$str$fun_toString$class_GenUXReportSRFAssetData`: String = ", "
  private var `State$String$3$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Distinct from the number-3 key above.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$3$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$3$str$fun_toString$class_GenUXReportSRFAssetData`
    // Only the first enabled call takes this branch.
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$3$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$3$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's string.
    return state.value
  }

  /**
   * Default "associatedEventId=".
   */
  private var `String$4$str$fun_toString$class_GenUXReportMetaData`: String = "associatedEventId="
  private var `State$String$4$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Number segment 4 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$4$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$4$str$fun_toString$class_GenUXReportMetaData`
    // Seeds the State with this string.
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-GenUXReportMetaData", `String$4$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$4$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default "type=", the same text as the number-1 string for the first class name but under a
   * different key.
   */
  private var `String$4$str$fun_toString$class_GenUXReportSRFAssetData`: String = "type="
  private var `State$String$4$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Number segment 4 under the second class name.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$4$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$4$str$fun_toString$class_GenUXReportSRFAssetData`
    // First enabled call: creates the State.
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$4$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$4$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's string.
    return state.value
  }

  /**
   * Default ", " under number segment 6.
   */
  private var `String$6$str$fun_toString$class_GenUXReportMetaData`: String = ", "
  private var `State$String$6$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Key with number segment 6 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$6$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$6$str$fun_toString$class_GenUXReportMetaData`
    // The State is created once.
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-GenUXReportMetaData", `String$6$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$6$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default ", " under the second class name's number-6 key.
   */
  private var `String$6$str$fun_toString$class_GenUXReportSRFAssetData`: String = ", "
  private var `State$String$6$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Separate from the number-6 key above.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$6$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$6$str$fun_toString$class_GenUXReportSRFAssetData`
    // Seeds the State with ", ".
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$6$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$6$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's string.
    return state.value
  }

  /**
   * Default "associatedTransactionId=".
   */
  private var `String$7$str$fun_toString$class_GenUXReportMetaData`: String = "associatedTransactionId="
  private var `State$String$7$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Number segment 7 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$7$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$7$str$fun_toString$class_GenUXReportMetaData`
    // First enabled call: fetches the State.
    if (state == null) {
      state = liveLiteral("String\$7\$str\$fun-toString\$class-GenUXReportMetaData", `String$7$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$7$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default "label=".
   */
  private var `String$7$str$fun_toString$class_GenUXReportSRFAssetData`: String = "label="
  private var `State$String$7$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Number segment 7 under the second class name.
   */
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$7$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$7$str$fun_toString$class_GenUXReportSRFAssetData`
    // Creates the State seeded with "label=".
    if (state == null) {
      state = liveLiteral("String\$7\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$7$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$7$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns "label=" unless the runtime stores another string.
    return state.value
  }

  /**
   * Default ", " under number segment 9.
   */
  private var `String$9$str$fun_toString$class_GenUXReportMetaData`: String = ", "
  private var `State$String$9$str$fun_toString$class_GenUXReportMetaData`: State<String>? = null

  /**
   * Key with number segment 9 for the first class name.
   */
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-GenUXReportMetaData", offset = -2)
  fun `String$9$str$fun_toString$class_GenUXReportMetaData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun_toString$class_GenUXReportMetaData`
    }
    var state = `State$String$9$str$fun_toString$class_GenUXReportMetaData`
    // Only the first enabled call creates the State.
    if (state == null) {
      state = liveLiteral("String\$9\$str\$fun-toString\$class-GenUXReportMetaData", `String$9$str$fun_toString$class_GenUXReportMetaData`)
      `State$String$9$str$fun_toString$class_GenUXReportMetaData` = state
    }
    // Returns the State's current string.
    return state.value
  }

  /**
   * Default ", " for the second class name's number-9 key, the last value in the object.
   */
  private var `String$9$str$fun_toString$class_GenUXReportSRFAssetData`: String = ", "
  private var `State$String$9$str$fun_toString$class_GenUXReportSRFAssetData`: State<String>? = null

  /**
   * Distinct from the number-9 key above.
   */
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-GenUXReportSRFAssetData", offset = -2)
  fun `String$9$str$fun_toString$class_GenUXReportSRFAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun_toString$class_GenUXReportSRFAssetData`
    }
    var state = `State$String$9$str$fun_toString$class_GenUXReportSRFAssetData`
    // First enabled call: creates the State from ", ".
    if (state == null) {
      state = liveLiteral("String\$9\$str\$fun-toString\$class-GenUXReportSRFAssetData", `String$9$str$fun_toString$class_GenUXReportSRFAssetData`)
      `State$String$9$str$fun_toString$class_GenUXReportSRFAssetData` = state
    }
    // Returns the State's current string.
    return state.value
  }
}
