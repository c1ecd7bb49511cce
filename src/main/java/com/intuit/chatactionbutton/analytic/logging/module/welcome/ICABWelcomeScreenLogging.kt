/*
 * Declares the single welcome-screen hook that CABWelcomeScreenLogging implements.
 */
package com.intuit.chatactionbutton.analytic.logging.module.welcome

internal interface ICABWelcomeScreenLogging {

    fun logWelcomeScreenShown()
}
