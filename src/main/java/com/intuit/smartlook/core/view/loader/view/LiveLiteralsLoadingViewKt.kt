/*
 * Supplies the Boolean flags and log texts whose keys name LoadingView's removeView, showLoadingUi
 * and configureMeetingStateObserver, in a form that Compose live-literal support can change while
 * the app runs. Each literal has three parts that work together: a plain field holding its
 * default, a nullable State field used as a cache, and a getter. When the runtime's
 * isLiveLiteralsEnabled flag is off, a getter returns the plain field. When it is on, the getter
 * looks up a State through liveLiteral under the literal's key the first time, caches it, and from
 * then on returns that State's current value. Everything lives in one singleton, so all callers
 * share the same defaults and caches.
 */
package com.intuit.smartlook.core.view.loader.view

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * liveLiteral, isLiveLiteralsEnabled and the two info annotations belong to the Compose runtime's
 * internal API, and the compiler rejects their use without this opt-in. Because this is an object,
 * its fields are set up once per process, so a cached State outlives any single LoadingView and is
 * seen by every instance.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/loader/view/LoadingView.kt")
internal object `LiveLiterals$LoadingViewKt` {

  // Variable declarations
  private var `State$Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_LoadingView`: State<Boolean>? = null
  /**
   * Each State field here is a per-literal cache that starts null. Null only means "not looked up
   * yet", not "live literals off". The matching getter fills it on its first call made while
   * isLiveLiteralsEnabled is true, and later calls reuse it.
   */
  private var `State$Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`: State<Boolean>? = null
  /**
   * This field and the ten after it belong to eleven sibling literals whose names differ only in
   * how many when$cond segments come before cond_1. This one has eleven such segments and the last
   * has one. Because the names are this close, a getter paired with the wrong cache would still
   * compile but would return another branch's value.
   */
  private var `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  private var `State$Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<Boolean>? = null
  /**
   * This is the cache for the log prefix text used by the meeting-state observer. Like the others,
   * it holds a State<String> once its getter has run with live literals enabled.
   */
  private var `State$String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: State<String>? = null
  /**
   * This is the cache for the text logged when the loader is removed. It is kept apart from the
   * display message's cache so that each text can be changed on its own.
   */
  private var `State$String$arg_1$call_log$branch$if$fun_removeView$class_LoadingView`: State<String>? = null
  /**
   * This is the cache for the text logged when the loader is shown.
   */
  private var `State$String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`: State<String>? = null

  /**
   * This is the default returned for the removeView flag whenever live literals are off. It is
   * also the seed value passed to liveLiteral on the first enabled lookup. It is false, the
   * opposite of the showLoadingUi flag below.
   */
  private var `Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_LoadingView`: Boolean = false
  /**
   * This is the default for the flag set inside showLoadingUi's apply block. For example, with
   * live literals off, its getter returns true directly. With them on, the first call seeds a
   * State with true and returns its value, true, unless that State has since been changed.
   */
  private var `Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`: Boolean = true
  /**
   * All eleven observer branch defaults, from here through the field holding the single-segment
   * name, are true. With live literals off, every one of their getters therefore yields true.
   */
  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  /**
   * This field and its neighbours are plain vars, but only their getters read them. Nothing shown
   * here assigns them after initialisation, so the defaults stay fixed for the life of the
   * process.
   */
  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  private var `Boolean$branch$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  private var `Boolean$branch$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  private var `Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  /**
   * This is the shortest observer branch name, with a single when$cond before cond_1. Its default
   * is true, like the ten longer ones.
   */
  private var `Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: Boolean = true
  /**
   * This is the default prefix text for the observer's log line. The key's 0$str part marks it as
   * the first string piece of that argument. The text ends in "= " followed by a space.
   */
  private var `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`: String = "mMeetingState = "
  /**
   * This is the default message for removeView's logging branch. It is returned as is while live
   * literals are off.
   */
  private var `String$arg_1$call_log$branch$if$fun_removeView$class_LoadingView`: String = "Loader UI removed"
  /**
   * This is the default message for the loader-shown log call in showLoadingUi.
   */
  private var `String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`: String = "Loader UI displayed"

  // State variable getters with default values
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mViewAddedToParent\$\$branch\$if\$fun-removeView\$class-LoadingView", offset = 4357)
  fun `Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_LoadingView`(): Boolean {
    // The flag is read on every call rather than once, so switching live literals on or off takes
    // effect on the next read without resetting anything.
    if (!isLiveLiteralsEnabled) {
      // With live literals off, the getter returns the plain default and never touches the cache.
      // If a State was cached during an earlier enabled period, it is ignored here but kept for
      // when the flag turns back on.
      return `Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_LoadingView`
    }
    // The cache is copied into a local once, so the null check and the later use see the same
    // reference even if the field is written in between.
    val tmp0 = `State$Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_LoadingView`
    // The null branch runs only on the first enabled read. It creates the State, and the else
    // branch reuses it. Either branch yields a State whose value is then read.
    return (if (tmp0 == null) {
      // The key passed here must match the key in this getter's LiveLiteralInfo annotation
      // character for character. The current default is passed as the seed value, false for this
      // literal.
      val tmp1 = liveLiteral("Boolean\$arg-0\$call-\$set-mViewAddedToParent\$\$branch\$if\$fun-removeView\$class-LoadingView", `Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_LoadingView`)
      // Storing the State means later enabled calls skip liveLiteral entirely. Without this step,
      // a new lookup would run on every read.
      `State$Boolean$arg_0$call_$set_mViewAddedToParent$$branch$if$fun_removeView$class_LoadingView` = tmp1
      // The new State is also the result of this branch, so even the first call returns its value
      // and not the plain field.
      tmp1
    } else {
      // On a cached hit, the returned value is whatever the State holds now. For example, if it
      // was seeded with false and later set to true, this getter returns true without any change
      // to the plain field.
      tmp0
    }).value
  }

  /**
   * This getter follows the same off/on flow as the removeView flag getter, but its seed is true.
   * First enabled call: cache null, liveLiteral(key, true), store, return true.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mViewAddedToParent\$\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showLoadingUi\$class-LoadingView", offset = 4188)
  fun `Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`
    }
    // The local copy is taken so the null test and the returned reference agree.
    val tmp0 = `State$Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`
    return (if (tmp0 == null) {
      // The key string uses dashes where the Kotlin names use underscores, for example arg-0
      // versus arg_0. So the key cannot be built from the member name; it is spelled out and must
      // match the annotation.
      val tmp1 = liveLiteral("Boolean\$arg-0\$call-\$set-mViewAddedToParent\$\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showLoadingUi\$class-LoadingView", `Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`)
      // The State is cached here, so later calls during an enabled period go straight to the else
      // branch.
      `State$Boolean$arg_0$call_$set_mViewAddedToParent$$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the deepest of the eleven observer branches, with eleven when$cond
   * segments. Its key differs from the next getter's key only by one extra when$cond pair and by
   * the offset value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2527)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // With live literals off, this returns true, the field's initial value.
      return `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    // This reads this branch's own cache. The ten-segment getter that follows uses a different
    // field, so their States never mix.
    val tmp0 = `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // On the first enabled call, this seeds a State with true under the eleven-segment key and
      // caches it on the next line.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the ten-segment observer branch. Its flow is identical to the
   * eleven-segment getter: default when disabled, otherwise a lazily created, cached State.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2582)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // The key has ten when$cond pairs before cond-1. If it were edited to match a sibling's key,
      // both getters would be tied to the same runtime entry.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the nine-segment observer branch. Its default is true, so with live
   * literals off it always returns true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2641)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // The first enabled call seeds the nine-segment key with true. The stored State then becomes
      // the source of the returned value.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the eight-segment observer branch. Its structure is unchanged from the
   * others, and only the key, the cache field and the default field it touches differ.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2694)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    // A null here on an enabled call means this is the first lookup for the eight-segment literal.
    val tmp0 = `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the seven-segment observer branch, following the same lazy-cache pattern.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2743)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // This seeds the State for the seven-segment key with true, the current default.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the six-segment observer branch. With the flag off, it returns true. With
   * it on, it returns the cached State's value, which starts as true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2794)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // This looks up the State for the six-segment key. Only the null branch reaches this call.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the five-segment observer branch, again returning the default or the cached
   * State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2863)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // On the first enabled read, this seeds the five-segment key with true.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the four-segment observer branch.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2909)
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // This creates the State for the four-segment key, seeded with true.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the three-segment observer branch.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2964)
  fun `Boolean$branch$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$Boolean$branch$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // The three-segment key is spelled out in full here and must match the annotation above.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the two-segment observer branch.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 3016)
  fun `Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // This seeds the two-segment key's State with true on first enabled use.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter is for the single-segment observer branch, the shallowest of the eleven. Its flow
   * matches the rest: disabled returns true, enabled returns the cached State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 3065)
  fun `Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // The key holds just one when$cond before cond-1. This is the shortest key among the
      // observer branch flags.
      val tmp1 = liveLiteral("Boolean\$branch\$when\$cond-1\$when\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$Boolean$branch$when$cond_1$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter returns the observer's log prefix. For example, with live literals off, it returns
   * "mMeetingState = " exactly, including the trailing space.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", offset = 2334)
  fun `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`(): String {
    if (!isLiveLiteralsEnabled) {
      // This returns the plain prefix text when live literals are disabled.
      return `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    }
    val tmp0 = `State$String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`
    return (if (tmp0 == null) {
      // The first enabled call registers the prefix text under its key, and the State then
      // supplies every later read.
      val tmp1 = liveLiteral("String\$0\$str\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-collectLatest\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-configureMeetingStateObserver\$class-LoadingView", `String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView`)
      `State$String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_LoadingView` = tmp1
      // The newly created State is returned from this branch so that its value is read right away.
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter returns removeView's log message. It is the same pattern as the Boolean getters,
   * with the type changed to String.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-log\$branch\$if\$fun-removeView\$class-LoadingView", offset = 4406)
  fun `String$arg_1$call_log$branch$if$fun_removeView$class_LoadingView`(): String {
    if (!isLiveLiteralsEnabled) {
      // With live literals off, this returns "Loader UI removed".
      return `String$arg_1$call_log$branch$if$fun_removeView$class_LoadingView`
    }
    val tmp0 = `State$String$arg_1$call_log$branch$if$fun_removeView$class_LoadingView`
    return (if (tmp0 == null) {
      // This seeds the State with "Loader UI removed". Until that State changes, enabled reads
      // return the same text as disabled ones.
      val tmp1 = liveLiteral("String\$arg-1\$call-log\$branch\$if\$fun-removeView\$class-LoadingView", `String$arg_1$call_log$branch$if$fun_removeView$class_LoadingView`)
      `State$String$arg_1$call_log$branch$if$fun_removeView$class_LoadingView` = tmp1
      tmp1
    } else {
      tmp0
    }).value
  }

  /**
   * This getter returns showLoadingUi's log message. It pairs with the flag getter for the same
   * apply block, but each keeps its own key and cache.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showLoadingUi\$class-LoadingView", offset = 4129)
  fun `String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`(): String {
    if (!isLiveLiteralsEnabled) {
      // With live literals off, this returns "Loader UI displayed".
      return `String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`
    }
    val tmp0 = `State$String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`
    return (if (tmp0 == null) {
      // This looks up the State for the display message once, seeded with the current default
      // text.
      val tmp1 = liveLiteral("String\$arg-1\$call-log\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-showLoadingUi\$class-LoadingView", `String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView`)
      // This caches the message's State, so later enabled reads skip the lookup.
      `State$String$arg_1$call_log$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_2$call_launch$fun_showLoadingUi$class_LoadingView` = tmp1
      tmp1
    } else {
      // On a cached hit, this returns the State's current text, which may differ from the plain
      // default if the State has been changed.
      tmp0
    }).value
  }

}
