/*
 * Parcelable PII descriptor whose type, when not given, is looked up from shortName and may be
 * null.
 */
package com.intuit.triton.securesend.model

import android.os.Parcelable
import com.intuit.triton.securesend.PiiType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PiiMetaData(
    val id: String,
    val name: String,
    val shortName: String,
    val type: PiiType? = PiiType.getEnumFromInfo(shortName)
) : Parcelable
