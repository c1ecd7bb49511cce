/*
 * Builds the chat bot fragment and passes its lifecycle on to the UI orchestrator and the current
 * scaffold screen. The fragment gets input params from the widget manager and a sandbox wrapper
 * that carries the Triton action delegate. onTdaLaunch and onViewDisposed set the orchestrator's
 * launched flag to true and false, so callers pair them.
 */
package com.intuit.fullservice.ui.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.TritonActionDelegate
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.models.ScaffoldView
import com.intuit.fullservice.widget.triton.TritonWidgetManager
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.triton.fragments.ChatFragment
import javax.inject.Inject

class ChatBotViewModel @Inject constructor(
    private val sandbox: ISandbox,
    private val widgetManager: TritonWidgetManager,
    private val uiOrchestrator: UIOrchestrator,
    private val tritonActionDelegate: TritonActionDelegate,
    private val navigationManager: NavigationManager,

) : ViewModel() {

    fun getChatBotFragment(context: Context): Fragment {
        // The delegate is set before the fragment receives the sandbox, so the fragment's actions
        // go through it from the start.
        val appSandbox = AppSandbox(sandbox).apply {
            setActionDelegate(tritonActionDelegate)
        }
        return ChatFragment.newInstance(
            widgetManager.getChatBotInputParams(context),
            appSandbox
        )
    }

    fun onViewDisposed() {
        uiOrchestrator.onTdaLaunched(false)
    }

    fun onTdaLaunch() {
        uiOrchestrator.onTdaLaunched(true)
    }

    /**
     * Does nothing unless the current screen is a ScaffoldView.
     */
    fun toggleBottomNavigation(isShow: Boolean) {
        (navigationManager.currentScreen.value as? ScaffoldView)?.setIsShowBottomNav(isShow)
    }
}
