/*
 * Serves twelve literal values (three Booleans, one Float and eight Ints), each through a private
 * seed field, a nullable State cache and a getter. A getter first checks isLiveLiteralsEnabled.
 * When the flag is false it returns the seed and leaves the cache untouched. When it is true, it
 * fills the cache once via liveLiteral, keyed by the same string as its LiveLiteralInfo annotation
 * and seeded with the field, then returns the State's value on every call. Getters share nothing
 * with each other. The only shared state is this object's cache fields, which are never reset to
 * null once set.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genuxui.accesspoint

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Every getter reads fields of this one singleton, so a cached State is shared across all of its
 * callers.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/accesspoint/GenUXGenerateAccessPoint.kt")
object `LiveLiterals$GenUXGenerateAccessPointKt` {
  /**
   * Seed true for the loading preview named in the key. It pairs with the false seed below for the
   * other banner preview. The two keys differ only in their final function name, so each preview
   * reads its own value.
   */
  private var `Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerLoadingPreview`: Boolean = true
  /**
   * Stays null while live literals are off. The getter fills it on the first enabled call and
   * never clears it.
   */
  private var `State$Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerLoadingPreview`: State<Boolean>? = null

  /**
   * Trace: with the flag off, this returns true straight from the seed. With the flag on, the
   * first call creates a State seeded with true and caches it. Every later call returns that
   * State's value, so a change to the State persists even though the seed field is never
   * reassigned.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-4\$call-GenUXGenerateAccessPoint\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXBannerLoadingPreview", offset = 5426)
  fun `Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerLoadingPreview`(): Boolean {
    // The flag check comes before any cache access, so with the flag off liveLiteral is never
    // called and no State is created.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerLoadingPreview`
    }
    var state = `State$Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerLoadingPreview`
    if (state == null) {
      // Reached at most once per key while the cache is null. liveLiteral receives the key string
      // and the current seed as its starting value.
      state = liveLiteral(
        "Boolean\$arg-4\$call-GenUXGenerateAccessPoint\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXBannerLoadingPreview",
        `Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerLoadingPreview`
      )
      // Storing the State here is what stops a second liveLiteral call on the next read.
      `State$Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerLoadingPreview` = state
    }
    return state.value
  }

  /**
   * Seed false, the counterpart of the true seed above. With live literals off, the getter below
   * always yields false.
   */
  private var `Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerPreview`: Boolean = false
  private var `State$Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerPreview`: State<Boolean>? = null

  /**
   * The annotation key and the string passed to liveLiteral are identical text. If one is edited
   * without the other, the annotation no longer names the State this getter actually reads.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-4\$call-GenUXGenerateAccessPoint\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXBannerPreview", offset = 5065)
  fun `Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerPreview`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerPreview`
    }
    var state = `State$Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerPreview`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$arg-4\$call-GenUXGenerateAccessPoint\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXBannerPreview",
        `Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerPreview`
      )
      `State$Boolean$arg_4$call_GenUXGenerateAccessPoint$fun_$anonymous$$arg_1$call_Apply$fun_GenUXBannerPreview` = state
    }
    return state.value
  }

  /**
   * Seed false under a key that names the isLoading parameter of GenUXGenerateAccessPoint rather
   * than an argument at a call.
   */
  private var `Boolean$param_isLoading$fun_GenUXGenerateAccessPoint`: Boolean = false
  private var `State$Boolean$param_isLoading$fun_GenUXGenerateAccessPoint`: State<Boolean>? = null

  /**
   * With the flag on, the value returned is whatever the State stored under this key holds,
   * starting from false.
   */
  @LiveLiteralInfo(key = "Boolean\$param-isLoading\$fun-GenUXGenerateAccessPoint", offset = 2398)
  fun `Boolean$param_isLoading$fun_GenUXGenerateAccessPoint`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_isLoading$fun_GenUXGenerateAccessPoint`
    }
    var state = `State$Boolean$param_isLoading$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$param-isLoading\$fun-GenUXGenerateAccessPoint",
        `Boolean$param_isLoading$fun_GenUXGenerateAccessPoint`
      )
      `State$Boolean$param_isLoading$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }

  /**
   * The only Float here, with seed 1.0f. Its key path runs through weight inside Row inside
   * Column.
   */
  private var `Float$arg_0$call_weight$val_tmp3_$receiver$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: Float = 1.0f
  private var `State$Float$arg_0$call_weight$val_tmp3_$receiver$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: State<Float>? = null

  /**
   * Returns 1.0f while live literals are off. The cache is typed State<Float>?, which fixes the
   * type liveLiteral must return here.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$val-tmp3_\$receiver\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint", offset = 3558)
  fun `Float$arg_0$call_weight$val_tmp3_$receiver$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_weight$val_tmp3_$receiver$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    }
    // Reading the cache into a local lets the null check smart-cast, so after the if block state
    // is known to be non-null and state.value needs no extra check.
    var state = `State$Float$arg_0$call_weight$val_tmp3_$receiver$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Float\$arg-0\$call-weight\$val-tmp3_\$receiver\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint",
        `Float$arg_0$call_weight$val_tmp3_$receiver$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
      )
      `State$Float$arg_0$call_weight$val_tmp3_$receiver$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }

  /**
   * Seed 24 for the size call inside the if branch named in the key. The getter returns 24 until a
   * State exists and that State is changed.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: Int = 24
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: State<Int>? = null

  /**
   * Example: flag off gives 24. Flag on, the first call caches a State starting at 24, and later
   * calls read that State instead of the seed.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-align\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint", offset = 3201)
  fun `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-align\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint",
        `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }

  /**
   * Seed 20, the first of six Ints seeded with 20. Each has its own key and cache, so changing one
   * State leaves the others at 20.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: Int = 20
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: State<Int>? = null

  /**
   * Same lookup order as the other getters: flag check, then cache, then liveLiteral only when the
   * cache is still null.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint", offset = 2897)
  fun `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint",
        `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }

  /**
   * Seed 20 under a key containing branch$if_1. That key differs from the branch$if keys of the
   * two literals above, so none of the three share a State.
   */
  private var `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_BetaChip$branch$if_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: Int = 20
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_BetaChip$branch$if_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: State<Int>? = null

  /**
   * The key here must stay distinct from every other key in this object; two getters given the
   * same key string would read from the same State.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-BetaChip\$branch\$if-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint", offset = 4100)
  fun `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_BetaChip$branch$if_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_BetaChip$branch$if_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_BetaChip$branch$if_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-BetaChip\$branch\$if-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint",
        `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_BetaChip$branch$if_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
      )
      `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_BetaChip$branch$if_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }

  /**
   * Seed 8 under a branch$if key for tmp7_start. The next literal uses an else$if key for the same
   * tmp7_start, seeded with 20, and keeps its own separate State.
   */
  private var `Int$$$this$call_$get_dp$$branch$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: Int = 8
  private var `State$Int$$$this$call_$get_dp$$branch$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: State<Int>? = null

  /**
   * Example: flag off returns 8. Flag on, the first call caches a State starting at 8, while the
   * else getter below keeps returning its own value seeded at 20.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp7_start\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint", offset = 3758)
  fun `Int$$$this$call_$get_dp$$branch$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$branch$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$branch$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp7_start\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint",
        `Int$$$this$call_$get_dp$$branch$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
      )
      `State$Int$$$this$call_$get_dp$$branch$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }

  /**
   * Seed 20 for the else$if side of tmp7_start, independent of the 8 above.
   */
  private var `Int$$$this$call_$get_dp$$else$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: Int = 20
  private var `State$Int$$$this$call_$get_dp$$else$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: State<Int>? = null

  /**
   * A change to the State behind this key does not reach the branch$if getter above, because each
   * of the two caches its own State.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp7_start\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint", offset = 3768)
  fun `Int$$$this$call_$get_dp$$else$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$else$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$else$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp7_start\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint",
        `Int$$$this$call_$get_dp$$else$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
      )
      `State$Int$$$this$call_$get_dp$$else$if$val_tmp7_start$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }

  /**
   * Seed 20 for the top key. Top, bottom and end share the tmp8_modifier path with the start pair
   * and differ only in their leading segment.
   */
  private var `Int$$$this$call_$get_dp$$val_tmp4_top$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: Int = 20
  private var `State$Int$$$this$call_$get_dp$$val_tmp4_top$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: State<Int>? = null

  /**
   * With the flag on, the first call seeds this State with 20. After that, the returned value
   * follows the State, not the seed.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_top\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint", offset = 3622)
  fun `Int$$$this$call_$get_dp$$val_tmp4_top$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$val_tmp4_top$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$val_tmp4_top$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_top\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint",
        `Int$$$this$call_$get_dp$$val_tmp4_top$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
      )
      `State$Int$$$this$call_$get_dp$$val_tmp4_top$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }

  /**
   * Seed 20 for the bottom key, independent of top and end despite the equal seed.
   */
  private var `Int$$$this$call_$get_dp$$val_tmp5_bottom$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: Int = 20
  private var `State$Int$$$this$call_$get_dp$$val_tmp5_bottom$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: State<Int>? = null

  /**
   * Annotation key and liveLiteral key must stay identical, as in every getter here.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp5_bottom\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint", offset = 3662)
  fun `Int$$$this$call_$get_dp$$val_tmp5_bottom$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$val_tmp5_bottom$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$val_tmp5_bottom$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$val-tmp5_bottom\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint",
        `Int$$$this$call_$get_dp$$val_tmp5_bottom$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
      )
      `State$Int$$$this$call_$get_dp$$val_tmp5_bottom$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }

  /**
   * Last seed, 20 for end. With live literals off, top, bottom and end all return 20 without
   * creating any State.
   */
  private var `Int$$$this$call_$get_dp$$val_tmp6_end$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: Int = 20
  private var `State$Int$$$this$call_$get_dp$$val_tmp6_end$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`: State<Int>? = null

  /**
   * Returns the seed when the flag is off, otherwise the cached State's value, creating that State
   * on the first enabled call.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp6_end\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint", offset = 3699)
  fun `Int$$$this$call_$get_dp$$val_tmp6_end$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$val_tmp6_end$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$val_tmp6_end$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$val-tmp6_end\$val-tmp8_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXGenerateAccessPoint",
        `Int$$$this$call_$get_dp$$val_tmp6_end$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint`
      )
      // Once set, this cache serves every later call; no code here resets it to null.
      `State$Int$$$this$call_$get_dp$$val_tmp6_end$val_tmp8_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXGenerateAccessPoint` = state
    }
    return state.value
  }
}
