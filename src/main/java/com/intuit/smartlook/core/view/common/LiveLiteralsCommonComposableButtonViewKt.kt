/*
 * Serves six button constants: an alpha pair of 1f and 0f and a shouldShow flag of true, for each
 * of the keys ending in ComposableIconButton and ComposableTextButton. Each constant is a trio of
 * a private default field, a private State cache that starts null, and a public accessor that
 * reads them. While isLiveLiteralsEnabled is false, an accessor returns its default field and
 * touches nothing else. Once the flag is true, the first read asks liveLiteral for a State seeded
 * with that default and stores it in the cache. Every later read returns the cached State's value,
 * and nothing here sets a cache back to null.
 */
package com.intuit.smartlook.core.view.common

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of CommonComposableButtonView.kt, editable at runtime once live literals are enabled.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/common/CommonComposableButtonView.kt")
object `LiveLiterals$CommonComposableButtonViewKt` {
  /**
   * Default for the icon button's branch alpha. It is returned as is while live literals are off,
   * and it is passed to liveLiteral as the seed when they are on.
   */
  private var `Float$branch$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton`: Float = 1f
  /**
   * Else-branch counterpart of the field above. Unless the live values have been changed, the two
   * accessors that read these fields yield 1f and 0f.
   */
  private var `Float$else$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton`: Float = 0f
  /**
   * Text-button counterpart of the 1f branch alpha. It seeds its own key, so changing one button's
   * alpha leaves the other's untouched.
   */
  private var `Float$branch$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton`: Float = 1f
  /**
   * Else-branch alpha for the text button, 0f by default, kept apart from the icon button's 0f.
   */
  private var `Float$else$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton`: Float = 0f
  /**
   * Default true for the icon button's shouldShow key, returned directly while live literals are
   * off.
   */
  private var `Boolean$param-shouldShow$fun-ComposableIconButton`: Boolean = true
  /**
   * Default true for the text button's shouldShow key, held apart from the icon button's flag so
   * each can be changed alone.
   */
  private var `Boolean$param-shouldShow$fun-ComposableTextButton`: Boolean = true
  /**
   * Cache for the 1f icon-button alpha. It stays null until the first read with live literals on,
   * is then set once, and is not cleared anywhere in this object.
   */
  private var `Float$branch$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton$state`: State<Float>? =
      null

  /**
   * Returns the icon button's branch alpha. With live literals off it returns 1f from the field.
   * With them on, the first call stores liveLiteral(key, 1f) in the cache and returns its value.
   * Later calls return that State's current value, which differs from 1f only if the State has
   * been changed.
   */
  @LiveLiteralInfo(
      key =
          "Float\$branch\$if\$arg-0\$call-alpha\$\$\$this\$call-clickable\$\$\$this\$call-padding\$arg-0\$call-Box\$fun-ComposableIconButton",
      offset = 1718)
  fun `Float$branch$if$arg_0$call_alpha$$$this$call_clickable$$$this$call_padding$arg_0$call_Box$fun_ComposableIconButton`():
      Float {
    // The flag is read on every call, not once, so where the result comes from follows the flag
    // from one call to the next.
    if (!isLiveLiteralsEnabled) {
      return `Float$branch$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton`
    }
    // Copying the cache into a local lets the null test and the read below use the same reference.
    val cached =
        `Float$branch$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton$state`
    // Only a read that finds the cache null calls liveLiteral; after that the stored State is
    // reused.
    return if (cached == null) {
      val created =
          liveLiteral(
              "Float\$branch\$if\$arg-0\$call-alpha\$\$\$this\$call-clickable\$\$\$this\$call-padding\$arg-0\$call-Box\$fun-ComposableIconButton",
              `Float$branch$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton`,
          )
      `Float$branch$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton$state` =
          created
      // Returning the new State's value rather than the field keeps the first enabled read
      // consistent with the reads that follow.
      created.value
    } else cached.value
  }

  private var `Float$branch$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton$state`:
      State<Float>? =
      null

