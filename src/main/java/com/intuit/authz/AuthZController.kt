/*
 * Fetches, caches and serves authorization decisions for the signed-in user's resource and action
 * pairs. Decisions sit in an in-memory map keyed by resource, action and a per-user, per-realm
 * key. On a miss the map is refilled from the on-disk cache file, and if the decision is still
 * absent or too old, the authorization service is called. That call is either one batched fetch of
 * every configured pair or a single-pair fetch. configure sets which pairs the batch covers, and a
 * mutex keeps to one batch fetch at a time while other callers wait on it. authorize repeats fresh
 * lookups through remediation, while isAuthorized and getAuthorizationDecision answer from the
 * cache where they can.
 */
package com.intuit.authz

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.intuit.authz.cache.AndroidDecisionsCacheStorage
import com.intuit.authz.cache.DecisionsCache
import com.intuit.authz.http.AuthZService
import com.intuit.identity.AuthorizationConfiguration
import com.intuit.identity.DecisionRefreshDuration
import com.intuit.identity.DecisionValidityDuration
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityEnvironment
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.IntuitIdentityUserSignedOutException
import com.intuit.identity.http.remediation.handlers.RecentUafCredentialRemediationException
import com.intuit.identity.telemetry.logging.IdentityLogger
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.util.TimedMeasurement
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.networking.remediation.RemediationController
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.UserIdPseudonym
import java.util.Collections
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

