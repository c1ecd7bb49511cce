package com.intuit.intuitappshelllib.widget

import com.intuit.intuitappshelllib.widget.listeners.IWidgetSpecServiceCallback

/**
 * Interface to retrieve widget specs.
 */
interface IWidgetSpecService {
    /**
     * Get widget specs
     */
    fun getWidgetSpecs(widgetFqn: String, callback: IWidgetSpecServiceCallback)
}
