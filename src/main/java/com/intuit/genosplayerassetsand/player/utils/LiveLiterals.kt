/*
 * Serves fixed Int, Boolean and String constants through zero-argument getters on two singleton
 * objects. When isLiveLiteralsEnabled is false, a getter returns its private default field.
 * Otherwise it asks liveLiteral for a State under a fixed string key, caches that State in a
 * paired nullable field, and returns the State's value. Every constant has its own default field,
 * State field and key, so equal defaults, such as the three 31s or the many 16s, are read and can
 * change independently. A State field starts null and is filled on the first enabled call; later
 * calls reuse that cached State. The two objects share no state.
 */
package com.intuit.genosplayerassetsand.player.utils

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Holds the constants keyed under class-JPCTextAssetDecoration. These are two parameter defaults,
 * the Boolean results used in equals, three hashCode multipliers, the toString text pieces and one
 * class-level Int. Each constant follows the same pattern of a field pair plus a getter, and each
 * getter touches only its own pair. The getters can therefore be called in any order and any
 * number of times without affecting one another.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/utils/CompLocals.kt")
object `LiveLiterals$CompLocalsKt` {
  /**
   * This is the default returned while live literals are disabled, and also the seed passed to
   * liveLiteral on the first enabled call; with value 0, a disabled call returns 0. Changing this
   * initializer changes both paths. Once the State has been cached, however, an enabled call no
   * longer reads this field.
   */
  private var `Int$param_drawableRight$class_JPCTextAssetDecoration`: Int = 0
  /**
   * Cache for the State obtained from liveLiteral; null means no enabled call has happened yet.
   * Only the getter below writes it, and only while it is null, so later calls keep reading the
   * same State even if the default field is reassigned.
   */
  private var `State$Int$param_drawableRight$class_JPCTextAssetDecoration`: State<Int>? = null

  /**
   * Returns the drawableRight constant. With the flag off, it returns the field (0) directly and
   * never touches the State cache. With the flag on and an empty cache, it calls liveLiteral with
   * the key and the field as seed, stores the result, then returns its value. On later calls it
   * skips liveLiteral and reads the cached State. The key string passed to liveLiteral must stay
   * identical to the one in the annotation, including the hyphens and escaped dollar signs that
   * make it differ from the method name.
   */
  @LiveLiteralInfo(key = "Int\$param-drawableRight\$class-JPCTextAssetDecoration", offset = 1253)
  fun `Int$param_drawableRight$class_JPCTextAssetDecoration`(): Int {
      // The flag is checked first on every call, so turning it off takes effect immediately, even
      // after a State has been cached. The cached State is then ignored, not cleared, and is
      // reused if the flag comes back on.
      if (!isLiveLiteralsEnabled) return `Int$param_drawableRight$class_JPCTextAssetDecoration`
      var tmp = `State$Int$param_drawableRight$class_JPCTextAssetDecoration`
      // The cache is null only before the first enabled call. This branch runs at most once while
      // the cache stays filled, so liveLiteral is not asked again for this key.
      if (tmp == null) {
        // The field value is the seed, so an enabled first call with no prior State for this key
        // starts from 0, the same number a disabled call would return.
        tmp = liveLiteral("Int\$param-drawableRight\$class-JPCTextAssetDecoration", `Int$param_drawableRight$class_JPCTextAssetDecoration`)
        // Storing the State here is what lets later calls skip the lookup; without it, every
        // enabled call would go back to liveLiteral.
        `State$Int$param_drawableRight$class_JPCTextAssetDecoration` = tmp
      }
      // Reading value gives the current content of the State. This can differ from the field
      // default if something else has updated the State held under this key; with no update it is
      // the seed, here 0.
      return tmp.value
  }
  /**
   * Default for isApolloAsset, false. A disabled call returns false, and an enabled first call
   * seeds the State with false.
   */
  private var `Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`: Boolean = false
  /**
   * Starts null and is filled by the first enabled call of the getter below; only that getter
   * reads or writes it.
   */
  private var `State$Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`: State<Boolean>? = null

