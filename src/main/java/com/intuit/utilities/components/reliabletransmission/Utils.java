/*
 * Static helpers that turn a failed send into metric counts, using only the monitor passed in. One
 * finds an exception name in an error message and increments that exception's counter; the other
 * reads the HTTP status of a VolleyError's network response, increments that status's counter and
 * returns a short label for it. Each call increments at most one counter.
 */
package com.intuit.utilities.components.reliabletransmission;

import com.android.volley.VolleyError;
import com.intuit.utilities.components.reliabletransmission.Metrics.MetricsMonitor;

/**
 * Counts send failures by kind in the metrics monitor.
 */
final class Utils {

    /**
     * Private constructor: the class only holds static methods.
     */
    private Utils() {
    }

    /**
     * Counts the network exception named in the error message; the more specific names are
     * checked first.
     */
    static void incrementExceptionCountForMetricsMonitor(String message, MetricsMonitor monitor) {
        // A null message counts nothing.
        if (message == null) {
            return;
        }
        // Matching is by substring, so a message naming several of these, such as one quoting a
        // cause chain, is counted once, under the first match in this order.
        if (message.contains("UnknownHostException")) {
            monitor.incrementUnknownHostExceptionCount();
        } else if (message.contains("SSLPeerUnverifiedException")) {
            monitor.incrementSSLPeerUnverifiedExceptionCount();
        } else if (message.contains("SSLHandshakeException")) {
            monitor.incrementSSLHandshakeExceptionCount();
        } else if (message.contains("SSLException")) {
            monitor.incrementSSLExceptionCount();
        } else if (message.contains("ConnectException")) {
            monitor.incrementConnectExceptionCount();
        } else if (message.contains("NoRouteToHostException")) {
            monitor.incrementNoRouteToHostExceptionCount();
        } else if (message.contains("SocketException")) {
            monitor.incrementSocketExceptionCount();
        } else if (message.contains("IOException")) {
            // A message naming none of these exceptions counts nothing.
            monitor.incrementIOExceptionCount();
        }
    }

    /**
     * Counts the HTTP status of a failed response and names it, e.g. "404 URL is not recognized";
     * empty when there was no response.
     */
    static String getErrorMessageFromHTTPStatusCode(MetricsMonitor monitor, VolleyError error) {
        // An error without a network response counts nothing and yields an empty string.
        if (error == null || error.networkResponse == null) {
            return "";
        }
        int status = error.networkResponse.statusCode;
        // Only the listed statuses have counters; any other, such as 503, returns "HTTP 503"
        // without counting.
        switch (status) {
            case 400:
                monitor.incrementHttpBadRequestCount();
                // The label is the number followed by its name, for example "400 Bad Request".
                return status + " Bad Request";
            case 401:
                monitor.incrementHttpUnauthorizedCount();
                return status + " Unauthorized";
            case 403:
                monitor.incrementHttpForbiddenCount();
                return status + " Forbidden";
            case 404:
                monitor.incrementHttpURLIsNotRecognizedCount();
                return status + " URL is not recognized";
            case 407:
                monitor.incrementHttpProxyAuthenticationRequiredCount();
                return status + " Proxy Authentication Required";
            case 408:
                monitor.incrementHttpRequestTimeoutCount();
                return status + " Request Timeout";
            case 413:
                monitor.incrementHttpPayloadTooLargeCount();
                return status + " Payload Too Large";
            case 429:
                monitor.incrementHttpTooManyRequestsCount();
                return status + " Too Many Requests";
            case 431:
                monitor.incrementHttpRequestHeaderFieldsTooLargeCount();
                return status + " Request Header Fields Too Large";
            case 500:
                monitor.incrementHttpInternalServerError();
                return status + " Internal Server Error";
            default:
                return "HTTP " + status;
        }
    }
}
