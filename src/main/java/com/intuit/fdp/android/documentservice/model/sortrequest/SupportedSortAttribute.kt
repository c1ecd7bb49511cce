package com.intuit.fdp.android.documentservice.model.sortrequest

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * This enumerated class represents supported sort attributes
 * It has attributeName property declared as string
 *
 * @property attributeName  string value referring to names of supported sort attributes as key names
 * for querying in datastore
 *
 */
@Suppress("MagicNumber")
@Keep
@Parcelize
enum class SupportedSortAttribute(val attributeName: String) : Parcelable {
    /**
     * Text fields sort on their ".keyword" subfield, matching SORT_PARAM_UNMAPPED_VALUE "keyword";
     * UPLOAD_DATE has no such suffix. Renaming a key changes the attribute the datastore is
     * queried by, and DOCUMENT_NAME is SortOption's default.
     */
    DOCUMENT_NAME(attributeName = "commonAttributes.name.keyword"),
    DOCUMENT_TYPE(attributeName = "commonAttributes.documentType.keyword"),
    TAX_YEAR(attributeName = "commonAttributes.taxYear.keyword"),
    UPLOAD_DATE(attributeName = "systemAttributes.userCreateDate");
}
