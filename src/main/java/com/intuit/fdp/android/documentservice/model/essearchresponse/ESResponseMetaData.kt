/*
 * Wraps an optional Hits value carried as search-response metadata.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

data class ESResponseMetaData(var hits : Hits? = null)