internal class AuthZController(
    private val identityClient: IdentityClient,
    private val remediationController: RemediationController,
    private val cache: DecisionsCache =
        DecisionsCache(AndroidDecisionsCacheStorage(identityClient.context)),
    private val logger: IdentityLogger = TaggedIdentityLogger("Identity/AuthZ"),
) : CoroutineScope {
    /**
     * Launches from this scope run on Dispatchers.IO, and because the context holds no Job, each
     * launched coroutine has no shared parent and a failure in one does not cancel the others.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * Atomic resource and action pairs that the batch fetch requests; configure replaces the list
     * and retrieveSingleDecision appends to it, so a pair fetched singly is treated as configured
     * afterwards.
     */
    private var resources: MutableList<AuthZService.AtomicResource> = mutableListOf()
    /**
     * This one instance both writes decision lists to the cache file and decodes them back, so
     * both directions use the same registered adapter factories.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(actionRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(decisionRuntimeTypeAdapterFactory)
        .create()

    /**
     * Keys have the form "resource-action-cacheKey", for example "docs-Read-<cacheKey>"; it is
     * volatile because clearCachedDecisions swaps in a new map instead of clearing this one, and
     * other threads must see the swap.
     */
    @Volatile
    private var authZDecisions = Collections.synchronizedMap(mutableMapOf<String, DecisionInfo>())
    /**
     * Held for the whole batch fetch; callers that need a configured pair and find it locked lock
     * and unlock it only to wait for that fetch to finish.
     */
    private val retrieveMutex = Mutex()
    /**
     * Validity (default one day, set by configure) decides whether a decision may be used at all,
     * while the fixed thirty-minute refresh window decides whether it is current; a two-hour-old
     * decision is valid but not refreshed.
     */
    private var decisionValidityDuration: DecisionValidityDuration = DecisionValidityDuration.OneDay
    private val decisionRefreshDuration = DecisionRefreshDuration.ThirtyMinutes

    /**
     * Rebuilt on every read from the user pseudonym and both realm ids, so after a user or realm
     * change, entries stored under the old key are no longer found.
     */
    private val cacheKey: String
        get() = "${UserIdPseudonym.getInternalUserIdPseudonym(identityClient.authorizationClient as AuthorizationClientInternal)}-${identityClient.authorizationClient.secureDataInternal.realmId}-${identityClient.authorizationClient.secureDataInternal.userContextRealmId}"

    fun configure(
        resources: List<Authorization.Resource>,
        authorizationConfiguration: AuthorizationConfiguration = AuthorizationConfiguration(),
    ) {
        logger.i("Configuring AuthZ resources: $resources")
        // Replaces the list rather than merging into it, so pairs added by single fetches are
        // dropped; it neither clears stored decisions nor fetches anything.
        this.resources = expandResources(resources)
        decisionValidityDuration = authorizationConfiguration.decisionValidityDuration
    }

    /**
     * Retrieve authorization decision and prompt for remediation if needed.
     *
     * @throws RemediationCanceledException if the user cancels the remediation
     */
    @Throws(RecentUafCredentialRemediationException::class, RemediationCanceledException::class)
    suspend fun authorize(
        resourceId: String,
        action: Authorization.Action? = null,
    ): AuthorizationDecision {
        // Each pass asks the service directly, ignoring the cache; the loop ends on Permit, on a
        // decision without remediation ids, or by throwing when the user cancels.
        while (true) {
            val decision = isAuthorized(resourceId, action, ignoreCache = true)
            if (decision is AuthorizationDecision.Deny || decision is AuthorizationDecision.Indeterminate) {
                val remediation =
                    if (decision is AuthorizationDecision.Deny) decision.remediation else (decision as AuthorizationDecision.Indeterminate).remediation

                // Remediation IDs from the decision response
                val remediationIds = remediation?.mapNotNull { it.remediationId }

                // With nothing to remediate, the Deny or Indeterminate decision goes back to the
                // caller unchanged.
                if (remediationIds.isNullOrEmpty()) {
                    logger.i("No remediation IDs found in the response: $remediation")
                    return decision
                }

                // Any result other than UserCanceled loops back for a new decision.
                when (remediationController.remediate(remediationIds)) {
                    is RemediationController.RemediateResult.UserCanceled -> throw RemediationCanceledException
                    else -> continue
                }
            } else if (decision is AuthorizationDecision.Permit) {
                return decision
            }
        }
    }

    /**
     * Order: sign-in check, then a direct service call if ignoreCache is set, then a valid cached
     * decision, then a fetch; with waitForRefreshIfNeeded false, a valid but unrefreshed decision
     * is returned at once while a background fetch renews it.
     */
    suspend fun isAuthorized(
        resourceId: String,
        action: Authorization.Action?,
        waitForRefreshIfNeeded: Boolean = true,
        ignoreCache: Boolean = false,
    ): AuthorizationDecision {
        // Fails for a signed-out user before any cache or network access.
        identityClient.getCurrentUser() ?: throw IntuitIdentityUserSignedOutException("User is not signed in")
        val actionId = action?.name

        if (ignoreCache) {
            // A missing action defaults to Read here; retrieveSingleDecision also stores the
            // result, so it updates the cache as a side effect.
            val decisions = retrieveSingleDecision(resourceId, actionId ?: Authorization.Action.Read.name)
            return decisions.firstOrNull()?.decision
                ?: throw IntuitIdentityInternalException(null,
                    "AuthZ decision for $resourceId $actionId not found")
        }

        // Decisions older than the validity duration are ignored here, which also forces a reload
        // of the disk cache.
        val decisionInfo = getDecisionInfo(resourceId, actionId, ::isValid)

        if (decisionInfo != null) {
            // When waiting is allowed, a valid but unrefreshed decision becomes null, so control
            // falls through to a fetch.
            val decision =
                if (waitForRefreshIfNeeded) decisionInfo.takeIf { isRefreshed(it) }?.decision
                else {
                    if (!isRefreshed(decisionInfo)) {
                        retrieveDecisionsAsync(decisionInfo.resourceId, decisionInfo.action.name)
                    }
                    decisionInfo.decision
                }

            decision?.let { return it }
        }

        // If a batch fetch that covers this pair is already running, this waits for it by locking
        // and unlocking; otherwise it fetches, either as a batch or as a single pair.
        if (resourceIsConfigured(resourceId, actionId) && retrieveMutex.isLocked) {
            retrieveMutex.lock(); retrieveMutex.unlock()
        } else {
            retrieveDecisions(resourceId, actionId)
        }

        // The decision must have been created within the last thirty minutes, or the method throws
        // with diagnostics saying whether it was missing or only stale.
        val freshDecisionInfo = lookupDecisionInfo(resourceId, actionId)

        if (freshDecisionInfo != null && isRefreshed(freshDecisionInfo)) return freshDecisionInfo.decision

        throw IntuitIdentityInternalException(null,
            "AuthZ decision for $resourceId $actionId not found. " +
                    "Null: ${freshDecisionInfo == null} " +
                    "Refreshed: ${freshDecisionInfo?.let { isRefreshed(it) } ?: false}")
    }

    @Throws(InterruptedException::class)
    fun getAuthorizationDecision(
        resourceId: String,
        action: Authorization.Action,
    ): StateFlow<AuthorizationDecisionResult> {
        // Blocks the calling thread until the current user is read.
        val user = runBlocking {
            identityClient.getCurrentUser()
        }

        if (user == null) {
            // A signed-out user gets a flow that already holds an error, and no fetch starts.
            return MutableStateFlow(
                AuthorizationDecisionResult.Error(
                    IntuitIdentityUserSignedOutException("User is not signed in.")))
        }

        val actionId = action.name
        // The always-true check accepts a cached decision of any age, even one past the validity
        // duration.
        val decisionInfo = getDecisionInfo(resourceId, actionId) { true }

        // The flow starts as Pending when nothing is cached, or else with the cached decision even
        // if it is stale.
        val sharedFlow = MutableStateFlow<AuthorizationDecisionResult>(
            if (decisionInfo == null) AuthorizationDecisionResult.Pending
            else AuthorizationDecisionResult.Value(decisionInfo.decision)
        )

        // Example: a decision 45 minutes old is emitted at once, then this fetch runs and replaces
        // it with a fresh Value, or with an Error if none is found.
        if (decisionInfo == null || !isRefreshed(decisionInfo)) {
            // Exceptions thrown by the fetch are turned into an Error value on the flow, so
            // collectors never see them thrown.
            launch(CoroutineExceptionHandler { _, e ->
                sharedFlow.value = AuthorizationDecisionResult.Error(
                    IntuitIdentityInternalException(null,
                        "AuthZ decision for $resourceId $actionId not retrieved: ${e.message ?: e}"))
            }) {
                if (resourceIsConfigured(resourceId, actionId) && retrieveMutex.isLocked) {
                    retrieveMutex.lock(); retrieveMutex.unlock()
                } else {
                    retrieveDecisions(resourceId, actionId)
                }

                val freshDecisionInfo = lookupDecisionInfo(resourceId, actionId)

                if (freshDecisionInfo != null && isRefreshed(freshDecisionInfo)) {
                    sharedFlow.emit(AuthorizationDecisionResult.Value(freshDecisionInfo.decision))
                } else {
                    sharedFlow.emit(
                        AuthorizationDecisionResult.Error(
                            IntuitIdentityInternalException(null,
                                "AuthZ decision for $resourceId $actionId not found. " +
                                        "Null: ${freshDecisionInfo == null} " +
                                        "Refreshed: ${freshDecisionInfo?.let { isRefreshed(it) } ?: false}")))
                }
            }
        }

        return sharedFlow
    }

    /**
     * Empties the in-memory map and then runs the batch fetch; if a batch is already running,
     * tryLock fails and this returns at once.
     */
    @Throws(IntuitIdentityUserSignedOutException::class)
    suspend fun refreshDecisions() {
        logger.i("Refreshing AuthZ decisions")
        identityClient.getCurrentUser() ?: throw IntuitIdentityUserSignedOutException("User is not signed in.")

        clearCachedDecisions()
        retrieveCachedDecisions()
    }

    /**
     * Example: one resource with Read and Write actions becomes two atomic entries.
     */
    private fun expandResources(resources: List<Authorization.Resource>): MutableList<AuthZService.AtomicResource> =
        resources.flatMap { resource ->
            resource.actions.map { action ->
                AuthZService.AtomicResource(
                    AuthZService.ResourceId(resource.resourceId),
                    AuthZService.ActionId(action.name)
                )
            }
        }.toMutableList()

    /**
     * Memory comes first; on a miss or a failed check, the whole disk cache replaces the in-memory
     * map, and the lookup is repeated once.
     */
    private fun getDecisionInfo(
        resourceId: String,
        actionId: String?,
        validate: (DecisionInfo) -> Boolean,
    ): DecisionInfo? {
        var decisionInfo = lookupDecisionInfo(resourceId, actionId)

        decisionInfo = decisionInfo?.takeIf(validate)
        if (decisionInfo != null) return decisionInfo

        loadDecisionsFromCache()

        decisionInfo = lookupDecisionInfo(resourceId, actionId)?.takeIf(validate)
        return decisionInfo
    }

    /**
     * A null actionId is formatted into the key as the text null.
     */
    private fun lookupDecisionInfo(resourceId: String, actionId: String?): DecisionInfo? =
        authZDecisions["$resourceId-$actionId-$cacheKey"]

    /**
     * Compares age in milliseconds strictly against the validity duration.
     */
    private fun isValid(decisionInfo: DecisionInfo): Boolean =
        Date().time - decisionInfo.creationDateTime.time < decisionValidityDuration.duration.inWholeMilliseconds

    /**
     * Thirty minutes is 1,800,000 ms: a decision created 1,799,999 ms ago is refreshed, while one
     * created 1,800,000 ms ago is not.
     */
    private fun isRefreshed(decisionInfo: DecisionInfo): Boolean =
        Date().time - decisionInfo.creationDateTime.time < decisionRefreshDuration.duration.inWholeMilliseconds

    private fun loadDecisionsFromCache() {
        // Points the cache at the current user's file before reading, so another user's decisions
        // are never loaded under this key.
        configureCacheFile()

        val decisionInfoList = decode(cache.readDecisions())
        setAuthZDecisions(decisionInfoList)
    }

    /**
     * Sets the cache file path based on the environment, app token, user pseudonym and realm IDs.
     */
    private fun configureCacheFile() {
        val identityEnvironment =
            identityClient.authorizationClient.configurationUtilInternal.identityEnvironment

        // EndToEndTax shares the EndToEnd cache folder
        val environmentPath =
            "${(if (identityEnvironment == IdentityEnvironment.EndToEndTax) IdentityEnvironment.EndToEnd else identityEnvironment).name}/${identityClient.authorizationClient.appToken}"

        // Example layout:
        // IntuitIdentity/<env>/<appToken>/<pseudonym>/Decisions-<realmId>-<userContextRealmId>,
        // which uses the same user and realm parts as cacheKey.
        val cacheFilePath =
            "IntuitIdentity/$environmentPath/${UserIdPseudonym.getInternalUserIdPseudonym(identityClient.authorizationClient as AuthorizationClientInternal)}/$baseCacheFileUrl-${identityClient.authorizationClient.secureDataInternal.realmId}-${identityClient.authorizationClient.secureDataInternal.userContextRealmId}"
        cache.setCacheFile(cacheFilePath)
    }

    /**
     * Fire-and-forget: a failure is only logged, and the caller has already received the older
     * decision.
     */
    private fun retrieveDecisionsAsync(resourceId: String, actionId: String?) {
        launch(CoroutineExceptionHandler { _, e ->
            logger.i("AuthZ background retrieval failed: ${e.message ?: e}")
        }) { retrieveDecisions(resourceId, actionId) }
    }

    /**
     * Configured pairs renew every configured pair in one batch, and any other pair is fetched
     * alone.
     */
    private suspend fun retrieveDecisions(resourceId: String, actionId: String?) {
        if (resourceIsConfigured(resourceId, actionId)) {
            retrieveCachedDecisions()
        } else {
            retrieveSingleDecision(resourceId, actionId)
        }
    }

    /**
     * Both ids must match exactly, so a null actionId matches only entries whose action id is
     * null.
     */
    private fun resourceIsConfigured(resourceId: String, actionId: String?): Boolean =
        resources.any { it.resource.id == resourceId && it.action.id == actionId }

    /**
     * Retrieve the decisions for all configured resources from the authorization service, in batches.
     */
    private suspend fun retrieveCachedDecisions() {
        // If a batch fetch is already running this returns without waiting; callers that need its
        // result wait on the mutex themselves.
        if (!retrieveMutex.tryLock()) {
            return
        }

        val measurement = TimedMeasurement()
        try {
            logger.i("Retrieving AuthZ decisions")

            val deferredRequests = mutableListOf<Job>()
            val responses = mutableListOf<List<AuthZService.DecisionsResponse>>()
            // Number of batches is size / 52 rounded up. With 60 resources, batches 0 and 1 cover indexes
            // [0,52) and [52,60); the end index is clamped to the list size.
            for (i in 0 until (resources.size + MAX_BATCH_SIZE - 1) / MAX_BATCH_SIZE) {
                // coroutineScope suspends until its launched child finishes, so each batch request
                // completes before the next iteration starts.
                deferredRequests.add(coroutineScope {
                    launch {
                        val batchedRequest = AuthZService.RetrieveDecisionsRequest(
                            resources.subList(i * MAX_BATCH_SIZE,
                                if (resources.size < i * MAX_BATCH_SIZE + MAX_BATCH_SIZE) resources.size else i * MAX_BATCH_SIZE + MAX_BATCH_SIZE)
                        )

                        // The service returns one list of responses per batch, and these lists are
                        // flattened after all batches finish.
                        responses += (identityClient.authZService.retrieveDecisions(batchedRequest).responses)
                    }
                })
            }

            // Collect all deferred responses
            deferredRequests.joinAll()

            // Configured-resource success metric, with elapsed time and whether the app went to
            // the background during the fetch.
            MetricsEventBroadcaster.broadcastEvent(MetricsEventName.AUTHORIZE_BATCH_SUCCESS.value,
                mapOf(Pair(MetricsAttributeName.IS_CONFIGURED_RESOURCE, true.toString()),
                    Pair(MetricsAttributeName.TIME_MEASUREMENT, measurement.stop().toString()),
                    Pair(MetricsAttributeName.APP_WAS_BACKGROUNDED,
                        measurement.didEnterBackgroundWhileExecuting().toString())),
                identityClient.configuration.assetAlias.value,
                true
            )

            // The cache file is overwritten with only this batch's decisions, and the in-memory
            // map is replaced to match.
            val decisionInfoList = parseResponses(responses.flatten())
            configureCacheFile()
            cache.write(gson.toJson(decisionInfoList))
            setAuthZDecisions(decisionInfoList)
        } catch (e: Exception) {
            MetricsEventBroadcaster.broadcastEvent(MetricsEventName.AUTHORIZE_BATCH_FAILURE.value,
                mapOf(Pair(MetricsAttributeName.IS_CONFIGURED_RESOURCE, true.toString()),
                    Pair(MetricsAttributeName.TIME_MEASUREMENT, measurement.stop().toString()),
                    Pair(MetricsAttributeName.APP_WAS_BACKGROUNDED,
                        measurement.didEnterBackgroundWhileExecuting().toString()),
                    Pair(MetricsAttributeName.ERROR_DESCRIPTION, e.message ?: e.toString())),
                identityClient.configuration.assetAlias.value,
                true
            )

            // Failure metric first, then the exception propagates; finally releases the mutex on
            // both paths, so waiting callers resume.
            throw e
        } finally {
            retrieveMutex.unlock()
        }
    }

    /**
     * Retrieve a single authorization decision from the authorization service
     */
    private suspend fun retrieveSingleDecision(
        resourceId: String,
        actionId: String?,
    ): List<DecisionInfo> {
        val measurement = TimedMeasurement()
        try {
            logger.i("Refreshing AuthZ decision: resource: $resourceId, action: $actionId")

            // The action id may be null here and is sent as given.
            val resource = AuthZService.AtomicResource(
                AuthZService.ResourceId(resourceId), AuthZService.ActionId(actionId)
            )

            val request = AuthZService.RetrieveDecisionsRequest(listOf(resource))
            val response = identityClient.authZService.retrieveDecisions(request)
            MetricsEventBroadcaster.broadcastEvent(MetricsEventName.AUTHORIZE_BATCH_SUCCESS.value,
                mapOf(Pair(MetricsAttributeName.IS_CONFIGURED_RESOURCE, false.toString()),
                    Pair(MetricsAttributeName.TIME_MEASUREMENT, measurement.stop().toString()),
                    Pair(MetricsAttributeName.APP_WAS_BACKGROUNDED,
                        measurement.didEnterBackgroundWhileExecuting().toString())),
                identityClient.configuration.assetAlias.value,
                true
            )

            // actionId is passed in so that a response whose advice carries no action id can still
            // be labelled.
            val decisionInfoList = parseResponses(response.responses, actionId)
            // When nothing parses, neither the file nor memory changes, and the empty list tells
            // the caller no decision was found.
            if (decisionInfoList.isNotEmpty()) {
                configureCacheFile()
                // Reads the stored list and removes any older entry for this pair, so the file
                // holds one entry per pair.
                val decisions =
                    decode(cache.readDecisions()).filterNot { it.resourceId == resourceId && it.action.name == actionId }
                        .toMutableList()

                // Only the first parsed decision goes to the file, while every parsed decision is
                // added to memory below.
                decisions.add(decisionInfoList.first())
                configureCacheFile()
                cache.write(gson.toJson(decisions))
                // Adds to memory without clearing it, unlike the batch path, so other stored
                // decisions remain.
                addAuthZDecisions(decisionInfoList)
                // Makes later lookups of this pair count as configured, so they go through the
                // batch path.
                resources.add(resource)
            }

            return decisionInfoList
        } catch (e: Exception) {
            MetricsEventBroadcaster.broadcastEvent(MetricsEventName.AUTHORIZE_BATCH_FAILURE.value,
                mapOf(Pair(MetricsAttributeName.IS_CONFIGURED_RESOURCE, false.toString()),
                    Pair(MetricsAttributeName.TIME_MEASUREMENT, measurement.stop().toString()),
                    Pair(MetricsAttributeName.APP_WAS_BACKGROUNDED,
                        measurement.didEnterBackgroundWhileExecuting().toString()),
                    Pair(MetricsAttributeName.ERROR_DESCRIPTION, e.message ?: e.toString())),
                identityClient.configuration.assetAlias.value,
                true
            )

            throw e
        }
    }

    /**
     * For each response, the first advice entry supplies the resource and action ids, and the
     * decision string, in any letter case, picks the variant. Example: "permit" with advice
     * [{resourceId: "r1", actionId: "Write"}] yields a Permit stored for r1 and Write.
     */
    private fun parseResponses(
        responses: List<AuthZService.DecisionsResponse>,
        actionId: String? = null,
    ): MutableList<DecisionInfo> {
        val decisionInfoList = mutableListOf<DecisionInfo>()

        val obligationType =
            object : TypeToken<List<AuthorizationDecision.Obligation>>() {}.type
        val adviceType = object : TypeToken<List<AuthorizationDecision.Advice>>() {}.type
        val causeType = object : TypeToken<List<AuthorizationDecision.Cause>>() {}.type
        val remediationType =
            object : TypeToken<List<AuthorizationDecision.Remediation>>() {}.type

        for (response in responses) {
            // A response without advice, or whose first advice entry is null, is skipped; an empty
            // advice list makes first() throw NoSuchElementException.
            response.advice?.let {
                it.first()?.let { advice ->
                    val resourceId: String? = advice["resourceId"]
                    val action: String? = advice["actionId"]
                    var decision: AuthorizationDecision? = null

                    // If action is null then use actionId from function param
                    val decisionType = action?.let { action -> Authorization.Action.fromString(action) }
                        ?: actionId?.let { action -> Authorization.Action.fromString(action) }

                    when (response.decision.uppercase()) {
                        "PERMIT" -> {
                            // Each section is serialized and parsed again to turn the loosely
                            // typed response data into typed lists.
                            val obligationsString = gson.toJson(response.obligations)
                            val obligations =
                                gson.fromJson<List<AuthorizationDecision.Obligation>>(obligationsString,
                                    obligationType)
                            val adviceString = gson.toJson(response.advice)
                            val advice =
                                gson.fromJson<List<AuthorizationDecision.Advice>>(adviceString,
                                    adviceType)
                            decision = AuthorizationDecision.Permit(obligations, advice)
                        }

                        "DENY" -> {
                            val causesString = gson.toJson(response.cause)
                            val causes =
                                gson.fromJson<List<AuthorizationDecision.Cause>>(causesString,
                                    causeType)
                            val adviceString = gson.toJson(response.advice)
                            val advice =
                                gson.fromJson<List<AuthorizationDecision.Advice>>(adviceString,
                                    adviceType)
                            val remediationString = gson.toJson(response.remediation)
                            val remediation =
                                gson.fromJson<List<AuthorizationDecision.Remediation>>(remediationString,
                                    remediationType)
                            decision = AuthorizationDecision.Deny(causes, advice, remediation)
                        }

                        "INDETERMINATE" -> {
                            val causesString = gson.toJson(response.cause)
                            val causes =
                                gson.fromJson<List<AuthorizationDecision.Cause>>(causesString,
                                    causeType)
                            val adviceString = gson.toJson(response.advice)
                            val advice =
                                gson.fromJson<List<AuthorizationDecision.Advice>>(adviceString,
                                    adviceType)
                            val remediationString = gson.toJson(response.remediation)
                            val remediation =
                                gson.fromJson<List<AuthorizationDecision.Remediation>>(remediationString,
                                    remediationType)
                            decision = AuthorizationDecision.Indeterminate(causes, advice, remediation)
                        }
                    }

                    // A decision string other than the three handled leaves decision null, so that
                    // response is dropped; the creation time starts both the validity and refresh
                    // clocks now.
                    if (resourceId != null && decisionType != null && decision != null) {
                        decisionInfoList.add(DecisionInfo(resourceId,
                            decisionType,
                            decision,
                            creationDateTime = Date()))
                    }
                }
            }
        }
        return decisionInfoList
    }

    private fun decode(decisionInfoList: String?): List<DecisionInfo> {
        // No stored file content yields an empty list, which then empties the in-memory map.
        if (decisionInfoList == null) {
            return mutableListOf()
        }
        return gson.fromJson(
            decisionInfoList,
            object : TypeToken<List<DecisionInfo>>() {}.type
        )
    }

    /**
     * Replaces the whole map, so entries not in the given list are dropped.
     */
    private fun setAuthZDecisions(decisionInfoList: List<DecisionInfo>) {
        clearCachedDecisions()
        addAuthZDecisions(decisionInfoList)
    }

    /**
     * An entry for an existing key overwrites the earlier one.
     */
    private fun addAuthZDecisions(decisionInfoList: List<DecisionInfo>) {
        decisionInfoList.forEach {
            authZDecisions["${it.resourceId}-${it.action.name}-$cacheKey"] = it
        }
    }

    private fun clearCachedDecisions() {
        // Swaps in a new map rather than clearing the old one, so code still holding the old map
        // keeps its contents.
        authZDecisions = Collections.synchronizedMap(mutableMapOf())
    }

    private companion object {
        /**
         * Upper bound on resource and action pairs per service request; 60 pairs need two
         * requests.
         */
        const val MAX_BATCH_SIZE = 52
        /**
         * Prefix of the cache file name, which is followed by the two realm ids.
         */
        const val baseCacheFileUrl = "Decisions"
    }
}
