/*
 * Holds a PCI flag fixed at construction and passes it to the top-level getBaseUrl helper to
 * choose the base URL. Subclasses can also add trace headers to an OkHttp request builder and get
 * the directIndexInES query parameter.
 */
package com.intuit.fdp.android.documentservice.service

import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.getBaseUrl
import com.intuit.smartdocs.helpers.PerformanceHelper
import okhttp3.Request

open class BaseService {
    constructor(isPCI: Boolean) {
        this.isPCI = isPCI
    }

    fun isPCI() = isPCI

    /**
     * Calls the imported top-level getBaseUrl(Boolean), not this method, because the argument
     * selects the other overload.
     */
    fun getBaseUrl() = getBaseUrl(isPCI)

    private val isPCI: Boolean

    fun addTraceHeaders(interactionName: String, requestBuilder: Request.Builder) {
        // The name is prefixed, so "Upload" is looked up as "SMARTDOCS_MOBILE_Upload".
        val traceHeaders = PerformanceHelper.getTraceHeadersForInteraction(interactionName = "SMARTDOCS_MOBILE_$interactionName")
        if (traceHeaders != null) {
            // header() replaces any earlier value with the same name.
            for (entry in traceHeaders)
                (requestBuilder).header(entry.key, entry.value)
        }
    }

    fun getDirectIndexESParam() =
        "directIndexInES" + "=" + DocSvcHttpRequestBroker.QUERY_PARAM_DIRECT_INDEX_ES_VALUE
}
