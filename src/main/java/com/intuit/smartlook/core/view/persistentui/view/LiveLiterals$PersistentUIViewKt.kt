/*
 * Supplies the literal values used by PersistentUIView through one getter each, so that they can
 * be replaced while the app runs. Each literal has a plain default field and a nullable State
 * cache. Its getter returns the default when live literals are off; otherwise it lazily creates a
 * State keyed by a fixed string, caches it, and returns its current value. The key names the
 * function and call where the literal appears, such as the three setMargins arguments in
 * showPersistentUI or the two setMaxLines branches in configureView. The file-level opt-in is
 * needed because the live literal APIs used here are marked internal to Compose.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.persistentui.view

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The annotation links this object to the source file whose literals it serves. The private fields
 * below hold each literal's default, and the State caches stay null until the first live read.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/persistentui/view/PersistentUIView.kt")
internal object `LiveLiterals$PersistentUIViewKt` {
    // Int$arg-0$call-setMargins$fun-showPersistentUI$class-PersistentUIView
    private var Int_arg_0_call_setMargins_fun_showPersistentUI_class_PersistentUIView: Int = 0

    // Int$arg-1$call-setMargins$fun-showPersistentUI$class-PersistentUIView
    private var Int_arg_1_call_setMargins_fun_showPersistentUI_class_PersistentUIView: Int = 0

    // Int$arg-2$call-setMargins$fun-showPersistentUI$class-PersistentUIView
    private var Int_arg_2_call_setMargins_fun_showPersistentUI_class_PersistentUIView: Int = 0

    // Int$branch$if$arg-0$call-setMaxLines$fun-configureView$class-PersistentUIView
    private var Int_branch_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView: Int = 1

    // Int$else$if$arg-0$call-setMaxLines$fun-configureView$class-PersistentUIView
    private var Int_else_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView: Int = 2

    // String$0$str$arg-1$call-log$fun-init$class-PersistentUIView
    private var String_0_str_arg_1_call_log_fun_init_class_PersistentUIView: String = "init PUI View : "

    // String$0$str$arg-1$call-log$fun-removeUIFromParent$class-PersistentUIView
    private var String_0_str_arg_1_call_log_fun_removeUIFromParent_class_PersistentUIView: String = "removeUiFromParent : "

    // String$0$str$arg-1$call-log$fun-showPersistentUI$class-PersistentUIView
    private var String_0_str_arg_1_call_log_fun_showPersistentUI_class_PersistentUIView: String = "persistentUI displayed : "

    // String$arg-1$call-log$branch$if$fun-cleanUp$class-PersistentUIView
    private var String_arg_1_call_log_branch_if_fun_cleanUp_class_PersistentUIView: String = "cleanUp"

    // State<Int>(arg-0)
    private var State_Int_arg_0_call_setMargins_fun_showPersistentUI_class_PersistentUIView: State<Int>? = null

    // State<Int>(arg-1)
    private var State_Int_arg_1_call_setMargins_fun_showPersistentUI_class_PersistentUIView: State<Int>? = null

    // State<Int>(arg-2)
    private var State_Int_arg_2_call_setMargins_fun_showPersistentUI_class_PersistentUIView: State<Int>? = null

    // State<Int>(branch)
    private var State_Int_branch_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView: State<Int>? = null

    // State<Int>(branch)
    private var State_Int_else_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView: State<Int>? = null

    // State<String>(0)
    private var State_String_0_str_arg_1_call_log_fun_init_class_PersistentUIView: State<String>? = null

    // State<String>(0)
    private var State_String_0_str_arg_1_call_log_fun_removeUIFromParent_class_PersistentUIView: State<String>? = null

    // State<String>(0)
    private var State_String_0_str_arg_1_call_log_fun_showPersistentUI_class_PersistentUIView: State<String>? = null

    // State<String>(arg-1)
    private var State_String_arg_1_call_log_branch_if_fun_cleanUp_class_PersistentUIView: State<String>? = null
    /**
     * Getter for the first setMargins argument, default 0. When live literals are off, it returns
     * the field directly and no State is ever created. When they are on, the first call builds a
     * State from the key and the default, and later calls reuse the cached one, so every later
     * read sees an updated State value.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-setMargins\$fun-showPersistentUI\$class-PersistentUIView", offset = 3892)
    fun `Int$arg_0$call_setMargins$fun_showPersistentUI$class_PersistentUIView`(): Int { if (!isLiveLiteralsEnabled) { return Int_arg_0_call_setMargins_fun_showPersistentUI_class_PersistentUIView }
      // The key passed to liveLiteral matches the annotation's key, and the also block stores the
      // State so the liveLiteral lookup runs only on the first live read.
      return (State_Int_arg_0_call_setMargins_fun_showPersistentUI_class_PersistentUIView?:liveLiteral("Int\$arg-0\$call-setMargins\$fun-showPersistentUI\$class-PersistentUIView",
                 Int_arg_0_call_setMargins_fun_showPersistentUI_class_PersistentUIView)).also { State_Int_arg_0_call_setMargins_fun_showPersistentUI_class_PersistentUIView = it }.value }
    /**
     * Second setMargins argument in showPersistentUI, default 0, following the same off, create
     * and cache steps.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-setMargins\$fun-showPersistentUI\$class-PersistentUIView", offset = 3895)
    fun `Int$arg_1$call_setMargins$fun_showPersistentUI$class_PersistentUIView`(): Int { if (!isLiveLiteralsEnabled) { return Int_arg_1_call_setMargins_fun_showPersistentUI_class_PersistentUIView }
      // Caches into its own State field; if two literals shared a field, both getters would return
      // the same value.
      return (State_Int_arg_1_call_setMargins_fun_showPersistentUI_class_PersistentUIView?:liveLiteral("Int\$arg-1\$call-setMargins\$fun-showPersistentUI\$class-PersistentUIView",
                 Int_arg_1_call_setMargins_fun_showPersistentUI_class_PersistentUIView)).also { State_Int_arg_1_call_setMargins_fun_showPersistentUI_class_PersistentUIView = it }.value }
    /**
     * Third setMargins argument, default 0; the three margin getters differ only in key, default
     * field and cache field.
     */
    @LiveLiteralInfo(key = "Int\$arg-2\$call-setMargins\$fun-showPersistentUI\$class-PersistentUIView", offset = 3898)
    fun `Int$arg_2$call_setMargins$fun_showPersistentUI$class_PersistentUIView`(): Int { if (!isLiveLiteralsEnabled) { return Int_arg_2_call_setMargins_fun_showPersistentUI_class_PersistentUIView }
      // As with the two above, a zero default means the margin is 0 unless a live value replaces
      // it.
      return (State_Int_arg_2_call_setMargins_fun_showPersistentUI_class_PersistentUIView?:liveLiteral("Int\$arg-2\$call-setMargins\$fun-showPersistentUI\$class-PersistentUIView",
                 Int_arg_2_call_setMargins_fun_showPersistentUI_class_PersistentUIView)).also { State_Int_arg_2_call_setMargins_fun_showPersistentUI_class_PersistentUIView = it }.value }
    /**
     * Max-lines value for the if branch of configureView, default 1; PersistentUIView decides
     * which branch runs, not this getter.
     */
    @LiveLiteralInfo(key = "Int\$branch\$if\$arg-0\$call-setMaxLines\$fun-configureView\$class-PersistentUIView", offset = 4889)
    fun `Int$branch$if$arg_0$call_setMaxLines$fun_configureView$class_PersistentUIView`(): Int { if (!isLiveLiteralsEnabled) { return Int_branch_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView }
      return (State_Int_branch_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView?:liveLiteral("Int\$branch\$if\$arg-0\$call-setMaxLines\$fun-configureView\$class-PersistentUIView",
                 Int_branch_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView)).also { State_Int_branch_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView = it }.value }
    /**
     * Max-lines value for the else branch, default 2; it has its own key and State, so the two
     * branches can be changed independently.
     */
    @LiveLiteralInfo(key = "Int\$else\$if\$arg-0\$call-setMaxLines\$fun-configureView\$class-PersistentUIView", offset = 4896)
    fun `Int$else$if$arg_0$call_setMaxLines$fun_configureView$class_PersistentUIView`(): Int { if (!isLiveLiteralsEnabled) { return Int_else_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView }
      return (State_Int_else_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView?:liveLiteral("Int\$else\$if\$arg-0\$call-setMaxLines\$fun-configureView\$class-PersistentUIView",
                 Int_else_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView)).also { State_Int_else_if_arg_0_call_setMaxLines_fun_configureView_class_PersistentUIView = it }.value }
    /**
     * Text for the log call in init, default "init PUI View : "; a String literal follows the same
     * steps as the Int ones, with a State<String> cache.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-log\$fun-init\$class-PersistentUIView", offset = 2157)
    fun `String$0$str$arg_1$call_log$fun_init$class_PersistentUIView`(): String { if (!isLiveLiteralsEnabled) { return String_0_str_arg_1_call_log_fun_init_class_PersistentUIView }
      return (State_String_0_str_arg_1_call_log_fun_init_class_PersistentUIView?:liveLiteral("String\$0\$str\$arg-1\$call-log\$fun-init\$class-PersistentUIView",
                 String_0_str_arg_1_call_log_fun_init_class_PersistentUIView)).also { State_String_0_str_arg_1_call_log_fun_init_class_PersistentUIView = it }.value }
    /**
     * Log text used in removeUIFromParent, default "removeUiFromParent : ", returned unchanged;
     * any joining with other values happens at the call site.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-log\$fun-removeUIFromParent\$class-PersistentUIView", offset = 5689)
    fun `String$0$str$arg_1$call_log$fun_removeUIFromParent$class_PersistentUIView`(): String { if (!isLiveLiteralsEnabled) { return String_0_str_arg_1_call_log_fun_removeUIFromParent_class_PersistentUIView }
      return (State_String_0_str_arg_1_call_log_fun_removeUIFromParent_class_PersistentUIView?:liveLiteral("String\$0\$str\$arg-1\$call-log\$fun-removeUIFromParent\$class-PersistentUIView",
                 String_0_str_arg_1_call_log_fun_removeUIFromParent_class_PersistentUIView)).also { State_String_0_str_arg_1_call_log_fun_removeUIFromParent_class_PersistentUIView = it }.value }
    /**
     * Log text used in showPersistentUI, default "persistentUI displayed : ", returned through the
     * same default-or-State path.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-log\$fun-showPersistentUI\$class-PersistentUIView", offset = 3621)
    fun `String$0$str$arg_1$call_log$fun_showPersistentUI$class_PersistentUIView`(): String { if (!isLiveLiteralsEnabled) { return String_0_str_arg_1_call_log_fun_showPersistentUI_class_PersistentUIView }
      return (State_String_0_str_arg_1_call_log_fun_showPersistentUI_class_PersistentUIView?:liveLiteral("String\$0\$str\$arg-1\$call-log\$fun-showPersistentUI\$class-PersistentUIView",
                 String_0_str_arg_1_call_log_fun_showPersistentUI_class_PersistentUIView)).also { State_String_0_str_arg_1_call_log_fun_showPersistentUI_class_PersistentUIView = it }.value }
    /**
     * Log text for the if branch in cleanUp, default "cleanUp". If that branch never runs, this
     * getter is never called and its State stays null.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-log\$branch\$if\$fun-cleanUp\$class-PersistentUIView", offset = 5985)
    fun `String$arg_1$call_log$branch$if$fun_cleanUp$class_PersistentUIView`(): String { if (!isLiveLiteralsEnabled) { return String_arg_1_call_log_branch_if_fun_cleanUp_class_PersistentUIView }
      // The same lookup split over three lines: reuse the cached State, or else create it from the
      // key and default, store it, then read its value.
      return (State_String_arg_1_call_log_branch_if_fun_cleanUp_class_PersistentUIView
                    ?:liveLiteral("String\$arg-1\$call-log\$branch\$if\$fun-cleanUp\$class-PersistentUIView",
                    String_arg_1_call_log_branch_if_fun_cleanUp_class_PersistentUIView)).also { State_String_arg_1_call_log_branch_if_fun_cleanUp_class_PersistentUIView = it }.value }
}