  /**
   * Follows the same steps as the icon-button accessor, for the text button's branch alpha. It
   * yields 1f while live literals are off, and otherwise the value of the State cached under its
   * own key.
   */
  @LiveLiteralInfo(
      key =
          "Float\$branch\$if\$arg-0\$call-alpha\$\$\$this\$call-clip\$\$\$this\$call-background\$val-tmp0_\$receiver\$\$\$this\$call-clickable\$arg-0\$call-Box\$fun-ComposableTextButton",
      offset = 3377)
  fun `Float$branch$if$arg_0$call_alpha$$$this$call_clip$$$this$call_background$val_tmp0_$receiver$$$this$call_clickable$arg_0$call_Box$fun_ComposableTextButton`():
      Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$branch$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton`
    }
    val cached =
        `Float$branch$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Float\$branch\$if\$arg-0\$call-alpha\$\$\$this\$call-clip\$\$\$this\$call-background\$val-tmp0_\$receiver\$\$\$this\$call-clickable\$arg-0\$call-Box\$fun-ComposableTextButton",
              `Float$branch$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton`,
          )
      `Float$branch$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton$state` =
          created
      created.value
    } else cached.value
  }

  private var `Float$else$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton$state`:
      State<Float>? =
      null

  /**
   * Returns the icon button's else-branch alpha: 0f while live literals are off. Otherwise it
   * returns the value of a State that is seeded with 0f on the first enabled call and reused
   * afterwards.
   */
  @LiveLiteralInfo(
      key =
          "Float\$else\$if\$arg-0\$call-alpha\$\$\$this\$call-clickable\$\$\$this\$call-padding\$arg-0\$call-Box\$fun-ComposableIconButton",
      offset = 1726)
  fun `Float$else$if$arg_0$call_alpha$$$this$call_clickable$$$this$call_padding$arg_0$call_Box$fun_ComposableIconButton`():
      Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$else$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton`
    }
    val cached =
        `Float$else$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Float\$else\$if\$arg-0\$call-alpha\$\$\$this\$call-clickable\$\$\$this\$call-padding\$arg-0\$call-Box\$fun-ComposableIconButton",
              `Float$else$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton`,
          )
      `Float$else$if$arg-0$call-alpha$$$this$call-clickable$$$this$call-padding$arg-0$call-Box$fun-ComposableIconButton$state` =
          created
      created.value
    } else cached.value
  }

  private var `Float$else$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton$state`:
      State<Float>? =
      null

  /**
   * Returns the text button's else-branch alpha: 0f while live literals are off, or else the value
   * of its own cached State, which starts at 0f.
   */
  @LiveLiteralInfo(
      key =
          "Float\$else\$if\$arg-0\$call-alpha\$\$\$this\$call-clip\$\$\$this\$call-background\$val-tmp0_\$receiver\$\$\$this\$call-clickable\$arg-0\$call-Box\$fun-ComposableTextButton",
      offset = 3385)
  fun `Float$else$if$arg_0$call_alpha$$$this$call_clip$$$this$call_background$val_tmp0_$receiver$$$this$call_clickable$arg_0$call_Box$fun_ComposableTextButton`():
      Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$else$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton`
    }
    val cached =
        `Float$else$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Float\$else\$if\$arg-0\$call-alpha\$\$\$this\$call-clip\$\$\$this\$call-background\$val-tmp0_\$receiver\$\$\$this\$call-clickable\$arg-0\$call-Box\$fun-ComposableTextButton",
              `Float$else$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton`,
          )
      `Float$else$if$arg-0$call-alpha$$$this$call-clip$$$this$call-background$val-tmp0_$receiver$$$this$call-clickable$arg-0$call-Box$fun-ComposableTextButton$state` =
          created
      created.value
    } else cached.value
  }

  private var `Boolean$param-shouldShow$fun-ComposableIconButton$state`: State<Boolean>? = null

  /**
   * Returns the icon button's shouldShow: true while live literals are off. Otherwise it returns
   * the Boolean held by the State cached on the first enabled call, which is seeded with true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$param-shouldShow\$fun-ComposableIconButton",
      offset = 1399,
  )
  fun `Boolean$param_shouldShow$fun_ComposableIconButton`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param-shouldShow$fun-ComposableIconButton`
    }
    val cached =
        `Boolean$param-shouldShow$fun-ComposableIconButton$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$param-shouldShow\$fun-ComposableIconButton",
              `Boolean$param-shouldShow$fun-ComposableIconButton`,
          )
      `Boolean$param-shouldShow$fun-ComposableIconButton$state` = created
      created.value
    } else cached.value
  }

  private var `Boolean$param-shouldShow$fun-ComposableTextButton$state`: State<Boolean>? = null

  /**
   * Returns the text button's shouldShow by the same steps, from a separate field, key and cache,
   * so it can read false while the icon button's reads true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$param-shouldShow\$fun-ComposableTextButton",
      offset = 3085,
  )
  fun `Boolean$param_shouldShow$fun_ComposableTextButton`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param-shouldShow$fun-ComposableTextButton`
    }
    val cached =
        `Boolean$param-shouldShow$fun-ComposableTextButton$state`
    return if (cached == null) {
      val created =
          liveLiteral(
              "Boolean\$param-shouldShow\$fun-ComposableTextButton",
              `Boolean$param-shouldShow$fun-ComposableTextButton`,
          )
      `Boolean$param-shouldShow$fun-ComposableTextButton$state` = created
      created.value
    } else cached.value
  }
}
