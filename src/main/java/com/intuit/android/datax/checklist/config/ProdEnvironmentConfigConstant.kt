/*
 * Supplies the fixed service base URLs used for every environment other than E2E, QA included.
 */
package com.intuit.android.datax.checklist.config

object ProdEnvironmentConfigConstant : StaticConfigInterface {
    override val CHECKLIST_URL = "https://taxchecklist.api.example"
    override val ICESERVICE_URL = "https://import-experience-tax-aws.api.example"
    override val DOCSERVICE_URL = "https://financialdocument.platform.example"
}
