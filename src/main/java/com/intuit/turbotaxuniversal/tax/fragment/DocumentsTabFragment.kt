/*
 * Hosts the documents tab. It installs a toolbar and puts either the checklist screen or the plain
 * documents screen in the content container. It also reacts to checklist actions and to dialog
 * closings. The host activity must implement WebViewContainer, which onAttach checks. Its shared
 * web view gets the checklist chrome client while a supported document's widget loads, and gets
 * the default client back when the widget with UDI_WIDGET_ID closes. Checklist actions are
 * collected only between onStart and onStop, while dialog events follow the view's lifecycle.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistAction
import com.intuit.turbotax.feature.docchecklist.ui.DocumentChecklistFragment
import com.intuit.turbotax.mobile.databinding.FragmentDocumentTabBinding
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEvent
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentType
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.tax.view.DocumentsTabViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Id of the web widget whose closing restores the default chrome client
private const val UDI_WIDGET_ID = "universal-data-in-config/universaldataconfig"

/**
 * Hilt injects the fields at the bottom during onAttach's super call, so they are ready before any
 * flow below is collected.
 */
@AndroidEntryPoint
class DocumentsTabFragment : Hilt_DocumentsTabFragment(com.intuit.turbotax.mobile.R.layout.fragment_document_tab) {

    private val toolbarViewModel: ToolbarViewModel by activityViewModels()
    private val documentsTabViewModel: DocumentsTabViewModel by viewModels()

    private val binding by viewBinding(FragmentDocumentTabBinding::bind)

    /**
     * Assigned in onAttach, which runs before onViewCreated and onStart, so every later use finds
     * it set.
     */
    private lateinit var webViewContainer: com.intuit.turbotax.mobile.tto.ui.WebViewContainer
    /**
     * Kept so onStop can cancel the collection; onStart replaces it with a fresh job each time the
     * fragment starts again.
     */
    private var addDocumentsJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addToolbar(toolbarViewModel.getToolbarConfigModel(ToolbarConfiguration.DOCUMENT))

        // The view model flag is read each time the view is created, and replace discards whatever
        // fragment the container held before.
        childFragmentManager.beginTransaction().apply {
            replace(
                com.intuit.turbotax.mobile.R.id.documentsContentContainer,
                if (documentsTabViewModel.isDocumentChecklistEnabled())
                    DocumentChecklistFragment()
                else
                    DocumentsFragment()
            )
            commit()
        }

        documentsTabViewModel.onDocumentsTabViewed()

        observeWidgetEvent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a WebViewContainer fails here at attach time rather than later, when
        // a chrome client is swapped.
        webViewContainer = context as? com.intuit.turbotax.mobile.tto.ui.WebViewContainer
            ?: throw IllegalStateException("Activities hosting this fragment must implement WebViewContainer")
    }

    override fun onStart() {
        super.onStart()
        observeDocumentChecklistAction()
    }

    override fun onStop() {
        super.onStop()
        // Stops handling checklist actions while the fragment is not visible; coroutines already
        // launched for previous-years links are separate and keep running.
        addDocumentsJob?.cancel()
    }

    private fun observeWidgetEvent() {
        // Tied to the view lifecycle scope, so collection ends when the view is destroyed and
        // restarts with the next onViewCreated.
        dialogEventRepository.dialogEventFlow.onEach { event ->
            if (event is DialogEvent.Closed) {
                val closedDialog = event.dialog as? TTMobileDialog.WebWidgetDialog
                val widgetId = closedDialog?.widget?.id

                // A closed dialog that is not a web widget yields a null id and never matches, so
                // only the UDI widget restores the default client.
                if (widgetId == UDI_WIDGET_ID)
                    setWebChromeClient(webViewContainer.defaultWebChromeClient)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeDocumentChecklistAction() {
        addDocumentsJob = documentsTabViewModel.actionSharedFlow.onEach { action ->
            when (action) {
                is DocumentChecklistAction.AddDocument -> {
                    if (action.documentType.isSupported) {
                        // The cast relies on isSupported being true for DocumentType.Supported,
                        // the type that carries the identifier.
                        loadUdinWidget((action.documentType as DocumentType.Supported).identifier)
                    } else {
                        showUnsupportedMessage(action.documentType.displayName)
                    }
                }
                // Runs in its own coroutine because fetching the link suspends, and the collector
                // can then take the next action.
                DocumentChecklistAction.ViewPreviousYearsDocuments -> lifecycleScope.launch {
                    val previousYearDocumentsLink = documentsTabViewModel.getHydratedPreviousYearDocumentsLink()

                    if (previousYearDocumentsLink != null) {
                        TTUGeneralUtil.redirectToBrowserWithoutConfirmation(
                            requireActivity(),
                            previousYearDocumentsLink,
                            loggingDelegate
                        )
                    } else {
                        // Show an error if for some reason the previous years' document link is null
                        lifecycleScope.launchWhenResumed {
                            val snackBar = Snackbar.make(binding.root,
                                getString(com.intuit.fullservice.R.string.please_try_again),
                                Snackbar.LENGTH_SHORT)
                            snackBar.show()
                        }
                    }
                }
                else -> {
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun loadUdinWidget(documentIdentifier: String) {
        // The chrome client is swapped before the view model loads the widget, so the widget's
        // page runs under the checklist client from the start.
        setWebChromeClient(webViewContainer.documentChecklistWebViewChromeClient)
        documentsTabViewModel.loadUdinWidget(documentIdentifier)
    }

    private fun setWebChromeClient(webChromeClient: WebChromeClient?) {
        // If the container has no web view yet, nothing is set.
        webViewContainer.webView?.webChromeClient = webChromeClient
    }

    private fun showUnsupportedMessage(documentDisplayName: String) {
        AlertDialog.Builder(
            activity as Context
        ).apply {
            // For example, a display name "W-2" gives a title of "W-2" followed by the
            // is_not_supported text.
            setTitle("$documentDisplayName ${getString(com.intuit.turbotax.mobile.R.string.is_not_supported)}")
            setMessage(getString(com.intuit.turbotax.mobile.R.string.form_not_currently_supported))
            setNegativeButton(getString(com.intuit.fullservice.R.string.dismiss)) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    @Inject
    lateinit var dialogEventRepository: DialogEventRepositoryInterface

    @Inject
    lateinit var loggingDelegate: ILoggingDelegate
}
