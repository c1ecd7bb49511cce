/*
 * Runs the launch splash screen and then hands off to onboarding or closes, with a
 * StartupViewModel deciding what happens. onCreate attaches observers for three LiveData streams
 * from the viewmodel: navigation targets, dialog requests and a request to end the splash
 * animation. A gatekeeper callback, registered in onStart and removed in onStop, starts the
 * viewmodel's start-up checks. Those checks may post dialogs, whose buttons either call the
 * supplied next continuation or finish the activity. Once the animation has finished, the
 * viewmodel emits a destination, which the activity turns into an onboarding launch or a finish.
 */
package com.intuit.turbotaxuniversal.startup

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.install.model.AppUpdateType
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.SplashScreenExtendedBinding
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.dialog.DialogButtonConfiguration
import com.intuit.turbotaxuniversal.dialog.DialogConfiguration
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.onboarding.IntentType
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import com.intuit.turbotaxuniversal.startup.animation.StartupAnimationCoordinator
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheckCompleteInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.intuit.fullservice.R as ComponentR

@AndroidEntryPoint
class StartUpActivity : Hilt_StartUpActivity(), GateKeeperCheckCompleteInterface {

    @Inject lateinit var animationCapabilities: AnimationCapabilitiesInterface
    @Inject lateinit var globalExperienceInterface: GlobalExperienceInterface

    lateinit var splashScreenBinding: SplashScreenExtendedBinding
    private lateinit var viewmodel: StartupViewModel
    lateinit var animationCoordinator: StartupAnimationCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forcing the component foundation style onto the current theme after super.onCreate but
        // before setupViews inflates the layout means the splash views are built with those
        // attributes.
        theme.applyStyle(ComponentR.style.ComponentTheme_IntuitTheme_Foundation, true)
        // Set before the early-exit check below, so the flag is raised even when this instance
        // closes at once.
        TurboTaxUniversalApp.getInstance().isAppInitialized = true

        // A launcher (ACTION_MAIN) start that lands on top of an existing task is not the task
        // root; finishing here leaves that task's activities in place instead of running start-up
        // a second time.
        if (!isTaskRoot && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }

        // start-up timing markers; stopped once navigation or a start-up dialog happens
        codeDurationTracker.startMarker("app_interactive")
        codeDurationTracker.startMarker("app_launch_till_splash_screen_end")

