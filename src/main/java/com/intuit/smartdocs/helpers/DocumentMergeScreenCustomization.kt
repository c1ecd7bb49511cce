/*
 * Merge screen settings; pageSizes defaults to every SupportedFileSizes constant in declaration
 * order.
 */
package com.intuit.smartdocs.helpers

import android.os.Parcelable
import com.intuit.smartdocs.enums.SupportedFileSizes
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentMergeScreenCustomization(
    var pageSizes: List<SupportedFileSizes> = SupportedFileSizes.values().asList()
) : Parcelable
