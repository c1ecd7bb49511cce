/*
 * Gives a sandboxed host the signed-in user's id, authorization headers, authorization state and
 * web-session hydration URLs by adapting the identity client, the session manager and a lazily
 * obtained identity user repository. The callback-style methods launch their coroutine
 * counterparts on the injected scope and turn the ICompletion result into onSuccess or onFailure.
 * In the coroutine lookup, the auth id comes from the session model first and from the repository
 * only when that is missing. Header results are enriched with offering and priority-code data from
 * the app configuration and, when set, the entitlement SKU. Failures are built as unauthorized
 * AppShellError values by one shared helper.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates

import android.content.Context
import com.intuit.appshellwidgetinterface.Enum.AuthorizationState
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityUser
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.isSet
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import dagger.Lazy
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * The Lazy wrappers put off creating the SKU manager and user repository until a method first
 * calls get(). The scope defaults to one on Dispatchers.IO and runs the callback-style methods.
 */
class TTMAuthenticationDelegate(
    private val appConfiguration: AppConfigInterface,
    private val entitlementSkuManager: dagger.Lazy<EntitlementSkuManagerInterface>,
    private val loggingDelegate: ILoggingDelegate,
    private val identityClient: IdentityClient,
    private val identityUserRepository: dagger.Lazy<IdentityUserRepositoryInterface>,
    private val sessionManager: SessionManager,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : IAuthenticationDelegate {

    companion object {
        const val LOG_KEY_AUTH_CLIENT = "authClient"
        private const val AUTH_STATE_NOT_SIGNED_IN = "Authorization State is not SIGNED_IN"
        const val LOG_KEY_AUTH_STATE = "authState"
        private const val LOG_EVENT_GET_AUTH_HEADER = "get_auth_headers"
        /**
         * Milliseconds, so fetchAuthId waits up to three seconds for a user id before it refreshes
         * the repository.
         */
        private const val FETCH_USER_ID_TIMEOUT = 3000L
    }

    /**
     * If AppSandbox is initialised, fetch the SKU from EntitlementSkuManager.
     */
    private fun getSku(): com.intuit.turbotax.platform.common.sku.Sku? {
        // With no sandbox, this yields null, so getAuthHeaders sends only the priority code in
        // offeringInfo.
        return if (AppShell.getInstance().appSandbox != null) {
            entitlementSkuManager.get().sku
        } else {
            null
        }
    }

    override fun getAuthId(context: Context, callback: ICompletionCallback<String>) {
        // This synchronous variant reads only the session model and reports failure at once, with
        // no repository fallback.
        val userId = sessionManager.getAuthModel()?.userId
        if (userId != null) {
            callback.onSuccess(userId)
        } else {
            val errorMessage = "User is not logged in!"
            callback.onFailure(createAppShellError(errorMessage))
        }
    }

    override suspend fun getAuthIdWithCoroutine(context: Context): ICompletion<String> {
        val userId = sessionManager.getAuthModel()?.userId
        return if (userId != null) {
            ICompletion.Success(userId)
        } else {
            fetchAuthId()
        }
    }

    // Waits briefly for a user with an id, then falls back to refreshing the repository.
    private suspend fun fetchAuthId(): ICompletion<String> {
        // first suspends until the state flow emits a user whose userId is non-null.
        // withTimeoutOrNull yields null if that takes longer than 3000 ms, and that null sends
        // control to the refresh branch below.
        return withTimeoutOrNull(FETCH_USER_ID_TIMEOUT) {
            identityUserRepository.get().stateFlow.first { it?.userId != null }?.let { user ->
                ICompletion.Success(user.userId)
            } ?: createAppShellError("User is not logged in!").let {
                ICompletion.Failure(it)
            }
        } ?: suspendCancellableCoroutine { continuation ->
            identityUserRepository.get().refresh { user ->
                if (user != null) {
                    continuation.resume(ICompletion.Success(user.userId))
                } else {
                    continuation.resume(createAppShellError("User is not logged in!").run {
                        ICompletion.Failure(this)
                    })
                }
            }
        }
    }

    override fun getAuthStateAndHeaders(callback: ICompletionCallback<Pair<AuthorizationState, Map<String, String>>>) {
        TODO("Not yet implemented")
    }

    override suspend fun getAuthStateAndHeadersWithCoroutine(): ICompletion<Pair<AuthorizationState, Map<String, String>>> {
        TODO("Not yet implemented")
    }

    override fun getUserIdPseudonym(): String? {
        // runBlocking lets this non-suspending override call getCurrentUser, and it blocks the
        // calling thread until that call returns.
        return runBlocking {
            identityClient.getCurrentUser()?.userIdPseudonym
        }
    }

    override fun retrieveWebSessionHydrationUrlAsync(targetUrl: String, realmId: String, callback: ICompletionCallback<URL>) {
        scope.launch {
            val result = retrieveWebSessionHydrationUrlWithCoroutine(targetUrl, realmId)
            if (result is ICompletion.Success) {
                callback.onSuccess(result.data)
            } else if (result is ICompletion.Failure) {
                callback.onFailure(result.error)
            }
        }
    }

    override suspend fun retrieveWebSessionHydrationUrlWithCoroutine(targetUrl: String, realmId: String): ICompletion<URL> {
        try {
            // A malformed targetUrl throws here and is caught below as an unauthorized Failure
            // carrying the URL and the exception message.
            val parsedUrl = URL(targetUrl)
            // With the flag on, the user object hydrates the session itself and the parsed
            // targetUrl is returned. A null user skips hydration but still returns Success.
            return if (AppShell.getFeatureFlag().isEnabled(Feature.HYDRATE_WEBSESSION_ASYNC)) {
                val user = identityClient.getCurrentUser()
                user?.hydrateWebSession(targetUrl, realmId)
                ICompletion.Success(parsedUrl)
            } else {
                val user = identityClient.getCurrentUser()
                // With the flag off, the returned hydration URL string is parsed. A null user
                // gives a null string, which makes the URL constructor throw into the catch block.
                val hydrateWebUrl = user?.getWebSessionHydrationUrl(targetUrl, realmId)
                ICompletion.Success(URL(hydrateWebUrl))
            }
        } catch (e: Exception) {
            Timber.d(e)
            val errorMessage = "Exception caught while parsing URL: $targetUrl ${e.message}"
            return ICompletion.Failure(createAppShellError(errorMessage))
        }
    }

    override fun getAuthHeaderSync(): Map<String, String> {
        TODO("not implemented")
    }

    override fun getAuthHeaders(callback: ICompletionCallback<Map<String, String>>) {
        scope.launch {
            val result = getAuthHeadersWithCoroutine()
            if (result is ICompletion.Success) {
                loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_GET_AUTH_HEADER,
                    mapOf("status" to "success")
                )

                // The headers are copied into a mutable map so that intuit_appid and offeringInfo
                // can be added. For example, with customerSource "X" and a set SKU whose id is 5,
                // offeringInfo becomes {"sku":"5","priorityCode":"X"}. Without a set SKU it is
                // {"priorityCode":"X"}.
                result.data.toMutableMap().apply {
                    put("intuit_appid", appConfiguration.offeringId)
                    var offeringInfo =
                        """{"priorityCode":"${appConfiguration.customerSource}"}"""

                    getSku()?.takeIf { it.isSet }?.let { sku ->
                        val skuId = getSku()?.id
                        val customerSource = appConfiguration.customerSource
                        offeringInfo = """{"sku":"$skuId","priorityCode":"$customerSource"}"""
                    }

                    put("offeringInfo", offeringInfo)

                    // The check is on the original headers, not the merged map, which always holds
                    // the two added keys. Both branches hand the merged map to onSuccess; the
                    // empty case only adds an error log with the current authorization state.
                    if (result.data.isNotEmpty()) {
                        loggingDelegate.log(
                            LogLevelType.info,
                            LOG_EVENT_GET_AUTH_HEADER,
                            mapOf("status" to "success")
                        )
                        callback.onSuccess(this)
                    } else {
                        // Log the current auth state when the auth headers are empty
                        loggingDelegate.log(
                            LogLevelType.error,
                            LOG_EVENT_GET_AUTH_HEADER,
                            mapOf(
                                "errorMessage" to "Auth headers are empty",
                                LOG_KEY_AUTH_STATE to identityClient.getCurrentUser()?.authorizationState
                            )
                        )
                        callback.onSuccess(this)
                    }
                }
            } else if (result is ICompletion.Failure) {
                // On failure the error message is logged and the same AppShellError is passed to
                // the callback unchanged.
                loggingDelegate.log(
                    LogLevelType.error,
                    LOG_EVENT_GET_AUTH_HEADER,
                    mapOf("errorMessage" to result.error.mMessage)
                )
                callback.onFailure(result.error)
            }
        }
    }

    override suspend fun getAuthHeadersWithCoroutine(): ICompletion<Map<String, String>> {
        // return@withContext leaves early with the headers. A null user or null headers fall
        // through to the not-signed-in failure.
        return withContext(Dispatchers.IO) {
            val user = identityClient.getCurrentUser()
            try {
                user?.getAuthorizationHeaders()?.let { headers ->
                    return@withContext ICompletion.Success(headers)
                }
                val errorMessage = AUTH_STATE_NOT_SIGNED_IN
                ICompletion.Failure(createAppShellError(errorMessage))
            } catch (ex: Exception) {
                // An exception with no message produces an error whose message is the empty
                // string.
                ICompletion.Failure(createAppShellError(ex.message ?: ""))
            }
        }
    }

    override fun getIdentityAuthorizationStateFlow(): Flow<IdentityAuthorizationState> {
        // The flow emits one state per currentUser emission, mapping a null user to SignedOut.
        return identityClient.currentUser.map { user: IdentityUser? ->
            user?.authorizationState ?: IdentityAuthorizationState.SignedOut
        }
    }

    override suspend fun getAuthState(): IdentityAuthorizationState {
        // Unlike the flow above, a null user here yields Unknown wrapping a new Exception rather
        // than SignedOut.
        return identityClient.getCurrentUser()?.authorizationState
            ?: IdentityAuthorizationState.Unknown(Exception())
    }

    /**
     * Every failure in this class goes through here, so every one carries the UnAuthorizedError
     * code and TAG(this) as its source, with the message used for both text fields.
     */
    internal fun createAppShellError(message: String) : AppShellError {
        return AppShellError(
            TAG(this),
            AppShellErrorCodes.AppShellErrorCode.UnAuthorizedError.value,
            message,
            message
        )
    }
}
