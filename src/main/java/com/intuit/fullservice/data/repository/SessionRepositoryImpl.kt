/*
 * Loads the session's app data once, caches it in a state flow, and fetches the next navigation
 * route on demand. getSyncAppData moves the flow from NotStarted through Loading to Success, Error
 * or Cancelled. It builds an AppDataModel from the host user id, an SRS preview response and the
 * host version code. Later calls and the appData getter read the cached Success value, so appData
 * may only be read after getSyncAppData has succeeded. The loading work runs on the injected
 * dispatcher, and the version code arrives through a host callback that is turned into a
 * suspending call.
 */
package com.intuit.fullservice.data.repository

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.AppDataModel
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.network.api.SRSPreviewApi
import com.intuit.fullservice.data.network.api.UXOApi
import com.intuit.fullservice.data.network.models.SRSPreviewRequest
import com.intuit.fullservice.data.network.models.SRSPreviewResponse
import com.intuit.fullservice.data.network.models.UXONavigationRequest
import com.intuit.fullservice.data.network.models.UXONavigationRequestData
import com.intuit.fullservice.data.network.models.UXONextRouteResponse
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SessionRepositoryImpl(
    private val sandbox: ISandbox,
    private val configuration: CompositeConfigInterface,
    private val srsPreviewApi: SRSPreviewApi,
    private val uxoApi: UXOApi,
    private val dispatcher: CoroutineDispatcher
) : SessionRepository {

    /**
     * Backing mutable flow that only this class writes; callers see it through the read-only
     * stateFlow.
     */
    private val _stateFlow =
        MutableStateFlow<ResultWrapper<AppDataModel, Throwable>>(ResultWrapper.NotStarted)
    override val stateFlow: StateFlow<ResultWrapper<AppDataModel, Throwable>> = _stateFlow

    override suspend fun getSyncAppData(): AppDataModel {
        return withContext(dispatcher) {
            try {
                // A previous success is returned as is, so no further network call is made once
                // loading has succeeded; an Error or Cancelled state does not block a retry, which
                // sets Loading again.
                if (stateFlow.value is ResultWrapper.Success<AppDataModel>) {
                    return@withContext (stateFlow.value as ResultWrapper.Success<AppDataModel>).value
                }
                _stateFlow.value = ResultWrapper.Loading
                val userId = sandbox.contextDelegate.userInfo.userId
                val response = srsPreview()
                val appDataModel = AppDataModel(
                    alias = configuration.srs.alias,
                    userId = userId,
                    srsPreviewResponse = response,
                    configuration = configuration,
                    appVersionCode = getVersionCode()
                )
                _stateFlow.value = ResultWrapper.Success(appDataModel)
                return@withContext appDataModel
            } catch (e: CancellationException) {
                _stateFlow.value = ResultWrapper.Cancelled(e)
                throw e
            } catch (e: Throwable) {
                _stateFlow.value = ResultWrapper.Error(e)
                throw e
            }
        }
    }

    /**
     * Synchronous read of the cached model; throws IllegalStateException while the state is
     * NotStarted, Loading, Error or Cancelled.
     */
    override val appData: AppDataModel get() {
        if (stateFlow.value !is ResultWrapper.Success<AppDataModel>) {
            throw IllegalStateException("appData is not initialized or error")
        }

        return (stateFlow.value as ResultWrapper.Success<AppDataModel>).value
    }

    override suspend fun uxoNextRoute(): UXONextRouteResponse? {

        // Failures, including failure to read the user id, become null instead of being thrown,
        // and this call never changes stateFlow.
        return try {
            val userId = sandbox.contextDelegate.userInfo.userId

            uxoApi.navigation(
                UXONavigationRequest(
                    UXONavigationRequestData(
                        authId = userId
                    )
                )
            )
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun srsPreview(): SRSPreviewResponse {
        return withContext(dispatcher) {
            val swimLane = configuration.srs.swimlane
            val swimlaneNumber = configuration.srs.ttoVersion
            // Swimlane and version are sent as null; the alias goes both as its own argument and
            // inside the request body.
            srsPreviewApi.sessionPreview(
                alias = configuration.srs.alias,
                swimlane = null,
                version = null,
                timezone = if (configuration.featureFlag.isTimeZoneBasedSRSRoutingEnabled) "${TimeZone.getDefault().id}" else null,
                params = SRSPreviewRequest(
                    alias = configuration.srs.alias,
                    customerSource = configuration.app.customerSource
                )
            )
        }
    }

    // Falls back to a fixed version code when the host app cannot supply one.
    private suspend fun getVersionCode(): String {
        return suspendCoroutine { cont ->
            sandbox.contextDelegate.getAdditionalContextInfo(object :
                ICompletionCallback<Map<String, Any?>> {
                override fun onSuccess(data: Map<String, Any?>) {
                    try {
                        // A missing key, a null value or a non-Int value makes the cast throw,
                        // which leads to the fixed fallback; a value of 42 resumes with "42".
                        val versionCode = data["versionCode"] as Int
                        cont.resume(versionCode.toString())
                    } catch (e: Exception) {
                        cont.resume("108000")
                    }
                }

                // A host-side failure resumes with the same fallback, so getVersionCode gets a
                // value on both callback paths instead of an exception.
                override fun onFailure(error: AppShellError?) {
                    cont.resume("108000")
                }
            })
        }
    }
}
