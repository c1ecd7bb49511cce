/*
 * Builds DashboardViewModel with a repository that loads nothing, no-op delegates for the rest,
 * and an action delegate that records every doAction call. One open, expandable wages-and-income
 * stage is tapped twice. CONTINUE must produce one NAVIGATE action whose "action" entry is JSON
 * for a NavigateAction with the same button and stage. UNLOCK must add no action. The actions list
 * is the only state the delegate and the assertions share, and JUnit creates a new test object for
 * each test method, so the list starts empty in each test.
 */
package com.intuit.turbotax.mobile.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalyticsInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardLoggerInterface
import com.intuit.turbotax.mobile.dashboard.model.ButtonAction
import com.intuit.turbotax.mobile.dashboard.model.DashboardAlert
import com.intuit.turbotax.mobile.dashboard.model.DashboardModelInterface
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageModelInterface
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageType
import com.intuit.turbotax.mobile.dashboard.model.ProgressState
import com.intuit.turbotax.mobile.dashboard.repository.IDashboardRepository
import com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface
import com.intuit.turbotax.platform.network.common.DataResource
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap on a dashboard stage's button navigates to that stage; a locked stage asks first. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {

    /**
     * Dynamic proxy for interface T that answers null to every call; it fills the constructor
     * slots whose behaviour the test does not check.
     */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val actions = mutableListOf<Pair<String, Map<*, *>>>()

    /**
     * Records only doAction, as a pair of its first argument (the action name) and its second (a
     * map). Every call, recorded or not, returns null.
     */
    private val actionDelegate = Proxy.newProxyInstance(
        IActionDelegate::class.java.classLoader, arrayOf(IActionDelegate::class.java)
    ) { _, method, args ->
        if (method.name == "doAction") actions.add(args!![0] as String to args[1] as Map<*, *>)
        null
    } as IActionDelegate

    /**
     * Nothing is ever posted to the live data and loadDashboardProgress does nothing, so the view
     * model never sees progress. getAlertToShow returns the same alert on every call.
     */
    private val repository = object : IDashboardRepository {
        override fun loadDashboardProgress() {}
        override val dashboardProgressLiveData: LiveData<DataResource<DashboardModelInterface>> = MutableLiveData()
        override fun getAlertToShow(): DashboardAlert = DashboardAlert.CovidAlert
        override fun dismissAlert(alert: DashboardAlert) {}
        override val shouldShowShimmerMessage = false
        override fun disableShimmerMessage() {}
    }

    /**
     * A fixed stage model. unlockModalShown and isOpen are vars the view model may change, and
     * unlockModalShown starts false.
     */
    private val stage = object : DashboardStageModelInterface {
        override val stage = DashboardStageType.WAGES_AND_INCOME
        override val progressState: ProgressState? = null
        override val isExpandable = true
        override val title = "Wages & income"
        override val details = ""
        override val iconLottieFilename = ""
        override val pageExperienceBeacon = "wagesincome"
        override val primaryButtonTitle: String? = "Continue"
        override val secondaryButtonTitle: String? = null
        override var unlockModalShown = false
        override var isOpen = true
    }

    @Test
    fun buttonTapNavigatesToTheStageAndUnlockDoesNot() {
        val viewModel = DashboardViewModel(
            repository, noOp<DashboardAnalyticsInterface>(), noOp<DashboardLoggerInterface>(), actionDelegate,
            noOp<DashboardDataProviderInterface>(), DashboardModule.WIDGET_ID, DashboardModule.WIDGET_VERSION,
            noOp<ToolbarMenuConfigurationInterface>(), noOp<IPerformanceDelegate>(),
            noOp<DynamicViewProviderInterface>(), noOp<ILoggingDelegate>()
        )

        viewModel.onDashboardActionTriggeredV2(stage, ButtonAction.CONTINUE, "Continue")
        assertEquals(1, actions.size)
        assertEquals(DashboardModule.Action.NAVIGATE.actionName, actions[0].first)
        // The JSON string is decoded and compared as an object, so field order and spacing in it
        // do not matter.
        assertEquals(
            DashboardModule.NavigateAction(ButtonAction.CONTINUE, DashboardStageType.WAGES_AND_INCOME),
            Json.decodeFromString<DashboardModule.NavigateAction>(actions[0].second["action"] as String)
        )

        // After the unlock tap the count is still 1: UNLOCK never reaches doAction, which matches
        // the class comment that a locked stage asks first.
        viewModel.onDashboardActionTriggeredV2(stage, ButtonAction.UNLOCK, "Unlock")
        assertEquals(1, actions.size)
    }
}
