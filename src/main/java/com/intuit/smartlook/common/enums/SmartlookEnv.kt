/*
 * Lists environment targets as plain constants carrying no attached values.
 */
package com.intuit.smartlook.common.enums

enum class SmartlookEnv {
    E2E,
    E2ETAX,
    PERF,
    PERFTAX,
    QA,
    PRODTAX,
    PROD
}
