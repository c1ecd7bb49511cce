/*
 * Signs the user out when this state is entered with the sign-out event. initialize stores the
 * context and state manager, and enter copies the event and the bundle flags into fields.
 * postEnter then uses those values, so enter must run before it. The sign-out sends an end-session
 * request and may replace the screen with a signing-out view. It then clears the session, the
 * Volley cache, the identity user and the tagged network requests, and finishes the current
 * activity, which may launch the start-up or onboarding screen. It ends by posting
 * OnLoggedOutEvent on the default EventBus.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.AppToken
import com.intuit.identity.SignOutReason
import com.intuit.identity.getIdentityClient
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.appshell.servicebroker.VolleyRequestQueue
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.events.OnLoggedOutEvent
import com.intuit.turbotaxuniversal.onboarding.IntentType
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import com.intuit.turbotaxuniversal.partnerauth.PartnerAppAuthenticator
import com.intuit.turbotaxuniversal.startup.StartUpActivity
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import org.greenrobot.eventbus.EventBus

/**
 * This class defines state while ending a session.
 */
class EndSessionState : BaseAppState() {

    override val identifier = IDENTIFIER

    /**
     * Set by enter. postEnter acts only when this equals EVENT_PERFORM_SIGN_OUT.
     */
    var event: String? = null
    var endUrl: String? = null
    private var screenId: String? = null
    private var context: Context? = null
    private var stateManager: StateManager? = null
    /**
     * When true, appCleanUp starts StartUpActivity after finishing the activity, and
     * resumeWebToApp is then ignored.
     */
    private var showSignInScreenAfterSignOut: Boolean = false
    /**
     * Gates showSignOutView: when false, the screen is left as it is during teardown.
     */
    private var showSignOutView: Boolean = false
    /**
     * Read only when showSignInScreenAfterSignOut is false, and then opens onboarding for the
     * web-to-app flow.
     */
    private var resumeWebToApp: Boolean = false

    override val userInterfaceType = -1

    override fun canBeCached(): Boolean {
        return false
    }

    override fun initialize(context: Context?, stateManager: StateManager?) {
        this.context = context
        this.stateManager = stateManager
    }

    override fun enter(event: String?, data: Bundle?) {
        this.event = event
        // With a null bundle, the fields keep their earlier values. A missing key gives null for
        // strings and false for booleans.
        data?.let {
            screenId = it.getString(SCREEN_ID)
            showSignInScreenAfterSignOut = it.getBoolean(SHOW_SIGN_IN_AFTER_SIGN_OUT)
            showSignOutView = it.getBoolean(SHOW_SIGN_OUT_VIEW)
            resumeWebToApp = it.getBoolean(RESUME_WEB_TO_APP)
            endUrl = it.getString(END_URL)
        }
    }

    override fun hasUserInterface(): Boolean {
        return false
    }

