/*
 * Keeps, for every key naming a place in BaseMeetingView, a private default, a nullable State
 * cache and an accessor of the same name. Each accessor takes one of two paths. With
 * isLiveLiteralsEnabled false, it returns the default and leaves the cache untouched. With it
 * true, the first call gets a State from liveLiteral, seeded with the default under the literal's
 * key, and stores it in the cache; that call and every later one return the State's value. The
 * caches are declared at the end of the object and all start null, so only an enabled read creates
 * one.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.view.meetingview.base

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Editable literals of BaseMeetingView.kt; each accessor returns the compiled value unless live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/base/BaseMeetingView.kt")
internal object `LiveLiterals$BaseMeetingViewKt` {
  /**
   * Seed and fallback value for this literal. It is returned unchanged whenever live literals are
   * off, and it is handed to liveLiteral as the starting value on the first enabled read. Callers
   * therefore see false until the tooling supplies another value.
   */
  private var `Boolean$arg_0$call_setVisibility$else$when$fun_hidePlaceHolder$class_BaseMeetingView`: Boolean = false

  /**
   * The key here is in dash form, exactly as in the liveLiteral call below, not in the underscore
   * form of the function name. If the two strings drifted apart, a value pushed for this
   * annotation's key would land in a State this accessor never reads.
   */
  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-setVisibility\$else\$when\$fun-hidePlaceHolder\$class-BaseMeetingView",
    offset = 6377
  )
  /**
   * Example: with the flag off, every call returns false and the cache stays null. With the flag
   * on, the first call creates and caches a State holding false and returns false; after the
   * tooling sets it to true, the next call returns true.
   */
  fun `Boolean$arg_0$call_setVisibility$else$when$fun_hidePlaceHolder$class_BaseMeetingView`(): Boolean {
    // The flag is read on every call rather than once, so if it turns on after earlier calls, the
    // next call switches to the State path.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setVisibility$else$when$fun_hidePlaceHolder$class_BaseMeetingView`
    }
    // Copied into a local because a mutable property cannot be smart-cast; the local lets the null
    // check below make it a non-null State<Boolean> for the final read.
    var state = `State$Boolean$arg_0$call_setVisibility$else$when$fun_hidePlaceHolder$class_BaseMeetingView`
    if (state == null) {
      // liveLiteral receives the same key as the annotation plus the current default, which
      // becomes the State's starting value.
      state = liveLiteral(
        "Boolean\$arg-0\$call-setVisibility\$else\$when\$fun-hidePlaceHolder\$class-BaseMeetingView",
        `Boolean$arg_0$call_setVisibility$else$when$fun_hidePlaceHolder$class_BaseMeetingView`
      )
      // Writing the result back is what makes later calls skip liveLiteral; once this is set, the
      // enabled path never consults the backing default again.
      `State$Boolean$arg_0$call_setVisibility$else$when$fun_hidePlaceHolder$class_BaseMeetingView` = state
    }
    // Reading through the State rather than keeping a copy means an update made after caching is
    // seen on the next call.
    return state.value
  }

  /**
   * Default true. Its key differs from the first entry only by the when-1 segment, so the two
   * hidePlaceHolder literals get separate States and an edit to one leaves the other at its own
   * default.
   */
  private var `Boolean$arg_0$call_setVisibility$else$when_1$fun_hidePlaceHolder$class_BaseMeetingView`: Boolean = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-setVisibility\$else\$when-1\$fun-hidePlaceHolder\$class-BaseMeetingView",
    offset = 6418
  )
  /**
   * Returns true while live literals are off; once they are on, it returns the value of a State
   * first seeded with true and cached on the first call.
   */
  fun `Boolean$arg_0$call_setVisibility$else$when_1$fun_hidePlaceHolder$class_BaseMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setVisibility$else$when_1$fun_hidePlaceHolder$class_BaseMeetingView`
    }
    var state = `State$Boolean$arg_0$call_setVisibility$else$when_1$fun_hidePlaceHolder$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-setVisibility\$else\$when-1\$fun-hidePlaceHolder\$class-BaseMeetingView",
        `Boolean$arg_0$call_setVisibility$else$when_1$fun_hidePlaceHolder$class_BaseMeetingView`
      )
      `State$Boolean$arg_0$call_setVisibility$else$when_1$fun_hidePlaceHolder$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Default false for showPlaceHolder's when-1 key, the opposite of the true held for the matching
   * when-1 key under hidePlaceHolder.
   */
  private var `Boolean$arg_0$call_setVisibility$else$when_1$fun_showPlaceHolder$class_BaseMeetingView`: Boolean = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-setVisibility\$else\$when-1\$fun-showPlaceHolder\$class-BaseMeetingView",
    offset = 6178
  )
  /**
   * Same two paths as the accessors above: false straight from the default when disabled, and when
   * enabled the cached State's value, which starts at false.
   */
  fun `Boolean$arg_0$call_setVisibility$else$when_1$fun_showPlaceHolder$class_BaseMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setVisibility$else$when_1$fun_showPlaceHolder$class_BaseMeetingView`
    }
    var state = `State$Boolean$arg_0$call_setVisibility$else$when_1$fun_showPlaceHolder$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-setVisibility\$else\$when-1\$fun-showPlaceHolder\$class-BaseMeetingView",
        `Boolean$arg_0$call_setVisibility$else$when_1$fun_showPlaceHolder$class_BaseMeetingView`
      )
      `State$Boolean$arg_0$call_setVisibility$else$when_1$fun_showPlaceHolder$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Default true for showPlaceHolder's plain when key, opposite to the false kept for the same key
   * shape under hidePlaceHolder.
   */
  private var `Boolean$arg_0$call_setVisibility$else$when$fun_showPlaceHolder$class_BaseMeetingView`: Boolean = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-setVisibility\$else\$when\$fun-showPlaceHolder\$class-BaseMeetingView",
    offset = 6138
  )
  /**
   * Example: disabled, it returns true; enabled and never edited, the first call caches a State
   * holding true and returns true.
   */
  fun `Boolean$arg_0$call_setVisibility$else$when$fun_showPlaceHolder$class_BaseMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setVisibility$else$when$fun_showPlaceHolder$class_BaseMeetingView`
    }
    var state = `State$Boolean$arg_0$call_setVisibility$else$when$fun_showPlaceHolder$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-setVisibility\$else\$when\$fun-showPlaceHolder\$class-BaseMeetingView",
        `Boolean$arg_0$call_setVisibility$else$when$fun_showPlaceHolder$class_BaseMeetingView`
      )
      `State$Boolean$arg_0$call_setVisibility$else$when$fun_showPlaceHolder$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Default false for the argument keyed to showOrHidePlaceHolderView inside hidePlaceHolder; the
   * showPlaceHolder entry with the same key shape, declared next, holds true.
   */
  private var `Boolean$arg_0$call_showOrHidePlaceHolderView$fun_hidePlaceHolder$class_BaseMeetingView`: Boolean = false

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-showOrHidePlaceHolderView\$fun-hidePlaceHolder\$class-BaseMeetingView",
    offset = 6254
  )
  /**
   * Falls back to false while disabled; otherwise it reads the cached State created from that
   * default on first use.
   */
  fun `Boolean$arg_0$call_showOrHidePlaceHolderView$fun_hidePlaceHolder$class_BaseMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_showOrHidePlaceHolderView$fun_hidePlaceHolder$class_BaseMeetingView`
    }
    var state = `State$Boolean$arg_0$call_showOrHidePlaceHolderView$fun_hidePlaceHolder$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-showOrHidePlaceHolderView\$fun-hidePlaceHolder\$class-BaseMeetingView",
        `Boolean$arg_0$call_showOrHidePlaceHolderView$fun_hidePlaceHolder$class_BaseMeetingView`
      )
      `State$Boolean$arg_0$call_showOrHidePlaceHolderView$fun_hidePlaceHolder$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Default true. The only key segment separating it from the entry above is fun-showPlaceHolder
   * versus fun-hidePlaceHolder, which is enough to give each its own State.
   */
  private var `Boolean$arg_0$call_showOrHidePlaceHolderView$fun_showPlaceHolder$class_BaseMeetingView`: Boolean = true

  @LiveLiteralInfo(
    key = "Boolean\$arg-0\$call-showOrHidePlaceHolderView\$fun-showPlaceHolder\$class-BaseMeetingView",
    offset = 6016
  )
  /**
   * Returns true when disabled; when enabled, it returns true until the tooling writes a new value
   * into the State cached here.
   */
  fun `Boolean$arg_0$call_showOrHidePlaceHolderView$fun_showPlaceHolder$class_BaseMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_showOrHidePlaceHolderView$fun_showPlaceHolder$class_BaseMeetingView`
    }
    var state = `State$Boolean$arg_0$call_showOrHidePlaceHolderView$fun_showPlaceHolder$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-0\$call-showOrHidePlaceHolderView\$fun-showPlaceHolder\$class-BaseMeetingView",
        `Boolean$arg_0$call_showOrHidePlaceHolderView$fun_showPlaceHolder$class_BaseMeetingView`
      )
      `State$Boolean$arg_0$call_showOrHidePlaceHolderView$fun_showPlaceHolder$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Default true for a when branch. The cond-8 segment distinguishes it from other branch keys in
   * the same anonymous function given to subscribeInternalPubSub, so changing that segment would
   * address a different State.
   */
  private var `Boolean$branch$when$cond_8$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`: Boolean = true

  @LiveLiteralInfo(
    key = "Boolean\$branch\$when\$cond-8\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToInternalEvents\$class-BaseMeetingView",
    offset = 10452
  )
  fun `Boolean$branch$when$cond_8$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond_8$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`
    }
    var state = `State$Boolean$branch$when$cond_8$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$branch\$when\$cond-8\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToInternalEvents\$class-BaseMeetingView",
        `Boolean$branch$when$cond_8$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`
      )
      `State$Boolean$branch$when$cond_8$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Default tileId. Identical text is declared again below under an onSelfVideoTitleAdded key;
   * because the keys differ, each gets its own State, and editing one leaves the other returning
   * tileId.
   */
  private var `String$arg_0$call_get$$$this$call_toInt$arg_0$call_onParticipantVideoTitleAdded$branch_4$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`: String = "tileId"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-get\$\$\$this\$call-toInt\$arg-0\$call-onParticipantVideoTitleAdded\$branch-4\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToInternalEvents\$class-BaseMeetingView",
    offset = 10089
  )
  /**
   * Example: with live literals on, if the tooling changes this entry's text, the next call here
   * returns the new text while the accessor below still returns tileId.
   */
  fun `String$arg_0$call_get$$$this$call_toInt$arg_0$call_onParticipantVideoTitleAdded$branch_4$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_get$$$this$call_toInt$arg_0$call_onParticipantVideoTitleAdded$branch_4$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`
    }
    var state = `State$String$arg_0$call_get$$$this$call_toInt$arg_0$call_onParticipantVideoTitleAdded$branch_4$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-get\$\$\$this\$call-toInt\$arg-0\$call-onParticipantVideoTitleAdded\$branch-4\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToInternalEvents\$class-BaseMeetingView",
        `String$arg_0$call_get$$$this$call_toInt$arg_0$call_onParticipantVideoTitleAdded$branch_4$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`
      )
      `State$String$arg_0$call_get$$$this$call_toInt$arg_0$call_onParticipantVideoTitleAdded$branch_4$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Default tileId under the branch-2 key, independent of the branch-4 entry above that holds the
   * same text.
   */
  private var `String$arg_0$call_get$$$this$call_toInt$arg_0$call_onSelfVideoTitleAdded$branch_2$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`: String = "tileId"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-get\$\$\$this\$call-toInt\$arg-0\$call-onSelfVideoTitleAdded\$branch-2\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToInternalEvents\$class-BaseMeetingView",
    offset = 9784
  )
  /**
   * Returns tileId while disabled; when enabled, the first call caches a State seeded with tileId
   * and later calls read it.
   */
  fun `String$arg_0$call_get$$$this$call_toInt$arg_0$call_onSelfVideoTitleAdded$branch_2$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_get$$$this$call_toInt$arg_0$call_onSelfVideoTitleAdded$branch_2$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`
    }
    var state = `State$String$arg_0$call_get$$$this$call_toInt$arg_0$call_onSelfVideoTitleAdded$branch_2$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-get\$\$\$this\$call-toInt\$arg-0\$call-onSelfVideoTitleAdded\$branch-2\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToInternalEvents\$class-BaseMeetingView",
        `String$arg_0$call_get$$$this$call_toInt$arg_0$call_onSelfVideoTitleAdded$branch_2$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`
      )
      `State$String$arg_0$call_get$$$this$call_toInt$arg_0$call_onSelfVideoTitleAdded$branch_2$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Empty default; it goes through the same seeding and caching as any other string, and
   * liveLiteral is given it unchanged.
   */
  private var `String$branch$when$arg_0$call_beaconAudioDeviceSelectionClicked$fun_onAudioButtonClick$class_BaseMeetingView`: String = ""

  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-0\$call-beaconAudioDeviceSelectionClicked\$fun-onAudioButtonClick\$class-BaseMeetingView",
    offset = 7015
  )
  fun `String$branch$when$arg_0$call_beaconAudioDeviceSelectionClicked$fun_onAudioButtonClick$class_BaseMeetingView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_0$call_beaconAudioDeviceSelectionClicked$fun_onAudioButtonClick$class_BaseMeetingView`
    }
    var state = `State$String$branch$when$arg_0$call_beaconAudioDeviceSelectionClicked$fun_onAudioButtonClick$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-0\$call-beaconAudioDeviceSelectionClicked\$fun-onAudioButtonClick\$class-BaseMeetingView",
        `String$branch$when$arg_0$call_beaconAudioDeviceSelectionClicked$fun_onAudioButtonClick$class_BaseMeetingView`
      )
      `State$String$branch$when$arg_0$call_beaconAudioDeviceSelectionClicked$fun_onAudioButtonClick$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Empty default for the second argument keyed to beaconMuteUnMuteButtonClicked; it has its own
   * key and State, separate from the audio-button entry above.
   */
  private var `String$branch$when$arg_1$call_beaconMuteUnMuteButtonClicked$fun_onMuteUnMuteButtonClicked$class_BaseMeetingView`: String = ""

  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-1\$call-beaconMuteUnMuteButtonClicked\$fun-onMuteUnMuteButtonClicked\$class-BaseMeetingView",
    offset = 7479
  )
  /**
   * An edit pushed under this key changes only this accessor's result.
   */
  fun `String$branch$when$arg_1$call_beaconMuteUnMuteButtonClicked$fun_onMuteUnMuteButtonClicked$class_BaseMeetingView`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_beaconMuteUnMuteButtonClicked$fun_onMuteUnMuteButtonClicked$class_BaseMeetingView`
    }
    var state = `State$String$branch$when$arg_1$call_beaconMuteUnMuteButtonClicked$fun_onMuteUnMuteButtonClicked$class_BaseMeetingView`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-beaconMuteUnMuteButtonClicked\$fun-onMuteUnMuteButtonClicked\$class-BaseMeetingView",
        `String$branch$when$arg_1$call_beaconMuteUnMuteButtonClicked$fun_onMuteUnMuteButtonClicked$class_BaseMeetingView`
      )
      `State$String$branch$when$arg_1$call_beaconMuteUnMuteButtonClicked$fun_onMuteUnMuteButtonClicked$class_BaseMeetingView` = state
    }
    return state.value
  }

  /**
   * Cache for the first hidePlaceHolder literal; it stays null until an enabled read and is never
   * written while live literals stay off.
   */
  private var `State$Boolean$arg_0$call_setVisibility$else$when$fun_hidePlaceHolder$class_BaseMeetingView`: State<Boolean>? =
    null

  private var `State$Boolean$arg_0$call_setVisibility$else$when$fun_showPlaceHolder$class_BaseMeetingView`: State<Boolean>? =
    null

  private var `State$Boolean$arg_0$call_setVisibility$else$when_1$fun_hidePlaceHolder$class_BaseMeetingView`: State<Boolean>? =
    null

  private var `State$Boolean$arg_0$call_setVisibility$else$when_1$fun_showPlaceHolder$class_BaseMeetingView`: State<Boolean>? =
    null

  private var `State$Boolean$arg_0$call_showOrHidePlaceHolderView$fun_hidePlaceHolder$class_BaseMeetingView`: State<Boolean>? =
    null

  private var `State$Boolean$arg_0$call_showOrHidePlaceHolderView$fun_showPlaceHolder$class_BaseMeetingView`: State<Boolean>? =
    null

  /**
   * Holds the State for the cond-8 branch literal once it is created; until then, the accessor
   * falls through to liveLiteral on its next enabled call.
   */
  private var `State$Boolean$branch$when$cond_8$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`: State<Boolean>? =
    null

  /**
   * String caches are typed State<String>? to match their accessors' return type; this one serves
   * the branch-4 tileId literal.
   */
  private var `State$String$arg_0$call_get$$$this$call_toInt$arg_0$call_onParticipantVideoTitleAdded$branch_4$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`: State<String>? =
    null

  /**
   * Separate cache for the branch-2 tileId literal, so the two tileId accessors never share a
   * State.
   */
  private var `State$String$arg_0$call_get$$$this$call_toInt$arg_0$call_onSelfVideoTitleAdded$branch_2$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToInternalEvents$class_BaseMeetingView`: State<String>? =
    null

  private var `State$String$branch$when$arg_0$call_beaconAudioDeviceSelectionClicked$fun_onAudioButtonClick$class_BaseMeetingView`: State<String>? =
    null

  /**
   * Last cache in the object; like the rest, it is null until its accessor's first enabled call.
   */
  private var `State$String$branch$when$arg_1$call_beaconMuteUnMuteButtonClicked$fun_onMuteUnMuteButtonClicked$class_BaseMeetingView`: State<String>? =
    null
}
