/*
 * A process-wide mutable holder for the workflow session id and launch context, starting empty and
 * at the default launch.
 */
package com.intuit.singlehelpinteractivepanel.utilities

import com.intuit.widget.oneintuitcontactuswidget.foundation.enums.WidgetLaunchContext

internal class DataUtility {
    companion object{
        var workFlowSessionId =  ""
        var launchContext = WidgetLaunchContext.defaultLaunch
    }
}
