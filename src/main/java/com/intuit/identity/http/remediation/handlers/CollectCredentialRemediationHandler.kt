/*
 * Runs a credential-collection remediation. It first reads the digital identity and returns
 * success at once if a credential of the subclass's type already exists. Otherwise it suspends
 * while a background job on the IO dispatcher runs launchRemediationActivityWork with the
 * continuation, and it starts an activity carrying the app token, event id and credential type.
 * The background job is cancelled both when the coroutine is cancelled and after the suspension
 * ends. After resuming, a pending verifier token on the client is signed in and its session data
 * is stored, and a RemediationCanceledException becomes a user-canceled result.
 */
package com.intuit.identity.http.remediation.handlers

import com.intuit.identity.http.remediation.launchRemediationActivityWork
import android.content.Intent
import com.intuit.identity.IdentityClient
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.Logger
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.networking.remediation.RemediationContext
import com.intuit.networking.remediation.RemediationHandler
import com.intuit.networking.remediation.RemediationHandlerResult
import com.intuit.spc.authorization.handshake.internal.security.addSignInDateTime
import com.intuit.spc.authorization.handshake.internal.security.saveRealmIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date

/**
 * This class is a generic handler for every type of credential collection.
 */
public abstract class CollectCredentialRemediationHandler(private val identityClient: IdentityClient) :
    RemediationHandler {
    /**
     * Credential kinds a subclass can pick; the choice is matched against existing credentials and
     * also sent to the activity as an extra.
     */
    enum class CredentialType {
        Email, Phone, Password
    }

    protected abstract val credentialType: CredentialType

    override suspend fun remediate(remediationContext: RemediationContext): RemediationHandlerResult {
        val digitalIdentity = identityClient.profileFeature.retrieveDigitalIdentity().identityDigitalIdentity
        return if (shouldSkipCollectCredentialRemediation(digitalIdentity.credentials.edges)) {
            RemediationHandlerResult.Success()
        } else {
            try {
                // Only the first id in the set becomes the event id; first() throws on an empty
                // set, and that exception is not caught as a cancellation below.
                val eventId = remediationIds.first()
                // Nullable var so the cancellation callback and the finally block can both reach
                // the job created inside the suspend block.
                var remediationActivityJob: Job? = null
                try {
                    // Suspension ends only when the continuation is resumed or cancelled; resuming
                    // it with a RemediationCanceledException rethrows that exception here.
                    suspendCancellableCoroutine { continuation ->
                        remediationActivityJob = CoroutineScope(Dispatchers.IO).launch {
                            launchRemediationActivityWork(identityClient, eventId, continuation)
                        }
                        // Cancelling the calling coroutine also cancels the background job.
                        continuation.invokeOnCancellation {
                            remediationActivityJob?.cancel()
                        }

                        val intent = Intent(
                            identityClient.context,
                            CollectCredentialRemediationActivity::class.java
                        )
                        // Android requires this flag when an activity is started from a context
                        // that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("AppToken", identityClient.configuration.appToken.value)
                        intent.putExtra("EventId", eventId)
                        intent.putExtra("CredentialType", credentialType)
                        identityClient.context.startActivity(intent)
                    }
                } finally {
                    try {
                        // Runs on every exit, including a normal resume, so the background job
                        // does not outlive the suspension.
                        remediationActivityJob?.cancel()
                    } catch (_: Exception) {
                        // Nothing to do
                    }
                }

                // Sign-in runs only when a verifier token is pending; it logs its own failures, so
                // the result below is still Success.
                identityClient.verifierToken?.let { verifierToken ->
                    signInWithVerifierToken(verifierToken)
                }

                RemediationHandlerResult.Success()
            } catch (_: RemediationCanceledException) {
                // User canceled the flow
                RemediationHandlerResult.UserCanceled
            }
        }
    }

    /**
     * Example: the phone handler, given edges holding email and phone credentials, returns true
     * and skips the screen; edges with a null node never match.
     */
    private fun shouldSkipCollectCredentialRemediation(edges: List<RetrieveDigitalIdentityRequest.Edge>): Boolean =
        edges.any { edge ->
            edge.node?.toCredentialType() == credentialType
        }

    /**
     * The when has no else branch, so any new IdentityCredential subtype needs a mapping added
     * here.
     */
    private fun RetrieveDigitalIdentityRequest.IdentityCredential.toCredentialType(): CredentialType = when (this) {
        is RetrieveDigitalIdentityRequest.IdentityCredential.EmailCredential -> CredentialType.Email
        is RetrieveDigitalIdentityRequest.IdentityCredential.PhoneCredential -> CredentialType.Phone
        is RetrieveDigitalIdentityRequest.IdentityCredential.PasswordCredential -> CredentialType.Password
    }

    private suspend fun signInWithVerifierToken(verifierToken: String) {
        try {
            val authorizationClient = identityClient.authorizationClient
            val result = identityClient.signInWithVerifierToken(verifierToken, false)
            // Cleared as soon as the call returns, whatever the result; if the call throws, the
            // token stays set.
            identityClient.verifierToken = null
            when (result) {
                is SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult.SignInWithVerifierTokenNothingElseRequired -> {
                    // Only this result carries a session; its tokens are stored before the secure
                    // data records the sign-in time, username and realm ids.
                    authorizationClient.storeAccessAndRefreshTokensInternal(result.oauth2Session, false)
                    authorizationClient.secureDataInternal.transactionAsync {
                        // Add last sign in time
                        addSignInDateTime(Date())
                        // Update the username in secure data
                        username = result.oauth2Session.digitalIdentity.username
                        isUsernameAutogenerated =
                            result.oauth2Session.digitalIdentity.usernameMachineGenerated
                    }
                    authorizationClient.secureDataInternal.saveRealmIds(result.oauth2Session.principalAccounts)
                }
                else -> {
                    Logger.getInstance()
                        .logDebug("SignInWithVerifierTokenResult - ${result.javaClass.simpleName}")
                    // Any other result is thrown only to reach the catch below, where it is logged
                    // and swallowed.
                    throw IntuitIdentityException(message = "SignInWithVerifierTokenResult - ${result.javaClass.simpleName}")
                }
            }
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }
}
