package com.intuit.intuitappshelllib.network

import com.intuit.appshellwidgetinterface.sandbox.ISandbox

import okhttp3.Request
import okhttp3.Response

/**
 * Builds reporting endpoints and error reports from OkHttp requests and responses.
 */
interface NetworkReportGenerating {
    /**
     * Generates default CSP URLs
     *
     * @param appAssetId string of the asset ID that the code is stored
     * @param widgetAssetIdMap map of asset ID strings, keys are widget Ids
     * @param sandbox related Sandbox object for this application
     * @return list of the CSP URL strings
     */
    fun getDefaultReportingURLs(appAssetId: String, widgetAssetIdMap: Map<String, String>?, sandbox: ISandbox?) : List<String?>

    /**
     * Generates a NetworkErrorReport of NEL JS API standard
     *
     * @param response request response
     * @param request request
     * @param exception any exceptions that occurred
     * @return A NetworkErrorReport
     */
    fun generateNetworkErrorReport(
        response: Response?,
        request: Request,
        exception: java.lang.Exception?,
    ): NetworkErrorReport
}
