/*
 * Extension functions on AuthorizationClientInternal handle risk profiling, token revocation,
 * compliance checks, building and refreshing user info, and authorization checks. Most of them
 * start a coroutine, through the client's coroutineScope, HttpClient.launchNetworking or a new IO
 * scope, and report back through callbacks. checkAuthorization is the shared core: the blocking
 * and async wrappers both call it, and it holds authMutex while it reads
 * internalAuthorizationState and may refresh the access token. User data lives in
 * secureDataInternal. getUserInfoInternal reads names and email from it, and
 * fetchUserInfoAsyncInternal writes server values back only when they differ, then emits an
 * internal event.
 */
@file:JvmName("AuthorizationClientInternalExtensions")

package com.intuit.iip.common.util.extensions

import android.os.Looper
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.identity.IdentityClient
import com.intuit.identity.InternalEvent
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityWrappedException
import com.intuit.identity.Logger
import com.intuit.identity.accountinfo.model.AccountInfoPanel
import com.intuit.identity.feature.contactinfostatus.ContactInfoStatusResult
import com.intuit.identity.getIdentityClient
import com.intuit.identity.listeners.CheckAuthComplianceCompletionHandler
import com.intuit.identity.listeners.CheckAuthorizationCompletionHandler
import com.intuit.identity.listeners.CheckIdentityAuthorizationResult
import com.intuit.identity.toIdentityAuthorizationState
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.InternalAuthorizationState
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.RiskProfiler
import com.intuit.spc.authorization.handshake.internal.http.requests.checkAuthCompliance
import com.intuit.spc.authorization.handshake.internal.http.requests.refreshAccessToken
import com.intuit.spc.authorization.handshake.internal.http.requests.revokeToken
import com.intuit.spc.authorization.handshake.internal.security.deleteTokenDataAsync
import com.intuit.spc.authorization.handshake.internal.security.saveUserInfoAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

/**
 * Runs on the client's coroutineScope and passes the profile's session id and its error message,
 * if any, to the handler, so either argument may be null.
 */
internal fun AuthorizationClientInternal.doRiskProfiling(
    riskProfiler: RiskProfiler,
    completionHandler: ((String?, String?) -> Unit)
) {
    coroutineScope.launch {
        with(riskProfiler.getCachedOrDoProfile()) {
            completionHandler(this.sessionId, this.error?.message)
        }
    }
}

/**
 * Revokes the current token(s).
 *
 * The stored tokens are deleted and the authorization state is updated before the revoke request is sent.
 *
 * @param completionHandler (optional) callback to be notified of the call completion.
 * @return the underlying [Job]
 */
@Suppress("unused")
@JvmOverloads
fun AuthorizationClientInternal.revokeTokenAsync(
    completionHandler: (exception: Throwable?) -> Unit = {}
) = HttpClient.launchNetworking {
    // The token is read before deleteTokenDataAsync so that a value still exists to send to the
    // server once local storage is cleared.
    val tokenToRevoke = secureDataInternal.transactionBlocking {
        // Prefer the refresh token, fall back to the access token
        refreshToken ?: accessToken
    }
    // Deleting and updating state before the network call means a failed revoke still leaves the
    // client without stored tokens.
    secureDataInternal.deleteTokenDataAsync()
    // Important! Do not forget to update the state
    updateAuthorizationStateFlow()

    // With nothing to revoke, the handler gets null and no request is made.
    if (tokenToRevoke.isNullOrEmpty()) {
        completionHandler(null)
    } else {
        try {
            httpClientInternal.revokeToken(tokenToRevoke)
            completionHandler(null)
        } catch (exception: Exception) {
            // Failures are delivered on Main, while the success callback above runs in the
            // networking coroutine's own context without switching.
            withContext(Dispatchers.Main) {
                completionHandler(exception)
            }
        }
    }
}

/**
 * targetAal may be null. Both the response and any Exception are delivered on Main, to
 * checkAuthComplianceCompleted or checkAuthComplianceFailed.
 */
