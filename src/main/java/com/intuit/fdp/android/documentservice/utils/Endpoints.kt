/*
 * Picks the document service host from the running environment and from whether the PCI host is
 * wanted. getBaseUrl reads the environment from SmartDocsBaseWidget's context delegate. Only PROD
 * selects the production hosts; every other environment uses the E2E hosts. The JvmName makes Java
 * callers see these members on EndpointsUtilKt.
 */
@file:JvmName("EndpointsUtilKt")

package com.intuit.fdp.android.documentservice.utils

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.smartdocs.widgets.SmartDocsBaseWidget

const val DOCUMENT_SERVICE_BASE_URL = "https://financialdocument.platform.intuit.com"
const val DOCUMENT_SERVICE_BASE_URL_E2E = "https://financialdocument-e2e.platform.intuit.com"
const val PCI_DOCUMENT_SERVICE_BASE_URL = "https://financialdocumentpci.api.intuit.com"
const val PCI_DOCUMENT_SERVICE_BASE_URL_E2E = "https://financialdocumentpci-e2e.api.intuit.com"
const val REGISTRY_SERVICE_BASE_URL_E2E = "https://financialdataschema-aws-e2e.api.intuit.com"

fun getBaseUrl(isPCI: Boolean): String {
    // Falls back to E2E when no server info is available
    val environment = SmartDocsBaseWidget.contextDelegate?.getServerInfo()?.environment ?: Environment.E2E
    // Example: PROD with isPCI true gives the PCI production host, while a non-PROD environment
    // with isPCI false gives the plain E2E host.
    return if (environment == Environment.PROD) {
        if (isPCI) {
            PCI_DOCUMENT_SERVICE_BASE_URL
        } else {
            DOCUMENT_SERVICE_BASE_URL
        }
    } else {
        if (isPCI) {
            PCI_DOCUMENT_SERVICE_BASE_URL_E2E
        } else {
            DOCUMENT_SERVICE_BASE_URL_E2E
        }
    }
}
