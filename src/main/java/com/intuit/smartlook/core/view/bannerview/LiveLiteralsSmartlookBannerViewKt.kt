/*
 * Serves each literal value used by the banner view class and its Builder through a zero-argument
 * getter, so the value can be replaced at runtime when Compose live literals are enabled. Every
 * getter takes the same path. While isLiveLiteralsEnabled is false, it returns its private default
 * field. Otherwise, on first use it gets a State from liveLiteral under its key string and caches
 * it in its nullable State field, then returns that state's current value. Each getter owns
 * exactly one default field and one State field, and the only ordering involved is that the first
 * enabled call fills the cache.
 */
package com.intuit.smartlook.core.view.bannerview

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Because this is a Kotlin object, there is one instance per process, so a State cached by any
 * caller is seen by every later caller of the same getter. The OptIn acknowledges use of runtime
 * APIs marked InternalComposeApi. LiveLiteralFileInfo ties the object to one source file, and each
 * getter's LiveLiteralInfo carries the same key that the getter passes to liveLiteral.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/bannerview/SmartlookBannerView.kt")
object `LiveLiterals$SmartlookBannerViewKt` {
  // Default literal values, used while live literals are disabled
  private var `Boolean$arg_0$call_updateBannerShownState$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: Boolean = true
  /**
   * These vars play two roles: each is the direct return value while live literals are off, and
   * each is the initial value passed to liveLiteral on the getter's first enabled call. After that
   * call the enabled path reads only the State, so a later write to one of these vars would change
   * the disabled result but not a State that is already cached.
   */
  private var `Boolean$arg_0$call_updateBannerShownState_1$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: Boolean = false
  /**
   * The first equals branch literal defaults to true, branches 1 through 6 default to false, and
   * the key without any branch segment defaults to true again, so each branch result can be
   * replaced on its own.
   */
  private var `Boolean$branch$when$fun_equals$class_Builder$class_SmartlookBannerView`: Boolean = true
  private var `Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookBannerView`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookBannerView`: Boolean = false
  private var `Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookBannerView`: Boolean = false
  private var `Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookBannerView`: Boolean = false
  private var `Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookBannerView`: Boolean = false
  private var `Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookBannerView`: Boolean = false
  private var `Boolean$fun_equals$class_Builder$class_SmartlookBannerView`: Boolean = true
  private var `Float$val_radius$fun_getGradientDrawable$class_SmartlookBannerView`: Float = 10.0f
  /**
   * The four multiplier literals tied to hashCode all default to 31, but each has a distinct key
   * (set-result, -1, -2, -3), so replacing one under live literals leaves the other three at their
   * current values.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`: Int = 31
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`: Int = 31
  private var `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`: Int = 31
  private var `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`: Int = 31
  /**
   * The two setGravity argument literals are kept separate: argument 1 defaults to 0 and argument
   * 2 defaults to 32. Each has its own key and its own State, so neither value can leak into the
   * other.
   */
  private var `Int$arg_1$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: Int = 0
  private var `Int$arg_2$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: Int = 32
  /**
   * Five Int literals for the when branches inside hashCode follow, all defaulting to 0. Four are
   * keyed by set-result position and one by val-result.
   */
  private var `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`: Int = 0
  private var `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`: Int = 0
  private var `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`: Int = 0
  private var `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`: Int = 0
  private var `Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookBannerView`: Int = 0
  /**
   * Both class-level Int literals default to 8. Their keys differ only by the class-Builder
   * segment, which is enough to give them separate States.
   */
  private var `Int$class_Builder$class_SmartlookBannerView`: Int = 8
  private var `Int$class_SmartlookBannerView`: Int = 8
  /**
   * The strokeWidth literal is an Int defaulting to 3, while its neighbor radius is a Float
   * defaulting to 10.0f. The field type fixes the State type that liveLiteral produces for each.
   */
  private var `Int$val_strokeWidth$fun_getGradientDrawable$class_SmartlookBannerView`: Int = 3
  /**
   * The delay argument is held as a Long, so its getter returns Long and its State is a
   * State<Long>; the default is 3000L.
   */
  private var `Long$arg_0$call_delay$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: Long = 3000L
  /**
   * Read in index order, the toString pieces are "Builder(", "title=", ", ", "subTitle=", ", ",
   * "titleColor=", ", ", "subTitleColor=", ", ", "bannerState=" and ")". Indices 2, 5, 8, 11 and
   * 14 have no field here. The four ", " separators each have their own key, so they can be
   * changed independently.
   */
  private var `String$0$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = "Builder("
  private var `String$1$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = "title="
  private var `String$3$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = ", "
  private var `String$4$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = "subTitle="
  private var `String$6$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = ", "
  private var `String$7$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = "titleColor="
  private var `String$9$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = ", "
  private var `String$10$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = "subTitleColor="
  private var `String$12$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = ", "
  private var `String$13$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = "bannerState="
  private var `String$15$str$fun_toString$class_Builder$class_SmartlookBannerView`: String = ")"
  private var `String$arg_1$call_makeText$$$this$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: String = ""

  // Lazily created live literal states
  private var `State$Boolean$arg_0$call_updateBannerShownState$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: State<Boolean>? = null
  /**
   * Each State field starts as null and is filled by its getter on the first call made while live
   * literals are enabled. Nothing in this object resets a field to null, so a cached State stays
   * for the life of the process.
   */
  private var `State$Boolean$arg_0$call_updateBannerShownState_1$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$fun_equals$class_Builder$class_SmartlookBannerView`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookBannerView`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookBannerView`: State<Boolean>? = null
  private var `State$Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookBannerView`: State<Boolean>? = null
  private var `State$Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookBannerView`: State<Boolean>? = null
  private var `State$Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookBannerView`: State<Boolean>? = null
  private var `State$Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookBannerView`: State<Boolean>? = null
  private var `State$Boolean$fun_equals$class_Builder$class_SmartlookBannerView`: State<Boolean>? = null
  private var `State$Float$val_radius$fun_getGradientDrawable$class_SmartlookBannerView`: State<Float>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$arg_1$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$arg_2$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$class_Builder$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Int$val_strokeWidth$fun_getGradientDrawable$class_SmartlookBannerView`: State<Int>? = null
  private var `State$Long$arg_0$call_delay$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: State<Long>? = null
  /**
   * The String State fields are declared in character order of their keys (0, 1, 10, 12, 13, 15,
   * 3, ...) rather than numeric order. Declaration order has no effect, because each getter names
   * its own fields directly.
   */
  private var `State$String$0$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$10$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$12$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$13$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$15$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$4$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$6$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$7$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$9$str$fun_toString$class_Builder$class_SmartlookBannerView`: State<String>? = null
  private var `State$String$arg_1$call_makeText$$$this$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`: State<String>? = null

