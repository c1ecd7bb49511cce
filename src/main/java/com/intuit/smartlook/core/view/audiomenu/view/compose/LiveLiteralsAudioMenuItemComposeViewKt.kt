/*
 * Supplies the constant values of the single audio menu item Compose view: the three arguments of
 * the preview item, the AudioTitle typography numbers, an Int argument of a Text call, the Boolean
 * assigned through isAudioItemSelected in the preview, and a class-level Int. Each value follows
 * the same pattern: a private default var, a getter keyed by @LiveLiteralInfo, and a nullable
 * State cache declared at the end of the object. With isLiveLiteralsEnabled false, a getter
 * returns the default unchanged. With it true, the first call creates the State through
 * liveLiteral and stores it, and later calls return that State's value. No getter depends on
 * another, so call order does not matter.
 */
package com.intuit.smartlook.core.view.audiomenu.view.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Opt-in covers the internal Compose runtime API used by every getter. The file annotation names
 * the item view's source file, which the offsets below point into.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/audiomenu/view/compose/AudioMenuItemComposeView.kt")
object `LiveLiterals$AudioMenuItemComposeViewKt` {
  /**
   * Preview item label, default "Bluetooth device". It is the same text as the first audio menu
   * entry, but it is held under this object's own key, so changing one does not change the other.
   */
  private var `String$arg_1$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`: String = "Bluetooth device"

  /**
   * Offset 6067 locates the literal in the item view source; this key must match the string passed
   * to liveLiteral below.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-0\$call-AudioMenuItemView\$fun-AudioMenuItemComposePreview\$class-AudioMenuItemComposeView", offset = 6067)
  fun `String$arg_1$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`(): String {
    // With live literals off, the getter returns the default var and leaves the cache null.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`
    }
    // A local copy lets the nullable cache be smart-cast after the null check.
    var tmp0 = `State$String$arg_1$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`
    if (tmp0 == null) {
      // First call with live literals on: registers "Bluetooth device" under the key and gets back
      // the State the runtime can update.
      tmp0 = liveLiteral("String\$arg-1\$call-\$init\$\$arg-0\$call-AudioMenuItemView\$fun-AudioMenuItemComposePreview\$class-AudioMenuItemComposeView",
              `String$arg_1$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`)
      `State$String$arg_1$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView` = tmp0
    }
    // Returns the State's current value; reading it inside composition makes the caller recompose
    // when the value changes.
    return tmp0.value
  }

  /**
   * Second argument of the preview item's constructor call, default "type1".
   */
  private var `String$arg_2$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`: String = "type1"

