package com.intuit.turbotaxuniversal.tax

import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.dashboard.fragment.DashboardFragmentDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import com.intuit.turbotaxuniversal.dashboard.DashboardNavigation
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger.BreadcrumbLevel
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.turbotaxuniversal.tax.fragment.DocumentsTabFragmentDirections
import com.intuit.turbotaxuniversal.tax.fragment.MoreFragmentDirections
import com.intuit.turbotaxuniversal.tax.fragment.PlayerFragmentDirections
import com.intuit.turbotaxuniversal.tax.loading.LoadingFragmentDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Provides navigation through the contents of TTMobile
 *
 * Has APIs for navigating to specific Views but should not know any specifics about those views.
 * Note that this is a "context aware" navigation manager. It is aware of:
 *  - Which NavHostFragment is active
 *  - If the bottom navigation is enabled
 *
 * These factors make a difference in deciding exactly how to navigate for any given action.
 *
 * The general strategy used for navigation is:
 *  - Navigation Actions should be in Nav Graph xml resource files (upsert one if necessary)
 *  - Use one of "find", "into", or "activity" methods of NavController APIs to obtain a NavController
 *  - Use [NavController.navigate] to accomplish the actual navigation
 */
class NavigationManager(
    activity: TaxReturnActivity,
    private val bottomNavigationView: BottomNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    isBottomNavigationEnabled: Boolean,

    val featureFlags: FeatureFlagConfigInterface,
    private val contentBeingViewedRepository: ContentBeingViewedRepositoryInterface,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
    private val webWidgetProvider: WebWidgetProvider,

    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {
    private var currentNavController: LiveData<NavController>? = null
    private lateinit var navControllers: Map<Tab, NavController>

    private val _contentBeingViewed = MutableLiveData<ContentBeingViewed>()
    val contentBeingViewed: LiveData<ContentBeingViewed> = _contentBeingViewed

    private val _tabSelected = MutableLiveData<Tab>()
    val tabSelected: LiveData<Tab> = _tabSelected

    private val _tabReselected = MutableLiveData<Tab>()
    val tabReselected: LiveData<Tab> = _tabReselected

    init {
        if (isBottomNavigationEnabled) {
            initializeWithBottomNavigation(containerId, navGraphIds, fragmentManager)
        } else if (!isBottomNavigationEnabled) {
            initializeForStandardNavigation(activity, containerId)
        }
    }

    private fun isTaxArticlesEnabled(): Boolean {
        return featureFlags.isTaxArticleWidgetEnabled
    }

    private fun initializeWithBottomNavigation(
        containerId: Int,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager
    ) {
        // setupWithNavController assigns navControllers. It must run before
        // addDestinationChangeListener, which reads that lateinit map.
        currentNavController = setupWithNavController(
            bottomNavigationView,
            navGraphIds,
            fragmentManager,
            containerId
        )
        setTaxArticlesTabVisibility()
        addDestinationChangeListener()
        addNavigationItemSelectionListener()
        addNavigationItemReselectedListener()
    }

    private fun initializeForStandardNavigation(activity: TaxReturnActivity, containerId: Int) {
        // Only TAX_HOME is mapped here, so without bottom navigation any request aimed at another
        // tab finds no controller and does nothing.
        navControllers = mapOf(Tab.TAX_HOME to activity.findNavController(containerId))
        addDestinationChangeListener()
    }

    private fun addDestinationChangeListener() {
        // Only the TAX_HOME graph reports content. Destinations not listed leave the last reported
        // value unchanged.
        getTabNavController(Tab.TAX_HOME)?.addOnDestinationChangedListener { _, destination, _ ->
            val contentBeingViewed =
                when (destination.id) {
                    R.id.dashboardFragment -> ContentBeingViewed.Dashboard
                    R.id.gtkmFragment -> ContentBeingViewed.Gtkm
                    R.id.loadingFragment -> ContentBeingViewed.Loading
                    R.id.mytt -> ContentBeingViewed.MyTt
                    R.id.playerFragment -> ContentBeingViewed.PlayerTopic
                    R.id.raceModeActivationFragment -> ContentBeingViewed.RaceModeActivation
                    R.id.raceModeCelebrationFragment -> ContentBeingViewed.RaceModeCelebration
                    // The container and dashboardFragment both report Dashboard.
                    R.id.taxHomeContainerFragment -> ContentBeingViewed.Dashboard
                    R.id.taxHomeFragment -> ContentBeingViewed.Home
                    R.id.fullServiceFragment -> ContentBeingViewed.FullService
                    else -> null
                }
            contentBeingViewed?.let {
                _contentBeingViewed.value = it
                contentBeingViewedRepository.setContentBeingViewed(it)
                // The breadcrumb is the class name of the reported content object.
                appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, it::class.simpleName)
            }
        }
    }

    private fun addNavigationItemSelectionListener() {
        bottomNavigationView.setOnNavigationItemSelectedListener { menuItem ->
            _tabSelected.value =
                when (menuItem.itemId) {
                    // The home item id comes from a different R class than the other items.
                    com.intuit.shfab.R.id.home -> Tab.TAX_HOME
                    R.id.documents -> Tab.DOCUMENTS
                    R.id.tax_articles -> Tab.TAX_ARTICLES
                    R.id.more -> Tab.MORE
                    else -> null
                }
            // Returning true lets the menu show the item as selected, even when its id maps to no
            // Tab and null is published.
            true
        }
    }

    private fun addNavigationItemReselectedListener() {
        bottomNavigationView.setOnNavigationItemReselectedListener {
            // Only a reselect of the home item is published. Other reselects are ignored here.
            if (bottomNavigationView.selectedItemId == com.intuit.shfab.R.id.home) {
                _tabReselected.value = Tab.TAX_HOME
            }
            // TODO Look for ways to force the nav component to recreate the fragment
        }
    }

    private fun getTabNavController(tab: Tab): NavController? {
        // Returns null for a tab with no controller. Callers use ?. so the navigation is silently
        // skipped.
        return navControllers[tab]
    }

    fun selectTab(tab: Tab) {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, tab.name)
        when (tab) {
            Tab.TAX_HOME -> selectHomeTab()
            Tab.DOCUMENTS -> selectDocumentsTab()
            Tab.TAX_ARTICLES -> selectTaxArticlesTab()
            Tab.MORE -> selectMoreTab()
            else -> {}
        }
    }

    private fun selectHomeTab() {
        selectTab(com.intuit.shfab.R.id.home)
    }

    private fun selectDocumentsTab() {
        selectTab(R.id.documents)
    }

    private fun selectTaxArticlesTab() {
        selectTab(R.id.tax_articles)
    }

    private fun selectMoreTab() {
        selectTab(R.id.more)
    }

    private fun selectTab(itemId: Int) {
        // Setting selectedItemId goes through the same selection listener as a tap.
        bottomNavigationView.selectedItemId = itemId
    }

    /**
     * Navigates to GTKM as a node of the nav graph, so that it is handled through the
     * NavController like every other navigation event.
     */
    fun navigateToGtkm() {
        appMonitorAndCrashLogger.leaveBreadcrumb(
            BreadcrumbLevel.IMPORTANT,
            "navigateToGtkm"
        )
        val direction = DashboardFragmentDirections.actionGlobalGtkmFragment()
        getTabNavController(Tab.TAX_HOME)?.navigate(direction)
    }

    fun navigateBack() {
        // Intentional fallback navigation
        if (tabSelected.value?.let { getTabNavController(it)?.popBackStack() } != null) {
            return
        }
        getTabNavController(Tab.TAX_HOME)?.popBackStack()
    }

    fun navigateToDashboard(dashboardNavigation: DashboardNavigation) {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToDashboard")
        val direction: NavDirections =
            when (dashboardNavigation) {
                DashboardNavigation.NATIVE_DASHBOARD -> {
                    DashboardFragmentDirections.actionGlobalDashboardFragment()
                }
                DashboardNavigation.TAX_HOME -> {
                    DashboardFragmentDirections.actionGlobalTaxHomeContainer()
                }
                DashboardNavigation.FULL_SERVICE -> {
                    DashboardFragmentDirections.actionGlobalFullServiceFragment()
                }
                DashboardNavigation.MYTT -> {
                    // This avoids pushing a second mytt when it is already the current
                    // destination.
                    if (getTabNavController(Tab.TAX_HOME)?.currentDestination?.id == R.id.mytt) {
                        return
                    }
                    DashboardFragmentDirections.actionGlobalMytt()
                }
            }
        getTabNavController(Tab.TAX_HOME)?.navigate(direction)
    }

    fun navigateToPlayer(playerTopic: PlayerTopic.TtoPlayerTopic) {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToPlayer")
        val direction = PlayerFragmentDirections.actionGlobalPlayerFragment(playerTopic)
        getTabNavController(Tab.TAX_HOME)?.navigate(direction)
    }

    fun navigateToPointOfNeed(ponId: String, tab: Tab?) {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToPointOfNeed $ponId")
        navigateToWebWidget(webWidgetProvider.getHelpSystem(ponId), tab)
    }

    fun navigateToSelfHelpViewWidget(initialPath: String) {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToSelfHelpViewWidget")
        navigateToWebWidget(webWidgetProvider.getSelfHelpView(initialPath))
    }

    fun navigateToAskQuestionWidget() {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToAskQuestionWidget")
        navigateToWebWidget(webWidgetProvider.getAskQuestion())
    }

    fun navigateToViewLocalHtml(filename: String) {
        appMonitorAndCrashLogger.leaveBreadcrumb(
            BreadcrumbLevel.IMPORTANT,
            "navigateToViewLocalHtml"
        )
        val direction = DashboardFragmentDirections.actionGlobalStaticWebViewActivity(filename = filename)
        // First current tab fallback to home
        if (tabSelected.value?.let { getTabNavController(it)?.navigate(direction) } != null) {
            return
        }
        getTabNavController(Tab.TAX_HOME)?.navigate(direction)
    }

    fun navigateToTto(ttoRequest: TtoRequest?) {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToTto $ttoRequest")
        val direction = DashboardFragmentDirections.actionGlobalTaxHomeFragment(ttoRequest)
        getTabNavController(Tab.TAX_HOME)?.navigate(direction)
    }

    fun navigateToNotificationTray() {
        appMonitorAndCrashLogger.leaveBreadcrumb(
            BreadcrumbLevel.IMPORTANT,
            "navigateToNotificationTray"
        )
        // First current tab fallback to home
        if (tabSelected.value?.let {
                getTabNavController(it)?.navigate(R.id.action_global_notificationTrayFragment)
            } != null) {
            return
        }
        getTabNavController(Tab.TAX_HOME)?.navigate(R.id.action_global_notificationTrayFragment)
    }

    fun navigateToNotificationTrayWebView(url: String) {
        appMonitorAndCrashLogger.leaveBreadcrumb(
            BreadcrumbLevel.IMPORTANT,
            "navigateToNotificationTrayWebView"
        )
        // The "url" key must match the argument name the destination reads.
        val bundle = bundleOf("url" to url)
        // First current tab fallback to home
        if (tabSelected.value?.let {
                getTabNavController(it)?.navigate(
                    R.id.action_global_notificationTrayWebViewFragment,
                    bundle,
                )
            } != null) {
            return
        }
        getTabNavController(Tab.TAX_HOME)?.navigate(R.id.action_global_notificationTrayWebViewFragment, bundle)
    }

    fun navigateToWebWidget(webWidget: WebWidget, tab: Tab? = null) {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToWebWidget ${webWidget.id}")
        // Only DOCUMENTS and MORE have their own dialog action. Null or any other tab shows the
        // dialog over TAX_HOME.
        when (tab) {
            Tab.DOCUMENTS -> {
                getTabNavController(Tab.DOCUMENTS)
                    ?.navigate(DocumentsTabFragmentDirections.actionShowWebWidgetDialog(webWidget))
            }

            Tab.MORE -> {
                getTabNavController(Tab.MORE)
                    ?.navigate(MoreFragmentDirections.actionShowWebWidgetDialog(webWidget))
            }

            else -> {
                // TODO: use currentFragment to determine direction
                getTabNavController(Tab.TAX_HOME)
                    ?.navigate(DashboardFragmentDirections.actionShowWebWidgetDialog(webWidget))
            }
        }
    }

    fun navigateToDialog(dialog: TTMobileDialog, tab: Tab? = null) {
        when (dialog) {
            is TTMobileDialog.WebWidgetDialog -> {
                navigateToWebWidget(dialog.widget, tab)
            }

            is TTMobileDialog.NativeDialog -> {
                openDialog(dialog, tab)
            }
        }
    }

    private fun openDialog(dialog: TTMobileDialog.NativeDialog, tab: Tab?) {
        when (dialog) {
            is TTMobileDialog.NativeDialog.DocumentChecklistIntroduction -> {
                getTabNavController(Tab.TAX_HOME)
                    ?.navigate(DashboardFragmentDirections.actionShowDocumentChecklistIntroductionFragment())
            }
            is TTMobileDialog.NativeDialog.PushNotificationPrompt -> {
                getTabNavController(Tab.TAX_HOME)
                    ?.navigate(DashboardFragmentDirections.actionShowPushNotificationPromptFragment())
            }
        }
    }

    fun navigateToTimeline() {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToTimeline")
        getTabNavController(Tab.TAX_HOME)
            ?.navigate(DashboardFragmentDirections.actionGlobalTimelineFragment())
    }

    fun navigateToRaceModeActivation() {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToRaceModeActivation")
        getTabNavController(Tab.TAX_HOME)
            ?.navigate(DashboardFragmentDirections.actionGlobalRaceModeActivationFragment())
    }

    fun navigateToRaceModeCelebration() {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToRaceModeCelebration")
        getTabNavController(Tab.TAX_HOME)
            ?.navigate(DashboardFragmentDirections.actionGlobalRaceModeCelebrationFragment())
    }

    fun navigateToVisualizeTaxes() {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToVisualizeTaxes")
        navigateToWebWidget(webWidgetProvider.getVisualizeTaxes())
    }

    fun navigateToSearch() {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToSearch")
        navigateToWebWidget(webWidgetProvider.getHelpSystem())
    }

    fun navigateToFfa() {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToFfa")
        // This action belongs to the loading fragment, so the controller can resolve it only while
        // that destination is current.
        getTabNavController(Tab.TAX_HOME)
            ?.navigate(LoadingFragmentDirections.actionLoadingFragmentToFfaFragment())
    }

    fun navigateToMore() {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToMore")
        // This uses the MORE controller, so without bottom navigation the call does nothing.
        getTabNavController(Tab.MORE)?.navigate(R.id.action_global_moreFragment)
    }

    fun navigateToMyTT() {
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "navigateToMyTT")
        getTabNavController(Tab.TAX_HOME)?.navigate(R.id.action_global_mytt)
    }

    /**
     * Manages the several navigation controllers and their controlled fragments / views.
     *
     * This is needed for a BottomNavigationView to manage its NavHostFragment instances and
     * their onscreen views.
     *
     * @param bottomNavigationView The BottomNavigationView that will be managed by the returned LiveData.
     * @param navGraphIds A list of Navigation Graph ids that map 1 to 1 with the menu items for the BottomNavigationView.
     * @param fragmentManager The FragmentManager for managing containers.
     * @param containerId Id of the container for the Navigation Controllers.
     * @return LiveData with the active NavController. This is the one corresponding to the selected bottom navigation item.
     */
    private fun setupWithNavController(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int
    ): LiveData<NavController> {
        // Map of tags
        val graphIdToTagMap = SparseArray<String>()
        // Result. Mutable live data with the selected controller
        val selectedNavController = MutableLiveData<NavController>()

        // Stays 0 until index 0 sets it. With an empty navGraphIds, firstFragmentTag is null and
        // no controllers are mapped.
        var firstFragmentGraphId = 0

        val navControllers = mutableMapOf<Tab, NavController>()

        // First create a NavHostFragment for each NavGraph ID
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = getFragmentTag(index)

            // Find or create the Navigation host fragment
            val navHostFragment =
                obtainNavHostFragment(
                    fragmentManager,
                    fragmentTag,
                    navGraphId,
                    containerId,
                )

            // Cache the NavController of each tab
            navControllers.set(Tab.fromInt(index), navHostFragment.navController)
            // This graph id is later looked up with menu item ids, so each nav graph's id must
            // equal the id of its bottom menu item.
            val graphId = navHostFragment.navController.graph.id

            // The first graph is the fixed start destination. Only it is made the primary
            // navigation fragment here.
            if (index == 0) {
                firstFragmentGraphId = graphId
            }

            // Keep track of tags
            graphIdToTagMap[graphId] = fragmentTag

            // Attach or detach nav host fragment depending on whether it's the selected item.
            if (bottomNavigationView.selectedItemId == graphId) {
                // Update live data with the selected graph
                selectedNavController.value = navHostFragment.navController
                // Only the graph matching the current menu selection is attached. The rest are
                // detached so they keep their state without showing.
                attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
            } else {
                detachNavHostFragment(fragmentManager, navHostFragment)
            }
        }

        // The map is published only after every host fragment has been obtained.
        this.navControllers = navControllers

        // Now connect selecting an item with swapping Fragments
        var selectedItemTag = graphIdToTagMap[bottomNavigationView.selectedItemId]
        val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
        // Captured by the back stack listener to decide whether the menu needs resetting to the
        // first tab.
        var isOnFirstFragment = selectedItemTag == firstFragmentTag

        // When a navigation item is selected
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            // Don't do anything if the state has already been saved.
            if (fragmentManager.isStateSaved) {
                // Once the state is saved, a fragment transaction would throw
                // IllegalStateException, so the selection is refused and the menu keeps its
                // current item.
                false
            } else {
                val newlySelectedItemTag = graphIdToTagMap[item.itemId]
                if (selectedItemTag != newlySelectedItemTag) {
                    // Pop everything above the first fragment (the "fixed start destination")
                    fragmentManager.popBackStack(
                        firstFragmentTag,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE,
                    )
                    // The cast throws if no fragment has this tag, so every selectable menu item
                    // must have a matching graph.
                    val selectedFragment =
                        fragmentManager.findFragmentByTag(newlySelectedItemTag)
                            as NavHostFragment

                    // Exclude the first fragment tag because it's always in the back stack.
                    if (firstFragmentTag != newlySelectedItemTag) {
                        // Commit a transaction that cleans the back stack and adds the first fragment
                        // to it, creating the fixed started destination.
                        fragmentManager.beginTransaction()
                            .attach(selectedFragment)
                            .setPrimaryNavigationFragment(selectedFragment)
                            .apply {
                                graphIdToTagMap.forEach { _, fragmentTagIter ->
                                    if (fragmentTagIter != newlySelectedItemTag) {
                                        detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                                    }
                                }
                            }
                            .addToBackStack(firstFragmentTag)
                            .setReorderingAllowed(true)
                            .commit()
                    }
                    // Updated for every tab change, including a switch back to the first tab, so
                    // the back stack listener sees the current tab.
                    selectedItemTag = newlySelectedItemTag
                    isOnFirstFragment = selectedItemTag == firstFragmentTag
                    selectedNavController.value = selectedFragment.navController
                    true
                } else {
                    // Choosing the tab that is already shown changes nothing.
                    false
                }
            }
        }

        setupItemReselected(bottomNavigationView, graphIdToTagMap, fragmentManager)

        // When the back stack changes, set the visibility of the Fragments and NavigationBar representation accordingly if
        // they haven't already been updated.
        fragmentManager.addOnBackStackChangedListener {
            // After back pops the tab transaction, no entry named firstFragmentTag remains, so the
            // menu selection is moved back to the first tab. That assignment re-enters the
            // selection listener, which pops again harmlessly.
            if (!isOnFirstFragment && !isOnBackStack(fragmentManager, firstFragmentTag)) {
                bottomNavigationView.selectedItemId = firstFragmentGraphId
            }

            // Reset the graph if the currentDestination is not valid (happens when the back
            // stack is popped after using the back button).
            selectedNavController.value?.let { controller ->
                if (controller.currentDestination == null) {
                    // A null current destination is reset by navigating to the graph itself, which
                    // starts at its start destination.
                    controller.navigate(controller.graph.id)
                }
            }
        }
        return selectedNavController
    }

    /**
     * Click listener for Navigation items, to implement pop to root on re-click.
     */
    private fun setupItemReselected(
        bottomNavigationView: BottomNavigationView,
        graphIdToTagMap: SparseArray<String>,
        fragmentManager: FragmentManager,
    ) {
        // Reselecting a tab pops its graph back to its start destination and keeps that
        // destination.
        bottomNavigationView.setOnNavigationItemReselectedListener { item ->
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            val selectedFragment =
                fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            val navController = selectedFragment.navController
            // Pop back stack to the destination's root
            navController.popBackStack(navController.graph.startDestinationId, false)
        }
    }

    /**
     * Unique tag name for navigation host fragments
     */
    private fun getFragmentTag(index: Int) = "bottomNavigation#$index"

    /**
     * Transaction to detach Navigation graph items. This hides them from the view but doesn't yet
     * destroy them so they could still maintain state if reattached.
     */
    private fun detachNavHostFragment(
        fragmentManager: FragmentManager,
        navHostFragment: NavHostFragment,
    ) {
        // commitNow runs synchronously, so the fragment state is final before the next graph is
        // processed. Transactions committed this way cannot be added to the back stack.
        fragmentManager.beginTransaction()
            .detach(navHostFragment)
            .commitNow()
    }

    /**
     * Transaction to attach Navigation graph items.
     */
    private fun attachNavHostFragment(
        fragmentManager: FragmentManager,
        navHostFragment: NavHostFragment,
        isPrimaryNavFragment: Boolean,
    ) {
        fragmentManager.beginTransaction()
            .attach(navHostFragment)
            .apply {
                if (isPrimaryNavFragment) {
                    setPrimaryNavigationFragment(navHostFragment)
                }
            }
            .commitNow()
    }

    /**
     * Finds the NavHostFragment with the given tag, or creates one if none exists yet.
     * The newly created fragment will be attached to the specified [containerId]
     *
     *
     * @param fragmentManager FragmentManager for creating the NavHostFragment
     * @param fragmentTag A unique tag for the navigation
     * @param navGraphId id of the navigation graph to host
     * @param containerId id of the view to attach the NavHostFragment's view.
     *
     * @return The newly or previously created NavHostFragment
     */
    private fun obtainNavHostFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        navGraphId: Int,
        containerId: Int,
    ): NavHostFragment {
        // If the Nav Host fragment exists, return it
        val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
        existingFragment?.let { return it }

        // Otherwise, create it and return it.
        val navHostFragment = NavHostFragment.create(navGraphId)
        // Added with commitNow so navController is available as soon as this returns.
        fragmentManager.beginTransaction()
            .add(containerId, navHostFragment, fragmentTag)
            .commitNow()
        return navHostFragment
    }

    /**
     * Check if the specified, named backStackName is on the back stack.
     *
     * @param fragmentManager the FragmentManager to check
     * @param backStackName the back stack name
     * @return true if the backStackName is on the back stack, false otherwise.
     */
    private fun isOnBackStack(
        fragmentManager: FragmentManager,
        backStackName: String,
    ): Boolean {
        val backStackCount = fragmentManager.backStackEntryCount
        // Unnamed entries have a null name and never match.
        for (index in 0 until backStackCount) {
            if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
                return true
            }
        }
        return false
    }

    fun setTaxArticlesTabVisibility() {
        // The menu position is taken from Tab.TAX_ARTICLES.index, so the menu order must match Tab
        // indices.
        val taxArticlesMenuItem = bottomNavigationView.menu.getItem(Tab.TAX_ARTICLES.index)
        taxArticlesMenuItem.isVisible = isTaxArticlesEnabled()
    }

    /**
     * TAX_HOME is used only when no tab has been selected yet. A selected tab without a controller
     * makes this a no-op.
     */
    fun navigateToPricePreview() {
        // First current tab fallback to home
        getTabNavController(tabSelected.value ?: Tab.TAX_HOME)
            ?.navigate(R.id.pricePreview)
    }
}
