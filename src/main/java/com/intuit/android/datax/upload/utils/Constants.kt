/*
 * Holds the production and e2e import-service base URLs and the success and failure status
 * strings.
 */
package com.intuit.android.datax.upload.utils

internal object Constants {
    const val ICE_SERVICE_URL_PROD = "https://import-service.api.example/"
    const val ICE_SERVICE_URL_E2E = "https://import-service-e2e.api.example/"
    const val STATUS_SUCCESS = "SUCCESS"
    const val STATUS_FAILURE = "FAILURE"
}
