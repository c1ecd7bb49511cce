/*
 * Drops null-valued parameters, then posts the rest through SrfPublishService, discarding the
 * call's result.
 */
package com.intuit.genuxchatwidget.network

class SrfRepository(private val service: SrfPublishService) {

    suspend fun publishSrf(srfRequestParams: Map<String,Any?>) {
        val filteredMap = srfRequestParams.filterValues { it != null }.mapValues { it.value!! }
        service.makePostRequest(filteredMap)
    }
}
