package com.intuit.DocServiceLayerAndroid.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Postal address of a document's [Location].
 */
@Parcelize
data class Address(
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null
) : Parcelable
