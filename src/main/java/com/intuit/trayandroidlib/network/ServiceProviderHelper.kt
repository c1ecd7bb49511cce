/*
 * Lazily builds one process-wide ServiceProvider and the OkHttpClientProvider it is built with,
 * and keeps both for reuse. initServiceProvider must run before getServiceProvider; otherwise
 * getServiceProvider throws IllegalStateException. Once a provider exists, later init calls return
 * it and ignore their new arguments. cleanUp clears both so the next init rebuilds them.
 */
package com.intuit.trayandroidlib.network

import android.content.Context
import android.content.pm.ApplicationInfo

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.trayandroidlib.network.okhttp.AuthorizationInterceptor
import com.intuit.trayandroidlib.network.okhttp.HeaderInterceptor
import com.intuit.trayandroidlib.network.okhttp.NetworkConnectivityInterceptor
import com.intuit.trayandroidlib.network.okhttp.OkHttpClientProvider

import java.util.HashMap

import okhttp3.logging.HttpLoggingInterceptor

object ServiceProviderHelper{

    private var serviceProvider: ServiceProvider? = null
    private var okHttpClientProvider: OkHttpClientProvider? = null

    fun initServiceProvider(
        context: Context,
        appSandbox: ISandbox,
        userContext: HashMap<String, String>? = null
    ): ServiceProvider {
        if(serviceProvider == null){
            serviceProvider = ServiceProvider(context,
                getUrlBasedOnEnvironment(appSandbox),
                appSandbox,
                userContext,
                initOkHttpClientProvider(context))
        }
        return serviceProvider!!
    }

    private fun getUrlBasedOnEnvironment(appSandbox: ISandbox): String {
        // Only Environment.PROD gets the production base URL. Every other environment value falls
        // through to the e2e URL.
        return if(appSandbox.contextDelegate.serverInfo.environment == Environment.PROD)
            "https://service.example/v1/" else "https://service-e2e.example/v1/"
    }

    private fun initOkHttpClientProvider(context: Context) : OkHttpClientProvider {
        if(okHttpClientProvider == null){
            // Reads the debuggable bit from the app's manifest flags. For example, a build with
            // android:debuggable set gives a nonzero AND result, so isDebuggable is true.
            val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
                // Full request and response bodies are logged only for debuggable apps. Otherwise
                // HTTP logging is off.
                this.level = if (isDebuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }

            okHttpClientProvider = OkHttpClientProvider(
                HeaderInterceptor(),
                AuthorizationInterceptor(),
                NetworkConnectivityInterceptor(context),
                interceptor)
        }
        return okHttpClientProvider!!
    }

    fun getServiceProvider(): ServiceProvider {
        return serviceProvider ?: throw IllegalStateException("must initServiceProvider() first")
    }

    /**
     * Only drops the references. The next initServiceProvider call creates new providers with
     * fresh arguments.
     */
    fun cleanUp(){
        serviceProvider = null
        okHttpClientProvider = null
    }
}
