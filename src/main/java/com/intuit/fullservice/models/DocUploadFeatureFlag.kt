/*
 * Boolean flag read from the payload key showDocUploadViaChat, which falls back to false when the
 * key is missing or unreadable.
 */
package com.intuit.fullservice.models

object DocUploadFeatureFlag : IxpFeatureFlag<Boolean>(
    jsonKey = "showDocUploadViaChat",
    experimentName = DocUploadAndroid,
    defaultTreatment = false
)