  // Boolean$arg-0$call-updateBannerShownState$fun-$anonymous$$arg-2$call-launch$fun-showBanner$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-updateBannerShownState\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView", offset = 2411)
  fun `Boolean$arg_0$call_updateBannerShownState$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`(): Boolean {
    // The flag is checked on every call, not once. If live literals are switched off, this getter
    // falls back to the default true even after a State has been cached.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_updateBannerShownState$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    }
    // Copying the field into a local lets the null test, the assignment and the final .value read
    // all use one reference.
    var state = `State$Boolean$arg_0$call_updateBannerShownState$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    if (state == null) {
      // On the first enabled call, liveLiteral returns the State registered under this key. If
      // none exists yet, it creates one seeded with the default, here true.
      state = liveLiteral("Boolean\$arg-0\$call-updateBannerShownState\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView",
        `Boolean$arg_0$call_updateBannerShownState$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`)
      `State$Boolean$arg_0$call_updateBannerShownState$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView` = state
    }
    // The result can differ from the default true once a new value has been set on the State for
    // this key.
    return state.value
  }
  // Boolean$arg-0$call-updateBannerShownState-1$fun-$anonymous$$arg-2$call-launch$fun-showBanner$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-updateBannerShownState-1\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView", offset = 2504)
  fun `Boolean$arg_0$call_updateBannerShownState_1$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`(): Boolean {
    // This is the same flow as the getter above, applied to the second updateBannerShownState
    // argument with default false. The two keys differ only by the -1 suffix, so merging them by
    // mistake would make both calls share one State.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_updateBannerShownState_1$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    }
    var state = `State$Boolean$arg_0$call_updateBannerShownState_1$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-0\$call-updateBannerShownState-1\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView",
        `Boolean$arg_0$call_updateBannerShownState_1$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`)
      // Storing the State here is what keeps later calls from reaching liveLiteral again; without
      // this line, every enabled call would repeat the keyed lookup.
      `State$Boolean$arg_0$call_updateBannerShownState_1$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Boolean$branch$when$fun-equals$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_Builder$class_SmartlookBannerView`(): Boolean {
    // The offset on this annotation is -2, as on every equals, hashCode and toString literal here,
    // while the showBanner and getGradientDrawable literals carry positive offsets. The getter
    // body never reads the offset.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Boolean$branch$when$fun_equals$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-Builder\$class-SmartlookBannerView",
        `Boolean$branch$when$fun_equals$class_Builder$class_SmartlookBannerView`)
      `State$Boolean$branch$when$fun_equals$class_Builder$class_SmartlookBannerView` = state
    }
    // Traced for the first equals branch: disabled gives true; the first enabled call seeds and
    // caches a State holding true and returns true; later calls return whatever that State holds.
    return state.value
  }
  // Boolean$branch$when-1$fun-equals$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookBannerView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The Kotlin name uses underscores where the key uses hyphens (when_1 versus when-1). The
      // key string, not the function name, must match the annotation's key, or the wrong State
      // would be used.
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-Builder\$class-SmartlookBannerView",
        `Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookBannerView`)
      `State$Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Boolean$branch$when-2$fun-equals$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookBannerView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // For branch 2 the path is the same: disabled returns false; the first enabled call creates
      // and stores a State seeded with false; every later enabled call skips this block.
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-Builder\$class-SmartlookBannerView",
        `Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookBannerView`)
      `State$Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Boolean$branch$when-3$fun-equals$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookBannerView`(): Boolean {
    // For branch 3 the disabled path returns false without touching the State field, which stays
    // null if live literals were never enabled.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-Builder\$class-SmartlookBannerView",
        `Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookBannerView`)
      `State$Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookBannerView` = state
    }
    // Once this State is cached, a later change to the branch 3 default field is not seen on the
    // enabled path; only the State's value is returned.
    return state.value
  }
  // Boolean$branch$when-4$fun-equals$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookBannerView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookBannerView`
    // The null test runs only on the enabled path, so the cost of liveLiteral is paid at most once
    // per getter, the first time it is called with live literals on.
    if (state == null) {
      // Branch 4's key is passed with its default false. After this call the State field for
      // branch 4 holds the only State this getter will read while enabled.
      state = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-Builder\$class-SmartlookBannerView",
        `Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookBannerView`)
      `State$Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Boolean$branch$when-5$fun-equals$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookBannerView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The branch 5 key must stay identical to the one in the annotation above. A one-character
      // difference would register a separate State that never receives values set for the
      // annotated key.
      state = liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-Builder\$class-SmartlookBannerView",
        `Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookBannerView`)
      `State$Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Boolean$branch$when-6$fun-equals$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$branch\$when-6\$fun-equals\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookBannerView`(): Boolean {
    // Branch 6 is the last branch literal; like branches 1 to 5 it defaults to false when
    // disabled.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-6\$fun-equals\$class-Builder\$class-SmartlookBannerView",
        `Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookBannerView`)
      `State$Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Boolean$fun-equals$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Boolean$fun_equals$class_Builder$class_SmartlookBannerView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Boolean$fun_equals$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // This key has no branch segment and its default is true, unlike branches 1 to 6. It gets
      // its own State seeded with true.
      state = liveLiteral("Boolean\$fun-equals\$class-Builder\$class-SmartlookBannerView",
        `Boolean$fun_equals$class_Builder$class_SmartlookBannerView`)
      `State$Boolean$fun_equals$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Float$val-radius$fun-getGradientDrawable$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Float\$val-radius\$fun-getGradientDrawable\$class-SmartlookBannerView", offset = 3432)
  fun `Float$val_radius$fun_getGradientDrawable$class_SmartlookBannerView`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$val_radius$fun_getGradientDrawable$class_SmartlookBannerView`
    }
    var state = `State$Float$val_radius$fun_getGradientDrawable$class_SmartlookBannerView`
    if (state == null) {
      // The Float default 10.0f gives liveLiteral its type, so the cached State is a State<Float>.
      // The getter returns 10.0f when disabled or on a fresh State, and the State's current value
      // afterwards.
      state = liveLiteral("Float\$val-radius\$fun-getGradientDrawable\$class-SmartlookBannerView",
        `Float$val_radius$fun_getGradientDrawable$class_SmartlookBannerView`)
      `State$Float$val_radius$fun_getGradientDrawable$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`(): Int {
    // This is the first of four hashCode multiplier getters. When disabled it returns 31; the
    // other three behave the same but read their own default and State fields.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The key ends in set-result with no number, which is what separates it from the -1, -2 and
      // -3 variants below. Each key maps to its own State seeded with 31.
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookBannerView",
        `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // This State is seeded with 31 under the set-result-1 key. Setting a new value under
      // set-result would not affect the value returned here.
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookBannerView",
        `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The set-result-2 key gives this multiplier its own State, again seeded with 31, and that
      // State is cached in its own field.
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookBannerView",
        `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookBannerView",
        `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`)
      // Caching this State in its own field keeps the fourth multiplier independent: a later call
      // to any other multiplier getter never reads or overwrites it.
      `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$arg-1$call-setGravity$fun-$anonymous$$arg-0$call-apply$$this$call-show$fun-$anonymous$$arg-2$call-launch$fun-showBanner$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$arg-1\$call-setGravity\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-show\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView", offset = 2292)
  fun `Int$arg_1$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`(): Int {
    // The first setGravity argument defaults to 0. With live literals off, the getter returns 0 on
    // every call.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    }
    var state = `State$Int$arg_1$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    if (state == null) {
      // The key path passes through both showBanner's launch block and the show and apply calls;
      // any rename in that path would require changing both this string and the annotation key
      // together.
      state = liveLiteral("Int\$arg-1\$call-setGravity\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-show\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView",
        `Int$arg_1$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`)
      `State$Int$arg_1$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$arg-2$call-setGravity$fun-$anonymous$$arg-0$call-apply$$this$call-show$fun-$anonymous$$arg-2$call-launch$fun-showBanner$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$arg-2\$call-setGravity\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-show\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView", offset = 2295)
  fun `Int$arg_2$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`(): Int {
    // The second setGravity argument returns 32 when disabled. It shares no field with argument 1,
    // even though the keys differ only in arg-1 versus arg-2.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    }
    var state = `State$Int$arg_2$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("Int\$arg-2\$call-setGravity\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-show\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView",
        `Int$arg_2$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`)
      `State$Int$arg_2$call_setGravity$fun_$anonymous$$arg_0$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView` = state
    }
    // With live literals on, this returns the State's value, which starts at 32 and changes only
    // when a new value is set for this key.
    return state.value
  }
  // Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`(): Int {
    // This is the first of five hashCode when-branch Int getters, all defaulting to 0. It reads
    // the set-result default when disabled.
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookBannerView",
        `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView`)
      // Once stored, this State is returned on every later enabled call, so the branch value stays
      // 0 until a new value is set for its key.
      `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The set-result-1 key gives this getter its own State, seeded with 0, which is independent
      // of the set-result multiplier State for the same position.
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookBannerView",
        `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView`)
      `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The set-result-2 when-branch literal is handled like the others: one keyed lookup on the
      // first enabled call, cached reads after that.
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookBannerView",
        `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView`)
      `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`(): Int {
    // With live literals disabled, the set-result-3 branch getter returns 0 and leaves its State
    // field untouched.
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookBannerView",
        `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView`)
      `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$branch$when$val-result$fun-hashCode$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookBannerView`(): Int {
    // The val-result key is the only when-branch literal here tied to val rather than set, but its
    // handling is identical, with default 0.
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The first enabled call passes 0 as the seed. After that, the State field holds the only
      // value source for this getter while enabled.
      state = liveLiteral("Int\$branch\$when\$val-result\$fun-hashCode\$class-Builder\$class-SmartlookBannerView",
        `Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookBannerView`)
      `State$Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$class-Builder\$class-SmartlookBannerView", offset = -1)
  fun `Int$class_Builder$class_SmartlookBannerView`(): Int {
    // The Builder class-level Int returns 8 when disabled.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$Int$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The key includes class-Builder, so this State is distinct from the class-level one below,
      // even though both are seeded with 8.
      state = liveLiteral("Int\$class-Builder\$class-SmartlookBannerView",
        `Int$class_Builder$class_SmartlookBannerView`)
      `State$Int$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$class-SmartlookBannerView", offset = -1)
  fun `Int$class_SmartlookBannerView`(): Int {
    // The class-level Int for the banner view returns 8 when disabled, the same default as the
    // Builder getter above but read from a different field.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SmartlookBannerView`
    }
    var state = `State$Int$class_SmartlookBannerView`
    if (state == null) {
      // This is the only getter whose liveLiteral call fits on one line; its behavior matches the
      // rest.
      state = liveLiteral("Int\$class-SmartlookBannerView", `Int$class_SmartlookBannerView`)
      `State$Int$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Int$val-strokeWidth$fun-getGradientDrawable$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Int\$val-strokeWidth\$fun-getGradientDrawable\$class-SmartlookBannerView", offset = 3464)
  fun `Int$val_strokeWidth$fun_getGradientDrawable$class_SmartlookBannerView`(): Int {
    // The strokeWidth literal returns 3 when disabled. Its key is tied to getGradientDrawable,
    // like the Float radius.
    if (!isLiveLiteralsEnabled) {
      return `Int$val_strokeWidth$fun_getGradientDrawable$class_SmartlookBannerView`
    }
    var state = `State$Int$val_strokeWidth$fun_getGradientDrawable$class_SmartlookBannerView`
    if (state == null) {
      // The first enabled call seeds a State<Int> with 3. Later calls return that State's value,
      // so a stroke width set through live literals persists across calls.
      state = liveLiteral("Int\$val-strokeWidth\$fun-getGradientDrawable\$class-SmartlookBannerView",
        `Int$val_strokeWidth$fun_getGradientDrawable$class_SmartlookBannerView`)
      `State$Int$val_strokeWidth$fun_getGradientDrawable$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // Long$arg-0$call-delay$fun-$anonymous$$arg-2$call-launch$fun-showBanner$class-SmartlookBannerView
  @LiveLiteralInfo(key = "Long\$arg-0\$call-delay\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView", offset = 2436)
  fun `Long$arg_0$call_delay$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`(): Long {
    // The delay literal returns 3000L when disabled. Because the return type is Long, the literal
    // cannot be mixed up with the Int getters.
    if (!isLiveLiteralsEnabled) {
      return `Long$arg_0$call_delay$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    }
    var state = `State$Long$arg_0$call_delay$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    if (state == null) {
      // liveLiteral receives the Long default 3000L, so the cached State is a State<Long>.
      state = liveLiteral("Long\$arg-0\$call-delay\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView",
        `Long$arg_0$call_delay$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`)
      `State$Long$arg_0$call_delay$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$0$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$0$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // The first toString piece returns "Builder(" when disabled.
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$0$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // Index 0 gets its own key and State. Replacing it under live literals changes only the
      // opening text, not the field labels that follow.
      state = liveLiteral("String\$0\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$0$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      `State$String$0$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$1$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$1$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 1 returns "title=" when disabled, read from its own default field.
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$1$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$1$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      // Once cached, this State is what the enabled path returns for the title label.
      `State$String$1$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$10$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$10$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 10 returns "subTitleColor=" when disabled; its key, like the others, embeds the
    // piece's index.
    if (!isLiveLiteralsEnabled) {
      return `String$10$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$10$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // Seeding this State with "subTitleColor=" means the first enabled read returns the same
      // text as the disabled path.
      state = liveLiteral("String\$10\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$10$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      `State$String$10$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$12$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$12$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 12 is one of the four ", " separators, with its own field and key.
    if (!isLiveLiteralsEnabled) {
      return `String$12$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$12$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // Because each separator has its own key, setting a new value under index 12 leaves the
      // separators at 3, 6 and 9 unchanged.
      state = liveLiteral("String\$12\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$12$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      `State$String$12$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$13$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$13\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$13$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 13 returns "bannerState=" when disabled.
    if (!isLiveLiteralsEnabled) {
      return `String$13$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$13$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The bannerState label gets its own State here, seeded with its default label, the first
      // time this getter runs with live literals on.
      state = liveLiteral("String\$13\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$13$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      `State$String$13$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$15$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$15\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$15$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 15 returns ")" when disabled; it is the highest index among the toString pieces.
    if (!isLiveLiteralsEnabled) {
      return `String$15$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$15$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("String\$15\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$15$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      // After this assignment, the closing piece comes from the cached State on every enabled
      // call.
      `State$String$15$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$3$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$3$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 3 is the first ", " separator, returned from its own default field when disabled.
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$3$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The separator at index 3 is seeded into its own State with ", ", independent of the
      // identical separators at 6, 9 and 12.
      state = liveLiteral("String\$3\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$3$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      `State$String$3$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$4$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$4$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 4 returns "subTitle=" when disabled.
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$4$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$4$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      // The State for index 4 is cached once; changing the subTitle label default afterwards would
      // not reach the enabled path.
      `State$String$4$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$6$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$6$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 6 is the second ", " separator and follows the same disabled and enabled paths.
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$6$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$6$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      `State$String$6$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$7$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$7$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 7 returns "titleColor=" when disabled.
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$7$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      // The titleColor label is looked up under its index-7 key and seeded with its default on the
      // first enabled call.
      state = liveLiteral("String\$7\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$7$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      `State$String$7$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$9$str$fun-toString$class-Builder$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView", offset = -2)
  fun `String$9$str$fun_toString$class_Builder$class_SmartlookBannerView`(): String {
    // Index 9 is the third ", " separator, read from its own default when disabled.
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun_toString$class_Builder$class_SmartlookBannerView`
    }
    var state = `State$String$9$str$fun_toString$class_Builder$class_SmartlookBannerView`
    if (state == null) {
      state = liveLiteral("String\$9\$str\$fun-toString\$class-Builder\$class-SmartlookBannerView",
        `String$9$str$fun_toString$class_Builder$class_SmartlookBannerView`)
      `State$String$9$str$fun_toString$class_Builder$class_SmartlookBannerView` = state
    }
    return state.value
  }
  // String$arg-1$call-makeText$$$this$call-apply$$this$call-show$fun-$anonymous$$arg-2$call-launch$fun-showBanner$class-SmartlookBannerView
  @LiveLiteralInfo(key = "String\$arg-1\$call-makeText\$\$\$this\$call-apply\$\$this\$call-show\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView", offset = 2174)
  fun `String$arg_1$call_makeText$$$this$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`(): String {
    // The makeText argument literal returns its default field when disabled, just like the
    // toString pieces.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_makeText$$$this$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    }
    var state = `State$String$arg_1$call_makeText$$$this$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`
    if (state == null) {
      // The key for the makeText argument runs through the launch, show and apply calls in
      // showBanner. It must match the annotation key exactly for a value set under that key to
      // reach this getter.
      state = liveLiteral("String\$arg-1\$call-makeText\$\$\$this\$call-apply\$\$this\$call-show\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showBanner\$class-SmartlookBannerView",
        `String$arg_1$call_makeText$$$this$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView`)
      `State$String$arg_1$call_makeText$$$this$call_apply$$this$call_show$fun_$anonymous$$arg_2$call_launch$fun_showBanner$class_SmartlookBannerView` = state
    }
    // The result is the State's current value. It equals the default field until a new value is
    // set under this key.
    return state.value
  }
}
