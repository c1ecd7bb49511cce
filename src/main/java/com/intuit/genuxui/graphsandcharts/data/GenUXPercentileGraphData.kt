/*
 * Describes how a percentile bar graph is drawn: the percentile, colors for the ranges below and
 * above it, a highlight color, a label prefix with its own color, and a dashed line color.
 * Instances are made only through the nested Builder, since the constructor is private. The
 * Builder stages each setting in a mutable field, and build copies all of them into the immutable
 * object. The inline factory at the end creates a Builder, runs the caller's lambda on it and
 * builds. All seven fields take part in equals and hashCode.
 */
package com.intuit.genuxui.graphsandcharts.data

import android.graphics.Color
import androidx.annotation.ColorInt
import java.util.Objects

/**
 * This class represents generic data needed to display a percentile bar graph
 */
class GenUXPercentileGraphData private constructor(
    //================================================================================
    // Properties
    //================================================================================

    val percentile: Int,
    val lowerRangeColor: Int,
    val higherRangeColor: Int,
    val highlightColor: Int,
    val labelPrefix: String,
    val labelPrefixColor: Int,
    val dashedLineColor: Int
) {

    //================================================================================
    // Methods
    //================================================================================

    override fun toString(): String =
        `LiveLiterals$GenUXPercentileGraphDataKt`.`String$0$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`() + percentile +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$2$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`() +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$0$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`() + lowerRangeColor +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$2$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`() + higherRangeColor +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$4$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`() +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$0$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`() + highlightColor +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$2$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`() + labelPrefix +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$4$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`() +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$0$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`() + labelPrefixColor +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$2$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`() + dashedLineColor +
            `LiveLiterals$GenUXPercentileGraphDataKt`.`String$4$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`()

    /**
     * Two objects are equal only when all seven fields match. Colors are compared as raw ARGB
     * ints, so the same hue at a different alpha is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is GenUXPercentileGraphData && percentile == other.percentile &&
            lowerRangeColor == other.lowerRangeColor &&
            higherRangeColor == other.higherRangeColor &&
            highlightColor == other.highlightColor &&
            labelPrefix == other.labelPrefix &&
            labelPrefixColor == other.labelPrefixColor &&
            dashedLineColor == other.dashedLineColor
    }

    /**
     * Hashes the same seven fields that equals compares, in a fixed order, so equal objects always
     * produce the same hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            percentile,
            lowerRangeColor,
            higherRangeColor,
            highlightColor,
            labelPrefix,
            labelPrefixColor,
            dashedLineColor
        )
    }

    /**
     * Every field starts with a default, so build can be called without any setter and yields
     * percentile 0, an empty prefix and all colors white.
     */
    class Builder() {

        //================================================================================
        // Properties
        //================================================================================

        var percentile = 0
        var lowerRangeColor = Color.WHITE
        var higherRangeColor = Color.WHITE
        var highlightColor = Color.WHITE
        /**
         * Empty by default rather than null, so labelPrefix in the built object is never null.
         */
        var labelPrefix = ""
        var labelPrefixColor = Color.WHITE
        var dashedLineColor = Color.WHITE

        //================================================================================
        // Methods
        //================================================================================

        fun setPercentile(percentile: Int): Builder {
            // The percentile is stored as given and nothing here clamps it to 0..100, so a value
            // such as 150 reaches the built object unchanged.
            return apply {
                this.percentile = percentile
            }
        }

        fun setLowerRangeColor(@ColorInt lowerRangeColor: Int): Builder {
            return apply {
                this.lowerRangeColor = lowerRangeColor
            }
        }

        fun setHigherRangeColor(@ColorInt higherRangeColor: Int): Builder {
            return apply {
                this.higherRangeColor = higherRangeColor
            }
        }

        fun setHighlightColor(@ColorInt highlightColor: Int): Builder {
            return apply {
                this.highlightColor = highlightColor
            }
        }

        /**
         * The prefix text is stored verbatim; its color comes separately from setLabelPrefixColor.
         */
        fun setLabelPrefix(labelPrefix: String): Builder {
            return apply {
                this.labelPrefix = labelPrefix
            }
        }

        fun setLabelPrefixColor(@ColorInt labelPrefixColor: Int): Builder {
            return apply {
                this.labelPrefixColor = labelPrefixColor
            }
        }

        fun setDashedLineColor(@ColorInt dashedLineColor: Int): Builder {
            return apply {
                this.dashedLineColor = dashedLineColor
            }
        }

        /**
         * Named arguments bind each staged field to its constructor parameter, so reordering the
         * constructor's parameters cannot swap two colors here.
         */
        fun build(): GenUXPercentileGraphData {
            return GenUXPercentileGraphData(
                percentile = percentile,
                lowerRangeColor = lowerRangeColor,
                higherRangeColor = higherRangeColor,
                highlightColor = highlightColor,
                labelPrefix = labelPrefix,
                labelPrefixColor = labelPrefixColor,
                dashedLineColor = dashedLineColor
            )
        }
    }
}

/**
 * Offers the Builder chain in lambda form: GenUXPercentileGraphData { percentile = 75;
 * highlightColor = Color.BLUE } sets Builder properties and returns the built object.
 */
inline fun GenUXPercentileGraphData(initializer: GenUXPercentileGraphData.Builder.() -> Unit): GenUXPercentileGraphData =
    GenUXPercentileGraphData.Builder().apply(initializer).build()
