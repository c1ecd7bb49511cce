/*
 * Holds one chart entry's numeric value, its display text, an optional title and a color int, and
 * assembles it through a mutable Builder whose build call turns the staged fields into an
 * immutable item. Outside this module the constructor cannot be reached, so items come from the
 * Builder or from the lambda-taking factory function at the end. That function applies the lambda
 * to a fresh Builder and then builds it. Equality and hashing cover all four fields.
 */
package com.intuit.genuxui.graphsandcharts.data

import android.graphics.Color
import java.util.Objects

/**
 * This class represents generic data to display in a chart
 */
class GenUXChartItem internal constructor(
    //================================================================================
    // Properties
    //================================================================================

    val value: Double,
    val displayValue: String = value.toString(),
    val title: String? = null,
    val color: Int,
) {
    //================================================================================
    // Methods
    //================================================================================

    override fun toString(): String =
        `LiveLiterals$GenUXChartItemKt`.`String$0$str$fun_toString$class_GenUXChartItem`() + value +
            `LiveLiterals$GenUXChartItemKt`.`String$2$str$fun_toString$class_GenUXChartItem`() + displayValue +
            `LiveLiterals$GenUXChartItemKt`.`String$4$str$fun_toString$class_GenUXChartItem`() + title +
            `LiveLiterals$GenUXChartItemKt`.`String$6$str$fun_toString$class_GenUXChartItem`() + color +
            `LiveLiterals$GenUXChartItemKt`.`String$8$str$fun_toString$class_GenUXChartItem`()

    override fun equals(other: Any?): Boolean {
        // Doubles are compared with compareTo, so two items whose values differ only in the last bit are
        // unequal, and the display text and title must also match exactly.
        return other is GenUXChartItem && value.compareTo(other.value) == 0 && displayValue == other.displayValue &&
            title == other.title && color == other.color
    }

    /**
     * Objects.hash boxes value as a Double, whose hash agrees with compareTo-based equality, so
     * equal items land in the same bucket, including two items whose values are both NaN.
     */
    override fun hashCode(): Int {
        return Objects.hash(value, displayValue, title, color)
    }

    class Builder() {

        //================================================================================
        // Properties
        //================================================================================

        var value = 0.0
        /**
         * Null means no text was chosen, and build then substitutes value.toString(); for example,
         * value 2.5 with no display text shows as "2.5".
         */
        var displayValue: String? = null
        var title: String? = null
        /**
         * Defaults to opaque white when setColor is never called.
         */
        var color = Color.WHITE

        //================================================================================
        // Methods
        //================================================================================

        fun setValue(value: Double): Builder {
            // Each setter returns this same Builder so calls can be chained, and a later call to a
            // setter overwrites the earlier one.
            return apply {
                this.value = value
            }
        }

        fun setDisplayValue(displayValue: String): Builder {
            return apply {
                this.displayValue = displayValue
            }
        }

        fun setTitle(title: String?): Builder {
            return apply {
                this.title = title
            }
        }

        fun setColor(color: Int): Builder {
            return apply {
                this.color = color
            }
        }

        /**
         * Reads the fields at call time, so the same Builder can be changed and built again to get
         * another item without altering the first.
         */
        fun build(): GenUXChartItem {
            return GenUXChartItem(
                value = value,
                displayValue = displayValue ?: value.toString(),
                title = title,
                color = color
            )
        }
    }
}

/**
 * Lets callers write GenUXChartItem { value = 4.0; color = Color.RED }, setting Builder properties
 * directly inside the lambda before build runs.
 */
inline fun GenUXChartItem(initializer: GenUXChartItem.Builder.() -> Unit): GenUXChartItem =
    GenUXChartItem.Builder().apply(initializer).build()
