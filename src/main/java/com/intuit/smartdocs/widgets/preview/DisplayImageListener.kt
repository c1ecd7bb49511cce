/*
 * Glide request listener that ends the loading phase of a previewed image. A failure hides the
 * loader, logs the error, closes the PreviewDocument performance trace as failed and shows the
 * load error banner. A success closes the trace as successful and hides the loader unless field
 * extraction is still running.
 */
package com.intuit.smartdocs.widgets.preview

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.widgets.DocumentListWidget
import com.intuit.smartdocs.widgets.review.ErrorType

internal class DisplayImageListener(private val fragment: DocumentPreviewCoreFragment): RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        fragment.requireView().findViewById<FrameLayout>(R.id.sd_docview_loader_progress).visibility = View.GONE
        LoggerHelper.logError(
            "Error in fetching the document for thumbnail in full view screen [$e]",
            otherInfo(DocumentListWidget::class.java.name, fragment.widgetIdKey)
        )
        PerformanceHelper.actionEndList(
            "PreviewDocument",
            CIStatus.FAILURE,
            false
        )
        fragment.displayErrorMessage(ErrorType.ERROR_DOCUMENT_LOAD)
        // Returning false lets Glide go on with its default handling, such as putting the error
        // drawable on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The loader stays up while review-mode extraction runs, so one loader covers both the
        // image and the extraction.
        if (fragment.getIsFieldExtractionInProgress().not())
            fragment.toggleProgress(false)
        PerformanceHelper.actionEndList(
            "PreviewDocument",
            CIStatus.SUCCESS,
            false
        )
        return false
    }
}
