package com.intuit.intuitappshelllib.network

/**
 * Report body fields; every field is nullable so a report can be built when there is no response
 * or no exception.
 */
data class Body (
    /**
    The ratio of requests sampled for reporting.
     */
    var sampling_fraction: Double? = null,

    /**
    The value of the Referer supplied with a request.
     */
    var referrer: String? = null,

    /**
    The IP address of the origin server used to serve a request.
     */
    var server_ip: String? = null,

    /**
    Identifies which protocol was supplied with the request. Example:
    https
     */
    var protocol: String? = null,

    /**
    The HTTP method associated with the request. Example:
    GET
     */
    var method: String? = null,

    /**
    A serialized string containing any request headers included with the request.
     */
    var requestHeaders: String? = null,

    /**
    A serialized string containing any response headers returned from the request.
     */
    var responseHeaders: String? = null,

    /**
    A valid HTTP status code. Example:
    404
     */
    var status_code: Int? = null,

    /**
    Number of milliseconds taken to complete a request.
     */
    var elapsed_time: Int? = null,

    /**
    This can be either a value of application (for application level errors or failed requests) or dns,
    connection, or https (for networking level errors).
     */
    var phase: String? = null,

    /**
    Will range from ok or error for DNS, TCP, or HTTPS errors to the full list of the specification's failure types
    for application errors and successful requests. Example:
    http.error
     */
    var type: String? = null,

    var androidExceptionType: String? = null,

    var errorCode: Int? = null,

    var errorDomain: String? = null,

    var errorUserInfo: String? = null
)
