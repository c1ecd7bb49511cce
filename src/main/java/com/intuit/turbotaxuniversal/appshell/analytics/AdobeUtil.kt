package com.intuit.turbotaxuniversal.appshell.analytics

import com.intuit.turbotaxuniversal.config.Configuration
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Utility for retrieval of the ECID (Experience Cloud ID) from Adobe
 */
object AdobeUtil {

    /**
     * Built once, on first access to this object; a malformed adobeEcidBaseUrl makes Retrofit
     * throw at that point.
     */
    private val adobeApi: AdobeApi =
        Retrofit.Builder().baseUrl(Configuration.app.adobeEcidBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AdobeApi::class.java)

    /**
     * Returns a [Call] object for retrieval ECID from Adobe API
     */
    fun getECID(): Call<AdobeECIDResponse> {
        // Each call returns a fresh Call, which can be executed or enqueued only once.
        return adobeApi.getECID()
    }
}
