/*
 * Describes one alert dialog; only the positive button is required, while the title, message and
 * cancellable flag have defaults.
 */
package com.intuit.turbotaxuniversal.dialog

data class DialogConfiguration(
    val title: String = "",
    val message: String = "",
    val cancellable: Boolean = true,
    val positiveButtonConfiguration: DialogButtonConfiguration,
    val negativeButtonConfiguration: DialogButtonConfiguration? = null
)
