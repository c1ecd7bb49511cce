/*
 * Callback handed an ESResponse through searchResponseReceived. The explicit Unit return is the
 * same as leaving it out.
 */
package com.intuit.fdp.android.documentservice.utils

import com.intuit.fdp.android.documentservice.model.essearchresponse.ESResponse

interface ISearchResponseCallback {
    fun searchResponseReceived(esResponse: ESResponse): Unit
}
