/*
 * Supplies the chat fragment and the hooks around it for the chat screen. getChatFragment reads
 * input params from the widget manager and wraps the injected sandbox. When both doc-upload
 * switches are on, it asks getINativeWidget for native widget extensions, which are fetched in a
 * coroutine in viewModelScope; otherwise it builds a plain ChatFragment. onTritonLaunch calls
 * resetRequest on the webview repository, and toggleBottomNavigation shows or hides the scaffold's
 * bottom bar.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.models.ScaffoldView
import com.intuit.fullservice.widget.triton.TritonWidgetManager
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.triton.fragments.ChatFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChatViewModel @Inject constructor(
    private val sandbox: ISandbox,
    private val webViewOrchestrator: WebviewRepository,
    private val navigationManager: NavigationManager,
    private val widgetManager: TritonWidgetManager,
    private val compositeConfig: CompositeConfigInterface,
) : ViewModel() {
    fun toggleBottomNavigation(isShow: Boolean) {
        (navigationManager.currentScreen.value as? ScaffoldView)?.setIsShowBottomNav(isShow)
    }

    fun getChatFragment(): Fragment? {
        val inputParams = widgetManager.getChatInputParams()
        // Without input params no chat fragment is built, and the caller gets null.
        if(inputParams == null) return null

        val appSandbox = AppSandbox(sandbox)

        // Doc upload needs both the Triton switch and the feature flag; if either one is false,
        // the plain fragment is built.
        return if(
            compositeConfig.triton.isDocUploadViaChatEnabled &&
            compositeConfig.featureFlag.shouldShowDocUpload
        ) {
            var fragment: Fragment? = null
            // An empty extension list falls back to the plain fragment. A non-empty list is passed
            // along with an empty list and a null for the other two arguments.
            getINativeWidget { nativeWidget ->
                if (nativeWidget.isNotEmpty()) {
                    fragment = ChatFragment.newInstance(inputParams, appSandbox, emptyList(), null, nativeWidget)
                } else {
                    fragment = ChatFragment.newInstance(inputParams, appSandbox)
                }
            }
            fragment
        } else {
            ChatFragment.newInstance(inputParams, appSandbox)
        }
    }

    fun getINativeWidget(callback : (List<INativeWidgetExtension>)->Unit){
        // The callback runs inside a coroutine in viewModelScope, so that coroutine is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            callback(widgetManager.getListOfExtension())
        }
    }

    fun onTritonLaunch() {
        webViewOrchestrator.resetRequest()
    }
}
