/*
 * Declares initial property keys as constants in a companion object, so they are read through the
 * interface name with no instance needed.
 */
package com.intuit.widget.oneintuitcontactuswidget.constants

interface OneIntuitContactUsWidgetInitialProperties {
    companion object {
        /**
         * The key text differs from the constant name here, so lookups use "widgetLaunchContext".
         */
        const val launchContext = "widgetLaunchContext"
        const val workflowSessionId =  "workflowSessionId"
        const val simulationData = "simulationData"
        const val subject = "subject"
        const val experience = "experience"
        const val query = "query"
        const val product = "product"
        const val productName = "productName"
        const val appName = "appName"
        /**
         * Likewise scopeParam stands for the key "scope".
         */
        const val scopeParam = "scope"
        const val agreementUrl = "agreementUrl"
        const val agreementUrlType = "agreementUrlType"
        const val inputParams = "inputParams"
        const val customization = "customization"
        const val lightOrDarkMode = "lightOrDarkMode"
    }
}
