/*
 * Keeps one named value for each literal of SmartlookNotificationActionHandlerActivity and exposes
 * each through a getter. Each getter returns either a fixed default or the current value of a
 * Compose State that can be edited at runtime. Every getter follows the same path: it reads the
 * global isLiveLiteralsEnabled flag and returns its default field when the flag is off. Otherwise
 * it takes its cached State field, creates that State once through liveLiteral from its key and
 * default, stores it, and returns the State's value. The only shared state is the default fields
 * and State fields, which pair one-to-one by name, and no getter depends on another being called
 * first.
 */
package com.intuit.smartlook.core.voip.view

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holders for SmartlookNotificationActionHandlerActivity; each getter returns the
// compiled default unless live literals are enabled, then lazily binds a State for its key.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/voip/view/SmartlookNotificationActionHandlerActivity.kt")
object `LiveLiterals$SmartlookNotificationActionHandlerActivityKt` {
  /**
   * Default fields are read only when live literals are off or when the matching State is first
   * created. The first seven defaults hold false or 0.
   */
  private var `Boolean$arg_0$call_$set_mIsFirstLaunch$$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`: Boolean = false
  /**
   * This default and the next two belong to separate keys even though their names share a long
   * prefix. Each one seeds only its own State.
   */
  private var `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: Int = 0
  private var `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: Int = 0
  private var `Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: Int = 0
  private var `Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: Int = 0
  private var `Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: Int = 0
  private var `Int$arg_1$call_getIntExtra$arg_0$call_$set_mActionType$$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`: Int = 0
  /**
   * Each of the thirteen State fields starts null and is filled on the first getter call made
   * while live literals are enabled. From then on that getter returns the State's value instead of
   * reading its default field.
   */
  private var `State$Boolean$arg_0$call_$set_mIsFirstLaunch$$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`: State<Boolean>? = null
  private var `State$Boolean$arg_0$call_setVoipCallAccepted$branch$if$fun_onResume$class_SmartlookNotificationActionHandlerActivity`: State<Boolean>? = null
  private var `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: State<Int>? = null
  private var `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: State<Int>? = null
  private var `State$Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: State<Int>? = null
  /**
   * This State and the one below it have keys that differ only by the "$else$if" segment. They are
   * bound separately, so editing one never changes the other.
   */
  private var `State$Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: State<Int>? = null
  private var `State$Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: State<Int>? = null
  private var `State$Int$arg_1$call_getIntExtra$arg_0$call_$set_mActionType$$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`: State<Int>? = null
  private var `State$Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: State<Int>? = null
  /**
   * This is the only State whose key names just the class and no function or call.
   */
  private var `State$Int$class_SmartlookNotificationActionHandlerActivity`: State<Int>? = null
  private var `State$Long$arg_0$call_delay$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`: State<Long>? = null
  private var `State$String$0$str$arg_0$call_log$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`: State<String>? = null
  /**
   * Unlike the other defaults this one is text, and it ends in " = " so a value can be placed
   * directly after it.
   */
  private var `String$0$str$arg_0$call_log$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`: String = "SmartlookVoipNotificationActionHandlerActivity : actionType = "
  private var `Boolean$arg_0$call_setVoipCallAccepted$branch$if$fun_onResume$class_SmartlookNotificationActionHandlerActivity`: Boolean = true
  /**
   * This default is a Long, so its State is typed State<Long> and its getter returns a Long.
   */
  private var `Long$arg_0$call_delay$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`: Long = 500L
  private var `Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: Int = 1
  private var `Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`: Int = 2
  /**
   * With live literals off, the class-level getter returns this 8 as is.
   */
  private var `Int$class_SmartlookNotificationActionHandlerActivity`: Int = 8

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsFirstLaunch\$\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onResume\$class-SmartlookNotificationActionHandlerActivity", offset = 5535)
  fun `Boolean$arg_0$call_$set_mIsFirstLaunch$$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`(): Boolean {
    // The flag is read on every call. If live literals are later turned off, the getter falls back
    // to its default field even when a State is already bound.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_$set_mIsFirstLaunch$$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`
    }
    // The State is copied into a local so the null check and the return act on one reference.
    var state = `State$Boolean$arg_0$call_$set_mIsFirstLaunch$$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`
    // Null means no State has been bound for this key yet. Binding happens here and the result is
    // cached, so later enabled calls skip liveLiteral.
    if (state == null) {
      // The key string passed here must match the key in the LiveLiteralInfo annotation above
      // character for character. The default passed alongside only sets the State's starting
      // value.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-mIsFirstLaunch\$\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onResume\$class-SmartlookNotificationActionHandlerActivity",
        `Boolean$arg_0$call_$set_mIsFirstLaunch$$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`)
      // Storing the State is what makes the binding a one-time step; without it every enabled call
      // would go through liveLiteral again.
      `State$Boolean$arg_0$call_$set_mIsFirstLaunch$$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity` = state
    }
    // This returns the State's current value, which starts as false but can differ from it after
    // the value for this key is edited at runtime.
    return state.value
  }

  /**
   * Trace: with the flag off this returns true. On the first enabled call, liveLiteral binds a
   * State that starts at true and caches it, and later calls return whatever that State then
   * holds.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVoipCallAccepted\$branch\$if\$fun-onResume\$class-SmartlookNotificationActionHandlerActivity", offset = 5402)
  fun `Boolean$arg_0$call_setVoipCallAccepted$branch$if$fun_onResume$class_SmartlookNotificationActionHandlerActivity`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_0$call_setVoipCallAccepted$branch$if$fun_onResume$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Boolean$arg_0$call_setVoipCallAccepted$branch$if$fun_onResume$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // This key differs from the previous getter's in its call segment (setVoipCallAccepted
      // rather than $set-mIsFirstLaunch), so the two Booleans never share a State.
      state = liveLiteral("Boolean\$arg-0\$call-setVoipCallAccepted\$branch\$if\$fun-onResume\$class-SmartlookNotificationActionHandlerActivity",
        `Boolean$arg_0$call_setVoipCallAccepted$branch$if$fun_onResume$class_SmartlookNotificationActionHandlerActivity`)
      `State$Boolean$arg_0$call_setVoipCallAccepted$branch$if$fun_onResume$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * The default is 0. This key ends in "EQEQ$cond$if$else$if", which keeps it apart from the
   * "greater" key in the next getter.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$\$this\$call-getTaskInfo\$arg-0\$call-EQEQ\$cond\$if\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity", offset = 6273)
  fun `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // When first enabled this binds a State holding 0, and the cached State is returned from
      // then on.
      state = liveLiteral("Int\$arg-0\$call-get\$\$this\$call-getTaskInfo\$arg-0\$call-EQEQ\$cond\$if\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity",
        `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`)
      `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * The default is 0. The key holds "call-greater" and "if-2", so this State is separate from the
   * EQEQ one above even though both keys begin with the same getTaskInfo path.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$\$this\$call-getTaskInfo\$arg-0\$call-greater\$cond\$if\$branch\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity", offset = 7554)
  fun `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // Editing this key at runtime affects only this getter's result; the EQEQ getter keeps its
      // own value.
      state = liveLiteral("Int\$arg-0\$call-get\$\$this\$call-getTaskInfo\$arg-0\$call-greater\$cond\$if\$branch\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity",
        `Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`)
      `State$Int$arg_0$call_get$$this$call_getTaskInfo$arg_0$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * The default is 0. This key and the next one differ by the call they name
   * (FidoAuthenticationActivity versus VoipActivity) and by their if index, giving each its own
   * State.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-0\$call-isTopActivityFidoAuthenticationActivity\$cond\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity", offset = 7518)
  fun `Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // The first enabled call binds a State starting at 0 under the FidoAuthenticationActivity
      // key.
      state = liveLiteral("Int\$arg-0\$call-get\$arg-0\$call-isTopActivityFidoAuthenticationActivity\$cond\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity",
        `Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`)
      `State$Int$arg_0$call_get$arg_0$call_isTopActivityFidoAuthenticationActivity$cond$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * The default is 0. Its key names isTopActivityVoipActivity with "if-1", so it never reads the
   * FidoAuthenticationActivity getter's State.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-0\$call-isTopActivityVoipActivity\$cond\$if-1\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity", offset = 6889)
  fun `Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // The first enabled call binds a State starting at 0 under the VoipActivity key.
      state = liveLiteral("Int\$arg-0\$call-get\$arg-0\$call-isTopActivityVoipActivity\$cond\$if-1\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity",
        `Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`)
      `State$Int$arg_0$call_get$arg_0$call_isTopActivityVoipActivity$cond$if_1$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * Trace: with the flag off this returns 1. When enabled, it returns a State that starts at 1
   * under a key that also contains "$else$if".
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity", offset = 6302)
  fun `Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // The key must keep its "$else$if" segment. Without it, it would equal the next getter's
      // key, and both getters would be served one State whose starting value depends on which ran
      // first.
      state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity",
        `Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`)
      `State$Int$arg_1$call_EQEQ$cond$if$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * Trace: with the flag off this returns 0. When enabled, it returns a State that starts at 0
   * under the shorter EQEQ key.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity", offset = 5893)
  fun `Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // This shorter key binds a State independent of the one in the getter above, so the two can
      // hold different values, such as 0 here and 1 there.
      state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity",
        `Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`)
      `State$Int$arg_1$call_EQEQ$cond$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * The default is 0 and is tied to the getIntExtra call in onCreate. When enabled, it returns a
   * State that starts at 0 under that key.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-getIntExtra\$arg-0\$call-\$set-mActionType\$\$fun-onCreate\$class-SmartlookNotificationActionHandlerActivity", offset = 3225)
  fun `Int$arg_1$call_getIntExtra$arg_0$call_$set_mActionType$$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_getIntExtra$arg_0$call_$set_mActionType$$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Int$arg_1$call_getIntExtra$arg_0$call_$set_mActionType$$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // Once bound, this getter returns the State's value rather than its 0 default field.
      state = liveLiteral("Int\$arg-1\$call-getIntExtra\$arg-0\$call-\$set-mActionType\$\$fun-onCreate\$class-SmartlookNotificationActionHandlerActivity",
        `Int$arg_1$call_getIntExtra$arg_0$call_$set_mActionType$$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`)
      `State$Int$arg_1$call_getIntExtra$arg_0$call_$set_mActionType$$fun_onCreate$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * Trace: with the flag off this returns 2. When enabled, the first call binds a State starting
   * at 2, and later calls return its current value.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$if\$branch\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity", offset = 7582)
  fun `Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // This key pairs with the "greater" getTaskInfo key above through the shared "if-2" segment,
      // but each binds its own State.
      state = liveLiteral("Int\$arg-1\$call-greater\$cond\$if\$branch\$if-2\$else\$if\$fun-navToMainTask\$class-SmartlookNotificationActionHandlerActivity",
        `Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity`)
      `State$Int$arg_1$call_greater$cond$if$branch$if_2$else$if$fun_navToMainTask$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * The annotation offset is -1, unlike the other keys. Trace: with the flag off this returns 8;
   * when enabled, the State starts at 8.
   */
  @LiveLiteralInfo(key = "Int\$class-SmartlookNotificationActionHandlerActivity", offset = -1)
  fun `Int$class_SmartlookNotificationActionHandlerActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Int$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // The key names only the class, so no function-level key can match it.
      state = liveLiteral("Int\$class-SmartlookNotificationActionHandlerActivity",
        `Int$class_SmartlookNotificationActionHandlerActivity`)
      `State$Int$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * The default is 500L. The getter checks the flag like the others but returns a Long, so its
   * State is bound as State<Long>.
   */
  @LiveLiteralInfo(key = "Long\$arg-0\$call-delay\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onResume\$class-SmartlookNotificationActionHandlerActivity", offset = 5563)
  fun `Long$arg_0$call_delay$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`(): Long {
    if (!isLiveLiteralsEnabled) {
      return `Long$arg_0$call_delay$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$Long$arg_0$call_delay$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // The first enabled call binds a State starting at 500L, and later calls return that State's
      // current Long.
      state = liveLiteral("Long\$arg-0\$call-delay\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-onResume\$class-SmartlookNotificationActionHandlerActivity",
        `Long$arg_0$call_delay$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity`)
      `State$Long$arg_0$call_delay$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onResume$class_SmartlookNotificationActionHandlerActivity` = state
    }
    return state.value
  }

  /**
   * The default is the text ending in " = ". When enabled, the first call binds a State<String>
   * starting from that text, and later calls return its current value.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-onCreate\$class-SmartlookNotificationActionHandlerActivity", offset = 3278)
  fun `String$0$str$arg_0$call_log$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_log$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`
    }
    var state = `State$String$0$str$arg_0$call_log$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`
    if (state == null) {
      // Any runtime edit to this key changes the returned text, and the default field stays as it
      // was.
      state = liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-onCreate\$class-SmartlookNotificationActionHandlerActivity",
        `String$0$str$arg_0$call_log$fun_onCreate$class_SmartlookNotificationActionHandlerActivity`)
      `State$String$0$str$arg_0$call_log$fun_onCreate$class_SmartlookNotificationActionHandlerActivity` = state
    }
    // This returns the State's text, which can differ from the default field once the value for
    // this key has been edited.
    return state.value
  }
}
