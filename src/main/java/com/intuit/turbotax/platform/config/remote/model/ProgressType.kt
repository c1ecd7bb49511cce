/*
 * Names the stages under which a matched milestone screen is reported.
 */
package com.intuit.turbotax.platform.config.remote.model

enum class ProgressType {
    ACTIVATION, DEACTIVATION, INFO, FEDERAL, STATE, REVIEW
}
