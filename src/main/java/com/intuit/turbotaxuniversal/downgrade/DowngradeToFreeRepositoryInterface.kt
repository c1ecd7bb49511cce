/*
 * Contract for the downgrade-to-free feature: callers report the widget starting through
 * onWidgetStarted and observe flow Events on eventFlow, besides the inherited enablement checks.
 */
package com.intuit.turbotaxuniversal.downgrade

import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementInterface
import kotlinx.coroutines.flow.SharedFlow

/**
 * Monitors user actions to downgrade to free product.
 */
interface DowngradeToFreeRepositoryInterface : FeatureEnablementInterface {

    enum class Event {
        STARTED,
        CANCELLED,
        COMPLETED
    }

    fun onWidgetStarted()


    val eventFlow: SharedFlow<Event>
}
