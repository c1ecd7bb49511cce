/*
 * Keeps the current user's tax-year checklist in a state flow and sends move, rename, delete and
 * add requests to the checklist and document services. Move, rename and delete go through
 * updateOperation, which records analytics beacons and a timed performance interaction, then asks
 * for a refresh. Refresh requests pass through a shared flow debounced by 500 ms before
 * fetchFromServer reloads the list and publishes it. Construction registers the info-gathering
 * topic and starts three collectors on the given scope: the debounced refresher, a bridge from
 * info-gathering events to refreshes, and a watcher that adds last year's return for new users on
 * the first successful load. The selected item is shared state that only labels the success and
 * error beacons.
 */
package com.intuit.android.datax.checklist.repository

import com.intuit.android.datax.checklist.appshell.listener.ice.InfoGatheringListener
import com.intuit.android.datax.checklist.config.CompositeConfigInterface
import com.intuit.android.datax.checklist.models.AddChecklistEvent
import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent
import com.intuit.android.datax.checklist.models.Checklist
import com.intuit.android.datax.checklist.models.ChecklistItemCategory
import com.intuit.android.datax.checklist.models.GetChecklistEvent
import com.intuit.android.datax.checklist.models.LoggingEvent
import com.intuit.android.datax.checklist.models.MileStone
import com.intuit.android.datax.checklist.models.Result
import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi
import com.intuit.android.datax.checklist.network.api.DocServiceApi
import com.intuit.android.datax.checklist.network.model.AddToChecklistRequest
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.network.model.MoveChecklistItemRequest
import com.intuit.android.datax.checklist.network.model.ReturnType
import com.intuit.android.datax.checklist.network.model.SupportingItem
import com.intuit.android.datax.checklist.network.model.TaxSituation
import com.intuit.android.datax.checklist.network.model.UpdateChecklistItemRequest
import com.intuit.android.datax.checklist.performance.createTimedCustomerInteraction
import com.intuit.android.datax.checklist.performance.endCustomerInteraction
import com.intuit.android.datax.checklist.utils.error
import com.intuit.android.datax.checklist.utils.isFailedGetAuthHeader
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.identity.IdentityClient

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull

import retrofit2.HttpException

