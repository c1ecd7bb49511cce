/*
 * Supports the documents tab: it checks whether the checklist feature is on, logs a screen-view
 * event named after that flag, and opens a data-entry web widget as a dialog on the documents tab.
 * It also builds the previous-year documents link and hydrates it. The action flow is taken from
 * the checklist repository once, at construction. buildUrl puts the link together from the session
 * region, the build configuration, the user id and the tax year.
 * getHydratedPreviousYearDocumentsLink then hydrates that link, and on failure it logs and returns
 * null.
 */
package com.intuit.turbotaxuniversal.tax.view

import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistAction
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistRepositoryInterface
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.common.ServiceRegion
import com.intuit.turbotaxuniversal.appshell.utils.auth.getHydratedUrl
import com.intuit.turbotaxuniversal.appshell.utils.auth.HydrationResult
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

internal class DocumentsTabViewModel @Inject constructor(
    private val navigationRepository: NavigationRepository,
    private val featureRepositoryInterface: FeatureRepositoryInterface,
    private val appConfiguration: AppConfigInterface,
    private val sessionRepository: SessionRepositoryInterface,
    private val sandbox: ISandbox,
    private val loggingDelegate: ILoggingDelegate,
    private val taxConfiguration: TaxConfigInterface,
    private val webWidgetProvider: WebWidgetProvider,
    documentsChecklistRepository: DocumentChecklistRepositoryInterface,
) : ViewModel() {

    /**
     * Taken from the repository once when the view model is built and exposed as it is.
     */
    val actionSharedFlow: SharedFlow<DocumentChecklistAction> = documentsChecklistRepository.getActionSharedFlow()

    fun isDocumentChecklistEnabled(): Boolean {
        return featureRepositoryInterface.isEnabled(Feature.DocumentCheckList)
    }

    fun onDocumentsTabViewed() {
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_UI_VIEWED,
            mapOf(
                KEY_SCREEN_NAME to if (isDocumentChecklistEnabled()) SCREEN_NAME_DOCUMENT_CHECKLIST else SCREEN_NAME_LEGACY_DOCUMENTS,
            ),
        )
    }

    fun loadUdinWidget(documentIdentifier: String) {
        // The document identifier is passed as the widget's form type.
        var webWidgetDialog = webWidgetProvider.getUniversalDataIn(formType = documentIdentifier)

        // The dialog goes through the navigation repository with the documents tab as its target.
        navigationRepository.navigateTo(
            destination = TtoScreenDestination.Dialog(
                TTMobileDialog.WebWidgetDialog(widget = webWidgetDialog),
            ),
            tab = Tab.DOCUMENTS,
        )
    }

    suspend fun getHydratedPreviousYearDocumentsLink(): String? {
        val url = buildUrl()
        // Hydration suspends, so this must run inside a coroutine.
        return when (val hydrationResult = url.getHydratedUrl()) {
            is HydrationResult.Success -> {
                hydrationResult.hydratedURL
            }
            is HydrationResult.Failure -> {
                // The failure log holds the unhydrated URL, and callers get null instead of an
                // exception.
                loggingDelegate.log(
                    LogLevelType.error,
                    LOG_EVENT_HYDRATED_URL_FAILURE,
                    mapOf(KEY_URL to url.toString()),
                )
                null
            }
        }
    }

    fun buildUrl(): URL {
        // Falls back to the west region when the session has none
        val region = sessionRepository.serviceRegion.value?.value ?: ServiceRegion.WEST.value
        // Non-production configurations append .e2e to the region in the host name, e.g. a region
        // value r becomes r.e2e.
        val e2eSuffix = if (appConfiguration.isProductionConfiguration) "" else ".e2e"
        val userId = sandbox.contextDelegate.userInfo.userId
        val taxYear = taxConfiguration.currentTaxYear
        // The tax year goes into the path and the user id into the uid query parameter; neither
        // value is encoded here.
        return URL("https://$region$e2eSuffix.filing-portal.example/unified/$taxYear/index/vault?uid=$userId")
    }

    companion object {
        /**
         * Event and key names used by the two logging calls above.
         */
        private const val LOG_EVENT_UI_VIEWED = "ui_viewed"
        private const val SCREEN_NAME_DOCUMENT_CHECKLIST = "documents_checklist"
        private const val SCREEN_NAME_LEGACY_DOCUMENTS = "legacy_documents"
        private const val KEY_SCREEN_NAME = "screenName"

        private const val LOG_EVENT_HYDRATED_URL_FAILURE = "hydrated_url_failure"
        private const val KEY_URL = "url"
    }
}
