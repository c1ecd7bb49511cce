package com.intuit.genuxui.graphsandcharts

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Editable literals of GenUXSegmentedPieRing.kt. Each accessor returns its default value unless
 * live literals are enabled, in which case the value is read from a lazily created [State].
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/GenUXSegmentedPieRing.kt")
object `LiveLiterals$GenUXSegmentedPieRingKt` {
    /**
     * The field stays null until live literals are first read while enabled; once set, it is
     * reused for every later read, so the key is registered with liveLiteral only once per
     * accessor.
     */
    private var stateFloatFillMaxWidthAspectRatio: State<Float>? = null
    /**
     * This is the value the accessor returns whenever live literals are off, and the initial value
     * handed to liveLiteral when its State is first created, so both paths start from the same
     * number.
     */
    private var defaultFloatFillMaxWidthAspectRatio: Float = 0.5f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-fillMaxWidth\$\$\$this\$call-aspectRatio\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2240)
    fun `Float$arg_0$call_fillMaxWidth$$$this$call_aspectRatio$$$this$call_align$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Float {
        // When live literals are off, this returns before touching the State field, so no State is
        // ever created and the cost is one flag check.
        if (!isLiveLiteralsEnabled) {
            return defaultFloatFillMaxWidthAspectRatio
        }
        // The field is read into a local once so the null check and the later value read both use
        // the same reference.
        val cached = stateFloatFillMaxWidthAspectRatio
        val finalValue = if (cached == null) {
            // The key string passed here must match the key in the LiveLiteralInfo annotation
            // above character for character; if they differ, edits aimed at that key would not
            // reach this State.
            val created = liveLiteral(
                "Float\$arg-0\$call-fillMaxWidth\$\$\$this\$call-aspectRatio\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultFloatFillMaxWidthAspectRatio
            )
            // Caching the State keeps one State per key, so every caller reads the same edited
            // value rather than each creating a fresh one at the default.
            stateFloatFillMaxWidthAspectRatio = created
            created
        } else {
            cached
        }
        // The value is read through the State on every call instead of being copied out once, so
        // an edited value reaches the next caller.
        return finalValue.value
    }

    /**
     * The aspect ratio starts at 1f, which with the default of 0.5f above differs from it, so the
     * two Float accessors must keep their own fields and keys.
     */
    private var stateFloatAspectRatio: State<Float>? = null
    /**
     * A ratio of 1f is a square box, so the ring's height matches its width.
     */
    private var defaultFloatAspectRatio: Float = 1f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-aspectRatio\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2275)
    fun `Float$arg_0$call_aspectRatio$$$this$call_align$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Float {
        // Same early return as the first accessor: disabled live literals never allocate a State.
        if (!isLiveLiteralsEnabled) {
            return defaultFloatAspectRatio
        }
        val cached = stateFloatAspectRatio
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Float\$arg-0\$call-aspectRatio\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultFloatAspectRatio
            )
            stateFloatAspectRatio = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * Each Boolean literal has its own State field even where the default repeats, because each is
     * tied to a distinct key and may be edited on its own.
     */
    private var stateBooleanDrawValues: State<Boolean>? = null
    private var defaultBooleanDrawValues: Boolean = false

    /**
     * The offset differs from the setEnabled entries even though all sit in the same chart setup
     * lambda, which is what keeps these literals apart.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawValues\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3189)
    fun `Boolean$arg_0$call_setDrawValues$fun_$anonymous$$arg_0$call_apply$arg_0$call_setData$fun_$anonymous$$arg_2$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultBooleanDrawValues
        }
        val cached = stateBooleanDrawValues
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setDrawValues\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultBooleanDrawValues
            )
            stateBooleanDrawValues = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    private var stateBooleanUsePercentValues: State<Boolean>? = null
    /**
     * Unlike the other Boolean defaults here, which are false, this one starts as true.
     */
    private var defaultBooleanUsePercentValues: Boolean = true

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setUsePercentValues\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2693)
    fun `Boolean$arg_0$call_setUsePercentValues$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultBooleanUsePercentValues
        }
        val cached = stateBooleanUsePercentValues
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setUsePercentValues\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultBooleanUsePercentValues
            )
            stateBooleanUsePercentValues = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * As with the other accessors, the State field stays null until the first read made while live
     * literals are enabled.
     */
    private var stateFloatHoleRadius: State<Float>? = null
    /**
     * The hole radius default is 75f.
     */
    private var defaultFloatHoleRadius: Float = 75f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-setHoleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2645)
    fun `Float$arg_0$call_setHoleRadius$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Float {
        if (!isLiveLiteralsEnabled) {
            return defaultFloatHoleRadius
        }
        val cached = stateFloatHoleRadius
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Float\$arg-0\$call-setHoleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultFloatHoleRadius
            )
            stateFloatHoleRadius = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * The data set label literal is the empty string, and is passed as the second constructor
     * argument to the pie data set.
     */
    private var stateStringInitPieDataSet: State<String>? = null
    private var defaultStringInitPieDataSet: String = ""

    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$val-pieDataSet\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2972)
    fun `String$arg_1$call_$init$$$$this$call_apply$val_pieDataSet$fun_$anonymous$$arg_2$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultStringInitPieDataSet
        }
        val cached = stateStringInitPieDataSet
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "String\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$val-pieDataSet\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultStringInitPieDataSet
            )
            stateStringInitPieDataSet = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * The slice space default is 1f.
     */
    private var stateFloatSliceSpace: State<Float>? = null
    private var defaultFloatSliceSpace: Float = 1f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-setSliceSpace\$fun-\$anonymous\$\$arg-0\$call-apply\$val-pieDataSet\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3064)
    fun `Float$arg_0$call_setSliceSpace$fun_$anonymous$$arg_0$call_apply$val_pieDataSet$fun_$anonymous$$arg_2$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Float {
        if (!isLiveLiteralsEnabled) {
            return defaultFloatSliceSpace
        }
        val cached = stateFloatSliceSpace
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Float\$arg-0\$call-setSliceSpace\$fun-\$anonymous\$\$arg-0\$call-apply\$val-pieDataSet\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultFloatSliceSpace
            )
            stateFloatSliceSpace = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * The value is an Int that the caller turns into dp, so this is 16 and not 16.dp; with it the
     * spacer is 16 dp high.
     */
    private var stateIntDpHeightSpacer: State<Int>? = null
    private var defaultIntDpHeightSpacer: Int = 16

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3303)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpHeightSpacer
        }
        val cached = stateIntDpHeightSpacer
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultIntDpHeightSpacer
            )
            stateIntDpHeightSpacer = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * This spacer and the Spacer-1 entry below both default to 10, yet they keep separate keys, so
     * editing one does not change the other.
     */
    private var stateIntDpHeightSpacerForEach: State<Int>? = null
    private var defaultIntDpHeightSpacerForEach: Int = 10

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3406)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpHeightSpacerForEach
        }
        val cached = stateIntDpHeightSpacerForEach
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultIntDpHeightSpacerForEach
            )
            stateIntDpHeightSpacerForEach = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * The "-1" suffix in the key tells this second Spacer in the same forEachIndexed lambda apart
     * from the first; renaming it would join both to one State.
     */
    private var stateIntDpHeightSpacer1ForEach: State<Int>? = null
    private var defaultIntDpHeightSpacer1ForEach: Int = 10

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer-1\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3507)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_1$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpHeightSpacer1ForEach
        }
        val cached = stateIntDpHeightSpacer1ForEach
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer-1\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultIntDpHeightSpacer1ForEach
            )
            stateIntDpHeightSpacer1ForEach = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * A height of 1 dp inside an if branch of the loop; the branch decides whether the Box is
     * drawn at all, this literal only sizes it.
     */
    private var stateIntDpHeightFillMaxWidth: State<Int>? = null
    private var defaultIntDpHeightFillMaxWidth: Int = 1

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3858)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$$$this$call_fillMaxWidth$arg_0$call_Box$branch$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpHeightFillMaxWidth
        }
        val cached = stateIntDpHeightFillMaxWidth
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultIntDpHeightFillMaxWidth
            )
            stateIntDpHeightFillMaxWidth = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * A weight of 1f gives this item all leftover space in its Row, after the items with fixed
     * size are measured.
     */
    private var stateFloatWeight: State<Float>? = null
    private var defaultFloatWeight: Float = 1f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$\$\$this\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem", offset = 4431)
    fun `Float$arg_0$call_weight$$$this$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Row$fun_PieChartLegendItem`(): Float {
        if (!isLiveLiteralsEnabled) {
            return defaultFloatWeight
        }
        val cached = stateFloatWeight
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Float\$arg-0\$call-weight\$\$\$this\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem",
                defaultFloatWeight
            )
            stateFloatWeight = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * Padding default 10, turned into dp by the caller.
     */
    private var stateIntDpPadding: State<Int>? = null
    private var defaultIntDpPadding: Int = 10

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem", offset = 4472)
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Row$fun_PieChartLegendItem`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpPadding
        }
        val cached = stateIntDpPadding
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem",
                defaultIntDpPadding
            )
            stateIntDpPadding = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * The legend marker size is 12, used as a dp value by the caller.
     */
    private var stateIntDpSize: State<Int>? = null
    private var defaultIntDpSize: Int = 12

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem", offset = 4246)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row$fun_PieChartLegendItem`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpSize
        }
        val cached = stateIntDpSize
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem",
                defaultIntDpSize
            )
            stateIntDpSize = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * This literal and the Double below belong to PreviewLegendItem, not the ring itself, so they
     * only affect the preview item.
     */
    private var stateStringSetTitle: State<String>? = null
    private var defaultStringSetTitle: String = "Overdue"

    @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$arg-0\$call-PieChartLegendItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewLegendItem", offset = 4924)
    fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$arg_0$call_PieChartLegendItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewLegendItem`(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultStringSetTitle
        }
        val cached = stateStringSetTitle
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$arg-0\$call-PieChartLegendItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewLegendItem",
                defaultStringSetTitle
            )
            stateStringSetTitle = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    private var stateDoubleSetValue: State<Double>? = null
    /**
     * Preview value 200.0, stored as a Double to match the value setter its key names.
     */
    private var defaultDoubleSetValue: Double = 200.0

    @LiveLiteralInfo(key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$arg-0\$call-PieChartLegendItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewLegendItem", offset = 5006)
    fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$arg_0$call_PieChartLegendItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewLegendItem`(): Double {
        if (!isLiveLiteralsEnabled) {
            return defaultDoubleSetValue
        }
        val cached = stateDoubleSetValue
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$arg-0\$call-PieChartLegendItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewLegendItem",
                defaultDoubleSetValue
            )
            stateDoubleSetValue = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * The key of this setEnabled call and the next one differ only in the "-1" suffix; both
     * default to false but they are separate States.
     */
    private var stateBooleanEnabled: State<Boolean>? = null
    private var defaultBooleanEnabled: Boolean = false

    /**
     * Offsets 2553 and 2602 are each unique in this file; keys and offsets together keep the two
     * setEnabled literals apart.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2553)
    fun `Boolean$arg_0$call_setEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultBooleanEnabled
        }
        val cached = stateBooleanEnabled
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultBooleanEnabled
            )
            stateBooleanEnabled = created
            created
        } else {
            cached
        }
        return finalValue.value
    }

    /**
     * Second setEnabled literal; it keeps its own field so that changing it leaves the first one
     * alone.
     */
    private var stateBooleanEnabled1: State<Boolean>? = null
    private var defaultBooleanEnabled1: Boolean = false

    /**
     * The "-1" in both the key and the function name must stay in step with the string passed to
     * liveLiteral below.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2602)
    fun `Boolean$arg_0$call_setEnabled_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return defaultBooleanEnabled1
        }
        val cached = stateBooleanEnabled1
        val finalValue = if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultBooleanEnabled1
            )
            stateBooleanEnabled1 = created
            created
        } else {
            cached
        }
        return finalValue.value
    }
}
