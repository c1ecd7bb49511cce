/*
 * Serves 41 constants under keys naming the menu item views, MenuItemData and
 * OnComposableMenuItemClickEvent types: two 0.75f alphas, Boolean flags, Int values and String
 * pieces. Each constant has a private default, a private nullable State cache and a public
 * accessor. An accessor returns its default while isLiveLiteralsEnabled is false. Once the flag is
 * true, its first read stores the State that liveLiteral returns for its key, seeded with the
 * default, and later reads return that State's value. Every constant has its own key and cache, so
 * equal defaults, such as the several ", " strings, can change independently.
 */
package com.intuit.smartlook.core.view.common

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of CommonComposableMenuItemAdapterView.kt, editable at runtime once live literals are enabled.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/common/CommonComposableMenuItemAdapterView.kt")
object `LiveLiterals$CommonComposableMenuItemAdapterViewKt` {
  /**
   * Default 0.75f for the alpha key under ComposableMenuItemAdapterView. Its accessor returns this
   * while live literals are off.
   */
  private var `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposableMenuItemAdapterView`:
      Float =
      0.75f
  /**
   * The same 0.75f, but under the pop-up key. It is a separate field, so the two alphas can
   * diverge once their live values change.
   */
  private var `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposablePopUpMenuItemAdapterView`:
      Float =
      0.75f
  /**
   * Default false for argument 2 of the properties constructor call in the pop-up key.
   */
  private var `Boolean$arg-2$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView`:
      Boolean =
      false
  /**
   * Default true for argument 1 of that same properties call, the counterpart to the false above.
   */
  private var `Boolean$arg-1$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView`:
      Boolean =
      true
  /**
   * Default true for argument 1 of the call made inside the preview function's key.
   */
  private var `Boolean$arg-1$call-ComposableMenuItemAdapterView$fun-PreviewComposableMenuItemAdapterView`:
      Boolean =
      true
  /**
   * Default true for the first when branch of the MenuItemData equals key. It is one of seven
   * MenuItemData equals flags, and the only true one among the six branch flags.
   */
  private var `Boolean$branch$when$fun-equals$class-MenuItemData`: Boolean = true
  /**
   * Default true for the first when branch of the OnMenuItemItemSelected equals key. It is one of
   * five equals flags for that type.
   */
  private var `Boolean$branch$when$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      Boolean =
      true
  /**
   * Default false for the MenuItemData when-1 branch.
   */
  private var `Boolean$branch$when-1$fun-equals$class-MenuItemData`: Boolean = false
  /**
   * Default false for the OnMenuItemItemSelected when-1 branch, separate from the MenuItemData
   * flag of the same number.
   */
  private var `Boolean$branch$when-1$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      Boolean =
      false
  /**
   * Default false for the MenuItemData when-2 branch.
   */
  private var `Boolean$branch$when-2$fun-equals$class-MenuItemData`: Boolean = false
  /**
   * Default false for the OnMenuItemItemSelected when-2 branch.
   */
  private var `Boolean$branch$when-2$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      Boolean =
      false
  /**
   * Default false for the MenuItemData when-3 branch.
   */
  private var `Boolean$branch$when-3$fun-equals$class-MenuItemData`: Boolean = false
  /**
   * Default false for the OnMenuItemItemSelected when-3 branch, the highest-numbered branch flag
   * for that type.
   */
  private var `Boolean$branch$when-3$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      Boolean =
      false
  /**
   * Default false for the MenuItemData when-4 branch, which has no OnMenuItemItemSelected
   * counterpart.
   */
  private var `Boolean$branch$when-4$fun-equals$class-MenuItemData`: Boolean = false
  /**
   * Default false for the MenuItemData when-5 branch, the last numbered branch flag.
   */
  private var `Boolean$branch$when-5$fun-equals$class-MenuItemData`: Boolean = false
  /**
   * Default true for the MenuItemData equals key that has no branch suffix.
   */
  private var `Boolean$fun-equals$class-MenuItemData`: Boolean = true
  /**
   * Default true for the OnMenuItemItemSelected equals key that has no branch suffix.
   */
  private var `Boolean$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      Boolean =
      true
  /**
   * Default false for the isEnabled parameter key of MenuItemData.
   */
  private var `Boolean$param-isEnabled$class-MenuItemData`: Boolean = false
  /**
   * Default 31 for the first hashCode key of MenuItemData. The result-1 and result-2 keys below
   * hold 31 as well, each under its own State.
   */
  private var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MenuItemData`: Int = 31
  /**
   * Default 31 for the only hashCode key of OnMenuItemItemSelected.
   */
  private var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      Int =
      31
  /**
   * Default 31 for the MenuItemData result-1 hashCode key.
   */
  private var `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MenuItemData`:
      Int =
      31
  /**
   * Default 31 for the MenuItemData result-2 hashCode key.
   */
  private var `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-MenuItemData`:
      Int =
      31
  /**
   * Default 0 for the when-branch result key of MenuItemData hashCode.
   */
  private var `Int$branch$when$val-result$fun-hashCode$class-MenuItemData`: Int = 0
  /**
   * Default 0 for the class-level MenuItemData key.
   */
  private var `Int$class-MenuItemData`: Int = 0
  /**
   * Default 0 for the class-level OnComposableMenuItemClickEvent key.
   */
  private var `Int$class-OnComposableMenuItemClickEvent`: Int = 0
  /**
   * Default 0 for the OnMenuItemItemSelected class key nested under
   * OnComposableMenuItemClickEvent.
   */
  private var `Int$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`: Int = 0
  /**
   * Default 0 for the OnMenuItemViewDismissed class key nested under
   * OnComposableMenuItemClickEvent.
   */
  private var `Int$class-OnMenuItemViewDismissed$class-OnComposableMenuItemClickEvent`: Int = 0
  /**
   * First, by key number, of nine MenuItemData string defaults. In key order 0, 1, 3, 4, 6, 7, 9,
   * 10, 12 they read "MenuItemData(", "icon=", ", ", "id=", ", ", "title=", ", ", "isEnabled=",
   * ")".
   */
  private var `String$0$str$fun-toString$class-MenuItemData`: String = "MenuItemData("
  /**
   * First, by key number, of five OnMenuItemItemSelected string defaults. In key order 0, 1, 3, 4,
   * 6 they read "OnMenuItemItemSelected(", "selectedIndex=", ", ", "selectedMenuItem=", ")".
   */
  private var `String$0$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      String =
      "OnMenuItemItemSelected("
  /**
   * Key 1 of the MenuItemData string set, second in key order.
   */
  private var `String$1$str$fun-toString$class-MenuItemData`: String = "icon="
  /**
   * Key 1 of the OnMenuItemItemSelected string set, second in key order.
   */
  private var `String$1$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      String =
      "selectedIndex="
  /**
   * Key 10 of the MenuItemData set, eighth of nine in key order.
   */
  private var `String$10$str$fun-toString$class-MenuItemData`: String = "isEnabled="
  /**
   * Key 12, the last of the nine MenuItemData strings in key order.
   */
  private var `String$12$str$fun-toString$class-MenuItemData`: String = ")"
  /**
   * Key 3, one of three ", " defaults for MenuItemData, at keys 3, 6 and 9. Each has its own field
   * and cache.
   */
  private var `String$3$str$fun-toString$class-MenuItemData`: String = ", "
  /**
   * Key 3, the only ", " in the OnMenuItemItemSelected string set.
   */
  private var `String$3$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      String =
      ", "
  /**
   * Key 4 of the MenuItemData set, fourth in key order.
   */
  private var `String$4$str$fun-toString$class-MenuItemData`: String = "id="
  /**
   * Key 4 of the OnMenuItemItemSelected set, fourth in key order.
   */
  private var `String$4$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      String =
      "selectedMenuItem="
  /**
   * Key 6, the second MenuItemData ", " default.
   */
  private var `String$6$str$fun-toString$class-MenuItemData`: String = ", "
  /**
   * Key 6, the last of the five OnMenuItemItemSelected strings.
   */
  private var `String$6$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`:
      String =
      ")"
  /**
   * Key 7 of the MenuItemData set, sixth in key order.
   */
  private var `String$7$str$fun-toString$class-MenuItemData`: String = "title="
  /**
   * Key 9, the third MenuItemData ", ", which sits before key 10 in key order.
   */
  private var `String$9$str$fun-toString$class-MenuItemData`: String = ", "
  /**
   * Cache for the adapter-view alpha. It is null until the first read with live literals on, then
   * holds the State that later reads use, and nothing in this object sets it back to null.
   */
  private var `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposableMenuItemAdapterView$state`:
      State<Float>? =
      null

