/*
 * Abstract base that ties IAuthenticationDelegate to BaseDelegate typed on itself, redeclaring
 * each member of IAuthenticationDelegate as abstract so a concrete subclass must implement all of
 * them. The same auth data is offered as a blocking call, in callback form and as suspend
 * ...WithCoroutine forms returning ICompletion.
 */
package com.intuit.appshellwidgetinterface.sandbox

import android.content.Context
import com.intuit.appshellwidgetinterface.Enum.AuthorizationState
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.identity.IdentityAuthorizationState
import kotlinx.coroutines.flow.Flow
import java.net.URL

abstract class AbstractAuthenticationDelegate: BaseDelegate<AbstractAuthenticationDelegate>(), IAuthenticationDelegate {
    abstract override fun getAuthHeaderSync(): Map<String, String>
    abstract override fun getAuthHeaders(callback: ICompletionCallback<Map<String, String>>)
    abstract override suspend fun getAuthHeadersWithCoroutine(): ICompletion<out Map<String, String>>
    /**
     * Being abstract here drops the interface default that returns Unknown(Exception()), so
     * subclasses must supply a real state.
     */
    abstract override suspend fun getAuthState(): IdentityAuthorizationState
    /**
     * The interface default emits a single Unknown state and completes; here subclasses must
     * provide their own flow.
     */
    abstract override fun getIdentityAuthorizationStateFlow(): Flow<IdentityAuthorizationState>
    abstract override fun getAuthId(
        context: Context,
        callback: ICompletionCallback<String>
    )
    abstract override suspend fun getAuthIdWithCoroutine(context: Context): ICompletion<String>
    /**
     * Narrows the interface's nullable String? to non-null String, so subclasses cannot return
     * null.
     */
    abstract override fun getUserIdPseudonym(): String
    abstract override fun getAuthStateAndHeaders(callback: ICompletionCallback<Pair<AuthorizationState, Map<String, String>>>)
    abstract override suspend fun getAuthStateAndHeadersWithCoroutine(): ICompletion<out Pair<AuthorizationState, Map<String, String>>>
    abstract override fun retrieveWebSessionHydrationUrlAsync(targetUrl: String, realmId: String, callback: ICompletionCallback<URL>)
    abstract override suspend fun retrieveWebSessionHydrationUrlWithCoroutine(targetUrl: String, realmId: String): ICompletion<out URL>
}
