/*
 * Builds a WebWidgetViewModel for one widget, with Dagger injecting the orchestrator, debug
 * options and widget repository and the widget itself supplied at runtime through the assisted
 * Factory.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WebWidgetViewModelFactory @AssistedInject constructor(
    @Assisted private val webWidget: WebWidget,
    private val orchestrator: TtoOrchestratorInterface,
    private val debugOptionRepository: DebugOptionRepository,
    private val webWidgetRepository: WebWidgetRepositoryInterface
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast holds because this branch runs only when modelClass is exactly WebWidgetViewModel;
     * subclasses and other classes reach the exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == WebWidgetViewModel::class.java) {
            WebWidgetViewModel(
                webWidget,
                orchestrator,
                debugOptionRepository,
                webWidgetRepository
            ) as T
        } else {
            throw IllegalArgumentException(
                "This type of view model is not provided by this factory"
            )
        }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger generates this; callers inject Factory and pass the widget to get a factory bound
         * to it.
         */
        fun create(webWidget: WebWidget): WebWidgetViewModelFactory
    }
}
