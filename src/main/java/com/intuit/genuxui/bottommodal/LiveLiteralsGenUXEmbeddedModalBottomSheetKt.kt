/*
 * Supplies every literal value used by GenUXEmbeddedModalBottomSheet.kt through one accessor per
 * literal. Each accessor is paired with a private default field and a nullable State cache. While
 * isLiveLiteralsEnabled is false, an accessor returns its default and touches no State. Once the
 * flag is true, it fetches the State that liveLiteral keeps under the accessor's key, stores it in
 * its cache and returns its value, so a composable that reads it recomposes when that State is
 * edited. The cache fields are the only fields the accessors write, and accessors need no set-up
 * and may run in any order.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal values and accessors generated for GenUXEmbeddedModalBottomSheet.kt.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/bottommodal/GenUXEmbeddedModalBottomSheet.kt")
@Suppress("INTEGER_OVERFLOW", "PrivatePropertyName", "ObjectPropertyName", "LocalVariableName", "SpellCheckingInspection", "PropertyName", "MayBeConstant", "RedundantVisibilityModifier")
object `LiveLiterals$GenUXEmbeddedModalBottomSheetKt` {

    // Fields of accessors further down whose piece did not declare them: the literal's default
    // (as written in GenUXEmbeddedModalBottomSheet.kt) and the State cached once live literals are on.
    private var `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Boolean = false
    /**
     * State cache for the false value that the lambda passed as DropdownMenu's second argument in
     * GenUXEmbeddedHeader assigns to areOptionsExpanded. It stays null until its accessor runs
     * with live literals on, and from then on it holds the same State for every call.
     */
    private var `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: State<Boolean>? = null
    /**
     * Default false that the DropdownMenuItem lambda, run once per option inside forEach, writes
     * to areOptionsExpanded. Picking an item therefore sets the expanded flag back to false when
     * nothing has been edited.
     */
    private var `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Boolean = false
    /**
     * Cache for that item-click State. Its accessor fills it on the first enabled call and reuses
     * it afterwards, so the keyed lookup in liveLiteral happens once per cache lifetime.
     */
    private var `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: State<Boolean>? = null
    /**
     * Cache for the State behind the true value that the header clickable's lambda assigns to
     * areOptionsExpanded. The matching default field is declared further down with the other
     * defaults.
     */
    private var `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: State<Boolean>? = null
    /**
     * Cache for the State of rememberRipple's first argument in the header's clickable modifier.
     * It is seeded from the false default declared later in the object.
     */
    private var `State$Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: State<Boolean>? = null
    /**
     * Cache for the first DpOffset argument used in the header Box. Its default, dpOffsetValue, is
     * 0, so the first enabled read creates a State holding 0.
     */
    private var dpOffsetState: State<Int>? = null
    /**
     * Value returned for the defaultMinSize literal on the header Box's background while live
     * literals are off. The accessor also passes it to liveLiteral once, as the seed of
     * minSizeBackgroundState.
     */
    private var minSizeBackgroundValue: Int = 180
    /**
     * Holds the defaultMinSize State after the first enabled read. A null value only means that
     * read has not happened yet, not that the value is 0.
     */
    private var minSizeBackgroundState: State<Int>? = null
    /**
     * Cache for the size literal chained before clickable in the header Box. It is seeded from the
     * default of 24 declared further down.
     */
    private var State_Int___this_call__get_dp__arg_0_call_size___this_call_clickable_val_tmp0_modifier_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? = null
    /**
     * Cache for the size modifier inside each DropdownMenuItem. It is seeded from its default of
     * 20 on the first enabled read.
     */
    private var State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_DropdownMenuItem_fun__anonymous__arg_0_call_forEach_fun__anonymous__arg_5_call_DropdownMenu_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? = null
    private var `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedModalBottomSheet_1`: Boolean = true

    /**
     * Default true passed as the first argument of rememberModalBottomSheetState in the
     * GenUXEmbeddedModalBottomSheet whose keys end in -1. That suffix keeps its keys apart from
     * those of the other function with the same name.
     */
    private var `Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`: Boolean = true

    /**
     * Top-start corner size of the -1 variant's sheet shape. With topEnd also 8 and both bottom
     * corners 0, only the two top corners are non-zero when nothing is edited.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 8

    /**
     * Top-end corner size, also 8. It is read through its own accessor and State, so editing the
     * top-end corner leaves top-start at 8.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 8

    private var `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedHeader`: Boolean = true

    private var `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_verticalScroll$arg_0$call_Column$fun_GenUXEmbeddedHeader`: Int = 20

    private var `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 24

    private var `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 8

    private var `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 12

    private var `Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Float = 1.0f

    /**
     * Default 24 for the size applied before clickable in the header Box. Its State is kept in the
     * underscore-named cache near the top of the object.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 24

    /**
     * Default true written to areOptionsExpanded by the header clickable's lambda. It is the
     * counterpart of the two false values that the menu's dismiss lambda and item lambda write.
     */
    private var `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Boolean = true

    private var `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$$$this$call_background$val_tmp4_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 200

    private var `Int$$$this$call_$get_dp$$arg_1$call_DpOffset$val_tmp6_offset$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 8

    /**
     * Default 20 for the size modifier inside every DropdownMenuItem. The same value applies to
     * each item, because forEach calls one lambda for all options.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 20

    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 8

    private var `Int$$$this$call_$get_dp$$arg_1$call_Divider$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 1

    private var `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_fillMaxWidth$$$this$call_aspectRatio$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    private var `Float$arg_0$call_aspectRatio$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Float = 2.5f

    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$branch$if$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 24

    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_1$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 24

    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$branch$if_1$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    /**
     * Default 16 for the top argument of the modifier passed through align in the header's if-2
     * branch. The bottom value next to it is also 16.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    /**
     * Bottom counterpart of the top value, also 16. The two accessors keep separate States, so an
     * edit to one leaves the other at 16.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    private var `String$0$str$fun_toString$class_Option`: String = "Option("

    private var `String$1$str$fun_toString$class_Option`: String = "iconId="

    private var `String$3$str$fun_toString$class_Option`: String = ", "

    private var `String$4$str$fun_toString$class_Option`: String = "text="

    private var `String$6$str$fun_toString$class_Option`: String = ", "

    private var `String$7$str$fun_toString$class_Option`: String = "onClick="

    private var `String$9$str$fun_toString$class_Option`: String = ")"

    private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Option`: Int = 31

    private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Option`: Int = 31

    private var `Boolean$branch$when$fun_equals$class_Option`: Boolean = true

    private var `Boolean$fun_equals$class_Option`: Boolean = true

    /**
     * Divisor used when timestampInSecondsToGeneratedText builds currentTimestampInSeconds. For
     * example, a value of 90,000 divided by this default of 1000 gives 90.
     */
    private var `Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`: Int = 1000

    /**
     * First argument of max when hours is computed in the else branch of that function's when. An
     * hour count of 0 becomes 1, while counts of 2 or more pass through unchanged.
     */
    private var `Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`: Int = 1

    private var `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$val_tmp1_verticalArrangement$fun_Feedback`: Int = 16

    private var `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: Int = 16

    /**
     * Default true that the lambda of the first CircleIconButton in Feedback passes to invoke. The
     * second button's lambda passes false, so the two buttons report opposite values.
     */
    private var `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: Boolean = true

    private var `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_CircleIconButton`: Int = 36

    private var `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp2_border$fun_CircleIconButton`: Int = 1

    private var `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp3_modifier$fun_$anonymous$$arg_9$call_OutlinedButton$fun_CircleIconButton`: Int = 16

    private var `Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp3_modifier$fun_$anonymous$$arg_9$call_OutlinedButton$fun_CircleIconButton`: Int = 16

    /**
     * Divisor applied to the timestamp in GenUXEmbeddedHeaderPreview. A value of 3,600,000 divided
     * by 1000 gives 3,600.
     */
    private var `Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: Int = 1000

    private var `String$arg_1$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: String = "Sample Assistant"

    private var `Boolean$arg_8$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: Boolean = true

    private var `String$arg_0$call_Text$fun_$anonymous$$arg_9$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: String = "Test content"

    private var `String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: String = "Sample Assistant"

    /**
     * Divisor applied to the time passed as the third argument of GenUXEmbeddedModalBottomSheet in
     * the with-feedback preview. The value 1000 maps 120,000 to 120.
     */
    private var `Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: Int = 1000

    /**
     * Body text for the with-feedback preview, passed as the fourth argument of
     * GenUXEmbeddedModalBottomSheet and written with ** and * markers. The string accessor at the
     * end of the object reads this field both as its fallback and as its State seed.
     */
    private var `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: String =
        "**Monthly expenses cash shortage:** Your monthly expenses exceed your cash balance. Keep at least \$14,764.52 available to avoid shortfalls.\n\nYou can take the following actions to help deal with this:\n* use a non-maxed-out loc or credit card to cover short-term liquidity needs\n* Apply for a invoice financing service to get quick funds to cover short-term liquidity needs\n* Reducing abnormal expenses compared to successful businesses like him with up-to three suggestions\n* Send reminders about invoices that are overdue or about to become overdue\n\n**Income:** Your net profit month-to-date is -\$18,580.21.\n"

    /**
     * Default true for the fifth argument of GenUXEmbeddedModalBottomSheet in the with-feedback
     * preview.
     */
    private var `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: Boolean = true

    /**
     * Divisor applied to the timestamp built inside the no-feedback preview. Like the other
     * divisors in the object, it starts at 1000.
     */
    private var `Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: Int = 1000

    private var `String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: String = "Daily Summary"

    /**
     * Body text for the no-feedback preview. It is read only through the string accessor near the
     * end of the object, which returns it while live literals are off and seeds the State with it
     * otherwise.
     */
    private var `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: String =
        "**Income:** Net profit for the month is -20864.7, a decrease of 61.74% from the prior month. Total revenue for the month is 41623.0. Top products and services for the month are NonInventory-0339kqchr-Drysuit, NonInventory-5kuf3nvvd-Cowboy, and NonInventory-16p6g8xek-Leather. Top customers for the month are Jordan  Sample, Casey  Example, and Riley  Placeholder. Top products and services with the highest percentage change from the prior month are NonInventory-0cqksn4o5-Breathable, NonInventory-2f0g8ejo2-Bootfoot, and NonInventory-4ldyeqkql-Cowboy. Top products and services with the highest amount change from the prior month are NonInventory-0cqksn4o5-Breathable, NonInventory-16p6g8xek-Leather, and NonInventory-432rh8p8e-Leather. Top 3 customers ranked by percentage change from the prior month to date are Morgan  Testperson, Taylor  Demo, and Quinn  Mockname.\\n\\n**Expenses:** Total expenses for the month are 62487.7, a decrease of 57.02% from the prior month. Top vendors for the month are Avery  Fictional, Drew  Invented, and Jamie  Madeup. Top vendors with the highest percentage change from the prior month are Avery  Fictional, Skyler  Notreal, and Reese  Standin. Top 3 expense categories ranked by amount spent for the current month to date are Office expenses, General business expenses, and Travel.\\n\\n**Monthly expenses cash shortage:** It looks like your average monthly expenses may exceed your cash balance. Consider keeping 14764.52 available to avoid shortfalls.You can take the following actions:\\n* Send reminders about invoices that are overdue or about to become overdue\\n* Consider using remaining credit in a line of credit or credit card to cover short-term cash needs\\n* Consider reducing expenses\\n* Consider applying for an invoice financing service to cover short-term cash needs\\n\\n"

    /**
     * Default true for the fifth argument of GenUXEmbeddedModalBottomSheet in the no-feedback
     * preview.
     */
    private var `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: Boolean = true

    /**
     * Returns the value that DropdownMenu's second-argument lambda stores in areOptionsExpanded.
     * With the flag off, it returns the false default. With the flag on, the first call finds or
     * creates the keyed State and caches it, and later calls read only the cache.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-1\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 11798,
    )
    fun `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(
    ): Boolean {
        // The flag is checked on every call, before the cache. Turning live literals off therefore
        // makes the accessor return false again even when a State was cached earlier.
        if (!isLiveLiteralsEnabled) return `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        var state = `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        if (state == null) {
            // liveLiteral creates a State seeded with false only if the key is new. If a value was
            // already edited under this key, that edited value is returned and the seed is
            // ignored.
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-1\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`,
            )
            // Storing the State here means later enabled calls skip the keyed lookup and go
            // straight to the value read.
            `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` = state
        }
        // Reading value during composition registers a snapshot read, so an edit to this State
        // schedules recomposition of whoever read it.
        return state.value
    }

    /**
     * Returns the false assigned to areOptionsExpanded when a DropdownMenuItem is chosen. The
     * steps match the dismiss accessor above: the default while disabled, otherwise a State
     * fetched once by key, cached and then read.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-1\$call-DropdownMenuItem\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-5\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 12481,
    )
    fun `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(
    ): Boolean {
        // With live literals off, this returns false even if the cache was filled while they were
        // on.
        if (!isLiveLiteralsEnabled) return `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        var state = `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        if (state == null) {
            // The State is seeded with false only when nothing is yet stored under this key.
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-1\$call-DropdownMenuItem\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-5\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`,
            )
            `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` = state
        }
        // Returns the State's current value, which is false until someone edits it.
        return state.value
    }

    // Live-editable literal values used by GenUXEmbeddedModalBottomSheet.kt. Each accessor returns the
    // compiled default unless live literals are enabled, in which case it reads a lazily created State.

    private var `boolNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`: Boolean =
        false

    /**
     * Cache for the State of the eighth argument of GenUXEmbeddedModalBottomSheet in the
     * no-feedback preview. The Boolean default just above it is false.
     */
    private var `stateNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`:
        State<Boolean>? =
        null

    /**
     * Returns the no-feedback preview's eighth-argument literal: false while disabled, otherwise
     * the value of the cached keyed State. A temporary and an if-expression take the place of a
     * reassigned var, with the same result: the State is fetched on the first enabled call and
     * reused after that.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-7\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
        offset = 21388)
    fun `Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`
      }
      val tmp0 = `stateNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`
      // tmp0 holds a snapshot of the cache field, so the null test and the else branch both see
      // the same reference.
      val state = if (tmp0 == null) {
        // The key is split into two pieces joined with +. Joined, they spell exactly the
        // annotation's key, so the lookup reaches the same entry.
        val tmp1 =
            liveLiteral("Boolean\$arg-7\$call-GenUXEmbeddedModalBottomSheet" +
                "\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
                `boolNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`)
        // The new State is stored before it is returned, so the next enabled call takes the else
        // branch.
        `stateNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default true for the ninth argument of GenUXEmbeddedHeader in GenUXEmbeddedHeaderPreview.
     */
    private var `boolArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`: Boolean =
        true

    /**
     * State cache for that ninth argument. It stays null until the accessor below first runs with
     * live literals enabled.
     */
    private var `stateArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`:
        State<Boolean>? =
        null

    /**
     * Returns the header preview's ninth-argument literal: true while disabled, otherwise the
     * cached State's value. It follows the same tmp0/tmp1 if-expression pattern as the preview
     * accessor above.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-8\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview",
        offset = 19882)
    fun `Boolean$arg_8$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`
      }
      val tmp0 =
          `stateArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`
      // If the cache is empty, the new State is created and stored. If it is already filled, the
      // existing State is used as is.
      val state = if (tmp0 == null) {
        val tmp1 =
            liveLiteral("Boolean\$arg-8\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$" +
                "\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview",
                `boolArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`)
        `stateArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default true for the literal in the first when branch of Option.equals. The when-1 to when-4
     * defaults below are false, and the literal after the when is true.
     */
    private var `boolWhenOption$fun-equals$class-Option`: Boolean = true

    /**
     * State cache for that first-branch literal of Option.equals.
     */
    private var `stateWhenOption$fun-equals$class-Option`: State<Boolean>? = null

    /**
     * Returns the first when-branch literal of Option.equals: true while disabled, otherwise the
     * keyed State's value. Because each branch has its own accessor, editing this one leaves the
     * other branch values as they are.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-Option", offset = -2)
    fun `Boolean$branch$when$fun_equals$class_Option`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolWhenOption$fun-equals$class-Option`
      }
      // The cache is read once into tmp0, so a single call always uses one consistent State
      // reference.
      val tmp0 = `stateWhenOption$fun-equals$class-Option`
      val state = if (tmp0 == null) {
        val tmp1 = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-Option",
            `boolWhenOption$fun-equals$class-Option`)
        `stateWhenOption$fun-equals$class-Option` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default false for the literal in the when-1 branch of Option.equals.
     */
    private var `boolWhen1Option$fun-equals$class-Option`: Boolean = false

    /**
     * State cache for the when-1 literal. It stays null until first used with live literals on.
     */
    private var `stateWhen1Option$fun-equals$class-Option`: State<Boolean>? = null

    /**
     * Returns the when-1 branch value of Option.equals: false unless live literals are enabled and
     * its State has been edited.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-Option", offset = -2)
    fun `Boolean$branch$when_1$fun_equals$class_Option`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolWhen1Option$fun-equals$class-Option`
      }
      val tmp0 = `stateWhen1Option$fun-equals$class-Option`
      val state = if (tmp0 == null) {
        val tmp1 = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-Option",
            `boolWhen1Option$fun-equals$class-Option`)
        `stateWhen1Option$fun-equals$class-Option` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default false for the literal in the when-2 branch of Option.equals.
     */
    private var `boolWhen2Option$fun-equals$class-Option`: Boolean = false

    /**
     * State cache for the when-2 literal.
     */
    private var `stateWhen2Option$fun-equals$class-Option`: State<Boolean>? = null

    /**
     * Returns the when-2 branch value. It reads false until an edit reaches the State registered
     * under this key.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-Option", offset = -2)
    fun `Boolean$branch$when_2$fun_equals$class_Option`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolWhen2Option$fun-equals$class-Option`
      }
      val tmp0 = `stateWhen2Option$fun-equals$class-Option`
      val state = if (tmp0 == null) {
        val tmp1 = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-Option",
            `boolWhen2Option$fun-equals$class-Option`)
        `stateWhen2Option$fun-equals$class-Option` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default false for the literal in the when-3 branch of Option.equals.
     */
    private var `boolWhen3Option$fun-equals$class-Option`: Boolean = false

    /**
     * State cache for the when-3 literal.
     */
    private var `stateWhen3Option$fun-equals$class-Option`: State<Boolean>? = null

    /**
     * Returns the when-3 branch value, using the same check-flag, fetch-once, cache and read steps
     * as the other equals accessors.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-Option", offset = -2)
    fun `Boolean$branch$when_3$fun_equals$class_Option`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolWhen3Option$fun-equals$class-Option`
      }
      val tmp0 = `stateWhen3Option$fun-equals$class-Option`
      val state = if (tmp0 == null) {
        val tmp1 = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-Option",
            `boolWhen3Option$fun-equals$class-Option`)
        `stateWhen3Option$fun-equals$class-Option` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default false for the literal in the when-4 branch of Option.equals.
     */
    private var `boolWhen4Option$fun-equals$class-Option`: Boolean = false

    /**
     * State cache for the when-4 literal.
     */
    private var `stateWhen4Option$fun-equals$class-Option`: State<Boolean>? = null

    /**
     * Returns the when-4 branch value: false while disabled, or the cached State's value while
     * enabled.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-Option", offset = -2)
    fun `Boolean$branch$when_4$fun_equals$class_Option`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolWhen4Option$fun-equals$class-Option`
      }
      val tmp0 = `stateWhen4Option$fun-equals$class-Option`
      val state = if (tmp0 == null) {
        val tmp1 = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-Option",
            `boolWhen4Option$fun-equals$class-Option`)
        `stateWhen4Option$fun-equals$class-Option` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default true for the literal at the end of Option.equals, outside the when branches.
     */
    private var `boolEqualsOption$fun-equals$class-Option`: Boolean = true

    /**
     * State cache for that closing equals literal.
     */
    private var `stateEqualsOption$fun-equals$class-Option`: State<Boolean>? = null

    /**
     * Returns the closing literal of Option.equals. With the defaults, equals yields true both in
     * the first when branch and at the end, and false in branches when-1 to when-4.
     */
    @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-Option", offset = -2)
    fun `Boolean$fun_equals$class_Option`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolEqualsOption$fun-equals$class-Option`
      }
      val tmp0 = `stateEqualsOption$fun-equals$class-Option`
      val state = if (tmp0 == null) {
        val tmp1 = liveLiteral("Boolean\$fun-equals\$class-Option",
            `boolEqualsOption$fun-equals$class-Option`)
        `stateEqualsOption$fun-equals$class-Option` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default true for the default value of the isHeaderOptionMenuShown parameter of
     * GenUXEmbeddedModalBottomSheet. It is used only when a caller leaves that parameter out.
     */
    private var `boolHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`:
        Boolean =
        true

    /**
     * State cache for the isHeaderOptionMenuShown default.
     */
    private var `stateHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`:
        State<Boolean>? =
        null

    /**
     * Returns the parameter default for isHeaderOptionMenuShown. Its key is joined from two string
     * pieces that spell the annotation key, and the State is seeded with true.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isHeaderOptionMenuShown\$fun-GenUXEmbeddedModalBottomSheet",
        offset = 5372)
    fun `Boolean$param_isHeaderOptionMenuShown$fun_GenUXEmbeddedModalBottomSheet`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`
      }
      val tmp0 =
          `stateHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`
      val state = if (tmp0 == null) {
        val tmp1 =
            liveLiteral("Boolean\$param-isHeaderOptionMenuShown" + "\$fun-GenUXEmbeddedModalBottomSheet",
                `boolHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`)
        `stateHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet` =
            tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default false for the default value of the isShowingLoadingAnimation parameter of
     * GenUXEmbeddedHeader.
     */
    private var `boolLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`:
        Boolean =
        false

    /**
     * State cache for GenUXEmbeddedHeader's isShowingLoadingAnimation default.
     */
    private var `stateLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`:
        State<Boolean>? =
        null

    /**
     * Returns GenUXEmbeddedHeader's isShowingLoadingAnimation default: false while disabled,
     * otherwise the cached keyed State's value.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isShowingLoadingAnimation\$fun-GenUXEmbeddedHeader",
        offset = 9053)
    fun `Boolean$param_isShowingLoadingAnimation$fun_GenUXEmbeddedHeader`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`
      }
      val tmp0 =
          `stateLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`
      val state = if (tmp0 == null) {
        val tmp1 =
            liveLiteral("Boolean\$param-isShowingLoadingAnimation" + "\$fun-GenUXEmbeddedHeader",
                `boolLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`)
        `stateLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default false for the isShowingLoadingAnimation parameter of GenUXEmbeddedModalBottomSheet.
     * It is separate from the header's default of the same name, because the key names a different
     * function.
     */
    private var `boolLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`:
        Boolean =
        false

    /**
     * State cache for the sheet's isShowingLoadingAnimation default.
     */
    private var `stateLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`:
        State<Boolean>? =
        null

    /**
     * Returns the sheet's isShowingLoadingAnimation default. Editing it leaves the header's
     * matching parameter default untouched.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isShowingLoadingAnimation\$fun-GenUXEmbeddedModalBottomSheet",
        offset = 5294)
    fun `Boolean$param_isShowingLoadingAnimation$fun_GenUXEmbeddedModalBottomSheet`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`
      }
      val tmp0 =
          `stateLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`
      val state = if (tmp0 == null) {
        val tmp1 =
            liveLiteral("Boolean\$param-isShowingLoadingAnimation" +
                "\$fun-GenUXEmbeddedModalBottomSheet",
                `boolLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`)
        `stateLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet` =
            tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default false for isShowingLoadingAnimation in the -1 GenUXEmbeddedModalBottomSheet. It has
     * a key of its own, distinct from the function without the suffix.
     */
    private var `boolLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`:
        Boolean =
        false

    /**
     * State cache for the -1 variant's isShowingLoadingAnimation default.
     */
    private var `stateLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`:
        State<Boolean>? =
        null

    /**
     * Returns the -1 variant's loading-animation default. Its key ends in -1, so it reads a
     * different State from the accessor above.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isShowingLoadingAnimation\$fun-GenUXEmbeddedModalBottomSheet-1",
        offset = 7900)
    fun `Boolean$param_isShowingLoadingAnimation$fun_GenUXEmbeddedModalBottomSheet_1`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`
      }
      val tmp0 =
          `stateLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`
      val state = if (tmp0 == null) {
        val tmp1 =
            liveLiteral("Boolean\$param-isShowingLoadingAnimation" +
                "\$fun-GenUXEmbeddedModalBottomSheet-1",
                `boolLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`)
        `stateLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet` =
            tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default true for the isShowingTimeStamp parameter of GenUXEmbeddedHeader.
     */
    private var `boolTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`: Boolean =
        true

    /**
     * State cache for GenUXEmbeddedHeader's isShowingTimeStamp default.
     */
    private var `stateTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`:
        State<Boolean>? =
        null

    /**
     * Returns GenUXEmbeddedHeader's isShowingTimeStamp default: true while disabled, or the cached
     * State's value while enabled.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isShowingTimeStamp\$fun-GenUXEmbeddedHeader",
        offset = 9166)
    fun `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedHeader`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`
      }
      val tmp0 = `stateTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`
      val state = if (tmp0 == null) {
        val tmp1 = liveLiteral("Boolean\$param-isShowingTimeStamp\$fun-GenUXEmbeddedHeader",
            `boolTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`)
        `stateTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default true for isShowingTimeStamp in GenUXEmbeddedModalBottomSheet.
     */
    private var `boolTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`:
        Boolean =
        true

    /**
     * State cache for the sheet's isShowingTimeStamp default.
     */
    private var `stateTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`:
        State<Boolean>? =
        null

    /**
     * Returns the sheet's isShowingTimeStamp default. Its State is separate from the header's and
     * from the -1 variant's.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isShowingTimeStamp\$fun-GenUXEmbeddedModalBottomSheet",
        offset = 5247)
    fun `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedModalBottomSheet`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`
      }
      val tmp0 =
          `stateTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`
      val state = if (tmp0 == null) {
        val tmp1 =
            liveLiteral("Boolean\$param-isShowingTimeStamp" +
                "\$fun-GenUXEmbeddedModalBottomSheet",
                `boolTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`)
        `stateTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default true for isShowingTimeStamp in the -1 GenUXEmbeddedModalBottomSheet.
     */
    private var `boolTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`:
        Boolean =
        true

    /**
     * State cache for the -1 variant's isShowingTimeStamp default.
     */
    private var `stateTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`:
        State<Boolean>? =
        null

    /**
     * Returns the -1 variant's isShowingTimeStamp default. Its key carries the -1 suffix, in both
     * the annotation and the liveLiteral call.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isShowingTimeStamp\$fun-GenUXEmbeddedModalBottomSheet-1",
        offset = 7853)
    fun `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedModalBottomSheet_1`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return `boolTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`
      }
      val tmp0 =
          `stateTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`
      val state = if (tmp0 == null) {
        val tmp1 =
            liveLiteral("Boolean\$param-isShowingTimeStamp" +
                "\$fun-GenUXEmbeddedModalBottomSheet-1",
                `boolTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`)
        `stateTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet` = tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    /**
     * Default 2.5 for aspectRatio in the header's if branch. Because aspectRatio is width divided
     * by height, a width of 200 dp gives a height of 80 dp.
     */
    private var `floatAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`:
        Float =
        2.5f

    /**
     * State cache for the aspect-ratio literal, typed Float to match its default.
     */
    private var `stateAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`:
        State<Float>? =
        null

    /**
     * Returns the header's aspect ratio: 2.5 while disabled, otherwise the cached Float State's
     * value. An edit to 2.0 would make a 200 dp wide area 100 dp tall.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-aspectRatio\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 13853)
    fun `Float$arg_0$call_aspectRatio$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Float {
      if (!isLiveLiteralsEnabled) {
        return `floatAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`
      }
      val tmp0 =
          `stateAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`
      val state = if (tmp0 == null) {
        val tmp1 =
            liveLiteral("Float\$arg-0\$call-aspectRatio\$val-tmp0_modifier\$branch" +
                "\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                `floatAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`)
        `stateAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader` =
            tmp1
        tmp1
      } else {
        tmp0
      }
      return state.value
    }

    // Live-literal accessors for GenUXEmbeddedModalBottomSheet.kt. Each accessor returns the
    // compiled default unless live literals are enabled, in which case the value is read from a
    // lazily created State so that it can be edited at runtime.

    private var `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 0

    /**
     * Bottom-end corner size 0. Together with bottomStart at 0, the -1 sheet shape has 8 dp top
     * corners and square bottom corners while nothing is edited.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 0

    /**
     * Caches for the four corner accessors below. Each is null until its accessor first runs with
     * live literals on, and they are seeded from the 8, 8, 0 and 0 defaults.
     */
    private var `State$Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: State<Int>? = null

    private var `State$Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: State<Int>? = null

    private var `State$Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: State<Int>? = null

    private var `State$Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: State<Int>? = null

    /**
     * Caches for the align modifier's top and bottom values in the header, both seeded from 16.
     */
    private var `State$Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: State<Int>? = null

    private var `State$Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: State<Int>? = null

    /**
     * Caches for the divisor and max literals. Each divisor is seeded from 1000, and the hours
     * floor from 1.
     */
    private var `State$Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: State<Int>? = null

    /**
     * Cache for the divisor inside timestampInSecondsToGeneratedText.
     */
    private var `State$Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`: State<Int>? = null

    private var `State$Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: State<Int>? = null

    private var `State$Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: State<Int>? = null

    /**
     * Cache for the hours floor passed to max in timestampInSecondsToGeneratedText.
     */
    private var `State$Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`: State<Int>? = null

    // Int$$$this$call-$get-dp$$val-tmp0_topStart$val-tmp5_shape$fun-GenUXEmbeddedModalBottomSheet-1
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp0_topStart\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1", offset = 8270)
    fun `Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`(): Int {
      // Returns 8 for the top-start corner while disabled. When enabled, the keyed State seeded
      // with 8 supplies the value, so editing it to 12 changes the corner to 12 on the next read.
      if (!isLiveLiteralsEnabled) {
        return `Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
      }
      var state = `State$Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
      if (state == null) {
        // This fetch seeds the State with 8 only when the key has no entry yet.
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp0_topStart\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1",
          `Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`)
        `State$Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1` = state
      }
      return state.value
    }

    // Int$$$this$call-$get-dp$$val-tmp1_topEnd$val-tmp5_shape$fun-GenUXEmbeddedModalBottomSheet-1
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_topEnd\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1", offset = 8297)
    fun `Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`(): Int {
      // Returns the top-end corner size: 8 by default, and edited independently of top-start
      // because it has its own key and cache.
      if (!isLiveLiteralsEnabled) {
        return `Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
      }
      // A null cache here means no enabled call has reached this accessor yet.
      var state = `State$Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_topEnd\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1",
          `Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`)
        `State$Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1` = state
      }
      return state.value
    }

    // Int$$$this$call-$get-dp$$val-tmp2_bottomStart$val-tmp5_shape$fun-GenUXEmbeddedModalBottomSheet-1
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottomStart\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1", offset = 8329)
    fun `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`(): Int {
      // Returns the bottom-start corner size, 0 by default. Editing it to 4 would give that single
      // corner a radius of 4 dp.
      if (!isLiveLiteralsEnabled) {
        return `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
      }
      var state = `State$Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottomStart\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1",
          `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`)
        `State$Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1` = state
      }
      return state.value
    }

    // Int$$$this$call-$get-dp$$val-tmp3_bottomEnd$val-tmp5_shape$fun-GenUXEmbeddedModalBottomSheet-1
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_bottomEnd\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1", offset = 8359)
    fun `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`(): Int {
      // Returns the bottom-end corner size. It starts at 0, like bottom-start, and lives in its
      // own State.
      if (!isLiveLiteralsEnabled) {
        return `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
      }
      var state = `State$Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_bottomEnd\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1",
          `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`)
        `State$Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1` = state
      }
      return state.value
    }

    // Int$$$this$call-$get-dp$$val-tmp6_top$$$this$call-align$val-tmp8_modifier$branch$if-2$else$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp6_top\$\$\$this\$call-align\$val-tmp8_modifier\$branch\$if-2\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 15086)
    fun `Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
      // Returns the top value of the align modifier in the header's if-2 branch: 16 while
      // disabled, otherwise its cached State's value.
      if (!isLiveLiteralsEnabled) {
        return `Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
      }
      var state = `State$Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
      if (state == null) {
        // liveLiteral keeps one State per key. Seeding with 16 therefore has no effect if another
        // read already created the entry.
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp6_top\$\$\$this\$call-align\$val-tmp8_modifier\$branch\$if-2\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
          `Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`)
        `State$Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` = state
      }
      return state.value
    }

    // Int$$$this$call-$get-dp$$val-tmp7_bottom$$$this$call-align$val-tmp8_modifier$branch$if-2$else$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp7_bottom\$\$\$this\$call-align\$val-tmp8_modifier\$branch\$if-2\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 15102)
    fun `Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
      // Returns the matching bottom value, 16 by default. It is read separately from the top
      // value.
      if (!isLiveLiteralsEnabled) {
        return `Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
      }
      var state = `State$Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
      if (state == null) {
        state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp7_bottom\$\$\$this\$call-align\$val-tmp8_modifier\$branch\$if-2\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
          `Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`)
        `State$Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` = state
      }
      return state.value
    }

    // Int$arg-0$call-div$arg-2$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$arg-2\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", offset = 20295)
    fun `Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(): Int {
      // Returns the divisor used for the with-feedback preview's timestamp. With the default 1000,
      // an input of 120,000 becomes 120.
      if (!isLiveLiteralsEnabled) {
        return `Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
      }
      var state = `State$Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
      if (state == null) {
        state = liveLiteral("Int\$arg-0\$call-div\$arg-2\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview",
          `Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`)
        `State$Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview` = state
      }
      return state.value
    }

    // Int$arg-0$call-div$val-currentTimestampInSeconds$fun-timestampInSecondsToGeneratedText
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-currentTimestampInSeconds\$fun-timestampInSecondsToGeneratedText", offset = 15951)
    fun `Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`(): Int {
      // Returns the divisor that timestampInSecondsToGeneratedText uses for
      // currentTimestampInSeconds. With 1000, a value of 5,000 becomes 5.
      if (!isLiveLiteralsEnabled) {
        return `Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`
      }
      var state = `State$Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`
      if (state == null) {
        // The State is seeded with 1000. An edited divisor of 0 would make an integer division
        // throw ArithmeticException.
        state = liveLiteral("Int\$arg-0\$call-div\$val-currentTimestampInSeconds\$fun-timestampInSecondsToGeneratedText",
          `Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`)
        `State$Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText` = state
      }
      return state.value
    }

    // Int$arg-0$call-div$val-tmp1_timestampInSeconds$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-tmp1_timestampInSeconds\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", offset = 21457)
    fun `Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): Int {
      // Returns the divisor for the no-feedback preview's timestamp, 1000 unless edited.
      if (!isLiveLiteralsEnabled) {
        return `Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
      }
      var state = `State$Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
      if (state == null) {
        state = liveLiteral("Int\$arg-0\$call-div\$val-tmp1_timestampInSeconds\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
          `Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`)
        `State$Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview` = state
      }
      return state.value
    }

    // Int$arg-0$call-div$val-tmp3_timestampInSeconds$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedHeaderPreview
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-tmp3_timestampInSeconds\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", offset = 19626)
    fun `Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(): Int {
      // Returns the divisor for GenUXEmbeddedHeaderPreview's timestamp. It shares the value 1000
      // with the other divisors but not their State.
      if (!isLiveLiteralsEnabled) {
        return `Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`
      }
      var state = `State$Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`
      if (state == null) {
        state = liveLiteral("Int\$arg-0\$call-div\$val-tmp3_timestampInSeconds\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview",
          `Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`)
        `State$Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview` = state
      }
      return state.value
    }

    // Int$arg-0$call-max$val-hours$else$when$fun-timestampInSecondsToGeneratedText
    @LiveLiteralInfo(key = "Int\$arg-0\$call-max\$val-hours\$else\$when\$fun-timestampInSecondsToGeneratedText", offset = 16365)
    fun `Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`(): Int {
      // Returns the floor passed to max for hours. With the default 1, an hour count of 0 is
      // reported as 1, and a count of 3 stays 3.
      if (!isLiveLiteralsEnabled) {
        return `Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`
      }
      var state = `State$Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`
      if (state == null) {
        state = liveLiteral("Int\$arg-0\$call-max\$val-hours\$else\$when\$fun-timestampInSecondsToGeneratedText",
          `Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`)
        `State$Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText` = state
      }
      return state.value
    }

    // Literal values of GenUXEmbeddedModalBottomSheet.kt, readable as live literals
    // so they can be changed while the app runs.

    private var `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: Boolean =
        false

    /**
     * Default false for the value given to mutableStateOf inside remember for areOptionsExpanded
     * in GenUXEmbeddedHeader, so the flag starts as false.
     */
    private var `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`: Boolean =
        false

    /**
     * Default false for rememberRipple's first argument in the header's clickable modifier.
     */
    private var `Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Boolean =
        false

    /**
     * Caches for the Boolean accessors below. Each is filled on its accessor's first enabled call
     * and read on every later one.
     */
    private var `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`: State<Boolean>? =
        null

    private var `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: State<Boolean>? =
        null

    private var `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: State<Boolean>? =
        null

    private var `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`: State<Boolean>? =
        null

    /**
     * Cache for the -1 variant's rememberModalBottomSheetState argument, seeded from the true
     * default near the top of the object.
     */
    private var `State$Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`: State<Boolean>? =
        null

    private var `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: State<Boolean>? =
        null

    private var `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: State<Boolean>? =
        null

    /**
     * Default true that the onClick-position lambda of an Option, built inside listOf for options
     * in GenUXEmbeddedModalBottomSheet's if branch, passes to invoke.
     */
    private var `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`: Boolean =
        true

    /**
     * Returns the true that the header clickable's lambda assigns to areOptionsExpanded. Together
     * with the false values from the menu's dismiss and item accessors, the defaults open the menu
     * on click and close it on dismiss or selection.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-5\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 11019,
    )
    fun `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Boolean {
        // Disabled path: returns the true default and leaves the cache unchanged.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        }
        var state =
            `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        if (state == null) {
            // The State is fetched by key and seeded with true only if the key is new.
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-5\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`,
            )
            // The cache is written once here and read directly on later enabled calls.
            `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` =
                state
        }
        return state.value
    }

    /**
     * Returns the Boolean that an Option's third-argument lambda passes to invoke: true while
     * disabled, or the cached State's value while enabled.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$branch\$if\$val-tmp0_options\$fun-GenUXEmbeddedModalBottomSheet",
        offset = 5835,
    )
    fun `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`(): Boolean {
        // When live literals are off, the cache is neither read nor written.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`
        }
        var state =
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$branch\$if\$val-tmp0_options\$fun-GenUXEmbeddedModalBottomSheet",
                `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet`,
            )
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_2$call_$init$$arg_0$call_listOf$branch$if$val_tmp0_options$fun_GenUXEmbeddedModalBottomSheet` =
                state
        }
        return state.value
    }

    /**
     * Returns the value the first Feedback button's lambda passes to invoke. The default true is
     * the opposite of the second button's false.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-CircleIconButton\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
        offset = 17486,
    )
    fun `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`(): Boolean {
        // This guard keeps the default path free of State reads, so no snapshot reads are recorded
        // while live literals are off.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`
        }
        var state =
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-CircleIconButton\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
                `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`,
            )
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback` =
                state
        }
        return state.value
    }

    /**
     * Returns the value the second Feedback button's lambda passes to invoke. It defaults to false
     * and has a separate key ending in CircleIconButton-1.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-CircleIconButton-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
        offset = 17803,
    )
    fun `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`
        }
        var state =
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-CircleIconButton-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
                `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`,
            )
            `State$Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback` =
                state
        }
        return state.value
    }

    /**
     * Returns the initial value given to mutableStateOf for areOptionsExpanded. The default false
     * means the remembered flag begins unset.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-areOptionsExpanded\$delegate\$fun-GenUXEmbeddedHeader",
        offset = 9415,
    )
    fun `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`
        }
        var state =
            `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`
        if (state == null) {
            // The State is seeded with false only if the key is new.
            state = liveLiteral(
                "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-areOptionsExpanded\$delegate\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader`,
            )
            `State$Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_areOptionsExpanded$delegate$fun_GenUXEmbeddedHeader` =
                state
        }
        return state.value
    }

    /**
     * Returns the first argument of rememberModalBottomSheetState in the -1
     * GenUXEmbeddedModalBottomSheet, true unless edited.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-rememberModalBottomSheetState\$val-bottomSheetState\$fun-GenUXEmbeddedModalBottomSheet-1",
        offset = 8024,
    )
    fun `Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`
        }
        var state =
            `State$Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-rememberModalBottomSheetState\$val-bottomSheetState\$fun-GenUXEmbeddedModalBottomSheet-1",
                `Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`,
            )
            `State$Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1` =
                state
        }
        return state.value
    }

    /**
     * Returns rememberRipple's first argument for the header clickable: false while disabled, or
     * the cached State's value while enabled.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-rememberRipple\$arg-1\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 10919,
    )
    fun `Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        }
        var state =
            `State$Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-rememberRipple\$arg-1\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`,
            )
            `State$Boolean$arg_0$call_rememberRipple$arg_1$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` =
                state
        }
        return state.value
    }

    /**
     * Returns the fifth argument passed to GenUXEmbeddedModalBottomSheet by the no-feedback
     * preview, true by default.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
        offset = 23555,
    )
    fun `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
        }
        var state =
            `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
                `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`,
            )
            `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview` =
                state
        }
        return state.value
    }

    /**
     * Returns the fifth argument passed to GenUXEmbeddedModalBottomSheet by the with-feedback
     * preview. It has the same default, true, but its own State.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview",
        offset = 20976,
    )
    fun `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
        }
        var state =
            `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview",
                `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`,
            )
            `State$Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview` =
                state
        }
        return state.value
    }

    // Live-literal accessors for GenUXEmbeddedModalBottomSheet: each returns the literal's default value,
    // or, once live literals are enabled, the current value of its lazily created and cached State.

    private var dpOffsetValue: Int = 0

    /**
     * Default 0 for the PaddingValues passed as contentPadding in CircleIconButton.
     */
    private var contentPaddingValue: Int = 0

    /**
     * State cache for the header Box's weight, typed Float and seeded from weightValue.
     */
    private var weightState: State<Float>? = null

    /**
     * Caches for the border width, content padding, corner radius and three Spacer heights. Each
     * is null until its accessor first runs enabled.
     */
    private var borderStrokeWidthState: State<Int>? = null

    private var contentPaddingState: State<Int>? = null

    private var cornerRadiusState: State<Int>? = null

    private var spacerHeightIfElseIfState: State<Int>? = null

    private var spacerHeightIf1ElseIfState: State<Int>? = null

    private var spacerHeightElseIfState: State<Int>? = null

    /**
     * Default 100 for the RoundedCornerShape size of each GenUXChip in the sheet's else branch.
     * Compose limits each corner to half the shape's shorter side, so a chip 44 dp tall gets 22 dp
     * corners.
     */
    private var cornerRadiusValue: Int = 100

    /**
     * Default weight 1.0 for the Box in the header Row's if branch. As the only weighted child, it
     * takes all the width the unweighted children leave.
     */
    private var weightValue: Float = 1.0f

    /**
     * Default 24 for the Spacer height in the if branch nested inside the header's else-if.
     */
    private var spacerHeightIfElseIfValue: Int = 24

    /**
     * Default 16 for the Spacer height directly inside the else-if.
     */
    private var spacerHeightElseIfValue: Int = 16

    /**
     * Default 16 for the Spacer height in the if-1 branch inside the else-if.
     */
    private var spacerHeightIf1ElseIfValue: Int = 16

    /**
     * Default 1 for the BorderStroke width in CircleIconButton.
     */
    private var borderStrokeWidthValue: Int = 1

    /**
     * Returns the header Box's weight. The value is read through Number and converted with
     * toFloat, which returns a stored Float as it is, for example 1.0.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$arg-0\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 10431)
    fun `Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Float {
        if (!isLiveLiteralsEnabled) {
            return weightValue
        }
        // The cache is read into a local var so that it can be replaced by the fetched State in
        // the null case.
        var state = weightState
        if (state == null) {
            state = liveLiteral(
                "Float\$arg-0\$call-weight\$arg-0\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                weightValue
            )
            weightState = state
        }
        return (state.value as Number).toFloat()
    }

    /**
     * Returns CircleIconButton's border width, 1 by default. Editing it to 2 makes the accessor
     * return 2.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-BorderStroke\$val-tmp2_border\$fun-CircleIconButton", offset = 18348)
    fun `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp2_border$fun_CircleIconButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return borderStrokeWidthValue
        }
        var state = borderStrokeWidthState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-BorderStroke\$val-tmp2_border\$fun-CircleIconButton",
                borderStrokeWidthValue
            )
            borderStrokeWidthState = state
        }
        // The value is read through Number and converted with toInt, which returns an Int such as
        // 1 as it is.
        return (state.value as Number).toInt()
    }

    /**
     * Returns the first DpOffset argument in the header Box, 0 by default. Together with the
     * second-argument default of 8, the unedited offset is 0 on the first axis and 8 on the
     * second.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-DpOffset\$val-tmp6_offset\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 11715)
    fun `Int$$$this$call_$get_dp$$arg_0$call_DpOffset$val_tmp6_offset$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return dpOffsetValue
        }
        var state = dpOffsetState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-DpOffset\$val-tmp6_offset\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                dpOffsetValue
            )
            dpOffsetState = state
        }
        return (state.value as Number).toInt()
    }

    /**
     * Returns CircleIconButton's content padding, 0 by default, so the button's content has no
     * extra inset.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-PaddingValues\$val-tmp4_contentPadding\$fun-CircleIconButton", offset = 18840)
    fun `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$val_tmp4_contentPadding$fun_CircleIconButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return contentPaddingValue
        }
        var state = contentPaddingState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-PaddingValues\$val-tmp4_contentPadding\$fun-CircleIconButton",
                contentPaddingValue
            )
            contentPaddingState = state
        }
        return (state.value as Number).toInt()
    }

    /**
     * Returns each GenUXChip's corner radius, 100 by default. Because of the half-side limit, the
     * visible roundness stays the same once the radius exceeds half the chip's height.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet", offset = 7180)
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_GenUXEmbeddedModalBottomSheet`(): Int {
        if (!isLiveLiteralsEnabled) {
            return cornerRadiusValue
        }
        var state = cornerRadiusState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
                cornerRadiusValue
            )
            cornerRadiusState = state
        }
        return (state.value as Number).toInt()
    }

    /**
     * Returns the defaultMinSize for the header Box's background: 180 while disabled, or the State
     * seeded with 180 while enabled.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-defaultMinSize\$\$\$this\$call-background\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 11513)
    fun `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$$$this$call_background$val_tmp4_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return minSizeBackgroundValue
        }
        var state = minSizeBackgroundState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-defaultMinSize\$\$\$this\$call-background\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                minSizeBackgroundValue
            )
            minSizeBackgroundState = state
        }
        return (state.value as Number).toInt()
    }

    /**
     * Returns the Spacer height in the if branch inside the header's else-if, 24 by default.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 14091)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$branch$if$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return spacerHeightIfElseIfValue
        }
        var state = spacerHeightIfElseIfState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                spacerHeightIfElseIfValue
            )
            spacerHeightIfElseIfState = state
        }
        return (state.value as Number).toInt()
    }

    /**
     * Returns the Spacer height in the if-1 branch inside the else-if, 16 by default. Its State is
     * separate from the 24 dp Spacer's.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$branch\$if-1\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 14702)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$branch$if_1$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return spacerHeightIf1ElseIfValue
        }
        var state = spacerHeightIf1ElseIfState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$branch\$if-1\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                spacerHeightIf1ElseIfValue
            )
            spacerHeightIf1ElseIfState = state
        }
        return (state.value as Number).toInt()
    }

    /**
     * Returns the Spacer height placed directly in the else-if, 16 by default.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 14376)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return spacerHeightElseIfValue
        }
        var state = spacerHeightElseIfState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                spacerHeightElseIfValue
            )
            spacerHeightElseIfState = state
        }
        return (state.value as Number).toInt()
    }


    // Start of properties and methods added to support Live Literals feature. These are generated
    // by the Compose compiler.
    private var State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null

    /**
     * Default 8 for the Spacer height in the header Column.
     */
    private var Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
        8

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 13294
    )
    /**
     * Returns the header Column's Spacer height, 8 by default. The temporary tmp0_group holds
     * either the cached State or the one just fetched, and its value is read once at the end.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group = State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        // A null cache triggers a single keyed fetch. The fetched State is stored so later calls
        // skip this block.
        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        return tmp0_group.value
    }

    private var State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null

    /**
     * Default 24 for the second Spacer's height inside the header's else-if. The key tells it
     * apart from the first Spacer through the Spacer-1 segment.
     */
    private var Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
        24

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer-1\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 14452
    )
    /**
     * Returns the Spacer-1 height in the else-if, 24 by default, using the same
     * fetch-once-and-cache steps.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_1$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer-1\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        return tmp0_group.value
    }

    private var State_Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet: State<Int>? =
        null

    /**
     * Default 44 for heightIn on each GenUXChip in the sheet's else branch.
     */
    private var Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet: Int =
        44

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-heightIn\$arg-0\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
        offset = 6472
    )
    /**
     * Returns the GenUXChip's heightIn value, 44 by default. It is the first argument of heightIn,
     * so an edit to 48 changes that bound to 48 dp.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_heightIn$arg_0$call_GenUXChip$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_GenUXEmbeddedModalBottomSheet`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet

        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-heightIn\$arg-0\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
                            Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet
                    )
            State_Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet =
                    tmp0_group
        }
        return tmp0_group.value
    }

    private var State_Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null

    /**
     * Default 16 for the padding applied after fillMaxWidth and aspectRatio in the header's if
     * branch.
     */
    private var Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
        16

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-fillMaxWidth\$\$\$this\$call-aspectRatio\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 13608
    )
    /**
     * Returns that padding, 16 by default, from its own State once live literals are on.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_fillMaxWidth$$$this$call_aspectRatio$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-fillMaxWidth\$\$\$this\$call-aspectRatio\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            State_Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        return tmp0_group.value
    }

    private var State_Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null

    /**
     * Default 20 for the padding on the header Column after verticalScroll.
     */
    private var Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader: Int =
        20

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-verticalScroll\$arg-0\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 9674
    )
    /**
     * Returns the header Column's padding, 20 by default. If edited to 24, every side that padding
     * applies to grows by 4 dp.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_verticalScroll$arg_0$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader

        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-verticalScroll\$arg-0\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader
                    )
            State_Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        return tmp0_group.value
    }

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 10697
    )
    /**
     * Returns the size of the clickable area in the header Box. It reads the backtick-named
     * default of 24 and stores its State in the underscore-named cache declared near the top.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_size___this_call_clickable_val_tmp0_modifier_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        // The fetched State is seeded with the 24 default only if the key is new.
        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
                    )
            State_Int___this_call__get_dp__arg_0_call_size___this_call_clickable_val_tmp0_modifier_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        return tmp0_group.value
    }

    private var State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null

    /**
     * Default 24 for the size modifier in the header Row.
     */
    private var Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
        24

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 9883
    )
    /**
     * Returns the header Row's size value, 24 by default, kept apart from the 24 dp clickable size
     * by a different key.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        return tmp0_group.value
    }

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-DropdownMenuItem\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-5\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 12750
    )
    /**
     * Returns each DropdownMenuItem's size value. The default 20 comes from the backtick-named
     * field near the top of the object.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_DropdownMenuItem_fun__anonymous__arg_0_call_forEach_fun__anonymous__arg_5_call_DropdownMenu_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-DropdownMenuItem\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-5\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
                    )
            State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_DropdownMenuItem_fun__anonymous__arg_0_call_forEach_fun__anonymous__arg_5_call_DropdownMenu_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        return tmp0_group.value
    }

    // End of properties and methods added to support Live Literals. These are generated by the
    // Compose compiler.

    // Live-literal accessors for the integer values used by the bottom sheet's embedded
    // layout. Each accessor returns the live value when live literals are enabled and the
    // stored default otherwise.

    // Int$$$this$call-$get-dp$$arg-0$call-width$arg-0$call-Spacer$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
    private var Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int = 8

    /**
     * State cache for the first Spacer width in the header Row.
     */
    private var State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader:
        State<Int>? =
        null

    /**
     * Returns the header Row's first Spacer width, 8 by default. When enabled, the elvis operator
     * returns the cached State if there is one. Otherwise liveLiteral fetches it, and also stores
     * it in the cache before value is read.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 10090)
    fun `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`():
        Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                      Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader)
                  .also { State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader = it })
              .value
        } else {
          // Disabled path: the plain default 8, with no State created or read.
          Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }

    // Int$$$this$call-$get-dp$$arg-0$call-width$arg-0$call-Spacer-1$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
    private var Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int = 12

    /**
     * State cache for the second Spacer width, keyed with Spacer-1.
     */
    private var State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader:
        State<Int>? =
        null

    /**
     * Returns the second Spacer width in the header Row, 12 by default. Because also is attached
     * to liveLiteral, the cache is written only when the State was just fetched.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 10292)
    fun `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`():
        Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                      Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader)
                  .also { State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader = it })
              .value
        } else {
          Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }

    // Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp3_modifier$fun-$anonymous$$arg-9$call-OutlinedButton$fun-CircleIconButton
    private var Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton: Int = 16

    /**
     * State cache for the first size argument inside OutlinedButton's content in CircleIconButton.
     */
    private var State_Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton:
        State<Int>? =
        null

    /**
     * Returns the first size argument for CircleIconButton's content, 16 by default. Together with
     * the second argument, also 16, the default content is 16 by 16 dp.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-9\$call-OutlinedButton\$fun-CircleIconButton",
        offset = 19208)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp3_modifier$fun_$anonymous$$arg_9$call_OutlinedButton$fun_CircleIconButton`():
        Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-9\$call-OutlinedButton\$fun-CircleIconButton",
                      Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton)
                  .also { State_Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton = it })
              .value
        } else {
          Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton
        }

    // Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp0_modifier$fun-CircleIconButton
    private var Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton: Int = 36

    /**
     * State cache for CircleIconButton's own size.
     */
    private var State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton:
        State<Int>? =
        null

    /**
     * Returns CircleIconButton's size, 36 by default. An edit to 40 changes the size to 40 dp on
     * the next read, while the 16 dp content stays as it is.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-CircleIconButton",
        offset = 18233)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_CircleIconButton`(): Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-CircleIconButton",
                      Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton)
                  .also { State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton = it })
              .value
        } else {
          Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton
        }

    // Int$$$this$call-$get-dp$$arg-0$call-spacedBy$val-tmp1_verticalArrangement$fun-Feedback
    private var Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback: Int = 16

    /**
     * State cache for the spacedBy value in Feedback's vertical arrangement.
     */
    private var State_Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback:
        State<Int>? =
        null

    /**
     * Returns Feedback's vertical spacing, 16 by default. spacedBy places space only between
     * children, so three children get two gaps, 32 dp in total.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$val-tmp1_verticalArrangement\$fun-Feedback",
        offset = 16929)
    fun `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$val_tmp1_verticalArrangement$fun_Feedback`():
        Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$val-tmp1_verticalArrangement\$fun-Feedback",
                      Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback)
                  .also { State_Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback = it })
              .value
        } else {
          Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback
        }

    // Int$$$this$call-$get-dp$$arg-0$call-spacedBy$arg-1$call-Row$fun-$anonymous$$arg-3$call-Column$fun-Feedback
    private var Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback: Int = 16

    /**
     * State cache for the spacedBy value of the Row inside Feedback.
     */
    private var State_Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback:
        State<Int>? =
        null

    /**
     * Returns the Feedback Row's horizontal spacing, 16 by default. Two buttons in that Row are
     * therefore separated by one 16 dp gap.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$arg-1\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
        offset = 17176)
    fun `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`():
        Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$arg-1\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
                      Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback)
                  .also { State_Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback = it })
              .value
        } else {
          Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback
        }

    // Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-heightIn$arg-0$call-GenUXChip$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-4$call-GenUXEmbeddedModalBottomSheet$fun-GenUXEmbeddedModalBottomSheet
    private var Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet: Int =
        28

    /**
     * State cache for the second padding argument applied after heightIn on each GenUXChip.
     */
    private var State_Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet:
        State<Int>? =
        null

    /**
     * Returns the GenUXChip's second padding argument, 28 by default. It is read separately from
     * the chip's heightIn value of 44.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-heightIn\$arg-0\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
        offset = 6425)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_heightIn$arg_0$call_GenUXChip$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_GenUXEmbeddedModalBottomSheet`():
        Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-heightIn\$arg-0\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
                      Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet)
                  .also { State_Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet = it })
              .value
        } else {
          Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet
        }

    // Int$$$this$call-$get-dp$$arg-1$call-size$val-tmp3_modifier$fun-$anonymous$$arg-9$call-OutlinedButton$fun-CircleIconButton
    private var Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton: Int = 16

    /**
     * State cache for the second size argument inside CircleIconButton's content.
     */
    private var State_Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton:
        State<Int>? =
        null

    /**
     * Returns the second size argument for CircleIconButton's content, 16 by default. It can be
     * edited without changing the first argument.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-9\$call-OutlinedButton\$fun-CircleIconButton",
        offset = 19224)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp3_modifier$fun_$anonymous$$arg_9$call_OutlinedButton$fun_CircleIconButton`():
        Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-9\$call-OutlinedButton\$fun-CircleIconButton",
                      Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton)
                  .also { State_Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton = it })
              .value
        } else {
          Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton
        }

    // Int$$$this$call-$get-dp$$arg-1$call-DpOffset$val-tmp6_offset$fun-$anonymous$$arg-3$call-Box$fun-$anonymous$$arg-3$call-Box$branch$if$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
    private var Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
        8

    /**
     * State cache for the second DpOffset argument in the header Box.
     */
    private var State_Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader:
        State<Int>? =
        null

    /**
     * Returns the second DpOffset argument, 8 by default. It is independent of the first argument,
     * whose default is 0.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-DpOffset\$val-tmp6_offset\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 11721)
    fun `Int$$$this$call_$get_dp$$arg_1$call_DpOffset$val_tmp6_offset$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`():
        Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-DpOffset\$val-tmp6_offset\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                      Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader)
                  .also { State_Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader = it })
              .value
        } else {
          Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }

    // Int$$$this$call-$get-dp$$arg-1$call-Divider$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
    private var Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int = 1

    /**
     * State cache for the Divider's second argument in the header Column.
     */
    private var State_Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader:
        State<Int>? =
        null

    /**
     * Returns the header Divider's second argument, 1 by default.
     */
    @LiveLiteralInfo(
        key =
            "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-Divider\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 13390)
    fun `Int$$$this$call_$get_dp$$arg_1$call_Divider$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`():
        Int =
        if (isLiveLiteralsEnabled) {
          (State_Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
              ?: liveLiteral(
                      "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-Divider\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                      Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader)
                  .also { State_Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader = it })
              .value
        } else {
          Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }

    // Live-literal holder for the GenUX embedded modal bottom sheet.
    // It holds the cached default values and live-literal state for the option labels, header
    // texts and preview strings, and exposes each value through a getter that reads live
    // literals when they are enabled.

    private var maxMinutesDefault: Int = 0

    /**
     * State cache for the minutes floor passed to max in timestampInSecondsToGeneratedText.
     */
    private var maxMinutesState: State<Int>? = null

    /**
     * Default 31 for the multiplier in the first result update of Option.hashCode. The cache below
     * it holds the State once used.
     */
    private var optionHashSeedDefault: Int = 31

    private var optionHashSeedState: State<Int>? = null

    /**
     * Default 31 for the multiplier in the second result update of Option.hashCode.
     */
    private var optionHashSeedAltDefault: Int = 31

    private var optionHashSeedAltState: State<Int>? = null

    /**
     * First piece of Option.toString. Pieces 0, 1, 3, 4, 6, 7 and 9 are literals, and the gaps are
     * the field values, so iconId 7 and text Hi give "Option(iconId=7, text=Hi, onClick=" followed
     * by the lambda's text and ")".
     */
    private var optionPrefixDefault: String = "Option("

    private var optionPrefixState: State<String>? = null

    /**
     * Label placed before the iconId value in Option.toString.
     */
    private var optionIconIdLabelDefault: String = "iconId="

    private var optionIconIdLabelState: State<String>? = null

    /**
     * Separator between the iconId value and the text label.
     */
    private var optionFirstSeparatorDefault: String = ", "

    private var optionFirstSeparatorState: State<String>? = null

    /**
     * Label placed before the text value.
     */
    private var optionTextLabelDefault: String = "text="

    private var optionTextLabelState: State<String>? = null

    /**
     * Separator between the text value and the onClick label.
     */
    private var optionSecondSeparatorDefault: String = ", "

    private var optionSecondSeparatorState: State<String>? = null

    /**
     * Label placed before the onClick value.
     */
    private var optionOnClickLabelDefault: String = "onClick="

    private var optionOnClickLabelState: State<String>? = null

    /**
     * Closing piece appended after the onClick value.
     */
    private var optionSuffixDefault: String = ")"

    private var optionSuffixState: State<String>? = null

    /**
     * Default header title passed as the second argument of GenUXEmbeddedHeader in
     * GenUXEmbeddedHeaderPreview.
     */
    private var headerTitleDefault: String = "Contoso Assistant"

    private var headerTitleState: State<String>? = null

    /**
     * Default text shown by the Text in GenUXEmbeddedHeader's tenth-argument lambda in the header
     * preview.
     */
    private var headerTextContentDefault: String = "Test content"

    private var headerTextContentState: State<String>? = null

    /**
     * Default first argument of GenUXEmbeddedModalBottomSheet in the with-feedback preview.
     */
    private var modalWithFeedbackArg0Default: String = "Contoso Assistant"

    private var modalWithFeedbackArg0State: State<String>? = null

    /**
     * Default first argument of GenUXEmbeddedModalBottomSheet in the no-feedback preview.
     */
    private var modalNoFeedbackArg0Default: String = "Daily Summary"

    private var modalNoFeedbackArg0State: State<String>? = null

    /**
     * State caches for the two preview body texts. Their defaults are the long text fields near
     * the top of the object.
     */
    private var modalNoFeedbackArg3State: State<String>? = null

    private var modalWithFeedbackArg3State: State<String>? = null

    // Int$arg-0$call-max$val-minutes$branch$when$fun-timestampInSecondsToGeneratedText
    @LiveLiteralInfo(key = "Int\$arg-0\$call-max\$val-minutes\$branch\$when\$fun-timestampInSecondsToGeneratedText", offset = 16104)
    public fun `Int$arg_0$call_max$val_minutes$branch$when$fun_timestampInSecondsToGeneratedText`(): Int {
      // Returns the floor passed to max for minutes, 0 by default. For example, max(0, -5) gives 0
      // and max(0, 7) gives 7, so negative minute counts are not reported.
      if (!isLiveLiteralsEnabled) {
        return maxMinutesDefault
      }
      var state = maxMinutesState
      if (state == null) {
        // The State is seeded with 0 only when the key has no entry yet.
        state = liveLiteral("Int\$arg-0\$call-max\$val-minutes\$branch\$when\$fun-timestampInSecondsToGeneratedText", maxMinutesDefault)
        maxMinutesState = state
      }
      return state.value
    }

    // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Option
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Option", offset = -2)
    public fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Option`(): Int {
      // Returns the first hashCode multiplier, 31 by default. With a running result of 7 and a
      // next field hash of 3, the update gives 7 * 31 + 3 = 220.
      if (!isLiveLiteralsEnabled) {
        return optionHashSeedDefault
      }
      var state = optionHashSeedState
      if (state == null) {
        state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Option", optionHashSeedDefault)
        optionHashSeedState = state
      }
      return state.value
    }

    // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Option
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-Option", offset = -2)
    public fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Option`(): Int {
      // Returns the second hashCode multiplier, also 31. For field hashes 1, 2 and 3, the two
      // updates give (1 * 31 + 2) * 31 + 3 = 1026.
      if (!isLiveLiteralsEnabled) {
        return optionHashSeedAltDefault
      }
      var state = optionHashSeedAltState
      if (state == null) {
        state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-Option", optionHashSeedAltDefault)
        optionHashSeedAltState = state
      }
      return state.value
    }

    // String$0$str$fun-toString$class-Option
    @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-Option", offset = -2)
    public fun `String$0$str$fun_toString$class_Option`(): String {
      // Returns the opening piece of Option.toString. Editing it changes only the prefix, and the
      // labels and separators keep their own States.
      if (!isLiveLiteralsEnabled) {
        return optionPrefixDefault
      }
      var state = optionPrefixState
      if (state == null) {
        state = liveLiteral("String\$0\$str\$fun-toString\$class-Option", optionPrefixDefault)
        optionPrefixState = state
      }
      return state.value
    }

    // String$1$str$fun-toString$class-Option
    @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-Option", offset = -2)
    public fun `String$1$str$fun_toString$class_Option`(): String {
      // Returns the label placed before iconId in Option.toString.
      if (!isLiveLiteralsEnabled) {
        return optionIconIdLabelDefault
      }
      var state = optionIconIdLabelState
      if (state == null) {
        state = liveLiteral("String\$1\$str\$fun-toString\$class-Option", optionIconIdLabelDefault)
        optionIconIdLabelState = state
      }
      return state.value
    }

    // String$3$str$fun-toString$class-Option
    @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-Option", offset = -2)
    public fun `String$3$str$fun_toString$class_Option`(): String {
      // Returns the first ", " separator. The second separator has a separate key and State, even
      // though its default is equal.
      if (!isLiveLiteralsEnabled) {
        return optionFirstSeparatorDefault
      }
      var state = optionFirstSeparatorState
      if (state == null) {
        state = liveLiteral("String\$3\$str\$fun-toString\$class-Option", optionFirstSeparatorDefault)
        optionFirstSeparatorState = state
      }
      return state.value
    }

    // String$4$str$fun-toString$class-Option
    @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-Option", offset = -2)
    public fun `String$4$str$fun_toString$class_Option`(): String {
      // Returns the label placed before text in Option.toString.
      if (!isLiveLiteralsEnabled) {
        return optionTextLabelDefault
      }
      var state = optionTextLabelState
      if (state == null) {
        state = liveLiteral("String\$4\$str\$fun-toString\$class-Option", optionTextLabelDefault)
        optionTextLabelState = state
      }
      return state.value
    }

    // String$6$str$fun-toString$class-Option
    @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-Option", offset = -2)
    public fun `String$6$str$fun_toString$class_Option`(): String {
      // Returns the second ", " separator, placed between text and the onClick label.
      if (!isLiveLiteralsEnabled) {
        return optionSecondSeparatorDefault
      }
      var state = optionSecondSeparatorState
      if (state == null) {
        state = liveLiteral("String\$6\$str\$fun-toString\$class-Option", optionSecondSeparatorDefault)
        optionSecondSeparatorState = state
      }
      return state.value
    }

    // String$7$str$fun-toString$class-Option
    @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-Option", offset = -2)
    public fun `String$7$str$fun_toString$class_Option`(): String {
      // Returns the label placed before onClick.
      if (!isLiveLiteralsEnabled) {
        return optionOnClickLabelDefault
      }
      var state = optionOnClickLabelState
      if (state == null) {
        state = liveLiteral("String\$7\$str\$fun-toString\$class-Option", optionOnClickLabelDefault)
        optionOnClickLabelState = state
      }
      return state.value
    }

    // String$9$str$fun-toString$class-Option
    @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-Option", offset = -2)
    public fun `String$9$str$fun_toString$class_Option`(): String {
      // Returns the closing piece of Option.toString. Editing it to "]" would end every Option
      // string with "]".
      if (!isLiveLiteralsEnabled) {
        return optionSuffixDefault
      }
      var state = optionSuffixState
      if (state == null) {
        state = liveLiteral("String\$9\$str\$fun-toString\$class-Option", optionSuffixDefault)
        optionSuffixState = state
      }
      return state.value
    }

    // String$arg-0$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview
    @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", offset = 21273)
    public fun `String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): String {
      // Returns the no-feedback preview's first sheet argument: its default while disabled, or the
      // State seeded from it while enabled.
      if (!isLiveLiteralsEnabled) {
        return modalNoFeedbackArg0Default
      }
      var state = modalNoFeedbackArg0State
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", modalNoFeedbackArg0Default)
        modalNoFeedbackArg0State = state
      }
      return state.value
    }

    // String$arg-0$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview
    @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", offset = 20144)
    public fun `String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(): String {
      // Returns the with-feedback preview's first sheet argument, with its own State separate from
      // the no-feedback preview's.
      if (!isLiveLiteralsEnabled) {
        return modalWithFeedbackArg0Default
      }
      var state = modalWithFeedbackArg0State
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", modalWithFeedbackArg0Default)
        modalWithFeedbackArg0State = state
      }
      return state.value
    }

    // String$arg-0$call-Text$fun-$anonymous$$arg-9$call-GenUXEmbeddedHeader$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedHeaderPreview
    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-9\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", offset = 19706)
    public fun `String$arg_0$call_Text$fun_$anonymous$$arg_9$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(): String {
      // Returns the text shown inside the header preview's content lambda.
      if (!isLiveLiteralsEnabled) {
        return headerTextContentDefault
      }
      var state = headerTextContentState
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-9\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", headerTextContentDefault)
        headerTextContentState = state
      }
      return state.value
    }

    // String$arg-1$call-GenUXEmbeddedHeader$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedHeaderPreview
    @LiveLiteralInfo(key = "String\$arg-1\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", offset = 19454)
    public fun `String$arg_1$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(): String {
      // Returns the header preview's title argument, read from headerTitleDefault or from its
      // State.
      if (!isLiveLiteralsEnabled) {
        return headerTitleDefault
      }
      var state = headerTitleState
      if (state == null) {
        state = liveLiteral("String\$arg-1\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", headerTitleDefault)
        headerTitleState = state
      }
      return state.value
    }

    // String$arg-3$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview
    @LiveLiteralInfo(key = "String\$arg-3\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", offset = 21486)
    public fun `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): String {
      // Returns the no-feedback preview body. Both the disabled path and the State seed use the
      // long text field near the top of the object.
      if (!isLiveLiteralsEnabled) {
        return `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
      }
      var state = modalNoFeedbackArg3State
      if (state == null) {
        state = liveLiteral("String\$arg-3\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`)
        modalNoFeedbackArg3State = state
      }
      return state.value
    }

    // String$arg-3$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview
    @LiveLiteralInfo(key = "String\$arg-3\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", offset = 20324)
    public fun `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(): String {
      // Returns the with-feedback preview body. Its default is the long text field near the top,
      // and its State is cached in modalWithFeedbackArg3State.
      if (!isLiveLiteralsEnabled) {
        return `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
      }
      var state = modalWithFeedbackArg3State
      if (state == null) {
        state = liveLiteral("String\$arg-3\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`)
        modalWithFeedbackArg3State = state
      }
      return state.value
    }
}