fun AuthorizationClientInternal.checkAuthComplianceAsyncInternal(
    targetAal: Int?,
    policyNames: List<String>,
    completionHandler: CheckAuthComplianceCompletionHandler
) = HttpClient.launchNetworking {
    try {
        val responseValue = httpClientInternal.checkAuthCompliance(targetAal, policyNames)
        withContext(Dispatchers.Main) {
            completionHandler.checkAuthComplianceCompleted(responseValue)
        }
    } catch (exception: Exception) {
        withContext(Dispatchers.Main) {
            completionHandler.checkAuthComplianceFailed(exception)
        }
    }
}

/**
 * Builds the account panel from stored data only, with no network call. For example, first "Ana"
 * and last "Lee" give display name "Ana Lee" and icon "A". A blank first name with last "Lee"
 * gives "Lee".
 */
fun AuthorizationClientInternal.getUserInfoInternal(): AccountInfoPanel {
    var fullName =
        secureDataInternal.firstName?.takeIf { it.isNotBlank() }
    secureDataInternal.lastName?.takeIf { it.isNotBlank() }?.let { lastName ->
        fullName = if (fullName.isNullOrBlank()) {
            lastName
        } else {
            "$fullName $lastName"
        }
    }
    // With no usable name, the display name falls back to the resource default title, while
    // iconText below still comes from fullName or the email.
    val displayName = fullName?.takeIf {
        it.isNotBlank()
    } ?: contextInternal.getString(R.string.intuit_identity_account_info_default_title)

    val email = if (secureDataInternal.isUsernameAutogenerated == true) {
        secureDataInternal.primaryEmailAddress
    } else {
        secureDataInternal.username ?: secureDataInternal.primaryEmailAddress
    }
    // The icon uses the name itself, not the default title
    val iconText = (fullName?.firstOrNull() ?: email?.firstOrNull())?.toString()

    return AccountInfoPanel(iconText, displayName, email)
}

/**
 * Uses its own IO scope rather than the client's coroutineScope. onComplete is called only on the
 * Success branch, so a Failure result or a thrown exception only logs.
 */
fun AuthorizationClientInternal.fetchUserInfoAsyncInternal(onComplete: () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        try {
            with(
                getIdentityClient(IdentityClient.appToken)
                    .contactInfoStatusFeature
                    .checkContactInfoStatus()
            ) {
                when (this) {
                    is ContactInfoStatusResult.Failure -> {
                        Logger.getInstance().log(exception)
                    }

                    is ContactInfoStatusResult.Success -> {
                        val res = checkContactInfoStatusResponse!!
                        val email = res.user?.email?.address
                        // Names come from the first fullName entry only.
                        val firstName = res.user?.fullName?.get(0)?.firstName
                        val lastName = res.user?.fullName?.get(0)?.lastName
                        // Picks the first phone whose type equals "recovery", ignoring case.
                        val recoveryPhoneNumber = res.user?.phone?.find {
                            it.type.equals("recovery", true)
                        }?.phoneNumber
                        val username = res.user?.username

                        // Values are written and the event is emitted only when at least one of
                        // the five fields differs, so an unchanged profile causes no write and no
                        // event. Null compared with null counts as equal.
                        if (secureDataInternal.primaryEmailAddress != email ||
                            secureDataInternal.firstName != firstName ||
                            secureDataInternal.lastName != lastName ||
                            secureDataInternal.recoveryPhoneNumber != recoveryPhoneNumber ||
                            secureDataInternal.username != username
                        ) {
                            secureDataInternal.saveUserInfoAsync(email,
                                firstName,
                                lastName,
                                recoveryPhoneNumber,
                                username
                            )

                            // Notify of update for user info.
                            internalIdentityEvents.tryEmit(InternalEvent.AccountInfo.UserInfoFetchComplete)
                        }
                        onComplete()
                    }
                }
            }
        } catch (exception: Exception) {
            // Catches anything thrown while reading the Success response as well, and onComplete
            // is then skipped.
            Logger.getInstance().log(exception)
        }
    }
}

/**
 * Blocks the calling thread until checkAuthorization, including any token refresh, returns or
 * throws its wrapped exception.
 */
@Throws(IntuitIdentityException::class)
fun AuthorizationClientInternal.checkAuthorizationInternal(): CheckIdentityAuthorizationResult {
    return runBlocking {
        checkAuthorization()
    }
}

