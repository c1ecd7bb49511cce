/*
 * Turns the outcome of the post-sign-in step into a navigation destination for the shared
 * onboarding navigation base class. A success leaves an important breadcrumb, starts performance
 * timers, and then picks an activity from the post-auth experience and, for the default
 * experience, a repository flag. Errors and connection problems open dialogs through
 * navigation-graph action IDs. Ending the flow either restarts the app from the startup activity
 * or simply ends the flow.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.canadaLegacy.ui.CanadaTaxReturnActivity
import com.intuit.turbotax.platform.web.WebViewType
import com.intuit.turbotaxuniversal.fullservice.FullServiceLaunchActivity
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface
import com.intuit.turbotaxuniversal.rum.RumEvent
import com.intuit.turbotaxuniversal.startup.StartUpActivity
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import java.util.Date

class PostAuthNavigation(
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler,
    private val onboardingDataRepository: OnboardingDataRepositoryInterface,
    private val performanceDelegate: IPerformanceDelegate,
    private val postAuthRepository: PostAuthRepository,
    private val appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
) : OnboardingNavigation<PostAuthNavigationActions>(loggingDelegate, navigationActionHandler){

    companion object{
        /**
         * The argument key under which the experience object is passed to TaxReturnActivity, for
         * both the Gtkm and the non-Canada default routes.
         */
        const val EXPERIENCE = "experience"
        const val LAUNCH_GTKM_ACTIVITY_REQUEST_CODE = 1000
    }

    /**
     * Expression-bodied, so the when must cover every PostAuthNavigationActions subclass. Adding a
     * subclass without a branch here stops the code from compiling.
     */
    override fun determineNavigation(navigationActions: PostAuthNavigationActions) =
        when(navigationActions){
            is PostAuthNavigationActions.PostAuthSuccess -> {

                appMonitorAndCrashLogger.leaveBreadcrumb(
                    AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "PostAuthNavigation.determineNavigation ${navigationActions.postAuthExperience}")

                // Timers start on every success before the experience is inspected, so all three
                // success routes are measured the same way.
                startPerformanceMeasurementOnAuthSuccess()
                when(navigationActions.postAuthExperience){
                    is PostAuthExperience.Gtkm -> {
                        // Only this route forwards onboarding data: life events, tax caster data,
                        // the new-user flag and the experience itself. Each of them is read from
                        // the repository at the moment this destination is built.
                        NavigationDestination.Intent(
                            activityToLaunch = TaxReturnActivity::class.java,
                            arguments = listOf(
                                Pair("lifeEventsData", onboardingDataRepository.onboardingData.lifeEventsData),
                                Pair("taxCasterData", onboardingDataRepository.onboardingData.taxCasterDataModel),
                                Pair("isNewUser", navigationActions.postAuthExperience.isNewUser),
                                Pair(EXPERIENCE, navigationActions.postAuthExperience)
                            ),
                            shouldFinishSelf = true)
                    }
                    PostAuthExperience.FullServiceModule -> NavigationDestination.Intent(
                        activityToLaunch = FullServiceLaunchActivity::class.java,
                        shouldFinishSelf = true)

                    // The default experience only splits on the Canada flag. The Canada route gets
                    // no arguments, while TaxReturnActivity receives just the experience under
                    // EXPERIENCE.
                    PostAuthExperience.Default ->
                        if (postAuthRepository.isCanadaExperienceEnabled()) {
                            NavigationDestination.Intent(
                                activityToLaunch = CanadaTaxReturnActivity::class.java,
                                shouldFinishSelf = true
                            )
                        } else {
                            NavigationDestination.Intent(
                                TaxReturnActivity::class.java,
                                listOf(Pair(EXPERIENCE, navigationActions.postAuthExperience)),
                                shouldFinishSelf = true
                            )
                        }

                }
            }
            is PostAuthNavigationActions.PostAuthError -> {
                appMonitorAndCrashLogger.leaveBreadcrumb(
                    AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "PostAuthNavigation.determineNavigation ERROR ${navigationActions.errorType}")
                // The dialog is reached through the generated navigation action's ID rather than
                // through the directions object, so the error type has to be passed explicitly
                // under the dialog's key.
                NavigationDestination.Id(PostAuthFragmentDirections.actionPostAuthFragmentToPostAuthErrorDialogFragment().actionId,
                    arguments = listOf("ERROR_TYPE_DIALOG_KEY" to navigationActions.errorType))
            }
            is PostAuthNavigationActions.ConnectionIssue -> {
                NavigationDestination.Id(PostAuthFragmentDirections.actionPostAuthFragmentToPostAuthNetworkConnectionErrorDialogFragment().actionId)
            }
            is PostAuthNavigationActions.EndFlow -> {
                if(navigationActions.shouldRestartApp){
                    NavigationDestination.Intent(
                        activityToLaunch = StartUpActivity::class.java,
                        shouldFinishSelf = navigationActions.shouldRestartApp
                    )
                }else{
                    NavigationDestination.EndFlow
                }

            }
        }

    /**
     * Starts the auth-to-webview-init timer, then two auth-to-webview-ready timers (one for each
     * mobile shell webview type), then the auth-to-shell-ready timer. Each timer is stamped with
     * its own new Date.
     */
    private fun startPerformanceMeasurementOnAuthSuccess() {
        performanceDelegate.trackActionStart(RumEvent.authToWebviewInit.value,Date())
        measureAuthToWebViewReadyEvent()
        performanceDelegate.trackActionStart(RumEvent.authToShellReady.value, Date())

    }

    private fun measureAuthToWebViewReadyEvent() {
        performanceDelegate.trackActionStart(RumEvent.WebViewEvent.AuthToWebViewReady(WebViewType.MOBILE_SHELL_HYDRATED).value,Date())
        performanceDelegate.trackActionStart(RumEvent.WebViewEvent.AuthToWebViewReady(WebViewType.MOBILE_SHELL).value,Date())
    }

}