internal class ChecklistRepositoryImpl(
    private val scope: CoroutineScope,
    configuration: CompositeConfigInterface,
    private val sandbox: ISandbox,
    private val checklistApi: ChecklistServiceApi,
    private val docServiceApi: DocServiceApi,
    private val dispatcher: CoroutineDispatcher,
    private val identityClient: IdentityClient,
    private val userStateRepository: UserStateRepository,
    private val infoGatheringListener: InfoGatheringListener
) : ChecklistRepository {

    /**
     * Read once at construction, so a later change to the configured tax year is not seen by this
     * instance; every API call sends it as a string.
     */
    private val taxYear = configuration.taxConfig.currentTaxYear

    /**
     * Starts as Empty. fetchFromServer resets an Error back to Empty before loading, but it keeps
     * a Success visible while reloading.
     */
    private val _checklist =
        MutableStateFlow<Result<Checklist, Exception>>(Result.Empty)
    override val checklist: StateFlow<Result<Checklist, Exception>> = _checklist

    /**
     * Only read to add the item's name to analytics beacons; no request takes it.
     */
    private val _selectedItem =
        MutableStateFlow<ChecklistItem?>(null)
    override val selectedItem: StateFlow<ChecklistItem?> = _selectedItem

    /**
     * Read from the user state's current value on each call, so requests follow the latest return
     * type without resubscribing.
     */
    private fun getTaxReturnType(): ReturnType {
        return userStateRepository.userState.value.returnType
    }

    private fun isReturningUser(): Boolean {
        // A user counts as returning if either flag is set; either one is enough to skip adding
        // last year's return.
        return userStateRepository.userState.value.isPriorYearFiled || userStateRepository.userState.value.isReturningCustomer
    }

    /**
     * Falls back in order: the first name from user state, then the username from the identity
     * client's first emitted user, then an empty string. firstOrNull suspends until that flow
     * emits or completes.
     */
    override suspend fun getIdentity(): String {
        return userStateRepository.userState.value.firstName
            ?: identityClient.currentUser.firstOrNull()?.username
            ?: ""
    }

    override fun setSelectedItem(item: ChecklistItem?) {
        _selectedItem.value = item
    }

    /**
     * Runs on the injected dispatcher. The service gets the tax year, the return type's value and
     * the request unchanged.
     */
    override suspend fun moveDocument(
        moveChecklistItemRequest: MoveChecklistItemRequest
    ): Result<Unit, Exception> = withContext(dispatcher) {
        updateOperation(
            "checklist_move_checklist_item",
            "attemptMove"
        ) {
            checklistApi.moveDocument(
                taxYear.toString(), getTaxReturnType().value, moveChecklistItemRequest
            )
        }
    }

    /**
     * Unlike the other mutations, this neither switches dispatcher nor tracks analytics or
     * performance, and it does not trigger a refresh. A failure is logged and returned as Error.
     */
    override suspend fun addToChecklist(request: AddToChecklistRequest): Result<Unit, Exception> {
        return try {
            checklistApi.addToChecklist(taxYear.toString(), getTaxReturnType().value, request)
            Result.Success(Unit)
        } catch (e: Exception) {
            sandbox.loggingDelegate.error(
                AddChecklistEvent("Error adding item to checklist: ${e.message}"), e
            )
            Result.Error(e)
        }
    }

    override suspend fun deleteDocument(item: SupportingItem): Result<Unit, Exception> = withContext(dispatcher) {
        // When the milestone has reached PreparingReturn, this returns an Error without calling
        // the service or recording any analytics.
        if (!canDelete()) {
            return@withContext Result.Error(Exception("Can not delete"))
        }
        updateOperation(
            "checklist_delete_checklist_item",
            "attemptDelete"
        ) { docServiceApi.deleteChecklistItem(item.documentId) }
    }

    override suspend fun renameItem(updateChecklistItemRequest: UpdateChecklistItemRequest): Result<Unit, Exception> = withContext(dispatcher) {
        updateOperation(
            "checklist_rename_checklist_item",
            "attemptRename"
        ) { checklistApi.updateItem(taxYear.toString(), getTaxReturnType().value, updateChecklistItemRequest) }
    }

    /**
     * Stays true inside this class, so each fetchFromServer passes true as getChecklist's refresh
     * flag.
     */
    private var forceRefresh: Boolean = true
    override suspend fun fetchFromServer(): Result<Checklist, Exception> = withContext(dispatcher) {
        // These two locals decide how the finally block closes the performance interaction:
        // SUCCESS unless a catch changes it, and kept unless a catch asks to discard it.
        var status = CIStatus.SUCCESS
        var discardInteraction = false
        return@withContext try {
            // Clears a stale error so observers see Empty while the reload runs.
            if (_checklist.value is Result.Error) {
                _checklist.value = Result.Empty
            }
            sandbox.performanceDelegate.createTimedCustomerInteraction(
                "checklist_list_fetch"
            )
            val result = Result.Success(fetchList(forceRefresh))
            _checklist.value = result
            result
        } catch (exception: CancellationException) {
            discardInteraction = true
            Result.Error(exception)
        } catch (e: HttpException) {
            discardInteraction = true
            if (!e.isFailedGetAuthHeader) {
                status = CIStatus.FAILURE
                sandbox.loggingDelegate.error(
                    GetChecklistEvent("Error while getting checklist: ${e.message}"), e
                )
            }
            val result = Result.Error(e)
            _checklist.value = result
            result
        } catch (e: Exception) {
            val result = Result.Error(e)
            status = CIStatus.FAILURE
            sandbox.loggingDelegate.error(
                GetChecklistEvent("Error while getting checklist: ${e.message}"), e
            )
            _checklist.value = result
            result
        } finally {
            // Runs on every path, including cancellation, so each interaction created above gets
            // closed.
            sandbox.performanceDelegate.endCustomerInteraction(
                "checklist_list_fetch", status, discardInteraction
            )
        }
    }

    /**
     * The default of false is never used here, because fetchFromServer always passes its field.
     */
    private suspend fun fetchList(forceRefresh: Boolean = false): Checklist = withContext(dispatcher) {
        return@withContext Checklist.toChecklist(
            checklistApi.getChecklist(taxYear.toString(), getTaxReturnType().value, forceRefresh),
        )
    }

    /**
     * With no replay and no buffer, an emit while nothing is collecting is dropped. A refresh
     * asked for before the init collector subscribes is therefore lost.
     */
    private val _refreshTrigger = MutableSharedFlow<Unit>()
    override fun refreshChecklist() {
        // Emits on the repository scope and returns at once, so callers never wait for the fetch.
        scope.launch {
            _refreshTrigger.emit(Unit)
        }
    }

    override fun canDelete(): Boolean {
        // Compares enum declaration order. Any milestone declared before PreparingReturn allows
        // deletion; PreparingReturn and everything after it blocks it.
        return userStateRepository.userState.value.mileStone.ordinal < MileStone.PreparingReturn.ordinal
    }

    /**
     * Inline so the lambda can call the service's suspend functions within the caller's coroutine.
     * The order is: click beacon, start interaction, run the operation, end as SUCCESS, then the
     * item-tagged beacon. For example, moving an item named "Form A" tracks "attemptMove|Form
     * A|success".
     */
    private inline fun updateOperation(performanceEvent: String, beacon: String, updateOperation: () -> Unit): Result<Unit, Exception> {
        return try {
            sandbox.analyticsDelegate.track(
                CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = beacon), null
            )
            sandbox.performanceDelegate.createTimedCustomerInteraction(performanceEvent)
            updateOperation()
            sandbox.performanceDelegate.endCustomerInteraction(
                performanceEvent, CIStatus.SUCCESS, false
            )
            val item = selectedItem.value
            if (item != null) {
                sandbox.analyticsDelegate.track(
                    CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = "$beacon|${item.name}|success"), null
                )
            }
            // Only a success triggers a refresh; the failure path leaves the checklist as it was.
            refreshChecklist()
            Result.Success(Unit)
        } catch (e: Exception) {
            // Any exception from the operation or the analytics calls ends here. It is logged,
            // ends the interaction as FAILURE and returns Error.
            sandbox.loggingDelegate.error(
                LoggingEvent("Error while performing $performanceEvent", performanceEvent), e
            )
            sandbox.performanceDelegate.endCustomerInteraction(
                performanceEvent, CIStatus.FAILURE, false
            )
            val item = selectedItem.value
            if (item != null) {
                sandbox.analyticsDelegate.track(
                    CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = "$beacon|${item.name}|error"), null
                )
            }
            Result.Error(e)
        }
    }

    init {
        // Registered before the collectors start, so the event collector below observes events
        // from this topic.
        infoGatheringListener.registerTopic()
        scope.launch {
            // 500ms debounce so a burst of refresh requests leads to a single fetchFromServer call
            @OptIn(FlowPreview::class)
            _refreshTrigger.debounce(500).collectLatest {
                fetchFromServer()
            }
        }
        scope.launch {
            infoGatheringListener.onEventFired.collectLatest {
                // Each info-gathering event goes through the same debounced path, so several
                // events close together lead to one fetch.
                refreshChecklist()
            }
        }
        // On the first successful checklist, add last year's return for new users, then stop listening
        scope.launch {
            checklist
                .filter { it is Result.Success }
                .collectLatest {
                    // The cast cannot fail here because the filter above passes only Success, and
                    // the emitted value is read rather than the current checklist value.
                    val hasNoLastYearsReturn = (it as Result.Success<Checklist>).value
                        .checklistItems[ChecklistItemCategory.LAST_YEARS_RETURN] == null
                    // Adds the entry only for users who are neither prior-year filers nor
                    // returning customers, and only when the loaded checklist has no
                    // LAST_YEARS_RETURN category.
                    if (!isReturningUser() && hasNoLastYearsReturn) {
                        val performanceEvent = "checklist_add_checklist_item"
                        val beacon = "attemptAdd"
                        try {
                            sandbox.analyticsDelegate.track(
                                CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = beacon), null
                            )
                            sandbox.performanceDelegate.createTimedCustomerInteraction(performanceEvent)
                            // Uses the same tracking order as updateOperation, but calls the
                            // service directly with a fixed LAST_YEARS_RETURN request tagged with
                            // the prior-year return situation.
                            checklistApi.addToChecklist(taxYear.toString(), getTaxReturnType().value, AddToChecklistRequest("LAST_YEARS_RETURN", TaxSituation.PriorYearReturn.value))
                            sandbox.performanceDelegate.endCustomerInteraction(
                                performanceEvent, CIStatus.SUCCESS, false
                            )
                            val item = selectedItem.value
                            if (item != null) {
                                sandbox.analyticsDelegate.track(
                                    CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = "$beacon|${item.name}|success"), null
                                )
                            }
                            // The refresh runs in its own coroutine on the scope, so it survives
                            // the job cancellation below.
                            refreshChecklist()
                            Result.Success(Unit)
                        } catch (e: Exception) {
                            sandbox.loggingDelegate.error(
                                LoggingEvent("Error while performing $performanceEvent", performanceEvent), e
                            )
                            sandbox.performanceDelegate.endCustomerInteraction(
                                performanceEvent, CIStatus.FAILURE, false
                            )
                            val item = selectedItem.value
                            if (item != null) {
                                sandbox.analyticsDelegate.track(
                                    CheckListAnalyticEvent.getClickedEvent(uiObjectDetail = "$beacon|${item.name}|error"), null
                                )
                            }
                            Result.Error(e)
                        }
                    }
                    // Runs whether the add was skipped, succeeded or failed. The check therefore
                    // happens once per repository instance, on the first Success it sees.
                    coroutineContext.job.cancel()
                }
        }
    }
}
