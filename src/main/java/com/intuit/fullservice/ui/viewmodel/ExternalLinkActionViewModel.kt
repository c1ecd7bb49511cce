/*
 * Links the external-link UI to the UI orchestrator and the PDF repository. It exposes the
 * orchestrator's pending link option and forwards each user choice, or a PDF open, without
 * changing it.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.pdf.PdfDownloadRepository
import com.intuit.fullservice.ui.models.ExternalLinkOption
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ExternalLinkActionViewModel @Inject constructor(
	private val uiOrchestrator: UIOrchestrator,
	private val pdfDownloadRepository: PdfDownloadRepository,
) : ViewModel() {

	/**
	 * Read once at construction, so observers collect the orchestrator's own flow.
	 */
	val openExternalLinkOption: StateFlow<ExternalLinkOption?> = uiOrchestrator.openExternalLink


	fun onNavigationToExternalLink(isGoToLink: Boolean, link: ExternalLinkOption) {
		uiOrchestrator.onNavigationToExternalLink(isGoToLink, link)
	}

	fun openPdf(link: ExternalLinkOption) {
		pdfDownloadRepository.onOpenPdf(link)
	}

}
