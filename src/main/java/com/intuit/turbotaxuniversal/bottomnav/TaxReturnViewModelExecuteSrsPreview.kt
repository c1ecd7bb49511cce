/*
 * Handles a successful SRS preview call. When data is present, it waits for determineNextRoute and
 * then sets dashboard visibility from the route result. Next it passes the preview to the auth
 * model, may post dashboard navigation, logs the TTO service URL, and loads the page after the
 * preview. The constructor's loadTtoAfterPreview flag is only passed through to
 * loadPageAfterPreview. When data is missing, it reports "No result" via errorResponse.
 */
package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.data.routingPreview.SRSPreviewResponse
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity
import com.intuit.turbotaxuniversal.logging.ServiceBrokerResponseLoggerUtil

/**
 * Handles the SRS preview response: resolves the next route, applies the preview
 * to the auth model and loads the page after the preview.
 */
internal class TaxReturnViewModelExecuteSrsPreview(
    private val viewModel: TaxReturnViewModel,
    private val activity: BaseTTUActivity,
    private val loadTtoAfterPreview: Boolean
) : (NetworkCallSuccess<SRSPreviewResponse>) -> Unit {
    override fun invoke(previewResponse: NetworkCallSuccess<SRSPreviewResponse>) {
        if (previewResponse.data != null) {
            // Everything below runs in the completion, so it happens only after the route lookup
            // returns.
            viewModel.determineNextRoute {
                viewModel.setUpDashboardVisibilityController(it)
                // The explicit cast turns the nullable data, checked above, into a non-null
                // SRSPreviewResponse.
                viewModel.sessionManager.authModel?.handlePreviewResponse(previewResponse.data as SRSPreviewResponse)

                viewModel.initializeNativeDashboardIfNeeded()
                // Navigation is posted only when no content is being viewed. The posted value is
                // whether the native dashboard is enabled.
                if (viewModel.contentBeingViewed == null) {
                    viewModel._navigateToDashboard.postValue(viewModel.isNativeDashboardEnabled())
                }

                val url = viewModel.sessionManager.authModel?.ttoServiceUrl
                val msg = "class=" + TaxReturnViewModel::class + ",url=" + url
                // Only the logging and page load are guarded. An exception in the earlier steps is
                // not caught here.
                try {
                    ServiceBrokerResponseLoggerUtil().logSuccessResponse("tag_tto_srs_preview", msg)
                    viewModel.loadPageAfterPreview(loadTtoAfterPreview)
                } catch (e: Exception) {
                    // An exception with no message gives "null, sessionManager = …".
                    val sessionError = e.message + ", sessionManager = " + viewModel.sessionManager.toString()

                    viewModel.errorResponse(
                        sessionError,
                        activity,
                        "tag_tto_srs_preview"
                    )
                    // After the error is reported, dialog 1037 is shown.
                    activity.showFragmentDialog(1037)
                }

            }
        } else {
            viewModel.errorResponse("No result", activity, "tag_tto_srs_preview")
        }
    }
}
