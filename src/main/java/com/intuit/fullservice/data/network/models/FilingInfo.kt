/*
 * Holds a tax year with its optional list of per-agency return records.
 */
package com.intuit.fullservice.data.network.models

data class FilingInfo(val taxYear: String?, val agencyReturnInformation: List<AgencyReturnInformation>?)
