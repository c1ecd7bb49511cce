/*
 * Fetches the user's document checklist for the current tax year and passes checklist UI actions
 * to listeners through a shared flow. getDocumentChecklist bounds makeDocChecklistNetworkCall with
 * a timeout. makeDocChecklistNetworkCall turns the service's success and failure callbacks into
 * one suspended Result. The click handlers and the web-widget listener in init all emit into the
 * same actionSharedFlow. All of this runs on the one coroutine scope the class is given.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistAction
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetEvent
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.docChecklist.DocumentChecklistServiceInterface
import com.intuit.turbotax.platform.network.service.docChecklist.model.ChecklistItem
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentType
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Feature enablement for Feature.DocumentCheckList comes from the base class, which gets its flag
 * check from isFeatureFlagEnabled below.
 */
class DocumentChecklistRepository(
	private val scope: CoroutineScope, 
	featureDependencies: FeatureDependencies, 
	private val taxConfiguration: TaxConfigInterface, 
	private val documentChecklistService: DocumentChecklistServiceInterface, 
	private val loggingDelegate: ILoggingDelegate,
	webWidgetRepository: WebWidgetRepositoryInterface,
	) : FeatureEnablementRepository(featureDependencies, Feature.DocumentCheckList), DocumentChecklistRepositoryInterface {
	
	/**
	 * Created with no replay and no buffer, so emit suspends until current collectors take the
	 * action, and an action emitted while nobody collects is lost.
	 */
	private val actionSharedFlow: MutableSharedFlow<DocumentChecklistAction> = MutableSharedFlow()

	override fun getActionSharedFlow(): SharedFlow<DocumentChecklistAction> = actionSharedFlow

	// Returned in place of a successful response whose checklist is empty
	private val defaultChecklist: DocumentChecklist = DocumentChecklist(
		taxYear = "${taxConfiguration.currentTaxYear}",
		numberItems = 1,
		numberCompleted = 0,
		checklist = listOf(
			ChecklistItem(
				checkListItemId = null,
				documentType = DocumentType.Supported.DocumentW2,
				customDisplayName = null,
				description = "",
				deleted = false,
				status = "",
				derived = false,
				category = null,
				supportingItems = emptyList()
			)
		)
	)

	
	/**
	 * Builds its own scope on Dispatchers.Default with a SupervisorJob, so one failed launched
	 * coroutine does not cancel the widget listener or the other emissions.
	 */
	internal constructor(
		featureDependencies: FeatureDependencies,
		taxConfiguration: TaxConfigInterface,
		docChecklistService: DocumentChecklistServiceInterface,
		loggingDelegate: ILoggingDelegate,
		webWidgetRepository: WebWidgetRepositoryInterface
	) : this(
		CoroutineScope(Dispatchers.Default + SupervisorJob()),
		featureDependencies,
		taxConfiguration,
		docChecklistService,
		loggingDelegate,
		webWidgetRepository
	)

	/**
	 * The collection is launched in scope, so it lasts as long as that scope does, and it starts
	 * as soon as the object is built.
	 */
	init {
		// Refresh the checklist once the universal data-in config widget is closed
		webWidgetRepository.webWidgetEventFlow.onEach { webWidgetEvent ->
			if (webWidgetEvent is WebWidgetEvent.Cancel || webWidgetEvent is WebWidgetEvent.Done) {
				// Both Cancel and Done count as closing the widget, but only when the widget id
				// matches exactly.
				if (webWidgetEvent.id == "universal-data-in-config/universaldataconfig") {
					actionSharedFlow.emit(DocumentChecklistAction.RefreshChecklist)
				}
			}
		}.launchIn(scope)
	}

	/**
	 * Runs the whole request in the repository scope's coroutine context rather than the caller's.
	 */
	override suspend fun getDocumentChecklist(): Result<DocumentChecklist> = withContext(scope.coroutineContext) {
		// makeDocChecklistNetworkCall never returns null, so a null here means only that TIME_OUT
		// (10 000 ms) passed first.
		val result = withTimeoutOrNull(TIME_OUT) {
			return@withTimeoutOrNull makeDocChecklistNetworkCall() 
		} ?: run {
			loggingDelegate.log(LogLevelType.error, LOG_EVENT_TIME_OUT, emptyMap())
			Result.Failure(Exception("time out"))
		}
		
		return@withContext result
	}

	/**
	 * Launched in scope so a UI caller does not wait while emit suspends for collectors.
	 */
	override fun onAddDocumentClicked(documentType: DocumentType) {
		scope.launch { 
			actionSharedFlow.emit(DocumentChecklistAction.AddDocument(documentType))
		}
	}

	override fun onPreviousYearDocumentPonClicked() {
		scope.launch {
			actionSharedFlow.emit(DocumentChecklistAction.ViewPreviousYearsDocuments)
		}
	}

	/**
	 * Supplies the flag check for the base enablement logic from the configuration's
	 * document-checklist flag.
	 */
	override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean {
		return configurationInterface.featureFlag.isDocumentChecklistEnabled
	}

	/**
	 * Each service callback resumes the continuation once. If the timeout has already cancelled
	 * the wait, a callback that arrives later is ignored.
	 */
	internal suspend fun makeDocChecklistNetworkCall(): Result<DocumentChecklist> {
		return suspendCancellableCoroutine { cont ->
			documentChecklistService.getDocumentCheckList(
				taxConfiguration.currentTaxYear,
				RETURN_TYPE,
				true,
				{ documentChecklistSuccess : NetworkCallSuccess<DocumentChecklist> ->
					val data = documentChecklistSuccess.data
					// A success with null data is still reported to the caller as a Failure.
					if (data != null) {
						loggingDelegate.log(LogLevelType.info, LOG_EVENT_SUCCEED, emptyMap())
						// A response with zero checklist items becomes defaultChecklist: one W2
						// item, numberItems 1, numberCompleted 0.
						cont.resume(Result.Success(if (data.checklist.isEmpty()) defaultChecklist else data))
					}
					else {
						loggingDelegate.log(LogLevelType.error, LOG_EVENT_DATA_IS_NULL, emptyMap())
						cont.resume(Result.Failure(Exception("data is null")))
					}
				},
				{ failure ->
					loggingDelegate.log(
						LogLevelType.error,
						LOG_EVENT_NETWORK_FAILURE,
						mapOf(KEY_NETWORK_EXCEPTION to failure.toString())
					)
					// Falls back to wrapping the failure's string form when it carries no
					// exception, so the Result always holds a non-null exception.
					cont.resume(Result.Failure(failure.exception ?: Exception(failure.toString())))
				},
				"doc checklist"
			)
		}
	}

	companion object {
		/**
		 * 10 * 1000 = 10 000 milliseconds, the unit withTimeoutOrNull takes.
		 */
		private const val TIME_OUT = 10 * 1000L
		private const val RETURN_TYPE = "us-ind"
		private const val LOG_EVENT_SUCCEED = "get_document_checklist_succeed"
		private const val LOG_EVENT_NETWORK_FAILURE = "get_document_checklist_network_failure"
		private const val LOG_EVENT_DATA_IS_NULL = "get_document_checklist_data_is_null"
		private const val LOG_EVENT_TIME_OUT = "get_document_checklist_time_out"
		private const val KEY_NETWORK_EXCEPTION = "network_exception"
	}
}
