/*
 * Hosts the welcome hub carousel. Once its view exists, it places a WelcomeHubFragment into the
 * container view for the US parent app. That fragment is built from the experience type and card
 * list that CarouselContainerViewModel reads from app configuration. Crash-logger breadcrumbs mark
 * when the view is created and when the fragment is destroyed.
 */
package com.intuit.turbotaxuniversal.onboarding.whv2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.intuit.turbotax.feature.welcomehub.ParentApp
import com.intuit.turbotax.feature.welcomehub.WelcomeHubFragment
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CarouselContainerFragment : Hilt_CarouselContainerFragment(R.layout.fragment_container) {

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    private val viewModel: CarouselContainerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using replace means that when the view is recreated, any child already in
        // fragmentContainerView is swapped out rather than a second one being stacked on top.
        childFragmentManager.beginTransaction().replace(
            R.id.fragmentContainerView,
            WelcomeHubFragment.newInstance(
                viewModel.getCarouselExperienceType(),
                viewModel.getCarouselCardsConfig(),
                ParentApp.US
            )
        ).commit()
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "CarouselContainerFragment onViewCreated")
    }

    override fun onDestroy() {
        super.onDestroy()
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "CarouselContainerFragment onDestroy")
    }
}
