package com.intuit.genosplayerassetsand.player.utils

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/utils/CompLocals.kt")
object `LiveLiterals$CompLocalsKt` {
  /**
   * This holds the default value for the drawableRight parameter, which is 0. It is read through
   * the accessor below.
   */
  private var `Int$param_drawableRight$class_JPCTextAssetDecoration`: Int = 0
  private var `State$Int$param_drawableRight$class_JPCTextAssetDecoration`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$param-drawableRight\$class-JPCTextAssetDecoration", offset = 1253)
  fun `Int$param_drawableRight$class_JPCTextAssetDecoration`(): Int {
      // When live literals are off, the accessor returns the backing field directly and never
      // allocates a State. The ordinary path therefore costs one flag check and a field read.
      if (!isLiveLiteralsEnabled) return `Int$param_drawableRight$class_JPCTextAssetDecoration`
      // The State is created on first use and then cached in the field. Later calls return the
      // same State, so readers that observed it see updates made under this key.
      var tmp = `State$Int$param_drawableRight$class_JPCTextAssetDecoration`
      if (tmp == null) {
        // The current backing value seeds the State. Until an update arrives under this key,
        // tmp.value equals the field, so 0 in this case.
        tmp = liveLiteral("Int\$param-drawableRight\$class-JPCTextAssetDecoration", `Int$param_drawableRight$class_JPCTextAssetDecoration`)
        `State$Int$param_drawableRight$class_JPCTextAssetDecoration` = tmp
      }
      // Reading value from a State lets a caller that reads it during composition be recomposed
      // when the literal changes. The backing field itself is never written after this point.
      return tmp.value
  }
  /**
   * This holds the default value for the isApolloAsset parameter, which is false.
   */
  private var `Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`: Boolean = false
  private var `State$Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$param-isApolloAsset\$class-JPCTextAssetDecoration", offset = 1328)
  fun `Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) return `Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`
      var tmp = `State$Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$param-isApolloAsset\$class-JPCTextAssetDecoration", `Boolean$param_isApolloAsset$class_JPCTextAssetDecoration`)
        `State$Boolean$param_isApolloAsset$class_JPCTextAssetDecoration` = tmp
      }
      return tmp.value
  }
  /**
   * This value is true, and the accessor for it is keyed to the equals function of
   * JPCTextAssetDecoration. The offset of -2 in its annotation, like that on every equals,
   * hashCode and toString slot below, differs from the positive source offsets on the parameter
   * slots.
   */
  private var `Boolean$fun_equals$class_JPCTextAssetDecoration`: Boolean = true
  private var `State$Boolean$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null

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
   * There are six branch results for the when in equals. Only the first defaults to true and the
   * other five default to false. Each has its own key, so the keys for when-1 through when-5 must
   * stay distinct.
   */
  private var `Boolean$branch$when$fun_equals$class_JPCTextAssetDecoration`: Boolean = true // branch
  private var `Boolean$branch$when_1$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  private var `Boolean$branch$when_2$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  private var `Boolean$branch$when_3$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  private var `Boolean$branch$when_4$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  private var `Boolean$branch$when_5$fun_equals$class_JPCTextAssetDecoration`: Boolean = false // branch
  /**
   * Each of the six State slots starts as null and is filled only by its own accessor. Sharing one
   * slot between two keys would make both branches report the same value.
   */
  private var `State$Boolean$branch$when$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_3$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_4$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
  private var `State$Boolean$branch$when_5$fun_equals$class_JPCTextAssetDecoration`: State<Boolean>? = null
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
   * This multiplier of 31 is used in a hashCode step. With 31, a running result r combined with a
   * field hash h gives 31 * r + h. For example, r = 1 and h = 5 give 36. The product can overflow
   * Int, and it then wraps silently.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_JPCTextAssetDecoration`: Int = 31 // "31"
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_JPCTextAssetDecoration`: State<Int>? = null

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
   * This is the same 31 as the previous slot, but for the next result step. It has its own key, so
   * a change to one step does not touch the others.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_JPCTextAssetDecoration`: Int = 31 // "31"
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_JPCTextAssetDecoration`: State<Int>? = null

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
   * This is the third 31 multiplier in hashCode. Three steps fold four fields in turn.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_JPCTextAssetDecoration`: Int = 31 // "31"
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_JPCTextAssetDecoration`: State<Int>? = null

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
   * The string slots for toString are numbered 0, 1, 3, 4, 6, 7, 9, 10 and 12. The missing numbers
   * are simply absent, and nothing here depends on the numbering being contiguous.
   */
  private var `String$0$str$fun_toString$class_JPCTextAssetDecoration`: String = "JPCTextAssetDecoration(" // "JPCTextAssetDecoration("
  private var `State$String$0$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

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
  private var `String$1$str$fun_toString$class_JPCTextAssetDecoration`: String = "assetBackground=" // "assetBackground="
  private var `State$String$1$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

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
   * Slots 3, 6 and 9 all hold ", ", but each has its own key and its own State. Changing one
   * separator leaves the other two as they are.
   */
  private var `String$3$str$fun_toString$class_JPCTextAssetDecoration`: String = ", " // ", "
  private var `State$String$3$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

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
  private var `String$4$str$fun_toString$class_JPCTextAssetDecoration`: String = "drawableRight=" // "drawableRight="
  private var `State$String$4$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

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
  private var `String$6$str$fun_toString$class_JPCTextAssetDecoration`: String = ", " // ", "
  private var `State$String$6$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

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
  private var `String$7$str$fun_toString$class_JPCTextAssetDecoration`: String = "minWidth=" // "minWidth="
  private var `State$String$7$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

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
  private var `String$9$str$fun_toString$class_JPCTextAssetDecoration`: String = ", " // ", "
  private var `State$String$9$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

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
  private var `String$10$str$fun_toString$class_JPCTextAssetDecoration`: String = "isApolloAsset=" // "isApolloAsset="
  private var `State$String$10$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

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
   * This is the closing text of toString. With the pieces above, the output reads
   * JPCTextAssetDecoration(assetBackground=…, drawableRight=…, minWidth=…, isApolloAsset=…).
   */
  private var `String$12$str$fun_toString$class_JPCTextAssetDecoration`: String = ")" // ")"
  private var `State$String$12$str$fun_toString$class_JPCTextAssetDecoration`: State<String>? = null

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
   * This is the class-level Int slot with a default of 0. Its annotation carries offset -1 rather
   * than the -2 used by the function slots.
   */
  private var `Int$class_JPCTextAssetDecoration`: Int = 0
  private var `State$Int$class_JPCTextAssetDecoration`: State<Int>? = null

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
