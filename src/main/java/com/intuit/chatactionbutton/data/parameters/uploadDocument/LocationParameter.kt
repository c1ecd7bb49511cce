package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Used to represent an address or a latitude, longitude pair
 */
@Parcelize
data class LocationParameter (
    /**
     * AddressParameter
     */
    var addressParam: AddressParameter? = null,
    /**
     * latitude
     */
    var lat: String? = null,
    /**
     * longitude
     */
    var lng: String? = null
) : Parcelable
