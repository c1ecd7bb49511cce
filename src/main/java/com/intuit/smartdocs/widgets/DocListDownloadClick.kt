/*
 * Adapts the widget's download handler to a five-argument function type, passing each argument
 * unchanged and in order under that method's parameter names.
 */
package com.intuit.smartdocs.widgets

import android.content.Context
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

/**
 * Because it implements a function type, an instance can be passed wherever a download lambda is
 * expected.
 */
internal class DocListDownloadClick(private val widget: DocumentListWidget) :
    (IntArray, String, Source, Context, String) -> Unit {
    override fun invoke(
        selectedPosition: IntArray,
        source: String,
        downloadSource: Source,
        context: Context,
        documentId: String,
    ) {
        widget.onDocumentDownloadClick(
            grantResults = selectedPosition,
            widgetId = source,
            source = downloadSource,
            context = context,
            url = documentId,
        )
    }
}