    override suspend fun postEnter() {
        super.postEnter()
        // Any other event leaves the state entered without doing anything.
        when (event) {
            EVENT_PERFORM_SIGN_OUT -> performSignOut()
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated(
        "Use AuthManager authEvent SharedFlow instead to get logout triggers",
        ReplaceWith("AuthManager.authEvent"),
        level = DeprecationLevel.WARNING
    )
    /**
     * endSession runs before appCleanUp because it reads the auth model from the session manager
     * that appCleanUp cleans.
     */
    private suspend fun performSignOut() {
        loggingDelegate.log(LogLevelType.debug, "Signout completed", mapOf())
        endSession()
        if (Configuration.featureFlag.isPartnerAuthEnabled) {
            PartnerAppAuthenticator.getInstance().cleanUp()
        }
        showSignOutView(false)
        appCleanUp(true)
    }

    /** If a session is open, call an /endSession call against the current session. */
    private fun endSession() {
        // If there is no auth model or no TTO service for the context, no request is sent. The
        // callbacks are empty, so the outcome never affects the rest of sign-out.
        sessionManager.authModel?.let {
            val ttosi = sessionManager.ttoService(context) ?: return
            ttosi.endSession(
                userId = it.userId,
                app = it.app,
                pt = it.pt,
                completion = {
                    // No handling required
                },
                failure = {
                    // No handling required
                },
                logComponent = IDENTIFIER
            )
        }
    }

    private fun showSignOutView(isEndSessionOnly : Boolean) {
        if (showSignOutView) {
            // View changes must happen on the UI thread. runOnUiThread posts the block when it is
            // called from another thread.
            stateManager?.activity?.let { activity ->
                activity.runOnUiThread {
                    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
                    contentView?.let {
                        val signingOutView = TTUGeneralUtil.getSigningOutView(activity, isEndSessionOnly)
                        // Clearing the content root replaces the whole visible screen with the
                        // signing-out view.
                        it.removeAllViews()
                        it.addView(signingOutView)
                    }
                }
            }
        }
    }

    private suspend fun signOutAuthClient() {
        val authClient = getIdentityClient(
            AppToken(Configuration.app.oauthAppToken)
        )
        // With no current user, there is nothing to sign out and the method returns quietly.
        val currentUser = authClient.getCurrentUser() ?: return
        val signOutReason = SignOutReason.AppInitiated("Signout from app")
        currentUser.signOut(signOutReason)
    }

    /** Perform all necessary teardown of any in-flight network requests and app services. */
    private suspend fun appCleanUp(signout: Boolean) {
        // clean session manager
        val activity = TurboTaxUniversalApp.getInstance().foregroundActivity ?: stateManager?.activity
        // The activity to finish was captured above, preferring the app's foreground activity over
        // the state manager's, before any teardown starts.
        sessionManager.cleanSessionManager()

        // clear volley cache
        VolleyRequestQueue.getInstance().clearCache()
        // This suspends until the identity sign-out finishes, so the tagged requests below are
        // cancelled only afterwards.
        signOutAuthClient()
        // Tag cancellation runs before ServiceBroker.destroy, while the broker instance is still
        // in place.
        cancelPendingNetworkRequestsByTags(context)

        // cancel service requests
        ServiceBroker.destroy()

        // performSignOut passes true, so that path logs the first message.
        if (signout) {
            loggingDelegate.log(LogLevelType.debug, "Signout completed", mapOf())
        } else {
            loggingDelegate.log(LogLevelType.debug, "Signout while end session in progress completed", mapOf())
        }
        // set activity result to SIGN_OUT and finish activity
        activity?.let {
            // The result is set before finish so that it reaches any activity that started this
            // one for a result.
            it.setResult(BaseTTUActivity.RESULT_CODE_FINISH)
            it.finish()
            // The sign-in screen takes priority over resuming web-to-app. With neither flag set,
            // the activity just finishes.
            if (showSignInScreenAfterSignOut) {
                val intent = Intent(context, StartUpActivity::class.java)
                // CLEAR_TOP removes activities above an existing StartUpActivity, and NEW_TASK
                // lets the start run as a fresh task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intent)
            } else if (resumeWebToApp) {
                context?.let { context ->
                    val appToAppIntent: Intent? = OnboardingActivity.newIntent(context,
                        IntentType.WebToAppSSO)
                    it.startActivity(appToAppIntent)
                }?:kotlin.run {
                    // With a null context, the onboarding intent cannot be built, so the resume is
                    // skipped and only logged.
                    loggingDelegate.log(LogLevelType.info,"network_call", mapOf("id" to "tag_tto_SRS"))
                    loggingDelegate.log(LogLevelType.error, LOG_AUTH_EVENT_WEB_TO_APP, mapOf("errorMessage" to "Cant resume web to app. Context was null"))
                }
            }
        }
        // Posted on every path, even when no activity was found to finish.
        EventBus.getDefault().post(OnLoggedOutEvent())
    }

    /**
     * Each call cancels the queued requests carrying that tag. Requests with other tags are left
     * running.
     */
    private fun cancelPendingNetworkRequestsByTags(context: Context?) {
        // cancel network requests by tag
        ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_tto_SSO")
        ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_tto_create")
        ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_tto_SRS")
        ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_tto_allocate")
        ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_configuration")
        ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_ttoMigratePolling")
        ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_ttoSession")
        ServiceBroker.getInstance(loggingDelegate).cancelRequest("tag_agent_poller")
    }

    override fun goToNextStateOnEvent(event: String?, data: Bundle?): Boolean {
        // After clean has cleared the state manager, this returns false and no transition happens.
        return stateManager?.goToNextStateOnEvent(event, data) ?: false
    }

    override fun clean() {
        // Only the state manager is dropped. The context and flags stay until the next enter
        // overwrites them.
        stateManager = null
    }

    companion object {
        const val IDENTIFIER = "EndSessionState"
        const val EVENT_PERFORM_SIGN_OUT = "EVENT_PERFORM_SIGN_OUT"
        /**
         * These keys are the bundle keys that enter reads.
         */
        const val SCREEN_ID = "SCREEN_ID"
        const val LOG_AUTH_EVENT_WEB_TO_APP = "auth_resume_web_to_app"
        const val SHOW_SIGN_IN_AFTER_SIGN_OUT = "SHOW_SIGN_IN_AFTER_SIGN_OUT"
        const val SHOW_SIGN_OUT_VIEW = "SHOW_SIGN_OUT_VIEW"
        const val RESUME_WEB_TO_APP = "RESUME_WEB_TO_APP"
        const val END_URL = "END_URL"
        const val SIGN_OUT_CONFIGURATION = "SIGN_OUT_CONFIGURATION"
    }
}
