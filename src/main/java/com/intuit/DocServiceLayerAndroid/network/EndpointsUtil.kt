/*
 * Picks the document service host from the environment and from whether the secure PCI gateway is
 * needed, and supplies a query parameter for direct indexing.
 */
package com.intuit.DocServiceLayerAndroid.network

import com.intuit.appshellwidgetinterface.sandbox.Environment

const val DOCUMENT_SERVICE_BASE_URL = "https://docstore.service.example"
const val DOCUMENT_SERVICE_BASE_URL_E2E = "https://docstore-e2e.service.example"
const val PCI_DOCUMENT_SERVICE_BASE_URL = "https://docstore-secure.gateway.example"
const val PCI_DOCUMENT_SERVICE_BASE_URL_E2E = "https://docstore-secure-e2e.gateway.example"

/**
 * Only PROD gets production hosts and every other Environment falls to the E2E ones, so isPCI=true
 * with a non-PROD env returns PCI_DOCUMENT_SERVICE_BASE_URL_E2E.
 */
fun getBaseUrl(isPCI : Boolean, env: Environment): String {
    return if (env == Environment.PROD) {
        if (isPCI) PCI_DOCUMENT_SERVICE_BASE_URL else DOCUMENT_SERVICE_BASE_URL
    } else {
        if (isPCI) PCI_DOCUMENT_SERVICE_BASE_URL_E2E else DOCUMENT_SERVICE_BASE_URL_E2E
    }
}

/**
 * Returns a bare key=value pair with no leading ? or &, so the caller must add the separator.
 */
fun getDirectIndexESParam() = "directIndexInES=true"
