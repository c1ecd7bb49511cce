/*
 * Holds fixed values for the contact-us component's input properties: names, client mode,
 * experience, and flags for mobile device, prior-year amend and Spanish help.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs

object OicuInputPropertiesConstants {
    const val OICU_AGREEMENT_URL = "https://turbotax.intuit.com/corp/consumer-bill-of-rights"
    const val OICU_APP_NAME = "tto"
    const val OICU_CLIENT_MODE = "WEB-VIEW-MOBILE"
    const val OICU_COMPONENT_NAME = "NativeOICU"
    const val OICU_EXPERIENCE = "helpSystem"
    const val OICU_IS_MOBILE_DEVICE = true
    const val OICU_PRODUCT_NAME = "TurboTax"
    const val OICU_PY_AMEND = false
    const val OICU_SHOW_HELP_IN_SPANISH = true
    /**
     * The trailing colon and space make this a prefix for appended text.
     */
    const val ttoProduct = "TurboTax for mobile: "

    const val widgetId = "widgetId"
}
