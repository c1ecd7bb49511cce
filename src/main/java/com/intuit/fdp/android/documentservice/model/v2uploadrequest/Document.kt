package com.intuit.fdp.android.documentservice.model.v2uploadrequest

import android.os.Parcelable
import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.essearchresponse.CommonAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.SemanticData
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document
/*
 * Required
 */
    (
    var commonAttributes: CommonAttributes = CommonAttributes(),
    var semanticData: SemanticData? = null
) :
    Parcelable {
    /**
     * This function creates a deep copy of the v2uploadrequest.
     * As a precondition, all objects must be serializable. This is handles by ensuring properties are data classes.
     *  */
    fun deepCopy(): Document {
        // The JSON round trip builds new nested objects, so later edits to the copy leave this
        // document unchanged. Any field Gson cannot serialize will be lost or fail here.
        return Gson().fromJson(Gson().toJson(this), Document::class.java)
    }
}
