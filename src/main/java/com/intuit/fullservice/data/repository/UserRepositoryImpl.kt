/*
 * Keeps the user's state in a StateFlow, loaded from the orchestrator API and reloaded when
 * certain push events arrive. The init block wires this up. Engagement events, engagement creation
 * and debounced milestone stage updates each emit to a shared refresh trigger. That trigger's
 * collector reruns the fetch and publishes the result, and each successful state registers the
 * listeners for its engagement. Readers go through getUserState, which returns the stored success
 * or fetches. Detach status and onboarding completion are fetched anew on each collection of their
 * flows, each with its own fallback on failure.
 */
package com.intuit.fullservice.data.repository

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.appshell.listener.ice.EngagementUpdateListener
import com.intuit.fullservice.appshell.listener.ice.InfoGatheringListener
import com.intuit.fullservice.appshell.listener.ice.MilestoneUpdateListener
import com.intuit.fullservice.appshell.listener.ice.UnreadMessageListener
import com.intuit.fullservice.appshell.listener.pubsub.EngagementCreatedListener
import com.intuit.fullservice.appshell.models.EventNotificationType
import com.intuit.fullservice.appshell.models.MilestoneNotificationType
import com.intuit.fullservice.appshell.models.MilestoneUpdateNotification
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.Detach
import com.intuit.fullservice.data.models.EntitlementSku
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.SaveContext
import com.intuit.fullservice.data.models.UserState
import com.intuit.fullservice.data.network.api.ConsumerOnboardingApi
import com.intuit.fullservice.data.network.api.XperienceOrchestratorApi
import com.intuit.fullservice.data.network.models.ConsumerOnboarding
import com.intuit.fullservice.data.network.models.ConsumerOnboardingResponse
import com.intuit.fullservice.data.network.models.XperienceOrchestratorRequest
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.UserEngagementRetrieval
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import retrofit2.HttpException
import timber.log.Timber

/**
 * Coroutines launched here live in the injected scope, while network calls switch to the injected
 * dispatcher.
 */
