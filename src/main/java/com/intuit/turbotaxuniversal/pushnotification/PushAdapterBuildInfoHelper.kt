/*
 * Turns two callback-based lookups into suspending functions for push setup. getAuthHeaders asks
 * the injected auth delegate for the application headers on the IO dispatcher and returns only the
 * Authorization entry. getLoggedInUserId refreshes the identity user repository and returns that
 * user's id. The helper keeps no state between calls, so the two may be called in any order.
 */
package com.intuit.turbotaxuniversal.pushnotification

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.intuitappshelllib.IShellAuthClientDelegate
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PushAdapterBuildInfoHelper @Inject constructor(
    private val identityUserRepository: IdentityUserRepositoryInterface,
    private val shellAuthClientDelegate: IShellAuthClientDelegate
) {
    /**
     * Constants
     */
    companion object {
        private const val AUTHORIZATION_KEY_FIELD = "Authorization"
    }

    /**
     * This method will fetch the authorization headers from auth delegate
     */
    suspend fun getAuthHeaders(): String? = withContext(Dispatchers.IO) {
        // This wait cannot be cancelled; the coroutine stays suspended until the delegate invokes
        // one of the callbacks.
        suspendCoroutine {
            shellAuthClientDelegate.getApplicationAuthHeaders(
                object : ICompletionCallback<Map<String, String>> {
                    override fun onSuccess(headerMap: Map<String, String>?) {
                        // This is null when the map is null or has no Authorization entry, whereas
                        // a failure yields an empty string.
                        val authHeader: String? = headerMap?.get(AUTHORIZATION_KEY_FIELD)
                        it.resume(authHeader)
                    }

                    override fun onFailure(error: AppShellError) {
                        // A failure does not throw; the caller receives an empty string instead.
                        it.resume("")
                    }
                }
            )
        }
    }

    /**
     * Returns the identity service user id for logged in user
     * @return userId
     */
    suspend fun getLoggedInUserId(): String? {
        // Unlike the header call, this wait is cancellable and runs on the caller's dispatcher; a
        // null user resumes with null.
        return suspendCancellableCoroutine {
            identityUserRepository.refresh { user ->
                it.resume(user?.userId)
            }
        }
    }
}
