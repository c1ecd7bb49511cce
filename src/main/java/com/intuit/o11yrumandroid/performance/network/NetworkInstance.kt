/*
 * Lazily builds one Retrofit-backed IRumNetworkCall and hands the same instance to every later
 * caller.
 */
package com.intuit.o11yrumandroid.performance.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkInstance {

    private lateinit var iRumNetworkCallRetrofitInstance: IRumNetworkCall
    private val TAG = "RumNetworkInstance "

    fun getIRumNetworkCallInstance(rumPerformanceConfiguration: RumPerformanceConfiguration): IRumNetworkCall {
        // Only the first call's configuration chooses the base URL, so a later call with another
        // environment still gets the first instance.
        if (!::iRumNetworkCallRetrofitInstance.isInitialized) {
            val retrofit = getRetrofitInstance(rumPerformanceConfiguration)
            iRumNetworkCallRetrofitInstance = retrofit.create(IRumNetworkCall::class.java)
        }
        return iRumNetworkCallRetrofitInstance
    }

    /**
     * Each call builds a new OkHttpClient with default settings, and Retrofit needs the
     * environment URL to end in a slash.
     */
    fun getRetrofitInstance(rumPerformanceConfiguration: RumPerformanceConfiguration): Retrofit {
        val client = OkHttpClient.Builder().build()

        return Retrofit.Builder()
            .client(client)
            .baseUrl(rumPerformanceConfiguration.environment)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