  /**
   * Returns the adapter-view alpha: 0.75f while live literals are off. Otherwise the first call
   * caches the State that liveLiteral returns, seeded with 0.75f, and every call returns that
   * State's current value.
   */
  @LiveLiteralInfo(
      key =
          "Float\$arg-0\$call-alpha\$\$\$this\$call-clickable\$\$\$this\$call-background\$arg-0\$call-Box\$branch\$if\$fun-ComposableMenuItemAdapterView",
      offset = 1582)
  fun `Float$arg_0$call_alpha$$$this$call_clickable$$$this$call_background$arg_0$call_Box$branch$if$fun_ComposableMenuItemAdapterView`():
      Float {
    // Checking the flag first means that no State is created and no cache field is written while
    // live literals are off.
    if (!isLiveLiteralsEnabled) {
      return `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposableMenuItemAdapterView`
    }
    val cached =
        `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposableMenuItemAdapterView$state`
    // Null here means that no read with live literals on has happened yet for this key in this
    // object.
    return if (cached == null) {
      val created =
          liveLiteral(
              "Float\$arg-0\$call-alpha\$\$\$this\$call-clickable\$\$\$this\$call-background\$arg-0\$call-Box\$branch\$if\$fun-ComposableMenuItemAdapterView",
              `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposableMenuItemAdapterView`,
          )
      // The State is stored before returning, so the next call takes the else branch and skips
      // liveLiteral.
      `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposableMenuItemAdapterView$state` =
          created
      created.value
    } else cached.value
  }

