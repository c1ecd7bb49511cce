/*
 * Deployment environments; each constant's name is the lookup key for IUS hydration URLs.
 */
package com.intuit.intuitappshelllib.config

enum class EnvironmentType {
    QA,
    E2E,
    PROD,
    LOCAL,
    PERF
}
