/*
 * Input for CGDSChip.populate: the optional header and label views, whether the chip is closeable,
 * and the click callback.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.chip

import android.view.View

class ChipData(
    val header: View? = null,
    val label: View? = null,
    val isCloseable: Boolean = true,
    val onClick: () -> Unit = {},
) {
    // onClick is left out of both equality and the hash, so two instances that differ only in
    // callback count as equal.
    override fun equals(other: Any?) =
        other is ChipData && this.header == other.header && this.label == other.label && this.isCloseable == other.isCloseable

    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + isCloseable.hashCode()
        return result
    }
}
