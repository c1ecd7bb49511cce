package com.intuit.turbotaxuniversal.appshell.analytics

import retrofit2.Call
import retrofit2.http.GET

/**
 * Retrofit interface for Adobe ECID call
 */
interface AdobeApi {
    /**
     * The leading slash makes the path resolve from the host root of the base URL, dropping any
     * path segment it carries; %40 is the encoded "@".
     */
    @GET("/id?d_rtbd=json&d_ver=2&d_orgid=ADOBE_ORG_ID%40AdobeOrg")
    fun getECID(): Call<AdobeECIDResponse>
}
