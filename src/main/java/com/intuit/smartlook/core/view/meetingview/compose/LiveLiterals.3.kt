package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal values of MeetingExpandedComposeView.kt; each getter returns the compiled-in value
// unless live literals are enabled, in which case the value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/MeetingExpandedComposeView.kt")
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object `LiveLiterals$MeetingExpandedComposeViewKt` {
  // Boolean$arg-0$call-$set-holdViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MeetingExpandedView$fun-MeetingExpandedComposePreview
  private var holdViewVisibilityPreview: Boolean = false
  // Boolean$param-clipPlaceHolder$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var clipPlaceHolder: Boolean = true
  // Boolean$param-isMinimizedView$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var isMinimizedView: Boolean = false
  // Int$$$this$call-$get-dp$$branch$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var translationYInDp: Int = 0
  // Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-height$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var height: Int = 0
  // Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-width$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var width: Int = 0
  // Int$class-MeetingExpandedComposeView
  private var `Int$class-MeetingExpandedComposeView`: Int = 0
  // Int$param-defStyleAttr$class-MeetingExpandedComposeView
  private var `defStyleAttr$param-defStyleAttr$class-MeetingExpandedComposeView`: Int = 0
  // Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var onHoldFontSize: Int = 24
  // Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-OnHoldText$class-MeetingExpandedComposeView
  private var onHoldTextFontSize: Int = 24
  // Int$arg-0$call-$init$$val-tmp2_fontWeight$arg-1$call-$init$$val-typography$fun-OnHoldText$class-MeetingExpandedComposeView
  private var tmp2_fontWeight: Int = 600
  // Int$arg-0$call-div$else$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView
  private var translationYInDpFallback: Int = 5
  // State<Boolean>
  private var `State$Boolean$arg-0$call-$set-holdViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MeetingExpandedView$fun-MeetingExpandedComposePreview`: State<Boolean>? = null
  // State<Boolean>
  private var `State$Boolean$param-clipPlaceHolder$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Boolean>? = null
  // State<Boolean>
  private var `State$Boolean$param-isMinimizedView$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Boolean>? = null
  // State<Int>
  private var `State$Int$$$this$call-$get-dp$$branch$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-height$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-width$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$param-defStyleAttr$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-OnHoldText$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$arg-0$call-$init$$val-tmp2_fontWeight$arg-1$call-$init$$val-typography$fun-OnHoldText$class-MeetingExpandedComposeView`: State<Int>? = null
  // State<Int>
  private var `State$Int$arg-0$call-div$else$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView`: State<Int>? = null
  /**
   * The value assigned to holdViewVisibility inside apply in MeetingExpandedComposePreview; false
   * starts the preview with the hold view hidden.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-holdViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingExpandedView\$fun-MeetingExpandedComposePreview", offset = 7268)
  fun `Boolean$arg_0$call_$set_holdViewVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingExpandedView$fun_MeetingExpandedComposePreview`(): Boolean {
    // When live literals are disabled, the getter returns the plain backing value and never
    // touches the State field, so that field stays null for the whole run.
    if (!isLiveLiteralsEnabled) {
      return holdViewVisibilityPreview
    }
    val tmp0 = `State$Boolean$arg-0$call-$set-holdViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MeetingExpandedView$fun-MeetingExpandedComposePreview`
    // The State is created on the first call only and cached in the field; later calls read the
    // cached State, so changing the backing var after that point has no effect while live literals
    // stay enabled. Nothing here synchronizes the check and the store, so two first calls running
    // at once could each create a State, and the last store wins.
    return if (tmp0 == null) {
      // The key string must match the key in the LiveLiteralInfo annotation above character for
      // character, because liveLiteral looks the State up by that key; a mismatch leaves this
      // getter stuck at its default while the annotated key receives the edits.
      val tmp1 = liveLiteral("Boolean\$arg-0\$call-\$set-holdViewVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingExpandedView\$fun-MeetingExpandedComposePreview", holdViewVisibilityPreview)
      `State$Boolean$arg-0$call-$set-holdViewVisibility$$fun-$anonymous$$arg-0$call-apply$$this$call-MeetingExpandedView$fun-MeetingExpandedComposePreview` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * The default clipPlaceHolder argument of MeetingExpandedView is true.
   */
  @LiveLiteralInfo(key = "Boolean\$param-clipPlaceHolder\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3519)
  fun `Boolean$param_clipPlaceHolder$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return clipPlaceHolder
    }
    val tmp0 = `State$Boolean$param-clipPlaceHolder$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // The current backing value is the State's initial value, so an edit pushed under this key
      // replaces it only from then on.
      val tmp1 = liveLiteral("Boolean\$param-clipPlaceHolder\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", clipPlaceHolder)
      `State$Boolean$param-clipPlaceHolder$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * The default isMinimizedView argument of MeetingExpandedView is false, which selects the
   * expanded layout.
   */
  @LiveLiteralInfo(key = "Boolean\$param-isMinimizedView\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3477)
  fun `Boolean$param_isMinimizedView$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return isMinimizedView
    }
    val tmp0 = `State$Boolean$param-isMinimizedView$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$param-isMinimizedView\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", isMinimizedView)
      `State$Boolean$param-isMinimizedView$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * The 0 converted with dp is the translationYInDp value on the if branch; the else branch
   * divides by the value at the last getter instead.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-translationYInDp\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 4540)
  fun `Int$$$this$call_$get_dp$$branch$if$val_translationYInDp$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return translationYInDp
    }
    val tmp0 = `State$Int$$$this$call-$get-dp$$branch$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-translationYInDp\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", translationYInDp)
      `State$Int$$$this$call-$get-dp$$branch$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * The starting height kept by rememberSaveable. A restored saved value replaces this 0, so the
   * getter only matters the first time the state is created.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-height\$delegate\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3680)
  fun `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_height$delegate$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return height
    }
    val tmp0 = `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-height$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // Once this State is cached, rememberSaveable reads it only when it creates its state, so a
      // later live edit does not resize state that already exists.
      val tmp1 = liveLiteral("Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-height\$delegate\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", height)
      `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-height$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * The starting width kept by rememberSaveable, with the same restore behaviour as height: a
   * restored saved value replaces this 0.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-width\$delegate\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3599)
  fun `Int$arg_0$call_mutableStateOf$fun_$anonymous$$arg_3$call_rememberSaveable$val_width$delegate$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return width
    }
    val tmp0 = `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-width$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-3\$call-rememberSaveable\$val-width\$delegate\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", width)
      `State$Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-width$delegate$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * An offset of -1, unlike the positive offsets on the other keys, marks a value tied to the
   * class as a whole rather than to one position in the source file.
   */
  @LiveLiteralInfo(key = "Int\$class-MeetingExpandedComposeView", offset = -1)
  fun `Int$class_MeetingExpandedComposeView`(): Int {
    // Same pattern as the other getters: use the plain value when disabled, otherwise read through
    // a State created lazily.
    if (!isLiveLiteralsEnabled) {
      return `Int$class-MeetingExpandedComposeView`
    }
    val tmp0 = `State$Int$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$class-MeetingExpandedComposeView", `Int$class-MeetingExpandedComposeView`)
      `State$Int$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * The default of 0 for defStyleAttr means no default style attribute is applied unless a caller
   * passes another value.
   */
  @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-MeetingExpandedComposeView", offset = 2736)
  fun `Int$param_defStyleAttr$class_MeetingExpandedComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `defStyleAttr$param-defStyleAttr$class-MeetingExpandedComposeView`
    }
    val tmp0 = `State$Int$param-defStyleAttr$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$param-defStyleAttr\$class-MeetingExpandedComposeView", `defStyleAttr$param-defStyleAttr$class-MeetingExpandedComposeView`)
      `State$Int$param-defStyleAttr$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * The 24 passed to sp is the default onHoldFontSize of MeetingExpandedView. It is kept
   * separately from the OnHoldText default below, so editing one leaves the other unchanged.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$param-onHoldFontSize\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 3364)
  fun `Int$$$this$call_$get_sp$$param_onHoldFontSize$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return onHoldFontSize
    }
    val tmp0 = `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$param-onHoldFontSize\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", onHoldFontSize)
      `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * The 24 passed to sp is the default onHoldFontSize parameter of OnHoldText.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$param-onHoldFontSize\$fun-OnHoldText\$class-MeetingExpandedComposeView", offset = 6454)
  fun `Int$$$this$call_$get_sp$$param_onHoldFontSize$fun_OnHoldText$class_MeetingExpandedComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return onHoldTextFontSize
    }
    val tmp0 = `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-OnHoldText$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$param-onHoldFontSize\$fun-OnHoldText\$class-MeetingExpandedComposeView", onHoldTextFontSize)
      `State$Int$$$this$call-$get-sp$$param-onHoldFontSize$fun-OnHoldText$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * The weight 600 is passed as the first constructor argument to a font weight inside the
   * typography built for OnHoldText; font weights are expected to fall within 1 to 1000.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp2_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-OnHoldText\$class-MeetingExpandedComposeView", offset = 6763)
  fun `Int$arg_0$call_$init$$val_tmp2_fontWeight$arg_1$call_$init$$val_typography$fun_OnHoldText$class_MeetingExpandedComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return tmp2_fontWeight
    }
    val tmp0 = `State$Int$arg-0$call-$init$$val-tmp2_fontWeight$arg-1$call-$init$$val-typography$fun-OnHoldText$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      val tmp1 = liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp2_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-OnHoldText\$class-MeetingExpandedComposeView", tmp2_fontWeight)
      `State$Int$arg-0$call-$init$$val-tmp2_fontWeight$arg-1$call-$init$$val-typography$fun-OnHoldText$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
  /**
   * This value is the argument of a div call in the else branch that computes translationYInDp, so
   * it acts as a divisor; 5 divides the source amount into fifths (for example 100 becomes 20),
   * and a zero here, whether compiled in or pushed as a live value, would make that integer
   * division throw ArithmeticException.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$else\$if\$val-translationYInDp\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", offset = 4609)
  fun `Int$arg_0$call_div$else$if$val_translationYInDp$fun_$anonymous$$arg_2$call_ConstraintLayout$fun_MeetingExpandedView$class_MeetingExpandedComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return translationYInDpFallback
    }
    val tmp0 = `State$Int$arg-0$call-div$else$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView`
    return if (tmp0 == null) {
      // A live edit of this divisor takes effect on the next read of this getter.
      val tmp1 = liveLiteral("Int\$arg-0\$call-div\$else\$if\$val-translationYInDp\$fun-\$anonymous\$\$arg-2\$call-ConstraintLayout\$fun-MeetingExpandedView\$class-MeetingExpandedComposeView", translationYInDpFallback)
      `State$Int$arg-0$call-div$else$if$val-translationYInDp$fun-$anonymous$$arg-2$call-ConstraintLayout$fun-MeetingExpandedView$class-MeetingExpandedComposeView` = tmp1
      tmp1.value
    } else tmp0.value
  }
}
