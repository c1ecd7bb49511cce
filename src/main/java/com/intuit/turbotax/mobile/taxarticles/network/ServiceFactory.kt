package com.intuit.turbotax.mobile.taxarticles.network

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.taxarticles.config.TaxArticlesConfigInterface
import com.intuit.turbotax.platform.network.ServiceFactory

/**
 * Creates and returns the Tax Articles Service
 *
 * Note: Library consumers should use this factory method to get a reference the Tax Articles Service.
 * Library internals should use this service rather than accessing TaxArticlesServiceOkHttp directly
 */
fun ServiceFactory.taxArticlesService(
    context: Context,
    sandbox: ISandbox,
    taxArticlesConfig: TaxArticlesConfigInterface,
    callTimeoutSeconds: Int? = null
): TaxArticlesServiceInterface {

    // Only PROD uses the production host; every other environment, including any added later,
    // falls to the e2e host.
    val baseUrl = when(sandbox.contextDelegate.serverInfo.environment) {
        Environment.PROD -> {
            "https://contentaccess.api.example/v2/content/"
        }
        else -> {
            "https://contentaccess-e2e.api.example/v2/content/"
        }
    }
    // A null callTimeoutSeconds is passed through as is, leaving the timeout to OkHttpBaseService.
    return TaxArticlesServiceOkHttp(
        baseUrl = baseUrl,
        okHttpClientProvider = getOkHttpClientProvider(context),
        sandbox = sandbox,
        callTimeoutSeconds = callTimeoutSeconds,
        taxArticlesConfig = taxArticlesConfig
    )
}
