/*
 * Holds toolbar state and turns toolbar menu clicks into calls on the notification tray, search,
 * help, monetization, popup web view and beacon collaborators. Most state is passed straight
 * through from repository flows, some converted to LiveData. During construction a coroutine
 * mirrors the notification badge count onto the app icon badge, depending on a feature flag.
 * onOptionsItemSelected dispatches on the clicked menu resource id. isMenuItemLocked is a separate
 * 100 ms tap guard, and the overflow item posts an event asking the view to show a bottom sheet.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.toolbar.ToolbarConfigModel
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.pushnotifications.iconbadge.AppIconBadgingManager
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepository
import com.intuit.turbotaxuniversal.search.SearchWidgetRepositoryInterface
import com.intuit.turbotaxuniversal.tax.beacon.NavOverflowMenuBeacons
import com.intuit.turbotaxuniversal.tax.help.HelpWidgetRepositoryInterface
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepository
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepositoryInterface
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * ViewModel that holds the state of the toolbar.
 */
class ToolbarViewModel @Inject constructor(
    private val notificationTrayRepository: NotificationTrayRepository,
    private val popupWebViewController: PopupWebViewControllerInterface,
    private val monetizationRepository: MonetizationRepositoryInterface,
    private val featureRepository: FeatureRepositoryInterface,
    private val searchWidgetRepository: SearchWidgetRepositoryInterface,
    private val helpWidgetRepository: HelpWidgetRepositoryInterface,
    private val toolbarMenuConfiguration: ToolbarMenuConfigurationInterface,
    private val navOverflowMenuBeacons: NavOverflowMenuBeacons,
    private val appIconBadgingManager: AppIconBadgingManager,
    private val featureFlagConfigInterface: FeatureFlagConfigInterface
) : ViewModel() {
    /**
     * Becomes true when isMenuItemLocked lets a tap through, and is cleared by the callback that
     * method posts to the main looper.
     */
    private var isMenuDisabled = false

    /**
     * Number of notifications to be shown in the menu badge
     */
    val notificationBadgeNumber = notificationTrayRepository.notificationBadgeNumber.asLiveData()

    /**
     * Action events coming from the notification tray
     */
    val notificationTrayActionEvent = notificationTrayRepository.actionFlow.asLiveData()

    /**
     * Whether the notification tray is enabled
     */
    val notificationTrayEnabled = notificationTrayRepository.enabledFlow.asLiveData()

    /**
     * The enabled status of the Search button in the toolbar.
     */
    val searchWidgetEnabled: SharedFlow<Boolean> =
        featureRepository.enabledFlowForFeature(Feature.Search)

    /**
     * The current view state of the monetization button in the toolbar.
     */
    val monetizationButtonViewState: StateFlow<MonetizationRepository.ButtonViewState> =
        monetizationRepository.buttonViewStateFlow

    /**
     * Emits the enabled status of the Help button and widget.
     */
    val helpWidgetEnabled: StateFlow<Boolean> = helpWidgetRepository.enabledFlow

    /**
     * This is the controller's flow itself, passed through without an asLiveData conversion.
     */
    val popupWebViewVisibilityLiveData = popupWebViewController.popupWebViewVisibilityFlow

    private val _showMoreOptionsBottomSheet = MutableLiveData<Event<Boolean>>()
    val showMoreOptionsBottomSheet: LiveData<Event<Boolean>>
        get() = _showMoreOptionsBottomSheet

    init {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an older count when a newer one
            // arrives. The flag is read again for every count, so a flag change takes effect with
            // the next emission. For example, with the flag on, counts 3 then 5 set the icon badge
            // to 3 and then to 5, while with it off each count removes the badge.
            notificationTrayRepository.notificationBadgeNumber.collectLatest { count ->
                if (featureFlagConfigInterface.appIconBadgingEnabled) {
                    appIconBadgingManager.updateAppIconBadgeCount(
                        count = count
                    )
                } else {
                    appIconBadgingManager.removeAppIconBadgeCount()
                }
            }
        }
    }

    /**
     * Respond to user interactions with the toolbar.
     *
     * @param menuResourceId The resource id of the clicked menu.
     */
    fun onOptionsItemSelected(menuResourceId: Int): Unit = when (menuResourceId) {
        R.id.menu_item_search -> onSearchClicked()
        R.id.menu_item_notification_tray -> onNotificationTrayClicked()
        R.id.menu_item_help -> onHelpClicked()
        R.id.menu_item_monetization -> onMonetizationClicked()
        R.id.menu_item_overflow -> onOverflowClicked()
        // The close item shuts the popup web view, and any id not matched above falls to else and
        // does nothing.
        R.id.menu_item_close -> closePopupWebView()
        else -> Unit
    }

    /**
     * Each call lets a tap through only when no lock is active. For example, a tap at 0 ms returns
     * false and sets the lock, a tap at 50 ms returns true, and the callback posted on a new
     * main-looper Handler clears the lock after 100 ms, so the next tap returns false again. Taps
     * refused while locked do not extend the lock.
     */
    fun isMenuItemLocked(): Boolean {
        return if (isMenuDisabled) {
            true
        } else {
            isMenuDisabled = true
            Handler(Looper.getMainLooper()).postDelayed({
                isMenuDisabled = false
            }, 100)
            false
        }
    }

    fun beaconMonetizationButtonShown() {
        monetizationRepository.beaconMonetizationButtonShown()
    }

    fun beaconNotificationTrayIconShown() {
        notificationTrayRepository.beaconNotificationTrayIconViewed()
    }

    private fun onHelpClicked() {
        helpWidgetRepository.onHelpClicked()
    }

    private fun onSearchClicked() {
        searchWidgetRepository.onSearchClicked()
    }

    private fun onMonetizationClicked() {
        monetizationRepository.onMonetizationClicked()
    }

    /**
     * Unlike the other click handlers this one is public, so it can be called directly as well as
     * through onOptionsItemSelected.
     */
    fun onNotificationTrayClicked() {
        notificationTrayRepository.onNotificationTrayClicked()
    }

    private fun onOverflowClicked() {
        navOverflowMenuBeacons.onOverflowMenuClicked()
        // A new Event is posted on every overflow click, after the overflow beacon call.
        _showMoreOptionsBottomSheet.postValue(Event(true))
    }

    private fun closePopupWebView() {
        popupWebViewController.closePopupWebView()
    }

    /**
     * The result comes entirely from the injected menu configuration for the given toolbar
     * configuration.
     */
    fun getToolbarConfigModel(toolbarConfiguration: ToolbarConfiguration): ToolbarConfigModel {
        return toolbarMenuConfiguration.getToolbarConfigModel(toolbarConfiguration)
    }
}
