/*
 * Hands out Boolean, Int and String defaults through one zero-argument getter each, using the same
 * two paths as the device controller object. The private field is returned while
 * isLiveLiteralsEnabled is false. Otherwise a State from liveLiteral, keyed by the getter's key
 * string and seeded with the field, is created on the first enabled call, cached in a nullable
 * field and read on later enabled calls. The key strings name equals, hashCode, toString, a
 * constructor parameter and a take call. Getters share no fields, and no call order is required.
 */
package com.intuit.smartlook.core.view.preview.audio

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * OptIn and LiveLiteralFileInfo play the same roles as in the device controller object, here
 * naming a different source file for this object's keys.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/audio/AudioPreviewData.kt")
object `LiveLiterals$AudioPreviewDataKt` {
  /**
   * Only the branch$when and fun-equals Boolean entries start true; the four numbered when entries
   * and the isAudioSwitchClicked entry start false.
   */
  private var `Boolean$branch$when$fun-equals$class-AudioPreviewData`: Boolean = true
  private var `Boolean$branch$when-1$fun-equals$class-AudioPreviewData`: Boolean = false
  private var `Boolean$branch$when-2$fun-equals$class-AudioPreviewData`: Boolean = false
  private var `Boolean$branch$when-3$fun-equals$class-AudioPreviewData`: Boolean = false
  private var `Boolean$branch$when-4$fun-equals$class-AudioPreviewData`: Boolean = false
  private var `Boolean$fun-equals$class-AudioPreviewData`: Boolean = true
  private var `Boolean$param-isAudioSwitchClicked$class-AudioPreviewData`: Boolean = false
  /**
   * Int defaults are 20 for the take entry, 31 for both times entries, 0 for the when branch and 8
   * for the class entry; each goes to liveLiteral unchanged as its seed.
   */
  private var `Int$arg-0$call-take$val-tmp2_title$fun-$anonymous$$arg-0$call-map$fun-getAudioDevices$class-AudioPreviewData`:
      Int = 20
  /**
   * The two 31 entries have keys that differ only by the -1 suffix, so each gets its own State,
   * and they can diverge once either State changes.
   */
  private var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioPreviewData`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioPreviewData`:
      Int = 31
  private var `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-AudioPreviewData`: Int = 0
  private var `Int$class-AudioPreviewData`: Int = 8
  /**
   * Joined in key order 0, 1, 3, 4, 6, 7 and 9, the String defaults read
   * "AudioPreviewData(isAudioSwitchClicked=, selectedAudioDevice=, audioDevices=)"; keys 2, 5 and
   * 8 have no entry in this object.
   */
  private var `String$0$str$fun-toString$class-AudioPreviewData`: String = "AudioPreviewData("
  private var `String$1$str$fun-toString$class-AudioPreviewData`: String = "isAudioSwitchClicked="
  /**
   * The ", " separators at 3 and 6 are separate entries, each with its own key and cache, even
   * though their defaults are equal.
   */
  private var `String$3$str$fun-toString$class-AudioPreviewData`: String = ", "
  private var `String$4$str$fun-toString$class-AudioPreviewData`: String = "selectedAudioDevice="
  private var `String$6$str$fun-toString$class-AudioPreviewData`: String = ", "
  private var `String$7$str$fun-toString$class-AudioPreviewData`: String = "audioDevices="
  private var `String$9$str$fun-toString$class-AudioPreviewData`: String = ")"
  /**
   * Nullable caches, one per getter, each typed to match its default's type and filled on that
   * getter's first enabled call.
   */
  private var `State$Boolean$branch$when$fun-equals$class-AudioPreviewData`: State<Boolean>? = null
  private var `State$Boolean$branch$when-1$fun-equals$class-AudioPreviewData`: State<Boolean>? =
      null
  private var `State$Boolean$branch$when-2$fun-equals$class-AudioPreviewData`: State<Boolean>? =
      null
  private var `State$Boolean$branch$when-3$fun-equals$class-AudioPreviewData`: State<Boolean>? = null
  private var `State$Boolean$branch$when-4$fun-equals$class-AudioPreviewData`: State<Boolean>? =
      null
  private var `State$Boolean$fun-equals$class-AudioPreviewData`: State<Boolean>? = null
  private var `State$Boolean$param-isAudioSwitchClicked$class-AudioPreviewData`: State<Boolean>? =
      null
  private var `State$Int$arg-0$call-take$val-tmp2_title$fun-$anonymous$$arg-0$call-map$fun-getAudioDevices$class-AudioPreviewData`:
      State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioPreviewData`:
      State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioPreviewData`:
      State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-AudioPreviewData`:
      State<Int>? = null
  private var `State$Int$class-AudioPreviewData`: State<Int>? = null
  private var `State$String$0$str$fun-toString$class-AudioPreviewData`: State<String>? = null
  private var `State$String$1$str$fun-toString$class-AudioPreviewData`: State<String>? = null
  private var `State$String$3$str$fun-toString$class-AudioPreviewData`: State<String>? = null
  private var `State$String$4$str$fun-toString$class-AudioPreviewData`: State<String>? = null
  private var `State$String$6$str$fun-toString$class-AudioPreviewData`: State<String>? = null
  private var `State$String$7$str$fun-toString$class-AudioPreviewData`: State<String>? = null
  private var `State$String$9$str$fun-toString$class-AudioPreviewData`: State<String>? = null

  /**
   * Boolean getter defaulting to true; like every equals, hashCode and toString getter here, its
   * annotation offset is -2, while the parameter and take getters carry positive offsets and the
   * class getter has -1.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-AudioPreviewData",
      offset = -2)
  fun `Boolean$branch$when$fun-equals$class-AudioPreviewData`(): Boolean {
    // isLiveLiteralsEnabled is read on every call rather than once, so a change to the flag takes
    // effect on each getter's next call.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-AudioPreviewData`
    }
    var state = `State$Boolean$branch$when$fun-equals$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-AudioPreviewData",
          `Boolean$branch$when$fun-equals$class-AudioPreviewData`)
      `State$Boolean$branch$when$fun-equals$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Defaults to false; with the flag off, the call returns false straight from the field, and the
   * State cache stays null.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-AudioPreviewData",
      offset = -2)
  fun `Boolean$branch$when-1$fun-equals$class-AudioPreviewData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-AudioPreviewData`
    }
    var state = `State$Boolean$branch$when-1$fun-equals$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-AudioPreviewData",
          `Boolean$branch$when-1$fun-equals$class-AudioPreviewData`)
      `State$Boolean$branch$when-1$fun-equals$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Defaults to false. On the first enabled call the cache is null, liveLiteral(key, false) builds
   * the State, the field keeps it, and false is returned.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-AudioPreviewData",
      offset = -2)
  fun `Boolean$branch$when-2$fun-equals$class-AudioPreviewData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-AudioPreviewData`
    }
    var state = `State$Boolean$branch$when-2$fun-equals$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-AudioPreviewData",
          `Boolean$branch$when-2$fun-equals$class-AudioPreviewData`)
      `State$Boolean$branch$when-2$fun-equals$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Defaults to false under the when-3 key; its cache is separate from the when-2 and when-4
   * caches, even though all three hold false at first.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-AudioPreviewData",
      offset = -2)
  fun `Boolean$branch$when-3$fun-equals$class-AudioPreviewData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-AudioPreviewData`
    }
    var state = `State$Boolean$branch$when-3$fun-equals$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-AudioPreviewData",
          `Boolean$branch$when-3$fun-equals$class-AudioPreviewData`)
      `State$Boolean$branch$when-3$fun-equals$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Defaults to false; it is the last of the four numbered when getters, whose keys differ only in
   * their number.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-AudioPreviewData",
      offset = -2)
  fun `Boolean$branch$when-4$fun-equals$class-AudioPreviewData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-4$fun-equals$class-AudioPreviewData`
    }
    var state = `State$Boolean$branch$when-4$fun-equals$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-AudioPreviewData",
          `Boolean$branch$when-4$fun-equals$class-AudioPreviewData`)
      `State$Boolean$branch$when-4$fun-equals$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Defaults to true under the shortest equals key; the annotation and liveLiteral key strings
   * match exactly, so both name the same entry.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-AudioPreviewData", offset = -2)
  fun `Boolean$fun-equals$class-AudioPreviewData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-AudioPreviewData`
    }
    var state = `State$Boolean$fun-equals$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-AudioPreviewData",
          `Boolean$fun-equals$class-AudioPreviewData`)
      `State$Boolean$fun-equals$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Defaults to false; callers get a Boolean copy of the current value, not the State itself, so
   * later changes reach them only through another call.
   */
  @LiveLiteralInfo(key = "Boolean\$param-isAudioSwitchClicked\$class-AudioPreviewData",
      offset = 310)
  fun `Boolean$param-isAudioSwitchClicked$class-AudioPreviewData`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param-isAudioSwitchClicked$class-AudioPreviewData`
    }
    var state = `State$Boolean$param-isAudioSwitchClicked$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Boolean\$param-isAudioSwitchClicked\$class-AudioPreviewData",
          `Boolean$param-isAudioSwitchClicked$class-AudioPreviewData`)
      `State$Boolean$param-isAudioSwitchClicked$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Int getter defaulting to 20; once enabled, the returned number is whatever the cached
   * State<Int> holds, starting at 20.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$val-tmp2_title\$fun-\$anonymous\$\$arg-0\$call-map\$fun-getAudioDevices\$class-AudioPreviewData",
      offset = 723)
  fun `Int$arg-0$call-take$val-tmp2_title$fun-$anonymous$$arg-0$call-map$fun-getAudioDevices$class-AudioPreviewData`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-take$val-tmp2_title$fun-$anonymous$$arg-0$call-map$fun-getAudioDevices$class-AudioPreviewData`
    }
    var state = `State$Int$arg-0$call-take$val-tmp2_title$fun-$anonymous$$arg-0$call-map$fun-getAudioDevices$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-take\$val-tmp2_title\$fun-\$anonymous\$\$arg-0\$call-map\$fun-getAudioDevices\$class-AudioPreviewData",
          `Int$arg-0$call-take$val-tmp2_title$fun-$anonymous$$arg-0$call-map$fun-getAudioDevices$class-AudioPreviewData`)
      `State$Int$arg-0$call-take$val-tmp2_title$fun-$anonymous$$arg-0$call-map$fun-getAudioDevices$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Defaults to 31; a second enabled call reads the stored State instead of asking liveLiteral
   * again.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-AudioPreviewData",
      offset = -2)
  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioPreviewData`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioPreviewData`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-AudioPreviewData",
          `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioPreviewData`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Also defaults to 31, but under the result-1 key and with its own cache, so a change to the
   * other 31 entry's State leaves this getter's result as it was.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-AudioPreviewData",
      offset = -2)
  fun `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioPreviewData`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioPreviewData`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-AudioPreviewData",
          `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioPreviewData`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Defaults to 0; since only the cache is null-checked, a zero value is returned like any other
   * and never triggers a fresh State.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-AudioPreviewData",
      offset = -2)
  fun `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-AudioPreviewData`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-AudioPreviewData`
    }
    var state = `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-AudioPreviewData",
          `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-AudioPreviewData`)
      `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Defaults to 8 under the shortest key in this object; liveLiteral infers State<Int> from that
   * default, matching the cache field.
   */
  @LiveLiteralInfo(key = "Int\$class-AudioPreviewData", offset = -1)
  fun `Int$class-AudioPreviewData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-AudioPreviewData`
    }
    var state = `State$Int$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("Int\$class-AudioPreviewData", `Int$class-AudioPreviewData`)
      `State$Int$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Returns "AudioPreviewData(" by default, the opening piece of the joined text shown above the
   * fields.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-AudioPreviewData",
      offset = -2)
  fun `String$0$str$fun-toString$class-AudioPreviewData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-AudioPreviewData`
    }
    var state = `State$String$0$str$fun-toString$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-AudioPreviewData",
          `String$0$str$fun-toString$class-AudioPreviewData`)
      `State$String$0$str$fun-toString$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Returns "isAudioSwitchClicked=" by default, with no space on either side of the equals sign.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-AudioPreviewData",
      offset = -2)
  fun `String$1$str$fun-toString$class-AudioPreviewData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-AudioPreviewData`
    }
    var state = `State$String$1$str$fun-toString$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-AudioPreviewData",
          `String$1$str$fun-toString$class-AudioPreviewData`)
      `State$String$1$str$fun-toString$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Returns ", " by default; the comma and its trailing space are kept together as one value.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-AudioPreviewData",
      offset = -2)
  fun `String$3$str$fun-toString$class-AudioPreviewData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-AudioPreviewData`
    }
    var state = `State$String$3$str$fun-toString$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-AudioPreviewData",
          `String$3$str$fun-toString$class-AudioPreviewData`)
      `State$String$3$str$fun-toString$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Returns "selectedAudioDevice=" by default; the first enabled call caches a State<String>
   * seeded with that text.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-AudioPreviewData",
      offset = -2)
  fun `String$4$str$fun-toString$class-AudioPreviewData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-AudioPreviewData`
    }
    var state = `State$String$4$str$fun-toString$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-AudioPreviewData",
          `String$4$str$fun-toString$class-AudioPreviewData`)
      `State$String$4$str$fun-toString$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Returns ", " like the String$3 getter, but from its own field and State, so the two separators
   * can differ once either State changes.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-AudioPreviewData",
      offset = -2)
  fun `String$6$str$fun-toString$class-AudioPreviewData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-AudioPreviewData`
    }
    var state = `State$String$6$str$fun-toString$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-AudioPreviewData",
          `String$6$str$fun-toString$class-AudioPreviewData`)
      `State$String$6$str$fun-toString$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Returns "audioDevices=" by default; disabled calls never touch the cache, so it stays null
   * until an enabled call.
   */
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-AudioPreviewData",
      offset = -2)
  fun `String$7$str$fun-toString$class-AudioPreviewData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun-toString$class-AudioPreviewData`
    }
    var state = `State$String$7$str$fun-toString$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("String\$7\$str\$fun-toString\$class-AudioPreviewData",
          `String$7$str$fun-toString$class-AudioPreviewData`)
      `State$String$7$str$fun-toString$class-AudioPreviewData` = state
    }
    return state.value
  }

  /**
   * Returns ")" by default, the closing piece that ends the joined text.
   */
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-AudioPreviewData",
      offset = -2)
  fun `String$9$str$fun-toString$class-AudioPreviewData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun-toString$class-AudioPreviewData`
    }
    var state = `State$String$9$str$fun-toString$class-AudioPreviewData`
    if (state == null) {
      state = liveLiteral("String\$9\$str\$fun-toString\$class-AudioPreviewData",
          `String$9$str$fun-toString$class-AudioPreviewData`)
      `State$String$9$str$fun-toString$class-AudioPreviewData` = state
    }
    return state.value
  }
}
