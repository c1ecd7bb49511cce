/*
 * Holds Boolean, Int and String literals whose keys name the equals, hashCode, toString and
 * serializer members of GenUXDAHtmlCardHeaderAssetData, each read through its own no-argument
 * getter. Each getter pairs three things: a private default field, a nullable cached State field,
 * and a key string that appears in both its LiveLiteralInfo annotation and its liveLiteral call.
 * When isLiveLiteralsEnabled is false, the getter returns the default field. When it is true, the
 * first call creates a State seeded from the default and caches it, and every later call reads
 * that State. The cached State fields are the only fields the getters write.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi

// Literal values of GenUXDAHtmlCardHeaderAssetData that can be swapped at runtime while live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/html/GenUXDAHtmlCardHeaderAsset.kt")
object `LiveLiterals$GenUXDAHtmlCardHeaderAssetKt` {
  /**
   * The default fields are returned whenever live literals are off, and they seed the State on the
   * first call while they are on. After initialization the shown code only reads them, so a value
   * changed at runtime lives in the State, not here.
   */
  private var `Boolean$branch$when$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: Boolean = true
  /**
   * Of the five when-branch Boolean defaults, only the unnumbered one starts true; when_1 through
   * when_4 start false. Each getter returns only its own field, so editing one of these changes
   * only the getter with the matching name.
   */
  private var `Boolean$branch$when_1$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: Boolean = false
  private var `Boolean$branch$when_3$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: Boolean = false
  private var `Boolean$branch$when_4$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: Boolean = false
  /**
   * This Boolean default has no branch segment in its name and is true. Only the getter of the
   * same name reads it.
   */
  private var `Boolean$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: Boolean = true
  /**
   * Both hashCode multiplier defaults are 31. For example, if a value of 17 is pushed under this
   * key while live literals are on, the getter returns 17 from its State while this field still
   * reads 31. Turning live literals off makes the getter return 31 again.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: Int = 31
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: Int = 31
  /**
   * The three when-branch Int defaults for hashCode start at 0 and are separate from the 31
   * multipliers. Each has its own key, so a runtime change to one leaves the other two as they
   * are.
   */
  private var `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: Int = 0
  private var `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: Int = 0
  private var `Int$branch$when$val_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: Int = 0
  /**
   * This default of 0 is read by the getter whose key names the serializer. Its annotation uses
   * offset -1, where every other getter here uses -2, so keep each offset as written when copying
   * annotations between getters.
   */
  private var `Int$class_$serializer$class_GenUXDAHtmlCardHeaderAssetData`: Int = 0
  /**
   * The String defaults are numbered 0, 1, 3, 4, 6, 7 and 9, skipping 2, 5 and 8. Each number is
   * part of its key, so closing the gaps would change every key after 1.
   */
  private var `String$0$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: String = "GenUXDAHtmlCardHeaderAssetData("
  private var `String$1$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: String = "id="
  /**
   * The defaults numbered 3 and 6 hold the same ", " text but remain separate fields with separate
   * keys, so a runtime change to one separator does not alter the other.
   */
  private var `String$3$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: String = ", "
  private var `String$4$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: String = "type="
  private var `String$6$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: String = ", "
  private var `String$7$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: String = "actions="
  /**
   * Joining the defaults 0, 1, 3, 4, 6, 7 and 9 in order, with nothing between them, gives
   * GenUXDAHtmlCardHeaderAssetData(id=, type=, actions=).
   */
  private var `String$9$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: String = ")"
  /**
   * This is the State cache for the first getter. Null means no State exists yet, which stays true
   * until the getter first runs with live literals on. Once set, the shown code never clears it,
   * so the same State is reused for the life of the object.
   */
  private var `State$Boolean$branch$when$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: State<Boolean>? = null
  /**
   * This key must match the string passed to liveLiteral below character for character. The
   * backslashes escape each dollar sign so Kotlin keeps it as text instead of reading a string
   * template. The key uses hyphens where the field and function names use underscores.
   */
  @LiveLiteralInfo(key="Boolean\$branch\$when\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Boolean$branch$when$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`(): Boolean {
    // With live literals off, the getter skips the State path and returns the default field, so no
    // State is created and the cache stays null.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    }
    // Copying the var field into a local lets the null check, the assignment and the final read
    // all work on one reference.
    var tmpState = `State$Boolean$branch$when$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    // On the first call with live literals on, liveLiteral receives the key and the current
    // default, and the resulting State is stored so later calls reuse it instead of calling
    // liveLiteral again.
    if (tmpState == null) {
      tmpState = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", `Boolean$branch$when$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Boolean$branch$when$fun_equals$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    // From here on the State's value decides the result. If the value under the key has been
    // updated, the updated value is returned, not the default field.
    return tmpState.value
  }
  private var `State$Boolean$branch$when_1$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: State<Boolean>? = null
  @LiveLiteralInfo(key="Boolean\$branch\$when-1\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Boolean$branch$when_1$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`(): Boolean {
    // This takes the same off path as the first getter: it returns when_1's default of false and
    // leaves its State cache untouched.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Boolean$branch$when_1$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // Seeded with false from when_1's default. Its key differs from the unnumbered when key only
      // by the -1 suffix, so the two States are independent.
      tmpState = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", `Boolean$branch$when_1$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Boolean$branch$when_1$fun_equals$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  private var `State$Boolean$branch$when_2$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: State<Boolean>? = null
  @LiveLiteralInfo(key="Boolean\$branch\$when-2\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Boolean$branch$when_2$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Boolean$branch$when_2$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // The when_2 key is seeded with false. Reusing another getter's key here would make both
      // getters read one shared State.
      tmpState = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", `Boolean$branch$when_2$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Boolean$branch$when_2$fun_equals$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  private var `State$Boolean$branch$when_3$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: State<Boolean>? = null
  @LiveLiteralInfo(key="Boolean\$branch\$when-3\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Boolean$branch$when_3$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Boolean$branch$when_3$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      tmpState = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", `Boolean$branch$when_3$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Boolean$branch$when_3$fun_equals$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  private var `State$Boolean$branch$when_4$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: State<Boolean>? = null
  @LiveLiteralInfo(key="Boolean\$branch\$when-4\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Boolean$branch$when_4$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`(): Boolean {
    // With live literals off, when_4 returns false, its default, and never calls liveLiteral.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_4$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Boolean$branch$when_4$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      tmpState = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", `Boolean$branch$when_4$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Boolean$branch$when_4$fun_equals$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  /**
   * This cache belongs to the Boolean whose key starts directly with fun-equals, unlike the five
   * branch keys above it.
   */
  private var `State$Boolean$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`: State<Boolean>? = null
  @LiveLiteralInfo(key="Boolean\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Boolean$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Boolean$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // Seeded with true. Like the unnumbered branch getter, this one returns true until its State
      // is changed under its key.
      tmpState = liveLiteral("Boolean\$fun-equals\$class-GenUXDAHtmlCardHeaderAssetData", `Boolean$fun_equals$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Boolean$fun_equals$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  /**
   * The two multiplier getters share the default 31, but their keys differ only by set-result
   * versus set-result-1. Each cache field must therefore stay paired with its matching key and
   * getter.
   */
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: State<Int>? = null
  @LiveLiteralInfo(key="Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // The $$ in the key is written as \$\$, one escape per dollar sign; dropping one backslash
      // would produce a different key.
      tmpState = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: State<Int>? = null
  @LiveLiteralInfo(key="Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // This is the second multiplier key, with the set-result-1 segment. It is seeded from its
      // own 31 field, not from the first multiplier's field.
      tmpState = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  /**
   * This cache is for the when-branch Int tied to set-result. With live literals on, its first
   * call seeds a State with 0.
   */
  private var `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: State<Int>? = null
  @LiveLiteralInfo(key="Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      tmpState = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  private var `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: State<Int>? = null
  /**
   * Same shape as the getter above, except for the set-result-1 segment in the key; both return 0
   * until a State is updated.
   */
  @LiveLiteralInfo(key="Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      tmpState = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  /**
   * This cache is for the when-branch Int whose key contains val-result.
   */
  private var `State$Int$branch$when$val_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`: State<Int>? = null
  @LiveLiteralInfo(key="Int\$branch\$when\$val-result\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `Int$branch$when$val_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`(): Int {
    // With live literals off, this returns 0 directly from its default field.
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$val_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Int$branch$when$val_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      tmpState = liveLiteral("Int\$branch\$when\$val-result\$fun-hashCode\$class-GenUXDAHtmlCardHeaderAssetData", `Int$branch$when$val_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Int$branch$when$val_result$fun_hashCode$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  /**
   * This is the cache for the serializer Int, the only getter annotated with offset -1.
   */
  private var `State$Int$class_$serializer$class_GenUXDAHtmlCardHeaderAssetData`: State<Int>? = null
  @LiveLiteralInfo(key="Int\$class-\$serializer\$class-GenUXDAHtmlCardHeaderAssetData", offset=-1)
  fun `Int$class_$serializer$class_GenUXDAHtmlCardHeaderAssetData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_$serializer$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$Int$class_$serializer$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // The key reads class-\$serializer, a hyphen followed by an escaped dollar sign, while the
      // field name reads class_$serializer. Only the hyphenated form is passed to liveLiteral.
      tmpState = liveLiteral("Int\$class-\$serializer\$class-GenUXDAHtmlCardHeaderAssetData", `Int$class_$serializer$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$Int$class_$serializer$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  /**
   * This cache is for String piece 0. It stays null until toString-related code reads the piece
   * with live literals on.
   */
  private var `State$String$0$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: State<String>? = null
  @LiveLiteralInfo(key="String\$0\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `String$0$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$String$0$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // Seeded with the opening text from the default field. An update under this key replaces
      // that text only in what the getter returns.
      tmpState = liveLiteral("String\$0\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", `String$0$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$String$0$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  private var `State$String$1$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: State<String>? = null
  @LiveLiteralInfo(key="String\$1\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `String$1$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$String$1$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // Piece 1 is seeded with "id=". Its key differs from piece 0 only by the number.
      tmpState = liveLiteral("String\$1\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", `String$1$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$String$1$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  private var `State$String$3$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: State<String>? = null
  @LiveLiteralInfo(key="String\$3\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `String$3$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$String$3$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // Piece 3 is seeded with ", ". It is distinct from piece 6 even though the two defaults are
      // equal.
      tmpState = liveLiteral("String\$3\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", `String$3$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$String$3$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  private var `State$String$4$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: State<String>? = null
  @LiveLiteralInfo(key="String\$4\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `String$4$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$String$4$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      // Piece 4 is seeded with "type=".
      tmpState = liveLiteral("String\$4\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", `String$4$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$String$4$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  /**
   * This is the cache for separator piece 6, which is kept apart from piece 3's cache.
   */
  private var `State$String$6$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: State<String>? = null
  @LiveLiteralInfo(key="String\$6\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `String$6$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$String$6$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      tmpState = liveLiteral("String\$6\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", `String$6$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$String$6$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  /**
   * This is the cache for piece 7, whose default is "actions=".
   */
  private var `State$String$7$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: State<String>? = null
  @LiveLiteralInfo(key="String\$7\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `String$7$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    }
    var tmpState = `State$String$7$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      tmpState = liveLiteral("String\$7\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", `String$7$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$String$7$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    return tmpState.value
  }
  /**
   * This is the cache for piece 9, the closing ")" piece and the highest number in the sequence.
   */
  private var `State$String$9$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`: State<String>? = null
  @LiveLiteralInfo(key="String\$9\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", offset=-2)
  fun `String$9$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    }
    // Same lazy pattern as every getter here: read the cache, create and store the State on the
    // first on-path call, then return its value.
    var tmpState = `State$String$9$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`
    if (tmpState == null) {
      tmpState = liveLiteral("String\$9\$str\$fun-toString\$class-GenUXDAHtmlCardHeaderAssetData", `String$9$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData`)
      `State$String$9$str$fun_toString$class_GenUXDAHtmlCardHeaderAssetData` = tmpState
    }
    // Returns the current closing text, which is ")" unless it has been updated under this key.
    return tmpState.value
  }
}
