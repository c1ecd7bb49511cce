/*
 * Hosts the settings screen in a ComposeView and sends each tapped option to its destination.
 */
package com.intuit.fullservice.ui.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.ui.composable.DeveloperOptionsRoute
import com.intuit.fullservice.ui.composable.SecurityRoute
import com.intuit.fullservice.ui.composable.SettingsScreen
import com.intuit.fullservice.ui.composable.UrlWebviewContainerRoute
import com.intuit.fullservice.ui.models.AppOption
import com.intuit.fullservice.ui.models.SettingOption
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle
import com.intuit.fullservice.utils.platform.launchPlayStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var navManager: NavigationManager

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment lives.
     */
    internal val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Triggers loading of the options before composition starts; the screen then shows
        // whatever list the view model holds.
        viewModel.getSettingOptions()
        setContent {
            // collectAsStateLifeCycle turns the options flow into Compose state, so the screen
            // recomposes whenever the list changes.
            SettingsScreen(viewModel.listOfSettingOptions.collectAsStateLifeCycle().value) { settingOption ->
                when (settingOption){
                    is SettingOption.SecuritySettings -> {
                        navManager.navigateToRoute(SecurityRoute.getRoute())
                    }
                    is SettingOption.RateApp -> {
                        // Opens the app's store listing using the view model's turboTaxApp as the
                        // app to rate.
                        launchPlayStore(this@SettingsFragment, viewModel.turboTaxApp as AppOption)
                    }
                    is SettingOption.DeveloperOptions -> {
                        navManager.navigateToRoute(DeveloperOptionsRoute.getRoute())
                    }
                    is SettingOption.AppVersion -> {
                        // do nothing
                    }
                    else -> {
                        // Every option without its own branch is treated as a link and opened
                        // through the web view route with its webUrl.
                        navManager.navigateToRoute(UrlWebviewContainerRoute.getRoute(settingOption.webUrl))
                    }
                }
            }
        }
    }

    companion object {
        const val SETTING_OPTION_KEY = "SettingOption"
    }
}
