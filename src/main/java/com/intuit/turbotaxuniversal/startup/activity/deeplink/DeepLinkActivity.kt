/*
 * Receives deep-link intents, gives the identity client the first chance to handle them, and then
 * routes to StartUpActivity, the developer options screen or password-reset onboarding. onCreate
 * starts the flow collectors, stores the launch intent in the shared repository, and then handles
 * it. Results decided inside handleIntent start StartUpActivity and finish right away. ACTION_VIEW
 * URIs the identity client does not handle go to the view model, whose boolean flows then drive
 * navigation through the collectors.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.identity.HandleIntentResult
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.identity.IdentityClient
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface
import com.intuit.turbotaxuniversal.developeroptions.TTUDeveloperOptionsActivity
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.onboarding.IntentType
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.startup.StartUpActivity
import com.rallelio.merchant.ButtonMerchant
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    @Inject
    lateinit var authRepository: AuthRepositoryInterface

    @Inject
    lateinit var identityClient: IdentityClient

    @Inject
    lateinit var smartlook: Lazy<Smartlook>

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    @Inject
    lateinit var deepLinkIntentRepository: DeepLinkIntentRepositoryInterface

    private val viewModel: DeepLinkViewModel by viewModels()

    @Inject
    lateinit var loggingDelegate: ILoggingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors are started before the intent is handled.
        setUpObservers()
        deepLinkIntentRepository.setLaunchIntent(intent)
        handleIntent(intent)
        ButtonMerchant.trackIncomingIntent(this, intent)
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "${javaClass.name}.onCreate()")
    }

    override fun onPause() {
        super.onPause()
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "${javaClass.name}.onPause()")
    }

    private fun setUpObservers() {
        // Each flow is collected in a coroutine of its own (a StateFlow's collection never ends).
        lifecycleScope.launch {
            // collectLatest cancels an unfinished block if a new value arrives; false values do
            // nothing.
            viewModel.launchStartupActivityFlow.collectLatest { launchStartupActivity ->
                if (launchStartupActivity) {
                    // Not the task root means this activity sits on top of an existing task.
                    if (!isTaskRoot) {
                        // When the brought-to-front flag is set, finishing is enough to reveal the
                        // activity already under it.
                        if((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                            loggingDelegate.logWithEmptyEvents(message = "Deeplink activity finish top activity")
                            finish()
                        }
                        else {
                            loggingDelegate.logWithEmptyEvents(message = "Deeplink activity start new task")
                            // A signed-in user keeps the existing task; otherwise StartUpActivity
                            // is started in a new task that clears the old one.
                            if(authRepository.authorizationState == IdentityAuthorizationState.SignedIn) {
                                finish()
                            }
                            else {
                                val launchIntent = Intent(this@DeepLinkActivity, StartUpActivity::class.java)
                                launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(launchIntent)
                            }
                        }
                    } else {
                        // As task root, StartUpActivity is started in a new task with CLEAR_TASK;
                        // unlike the other branches, this one does not call finish.
                        loggingDelegate.logWithEmptyEvents(message = "Deeplink activity clear old and start new task")
                        val launchIntent = Intent(this@DeepLinkActivity, StartUpActivity::class.java)
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        startActivity(launchIntent)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.launchDeveloperOptionsFlow.collectLatest { launchDeveloperOptions ->
                if (launchDeveloperOptions) {
                    val intent = Intent(this@DeepLinkActivity, TTUDeveloperOptionsActivity::class.java)
                    // NEW_TASK is added, so the developer options screen may start in a separate
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.launchAccountRecoveryFlow.collectLatest { launchAccountRecovery ->
                if(launchAccountRecovery) {
                    loggingDelegate.logWithEmptyEvents(message = "Deeplink: handle password recovery")
                    val bundle = Bundle()
                    // The deep-link URI goes to onboarding under the key "uri"; it is null if the
                    // intent carried no data.
                    bundle.putParcelable("uri", intent.data)
                    startActivity(OnboardingActivity.newIntent(this@DeepLinkActivity, IntentType.PasswordReset(bundle)))
                }
            }
        }
    }


    private fun handleIntent(intent: Intent?) {
        // With a null intent nothing is routed and the activity stays open.
        if (intent == null) {
            return
        }
        // The identity client decides first; only its result chooses the branch below.
        when (identityClient.handleIntent(intent)) {
            HandleIntentResult.Handled -> {
                // A handled intent that is not account recovery is passed to the view model and
                // then leads to startup. Account recovery is only logged and finished, without
                // starting startup.
                if (!viewModel.hasAccountRecovery(intent.action, intent.data)) {
                    viewModel.handleDeepLink()
                    launchStartupActivity()
                }
                else {
                    viewModel.logEvent("accountRehydration")
                    finish()
                }
            }
            HandleIntentResult.NotHandled -> {
                // For unhandled VIEW intents, the activity is not finished here; the view model's
                // flows decide what opens next.
                if (intent.action == Intent.ACTION_VIEW) {
                    viewModel.handleDeeplinkFromUri(intent.data)
                }
                else {
                    launchStartupActivity()
                }
            }
            else -> launchStartupActivity()
        }
    }

    /**
     * StartUpActivity is started with no flags, so it joins the current task, and then this
     * activity is removed.
     */
    private fun launchStartupActivity() {
        val launchIntent = Intent(this, StartUpActivity::class.java)
        startActivity(launchIntent)
        finish()
    }

}
