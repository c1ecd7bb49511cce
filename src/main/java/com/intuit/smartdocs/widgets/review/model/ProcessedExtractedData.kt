package com.intuit.smartdocs.widgets.review.model

import android.os.Parcelable
import com.intuit.fdp.android.documentservice.BaseResponse
import kotlinx.parcelize.Parcelize

// Raw data values are written with Parcel.writeValue.
@Parcelize
data class ProcessedExtractedData(
    val extractedData: List<DocumentExtractionFieldData> = ArrayList(),
    var rawData: HashMap<String, Any?>? = null
) : BaseResponse(), Parcelable
