package com.intuit.fdp.android.documentservice.model.sortrequest

import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * model class to add sort params (sort attribute and order) as a data class
 *
 * @property order represent the sort order
 * @property unmappedType String specific to sort params
 */
@Keep
@Stable
data class SortParam(
    @SerializedName("order") val order: SortOrderType = SortOrderType.ASC,
    @SerializedName("unmapped_type") val unmappedType: String = SORT_PARAM_UNMAPPED_VALUE
)