  /**
   * Same lookup as the drawableRight getter, but typed Boolean. With the flag off it returns false
   * from the field. With the flag on it returns the value of the State cached under the
   * isApolloAsset key, creating that State from false if the cache is still empty.
   */
  @LiveLiteralInfo(key = "Boolean\$param-isApolloAsset\$class-JPCTextAssetDecoration", offset = 1328)
  fun `Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`(): Boolean {
      // The disabled path returns before tmp is read, so the State field stays null for as long as
      // the flag remains off.
      if (!isLiveLiteralsEnabled) return `Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`
      var tmp = `State$Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`
      if (tmp == null) {
        // The Boolean field is passed as the seed, so the created State starts at false unless a
        // State already exists for this key.
        tmp = liveLiteral("Boolean\$param-isApolloAsset\$class-JPCTextAssetDecoration", `Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`)
        `State$Boolean$param_isApolloAsset$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Boolean default true, tied to equals. Unlike the branch values below, its key has no branch
   * segment, so it is looked up separately from all six of them.
   */
  private var `Boolean$fun_equals$class_JPCTextAssetDecoration`: Boolean = true
  private var `State$Boolean$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null

  /**
   * Returns the equals constant: true from the field when disabled, otherwise the value of the
   * cached State. Its key contains fun-equals without any branch part, so a change to the State
   * for a branch key does not alter what this getter returns.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-JPCTextAssetDecoration", offset = -2)
  fun `Boolean$fun_equals$class_JPCTextAssetDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) return `Boolean$fun_equals$class_JPCTextAssetDecoration`
      var tmp = `State$Boolean$fun_equals$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$fun-equals\$class-JPCTextAssetDecoration", `Boolean$fun_equals$class_JPCTextAssetDecoration`)
        `State$Boolean$fun_equals$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Six Boolean defaults for the equals branches, one per key. The plain when entry is true, and
   * when_1 to when_5 are false. Read in order with live literals off, they give true, false,
   * false, false, false, false.
   */
  private var `Boolean$branch$when$fun_equals$class_JPCTextAssetDecoration`: Boolean = true // branch
  /**
   * The five false defaults are distinct fields, so changing when_3 to true, for example, affects
   * only the when_3 getter.
   */
  private var `Boolean$branch$when_1$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  private var `Boolean$branch$when_2$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  private var `Boolean$branch$when_3$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  private var `Boolean$branch$when_4$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  private var `Boolean$branch$when_5$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  /**
   * Six State caches, each matching one of the defaults above by suffix. Each starts null and is
   * filled only by the getter with the same suffix. Pointing a getter at the wrong cache field
   * would make it return the State of a different key.
   */
  private var `State$Boolean$branch$when$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_3$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_4$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_5$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  /**
   * Returns the value keyed branch-when: true from the field when disabled. When enabled, the
   * first call creates the State from true and caches it, and later calls reuse it.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-JPCTextAssetDecoration", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_JPCTextAssetDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) return `Boolean$branch$when$fun_equals$class_JPCTextAssetDecoration`
      var tmp = `State$Boolean$branch$when$fun_equals$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-JPCTextAssetDecoration", `Boolean$branch$when$fun_equals$class_JPCTextAssetDecoration`)
        `State$Boolean$branch$when$fun_equals$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }

  /**
   * Returns the when_1 value, false when disabled. The key writes when-1 with a hyphen, while the
   * method and fields write when_1. Only the key string reaches liveLiteral, so that spelling is
   * the one that must be kept.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-JPCTextAssetDecoration", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_JPCTextAssetDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) return `Boolean$branch$when_1$fun_equals$class_JPCTextAssetDecoration`
      var tmp = `State$Boolean$branch$when_1$fun_equals$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-JPCTextAssetDecoration", `Boolean$branch$when_1$fun_equals$class_JPCTextAssetDecoration`)
        `State$Boolean$branch$when_1$fun_equals$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }

  /**
   * Returns the when_2 value, false by default. With the flag on, the first call seeds the when-2
   * State with false; every later call returns that State's current value rather than re-reading
   * the field.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-JPCTextAssetDecoration", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_JPCTextAssetDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) return `Boolean$branch$when_2$fun_equals$class_JPCTextAssetDecoration`
      var tmp = `State$Boolean$branch$when_2$fun_equals$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-JPCTextAssetDecoration", `Boolean$branch$when_2$fun_equals$class_JPCTextAssetDecoration`)
        `State$Boolean$branch$when_2$fun_equals$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }

  /**
   * Returns the when_3 value, false by default, through its own when-3 key and cache. It shares no
   * field with the other five branch getters.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-JPCTextAssetDecoration", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_JPCTextAssetDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) return `Boolean$branch$when_3$fun_equals$class_JPCTextAssetDecoration`
      var tmp = `State$Boolean$branch$when_3$fun_equals$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-JPCTextAssetDecoration", `Boolean$branch$when_3$fun_equals$class_JPCTextAssetDecoration`)
        `State$Boolean$branch$when_3$fun_equals$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }

  /**
   * Returns the when_4 value. Trace with the flag on and an empty cache: tmp is null, liveLiteral
   * receives the when-4 key and false, the resulting State is stored, and its value (false unless
   * updated) is returned.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-JPCTextAssetDecoration", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_JPCTextAssetDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) return `Boolean$branch$when_4$fun_equals$class_JPCTextAssetDecoration`
      var tmp = `State$Boolean$branch$when_4$fun_equals$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-JPCTextAssetDecoration", `Boolean$branch$when_4$fun_equals$class_JPCTextAssetDecoration`)
        `State$Boolean$branch$when_4$fun_equals$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }

  /**
   * Returns the when_5 value, the last of the six equals branches, with default false. Disabled
   * calls read the field; enabled calls read the when-5 State.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-JPCTextAssetDecoration", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_JPCTextAssetDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) return `Boolean$branch$when_5$fun_equals$class_JPCTextAssetDecoration`
      var tmp = `State$Boolean$branch$when_5$fun_equals$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-JPCTextAssetDecoration", `Boolean$branch$when_5$fun_equals$class_JPCTextAssetDecoration`)
        `State$Boolean$branch$when_5$fun_equals$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * First of three hashCode multipliers, default 31. Each multiplier has a separate key:
   * set-result, set-result-1 and set-result-2. With live literals on, one multiplier can therefore
   * read a different value from the others, even though all start at 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_JPCTextAssetDecoration`: Int = 31 // "31"
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_JPCTextAssetDecoration`: State<Int>? = null

  /**
   * Returns the first multiplier: 31 when disabled. When enabled, it returns the State created
   * from 31 and cached on the first call; if nothing has updated that State, the result is still
   * 31.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-JPCTextAssetDecoration", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_JPCTextAssetDecoration`(): Int {
      if (!isLiveLiteralsEnabled) return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_JPCTextAssetDecoration`
      var tmp = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-JPCTextAssetDecoration", `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_JPCTextAssetDecoration`)
        `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Second multiplier, also 31, kept under the set-result-1 key and cached in its own State field.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_JPCTextAssetDecoration`: Int = 31 // "31"
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_JPCTextAssetDecoration`: State<Int>? = null

  /**
   * Returns the second multiplier through the set-result-1 key. Disabled calls return 31 from the
   * field; enabled calls read the cached State, creating it from 31 if the cache is null.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-JPCTextAssetDecoration", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_JPCTextAssetDecoration`(): Int {
      if (!isLiveLiteralsEnabled) return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_JPCTextAssetDecoration`
      var tmp = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-JPCTextAssetDecoration", `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_JPCTextAssetDecoration`)
        `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Third multiplier, default 31, under the set-result-2 key.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_JPCTextAssetDecoration`: Int = 31 // "31"
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_JPCTextAssetDecoration`: State<Int>? = null

  /**
   * Returns the third multiplier. Apart from the key and the field pair, the body matches the
   * other two multiplier getters. Adding a fourth by copying one would need the default field, the
   * State field, the method name and both key strings changed together.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-JPCTextAssetDecoration", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_JPCTextAssetDecoration`(): Int {
      if (!isLiveLiteralsEnabled) return `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_JPCTextAssetDecoration`
      var tmp = `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-JPCTextAssetDecoration", `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_JPCTextAssetDecoration`)
        `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * First toString piece: the text JPCTextAssetDecoration( with its opening parenthesis. The
   * toString pieces are numbered 0, 1, 3, 4, 6, 7, 9, 10 and 12; indices 2, 5, 8 and 11 have no
   * field in this object.
   */
  private var `String$0$str$fun_toString$class_JPCTextAssetDecoration`: String = "JPCTextAssetDecoration(" // "JPCTextAssetDecoration("
  private var `State$String$0$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

  /**
   * Returns the opening piece. Disabled calls get the field text; enabled calls get the cached
   * State's value, which is seeded from the field on the first enabled call.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-JPCTextAssetDecoration", offset = -2)
  fun `String$0$str$fun_toString$class_JPCTextAssetDecoration`(): String {
      if (!isLiveLiteralsEnabled) return `String$0$str$fun_toString$class_JPCTextAssetDecoration`
      var tmp = `State$String$0$str$fun_toString$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("String\$0\$str\$fun-toString\$class-JPCTextAssetDecoration", `String$0$str$fun_toString$class_JPCTextAssetDecoration`)
        `State$String$0$str$fun_toString$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Piece 1, the assetBackground= label. Joined in index order with their defaults, the pieces
   * read JPCTextAssetDecoration(assetBackground=, drawableRight=, minWidth=, isApolloAsset=).
   */
  private var `String$1$str$fun_toString$class_JPCTextAssetDecoration`: String = "assetBackground=" // "assetBackground="
  private var `State$String$1$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

  /**
   * Returns piece 1. Disabled calls give assetBackground= from the field; enabled calls give the
   * State stored under the String-1 key.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-JPCTextAssetDecoration", offset = -2)
  fun `String$1$str$fun_toString$class_JPCTextAssetDecoration`(): String {
      if (!isLiveLiteralsEnabled) return `String$1$str$fun_toString$class_JPCTextAssetDecoration`
      var tmp = `State$String$1$str$fun_toString$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("String\$1\$str\$fun-toString\$class-JPCTextAssetDecoration", `String$1$str$fun_toString$class_JPCTextAssetDecoration`)
        `State$String$1$str$fun_toString$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Piece 3, the comma-and-space separator. The other two separators, pieces 6 and 9, have
   * identical text but their own fields and keys.
   */
  private var `String$3$str$fun_toString$class_JPCTextAssetDecoration`: String = ", " // ", "
  private var `State$String$3$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

  /**
   * Returns separator piece 3. Because each separator has its own key, the enabled State for piece
   * 3 can hold different text from pieces 6 and 9.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-JPCTextAssetDecoration", offset = -2)
  fun `String$3$str$fun_toString$class_JPCTextAssetDecoration`(): String {
      if (!isLiveLiteralsEnabled) return `String$3$str$fun_toString$class_JPCTextAssetDecoration`
      var tmp = `State$String$3$str$fun_toString$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("String\$3\$str\$fun-toString\$class-JPCTextAssetDecoration", `String$3$str$fun_toString$class_JPCTextAssetDecoration`)
        `State$String$3$str$fun_toString$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Piece 4, the drawableRight= label. This is separate text and is not read from the Int
   * drawableRight default above.
   */
  private var `String$4$str$fun_toString$class_JPCTextAssetDecoration`: String = "drawableRight=" // "drawableRight="
  private var `State$String$4$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

  /**
   * Returns piece 4, drawableRight= by default. The lookup and caching steps match the other
   * String getters.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-JPCTextAssetDecoration", offset = -2)
  fun `String$4$str$fun_toString$class_JPCTextAssetDecoration`(): String {
      if (!isLiveLiteralsEnabled) return `String$4$str$fun_toString$class_JPCTextAssetDecoration`
      var tmp = `State$String$4$str$fun_toString$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("String\$4\$str\$fun-toString\$class-JPCTextAssetDecoration", `String$4$str$fun_toString$class_JPCTextAssetDecoration`)
        `State$String$4$str$fun_toString$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Piece 6, the second comma-and-space separator.
   */
  private var `String$6$str$fun_toString$class_JPCTextAssetDecoration`: String = ", " // ", "
  private var `State$String$6$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

  /**
   * Returns separator piece 6 from its field when disabled, or from the State under the String-6
   * key when enabled.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-JPCTextAssetDecoration", offset = -2)
  fun `String$6$str$fun_toString$class_JPCTextAssetDecoration`(): String {
      if (!isLiveLiteralsEnabled) return `String$6$str$fun_toString$class_JPCTextAssetDecoration`
      var tmp = `State$String$6$str$fun_toString$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("String\$6\$str\$fun-toString\$class-JPCTextAssetDecoration", `String$6$str$fun_toString$class_JPCTextAssetDecoration`)
        `State$String$6$str$fun_toString$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Piece 7, the minWidth= label. No other constant in this object carries a minWidth key.
   */
  private var `String$7$str$fun_toString$class_JPCTextAssetDecoration`: String = "minWidth=" // "minWidth="
  private var `State$String$7$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

  /**
   * Returns piece 7, minWidth= unless the cached State holds different text.
   */
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-JPCTextAssetDecoration", offset = -2)
  fun `String$7$str$fun_toString$class_JPCTextAssetDecoration`(): String {
      if (!isLiveLiteralsEnabled) return `String$7$str$fun_toString$class_JPCTextAssetDecoration`
      var tmp = `State$String$7$str$fun_toString$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("String\$7\$str\$fun-toString\$class-JPCTextAssetDecoration", `String$7$str$fun_toString$class_JPCTextAssetDecoration`)
        `State$String$7$str$fun_toString$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Piece 9, the third comma-and-space separator.
   */
  private var `String$9$str$fun_toString$class_JPCTextAssetDecoration`: String = ", " // ", "
  private var `State$String$9$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

  /**
   * Returns separator piece 9. Its first enabled call seeds the State with the two characters
   * comma and space.
   */
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-JPCTextAssetDecoration", offset = -2)
  fun `String$9$str$fun_toString$class_JPCTextAssetDecoration`(): String {
      if (!isLiveLiteralsEnabled) return `String$9$str$fun_toString$class_JPCTextAssetDecoration`
      var tmp = `State$String$9$str$fun_toString$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("String\$9\$str\$fun-toString\$class-JPCTextAssetDecoration", `String$9$str$fun_toString$class_JPCTextAssetDecoration`)
        `State$String$9$str$fun_toString$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Piece 10, the isApolloAsset= label. This is text only and is not linked to the Boolean
   * isApolloAsset default above.
   */
  private var `String$10$str$fun_toString$class_JPCTextAssetDecoration`: String = "isApolloAsset=" // "isApolloAsset="
  private var `State$String$10$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

  /**
   * Returns piece 10 through the String-10 key; disabled calls return isApolloAsset= from the
   * field.
   */
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-JPCTextAssetDecoration", offset = -2)
  fun `String$10$str$fun_toString$class_JPCTextAssetDecoration`(): String {
      if (!isLiveLiteralsEnabled) return `String$10$str$fun_toString$class_JPCTextAssetDecoration`
      var tmp = `State$String$10$str$fun_toString$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("String\$10\$str\$fun-toString\$class-JPCTextAssetDecoration", `String$10$str$fun_toString$class_JPCTextAssetDecoration`)
        `State$String$10$str$fun_toString$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Piece 12, the closing parenthesis, last in index order.
   */
  private var `String$12$str$fun_toString$class_JPCTextAssetDecoration`: String = ")" // ")"
  private var `State$String$12$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

  /**
   * Returns the closing piece. With defaults it is a single ) character, whether it is read from
   * the field or from a freshly seeded State.
   */
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-JPCTextAssetDecoration", offset = -2)
  fun `String$12$str$fun_toString$class_JPCTextAssetDecoration`(): String {
      if (!isLiveLiteralsEnabled) return `String$12$str$fun_toString$class_JPCTextAssetDecoration`
      var tmp = `State$String$12$str$fun_toString$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("String\$12\$str\$fun-toString\$class-JPCTextAssetDecoration", `String$12$str$fun_toString$class_JPCTextAssetDecoration`)
        `State$String$12$str$fun_toString$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * Class-level Int, default 0, keyed only by class-JPCTextAssetDecoration.
   */
  private var `Int$class_JPCTextAssetDecoration`: Int = 0
  private var `State$Int$class_JPCTextAssetDecoration`: State<Int>? = null

  /**
   * Returns the class-level Int. Its annotation offset is -1, whereas the others in this object
   * use -2 or a positive number, and its key has no function or parameter segment. Disabled calls
   * return 0, and an enabled first call seeds the State with 0.
   */
  @LiveLiteralInfo(key = "Int\$class-JPCTextAssetDecoration", offset = -1)
  fun `Int$class_JPCTextAssetDecoration`(): Int {
      if (!isLiveLiteralsEnabled) return `Int$class_JPCTextAssetDecoration`
      var tmp = `State$Int$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Int\$class-JPCTextAssetDecoration", `Int$class_JPCTextAssetDecoration`)
        `State$Int$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
}

/**
 * Collection of live literals generated by the Compose Compiler Plugin.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/utils/Ext.kt")
object `LiveLiterals$ExtKt` {
  /**
   * Four Int defaults for the backgroundForAssetBackground keys, all 0: arg_0 of branch_3 and
   * branch_5, and arg_3 of branch_1 and branch_5. They are declared apart from the nonzero
   * defaults below, but each one is still paired with a State field and a getter like the rest.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 0
  private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 0
  private var `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 0
  private var `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 0
  /**
   * Twenty-three State caches, one per Int default in this object, all null until their getter's
   * first enabled call. They are declared in a different order from the defaults, so each pair is
   * matched by name, not by position.
   */
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: State<Int>? = null
  /**
   * Nonzero Int defaults. The four RoundedCornerShape arguments per branch, arg_0 to arg_3, read:
   * branch_1 16, 16, 16, 0; branch_2 3, 16, 16, 16; branch_3 0, 16, 16, 16; branch_5 0, 16, 16, 0;
   * border branch_6 16, 16, 3, 16. The zeros come from the group above. The border width is 2 for
   * both the plain branch and branch_6. The plain-branch border shape has only arg_0, which is
   * 500.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 2
  /**
   * The only shape argument for the plain border branch, 500. With the flag off, its getter
   * returns 500 unchanged.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 500
  /**
   * arg_0 for branch_1 is 16, matching its arg_1 and arg_2, while its arg_3 is 0.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  /**
   * Only arg_0 differs between branch_2 (3) and branch_3 (0); their arg_1 to arg_3 are all 16.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 3
  private var `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  /**
   * Border width for branch_6, 2. This is the same default as the plain branch at the top of this
   * block, but it has a separate key.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 2
  private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16
  /**
   * arg_2 of the branch_6 border shape is 3, while its other three arguments are 16.
   */
  private var `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 3
  private var `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`: Int = 16

  /**
   * Returns arg_0 for branch_1, 16 when disabled. The getters in this object keep the cache in a
   * read-only tmp0, hold a new State in tmp1, and return from each branch rather than reassigning
   * one variable. The result is the same as the single-return form used in the object above.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1433)
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    // The flag is checked before the cache, so a disabled call never creates or reads a State.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    // Snapshot of the cache. A non-null value means an earlier enabled call already stored a State
    // for this key.
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      // Seeds the State from the field, 16 here, and passes the same key string as the annotation
      // above; the two keys must stay equal.
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      // Fills the cache. Later enabled calls take the else branch and return tmp0.value without
      // calling liveLiteral.
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      // The first enabled call returns the new State's value, which is 16 unless something has
      // already updated the State for this key.
      return tmp1.value
    } else {
      // Every enabled call after the first ends here.
      return tmp0.value
    }
  }

  /**
   * Returns arg_0 for branch_2. Disabled calls give 3 from the field; enabled calls give the
   * cached State, which is created from 3 on the first enabled call.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1803)
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_0 for branch_3, whose default is 0 from the early field group. An enabled first
   * call seeds the State with 0.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$branch-3\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 2179)
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$branch-3\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_0 for branch_5, default 0. With the flag on and the cache empty: tmp0 is null,
   * liveLiteral gets the branch-5 key with 0, the State is cached, and its value is returned.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$branch-5\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 2731)
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-background\$branch-5\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_0 of the plain-branch border shape, 500 when disabled. Its key contains
   * call-border and branch without a number, which separates it from the branch-6 border keys.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-2\$call-border\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1191)
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-2\$call-border\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_0 of the branch_6 border shape, 16 by default, through its own cache.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-2\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 3207)
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-2\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns the plain-branch border width; with the flag off this is 2, taken straight from the
   * field.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-border\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1069)
  fun `Int$$$this$call_$get_dp$$arg_0$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_0$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-border\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_0$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_border$branch$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns the branch_6 border width, also 2 by default. This key differs from the plain-branch
   * key only in branch-6, so the two values can diverge once live literals are on.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 3053)
  fun `Int$$$this$call_$get_dp$$arg_0$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_0$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_0$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_1 for branch_1: 16 when disabled, or when the State still holds its seed.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-1\$call-background\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1469)
  fun `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-1\$call-background\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_1 for branch_2, 16 by default.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-1\$call-background\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1838)
  fun `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-1\$call-background\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_1 for branch_3, 16 by default. The first enabled call creates and caches the State
   * for this branch-3 key.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-1\$call-background\$branch-3\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 2214)
  fun `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-1\$call-background\$branch-3\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_1 for branch_5, 16 by default. Together with arg_2, it is one of the two nonzero
   * branch_5 values.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-1\$call-background\$branch-5\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 2766)
  fun `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-1\$call-background\$branch-5\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_1 of the branch_6 border shape, 16 by default.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-2\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 3243)
  fun `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$arg-2\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_2 for branch_1, 16 by default.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-1\$call-background\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1508)
  fun `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-1\$call-background\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_2 for branch_2, 16 by default.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-1\$call-background\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1877)
  fun `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-1\$call-background\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_2 for branch_3, 16 by default.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-1\$call-background\$branch-3\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 2253)
  fun `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-1\$call-background\$branch-3\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_2 for branch_5, 16 by default.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-1\$call-background\$branch-5\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 2805)
  fun `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-1\$call-background\$branch-5\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_2 of the branch_6 border shape, 3 by default, the one value in that shape that is
   * not 16.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-2\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 3282)
  fun `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-RoundedCornerShape\$arg-2\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_2$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_3 for branch_1, default 0 from the early field group. This makes branch_1 read 16,
   * 16, 16, 0 with the flag off.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-1\$call-background\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1549)
  fun `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-1\$call-background\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_1$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_3 for branch_2, 16 by default, giving branch_2 the values 3, 16, 16, 16 when
   * disabled.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-1\$call-background\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 1918)
  fun `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-1\$call-background\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_2$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_3 for branch_3, 16 by default, so branch_3 reads 0, 16, 16, 16 when disabled.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-1\$call-background\$branch-3\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 2294)
  fun `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-1\$call-background\$branch-3\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_3$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_3 for branch_5, default 0, so branch_5 reads 0, 16, 16, 0 when disabled.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-1\$call-background\$branch-5\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 2846)
  fun `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-1\$call-background\$branch-5\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_1$call_background$branch_5$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Returns arg_3 of the branch_6 border shape, 16, completing 16, 16, 3, 16 for that shape when
   * disabled.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-2\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
    offset = 3322)
  fun `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    }
    val tmp0 = `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
    if (tmp0 == null) {
      val tmp1 = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-RoundedCornerShape\$arg-2\$call-border\$branch-6\$when\$fun-\$anonymous\$\$arg-1\$call-composed\$fun-backgroundForAssetBackground",
        `Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground`
      )
      `State$Int$$$this$call_$get_dp$$arg_3$call_RoundedCornerShape$arg_2$call_border$branch_6$when$fun_$anonymous$$arg_1$call_composed$fun_backgroundForAssetBackground` = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }
}
