package com.intuit.turbotaxuniversal.tax.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WidgetViewState
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.isFabEnabled
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.state.Action
import com.intuit.turbotaxuniversal.state.State
import com.intuit.turbotaxuniversal.tax.BottomNavReducer
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.beacon.BottomNavigationBeacons
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaxReturnViewModel : ViewModel() {

    private val _ttLiveContactUs: MediatorLiveData<VisibilityState>
    private var contentBeingViewed: ContentBeingViewed

    private val isNativeDashboard: Boolean
        get() = contentBeingViewed is ContentBeingViewed.Dashboard

    private val isInFirstUseExperienceFlow: Boolean
        get() = listOf(
            Topic.Id.FIRST_USE_EXPERIENCE,
            Topic.Id.PROLOGUE
        ).contains(currentTopic)

    private val isWebTaxHome: Boolean
        get() {
            return contentBeingViewed is ContentBeingViewed.Home ||
                contentBeingViewed is ContentBeingViewed.MyTt
        }

    private val isContentPlayer: Boolean
        get() = contentBeingViewed is ContentBeingViewed.PlayerTopic

    private val isWidgetOpen: Boolean
        get() = widgetViewState.value is WidgetViewState.Show

    /**
     * check configuration flags and conditions to see if contactUs should be displayed for the current screen
     */
    private suspend fun isContactUsEnabledAsync(): Boolean {
        // The checks run in order and stop at the first false one.
        return entitlementSkuManager.isFabEnabled()
            && featureFlags.isTtLiveContactUsEnabled()
            && !isInFirstUseExperienceFlow
            && featureFlags.isTtLiveFabEnabled()
            && (currentTopic != Topic.Id.MYTT || dashboardStateRepository.isPostFiling())
            && !popupWebViewController.isPopupWebViewVisible()
            && canLoadWebWidget()
    }

    /**
     * if the following conditions are met a web widget may be loaded:
     * [isWebTaxHome], [isNativeDashboard] or [isContentPlayer] must be displayed AND
     * [ShellEventRepositoryInterface.isMobileShellReady] AND the current topic is not VAULT
     * AND no widget is open
     */
    fun canLoadWebWidget(): Boolean {
        return (isWebTaxHome || isNativeDashboard || isContentPlayer)
            && shellEventRepository.isMobileShellReady()
            && currentTopic != Topic.Id.VAULT
            && !isWidgetOpen
    }

    private val _showBottomNav: MediatorLiveData<State.BottomNav>

    private val contentBeingViewedLiveData = MutableLiveData<ContentBeingViewed>()
    private val currentTopicLiveData: LiveData<Topic>

    private val ttoOrchestrator: TtoOrchestratorInterface

    private val ttoRequestFactory: TtoRequestFactory

    private val bottomNavReducer: BottomNavReducer

    private val dashboardStateRepository: DashboardStateRepositoryInterface

    private val identityUserRepository: IdentityUserRepositoryInterface

    private val performanceDelegate: IPerformanceDelegate

    private var bottomNavBeaconing: BottomNavigationBeacons

    private val sandbox: ISandbox

    private val webWidgetRepository: WebWidgetRepositoryInterface

    private val popupWebViewController: PopupWebViewControllerInterface

    private val shellEventRepository: ShellEventRepositoryInterface

    private val topicStateRepository: TopicStateRepositoryInterface

    private val entitlementSkuManager: EntitlementSkuManagerInterface

    private val featureFlags: FeatureFlagConfigInterface

    private val featureRepository: FeatureRepositoryInterface

    private val sessionManager: SessionManager

    private val context: Context

    private val widgetViewState: LiveData<WidgetViewState>

    private val ioDispatcher: CoroutineDispatcher

    private val mainDispatcher: CoroutineDispatcher

    private val coroutineExceptionHandler: CoroutineExceptionHandler

    private fun setRouteTTO() {
        // The request is skipped when TTO is already the current topic, so the route is not
        // requested again and the launch event is not logged twice.
        if (currentTopic != Topic.Id.TTO) {
            sandbox.loggingDelegate.log(
                logLevel = LogLevelType.info,
                name = "product_launch",
                data = mapOf("eventId" to "nav_tto_js")
            )
            ttoOrchestrator.performRequest(ttoRequestFactory.routeToTTO())
        }
    }

    private fun setRouteMyTT() {
        sandbox.loggingDelegate.log(
            logLevel = LogLevelType.info,
            name = "product_launch",
            data = mapOf("eventId" to "nav_tax_home_js")
        )
        // The false argument is passed only for this route; TTO and widget-done requests use the
        // default.
        ttoOrchestrator.performRequest(ttoRequestFactory.routeToMyTT(), false)
    }

    /**
     * Only logs the launch event; no request is sent for this route.
     */
    private fun setRouteFUE() {
        sandbox.loggingDelegate.log(
            logLevel = LogLevelType.info,
            name = "product_launch",
            data = mapOf("eventId" to "nav_first_use_experience_js")
        )
    }

    private fun setRouteWidgetDone() {
        val authModel = sessionManager.getAuthModel()
        // A missing auth model and a missing email both become an empty string, and either case
        // triggers a refresh of the user email.
        val isEmailAvailable = authModel?.emailAddress ?: ""
        if (isEmailAvailable.isEmpty()) {
            fetchUserEmail()
        }
        // The widget-done request is sent at once without waiting for the email refresh, which
        // updates the auth model later through its callback.
        ttoOrchestrator.performRequest(ttoRequestFactory.nativeStepUpWidgetDone())
    }

    private fun fetchUserEmail() {
        // Nothing is set when the refreshed user is null.
        identityUserRepository.refresh { user ->
            user?.run {
                sessionManager.getAuthModel()?.setEmail(user.email)
            }
        }
    }

    private fun updateTaxHome() {
        if (isNativeDashboardEnabled) {
            setRouteTTO()
        } else {
            val topic = topicStateRepository.topic
            when (topic) {
                Topic.Id.FIRST_USE_EXPERIENCE -> {
                    // Contact-us is hidden directly for first use, matching the
                    // isInFirstUseExperienceFlow check in isContactUsEnabledAsync.
                    _ttLiveContactUs.postValue(VisibilityState.HIDE)
                    setRouteFUE()
                }

                Topic.Id.MYTT -> {
                    setRouteMyTT()
                }

                // VAULT and NOT_STARTED take the same route as MYTT.
                Topic.Id.VAULT -> {
                    setRouteMyTT()
                }

                Topic.Id.NOT_STARTED -> {
                    setRouteMyTT()
                }

                else -> {
                    setRouteTTO()
                    updateTtLiveOptions()
                }
            }
        }
    }

    private fun onTaxArticlesTabLoaded() {
        bottomNavBeaconing.tabTapped(Tab.TAX_ARTICLES)
        // Contact-us is hidden on this tab without the condition checks.
        _ttLiveContactUs.postValue(VisibilityState.HIDE)
    }

    private fun onMoreTabLoaded() {
        if (featureRepository.isEnabled(Feature.RedesignedNav)) {
            bottomNavBeaconing.accountTabTapped()
        } else {
            bottomNavBeaconing.tabTapped(Tab.MORE)
        }
        // Contact-us is hidden on the More tab without the condition checks.
        _ttLiveContactUs.postValue(VisibilityState.HIDE)
        performanceDelegate.createTimedCustomerInteraction("More_Menu", null, null)
    }

    private fun onDashboardLoaded() {
        bottomNavBeaconing.tabTapped(Tab.TAX_HOME)
        performanceDelegate.createTimedCustomerInteraction("Menu_Home", null, null)
        setRouteTTO()
    }

    private fun setUpContactUs() {
        // The condition checks run on the IO dispatcher because isContactUsEnabledAsync suspends
        // and queries repositories; the show or hide decision is then applied on the main
        // dispatcher.
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            val result = isContactUsEnabledAsync()
            withContext(mainDispatcher + coroutineExceptionHandler) {
                if (result) {
                    showContactUs()
                } else {
                    hideContactUs()
                }
            }
        }
    }

    fun closeWidget(){
        webWidgetRepository.closeWidget()
    }

    private fun tieContactUsToWidgetEvents() {
        // Every change to the widget state, popup visibility, viewed content or current topic
        // re-evaluates the contact-us conditions, so each input that isContactUsEnabledAsync reads
        // has to be a source here or its changes will not be reflected.
        _ttLiveContactUs.addSource(widgetViewState) {
            setUpContactUs()
        }
        _ttLiveContactUs.addSource(popupWebViewController.getPopupWebViewVisibilityFlow().asLiveData()) {
            setUpContactUs()
        }
        _ttLiveContactUs.addSource(contentBeingViewedLiveData) {
            setUpContactUs()
        }
        _ttLiveContactUs.addSource(currentTopicLiveData) {
            setUpContactUs()
        }
    }

    private fun tieBottomNavToWidgetEvents() {
        // Maps every widget state to a display-mode action; the when covers both states, so a new
        // WidgetViewState subtype fails to compile until it is handled here.
        fun toAction(state: WidgetViewState): Action =
            when (state) {
                is WidgetViewState.Show -> Action.WidgetDisplayModeChanged.Show(state.widget)
                is WidgetViewState.None -> Action.WidgetDisplayModeChanged.Hide
            }

        // Interactions are ended before the new state is posted, so a state change always closes
        // the timed interactions that belong to it.
        _showBottomNav.addSource(bottomNavReducer.getStateObservable()) {
            endBottomNavFCIInteractions(it)
            _showBottomNav.postValue(it)
        }
        // Widget state is not posted directly; it becomes a reducer action, and the reducer's
        // output arrives through the source above. The reducer stays the single place that decides
        // bottom navigation state.
        _showBottomNav.addSource(widgetViewState) {
            bottomNavReducer.actionOccurred(toAction(it))
        }
        performanceDelegate.createTimedCustomerInteraction("Menu", null, null)
    }

    private fun showContactUs() {
        // The value is posted only when it differs, so repeated re-evaluations do not notify
        // observers again with the same state. The check reads the current value, so a post still
        // pending can let the same value be posted twice.
        if(_ttLiveContactUs.value != VisibilityState.SHOW){
            _ttLiveContactUs.postValue(VisibilityState.SHOW)
        }
    }

    private fun hideContactUs() {
        if(_ttLiveContactUs.value != VisibilityState.HIDE){
            _ttLiveContactUs.postValue(VisibilityState.HIDE)
        }
    }

    enum class VisibilityState {
        SHOW, HIDE
    }
}
