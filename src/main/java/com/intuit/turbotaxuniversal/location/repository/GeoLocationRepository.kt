/*
 * Keeps the user's IP-derived region as a LocationStatusResponse in a state flow that starts as
 * NotFetched. On construction it subscribes to the auth manager's events and fetches again on
 * every LoggedIn event; callers can also call refresh directly. Each fetch goes through the
 * geolocation service: the success callback stores Success with the region ISO code, and the
 * failure callback logs the error and stores Failure.
 */
package com.intuit.turbotaxuniversal.location.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.repository.StateRepositoryStrategy
import com.intuit.turbotax.platform.network.service.geoLocationDetails.GeoLocationServiceInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Description: IP geo location repository.
 **/
class GeoLocationRepository(
    private val geoLocationService: GeoLocationServiceInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val authManager: AuthManager
) : GeoLocationRepositoryInterface {

    /**
     * Runs the auth-event collector started in init; nothing here cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * No clearing strategy: the location is refreshed on each login instead (a marker with no behaviour).
     */
    override val strategy: StateRepositoryStrategy<LocationStatusResponse?> =
        object : StateRepositoryStrategy<LocationStatusResponse?> {}

    override val stateFlow: MutableStateFlow<LocationStatusResponse> =
        MutableStateFlow(LocationStatusResponse.NotFetched)

    /**
     * Gives NotFetched until the first fetch completes.
     */
    override val state: LocationStatusResponse
        get() = stateFlow.value

    init {
        authManager.authEvent.onEach { authEvent ->
            when(authEvent){
                AuthEvent.LoggedIn -> {
                    refresh(null)
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(scope)
    }

    /**
     * The callback gets the Success object on success and null on failure, never Failure itself;
     * stateFlow is updated before the callback runs.
     */
    override fun refresh(result: ((LocationStatusResponse?) -> Unit)?) {
        geoLocationService.geoLocation(
            {
                // Missing data or metadata still gives Success(null), not Failure, so a successful
                // call without a region counts as fetched.
                val regionIsoCode = it.data?.metadata?.regionIsoCode
                val response = LocationStatusResponse.Success(regionIsoCode)
                stateFlow.value = response
                result?.let { it(response) }
            },
            {
                // The exception message, which may be null, is logged under a key equal to the
                // event name.
                loggingDelegate.log(LogLevelType.info, LOG_EVENT_FAIL_GEO_LOCATION, mapOf(LOG_EVENT_FAIL_GEO_LOCATION to it.exception?.message),)
                val response = LocationStatusResponse.Failure
                stateFlow.value = response
                result?.let { it(null) }
            },
            LOG_GEO_LOCATION
        )
    }

    companion object {
        private const val LOG_GEO_LOCATION = "geoLocation api call"
        private const val LOG_EVENT_FAIL_GEO_LOCATION = "ipgeocode geoDetails API error"
    }
}