        // Scoped to this activity, so the same viewmodel is kept across configuration changes
        // while LiveData re-delivers its latest value to the new observers.
        viewmodel = ViewModelProvider(this).get(StartupViewModel::class.java)
        // Must run before addAnimationObserver, because requestFinishAnimation reads the lateinit
        // animationCoordinator and would throw if it were not yet assigned.
        setupViews()
        addNavigationObservers()
        addDialogObservers()
        addAnimationObserver()
        // Published only after every observer is attached, so no emission that follows from it
        // reaches an activity without observers.
        viewmodel.publishAppOpenEvent()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not only on the first creation.
        viewmodel.sendColdBootInfo()
        // Paired with the unregister in onStop, so onCoreChecksCompleted is only received while
        // the activity is started.
        registerForGateKeeperCompleteCheck(this)
    }

    override fun onStop() {
        unregisterForGateKeeperCompleteCheck(this)
        super.onStop()
    }

    private fun setupViews() {
        splashScreenBinding = SplashScreenExtendedBinding.inflate(layoutInflater)
        setContentView(splashScreenBinding.root)
        // The coordinator gets the splash view, the animation-enabled flag and the duration
        // tracker, and is started right away so the animation plays while checks run.
        animationCoordinator = StartupAnimationCoordinator(
            splashScreenBinding.splashAnimationView,
            animationCapabilities.isAnimationEnabled(),
            codeDurationTracker
        )
        animationCoordinator.start()
    }

    private fun addNavigationObservers() {
        viewmodel.navigateTo.observe(this) {
            codeDurationTracker.stopMarker("app_launch_till_splash_screen_end_old")
            codeDurationTracker.stopMarker("app_interactive")
            codeDurationTracker.stopMarker("app_launch_till_splash_screen_end")
            // The breadcrumb is the destination's simple class name, for example "SignIn".
            appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, it::class.simpleName)
            // Each of the four onboarding destinations maps to one IntentType; None ends start-up
            // without opening another screen.
            when (it) {
                is StartupDestination.WebToApp -> launchOnboardingActivity(IntentType.WebToAppSSO)
                is StartupDestination.ReturningUser -> launchOnboardingActivity(IntentType.ReturningUser)
                is StartupDestination.SignIn -> launchOnboardingActivity(IntentType.SignIn)
                is StartupDestination.Carousel -> launchOnboardingActivity(IntentType.Carousel)
                is StartupDestination.None -> finish()
            }
        }
    }

    fun addDialogObservers() {
        // Each request carries whatever its handler needs, and most carry a next callback from the
        // viewmodel that resumes the remaining checks once the user is done with the dialog.
        viewmodel.dialogRequest.observe(this) {
            appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, it::class.simpleName)
            when (it) {
                is StartupDialogRequest.BootstrapFailedDialog-> handleBootstrapFailedDialog(it.title, it.message)
                is StartupDialogRequest.FlexibleInAppUpdateDialog -> handleFlexibleInAppUpdate(it.next)
                is StartupDialogRequest.FlexibleOSUpdateDialog -> handleFlexibleOSUpdate(it.title, it.message, it.next)
                is StartupDialogRequest.MissingPlayServiceDialog -> handleMissingPlayService(it.next)
                is StartupDialogRequest.UpgradePlayServiceDialog -> handleUpgradePlayService(it.next)
            }
        }
    }

    /**
     * Called from onCreate after setupViews has created and started the coordinator.
     */
    fun addAnimationObserver() {
        //make sure we don't add the observer before starting animation.
        viewmodel.requestFinishAnimation.observe(this) {
            requestFinishAnimation()
        }
    }

    private fun launchOnboardingActivity(intentType: IntentType) {
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "Launching OnboardingActivity intent: $intentType")
        startActivity(OnboardingActivity.newIntent(this, intentType))
        // Finishing after startActivity takes the splash off the back stack, so Back from
        // onboarding does not return here.
        finish()
    }

    private fun requestFinishAnimation() {
        // The listener is set before the finish request so the completion callback is in place
        // when the animation ends; a later request replaces the earlier listener.
        animationCoordinator.completionListener = (object: StartupAnimationCoordinator.Listener {
            override fun onAnimationCompleted() {
                viewmodel.transitionToNextDestination()
            }
        })
        animationCoordinator.requestFinishAnimation()
    }

    /**
     * Gatekeeper checks are complete; the viewmodel's own checks start now and may post
     * dialogRequest values or a finish-animation request.
     */
    override fun onCoreChecksCompleted() {
        viewmodel.initiateStartupChecks()
    }

    fun handleFlexibleInAppUpdate(next: () -> Unit) {
        // A dialog interrupts the launch, so the interactive timing stops and the update flow is
        // timed under its own marker until performUpdate calls back.
        codeDurationTracker.stopMarker("app_interactive")
        codeDurationTracker.startMarker("flexible_in_app_update_dialog")
        appUpdateManager.performUpdate(this@StartUpActivity, AppUpdateType.FLEXIBLE) {
            codeDurationTracker.stopMarker("flexible_in_app_update_dialog")
            next()
        }
    }

    fun handleFlexibleOSUpdate(title: String, message: String, next: () -> Unit) {
        codeDurationTracker.stopMarker("app_interactive")
        codeDurationTracker.startMarker(FLEXIBLE_OS_UPDATE_DIALOG)
        // Update opens the device info settings and closes the app; Later stops the timer and
        // continues the checks through next.
        dialogCoordinator.show(
            this,
            DialogConfiguration(
                title,
                message,
                false,
                DialogButtonConfiguration(getString(R.string.unsupported_os_update)) {
                    codeDurationTracker.stopMarker(FLEXIBLE_OS_UPDATE_DIALOG)
                    startActivity(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
                    finish()
                },
                DialogButtonConfiguration(getString(R.string.unsupported_os_later)) {
                    codeDurationTracker.stopMarker(FLEXIBLE_OS_UPDATE_DIALOG)
                    next()
                }
            )
        )
    }

    fun handleBootstrapFailedDialog(title: String, message: String) {
        codeDurationTracker.stopMarker("app_interactive")
        codeDurationTracker.startMarker(BOOT_STRAP_FAILED_CHECK_DIALOG)
        // The only button finishes the activity and next is never called, so start-up ends at this
        // dialog.
        dialogCoordinator.show(
            this,
            DialogConfiguration(
                title,
                message,
                false,
                DialogButtonConfiguration(getString(ComponentR.string.ok)) {
                    codeDurationTracker.stopMarker(BOOT_STRAP_FAILED_CHECK_DIALOG)
                    finish()
                },
            )
        )
    }

    /**
     * Tapping Update goes to launchGooglePlayServices, which uses next only if the store cannot be
     * opened.
     */
    fun handleUpgradePlayService(next: () -> Unit) {
        codeDurationTracker.stopMarker("app_interactive")
        codeDurationTracker.startMarker(GOOGLE_PLAY_SERVICE_UPDATE_CHECK_DIALOG)
        dialogCoordinator.show(
            this,
            DialogConfiguration(
                getString(R.string.gps_upgrade_error_title),
                getString(R.string.gps_upgrade_error_msg),
                false,
                DialogButtonConfiguration(getString(R.string.update)) {
                    codeDurationTracker.stopMarker(GOOGLE_PLAY_SERVICE_UPDATE_CHECK_DIALOG)
                    launchGooglePlayServices(next)
                },
            )
        )
    }

    /**
     * Same flow as handleUpgradePlayService, with install wording and its own timing marker.
     */
    fun handleMissingPlayService(next: () -> Unit) {
        codeDurationTracker.stopMarker("app_interactive")
        codeDurationTracker.startMarker(GOOGLE_PLAY_SERVICE_INSTALL_DIALOG)
        dialogCoordinator.show(
            this,
            DialogConfiguration(
                getString(R.string.gps_install_error_title),
                getString(R.string.gps_install_error_msg),
                false,
                DialogButtonConfiguration(getString(R.string.install)) {
                    codeDurationTracker.stopMarker(GOOGLE_PLAY_SERVICE_INSTALL_DIALOG)
                    launchGooglePlayServices(next)
                },
            )
        )
    }

    /**
     * If the store page opens, the activity finishes and next is not called; if no app handles the
     * market URI, the user sees a toast, the failure is logged and the checks continue through
     * next.
     */
    fun launchGooglePlayServices(next: () -> Unit) {
        //launch Play store to show Google Play services.
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(GPS_APP_MARKET_URI)
            // Opens the store in its own task, apart from this activity's task.
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(browserIntent)
            finish()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.browser_na), Toast.LENGTH_LONG).show()
            viewmodel.log(getString(R.string.browser_na) + " " + GPS_APP_MARKET_URI)
            next()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the flexible update request is handled here; every other request code goes to
        // super.
        if (requestCode == InAppUpdateManager.FLEXIBLE_IN_APP_UPDATE_REQUEST) {
            when (resultCode) {
                // Both OK and CANCELED move on to the next start-up check; any other result code
                // for this request does nothing, so the checks do not move forward from here.
                Activity.RESULT_OK -> {
                    viewmodel.performNextStartupCheck()
                    loggingDelegate.get().log(
                        LogLevelType.info,
                        "Result ok for flexible update, performing next check",
                        emptyMap()
                    )
                }

                Activity.RESULT_CANCELED -> {
                    // On cancel, completeUpdate is called on the update manager before the next
                    // check runs.
                    appUpdateManager.completeUpdate()
                    viewmodel.performNextStartupCheck()
                    loggingDelegate.get().log(
                        LogLevelType.info,
                        "Result cancelled for flexible update, performing next check",
                        emptyMap()
                    )
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * Duration-marker names, each started when its dialog is shown and stopped when one of its
         * buttons is tapped.
         */
        const val BOOT_STRAP_FAILED_CHECK_DIALOG = "bootstrap_failed_check_dialog"
        const val FLEXIBLE_OS_UPDATE_DIALOG = "flexible_os_update_dialog"
        const val GOOGLE_PLAY_SERVICE_INSTALL_DIALOG = "google_play_service_install_dialog"
        const val GOOGLE_PLAY_SERVICE_UPDATE_CHECK_DIALOG = "google_play_service_update_check_dialog"

        /**
         * Store details page for the Google Play services package, used for both the install and
         * upgrade dialogs.
         */
        private const val GPS_APP_MARKET_URI = "market://details?id=com.google.android.gms"
    }
}
