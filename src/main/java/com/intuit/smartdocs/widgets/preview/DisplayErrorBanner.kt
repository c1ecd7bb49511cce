/*
 * Builds the retry banner for a failed preview as a Compose content function bound to one
 * fragment, one error type and one hosting view. Both of the banner's actions detach the hosting
 * ComposeView from the preview layout and clear the fragment's bannerComposeView reference. The
 * primary action first retries the step that failed.
 */
package com.intuit.smartdocs.widgets.preview

import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.ifImageType
import com.intuit.smartdocs.helpers.ifPdfType
import com.intuit.smartdocs.widgets.review.ErrorType
import com.intuit.smartdocs.widgets.review.ui.SmartDocsBanner
import kotlinx.coroutines.launch

internal class DisplayErrorBanner(
    private val message: String,
    private val fragment: DocumentPreviewCoreFragment,
    private val errorType: ErrorType,
    private val previewRootConstraintLayout: ConstraintLayout,
    private val composeView: ComposeView
) {
    @Composable
    fun Content() {
        SmartDocsBanner(
            message = message,
            primaryButtonText = fragment.getString(R.string.retry),
            primaryAction = {
                when (errorType) {
                    ErrorType.ERROR_DOCUMENT_LOAD -> {
                        // Only the first source locator's content type picks the retry path; a
                        // missing type becomes empty and falls through to the unsupported branch,
                        // which hides the loader and shows the generic document icon.
                        val contentType =
                            fragment.source?.systemAttributes?.sourceLocators?.get(0)?.contentType
                                ?: ""
                        if (ifImageType(contentType)) {
                            fragment.displayImage()
                        } else if (ifPdfType(contentType)) {
                            fragment.displayPdf()
                        } else {
                            fragment.requireView()
                                .findViewById<FrameLayout>(R.id.sd_docview_loader_progress).visibility =
                                View.GONE
                            fragment.unsupportedDocTypeError()
                        }
                    }

                    else -> {
                        // Any other error type restarts field extraction in the fragment's
                        // lifecycle scope, since initiateDocExtraction suspends while it collects
                        // the extraction flow.
                        fragment.lifecycleScope.launch {
                            fragment.initiateDocExtraction()
                        }
                    }
                }
                previewRootConstraintLayout.removeView(composeView)
                fragment.bannerComposeView = null
            },
            dismissiveAction = {
                previewRootConstraintLayout.removeView(composeView)
                fragment.bannerComposeView = null
            }
        )
    }
}
