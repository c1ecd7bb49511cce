/*
 * Lists the reasons a bootstrap can start, each with a string label.
 */
package com.intuit.fullservice.domain.models

enum class BootstrapOrigin(val origin: String) {
    FROM_INITIAL_LAUNCH("Initial"),
    AFTER_ERROR("Retry"),
    LONG_DELAY("LongDelay"),
    APP_RESUME("AppResume")
}
