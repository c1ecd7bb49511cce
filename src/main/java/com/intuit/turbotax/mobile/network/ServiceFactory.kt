/*
 * Builds three OkHttp-backed service clients, each aimed at an endpoint's baseUrl and sharing one
 * OkHttpClientProvider held by this singleton. The provider and the ConnectivityManager it wraps
 * are created on first use from the given Context, unless a setter stored them first. After that,
 * later Context arguments are ignored. Services built after a setter call get the new instance,
 * and services built earlier keep the old one.
 */
package com.intuit.turbotax.mobile.network

import android.content.Context
import android.net.ConnectivityManager
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.network.mytt.MyTTServiceInterface
import com.intuit.turbotax.mobile.network.mytt.MyTTServiceOkHttp
import com.intuit.turbotax.mobile.network.tto.TTOServiceInterface
import com.intuit.turbotax.mobile.network.tto.TTOServiceOkHttp
import com.intuit.turbotax.mobile.network.uxo.UXOServiceInterface
import com.intuit.turbotax.mobile.network.uxo.UXOServiceOkHttp

object ServiceFactory {

    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var okHttpClientProvider: OkHttpClientProvider

    private fun getOkHttpClientProvider(context: Context): OkHttpClientProvider {
        if (!::okHttpClientProvider.isInitialized) {
            okHttpClientProvider = OkHttpClientProvider(getConnectivityManager(context))
        }
        return okHttpClientProvider
    }

    private fun getConnectivityManager(context: Context): ConnectivityManager {
        if (!::connectivityManager.isInitialized) {
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        return connectivityManager
    }

    fun setOkHttpClientProvider(okHttpClientProvider: OkHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider
    }

    /**
     * If a provider already exists, it keeps the manager it was built with, so this only affects a
     * provider created after this call.
     */
    fun setConnectivityManager(connectivityManager: ConnectivityManager) {
        this.connectivityManager = connectivityManager
    }

    /**
     * Only the MyTT client takes a timeout, and it is passed through unchanged.
     */
    fun myTTService(context: Context, endpoint: ServiceEndpoint, sandbox: ISandbox, timeoutSeconds: Int): MyTTServiceInterface {
        return MyTTServiceOkHttp(endpoint.baseUrl, getOkHttpClientProvider(context), sandbox, timeoutSeconds)
    }

    fun ttoService(context: Context, endpoint: ServiceEndpoint, sandbox: ISandbox): TTOServiceInterface {
        return TTOServiceOkHttp(endpoint.baseUrl, getOkHttpClientProvider(context), sandbox)
    }

    fun uxoService(context: Context, endpoint: ServiceEndpoint, sandbox: ISandbox): UXOServiceInterface {
        return UXOServiceOkHttp(endpoint.baseUrl, getOkHttpClientProvider(context), sandbox)
    }
}
