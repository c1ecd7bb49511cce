package com.intuit.fdp.android.documentservice.model.sortrequest

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

/**
 * model class to add sort attribute and order as a data class
 *
 * @property attribute represent the sort attribute like Document Name/ document type etc
 * @property direction represents the sort order direction like asc or desc
 */
@Keep
@Stable
@Parcelize
data class SortOption(
    val attribute: SupportedSortAttribute = SupportedSortAttribute.DOCUMENT_NAME,
    val direction: SortOrderType = SortOrderType.ASC
) : Parcelable
