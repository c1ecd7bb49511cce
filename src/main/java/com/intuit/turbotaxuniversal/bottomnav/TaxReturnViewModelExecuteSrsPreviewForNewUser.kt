/*
 * Handles the SRS preview for a new user. It follows the same route-then-apply sequence as the
 * returning-user path, but logs under the signup tag. It ends by calling executeCreateSession
 * instead of loading a page. No try/catch guards these steps. Missing preview data is reported as
 * "No result".
 */
package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotax.mobile.network.NetworkCallSuccess
import com.intuit.turbotax.mobile.network.data.routingPreview.SRSPreviewResponse
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity
import com.intuit.turbotaxuniversal.logging.ServiceBrokerResponseLoggerUtil

/**
 * Pre-requisite function execution for creating a session.
 * This pathway is specific to new users.
 */
internal class TaxReturnViewModelExecuteSrsPreviewForNewUser(
    private val viewModel: TaxReturnViewModel,
    private val activity: BaseTTUActivity
) : (NetworkCallSuccess<SRSPreviewResponse>) -> Unit {
    override fun invoke(previewResponse: NetworkCallSuccess<SRSPreviewResponse>) {
        if (previewResponse.data != null) {
            viewModel.determineNextRoute {
                viewModel.setUpDashboardVisibilityController(it)
                // The preview must reach the auth model before the session is created below.
                viewModel.sessionManager.authModel?.handlePreviewResponse(previewResponse.data as SRSPreviewResponse)

                viewModel.initializeNativeDashboardIfNeeded()
                // Navigation is posted only when nothing is currently being viewed.
                if (viewModel.contentBeingViewed == null) {
                    viewModel._navigateToDashboard.postValue(viewModel.isNativeDashboardEnabled())
                }

                val msg = "url=" + viewModel.sessionManager.authModel?.ttoServiceUrl
                ServiceBrokerResponseLoggerUtil()
                    .logSuccessResponse("tag_tto_srs_preview_signup", msg)

                // Session creation starts only after the route is known and the preview has been
                // applied.
                viewModel.executeCreateSession()
            }
        } else {
            viewModel.errorResponse("No result", activity, "tag_tto_srs_preview_signup")
        }
    }
}
