/*
 * Maps each environment to the base URL that NetworkInstance passes to Retrofit.
 */
package com.intuit.o11yrumandroid.performance.network

enum class RumEnvironment(private val environment: String) {
    E2E("https://rum-e2e.telemetry.example/"),
    DEV("https://rum-e2e.telemetry.example/"),
    PROD("https://rum.telemetry.example/"),
    QAL("https://rum-qal.telemetry.example/");

    fun getRumEnvironmentUrl(): String {

        return when (this) {
            // E2E returns DEV's string, which holds the same address as E2E's own.
            E2E -> DEV.environment
            DEV -> DEV.environment
            PROD -> PROD.environment
            QAL -> QAL.environment
        }

    }
}
