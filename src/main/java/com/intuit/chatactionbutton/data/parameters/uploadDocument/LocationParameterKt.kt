package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.common.Location

/**
 * Extension function to do type conversion from `LocationParameter` model to
 * `Location`
 */
fun LocationParameter.toLocation(): Location {
    // A null addressParam gives a null address; lat and lng pass through unchanged, null included.
    return Location(
        address = addressParam?.toAddress(),
        lat = lat,
        lng = lng
    )
}
