/*
 * Opens a link in the browser, preferring the hydrated form of the URL.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotaxuniversal.appshell.utils.auth.getHydratedUrl
import com.intuit.turbotaxuniversal.appshell.utils.auth.HydrationResult

import java.net.URL

internal class HydrateAndOpenLink(private val url: URL, private val model: TaxReturnViewModel, private val targetUrl: String){
    suspend operator fun invoke(){
        // On failure the plain targetUrl string is opened instead, so a link opens either way;
        // both branches pass false.
        when(val result = url.getHydratedUrl()){
            is HydrationResult.Success -> model.openUrlInBrowser(result.hydratedURL, false)
            is HydrationResult.Failure -> model.openUrlInBrowser(targetUrl, false)
        }
    }
}
