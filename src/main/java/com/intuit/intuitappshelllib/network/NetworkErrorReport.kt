package com.intuit.intuitappshelllib.network

/**
 * Top-level report; body holds request and error details and age defaults to 0.
 */
data class NetworkErrorReport (
    /**
    A string identifying the NEL network error report type.
     */
    var type: String? = null,

    /**
    The age of the report since it became ready for delivery.
     */
    var age: Int = 0,

    /**
    The URL of the resource for which the report is being sent.
     */
    var url: String? = null,

    var body: Body? = null
)
