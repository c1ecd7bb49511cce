/*
 * Serves twelve literals (ten Boolean, one Long and one String), each through a getter. The getter
 * returns a private default field while live literals are off, and otherwise reads a State created
 * on first use by liveLiteral and cached in a nullable field. Eight Booleans default to false and
 * two to true. Several literals share a subject, such as a run of four Booleans whose keys differ
 * only by the when-branch index, yet each has its own key, default and cache, so changing one
 * never affects another. No getter calls another, so their call order is free.
 */
@file:OptIn(ComposeCompilerApi::class, InternalComposeApi::class)

package com.intuit.genuxui.embedded

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/embedded/GenUXEmbeddedSummaryLaunchBanner.kt")
object `LiveLiterals$GenUXEmbeddedSummaryLaunchBannerKt` {
  /**
   * Default false for the first Boolean literal; it is the value returned whenever the flag is off
   * and the seed of its State on the first enabled call.
   */
  private var `Boolean$param_isIntuitAssistEnabled$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    false

  // Boolean$param-isIntuitAssistEnabled$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$param-isIntuitAssistEnabled\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 3157)
  fun `Boolean$param_isIntuitAssistEnabled$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    // The flag is read on each call, so the same getter can return the field on one call and the
    // State on a later one if the flag changes in between.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_isIntuitAssistEnabled$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    // A local copy is needed because Kotlin cannot smart-cast a mutable object property across the
    // null check that follows.
    var tmpState = `State$Boolean$param_isIntuitAssistEnabled$fun_GenUXEmbeddedSummaryLaunchBanner`
    if (tmpState == null) {
      // The key string here matches the one in the annotation above; keeping them identical ties
      // this State to that literal.
      tmpState =
        liveLiteral(
          "Boolean\$param-isIntuitAssistEnabled\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$param_isIntuitAssistEnabled$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      `State$Boolean$param_isIntuitAssistEnabled$fun_GenUXEmbeddedSummaryLaunchBanner` = tmpState
    }
    // From the first enabled call on, this returns the State value, which starts at false and may
    // later differ from the default field.
    return tmpState.value
  }
  private var `State$Boolean$param_isIntuitAssistEnabled$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * Default false for the first of two literals whose keys point at mutableStateOf inside
   * rememberSaveable; each of the two has its own State.
   */
  private var `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_showBottomSheet$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    false

  // Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-showBottomSheet$delegate$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-showBottomSheet\$delegate\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 3905)
  fun `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_showBottomSheet$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    // With the flag off, return false directly and leave the cache null, so no State is created
    // for this key while the flag stays off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_showBottomSheet$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_showBottomSheet$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`
    // Null here means this is the first enabled call for this key; for example, the State made
    // next starts at false, and later calls return it without calling liveLiteral.
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-showBottomSheet\$delegate\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_showBottomSheet$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_showBottomSheet$delegate$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    return tmpState.value
  }
  private var `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_showBottomSheet$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * Default false, the same value as the literal above but under a separate key, so changing one
   * through its key leaves the other at false.
   */
  private var `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_isShowInProgress$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    false

  // Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-isShowInProgress$delegate$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-isShowInProgress\$delegate\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 4360)
  fun `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_isShowInProgress$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_isShowInProgress$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_isShowInProgress$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-isShowInProgress\$delegate\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_isShowInProgress$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_isShowInProgress$delegate$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    // Returns the cached State value; with the flag off, the early return above gives false
    // instead.
    return tmpState.value
  }
  private var `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_isShowInProgress$delegate$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * First of four Boolean literals for the isShowInProgress setter, one per when branch; their
   * defaults run false, true, false, false in branch order.
   */
  private var `Boolean$arg_0$call_$set_isShowInProgress$$branch$when$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    false

  // Boolean$arg-0$call-$set-isShowInProgress$$branch$when$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isShowInProgress\$\$branch\$when\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 4625)
  fun `Boolean$arg_0$call_$set_isShowInProgress$$branch$when$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_isShowInProgress$$branch$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Boolean$arg_0$call_$set_isShowInProgress$$branch$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    // Null only before the first enabled call; the State then made holds false for this first
    // branch literal.
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-0\$call-\$set-isShowInProgress\$\$branch\$when\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$arg_0$call_$set_isShowInProgress$$branch$when$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      // Caching this State keeps the value stable across calls; without the assignment, each
      // enabled call would ask liveLiteral again.
      `State$Boolean$arg_0$call_$set_isShowInProgress$$branch$when$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    return tmpState.value
  }
  private var `State$Boolean$arg_0$call_$set_isShowInProgress$$branch$when$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * The only true default in this group of four; it has its own key, so changing the false
   * defaults leaves this one at true.
   */
  private var `Boolean$arg_0$call_$set_isShowInProgress$$branch_1$when$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    true

  // Boolean$arg-0$call-$set-isShowInProgress$$branch-1$when$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isShowInProgress\$\$branch-1\$when\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 4831)
  fun `Boolean$arg_0$call_$set_isShowInProgress$$branch_1$when$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_isShowInProgress$$branch_1$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Boolean$arg_0$call_$set_isShowInProgress$$branch_1$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-0\$call-\$set-isShowInProgress\$\$branch-1\$when\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$arg_0$call_$set_isShowInProgress$$branch_1$when$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      `State$Boolean$arg_0$call_$set_isShowInProgress$$branch_1$when$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    // Reads this branch's own State, never a neighbouring branch's, since each key has a separate
    // cache field.
    return tmpState.value
  }
  private var `State$Boolean$arg_0$call_$set_isShowInProgress$$branch_1$when$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * Third branch literal, default false; the same field, flag and cache order applies as in every
   * getter of this object.
   */
  private var `Boolean$arg_0$call_$set_isShowInProgress$$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    false

  // Boolean$arg-0$call-$set-isShowInProgress$$branch-2$when$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isShowInProgress\$\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 5061)
  fun `Boolean$arg_0$call_$set_isShowInProgress$$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_isShowInProgress$$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Boolean$arg_0$call_$set_isShowInProgress$$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    // Entered only while the cache is empty, so liveLiteral is called for this key on the first
    // enabled call and not on later ones.
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-0\$call-\$set-isShowInProgress\$\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$arg_0$call_$set_isShowInProgress$$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      `State$Boolean$arg_0$call_$set_isShowInProgress$$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    return tmpState.value
  }
  private var `State$Boolean$arg_0$call_$set_isShowInProgress$$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * Fourth branch literal, default false, with the same three-step order: flag check, lazy State
   * creation, value read.
   */
  private var `Boolean$arg_0$call_$set_isShowInProgress$$branch_3$when$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    false

  // Boolean$arg-0$call-$set-isShowInProgress$$branch-3$when$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isShowInProgress\$\$branch-3\$when\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 6545)
  fun `Boolean$arg_0$call_$set_isShowInProgress$$branch_3$when$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_isShowInProgress$$branch_3$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Boolean$arg_0$call_$set_isShowInProgress$$branch_3$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-0\$call-\$set-isShowInProgress\$\$branch-3\$when\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$arg_0$call_$set_isShowInProgress$$branch_3$when$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      `State$Boolean$arg_0$call_$set_isShowInProgress$$branch_3$when$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    // Returns false with the State untouched, unless the value was changed through this literal's
    // key.
    return tmpState.value
  }
  private var `State$Boolean$arg_0$call_$set_isShowInProgress$$branch_3$when$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * Default false for a Boolean whose key names argument 7 of a GenUXEmbeddedModalBottomSheet
   * call; the getter yields only this value or its State's value.
   */
  private var `Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    false

  // Boolean$arg-7$call-GenUXEmbeddedModalBottomSheet$branch$if$branch-2$when$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$arg-7\$call-GenUXEmbeddedModalBottomSheet\$branch\$if\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 6265)
  fun `Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-7\$call-GenUXEmbeddedModalBottomSheet\$branch\$if\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      // Stored so later enabled calls skip liveLiteral; nothing in this object resets it, so it
      // holds the same State for as long as the object exists.
      `State$Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    return tmpState.value
  }
  private var `State$Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * One of two showBottomSheet setter literals, default true; its partner below defaults to false,
   * and the two keys keep their States apart.
   */
  private var `Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_5$call_GenUXGenerateAccessPoint$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    true

  // Boolean$arg-0$call-$set-showBottomSheet$$fun-$anonymous$$arg-5$call-GenUXGenerateAccessPoint$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-showBottomSheet\$\$fun-\$anonymous\$\$arg-5\$call-GenUXGenerateAccessPoint\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 6887)
  fun `Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_5$call_GenUXGenerateAccessPoint$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_5$call_GenUXGenerateAccessPoint$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_5$call_GenUXGenerateAccessPoint$fun_GenUXEmbeddedSummaryLaunchBanner`
    // The first enabled call creates a State holding true; later calls find it here and skip
    // creation.
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-0\$call-\$set-showBottomSheet\$\$fun-\$anonymous\$\$arg-5\$call-GenUXGenerateAccessPoint\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_5$call_GenUXGenerateAccessPoint$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      `State$Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_5$call_GenUXGenerateAccessPoint$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    // Gives true on the flag-off path above, or the State's current value once it has been
    // created.
    return tmpState.value
  }
  private var `State$Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_5$call_GenUXGenerateAccessPoint$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * Default false, opposite to the showBottomSheet literal above; changing either through its key
   * has no effect on the other.
   */
  private var `Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_6$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`: Boolean =
    false

  // Boolean$arg-0$call-$set-showBottomSheet$$fun-$anonymous$$arg-6$call-GenUXEmbeddedModalBottomSheet$branch$if$branch-2$when$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-showBottomSheet\$\$fun-\$anonymous\$\$arg-6\$call-GenUXEmbeddedModalBottomSheet\$branch\$if\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 6120)
  fun `Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_6$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_6$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_6$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "Boolean\$arg-0\$call-\$set-showBottomSheet\$\$fun-\$anonymous\$\$arg-6\$call-GenUXEmbeddedModalBottomSheet\$branch\$if\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_6$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      `State$Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_6$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    // Same read as the other getters; the first enabled call seeds the State with false.
    return tmpState.value
  }
  private var `State$Boolean$arg_0$call_$set_showBottomSheet$$fun_$anonymous$$arg_6$call_GenUXEmbeddedModalBottomSheet$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Boolean>? =
      null

  /**
   * The only Long literal here, default 0L; with the flag off the getter returns exactly 0L, and
   * with it on the State is seeded with 0L.
   */
  private var `Long$branch$when$val_tmp6_timestampInSeconds$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`: Long =
    0L

  // Long$branch$when$val-tmp6_timestampInSeconds$branch$if$branch-2$when$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "Long\$branch\$when\$val-tmp6_timestampInSeconds\$branch\$if\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 5716)
  fun `Long$branch$when$val_tmp6_timestampInSeconds$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`(): Long {
    if (!isLiveLiteralsEnabled) {
      return `Long$branch$when$val_tmp6_timestampInSeconds$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$Long$branch$when$val_tmp6_timestampInSeconds$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    if (tmpState == null) {
      // The key passed to liveLiteral repeats the annotation key exactly, so both refer to this
      // one Long literal.
      tmpState =
        liveLiteral(
          "Long\$branch\$when\$val-tmp6_timestampInSeconds\$branch\$if\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `Long$branch$when$val_tmp6_timestampInSeconds$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      `State$Long$branch$when$val_tmp6_timestampInSeconds$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    // Returns a Long from State<Long>, matching the getter's declared type with no conversion.
    return tmpState.value
  }
  private var `State$Long$branch$when$val_tmp6_timestampInSeconds$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<Long>? =
      null

  /**
   * The only String literal here; its default field is what callers get while the flag is off, and
   * it seeds the State otherwise.
   */
  private var `String$branch$when$val_tmp7_content$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`: String =
    ""

  // String$branch$when$val-tmp7_content$branch$if$branch-2$when$fun-GenUXEmbeddedSummaryLaunchBanner
  @LiveLiteralInfo(key = "String\$branch\$when\$val-tmp7_content\$branch\$if\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner", offset = 5774)
  fun `String$branch$when$val_tmp7_content$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$val_tmp7_content$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    }
    var tmpState =
      `State$String$branch$when$val_tmp7_content$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
    if (tmpState == null) {
      tmpState =
        liveLiteral(
          "String\$branch\$when\$val-tmp7_content\$branch\$if\$branch-2\$when\$fun-GenUXEmbeddedSummaryLaunchBanner",
          `String$branch$when$val_tmp7_content$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`
        )
      // After this assignment the String comes from the State, so text set through the key
      // replaces the default on the next read.
      `State$String$branch$when$val_tmp7_content$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner` =
        tmpState
    }
    return tmpState.value
  }
  /**
   * Last cache field, null until the getter above runs once with the flag on.
   */
  private var `State$String$branch$when$val_tmp7_content$branch$if$branch_2$when$fun_GenUXEmbeddedSummaryLaunchBanner`:
    State<String>? =
      null
}
