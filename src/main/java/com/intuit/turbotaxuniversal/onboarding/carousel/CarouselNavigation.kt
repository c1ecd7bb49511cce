/*
 * Turns each carousel action into a navigation destination for the onboarding flow. Sign-up and
 * sign-in are first routed to the W2 barcode screen when the repository reports that screen is
 * enabled and not yet seen. Otherwise sign-up goes to the previous-year screen and sign-in to the
 * special sign-in navigation. The static web view action packs its file name and screen id into a
 * bundle under one key.
 */
package com.intuit.turbotaxuniversal.onboarding.carousel

import com.intuit.turbotax.mobile.R
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.AnimationType
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation
import com.intuit.turbotaxuniversal.onboarding.webview.StaticWebViewData

class CarouselNavigation(
    private val carouselNavigationRepository: CarouselNavigationRepository,
    logger: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<CarouselNavigationActions>(logger, navigationActionHandler) {

    /**
     * Both flags are read from the repository on every call, so marking the W2 screen seen changes
     * later routing without rebuilding this object.
     */
    private fun shouldGoToW2Screen() =
        carouselNavigationRepository.isW2BarCodeEnabled() && !carouselNavigationRepository.isW2ScreenSeen()

    /**
     * The when is exhaustive over the sealed action class, so a new action subtype will not
     * compile until it gets a branch here.
     */
    override fun determineNavigation(navigationActions: CarouselNavigationActions): NavigationDestination =
        when (navigationActions) {
            is CarouselNavigationActions.SignUp -> {
                // Sign-up with the W2 screen pending passes IS_NEW as true to the barcode
                // destination.
                if (shouldGoToW2Screen()) {
                    NavigationDestination.Id(
                        CarouselFragmentDirections.actionCarouselFragmentToW2BarcodeFragment().actionId,
                        listOf("IS_NEW" to true)
                    )
                } else {
                    NavigationDestination.Id(
                        CarouselFragmentDirections.actionCarouselFragmentToPreviousYearFragment().actionId
                    )
                }
            }

            is CarouselNavigationActions.SignIn -> if (shouldGoToW2Screen()) {
                // This is the same W2 destination as sign-up, but IS_NEW is false, so the flag
                // records which entry path led here.
                NavigationDestination.Id(
                    CarouselFragmentDirections.actionCarouselFragmentToW2BarcodeFragment().actionId,
                    listOf("IS_NEW" to false)
                )
            } else {
                // This destination has no action id; it is a special navigation passed on to the
                // handler.
                NavigationDestination.Other(SpecialNavigations.SignIn)
            }

            is CarouselNavigationActions.OpenStaticWebView -> {
                val staticWebViewData = StaticWebViewData(
                    navigationActions.fileName,
                    navigationActions.screenId
                )
                val webViewBundle =
                    listOf("STATIC_WEB_VIEW_DATA_KEY" to staticWebViewData)

                // The web view destination uses a fixed action id rather than a generated
                // direction, and asks for no transition animation.
                NavigationDestination.Id(
                    R.id.action_navigateToStaticWebViewFragment,
                    webViewBundle,
                    AnimationType.NONE
                )
            }
        }
}
