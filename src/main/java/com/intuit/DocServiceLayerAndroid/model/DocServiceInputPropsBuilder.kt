package com.intuit.DocServiceLayerAndroid.model

import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties

/**
 * Builds the input properties that the document services read: "isPci" (which document service
 * host is used) and the sizes of the upload and download thread pools.
 */
class DocServiceInputPropsBuilder {
    var isPci: Boolean = false
    var maxConcurrentUploads: Int = 5
    var maxConcurrentDownloads: Int = 5

    fun setPci(isPci: Boolean): DocServiceInputPropsBuilder {
        this.isPci = isPci
        return this
    }

    fun build(): WidgetLoadInitialProperties = WidgetLoadInitialProperties(
        mapOf(
            "isPci" to isPci,
            "maxConcurrentUploads" to maxConcurrentUploads,
            "maxConcurrentDownloads" to maxConcurrentDownloads
        )
    )
}