  private var `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposablePopUpMenuItemAdapterView$state`:
      State<Float>? =
      null

  /**
   * Returns the pop-up alpha by the same steps. It is seeded with 0.75f under its own key, so a
   * change to the adapter-view alpha does not reach it.
   */
  @LiveLiteralInfo(
      key =
          "Float\$arg-0\$call-alpha\$\$\$this\$call-clickable\$\$\$this\$call-background\$arg-0\$call-Box\$branch\$if\$fun-ComposablePopUpMenuItemAdapterView",
      offset = 2422)
  fun `Float$arg_0$call_alpha$$$this$call_clickable$$$this$call_background$arg_0$call_Box$branch$if$fun_ComposablePopUpMenuItemAdapterView`():
      Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposablePopUpMenuItemAdapterView`
    }
    val cached =
        `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposablePopUpMenuItemAdapterView$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Float\$arg-0\$call-alpha\$\$\$this\$call-clickable\$\$\$this\$call-background\$arg-0\$call-Box\$branch\$if\$fun-ComposablePopUpMenuItemAdapterView",
              `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposablePopUpMenuItemAdapterView`,
          )
      `Float$arg-0$call-alpha$$$this$call-clickable$$$this$call-background$arg-0$call-Box$branch$if$fun-ComposablePopUpMenuItemAdapterView$state` =
          created
      created.value
    } else cached.value
  }

  private var `Boolean$arg-2$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView$state`:
      State<Boolean>? =
      null

  /**
   * Returns the pop-up properties argument-2 flag: false while live literals are off, or else the
   * value of the State cached on the first enabled call, which is seeded with false.
   */
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-2\$call-\$init\$\$val-tmp1_properties\$branch\$if\$fun-ComposablePopUpMenuItemAdapterView",
      offset = 2684)
  fun `Boolean$arg_2$call_$init$$val_tmp1_properties$branch$if$fun_ComposablePopUpMenuItemAdapterView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-2$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView`
    }
    val cached =
        `Boolean$arg-2$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$arg-2\$call-\$init\$\$val-tmp1_properties\$branch\$if\$fun-ComposablePopUpMenuItemAdapterView",
              `Boolean$arg-2$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView`,
          )
      `Boolean$arg-2$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView$state` =
          created
      created.value
    } else cached.value
  }

  private var `Boolean$arg-1$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView$state`:
      State<Boolean>? =
      null

  /**
   * Returns the pop-up properties argument-1 flag: true while live literals are off, or else its
   * cached State's value, which is seeded with true.
   */
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-1\$call-\$init\$\$val-tmp1_properties\$branch\$if\$fun-ComposablePopUpMenuItemAdapterView",
      offset = 2728)
  fun `Boolean$arg_1$call_$init$$val_tmp1_properties$branch$if$fun_ComposablePopUpMenuItemAdapterView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-1$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView`
    }
    val cached =
        `Boolean$arg-1$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$arg-1\$call-\$init\$\$val-tmp1_properties\$branch\$if\$fun-ComposablePopUpMenuItemAdapterView",
              `Boolean$arg-1$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView`,
          )
      `Boolean$arg-1$call-$init$$val-tmp1_properties$branch$if$fun-ComposablePopUpMenuItemAdapterView$state` =
          created
      created.value
    } else cached.value
  }

  private var `Boolean$arg-1$call-ComposableMenuItemAdapterView$fun-PreviewComposableMenuItemAdapterView$state`:
      State<Boolean>? =
      null

  /**
   * Returns the preview call's argument-1 flag: true while live literals are off. Otherwise it
   * returns the value of a State that is created once with true and then reused.
   */
  @LiveLiteralInfo(
      key =
          "Boolean\$arg-1\$call-ComposableMenuItemAdapterView\$fun-PreviewComposableMenuItemAdapterView",
      offset = 7771)
  fun `Boolean$arg_1$call_ComposableMenuItemAdapterView$fun_PreviewComposableMenuItemAdapterView`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-1$call-ComposableMenuItemAdapterView$fun-PreviewComposableMenuItemAdapterView`
    }
    val cached =
        `Boolean$arg-1$call-ComposableMenuItemAdapterView$fun-PreviewComposableMenuItemAdapterView$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$arg-1\$call-ComposableMenuItemAdapterView\$fun-PreviewComposableMenuItemAdapterView",
              `Boolean$arg-1$call-ComposableMenuItemAdapterView$fun-PreviewComposableMenuItemAdapterView`,
          )
      `Boolean$arg-1$call-ComposableMenuItemAdapterView$fun-PreviewComposableMenuItemAdapterView$state` =
          created
      created.value
    } else cached.value
  }

  /**
   * The first State<Boolean> cache of the equals group. Like every cache here, it is written only
   * inside its own accessor.
   */
  private var `Boolean$branch$when$fun-equals$class-MenuItemData$state`: State<Boolean>? = null

  /**
   * Returns the MenuItemData first-branch equals flag: true while live literals are off, or else
   * the cached State's value, which is seeded with true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-MenuItemData", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_MenuItemData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-MenuItemData`
    }
    val cached =
        `Boolean$branch$when$fun-equals$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when\$fun-equals\$class-MenuItemData",
              `Boolean$branch$when$fun-equals$class-MenuItemData`,
          )
      `Boolean$branch$when$fun-equals$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `Boolean$branch$when-1$fun-equals$class-MenuItemData$state`: State<Boolean>? = null

  /**
   * Returns the MenuItemData when-1 flag: false while live literals are off, or else the value of
   * its own State, which is seeded with false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-MenuItemData", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_MenuItemData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-MenuItemData`
    }
    val cached =
        `Boolean$branch$when-1$fun-equals$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when-1\$fun-equals\$class-MenuItemData",
              `Boolean$branch$when-1$fun-equals$class-MenuItemData`,
          )
      `Boolean$branch$when-1$fun-equals$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `Boolean$branch$when-2$fun-equals$class-MenuItemData$state`: State<Boolean>? = null

  /**
   * Returns the MenuItemData when-2 flag: false while live literals are off, or else its cached
   * State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-MenuItemData", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_MenuItemData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-MenuItemData`
    }
    val cached =
        `Boolean$branch$when-2$fun-equals$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when-2\$fun-equals\$class-MenuItemData",
              `Boolean$branch$when-2$fun-equals$class-MenuItemData`,
          )
      `Boolean$branch$when-2$fun-equals$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `Boolean$branch$when-3$fun-equals$class-MenuItemData$state`: State<Boolean>? = null

  /**
   * Returns the MenuItemData when-3 flag: false while live literals are off, or else its cached
   * State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-MenuItemData", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_MenuItemData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-MenuItemData`
    }
    val cached =
        `Boolean$branch$when-3$fun-equals$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when-3\$fun-equals\$class-MenuItemData",
              `Boolean$branch$when-3$fun-equals$class-MenuItemData`,
          )
      `Boolean$branch$when-3$fun-equals$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `Boolean$branch$when-4$fun-equals$class-MenuItemData$state`: State<Boolean>? = null

  /**
   * Returns the MenuItemData when-4 flag: false while live literals are off, or else its cached
   * State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-MenuItemData", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_MenuItemData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-4$fun-equals$class-MenuItemData`
    }
    val cached =
        `Boolean$branch$when-4$fun-equals$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when-4\$fun-equals\$class-MenuItemData",
              `Boolean$branch$when-4$fun-equals$class-MenuItemData`,
          )
      `Boolean$branch$when-4$fun-equals$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `Boolean$branch$when-5$fun-equals$class-MenuItemData$state`: State<Boolean>? = null

  /**
   * Returns the MenuItemData when-5 flag: false while live literals are off, or else its cached
   * State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-MenuItemData", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_MenuItemData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-5$fun-equals$class-MenuItemData`
    }
    val cached =
        `Boolean$branch$when-5$fun-equals$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when-5\$fun-equals\$class-MenuItemData",
              `Boolean$branch$when-5$fun-equals$class-MenuItemData`,
          )
      `Boolean$branch$when-5$fun-equals$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `Boolean$branch$when$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<Boolean>? =
      null

  /**
   * Returns the OnMenuItemItemSelected first-branch equals flag: true while live literals are off,
   * or else its cached State's value, which is seeded with true.
   */
  @LiveLiteralInfo(
      key =
          "Boolean\$branch\$when\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `Boolean$branch$when$fun_equals$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `Boolean$branch$when$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `Boolean$branch$when$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `Boolean$branch$when$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `Boolean$branch$when-1$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<Boolean>? =
      null

  /**
   * Returns the OnMenuItemItemSelected when-1 flag: false while live literals are off. Otherwise
   * it returns a State value kept apart from the MenuItemData when-1 flag.
   */
  @LiveLiteralInfo(
      key =
          "Boolean\$branch\$when-1\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `Boolean$branch$when-1$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when-1\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `Boolean$branch$when-1$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `Boolean$branch$when-1$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `Boolean$branch$when-2$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<Boolean>? =
      null

  /**
   * Returns the OnMenuItemItemSelected when-2 flag: false while live literals are off, or else its
   * cached State's value.
   */
  @LiveLiteralInfo(
      key =
          "Boolean\$branch\$when-2\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `Boolean$branch$when-2$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when-2\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `Boolean$branch$when-2$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `Boolean$branch$when-2$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `Boolean$branch$when-3$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<Boolean>? =
      null

  /**
   * Returns the OnMenuItemItemSelected when-3 flag: false while live literals are off, or else its
   * cached State's value.
   */
  @LiveLiteralInfo(
      key =
          "Boolean\$branch\$when-3\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `Boolean$branch$when-3$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$branch\$when-3\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `Boolean$branch$when-3$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `Boolean$branch$when-3$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `Boolean$fun-equals$class-MenuItemData$state`: State<Boolean>? = null

  /**
   * Returns the MenuItemData equals flag that has no branch suffix: true while live literals are
   * off, or else its cached State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-MenuItemData", offset = -2)
  fun `Boolean$fun_equals$class_MenuItemData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-MenuItemData`
    }
    val cached =
        `Boolean$fun-equals$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$fun-equals\$class-MenuItemData",
              `Boolean$fun-equals$class-MenuItemData`,
          )
      `Boolean$fun-equals$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `Boolean$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<Boolean>? =
      null

  /**
   * Returns the OnMenuItemItemSelected equals flag that has no branch suffix: true while live
   * literals are off, or else its cached State's value.
   */
  @LiveLiteralInfo(
      key = "Boolean\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `Boolean$fun_equals$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `Boolean$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$fun-equals\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `Boolean$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `Boolean$fun-equals$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `Boolean$param-isEnabled$class-MenuItemData$state`: State<Boolean>? = null

  /**
   * Returns the MenuItemData isEnabled default: false while live literals are off. Otherwise it
   * returns a State first seeded with false, so it reads true only after the State is changed.
   */
  @LiveLiteralInfo(
      key = "Boolean\$param-isEnabled\$class-MenuItemData",
      offset = 7613,
  )
  fun `Boolean$param_isEnabled$class_MenuItemData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param-isEnabled$class-MenuItemData`
    }
    val cached =
        `Boolean$param-isEnabled$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$param-isEnabled\$class-MenuItemData",
              `Boolean$param-isEnabled$class-MenuItemData`,
          )
      `Boolean$param-isEnabled$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  /**
   * Int caches hold State<Int>, so these accessors hand back a plain Int read from the State's
   * value.
   */
  private var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MenuItemData$state`:
      State<Int>? =
      null

  /**
   * Returns the first MenuItemData hashCode value: 31 while live literals are off, or else its
   * cached State's value, which is seeded with 31.
   */
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MenuItemData",
      offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MenuItemData`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MenuItemData`
    }
    val cached =
        `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MenuItemData",
              `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MenuItemData`,
          )
      `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MenuItemData$state` =
          created
      created.value
    } else cached.value
  }

  private var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<Int>? =
      null

  /**
   * Returns the OnMenuItemItemSelected hashCode value: 31 while live literals are off, or else the
   * value of its own State, which is seeded with 31.
   */
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MenuItemData$state`:
      State<Int>? =
      null

  /**
   * Returns the MenuItemData result-1 value: 31 while live literals are off, or else its cached
   * State's value.
   */
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-MenuItemData",
      offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MenuItemData`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MenuItemData`
    }
    val cached =
        `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-MenuItemData",
              `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MenuItemData`,
          )
      `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MenuItemData$state` =
          created
      created.value
    } else cached.value
  }

  private var `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-MenuItemData$state`:
      State<Int>? =
      null

  /**
   * Returns the MenuItemData result-2 value: 31 while live literals are off, or else its cached
   * State's value.
   */
  @LiveLiteralInfo(
      key =
          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-MenuItemData",
      offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_MenuItemData`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-MenuItemData`
    }
    val cached =
        `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-MenuItemData",
              `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-MenuItemData`,
          )
      `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-MenuItemData$state` =
          created
      created.value
    } else cached.value
  }

  private var `Int$branch$when$val-result$fun-hashCode$class-MenuItemData$state`: State<Int>? = null

  /**
   * Returns the MenuItemData when-branch result value: 0 while live literals are off, or else the
   * value of a State that starts at 0.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-MenuItemData", offset = -2)
  fun `Int$branch$when$val_result$fun_hashCode$class_MenuItemData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$val-result$fun-hashCode$class-MenuItemData`
    }
    val cached =
        `Int$branch$when$val-result$fun-hashCode$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$branch\$when\$val-result\$fun-hashCode\$class-MenuItemData",
              `Int$branch$when$val-result$fun-hashCode$class-MenuItemData`,
          )
      `Int$branch$when$val-result$fun-hashCode$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `Int$class-MenuItemData$state`: State<Int>? = null

  /**
   * Returns the class-level MenuItemData Int: 0 while live literals are off, or else its cached
   * State's value.
   */
  @LiveLiteralInfo(key = "Int\$class-MenuItemData", offset = -1)
  fun `Int$class_MenuItemData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-MenuItemData`
    }
    val cached =
        `Int$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$class-MenuItemData",
              `Int$class-MenuItemData`,
          )
      `Int$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `Int$class-OnComposableMenuItemClickEvent$state`: State<Int>? = null

  /**
   * Returns the class-level OnComposableMenuItemClickEvent Int: 0 while live literals are off, or
   * else its cached State's value.
   */
  @LiveLiteralInfo(key = "Int\$class-OnComposableMenuItemClickEvent", offset = -1)
  fun `Int$class_OnComposableMenuItemClickEvent`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `Int$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$class-OnComposableMenuItemClickEvent",
              `Int$class-OnComposableMenuItemClickEvent`,
          )
      `Int$class-OnComposableMenuItemClickEvent$state` = created
      created.value
    } else cached.value
  }

  private var `Int$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<Int>? =
      null

  /**
   * Returns the nested OnMenuItemItemSelected class Int: 0 while live literals are off, or else
   * its cached State's value.
   */
  @LiveLiteralInfo(key = "Int\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent", offset = -1)
  fun `Int$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `Int$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `Int$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `Int$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` = created
      created.value
    } else cached.value
  }

  private var `Int$class-OnMenuItemViewDismissed$class-OnComposableMenuItemClickEvent$state`:
      State<Int>? =
      null

  /**
   * Returns the nested OnMenuItemViewDismissed class Int: 0 while live literals are off, or else
   * its cached State's value.
   */
  @LiveLiteralInfo(key = "Int\$class-OnMenuItemViewDismissed\$class-OnComposableMenuItemClickEvent", offset = -1)
  fun `Int$class_OnMenuItemViewDismissed$class_OnComposableMenuItemClickEvent`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-OnMenuItemViewDismissed$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `Int$class-OnMenuItemViewDismissed$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Int\$class-OnMenuItemViewDismissed\$class-OnComposableMenuItemClickEvent",
              `Int$class-OnMenuItemViewDismissed$class-OnComposableMenuItemClickEvent`,
          )
      `Int$class-OnMenuItemViewDismissed$class-OnComposableMenuItemClickEvent$state` = created
      created.value
    } else cached.value
  }

  /**
   * String caches follow the same pattern as the others. Each one holds the State for a single
   * string piece and is filled on the first enabled read.
   */
  private var `String$0$str$fun-toString$class-MenuItemData$state`: State<String>? = null

  /**
   * Returns MenuItemData string key 0, "MenuItemData(" while live literals are off. Otherwise it
   * returns the text held by the State seeded with that value.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-MenuItemData", offset = -2)
  fun `String$0$str$fun_toString$class_MenuItemData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-MenuItemData`
    }
    val cached =
        `String$0$str$fun-toString$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$0\$str\$fun-toString\$class-MenuItemData",
              `String$0$str$fun-toString$class-MenuItemData`,
          )
      `String$0$str$fun-toString$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `String$0$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<String>? =
      null

  /**
   * Returns OnMenuItemItemSelected string key 0, "OnMenuItemItemSelected(" while live literals are
   * off, or else its cached State's text.
   */
  @LiveLiteralInfo(
      key =
          "String\$0\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `String$0$str$fun_toString$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `String$0$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$0\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `String$0$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `String$0$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `String$1$str$fun-toString$class-MenuItemData$state`: State<String>? = null

  /**
   * Returns MenuItemData string key 1, "icon=" while live literals are off, or else its cached
   * State's text.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-MenuItemData", offset = -2)
  fun `String$1$str$fun_toString$class_MenuItemData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-MenuItemData`
    }
    val cached =
        `String$1$str$fun-toString$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$1\$str\$fun-toString\$class-MenuItemData",
              `String$1$str$fun-toString$class-MenuItemData`,
          )
      `String$1$str$fun-toString$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `String$1$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<String>? =
      null

  /**
   * Returns OnMenuItemItemSelected string key 1, "selectedIndex=" while live literals are off, or
   * else its cached State's text.
   */
  @LiveLiteralInfo(
      key =
          "String\$1\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `String$1$str$fun_toString$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `String$1$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$1\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `String$1$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `String$1$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `String$10$str$fun-toString$class-MenuItemData$state`: State<String>? = null

  /**
   * Returns MenuItemData string key 10, "isEnabled=" while live literals are off, or else its
   * cached State's text.
   */
  @LiveLiteralInfo(
      key = "String\$10\$str\$fun-toString\$class-MenuItemData",
      offset = -2,
  )
  fun `String$10$str$fun_toString$class_MenuItemData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$10$str$fun-toString$class-MenuItemData`
    }
    val cached =
        `String$10$str$fun-toString$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$10\$str\$fun-toString\$class-MenuItemData",
              `String$10$str$fun-toString$class-MenuItemData`,
          )
      `String$10$str$fun-toString$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `String$12$str$fun-toString$class-MenuItemData$state`: State<String>? = null

  /**
   * Returns MenuItemData string key 12, ")" while live literals are off, or else its cached
   * State's text.
   */
  @LiveLiteralInfo(
      key = "String\$12\$str\$fun-toString\$class-MenuItemData",
      offset = -2,
  )
  fun `String$12$str$fun_toString$class_MenuItemData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$12$str$fun-toString$class-MenuItemData`
    }
    val cached =
        `String$12$str$fun-toString$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$12\$str\$fun-toString\$class-MenuItemData",
              `String$12$str$fun-toString$class-MenuItemData`,
          )
      `String$12$str$fun-toString$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `String$3$str$fun-toString$class-MenuItemData$state`: State<String>? = null

  /**
   * Returns MenuItemData string key 3, ", " while live literals are off. Otherwise it returns its
   * own State's text, which can change without affecting keys 6 and 9.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-MenuItemData", offset = -2)
  fun `String$3$str$fun_toString$class_MenuItemData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-MenuItemData`
    }
    val cached =
        `String$3$str$fun-toString$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$3\$str\$fun-toString\$class-MenuItemData",
              `String$3$str$fun-toString$class-MenuItemData`,
          )
      `String$3$str$fun-toString$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `String$3$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<String>? =
      null

  /**
   * Returns OnMenuItemItemSelected string key 3, ", " while live literals are off, or else its
   * cached State's text.
   */
  @LiveLiteralInfo(
      key =
          "String\$3\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `String$3$str$fun_toString$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `String$3$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$3\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `String$3$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `String$3$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `String$4$str$fun-toString$class-MenuItemData$state`: State<String>? = null

  /**
   * Returns MenuItemData string key 4, "id=" while live literals are off, or else its cached
   * State's text.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-MenuItemData", offset = -2)
  fun `String$4$str$fun_toString$class_MenuItemData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-MenuItemData`
    }
    val cached =
        `String$4$str$fun-toString$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$4\$str\$fun-toString\$class-MenuItemData",
              `String$4$str$fun-toString$class-MenuItemData`,
          )
      `String$4$str$fun-toString$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `String$4$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<String>? =
      null

  /**
   * Returns OnMenuItemItemSelected string key 4, "selectedMenuItem=" while live literals are off,
   * or else its cached State's text.
   */
  @LiveLiteralInfo(
      key =
          "String\$4\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `String$4$str$fun_toString$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `String$4$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$4\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `String$4$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `String$4$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `String$6$str$fun-toString$class-MenuItemData$state`: State<String>? = null

  /**
   * Returns MenuItemData string key 6, ", " while live literals are off, or else its own cached
   * State's text.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-MenuItemData", offset = -2)
  fun `String$6$str$fun_toString$class_MenuItemData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-MenuItemData`
    }
    val cached =
        `String$6$str$fun-toString$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$6\$str\$fun-toString\$class-MenuItemData",
              `String$6$str$fun-toString$class-MenuItemData`,
          )
      `String$6$str$fun-toString$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `String$6$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`:
      State<String>? =
      null

  /**
   * Returns OnMenuItemItemSelected string key 6, ")" while live literals are off, or else its
   * cached State's text.
   */
  @LiveLiteralInfo(
      key =
          "String\$6\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
      offset = -2)
  fun `String$6$str$fun_toString$class_OnMenuItemItemSelected$class_OnComposableMenuItemClickEvent`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`
    }
    val cached =
        `String$6$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$6\$str\$fun-toString\$class-OnMenuItemItemSelected\$class-OnComposableMenuItemClickEvent",
              `String$6$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent`,
          )
      `String$6$str$fun-toString$class-OnMenuItemItemSelected$class-OnComposableMenuItemClickEvent$state` =
          created
      created.value
    } else cached.value
  }

  private var `String$7$str$fun-toString$class-MenuItemData$state`: State<String>? = null

  /**
   * Returns MenuItemData string key 7, "title=" while live literals are off, or else its cached
   * State's text.
   */
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-MenuItemData", offset = -2)
  fun `String$7$str$fun_toString$class_MenuItemData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun-toString$class-MenuItemData`
    }
    val cached =
        `String$7$str$fun-toString$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$7\$str\$fun-toString\$class-MenuItemData",
              `String$7$str$fun-toString$class-MenuItemData`,
          )
      `String$7$str$fun-toString$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }

  private var `String$9$str$fun-toString$class-MenuItemData$state`: State<String>? = null

  /**
   * Returns MenuItemData string key 9, ", " while live literals are off, or else its own cached
   * State's text.
   */
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-MenuItemData", offset = -2)
  fun `String$9$str$fun_toString$class_MenuItemData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun-toString$class-MenuItemData`
    }
    val cached =
        `String$9$str$fun-toString$class-MenuItemData$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "String\$9\$str\$fun-toString\$class-MenuItemData",
              `String$9$str$fun-toString$class-MenuItemData`,
          )
      `String$9$str$fun-toString$class-MenuItemData$state` = created
      created.value
    } else cached.value
  }
}
