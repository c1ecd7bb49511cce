/*
 * Base URLs for three environments and the connection endpoint path, kept as compile-time string
 * constants.
 */
package com.intuit.widget.oneintuitcontactuswidget.networkcalls.constants

object NetworkConstants {

    const val CFO_DEV_URL = "http://10.0.2.2:3000/channelfloworchestrator"

    const val CFO_PRE_PROD_URL = "https://service-e2e.example"

    const val CFO_PROD_URL = "https://service.example"

    const val CFO_CONNECTION_ENDPOINT = "/v1/connection"
}
