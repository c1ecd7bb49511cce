package com.intuit.smartdocs.widgets.review.model

import android.os.Parcelable
import com.intuit.fdp.android.documentservice.BaseResponse
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

// Raw data values are written with Parcel.writeValue.
@Parcelize
data class ProcessedExtractedData(
    val extractedData: MutableList<DocumentExtractionFieldData> = ArrayList(),
    var rawData: HashMap<String, @RawValue Any?>? = null
) : BaseResponse(), Parcelable
