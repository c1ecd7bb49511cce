package com.intuit.fdp.android.documentservice.model.sortrequest

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * This enumerated class represents the sort order / direction type for sorting documents list
 * It has the displayName property declared as string
 * @property displayName  represents string value referring to the order for sorting documents
 *
 */
@Keep
@Parcelize
enum class SortOrderType(val displayName: String) : Parcelable {
    /**
     * The displayName values are lowercase "asc" and "desc"; SortParam serializes the enum itself
     * as "order", so Gson writes the constant name unless that is changed.
     */
    ASC("asc"), DESC("desc");
}
