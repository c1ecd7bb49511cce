/*
 * Names the string keys for contact-us input properties, including client mode, experience, device
 * flag, scope, screen and SKU.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs

object OicuInputPropertiesKeys {
    const val CLIENT_MODE = "clientMode"
    const val EXPERIENCE = "experience"
    const val IS_MOBILE_DEVICE = "isMobileDevice"
    const val PYAMEND = "pyAmend"
    const val SCOPE = "scope"
    const val SCREEN = "screen"
    const val SKU = "sku"
}