/**
 * The default context is evaluated on the caller's thread at call time, so a main-thread caller
 * gets its callback on Main and any other caller on IO.
 */
internal fun AuthorizationClientInternal.checkAuthorizationAsyncInternal(
    callbackCoroutineContext: CoroutineContext = getCallbackCoroutineContext(),
    completionHandler: CheckAuthorizationCompletionHandler?
) {
    coroutineScope.launch {
        try {
            val result = checkAuthorization()

            // Only deliver the authorization headers to the caller if they're already signed in.
            // All other states are delivered without headers.
            withContext(callbackCoroutineContext) {
                // SignedIn passes the headers from the result. Every other state passes null
                // headers and a null exception.
                when (result.identityAuthorizationState) {
                    IdentityAuthorizationState.SignedIn -> {
                        completionHandler?.checkAuthorizationCompleted(
                            result.identityAuthorizationState,
                            result.webRequestAuthorizationHeaders,
                            null
                        )
                    }

                    else -> {
                        completionHandler?.checkAuthorizationCompleted(
                            result.identityAuthorizationState, null, null
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            // A failure is reported as Unknown wrapping the exception, with no headers and the
            // exception as the third argument.
            withContext(callbackCoroutineContext) {
                completionHandler?.checkAuthorizationCompleted(
                    IdentityAuthorizationState.Unknown(exception), null, exception
                )
            }
        }
    }
}


/**
 * Checks the current authorization state, refreshing the access token when required.
 * Runs while holding the client's auth mutex, so concurrent calls are serialized.
 */
suspend fun AuthorizationClientInternal.checkAuthorization(): CheckIdentityAuthorizationResult {
    // With the lock held, a second caller that arrives while the first is refreshing reads
    // internalAuthorizationState only after that refresh has finished. This keeps concurrent
    // callers from each starting their own refresh.
    authMutex.withLock {
        try {
            when (val state = internalAuthorizationState) {
                InternalAuthorizationState.REFRESH_ACCESS_TOKEN_REQUIRED -> {
                    // The client context is updated before the refresh request is built.
                    updateClientContext()
                    // The refresh's return value is not used. The state and headers returned below
                    // are read back from the client's properties after the call.
                    httpClientInternal.refreshAccessToken(scopes,
                        secureDataInternal.realmId,
                        secureDataInternal.userContextRealmId
                    )
                    Logger.getInstance().logInfo("checkAuthorization: Refreshed access token")
                    Logger.getInstance()
                        .logInfo("authorizationState=${authorizationStateInternal.name}")
                    return CheckIdentityAuthorizationResult(
                        identityAuthorizationState = authorizationStateInternal.toIdentityAuthorizationState(),
                        webRequestAuthorizationHeaders = webRequestAuthorizationHeadersInternal,
                    )
                }

                // Already signed in, so the current headers are returned with no network call.
                InternalAuthorizationState.SIGNED_IN -> {
                    Logger.getInstance().logInfo("checkAuthorization: SIGNED_IN")
                    return CheckIdentityAuthorizationResult(
                        identityAuthorizationState = authorizationStateInternal.toIdentityAuthorizationState(),
                        webRequestAuthorizationHeaders = webRequestAuthorizationHeadersInternal
                    )
                }

                else -> {
                    Logger.getInstance()
                        .logInfo("checkAuthorization: ${state.name}")
                    // Every other state returns an empty map rather than null for the headers.
                    return CheckIdentityAuthorizationResult(
                        identityAuthorizationState = authorizationStateInternal.toIdentityAuthorizationState(),
                        webRequestAuthorizationHeaders = HashMap(),
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, including from the refresh, is logged and rethrown wrapped. withLock
            // releases the mutex as the exception leaves the block.
            Logger.getInstance().log(e)
            throw IntuitIdentityWrappedException(e)
        }
    }
}

/**
 * Looper.isCurrentThread is true only when running on the main thread's looper thread.
 */
fun getCallbackCoroutineContext(): CoroutineContext {
    // Main when called from the main thread, IO otherwise
    return if (Looper.getMainLooper().isCurrentThread) Dispatchers.Main else Dispatchers.IO
}
