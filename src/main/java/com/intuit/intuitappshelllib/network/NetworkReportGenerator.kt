package com.intuit.intuitappshelllib.network

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.exceptions.ErrorType
import com.intuit.intuitappshelllib.util.Constants

import java.io.IOException
import java.net.BindException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.security.cert.CertificateException

import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

import okhttp3.Request
import okhttp3.Response

object NetworkReportGenerator : NetworkReportGenerating {

    /**
     * Generates default CSP URLs
     *
     * @param appAssetId string of the asset ID that the code is stored
     * @param widgetAssetIdMap map of asset ID strings, keys are widget Ids
     * @param sandbox related Sandbox object for this application
     * @return list of the CSP URL strings
     */
    override fun getDefaultReportingURLs(
        appAssetId: String,
        widgetAssetIdMap: Map<String, String>?,
        sandbox: ISandbox?
    ): List<String?> {
        // Holds the app URL first and the widget URL second when there is one, so callers can rely
        // on that order.
        val networkReportURLs = ArrayList<String>()

        val contextDelegate = sandbox?.contextDelegate
        val serverInfo = contextDelegate?.serverInfo
        // Without a sandbox or server info, the default environment from Constants is used.
        val environment = serverInfo?.environment?: Constants.defaultEnvironment

        val appNetworkReportUrlString = "https://csp.example/v1/nel/$appAssetId/$environment"
        networkReportURLs.add(appNetworkReportUrlString)

        val widgetId = contextDelegate?.widgetInfo?.widgetId
        val widgetNetworkReportAssetId = widgetAssetIdMap?.get(widgetId)
        // This string is built even when the asset ID is null, but it is only added under the
        // check below.
        val widgetNetworkReportURLString = "https://csp.example/v1/nel/$widgetNetworkReportAssetId/$environment"

        // Both the widget ID and its mapped asset ID must be present, so the result holds one or
        // two URLs.
        if (widgetId != null && widgetNetworkReportAssetId != null) {
            networkReportURLs.add(widgetNetworkReportURLString)
        }

        // Returns a read-only copy, so later changes to the local list are never seen by callers.
        return networkReportURLs.toList()
    }

    /**
     * Generates a NetworkErrorReport of NEL JS API standard
     *
     * @param response request response
     * @param request request
     * @param exception any exceptions that occurred
     * @return A NetworkErrorReport
     */
    override fun generateNetworkErrorReport(
        response: Response?,
        request: Request,
        exception: java.lang.Exception?,
    ): NetworkErrorReport {
        // Stays null when there is neither an exception nor a response, which leaves phase and
        // type null in the body.
        var errorType: ErrorType? = null
        if (exception != null) {
            errorType = errorTypeClassification(exception)
        }

        // A response overrides the exception classification, so a status code decides phase and
        // type whenever a response is present.
        if (response != null) {
            errorType = errorTypeClassification(response)
        }

        // responseHeaders calls toString on a nullable value, so with no response it holds the
        // text "null" rather than a null value.
        return NetworkErrorReport(
            type = "network-error", // hardcoded
            age = 0, // hardcoded
            url = request.url.toString(), // from request
            body = Body(
                sampling_fraction = 1.0,
                referrer = null,
                server_ip = null,
                protocol = request.url.scheme,
                method = request.method, // from request
                requestHeaders = request.headers.toString(),
                responseHeaders = response?.headers.toString(),
                status_code = response?.code, // from response
                elapsed_time = null,
                phase = errorType?.phase,
                type = errorType?.type,
                androidExceptionType = exception?.javaClass?.name,
                errorCode = null,
                errorDomain = request.url.topPrivateDomain(), // registrable domain only, entire URL stored in url param
                errorUserInfo = null,
            )
        )
    }

    /**
     * Internal Classifying method for use on Http responses, used to produce a ErrorType that is used to report logging and NEL errors
     *
     * @param response Response from the API call
     * @return ErrorType that indicates the type of the error that occurred
     */
    private fun errorTypeClassification(response: Response): ErrorType {
        // Statuses below 400 or from 600 up stay UNKNOWN, for example a 302 redirect.
        var result: ErrorType = ErrorType.UNKNOWN
        val statusCode = response.code

        // Both the 4xx and 5xx ranges map to HTTP_ERROR; for example 404 and 503 are reported the
        // same way.
        if (statusCode >= 400 && statusCode < 500) {
            result = ErrorType.HTTP_ERROR

        } else if(statusCode >= 500 && statusCode < 600) {
            result = ErrorType.HTTP_ERROR
        }

        return result
    }

    /**
     * Internal Classifying method for use on Java Exceptions, used to produce a ErrorType that is used to report logging and NEL errors
     *
     * @param exception java Exception object
     * @return ErrorType that indicates the type of the error that occurred
     */
    private fun errorTypeClassification(exception: java.lang.Exception): ErrorType? {
        var result: ErrorType? = ErrorType.UNKNOWN

        // when takes the first matching branch, so subclasses must come before their supertypes.
        // SocketTimeoutException and the SSL exceptions come after their IOException parents, so
        // their own branches never match. IOException acts as the catch-all for other I/O
        // failures.
        when(exception) {
            is UnknownHostException -> result = ErrorType.DNS_NAME_NOT_RESOLVED
            is UnknownServiceException -> result = ErrorType.HTTP_PROTOCOL_ERROR
            is ConnectException -> result = ErrorType.TCP_TIMED_OUT
            is BindException -> result = ErrorType.TCP_REFUSED
            is HttpRetryException -> result = ErrorType.HTTP_FAILED
            // MalformedURLException can be thrown if there is no protocol
            is MalformedURLException -> result = ErrorType.TCP_ADDRESS_INVALID
            is NoRouteToHostException -> result = ErrorType.TCP_ABORTED
            is PortUnreachableException -> result = ErrorType.TCP_TIMED_OUT
            is ProtocolException -> result = ErrorType.TCP_FAILED
            is SocketException -> result = ErrorType.TCP_FAILED
            is SocketTimeoutException -> result = ErrorType.TCP_TIMED_OUT
            // URISyntaxException can be thrown if invalid URL
            is URISyntaxException -> result = ErrorType.DNS_NAME_NOT_RESOLVED
            is CertificateException -> result = ErrorType.TLS_CERT_INVALID
            is SSLHandshakeException -> result = ErrorType.TLS_FAILED
            is SSLPeerUnverifiedException -> result = ErrorType.TLS_CERT_DATE_INVALID
            is IOException -> result = ErrorType.DNS_NAME_NOT_RESOLVED
        }

        return result
    }

}
