/*
 * Chooses which digital assistant container activity to start whenever it is invoked, and launches
 * it through the activity's digitalAssistantLauncher; the coroutine scope it receives is never
 * used. Both branches build their intent from the same five arguments: the activity,
 * canLoadWebWidget(), the sku, dynamicExpertWaitTime and activeExpId. Only the target container
 * differs between them.
 */
package com.intuit.turbotaxuniversal.tax.activity

import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.GenUXChatContainerActivity
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.TritonWidgetContainerActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Launches the digital assistant: the GenUX chat when it is enabled, otherwise the Triton widget.
 */
internal class LaunchDigitalAssistantObserver(
    private val activity: TaxReturnActivity,
) : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {
        // isGenUxEnabled is read again on every invocation, so if the flag changes between calls,
        // the next launch goes to the other container.
        if (activity.fabViewModel.isGenUxEnabled) {
            activity.digitalAssistantLauncher.launch(
                GenUXChatContainerActivity.getIntent(
                    activity,
                    activity.taxReturnViewModel.canLoadWebWidget(),
                    activity.taxReturnViewModel.sku,
                    activity.fabViewModel.dynamicExpertWaitTime,
                    activity.fabViewModel.activeExpId
                )
            )
        } else {
            // The fallback runs whenever the GenUX flag is false.
            activity.digitalAssistantLauncher.launch(
                TritonWidgetContainerActivity.getIntent(
                    activity,
                    activity.taxReturnViewModel.canLoadWebWidget(),
                    activity.taxReturnViewModel.sku,
                    activity.fabViewModel.dynamicExpertWaitTime,
                    activity.fabViewModel.activeExpId
                )
            )
        }
    }
}