class UserRepositoryImpl(
    private val sandbox: ISandbox,
    private val configuration: CompositeConfigInterface,
    private val lxorApi: XperienceOrchestratorApi,
    private val infoGatheringListener: InfoGatheringListener,
    private val engagementUpdateListener: EngagementUpdateListener,
    private val unreadMessageListener: UnreadMessageListener,
    private val engagementCreatedListener: EngagementCreatedListener,
    private val dispatcher: CoroutineDispatcher,
    private val milestoneUpdateListener: MilestoneUpdateListener,
    private val consumerOnboardingApi: ConsumerOnboardingApi,
    private val entitlementSkuRepository: EntitlementSkuRepository,
    private val scope: CoroutineScope
) : UserRepository {

    /**
     * Starts as NotStarted. Once a Success is stored, a later refresh never moves it back to
     * Loading or Cancelled, but a failing refresh replaces it with Error.
     */
    private val _stateFlow: MutableStateFlow<ResultWrapper<UserState, Throwable>> = MutableStateFlow(
        ResultWrapper.NotStarted
    )
    override val stateFlow: StateFlow<ResultWrapper<UserState, Throwable>> = _stateFlow

    /**
     * Cold flow, so each collector triggers its own detach request.
     */
    override val detachState: Flow<Detach> = flow { emit(getDetachFromNetwork()) }

    /**
     * Supplies the experience header for every orchestrator call and follows the SKU repository.
     * It starts eagerly so a value exists before the first fetch, and it holds
     * FULLSERVICE_EXPERIENCE until the SKU flow maps to something else.
     */
    private val fsExperienceHeader: StateFlow<String> = entitlementSkuRepository.entitlementSku
        .mapLatest { it.getExperience }
        .stateIn(scope, SharingStarted.Eagerly, EntitlementSku.FULLSERVICE_EXPERIENCE)

    /**
     * Has no replay or buffer, so an emit made while no collector is subscribed is dropped.
     */
    private val _refreshTrigger: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Cold flow, so each collection calls the onboarding API again.
     */
    override val hasCompletedCow: Flow<Boolean> = flow { emit(hasCompletedCow()) }

    init {
        scope.launch {
            // collectLatest cancels a fetch still running when a new trigger arrives, so a burst
            // of triggers ends with one completed fetch. A failure is swallowed here, but the
            // state flow already holds Error by then.
            _refreshTrigger.collectLatest {
                // WE DON"T REALLY CARE ABOUT THE RESULT IN CASE OF ERROR
                runCatching { getAndUpdateUserState() }
            }
        }
        scope.launch {
            engagementUpdateListener.onEventFired
                .filter {
                    when (it?.notificationType) {
                        EventNotificationType.ASSIGN_ENGAGEMENT,
                        EventNotificationType.UNASSIGN_ENGAGEMENT,
                        EventNotificationType.MILESTONE_UPDATE,
                        EventNotificationType.MILESTONE_UPDATE_V2 -> true
                        else -> false
                    }
                }.collectLatest {
                    val event: BaseLogEvent = UserEngagementRetrieval(it.toString())
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        event.eventName,
                        event.logParams + emptyMap() + emptyMap()
                    )
                    // Only emits to the trigger, so this collector does not wait for the new
                    // state.
                    refreshUserState()
                }
        }
        scope.launch {
            // Runs on every Success, including refreshes that carry the same engagement, so the
            // four register calls repeat each time. A null engagement skips all of them.
            stateFlow.filter { it is ResultWrapper.Success }
                .collectLatest { userState ->
                    (userState as ResultWrapper.Success<UserState>).value.engagement?.let {
                        // engagement updates
                        engagementUpdateListener.registerForEngagementUpdate(it)
                        milestoneUpdateListener.registerForMilestoneUpdate(it)
                        // new message
                        unreadMessageListener.registerForNewMessages(it)
                        // ICE updates
                        infoGatheringListener.registerTopic(it)
                    }
                }
        }

        scope.launch {
            engagementCreatedListener.onEventFired.collectLatest {
                refreshUserState()
            }
        }
        // listen to milestone updates, debounced
        scope.launch {
            // Only STAGE_UPDATE notifications for the ClientReview or PostFile milestone pass.
            // Debounce then needs a quiet gap. For example, three matching updates 200 ms apart
            // cause one refresh about 1000 ms after the last one.
            milestoneUpdateListener.onEventFired.filter {
                it?.notificationType == MilestoneNotificationType.STAGE_UPDATE &&
                    (
                        it.milestone.name == MilestoneUpdateNotification.Body.ClientReview.name ||
                            it.milestone.name == MilestoneUpdateNotification.Body.PostFile.name
                        )
            }.debounce(DEBOUNCE_MILESTONE_UPDATE).collectLatest {
                refreshUserState()
            }
        }
    }

    private companion object {
        /**
         * In milliseconds, as debounce(Long) expects.
         */
        const val DEBOUNCE_MILESTONE_UPDATE: Long = 1000
    }

    /**
     * Unregisters the listener topics but does not cancel scope, so the collectors started in init
     * keep running for the life of that scope.
     */
    override fun onDestroy() {
        engagementUpdateListener.unregisterTopic()
        unreadMessageListener.unregisterTopic()
        milestoneUpdateListener.unregisterTopic()
        infoGatheringListener.unregisterTopic()
    }

    /**
     * The completion check runs only for eligible users. Because hasCompletedCow returns false on
     * any failure, an eligible user whose check fails is reported as going through it.
     */
    override suspend fun isGoingThroughCow(): Boolean {
        val userState = getUserState()

        if (!userState.isEligibleForCow(entitlementSkuRepository.entitlementSku.value)) {
            return false
        }

        return !hasCompletedCow()
    }

    /**
     * Fire-and-forget: returns before the save finishes, and a failure is only logged.
     */
    override fun saveUXContext(context: SaveContext) {
        scope.launch(dispatcher) {
            try {
                lxorApi.saveContext(context)
            } catch (e: Exception) {
                Timber.e(e, "Error while saving context")
            }
        }
    }

    override suspend fun hasCompletedCow(): Boolean {
        // Every exception, HTTP errors included, yields false, so callers cannot tell "not
        // completed" from a failed lookup.
        return try {
            val taxYearHeader = configuration.tax.currentTaxYear.toString()
            val consumerOnboardingResponse: ConsumerOnboardingResponse =
                consumerOnboardingApi.hasCompletedCow(taxYear = taxYearHeader)

            // The response carries its payload as a JSON string in document. That string is parsed
            // a second time with a reflection-based Moshi adapter built on each call.
            val adapterFactory = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

            val header: JsonAdapter<ConsumerOnboarding> =
                adapterFactory.adapter(ConsumerOnboarding::class.java)

            val consumerOnboarding =
                header.fromJson(consumerOnboardingResponse.document) ?: throw Exception(
                    "Error parsing"
                )

            consumerOnboarding.UEData.hasCompletedCow
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()?.string()
            errorBody?.contains("CORE-2003")
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Fast path that returns the stored success with no network call. Otherwise the fetch runs
     * directly in the caller's coroutine rather than through the trigger, so concurrent callers
     * each fetch.
     */
    override suspend fun getUserState(): UserState {
        if (_stateFlow.value is ResultWrapper.Success) {
            return (_stateFlow.value as ResultWrapper.Success<UserState>).value
        }
        return getAndUpdateUserState()
    }

    private suspend fun getAndUpdateUserState(): UserState {
        return withContext(dispatcher) {
            try {
                // Loading is published only when nothing has succeeded yet, so observers keep the
                // previous state during a refresh.
                if (_stateFlow.value !is ResultWrapper.Success) {
                    _stateFlow.value = ResultWrapper.Loading
                }

                val result = fetchFromServer()

                _stateFlow.value = ResultWrapper.Success(result)
                result
            } catch (e: CancellationException) {
                if (_stateFlow.value !is ResultWrapper.Success) {
                    _stateFlow.value = ResultWrapper.Cancelled(e)
                }
                throw e
            } catch (e: Throwable) {
                _stateFlow.value = ResultWrapper.Error(e)
                throw e
            }
        }
    }

    private suspend fun fetchFromServer(): UserState {
        val userId = sandbox.contextDelegate.userInfo.userId
        val userStateRequest = XperienceOrchestratorRequest.getUserStateRequest(
            configuration.tax.currentTaxYear.toString()
        )
        // Reads the header at call time, so the latest SKU-derived experience is used.
        val response = lxorApi.activity(fsExperienceHeader.value, userStateRequest)
        return UserState.fromResponse(userId, response)
    }

    /**
     * If the init collector has not subscribed yet, this emission is lost and no fetch happens.
     */
    override suspend fun refreshUserState() {
        _refreshTrigger.emit(Unit)
    }

    private suspend fun getDetachFromNetwork(): Detach = withContext(dispatcher) {
        try {
            val request = XperienceOrchestratorRequest.getDetachRequest(
                configuration.tax.currentTaxYear.toString()
            )
            val response = lxorApi.activity(fsExperienceHeader.value, request)
            // A response with no usable detach data maps to not detached, with both optional
            // values null.
            Detach.fromResponse(response.data) ?: Detach(false, null, null)
        } catch (e: Exception) {
            Timber.e(e, "Error while checking detach from server")
            // A network failure falls back to deriving detach from the SKU, the user state and
            // config.
            getDetachFromConfig()
        }
    }

    private suspend fun getDetachFromConfig(): Detach = withContext(dispatcher) {
        try {
            val skuDefinition = entitlementSkuRepository.entitlementSku.value
            // May trigger a user-state fetch if none is stored. Any failure there yields the
            // default not-detached value.
            val userState = getUserState()

            Detach.fromConfig(
                skuDefinition,
                userState,
                configuration.fullService.caasConfig.fsDetach
            )
        } catch (e: Exception) {
            Detach(false, null, null)
        }
    }
}
