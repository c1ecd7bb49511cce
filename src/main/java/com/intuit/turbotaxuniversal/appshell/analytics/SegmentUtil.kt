package com.intuit.turbotaxuniversal.appshell.analytics

/**
 * Joins the receiver and detail with an underscore, so "scan" and "w2" give "scan_w2"; an empty
 * detail still leaves the trailing underscore.
 */
fun String.appendUiObjectDetail(detail: String): String {
    return "$this" + "_" + detail
}
