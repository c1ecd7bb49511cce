package com.intuit.appshellwidgetinterface.sandbox

import android.content.Context
import com.intuit.appshellwidgetinterface.Enum.AuthorizationState
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.identity.IdentityAuthorizationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.URL

/**
 * getAuthState and getIdentityAuthorizationStateFlow have default bodies; every other member must
 * be implemented.
 */
interface IAuthenticationDelegate : IDelegate {

    /**
     * Get a map of authorization headers
     * @return should not return an empty value when authenticated
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "Use the new getAuthStateAndHeadersWithCoroutine() method instead", replaceWith = ReplaceWith("getAuthStateAndHeadersWithCoroutine()"))
    fun getAuthHeaderSync(): Map<String, String>

    /**
     * Gets the auth headers asynchronously.
     *
     * @param callback Callback with auth headers.
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "Use the new getAuthHeadersWithCoroutine() method instead", replaceWith = ReplaceWith("getAuthHeadersWithCoroutine()"))
    fun getAuthHeaders(callback: ICompletionCallback<Map<String, String>>)

    /**
     * Gets the auth headers asynchronously.
     *
     * @return Auth headers.
     */
    suspend fun getAuthHeadersWithCoroutine(): ICompletion<Map<String, String>>

    /**
     *  AppShell will call this function to learn about the AuthState of the user.
     */
    suspend fun getAuthState(): IdentityAuthorizationState {
        // The default never determines a real state; it reports Unknown wrapping an empty
        // Exception.
        return IdentityAuthorizationState.Unknown(Exception())
    }

    /**
     * Gets the auth state flow.
     *
     * @return AuthorizationState
     */
    fun getIdentityAuthorizationStateFlow(): Flow<IdentityAuthorizationState> {

        // Cold flow: each collector gets one Unknown value and then the flow completes, with no
        // later updates.
        val stateFlow = flow {
            emit(IdentityAuthorizationState.Unknown(Exception()))
        }
        return stateFlow
    }

    /**
     * Gets authId for given context.
     * @return authId
     *
     */
    fun getAuthId(context: Context, callback: ICompletionCallback<String>)

    /**
     * Gets authId for given context.
     * @return authId
     */
    suspend fun getAuthIdWithCoroutine(context: Context): ICompletion<String>

    /**
     * Gets User id pseudonym/hashed uid
     * @return hashed uid
     *
     */
    fun getUserIdPseudonym(): String?

    /**
     * Gets auth headers and authState asynchronously.
     *
     * @param callback contains authState and auth headers.
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "Use the new getAuthStateAndHeadersWithCoroutine() method instead", replaceWith = ReplaceWith("getAuthStateAndHeadersWithCoroutine()"))
    fun getAuthStateAndHeaders(callback: ICompletionCallback<Pair<AuthorizationState, Map<String, String>>>)

    /**
     * Gets auth headers and authState asynchronously.
     *
     * @return contains authState and auth headers.
     */
    suspend fun getAuthStateAndHeadersWithCoroutine(): ICompletion<Pair<AuthorizationState, Map<String, String>>>

    /**
     * Retrieves a web session hydration url asynchronously.
     *
     * @param targetUrl : Target Url that will be launched with redirected authenticated user session.
     * @param realmId : CompanyId for authenticated user that is required by backend service.
     * @param callback: Hydrated url which will be used by WebView.
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "Use retrieveWebSessionHydrationUrlWithCoroutine() instead", replaceWith = ReplaceWith("retrieveWebSessionHydrationUrlWithCoroutine(targetUrl, realmId)"))
    fun retrieveWebSessionHydrationUrlAsync(
        targetUrl: String,
        realmId: String,
        callback: ICompletionCallback<URL>
    )

    /**
     * Retrieves a web session hydration url asynchronously.
     *
     * @param targetUrl : Target Url that will be launched with redirected authenticated user session.
     * @param realmId : CompanyId for authenticated user that is required by backend service.
     * @return Hydrated url which will be used by WebView.
     */
    suspend fun retrieveWebSessionHydrationUrlWithCoroutine(targetUrl: String, realmId: String): ICompletion<URL>
}