  @LiveLiteralInfo(key = "String\$arg-2\$call-\$init\$\$arg-0\$call-AudioMenuItemView\$fun-AudioMenuItemComposePreview\$class-AudioMenuItemComposeView", offset = 6087)
  fun `String$arg_2$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_2$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`
    }
    var tmp0 = `State$String$arg_2$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("String\$arg-2\$call-\$init\$\$arg-0\$call-AudioMenuItemView\$fun-AudioMenuItemComposePreview\$class-AudioMenuItemComposeView",
              `String$arg_2$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`)
      `State$String$arg_2$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Third argument of the preview item, default false, whereas the matching first entry in the
   * menu preview defaults to true.
   */
  private var `Boolean$arg_3$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-\$init\$\$arg-0\$call-AudioMenuItemView\$fun-AudioMenuItemComposePreview\$class-AudioMenuItemComposeView", offset = 6095)
  fun `Boolean$arg_3$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_3$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`
    }
    var tmp0 = `State$Boolean$arg_3$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Boolean\$arg-3\$call-\$init\$\$arg-0\$call-AudioMenuItemView\$fun-AudioMenuItemComposePreview\$class-AudioMenuItemComposeView",
              `Boolean$arg_3$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`)
      `State$Boolean$arg_3$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Font size for the AudioTitle text style, built inside the lambda passed as the argument at
   * index 3 of a Box call. The default is 14, and the get-sp segment of the key shows it is read
   * as sp.
   */
  private var `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`: Int = 14

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-AudioTitle\$class-AudioMenuItemComposeView", offset = 4732)
  fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`
    }
    // The long key makes the cache read wrap onto a second line; it is the same single-field copy
    // used for smart-casting in the other getters.
    var tmp0 =
        `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-AudioTitle\$class-AudioMenuItemComposeView",
              `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`)
      `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Font weight for the AudioTitle typography, default 400. Together with 14 and 20, these
   * defaults match the addHeader typography in the audio menu object, but the keys are separate,
   * so each value can change on its own.
   */
  private var `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`: Int = 400

  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-AudioTitle\$class-AudioMenuItemComposeView", offset = 4842)
  fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`
    }
    var tmp0 =
        `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-AudioTitle\$class-AudioMenuItemComposeView",
              `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`)
      `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Line height for the AudioTitle typography, default 20, converted to sp like the font size.
   */
  private var `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`: Int = 20

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-AudioTitle\$class-AudioMenuItemComposeView", offset = 4931)
  fun `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`
    }
    var tmp0 =
        `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-AudioTitle\$class-AudioMenuItemComposeView",
              `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`)
      `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Int passed as the argument at index 13 of a Text call inside the AudioTitle Box lambda; the
   * default is 1.
   */
  private var `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`: Int = 1

  @LiveLiteralInfo(key = "Int\$arg-13\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-AudioTitle\$class-AudioMenuItemComposeView", offset = 5089)
  fun `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`
    }
    var tmp0 =
        `State$Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-13\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-AudioTitle\$class-AudioMenuItemComposeView",
              `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`)
      `State$Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView` = tmp0
    }
    // Returns 1 until the runtime changes the value under this key.
    return tmp0.value
  }

  /**
   * Boolean passed to the isAudioItemSelected setter inside an apply block on the preview's
   * AudioMenuItemView; the default is false.
   */
  private var `Boolean$arg_0$call_$set_isAudioItemSelected$$fun_$anonymous$$arg_0$call_apply$$this$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`: Boolean = false

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isAudioItemSelected\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-AudioMenuItemView\$fun-AudioMenuItemComposePreview\$class-AudioMenuItemComposeView", offset = 5958)
  fun `Boolean$arg_0$call_$set_isAudioItemSelected$$fun_$anonymous$$arg_0$call_apply$$this$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_isAudioItemSelected$$fun_$anonymous$$arg_0$call_apply$$this$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`
    }
    var tmp0 =
        `State$Boolean$arg_0$call_$set_isAudioItemSelected$$fun_$anonymous$$arg_0$call_apply$$this$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`
    if (tmp0 == null) {
      // Seeds this key with false on first use; the cached State is then reused on every later
      // call.
      tmp0 = liveLiteral("Boolean\$arg-0\$call-\$set-isAudioItemSelected\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-AudioMenuItemView\$fun-AudioMenuItemComposePreview\$class-AudioMenuItemComposeView",
              `Boolean$arg_0$call_$set_isAudioItemSelected$$fun_$anonymous$$arg_0$call_apply$$this$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`)
      `State$Boolean$arg_0$call_$set_isAudioItemSelected$$fun_$anonymous$$arg_0$call_apply$$this$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * Class-level Int for AudioMenuItemComposeView, default 0. Like its counterpart in the menu
   * object, its annotation carries offset -1 rather than a source position.
   */
  private var `Int$class_AudioMenuItemComposeView`: Int = 0

  @LiveLiteralInfo(key = "Int\$class-AudioMenuItemComposeView", offset = -1)
  fun `Int$class_AudioMenuItemComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_AudioMenuItemComposeView`
    }
    var tmp0 = `State$Int$class_AudioMenuItemComposeView`
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$class-AudioMenuItemComposeView", `Int$class_AudioMenuItemComposeView`)
      `State$Int$class_AudioMenuItemComposeView` = tmp0
    }
    return tmp0.value
  }

  /**
   * One State cache per getter above, each null until its getter first runs with live literals
   * enabled, and each written only by that getter.
   */
  private var `State$String$arg_1$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`: State<String>? = null
  private var `State$String$arg_2$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`: State<String>? = null
  private var `State$Boolean$arg_3$call_$init$$arg_0$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`:
      State<Boolean>? = null
  /**
   * Int caches for the AudioTitle typography and the Text argument, holding the plain numbers 14,
   * 400, 20 and 1 once filled.
   */
  private var `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`:
      State<Int>? = null
  private var `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`:
      State<Int>? = null
  private var `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`:
      State<Int>? = null
  private var `State$Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Box$fun_AudioTitle$class_AudioMenuItemComposeView`:
      State<Int>? = null
  /**
   * Cache for the isAudioItemSelected value; it is independent of the Boolean cache for the
   * preview item's third argument.
   */
  private var `State$Boolean$arg_0$call_$set_isAudioItemSelected$$fun_$anonymous$$arg_0$call_apply$$this$call_AudioMenuItemView$fun_AudioMenuItemComposePreview$class_AudioMenuItemComposeView`:
      State<Boolean>? = null
  private var `State$Int$class_AudioMenuItemComposeView`: State<Int>? = null
}
