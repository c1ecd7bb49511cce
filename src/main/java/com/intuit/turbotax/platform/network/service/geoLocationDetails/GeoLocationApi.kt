/*
 * Retrofit interface declaring one GET request to the geo details endpoint, parsed into
 * GeoLocationResponse.
 */
package com.intuit.turbotax.platform.network.service.geoLocationDetails

import com.intuit.turbotax.platform.network.service.geoLocationDetails.model.GeoLocationResponse
import retrofit2.Call
import retrofit2.http.GET

interface GeoLocationApi {
    @GET("/ipgeocode/rest/v1/geoDetails")
    fun getGeoLocation(): Call<GeoLocationResponse>
}
