/*
 * Groups the URL and tax-year configuration into one object for consumers.
 */
package com.intuit.android.datax.checklist.config

internal interface CompositeConfigInterface {

    val urlConfig: UrlConfigInterface

    val taxConfig: TaxConfigInterface
}
