/*
 * Supplies the fixed service base URLs that are chosen only when the sandbox reports the E2E
 * environment.
 */
package com.intuit.android.datax.checklist.config

object E2EEnvironmentConfigConstant : StaticConfigInterface {
    override val CHECKLIST_URL = "https://taxchecklist-e2e.api.example"
    override val ICESERVICE_URL = "https://import-experience-tax-aws-e2e.api.example"
    override val DOCSERVICE_URL = "https://financialdocument-e2e.platform.example"
}
